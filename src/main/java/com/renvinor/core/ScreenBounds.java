/*
 * Wraps a native screen-space rectangle. swigCPtr holds its address and swigCMemOwn records
 * whether Java owns it. Every query forwards that address to ScreenBoundsModuleJNI, and the center
 * and corner getters wrap the returned addresses as new owned ScreenPos objects. Native memory is
 * released through delete, either explicitly or from finalize. Equality and hashing are decided by
 * native code rather than by comparing addresses.
 */
package com.renvinor.core;

public class ScreenBounds {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ScreenBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing argument reaches native code as a zero address instead of
   * failing here.
   */
  public static long getCPtr(ScreenBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and repeated calls are harmless: ownership is cleared before the native free and
   * the address is zeroed afterward, so a second call, or finalize after an explicit delete, does
   * nothing. A wrapper built with cMemoryOwn false only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenBoundsModuleJNI.delete_ScreenBounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Contents are compared natively, so two distinct wrappers of equal rectangles count as equal. A
   * non-ScreenBounds or null argument fails instanceof and gives false without a native call.
   */
  public boolean equals(Object obj) {
    if (obj instanceof ScreenBounds) {
      return this.equalsInternal((ScreenBounds)obj);
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    return this.hashCodeInternal();
  }

  public ScreenBounds() {
    this(ScreenBoundsModuleJNI.new_ScreenBounds__SWIG_0(), true);
  }

  /**
   * Each corner is passed by address together with its wrapper, and the resulting native rectangle
   * is owned by this wrapper.
   */
  public ScreenBounds(ScreenPos min, ScreenPos max) {
    this(ScreenBoundsModuleJNI.new_ScreenBounds__SWIG_1(ScreenPos.getCPtr(min), min, ScreenPos.getCPtr(max), max), true);
  }

  private boolean equalsInternal(ScreenBounds ScreenBounds_) {
    return ScreenBoundsModuleJNI.ScreenBounds_equalsInternal(swigCPtr, this, ScreenBounds.getCPtr(ScreenBounds_), ScreenBounds_);
  }

  public ScreenPos getCenter() {
    return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getCenter(swigCPtr, this), true);
  }

  public float getWidth() {
    return ScreenBoundsModuleJNI.ScreenBounds_getWidth(swigCPtr, this);
  }

  public float getHeight() {
    return ScreenBoundsModuleJNI.ScreenBounds_getHeight(swigCPtr, this);
  }

  public ScreenPos getMin() {
    // Owned: the returned position is a copy and stays valid once this ScreenBounds is
    // deleted.
    return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMin(swigCPtr, this), true);
  }

  public ScreenPos getMax() {
    return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMax(swigCPtr, this), true);
  }

  public boolean contains(ScreenPos pos) {
    return ScreenBoundsModuleJNI.ScreenBounds_contains__SWIG_0(swigCPtr, this, ScreenPos.getCPtr(pos), pos);
  }

  public boolean contains(ScreenBounds bounds) {
    return ScreenBoundsModuleJNI.ScreenBounds_contains__SWIG_1(swigCPtr, this, ScreenBounds.getCPtr(bounds), bounds);
  }

  public boolean intersects(ScreenBounds bounds) {
    return ScreenBoundsModuleJNI.ScreenBounds_intersects(swigCPtr, this, ScreenBounds.getCPtr(bounds), bounds);
  }

  private int hashCodeInternal() {
    return ScreenBoundsModuleJNI.ScreenBounds_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ScreenBoundsModuleJNI.ScreenBounds_toString(swigCPtr, this);
  }

}
