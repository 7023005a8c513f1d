/*
 * Java handle for a native frustum that answers whether a map position lies inside it or whether a
 * circle, sphere, square or cuboid intersects it. Each test passes the frustum's pointer plus the
 * argument's pointer and object to FrustumModuleJNI. equals and hashCode use the stored pointer
 * with no native call. delete frees owned memory once, and finalize calls it as a fallback.
 */
package com.renvinor.graphics;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;

public class Frustum {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Frustum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Frustum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the free, so the native delete runs at most once.
        swigCMemOwn = false;
        FrustumModuleJNI.delete_Frustum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Frustum)
      equal = ((Frustum)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    // Low 32 bits of the pointer; for example 0x100000010 gives 16.
    return (int)swigCPtr;
  }

  public Frustum() {
    // Creates an owned native frustum.
    this(FrustumModuleJNI.new_Frustum(), true);
  }

  public boolean pointInside(MapPos point) {
    return FrustumModuleJNI.Frustum_pointInside(swigCPtr, this, MapPos.getCPtr(point), point);
  }

  public boolean circleIntersects(MapPos center, double radius) {
    // center and radius are passed unchanged, as they are for sphereIntersects.
    return FrustumModuleJNI.Frustum_circleIntersects(swigCPtr, this, MapPos.getCPtr(center), center, radius);
  }

  public boolean sphereIntersects(MapPos center, double radius) {
    return FrustumModuleJNI.Frustum_sphereIntersects(swigCPtr, this, MapPos.getCPtr(center), center, radius);
  }

  public boolean squareIntersects(MapBounds square) {
    // squareIntersects and cuboidIntersects both take MapBounds and differ only in the native
    // call.
    return FrustumModuleJNI.Frustum_squareIntersects(swigCPtr, this, MapBounds.getCPtr(square), square);
  }

  public boolean cuboidIntersects(MapBounds cuboid) {
    return FrustumModuleJNI.Frustum_cuboidIntersects(swigCPtr, this, MapBounds.getCPtr(cuboid), cuboid);
  }

}
