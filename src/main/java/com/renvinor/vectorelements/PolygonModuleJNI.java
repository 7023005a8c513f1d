/*
 * Declares the native entry points behind Polygon: three constructors, delete, accessors for
 * geometry, poses, holes and style, and the upcast to the base element pointer.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.PolygonStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class PolygonModuleJNI {
  /**
   * Returns the new element's pointer, which the Polygon constructor wraps with ownership. The
   * object arguments travel beside their pointers so the wrappers stay reachable for the call.
   */
  public final static native long new_Polygon__SWIG_0(long jarg1, PolygonGeometry jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long new_Polygon__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, PolygonStyle jarg2_);
  public final static native long new_Polygon__SWIG_2(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_, long jarg3, PolygonStyle jarg3_);
  public final static native void delete_Polygon(long jarg1);
  public final static native long Polygon_getGeometry(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setGeometry(long jarg1, Polygon jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long Polygon_getPoses(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setPoses(long jarg1, Polygon jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Polygon_getHoles(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setHoles(long jarg1, Polygon jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long Polygon_getStyle(long jarg1, Polygon jarg1_);
  public final static native void Polygon_setStyle(long jarg1, Polygon jarg1_, long jarg2, PolygonStyle jarg2_);
  /**
   * Turns a Polygon pointer into the VectorElement pointer that the base wrapper stores.
   */
  public final static native long Polygon_SWIGSmartPtrUpcast(long jarg1);
}
