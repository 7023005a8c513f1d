/*
 * Native functions behind ScreenPos: a default constructor and an (x, y) constructor that return
 * addresses, coordinate getters, equality, hash and text form. It also declares delete_ScreenPos,
 * which ScreenPos.delete calls only when it owns the address.
 */
package com.renvinor.core;

public class ScreenPosModuleJNI {
  public final static native long new_ScreenPos__SWIG_0();
  public final static native long new_ScreenPos__SWIG_1(float jarg1, float jarg2);
  public final static native float ScreenPos_getX(long jarg1, ScreenPos jarg1_);
  public final static native float ScreenPos_getY(long jarg1, ScreenPos jarg1_);
  public final static native boolean ScreenPos_equalsInternal(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native int ScreenPos_hashCodeInternal(long jarg1, ScreenPos jarg1_);
  public final static native String ScreenPos_toString(long jarg1, ScreenPos jarg1_);
  public final static native void delete_ScreenPos(long jarg1);
}
