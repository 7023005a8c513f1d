/*
 * Declares the native functions behind Line. These are two constructors returning a new native
 * address, a destructor, and getters and setters that take the line's address plus the Java
 * object. It also declares the upcast that converts a Line address into the one VectorElement
 * uses.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;

public class LineModuleJNI {
  public final static native long new_Line__SWIG_0(long geometryCPtr, LineGeometry geometry, long styleCPtr, LineStyle style);
  public final static native long new_Line__SWIG_1(long posesCPtr, MapPosVector poses, long styleCPtr, LineStyle style);
  public final static native void delete_Line(long cPtr);
  public final static native long Line_getGeometry(long cptr, Line self);
  public final static native void Line_setGeometry(long cptr, Line self, long geometryCPtr, LineGeometry geometry);
  public final static native long Line_getPoses(long cptr, Line self);
  public final static native void Line_setPoses(long cptr, Line self, long posesCPtr, MapPosVector poses);
  public final static native long Line_getStyle(long cptr, Line self);
  public final static native void Line_setStyle(long cptr, Line self, long styleCPtr, LineStyle style);
  /**
   * The converted address goes to the VectorElement constructor, while Line keeps the original
   * one.
   */
  public final static native long Line_SWIGSmartPtrUpcast(long cPtr);
}
