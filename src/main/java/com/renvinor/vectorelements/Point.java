/*
 * Wraps a native point element built from a PointGeometry or a map position, plus a PointStyle.
 * swigCPtr holds the native address, and each accessor forwards it to PointModuleJNI. Getters that
 * return objects wrap new Java objects that own their native memory, and a zero address for
 * geometry or style maps to null.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;

public class Point extends VectorElement {
  /**
   * Native address of this point; it is zero once deleted.
   */
  private long swigCPtr;

  public Point(long cPtr, boolean cMemoryOwn) {
    super(PointModuleJNI.Point_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() { 
    delete();
  }

  @Override
  public synchronized void delete() {
    // The native point is freed only when owned, and the address is cleared so repeated delete
    // calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        PointModuleJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Point(PointGeometry geometry, PointStyle style) {
    this(PointModuleJNI.new_Point__SWIG_0(PointGeometry.getCPtr(geometry),  geometry, PointStyle.getCPtr(style), style), true);
  }

  public Point(MapPos pos, PointStyle style) {
    this(PointModuleJNI.new_Point__SWIG_1(MapPos.getCPtr(pos),  pos, PointStyle.getCPtr(style), style), true);
  }

  @Override
  public PointGeometry getGeometry() {
    long cPtr = PointModuleJNI.Point_getGeometry(swigCPtr, this);
    // Narrows the return type to PointGeometry; zero gives null, and each call builds a new owning
    // wrapper.
    return (cPtr == 0) ? null : new PointGeometry(cPtr, true);
  }

  public void setGeometry(PointGeometry geometry) {
    PointModuleJNI.Point_setGeometry(swigCPtr, this, PointGeometry.getCPtr(geometry), geometry);
  }

  public MapPos getPos() {
    // Wrapped with ownership true: the returned position is a copy that it frees itself.
    return new MapPos(PointModuleJNI.Point_getPos(swigCPtr, this), true);
  }

  public void setPos(MapPos pos) {
    PointModuleJNI.Point_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public PointStyle getStyle() {
    long cPtr = PointModuleJNI.Point_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : new PointStyle(cPtr, true);
  }

  public void setStyle(PointStyle style) {
    PointModuleJNI.Point_setStyle(swigCPtr, this, PointStyle.getCPtr(style), style);
  }

}
