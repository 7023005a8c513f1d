/*
 * Native entry points for geometry objects; simplify calls Geometry_getClassName with a null
 * object because it holds only a pointer.
 */
package com.renvinor.geometry;

public class GeometryModuleJNI {
  public final static native void delete_Geometry(long jarg1);
  public final static native String Geometry_getClassName(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getBounds(long jarg1, Geometry jarg1_);
}
