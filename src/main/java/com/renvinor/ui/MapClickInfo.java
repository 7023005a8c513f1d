package com.renvinor.ui;

import com.renvinor.core.MapPos;

/**
 * Information about the click on the map.
 */
public class MapClickInfo {
  /**
   * Address of the native object; zero once delete has run, and every accessor passes it to native
   * code unchecked.
   */
  private long swigCPtr;
  
  protected boolean swigCMemOwn;

  public MapClickInfo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(MapClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The finalizer frees native memory only when this wrapper owns it; delete is idempotent, so an
   * earlier explicit call is fine.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete so a second call can never free the same
        // object twice.
        swigCMemOwn = false;
        MapClickInfoModuleJNI.delete_MapClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
      if (obj instanceof MapClickInfo) {
        return ((MapClickInfo) obj).swigCPtr == swigCPtr;
      }
      else {
        return false;
      }
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Type of the click that occured.
   * @return Type of the click.
   */
  public ClickType getClickType() {
    return ClickType.swigToEnum(MapClickInfoModuleJNI.MapClickInfo_getClickType(swigCPtr, this));
  }

  /**
   * Map position of the click.
   * @return Click position in map coordinates.
   */
  public MapPos getClickPos() {
    // The returned MapPos owns a copy of the position.
    return new MapPos(MapClickInfoModuleJNI.MapClickInfo_getClickPos(swigCPtr, this), true);
  }

}
