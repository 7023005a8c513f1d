/*
 * Wraps a native selector builder through a held handle. Rules are added with addRule, and
 * buildSelector returns a new StyleSelector that owns its native object, or null when the native
 * call returns 0. delete, also reached from finalize, frees the builder's native object only while
 * the ownership flag is set.
 */
package com.renvinor.styles;

public class StyleSelectorBuilder {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public StyleSelectorBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(StyleSelectorBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before the native free and the handle is zeroed afterwards, so a repeat
   * call, including the one from finalize, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StyleSelectorBuilderModuleJNI.delete_StyleSelectorBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public StyleSelectorBuilder() {
    this(StyleSelectorBuilderModuleJNI.new_StyleSelectorBuilder(), true);
  }
  
  public void addRule(String expr, Style style) {
    StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_addRule__SWIG_0(swigCPtr, this, expr, Style.getCPtr(style), style);
  }
  
  public void addRule(Style style) {
    StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_addRule__SWIG_1(swigCPtr, this, Style.getCPtr(style), style);
  }
  
  public StyleSelector buildSelector() {
    long cPtr = StyleSelectorBuilderModuleJNI.StyleSelectorBuilder_buildSelector(swigCPtr, this);
    return (cPtr == 0) ? null : new StyleSelector(cPtr, true);
  }
  
}
