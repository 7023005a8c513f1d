/*
 * Native entry points for GeometrySimplifier; simplify takes both pointers and both objects plus
 * the tolerance, and returns a new pointer or 0.
 */
package com.renvinor.geometry;

public class GeometrySimplifierModuleJNI {
  public final static native void delete_GeometrySimplifier(long jarg1);
  public final static native long GeometrySimplifier_getRawPtr(long jarg1, GeometrySimplifier jarg1_);
  public final static native String GeometrySimplifier_getClassName(long jarg1, GeometrySimplifier jarg1_);
  public final static native long GeometrySimplifier_simplify(long jarg1, GeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
}
