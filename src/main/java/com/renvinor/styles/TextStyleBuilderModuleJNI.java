/*
 * Lists the native functions behind TextStyleBuilder. The JVM links each one to a loaded native
 * library on first call and throws UnsatisfiedLinkError if no loaded library provides it.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class TextStyleBuilderModuleJNI {
  public final static native long new_TextStyleBuilder();
  public final static native void delete_TextStyleBuilder(long jarg1);
  public final static native String TextStyleBuilder_getFontName(long jarg1, TextStyleBuilder jarg1_);
  public final static native void TextStyleBuilder_setFontName(long jarg1, TextStyleBuilder jarg1_, String jarg2);
  public final static native int TextStyleBuilder_getFontSize(long jarg1, TextStyleBuilder jarg1_);
  public final static native void TextStyleBuilder_setFontSize(long jarg1, TextStyleBuilder jarg1_, int jarg2);
  /**
   * Returns a handle that TextStyleBuilder.getStrokeColor wraps as an owning Color.
   */
  public final static native long TextStyleBuilder_getStrokeColor(long jarg1, TextStyleBuilder jarg1_);
  /**
   * The Color wrapper travels with its handle, so it stays reachable while the native side reads
   * it.
   */
  public final static native void TextStyleBuilder_setStrokeColor(long jarg1, TextStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native float TextStyleBuilder_getStrokeWidth(long jarg1, TextStyleBuilder jarg1_);
  public final static native void TextStyleBuilder_setStrokeWidth(long jarg1, TextStyleBuilder jarg1_, float jarg2);
  public final static native long TextStyleBuilder_buildStyle(long jarg1, TextStyleBuilder jarg1_);
  /**
   * Converts a TextStyleBuilder handle into the handle the LabelStyleBuilder constructor takes.
   */
  public final static native long TextStyleBuilder_SWIGUpcast(long jarg1);
}
