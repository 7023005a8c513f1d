package com.renvinor.styles;

import com.renvinor.graphics.Color;

/**
 * Text label style whose native object is reached through a smart pointer; the superclass holds
 * the upcast pointer.
 */
public class TextStyle extends LabelStyle {
  private long swigCPtr;
  
  public TextStyle(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to its own native type, while this class keeps
    // the original for TextStyle calls.
    super(TextStyleModuleJNI.TextStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TextStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases this level first, then lets LabelStyle release its own pointer; swigCMemOwn is
   * shared, and each level frees its own pointer while it is set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        TextStyleModuleJNI.delete_TextStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public TextStyle(Color color, float attachAnchorPointX, float attachAnchorPointY, boolean causesOverlap, boolean hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority, boolean scaleWithDPI, float anchorPointX, float anchorPointY, boolean flippable, BillboardOrientation orientationMode, BillboardScaling scalingMode, String fontName, int fontSize, Color strokeColor, float strokeWidth) {
    // Enums are passed as their integer swigValue, so orientationMode and scalingMode must not be
    // null.
    this(TextStyleModuleJNI.new_TextStyle(Color.getCPtr(color), color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset, verticalOffset, placementPriority, scaleWithDPI, anchorPointX, anchorPointY, flippable, orientationMode.swigValue(), scalingMode.swigValue(), fontName, fontSize, Color.getCPtr(strokeColor), strokeColor, strokeWidth), true);
  }
  
  public Color getFontColor() {
    // The returned Color owns a copy, so it stays valid after this style's native object is
    // freed.
    return new Color(TextStyleModuleJNI.TextStyle_getFontColor(swigCPtr, this), true);
  }
  
  public String getFontName() {
    return TextStyleModuleJNI.TextStyle_getFontName(swigCPtr, this);
  }
  
  public int getFontSize() {
    return TextStyleModuleJNI.TextStyle_getFontSize(swigCPtr, this);
  }
  
  public Color getStrokeColor() {
    // An owned copy, as in getFontColor.
    return new Color(TextStyleModuleJNI.TextStyle_getStrokeColor(swigCPtr, this), true);
  }
  
  public float getStrokeWidth() {
    return TextStyleModuleJNI.TextStyle_getStrokeWidth(swigCPtr, this);
  }
  
}
