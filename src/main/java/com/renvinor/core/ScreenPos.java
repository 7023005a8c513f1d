/*
 * Wraps a native two-float screen position by address, using the same ownership scheme as
 * ScreenBounds: swigCMemOwn decides whether delete frees the native memory, and only the first
 * delete has any effect. Coordinates, equality, hashing and the text form all come from
 * ScreenPosModuleJNI.
 */
package com.renvinor.core;

public class ScreenPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the wrapper borrows the address and never frees it. ScreenBounds passes
   * true for every position it returns.
   */
  public ScreenPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenPosModuleJNI.delete_ScreenPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof ScreenPos) {
      return this.equalsInternal((ScreenPos)obj);
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    return this.hashCodeInternal();
  }

  public ScreenPos() {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_0(), true);
  }

  public ScreenPos(float x, float y) {
    this(ScreenPosModuleJNI.new_ScreenPos__SWIG_1(x, y), true);
  }

  public float getX() {
    return ScreenPosModuleJNI.ScreenPos_getX(swigCPtr, this);
  }

  public float getY() {
    return ScreenPosModuleJNI.ScreenPos_getY(swigCPtr, this);
  }

  /**
   * A null p2 would reach native code as address 0 through getCPtr. equals never passes null,
   * because its instanceof check fails first.
   */
  private boolean equalsInternal(ScreenPos p2) {
    return ScreenPosModuleJNI.ScreenPos_equalsInternal(swigCPtr, this, ScreenPos.getCPtr(p2), p2);
  }

  private int hashCodeInternal() {
    return ScreenPosModuleJNI.ScreenPos_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ScreenPosModuleJNI.ScreenPos_toString(swigCPtr, this);
  }

}
