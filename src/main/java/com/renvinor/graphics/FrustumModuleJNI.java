/*
 * Native entry points for Frustum: a constructor, a delete, and five tests that each take the
 * frustum pointer and object, then the argument's pointer and object, plus a radius for the circle
 * and sphere tests.
 */
package com.renvinor.graphics;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;

public class FrustumModuleJNI {
  public final static native long new_Frustum();
  public final static native void delete_Frustum(long jarg1);
  public final static native boolean Frustum_pointInside(long jarg1, Frustum jarg1_, long jarg2, MapPos jarg2_);
  public final static native boolean Frustum_circleIntersects(long jarg1, Frustum jarg1_, long jarg2, MapPos jarg2_, double jarg3);
  public final static native boolean Frustum_sphereIntersects(long jarg1, Frustum jarg1_, long jarg2, MapPos jarg2_, double jarg3);
  public final static native boolean Frustum_squareIntersects(long jarg1, Frustum jarg1_, long jarg2, MapBounds jarg2_);
  public final static native boolean Frustum_cuboidIntersects(long jarg1, Frustum jarg1_, long jarg2, MapBounds jarg2_);
}
