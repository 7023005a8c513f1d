/*
 * Wraps a native text label. The constructors build it from a base billboard, a geometry or a
 * single position, each together with a style and a string, and take ownership. Accessors forward
 * to TextModuleJNI. The handle scheme matches the other elements, with the upcast pointer going to
 * Label.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.TextStyle;

public class Text extends Label {
  private long swigCPtr;
  
  public Text(long cPtr, boolean cMemoryOwn)
  {
    // Label receives the converted pointer while this class keeps cPtr. delete releases this
    // class's handle first, then Label's.
    super(TextModuleJNI.Text_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Text obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The pointer is zeroed after freeing, so repeated delete calls or finalization never free
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        TextModuleJNI.delete_Text(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  
  public Text(Billboard baseBillboard, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_0(Billboard.getCPtr(baseBillboard), baseBillboard, TextStyle.getCPtr(style), style, text), true);
  }

  public Text(Geometry geometry, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_1(Geometry.getCPtr(geometry), geometry, TextStyle.getCPtr(style), style, text), true);
  }

  public Text(MapPos pos, TextStyle style, String text) {
    this(TextModuleJNI.new_Text__SWIG_2(MapPos.getCPtr(pos), pos, TextStyle.getCPtr(style), style, text), true);
  }

  /**
   * dpToPX is passed straight to native code. A zero result maps to null; any other result becomes
   * an owning Bitmap wrapper.
   */
  public Bitmap drawBitmap(float dpToPX) {
    long cPtr = TextModuleJNI.Text_drawBitmap(swigCPtr, this, dpToPX);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public String getText() {
    return TextModuleJNI.Text_getText(swigCPtr, this);
  }

  public void setText(String text) {
    TextModuleJNI.Text_setText(swigCPtr, this, text);
  }

  public TextStyle getStyle() {
    // Zero becomes null, and any other pointer gets a fresh owning TextStyle.
    long cPtr = TextModuleJNI.Text_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : new TextStyle(cPtr, true);
  }

  public void setStyle(TextStyle style) {
    TextModuleJNI.Text_setStyle(swigCPtr, this, TextStyle.getCPtr(style), style);
  }

}
