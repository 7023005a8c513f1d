/*
 * Native entry points behind TextStyle: construction, deletion, the getters, and the pointer
 * conversion its constructor passes to LabelStyle.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class TextStyleModuleJNI {
  /**
   * Enums arrive as their swigValue ints and each Color as a handle paired with its wrapper, so
   * the eighteen Java constructor arguments become twenty here.
   */
  public final static native long new_TextStyle(long jarg1, Color jarg1_, float jarg2, float jarg3, boolean jarg4, boolean jarg5, float jarg6, float jarg7, int jarg8, boolean jarg9, float jarg10, float jarg11, boolean jarg12, int jarg13, int jarg14, String jarg15, int jarg16, long jarg17, Color jarg17_, float jarg18);
  public final static native void delete_TextStyle(long jarg1);
  public final static native long TextStyle_getFontColor(long jarg1, TextStyle jarg1_);
  public final static native String TextStyle_getFontName(long jarg1, TextStyle jarg1_);
  public final static native int TextStyle_getFontSize(long jarg1, TextStyle jarg1_);
  public final static native long TextStyle_getStrokeColor(long jarg1, TextStyle jarg1_);
  public final static native float TextStyle_getStrokeWidth(long jarg1, TextStyle jarg1_);
  public final static native long TextStyle_SWIGSmartPtrUpcast(long jarg1);
}
