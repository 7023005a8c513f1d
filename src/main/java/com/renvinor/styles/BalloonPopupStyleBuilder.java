package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.BitmapUtils;

/**
 * Builder for balloon popup styles (e.g. bubble shaped typically).
 */
public class BalloonPopupStyleBuilder extends com.renvinor.styles.PopupStyleBuilder {
  /**
   * Address of the native builder as this class sees it. It is zero once delete has run. The base
   * class keeps its own upcast address separately.
   */
  private long swigCPtr;

  /**
   * Wraps an existing native builder. The base gets the address converted to its own type, since
   * that can differ from the derived address, while this class keeps the original. With cMemoryOwn
   * true, delete frees the native object. With false, freeing stays with whoever handed over the
   * pointer.
   */
  public BalloonPopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Gives zero for a null wrapper, so native calls receive a null address instead of failing in
   * Java.
   */
  public static long getCPtr(BalloonPopupStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native builder when the wrapper is collected. Delete zeroes the pointer, so after an
   * explicit delete this does nothing instead of freeing twice.
   */
  @Override protected void finalize() {
    delete();
  }

  /**
   * Deletes the C++ object.
   */
  public synchronized void delete() {
    // Synchronized so that finalize and an explicit delete cannot both free the object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native call, so a repeated delete sees false and skips
        // the free.
        swigCMemOwn = false;
        BalloonPopupStyleBuilderModuleJNI.delete_BalloonPopupStyleBuilder(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so later calls pass zero rather than
      // a stale address.
      swigCPtr = 0;
    }
    // Lets the base class release its own view of the same object. It runs even when this class
    // had nothing to free.
    super.delete();
  }

  /**
   * Constructs a BalloonPopupStyleBuilder object.
   */
  public BalloonPopupStyleBuilder() {
    // A builder created here owns its native object, so delete or finalize frees it.
    this(BalloonPopupStyleBuilderModuleJNI.new_BalloonPopupStyleBuilder(), true);
  }

  /**
   * Returns the corner radius in pixels.
   * @return The corner radius in pixels.
   */
  public int getCornerRadius() {
    // Every call passes this next to swigCPtr, which keeps the builder reachable until the native
    // method returns. After delete, the address passed is zero.
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getCornerRadius(swigCPtr, this);
  }

  /**
   * Sets the corner radius in pixels.
   * @param cornerRadius The corner radius in pixels.
   */
  public void setCornerRadius(int cornerRadius) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setCornerRadius(swigCPtr, this, cornerRadius);
  }

