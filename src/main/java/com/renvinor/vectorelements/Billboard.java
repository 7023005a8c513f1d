/*
 * Wraps a native billboard element, keeping its native address in swigCPtr and forwarding each
 * property call to BillboardModuleJNI. A billboard is placed by a base billboard, a geometry or a
 * position, and it has a rotation. getRootGeometry turns a native geometry address into the
 * matching Java Geometry subclass. It asks the native side for the class name and then builds that
 * class by reflection.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.GeometryModuleJNI;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Billboard extends VectorElement {
  /**
   * Native address of this billboard; it is zero after delete.
   */
  private long swigCPtr;

  public Billboard(long cPtr, boolean cMemoryOwn) {
    // VectorElement gets the upcast address, while this class keeps cPtr for billboard-specific
    // calls.
    super(BillboardModuleJNI.Billboard_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Billboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() { 
    delete();
  }

  @Override
  public synchronized void delete() {
    // The check and reset make repeated deletes harmless, since finalize and an explicit call can
    // both reach this. synchronized keeps two threads from freeing the native object twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        BillboardModuleJNI.delete_Billboard(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Billboard getBaseBillboard() {
    long cPtr = BillboardModuleJNI.Billboard_getBaseBillboard(swigCPtr, this);
    // A zero address maps to null. Otherwise a new owning wrapper of type Billboard is returned,
    // not of a subclass such as BalloonPopup.
    return (cPtr == 0) ? null : new Billboard(cPtr, true);
  }

  public void setBaseBillboard(Billboard baseBillboard) {
    BillboardModuleJNI.Billboard_setBaseBillboard(swigCPtr, this, Billboard.getCPtr(baseBillboard), baseBillboard);
  }

  @Override
  public MapBounds getBounds() {
    // Wrapped with ownership true: the returned bounds are a copy that they free themselves.
    return new MapBounds(BillboardModuleJNI.Billboard_getBounds(swigCPtr, this), true);
  }

  public Geometry getRootGeometry() {
    final long cPtr = BillboardModuleJNI.Billboard_getRootGeometry(swigCPtr, this);
    // With no root geometry, null is returned before any class lookup.
    if (cPtr == 0) return null;

    // Instantiate the concrete geometry subclass reported by the native side
    final String objClassName = GeometryModuleJNI.Geometry_getClassName(cPtr, null);
    Geometry objInstance = null;
    try {
      // The reported name is resolved inside com.renvinor.geometry. The class must exist there and
      // declare a (long, boolean) constructor.
      final Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      final Class<?>[] argTypes = new Class<?>[] { Long.TYPE, Boolean.TYPE };
      // cPtr and true are boxed to match the (long, boolean) parameter types, so the new geometry
      // owns its native object.
      final Object[] args = new Object[] { cPtr, true };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Geometry)constructor.newInstance(args);
    } catch (Exception e) {
      // Any lookup or construction failure is logged and leaves objInstance null. Callers
      // therefore get null both for a missing geometry and for a failed instantiation.
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public void setGeometry(Geometry geometry) {
    BillboardModuleJNI.Billboard_setGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  public void setPos(MapPos pos) {
    BillboardModuleJNI.Billboard_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public float getRotation() {
    return BillboardModuleJNI.Billboard_getRotation(swigCPtr, this);
  }

  public void setRotation(float rotation) {
    BillboardModuleJNI.Billboard_setRotation(swigCPtr, this, rotation);
  }

}
