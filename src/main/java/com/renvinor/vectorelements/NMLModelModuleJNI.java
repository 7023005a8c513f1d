/*
 * Declares the native functions behind NMLModel. Each takes the model's native address and the
 * Java object, and object arguments are passed as an address plus a Java reference. The two
 * constructors return the address of a new native model. NMLModel_SWIGSmartPtrUpcast converts a
 * model address into the form the VectorElement parent expects.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.UnsignedCharVector;

public class NMLModelModuleJNI {
  /**
   * Both constructors return a new address, which NMLModel wraps with ownership true so that its
   * delete frees the model.
   */
  public final static native long new_NMLModel__SWIG_0(long geometryCPtr, Geometry geometry, long sourceModelDataCPtr, UnsignedCharVector sourceModelData);
  public final static native long new_NMLModel__SWIG_1(long posCPtr, MapPos pos, long sourceModelDataCPtr, UnsignedCharVector sourceModelData);
  public final static native void delete_NMLModel(long cPtr);
  /**
   * The returned pointer is a copy that getBounds wraps with ownership.
   */
  public final static native long NMLModel_getBounds(long cptr, NMLModel self);
  public final static native void NMLModel_setGeometry(long cptr, NMLModel self, long geometryCPtr, Geometry geometry);
  public final static native void NMLModel_setPos(long cptr, NMLModel self, long posCPtr, MapPos pos);
  /**
   * The returned pointer is a copy that getRotationAxis wraps with ownership.
   */
  public final static native long NMLModel_getRotationAxis(long cptr, NMLModel self);
  public final static native float NMLModel_getRotationAngle(long cptr, NMLModel self);
  public final static native void NMLModel_setRotation(long cptr, NMLModel self, long axisCPtr, MapVec axis, float angle);
  public final static native float NMLModel_getScale(long cptr, NMLModel self);
  public final static native void NMLModel_setScale(long cptr, NMLModel self, float scale);
  public final static native long NMLModel_SWIGSmartPtrUpcast(long cPtr);
}
