/*
 * Wraps a native polygon element for Java. Each constructor builds the native object through
 * PolygonModuleJNI and takes ownership of it, and each accessor passes the stored pointer and this
 * wrapper to a native call. This class keeps its own pointer while the base class keeps the upcast
 * one, and delete releases this class's handle before the base handle.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.PolygonStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class Polygon extends VectorElement {
  /**
   * Native pointer of this polygon; after delete it is zero, and accessors then pass zero to
   * native code.
   */
  private long swigCPtr;
  
  public Polygon(long cPtr, boolean cMemoryOwn)
  {
    // The base class gets the pointer returned by the upcast call, not cPtr itself, so the two
    // classes hold separate handles that delete releases one after the other.
    super(PolygonModuleJNI.Polygon_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Polygon obj) {
    // A null wrapper maps to pointer zero, which constructors and setters then pass for a null
    // argument.
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Zeroes the pointer after the native delete so a second call, or the finalizer after an
   * explicit delete, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        PolygonModuleJNI.delete_Polygon(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public Polygon(PolygonGeometry geometry, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_0(PolygonGeometry.getCPtr(geometry), geometry, PolygonStyle.getCPtr(style), style), true);
  }

  public Polygon(MapPosVector poses, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_1(MapPosVector.getCPtr(poses), poses, PolygonStyle.getCPtr(style), style), true);
  }

  public Polygon(MapPosVector poses, MapPosVectorVector holes, PolygonStyle style) {
    this(PolygonModuleJNI.new_Polygon__SWIG_2(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes, PolygonStyle.getCPtr(style), style), true);
  }

  /**
   * Overrides the base lookup with a direct PolygonGeometry wrap. A zero native result becomes
   * null, and any other result gets a new owning wrapper.
   */
  public PolygonGeometry getGeometry() {
    long cPtr = PolygonModuleJNI.Polygon_getGeometry(swigCPtr, this);
    return (cPtr == 0) ? null : new PolygonGeometry(cPtr, true);
  }

  public void setGeometry(PolygonGeometry geometry) {
    PolygonModuleJNI.Polygon_setGeometry(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }

  /**
   * The wrapper owns the returned vector, a copy, so it stays valid after this polygon is
   * deleted.
   */
  public MapPosVector getPoses() {
    return new MapPosVector(PolygonModuleJNI.Polygon_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    PolygonModuleJNI.Polygon_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public MapPosVectorVector getHoles() {
    return new MapPosVectorVector(PolygonModuleJNI.Polygon_getHoles(swigCPtr, this), true);
  }

  public void setHoles(MapPosVectorVector holes) {
    PolygonModuleJNI.Polygon_setHoles(swigCPtr, this, MapPosVectorVector.getCPtr(holes), holes);
  }

  public PolygonStyle getStyle() {
    long cPtr = PolygonModuleJNI.Polygon_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : new PolygonStyle(cPtr, true);
  }

  public void setStyle(PolygonStyle style) {
    PolygonModuleJNI.Polygon_setStyle(swigCPtr, this, PolygonStyle.getCPtr(style), style);
  }

}
