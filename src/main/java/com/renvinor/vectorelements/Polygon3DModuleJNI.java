/*
 * Declares the native entry points behind Polygon3D: three constructors, delete, getters and
 * setters for geometry, poses, holes, height and style, and the upcast used by the wrapper's
 * constructor. Pointers travel as long values, with zero meaning none. Each object argument sits
 * beside the pointer of the wrapper it belongs to.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.Polygon3DStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class Polygon3DModuleJNI {
  /**
   * Each long argument is a wrapper's pointer, and the object after it is that wrapper. Passing
   * the wrapper as a native argument keeps it reachable during the call, so its finalizer cannot
   * delete the pointer midway.
   */
  public final static native long new_Polygon3D__SWIG_0(long jarg1, PolygonGeometry jarg1_, long jarg2, Polygon3DStyle jarg2_, float jarg3);
  public final static native long new_Polygon3D__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, Polygon3DStyle jarg2_, float jarg3);
  public final static native long new_Polygon3D__SWIG_2(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_, long jarg3, Polygon3DStyle jarg3_, float jarg4);
  public final static native void delete_Polygon3D(long jarg1);
  public final static native long Polygon3D_getGeometry(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setGeometry(long jarg1, Polygon3D jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long Polygon3D_getPoses(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setPoses(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Polygon3D_getHoles(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setHoles(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native float Polygon3D_getHeight(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setHeight(long jarg1, Polygon3D jarg1_, float jarg2);
  public final static native long Polygon3D_getStyle(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setStyle(long jarg1, Polygon3D jarg1_, long jarg2, Polygon3DStyle jarg2_);
  public final static native long Polygon3D_SWIGSmartPtrUpcast(long jarg1);
}
