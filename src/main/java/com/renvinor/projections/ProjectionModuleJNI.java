/*
 * Declares the static native entry points behind Projection. Each call takes the raw native
 * address as a long, next to the Java wrapper it came from. Calls that return a long hand back a
 * native address, which Projection then wraps in a MapBounds or MapPos.
 */
package com.renvinor.projections;

import com.renvinor.core.MapPos;

public class ProjectionModuleJNI {
  public final static native void delete_Projection(long jarg1);
  /**
   * Projection's equals and hashCode compare the value returned here, not the wrapper's stored
   * address.
   */
  public final static native long Projection_getRawPtr(long jarg1, Projection jarg1_);
  public final static native String Projection_getClassName(long jarg1, Projection jarg1_);
  public final static native long Projection_getBounds(long jarg1, Projection jarg1_);
  public final static native double Projection_getLocalScale(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native double Projection_fromInternalScale(long jarg1, Projection jarg1_, double jarg2);
  public final static native long Projection_fromWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Projection_toWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native String Projection_getName(long jarg1, Projection jarg1_);
}