  /**
   * Returns the color for the left-side.
   * @return The color for the left-side.
   */
  public Color getLeftColor() {
    // The returned Color owns a copy, so dropping or deleting it never frees anything in the
    // builder. The other color getters work the same way.
    return new Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftColor(swigCPtr, this), true);
  }

  /**
   * Sets the color for the left-side.
   * @param leftColor The color for the left-side.
   */
  public void setLeftColor(Color leftColor) {
    // The argument wrapper is passed with its raw address so it stays reachable during the call,
    // and its finalizer cannot free the address meanwhile. Every setter taking an object follows
    // this pattern.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftColor(swigCPtr, this, Color.getCPtr(leftColor), leftColor);
  }

  /**
   * Returns the image for the left-side.
   * @return The image for the left-side.
   */
  public Bitmap getLeftImage() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftImage(swigCPtr, this);
    // Zero from the native side means no image is set, and it is reported as null. Otherwise the
    // returned Bitmap owns its native reference.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Android specific. Sets the image for the left-side.
   * @param leftImage The image for the left-side.
   */
  @Deprecated
  public void setLeftImage(android.graphics.Bitmap leftImage) {
    // Android-only overload. It converts the platform bitmap through BitmapUtils and then stores
    // it exactly like the Bitmap variant.
    setLeftImage(BitmapUtils.createBitmapFromAndroidBitmap(leftImage));
  }

  /**
   * Sets the image for the left-side.
   * @param leftImage The image for the left-side.
   */
  public void setLeftImage(Bitmap leftImage) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftImage(swigCPtr, this, Bitmap.getCPtr(leftImage), leftImage);
  }

  /**
   * Returns the margins of the left-side.
   * @return The margins of the left-side.
   */
  public BalloonPopupMargins getLeftMargins() {
    // A copy, like the color getters, so deleting the returned margins leaves the builder
    // untouched.
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftMargins(swigCPtr, this), true);
  }

  /**
   * Sets the margins of the left-side.
   * @param leftMargins The margins of the left-side.
   */
  public void setLeftMargins(BalloonPopupMargins leftMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(leftMargins), leftMargins);
  }

  /**
   * Returns the color for the right-side.
   * @return The color for the right-side.
   */
  public Color getRightColor() {
    return new Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightColor(swigCPtr, this), true);
  }

  /**
   * Sets the color for the right-side.
   * @param rightColor The color for the right-side.
   */
  public void setRightColor(Color rightColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightColor(swigCPtr, this, Color.getCPtr(rightColor), rightColor);
  }

  /**
   * Returns the image for the right-side.
   * @return The image for the right-side.
   */
  public Bitmap getRightImage() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightImage(swigCPtr, this);
    // Null when no right image is set. As on the left side, the Bitmap owns its reference.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Android specific. Sets the image for the right-side.
   * @param rightImage The image for the right-side.
   */
  @Deprecated
  public void setRightImage(android.graphics.Bitmap rightImage) {
    setRightImage(BitmapUtils.createBitmapFromAndroidBitmap(rightImage));
  }

  /**
   * Sets the image for the right-side.
   * @param rightImage The image for the right-side.
   */
  public void setRightImage(Bitmap rightImage) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightImage(swigCPtr, this, Bitmap.getCPtr(rightImage), rightImage);
  }

  /**
   * Returns the margins for the right-side.
   * @return The margins for the right-side.
   */
  public BalloonPopupMargins getRightMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightMargins(swigCPtr, this), true);
  }

  /**
   * Sets the margins for the right-side.
   * @param rightMargins The margins for the right-side
   */
  public void setRightMargins(BalloonPopupMargins rightMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(rightMargins), rightMargins);
  }

  /**
   * Returns the color of the title font.
   * @return The color of the title font.
   */
  public Color getTitleColor() {
    return new Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleColor(swigCPtr, this), true);
  }

  /**
   * Sets the color of the title font.
   * @param titleColor The color of the title font.
   */
  public void setTitleColor(Color titleColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleColor(swigCPtr, this, Color.getCPtr(titleColor), titleColor);
  }

  /**
   * Returns the name of the font used to render the title.
   * @return The name of the font used to render the title.
   */
  public String getTitleFontName() {
    // The font name crosses as a Java String, with no native address to manage.
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleFontName(swigCPtr, this);
  }

  /**
   * Sets the name of the font used to render the title.
   * @param titleFontName The name of the font used to render the title.
   */
  public void setTitleFontName(String titleFontName) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleFontName(swigCPtr, this, titleFontName);
  }

  /**
   * Returns the size of the title font in pixels.
   * @return The size of the title font in pixels.
   */
  public int getTitleFontSize() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleFontSize(swigCPtr, this);
  }

  /**
   * Sets the size of the title font in pixels.
   * @param titleFontSize The size of the title font in pixels.
   */
  public void setTitleFontSize(int titleFontSize) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleFontSize(swigCPtr, this, titleFontSize);
  }

  /**
   * Returns the margins of the title.
   * @return The margins of the title.
   */
  public BalloonPopupMargins getTitleMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleMargins(swigCPtr, this), true);
  }

  /**
   * Sets the margins of the title.
   * @param titleMargins The margins of the title.
   */
  public void setTitleMargins(BalloonPopupMargins titleMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(titleMargins), titleMargins);
  }

  /**
   * Checks whether to wrap title lines.
   * @return True if title lines should be wrapped. False otherwise.
   */
  public boolean isTitleWrap() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_isTitleWrap(swigCPtr, this);
  }

  /**
   * Sets whether to wrap title lines.
   * @param titleWrap True if title lines should be wrapped. False otherwise.
   */
  public void setTitleWrap(boolean titleWrap) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleWrap(swigCPtr, this, titleWrap);
  }

  /**
   * Returns the color of the description font.
   * @return The color of the description font.
   */
  public Color getDescriptionColor() {
    return new Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionColor(swigCPtr, this), true);
  }

  /**
   * Sets the color of the description font.
   * @param descColor The color of the description font.
   */
  public void setDescriptionColor(Color descColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionColor(swigCPtr, this, Color.getCPtr(descColor), descColor);
  }

  /**
   * Returns the name of the font used to render the description text.
   * @return The name of the font used to render the description text.
   */
  public String getDescriptionFontName() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionFontName(swigCPtr, this);
  }

  /**
   * Sets the name of the font used to render the description text.
   * @param descFontName The name of the font used to render the description text.
   */
  public void setDescriptionFontName(String descFontName) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionFontName(swigCPtr, this, descFontName);
  }

  /**
   * Returns the size of the description font in pixels.
   * @return The size of the description font in pixels.
   */
  public int getDescriptionFontSize() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionFontSize(swigCPtr, this);
  }

  /**
   * Sets the size of the description font in pixels.
   * @param descFontSize The size of the description font in pixels.
   */
  public void setDescriptionFontSize(int descFontSize) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionFontSize(swigCPtr, this, descFontSize);
  }

  /**
   * Returns the margins of the description.
   * @return The margins of the description.
   */
  public BalloonPopupMargins getDescriptionMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionMargins(swigCPtr, this), true);
  }

  /**
   * Sets the margins of the description.
   * @param descMargins The margins of the description.
   */
  public void setDescriptionMargins(BalloonPopupMargins descMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(descMargins), descMargins);
  }

  /**
   * Checks whether to wrap description lines.
   * @return True if description lines should be wrapped. False otherwise.
   */
  public boolean isDescriptionWrap() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_isDescriptionWrap(swigCPtr, this);
  }

  /**
   * Sets whether to wrap description lines.
   * @param descWrap True if description lines should be wrapped. False otherwise.
   */
  public void setDescriptionWrap(boolean descWrap) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionWrap(swigCPtr, this, descWrap);
  }

  /**
   * Returns the stroke color of the balloon popup.
   * @return The stroke color of the balloon popup.
   */
  public Color getStrokeColor() {
    return new Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getStrokeColor(swigCPtr, this), true);
  }

  /**
   * Sets the stroke color of the balloon popup.
   * @param strokeColor The stroke color of the balloon popup.
   */
  public void setStrokeColor(Color strokeColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setStrokeColor(swigCPtr, this, Color.getCPtr(strokeColor), strokeColor);
  }

  /**
   * Returns the stroke width of the balloon popup in pixels.
   * @return The stroke width of the balloon popup in pixels.
   */
  public int getStrokeWidth() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getStrokeWidth(swigCPtr, this);
  }

  /**
   * Sets the stroke width of the balloon popup in pixels.
   * @param strokeWidth The stroke width of the balloon popup in pixels.
   */
  public void setStrokeWidth(int strokeWidth) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
  }

  /**
   * Returns the width of the triangle (at the bottom of the balloon popup).
   * @return The width of the triangle.
   */
  public int getTriangleWidth() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTriangleWidth(swigCPtr, this);
  }

  /**
   * Sets the width of the triangle (at the bottom of the balloon popup).
   * @param triangleWidth The width of the triangle.
   */
  public void setTriangleWidth(int triangleWidth) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTriangleWidth(swigCPtr, this, triangleWidth);
  }

  /**
   * Returns the height of the triangle (at the bottom of the balloon popup).
   * @return The height of the triangle.
   */
  public int getTriangleHeight() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTriangleHeight(swigCPtr, this);
  }

  /**
   * Sets the height of the triangle (at the bottom of the balloon popup).
   * @param triangleHeight The height of the triangle.
   */
  public void setTriangleHeight(int triangleHeight) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTriangleHeight(swigCPtr, this, triangleHeight);
  }

  @Override
  public BalloonPopupStyle buildStyle() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_buildStyle(swigCPtr, this);
    // A zero result becomes null. Otherwise the style wrapper owns the native style, so the style
    // is freed with that wrapper and not with the builder.
    return (cPtr == 0) ? null : new BalloonPopupStyle(cPtr, true);
  }

}
