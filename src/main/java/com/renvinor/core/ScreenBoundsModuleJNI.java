/*
 * Lists the native functions behind ScreenBounds: two constructors, delete, equality and hash,
 * size, center and corner getters, and containment and intersection tests. Each function returning
 * long hands back a native address, which ScreenBounds wraps as an owned ScreenPos.
 */
package com.renvinor.core;

public class ScreenBoundsModuleJNI {
  public final static native long new_ScreenBounds__SWIG_0();
  public final static native long new_ScreenBounds__SWIG_1(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native void delete_ScreenBounds(long jarg1);
  public final static native boolean ScreenBounds_equalsInternal(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native long ScreenBounds_getCenter(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getWidth(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getHeight(long jarg1, ScreenBounds jarg1_);
  /**
   * Min and max return copies of the corners, owned by the Java side.
   */
  public final static native long ScreenBounds_getMin(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_getMax(long jarg1, ScreenBounds jarg1_);
  /**
   * The two contains overloads differ by argument type: _0 tests a single ScreenPos and _1 tests a
   * whole ScreenBounds.
   */
  public final static native boolean ScreenBounds_contains__SWIG_0(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native boolean ScreenBounds_contains__SWIG_1(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native boolean ScreenBounds_intersects(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native int ScreenBounds_hashCodeInternal(long jarg1, ScreenBounds jarg1_);
  public final static native String ScreenBounds_toString(long jarg1, ScreenBounds jarg1_);
}
