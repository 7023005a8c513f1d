package com.renvinor.ui;

import com.renvinor.wrappedcommons.VectorElementClickInfoVector;

/**
 * Information about the click on the map.
 */
public class VectorElementsClickInfo {
  private long swigCPtr;
  
  protected boolean swigCMemOwn;

  public VectorElementsClickInfo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(VectorElementsClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent delete and finalize cannot both pass the checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementsClickInfoModuleJNI.delete_VectorElementsClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
      if (obj instanceof VectorElementsClickInfo) {
        // Equality is identity of the native object: two wrappers of one address are equal
        // whatever their ownership.
        return ((VectorElementsClickInfo) obj).swigCPtr == swigCPtr;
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
    return ClickType.swigToEnum(VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getClickType(swigCPtr, this));
  }

  /**
   * VectorElements (markers, vectors) under the click position on the map.
   * @return VectorElements under the click position, or null if the native pointer is null.
   */
  public VectorElementClickInfoVector getVectorElementClickInfos() {
    long cPtr = VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getVectorElementClickInfos(swigCPtr, this);
    // The returned vector owns its native memory; a zero pointer is returned as null, not as an
    // empty vector.
    return (cPtr == 0) ? null : new VectorElementClickInfoVector(cPtr, true);
  }

}
