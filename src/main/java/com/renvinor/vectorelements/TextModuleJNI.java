/*
 * Declares the native entry points behind Text: three constructors, delete, bitmap drawing, text
 * and style accessors, and the upcast to the pointer Label stores.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.TextStyle;

public class TextModuleJNI {
  /**
   * Java String arguments cross directly. Pointer results come back as long values, with zero
   * meaning none.
   */
  public final static native long new_Text__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native long new_Text__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native long new_Text__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, TextStyle jarg2_, String jarg3);
  public final static native void delete_Text(long jarg1);
  /**
   * Returns the bitmap pointer that Text.drawBitmap wraps, or zero.
   */
  public final static native long Text_drawBitmap(long jarg1, Text jarg1_, float jarg2);
  public final static native String Text_getText(long jarg1, Text jarg1_);
  public final static native void Text_setText(long jarg1, Text jarg1_, String jarg2);
  public final static native long Text_getStyle(long jarg1, Text jarg1_);
  public final static native void Text_setStyle(long jarg1, Text jarg1_, long jarg2, TextStyle jarg2_);
  public final static native long Text_SWIGSmartPtrUpcast(long jarg1);
}
