/*
 * Wraps a native model element created from a geometry or position plus raw model bytes held in an
 * UnsignedCharVector. The native address in swigCPtr is forwarded to NMLModelModuleJNI on every
 * call. Position, rotation and scale are stored natively, and the rotation axis and angle are set
 * together in one call. Getters return owning object wrappers or plain floats.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.UnsignedCharVector;

public class NMLModel extends VectorElement {
  /**
   * Native address of this model; it is zero after delete.
   */
  private long swigCPtr;

  public NMLModel(long cPtr, boolean cMemoryOwn) {
    super(NMLModelModuleJNI.NMLModel_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() { 
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The native model is freed only when owned. Clearing swigCPtr afterwards makes later
        // calls pass 0.
        NMLModelModuleJNI.delete_NMLModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public NMLModel(Geometry geometry, UnsignedCharVector sourceModelData) {
    // The model bytes are passed as an address along with the vector object, and the new native
    // model is owned by this wrapper.
    this(NMLModelModuleJNI.new_NMLModel__SWIG_0(Geometry.getCPtr(geometry),  geometry, UnsignedCharVector.getCPtr(sourceModelData), sourceModelData), true);
  }

  public NMLModel(MapPos pos, UnsignedCharVector sourceModelData) {
    this(NMLModelModuleJNI.new_NMLModel__SWIG_1(MapPos.getCPtr(pos),  pos, UnsignedCharVector.getCPtr(sourceModelData), sourceModelData), true);
  }

  @Override
  public MapBounds getBounds() {
    // Wrapped with ownership true: the bounds are a copy that they free themselves.
    return new MapBounds(NMLModelModuleJNI.NMLModel_getBounds(swigCPtr, this), true);
  }

  public void setGeometry(Geometry geometry) {
    NMLModelModuleJNI.NMLModel_setGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  public void setPos(MapPos pos) {
    NMLModelModuleJNI.NMLModel_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public MapVec getRotationAxis() {
    // Wrapped with ownership true, like the bounds.
    return new MapVec(NMLModelModuleJNI.NMLModel_getRotationAxis(swigCPtr, this), true);
  }

  public float getRotationAngle() {
    return NMLModelModuleJNI.NMLModel_getRotationAngle(swigCPtr, this);
  }

  public void setRotation(MapVec axis, float angle) {
    // Axis and angle are set in one call. getRotationAxis and getRotationAngle read them back
    // separately.
    NMLModelModuleJNI.NMLModel_setRotation(swigCPtr, this, MapVec.getCPtr(axis), axis, angle);
  }

  public float getScale() {
    // Returned as a plain float straight from native code, with no wrapper and no ownership.
    return NMLModelModuleJNI.NMLModel_getScale(swigCPtr, this);
  }

  public void setScale(float scale) {
    NMLModelModuleJNI.NMLModel_setScale(swigCPtr, this, scale);
  }

}
