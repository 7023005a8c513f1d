/*
 * Wraps a native polygon element that also carries a float height, passed into every constructor
 * and read or changed through getHeight and setHeight. It uses the same handle and ownership
 * scheme as Polygon: constructors call Polygon3DModuleJNI and take ownership, and accessors pass
 * the stored pointer together with this wrapper.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.Polygon3DStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class Polygon3D extends VectorElement {
  /**
   * Handle of this element as its own type; the base class holds the upcast handle separately.
   */
  private long swigCPtr;
  
  public Polygon3D(long cPtr, boolean cMemoryOwn)
  {
    // Converts cPtr to the base handle before the base constructor stores it; this class then
    // keeps the unconverted pointer.
    super(Polygon3DModuleJNI.Polygon3D_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Polygon3D obj) {
    // Returns zero for null, so a setter given null passes a zero pointer and a null object to
    // native code.
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Order matters: the native object is freed, then the pointer is zeroed, then the base handle
   * is released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        Polygon3DModuleJNI.delete_Polygon3D(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * The height is passed through unchanged as a float, and the wrapper does no range check, so any
   * limits are left to native code.
   */
  public Polygon3D(PolygonGeometry geometry, Polygon3DStyle style, float height) {
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_0(PolygonGeometry.getCPtr(geometry), geometry, Polygon3DStyle.getCPtr(style), style, height), true);
  }

  public Polygon3D(MapPosVector poses, Polygon3DStyle style, float height) {
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_1(MapPosVector.getCPtr(poses), poses, Polygon3DStyle.getCPtr(style), style, height), true);
  }

  public Polygon3D(MapPosVector poses, MapPosVectorVector holes, Polygon3DStyle style, float height) {
    this(Polygon3DModuleJNI.new_Polygon3D__SWIG_2(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes, Polygon3DStyle.getCPtr(style), style, height), true);
  }

  /**
   * Narrows the base method's Geometry to PolygonGeometry and wraps the native pointer directly,
   * skipping the base class's reflective lookup. A zero pointer yields null.
   */
  @Override
public PolygonGeometry getGeometry() {
    long cPtr = Polygon3DModuleJNI.Polygon3D_getGeometry(swigCPtr, this);
    return (cPtr == 0) ? null : new PolygonGeometry(cPtr, true);
  }

  public void setGeometry(PolygonGeometry geometry) {
    Polygon3DModuleJNI.Polygon3D_setGeometry(swigCPtr, this, PolygonGeometry.getCPtr(geometry), geometry);
  }

  public MapPosVector getPoses() {
    // Returns an owned copy; it stays valid after this element is freed.
    return new MapPosVector(Polygon3DModuleJNI.Polygon3D_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    Polygon3DModuleJNI.Polygon3D_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public MapPosVectorVector getHoles() {
    // An owned copy like getPoses.
    return new MapPosVectorVector(Polygon3DModuleJNI.Polygon3D_getHoles(swigCPtr, this), true);
  }

  public void setHoles(MapPosVectorVector holes) {
    Polygon3DModuleJNI.Polygon3D_setHoles(swigCPtr, this, MapPosVectorVector.getCPtr(holes), holes);
  }

  public float getHeight() {
    return Polygon3DModuleJNI.Polygon3D_getHeight(swigCPtr, this);
  }

  public void setHeight(float height) {
    Polygon3DModuleJNI.Polygon3D_setHeight(swigCPtr, this, height);
  }

  public Polygon3DStyle getStyle() {
    long cPtr = Polygon3DModuleJNI.Polygon3D_getStyle(swigCPtr, this);
    // Each non-zero result gets a new owning wrapper, so two calls return two distinct Java
    // objects.
    return (cPtr == 0) ? null : new Polygon3DStyle(cPtr, true);
  }

  public void setStyle(Polygon3DStyle style) {
    Polygon3DModuleJNI.Polygon3D_setStyle(swigCPtr, this, Polygon3DStyle.getCPtr(style), style);
  }

}
