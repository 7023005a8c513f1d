package com.renvinor.projections;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;

/**
 * Base class for projections.
 */
public class Projection {
  /**
   * Address of the native object; 0 means there is none or it was already released.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object in delete().
   */
  protected boolean swigCMemOwn;
  
  /**
   * Wraps an existing native pointer. With cMemoryOwn false the wrapper never frees it.
   */
  public Projection(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so native calls receive a null pointer instead of throwing here.
   */
  public static long getCPtr(Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Safe to call more than once. The ownership flag is cleared before the native delete, and the
   * pointer is zeroed, so a later call or the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ProjectionModuleJNI.delete_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equal when both wrap the same native address, not when the projections merely behave alike.
   */
  public boolean equals(Object obj) {
    if (obj instanceof Projection)
      return ProjectionModuleJNI.Projection_getRawPtr(((Projection) obj).swigCPtr, (Projection) obj) == ProjectionModuleJNI.Projection_getRawPtr(swigCPtr, this);
    else
      return false;
  }

  /**
   * Narrows the 64-bit address to int, so different objects can share a hash. Equal objects still
   * get equal hashes.
   */
  public int hashCode() {
    return (int) ProjectionModuleJNI.Projection_getRawPtr(swigCPtr, this);
  }
  
  /**
   * Returns the class name of the object.
   * @return The class name of the object.
   */
  public String getClassName() {
    return ProjectionModuleJNI.Projection_getClassName(swigCPtr, this);
  }
  
  /**
   * Returns bounds of map in projected units.
   * @return The bounds of the map in projected units.
   */
  public MapBounds getBounds() {
    // The result owns its native object and frees it on its own delete or finalization.
    return new MapBounds(ProjectionModuleJNI.Projection_getBounds(swigCPtr, this), true);
  }
  
  /**
   * Returns local scale (projected units per meter) at given location.
   * @param pos The position at which local scale must be determined.
   * @return The local scale at given location.
   */
  public double getLocalScale(MapPos pos) {
    return ProjectionModuleJNI.Projection_getLocalScale(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }
  
  /**
   * Converts projected scale size into meters.
   * @param size The size in projected units.
   * @return The size in meters.
   */
  public double fromInternalScale(double size) {
    return ProjectionModuleJNI.Projection_fromInternalScale(swigCPtr, this, size);
  }
  
  /**
   * Converts Wgs84 coordinates to projected units.
   * @param pos The coordinates in Wgs84.
   * @return The coordinates in projected units.
   */
  public MapPos fromWgs84(MapPos pos) {
    // Returns a new owning MapPos. The input position is passed as a pointer and is not replaced.
    return new MapPos(ProjectionModuleJNI.Projection_fromWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }
  
  /**
   * Converts projected units to Wgs84 coordinates.
   * @param pos The coordinates in projected units.
   * @return The coordinates in Wgs84.
   */
  public MapPos toWgs84(MapPos pos) {
    return new MapPos(ProjectionModuleJNI.Projection_toWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }
  
  public String getName() {
    return ProjectionModuleJNI.Projection_getName(swigCPtr, this);
  }
  
}
