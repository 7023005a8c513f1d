/*
 * Wraps a native tile mask that can be read as a string or queried tile by tile. getTileStatus
 * sends a zoom level and x, y tile coordinates to native code, then maps the returned int to a
 * PackageTileStatus of missing, partial or full.
 */
package com.renvinor.packagemanager;

public class PackageTileMask {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PackageTileMask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageTileMask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native mask only while this wrapper owns it; later calls find a zero pointer and
   * return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageTileMaskModuleJNI.delete_PackageTileMask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof PackageTileMask)
      return PackageTileMaskModuleJNI.PackageTileMask_getRawPtr(((PackageTileMask) obj).swigCPtr, (PackageTileMask) obj) == PackageTileMaskModuleJNI.PackageTileMask_getRawPtr(swigCPtr, this);
    else
      return false;
  }

  public int hashCode() {
    return (int) PackageTileMaskModuleJNI.PackageTileMask_getRawPtr(swigCPtr, this);
  }

  public String getStringValue() {
    return PackageTileMaskModuleJNI.PackageTileMask_getStringValue(swigCPtr, this);
  }

  public PackageTileStatus getTileStatus(int zoom, int x, int y) {
    return PackageTileStatus.swigToEnum(PackageTileMaskModuleJNI.PackageTileMask_getTileStatus(swigCPtr, this, zoom, x, y));
  }

}
