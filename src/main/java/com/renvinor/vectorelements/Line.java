/*
 * Wraps a native line element built from a LineGeometry or from a vector of map positions,
 * together with a LineStyle. swigCPtr holds the native address, and each getter and setter passes
 * it to LineModuleJNI. Getters that return objects wrap new Java objects that own their native
 * memory.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;

public class Line extends VectorElement {
  /**
   * Native address of this line; it is zero after delete.
   */
  private long swigCPtr;

  public Line(long cPtr, boolean cMemoryOwn) {
    super(LineModuleJNI.Line_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() { 
    delete();
  }

  @Override
  public synchronized void delete() {
    // The native line is freed only if it is owned, then the address is cleared so a second call
    // does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        LineModuleJNI.delete_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Line(LineGeometry geometry, LineStyle style) {
    // The new native line is owned by this wrapper, so delete frees it.
    this(LineModuleJNI.new_Line__SWIG_0(LineGeometry.getCPtr(geometry),  geometry, LineStyle.getCPtr(style), style), true);
  }

  public Line(MapPosVector poses, LineStyle style) {
    this(LineModuleJNI.new_Line__SWIG_1(MapPosVector.getCPtr(poses),  poses, LineStyle.getCPtr(style), style), true);
  }

  @Override
  public LineGeometry getGeometry() {
    long cPtr = LineModuleJNI.Line_getGeometry(swigCPtr, this);
    // Zero gives null. Otherwise a new LineGeometry is returned that owns what the address refers
    // to.
    return (cPtr == 0) ? null : new LineGeometry(cPtr, true);
  }

  public void setGeometry(LineGeometry geometry) {
    LineModuleJNI.Line_setGeometry(swigCPtr, this, LineGeometry.getCPtr(geometry), geometry);
  }

  public MapPosVector getPoses() {
    // Wrapped with ownership true: the returned vector is a copy that it frees itself.
    return new MapPosVector(LineModuleJNI.Line_getPoses(swigCPtr, this), true);
  }

  public void setPoses(MapPosVector poses) {
    LineModuleJNI.Line_setPoses(swigCPtr, this, MapPosVector.getCPtr(poses), poses);
  }

  public LineStyle getStyle() {
    long cPtr = LineModuleJNI.Line_getStyle(swigCPtr, this);
    // Zero maps to null, and each call returns a fresh wrapper, so two calls give distinct Java
    // objects.
    return (cPtr == 0) ? null : new LineStyle(cPtr, true);
  }

  public void setStyle(LineStyle style) {
    LineModuleJNI.Line_setStyle(swigCPtr, this, LineStyle.getCPtr(style), style);
  }

}
