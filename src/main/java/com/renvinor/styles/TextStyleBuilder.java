/*
 * Wraps a native text style builder that sits under LabelStyleBuilder. Font and stroke settings
 * are read and written on the native object through the handle, and buildStyle produces an owning
 * TextStyle, or null when the native call returns 0. This class keeps its own handle while the
 * superclass receives an upcast one, and delete releases this level before calling up the chain.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class TextStyleBuilder extends LabelStyleBuilder {
  private long swigCPtr;
  
  /**
   * Java runs super first, so the base wrapper gets the converted handle for its own type while
   * this level keeps the original cPtr.
   */
  public TextStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(TextStyleBuilderModuleJNI.TextStyleBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The inherited ownership flag is cleared before the native free, so it is already false when
   * super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TextStyleBuilderModuleJNI.delete_TextStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public TextStyleBuilder() {
    this(TextStyleBuilderModuleJNI.new_TextStyleBuilder(), true);
  }
  
  public String getFontName() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontName(swigCPtr, this);
  }
  
  public void setFontName(String fontName) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setFontName(swigCPtr, this, fontName);
  }
  
  public int getFontSize() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getFontSize(swigCPtr, this);
  }
  
  public void setFontSize(int size) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setFontSize(swigCPtr, this, size);
  }
  
  public Color getStrokeColor() {
    // An owned copy, so it may outlive the builder.
    return new Color(TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeColor(swigCPtr, this), true);
  }
  
  public void setStrokeColor(Color strokeColor) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeColor(swigCPtr, this, Color.getCPtr(strokeColor), strokeColor);
  }
  
  public float getStrokeWidth() {
    return TextStyleBuilderModuleJNI.TextStyleBuilder_getStrokeWidth(swigCPtr, this);
  }
  
  public void setStrokeWidth(float strokeWidth) {
    TextStyleBuilderModuleJNI.TextStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
  }
  
  public TextStyle buildStyle() {
    long cPtr = TextStyleBuilderModuleJNI.TextStyleBuilder_buildStyle(swigCPtr, this);
    return (cPtr == 0) ? null : new TextStyle(cPtr, true);
  }
  
}
