/*
 * Wraps a native vector of ScreenPos values whose address is held in swigCPtr, passing each call
 * with that address and this object to static native methods in ScreenPosVectorModuleJNI. The
 * no-argument and size constructors own the native vector, while the (long, boolean) constructor
 * owns it only when cMemoryOwn is true.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.ScreenPos;

public class ScreenPosVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ScreenPosVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenPosVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native memory is freed at most once: ownership is cleared before the native delete, and the
   * address is zeroed even when not owned, so a second call or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenPosVectorModuleJNI.delete_ScreenPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScreenPosVector() {
    this(ScreenPosVectorModuleJNI.new_ScreenPosVector__SWIG_0(), true);
  }

  public ScreenPosVector(long n) {
    this(ScreenPosVectorModuleJNI.new_ScreenPosVector__SWIG_1(n), true);
  }

  public long size() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_size(swigCPtr, this);
  }

  public long capacity() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    ScreenPosVectorModuleJNI.ScreenPosVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return ScreenPosVectorModuleJNI.ScreenPosVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    ScreenPosVectorModuleJNI.ScreenPosVector_clear(swigCPtr, this);
  }

  public void add(ScreenPos x) {
    ScreenPosVectorModuleJNI.ScreenPosVector_add(swigCPtr, this, ScreenPos.getCPtr(x), x);
  }

  public ScreenPos get(int i) {
    // The returned wrapper is built with ownership false, so deleting it never frees the element.
    return new ScreenPos(ScreenPosVectorModuleJNI.ScreenPosVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, ScreenPos val) {
    ScreenPosVectorModuleJNI.ScreenPosVector_set(swigCPtr, this, i, ScreenPos.getCPtr(val), val);
  }

}
