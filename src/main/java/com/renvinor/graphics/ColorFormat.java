/*
 * Maps native bitmap color-format codes to Java constants. Each constant's code is read from
 * BitmapModuleJNI when the enum initializes, so the native library must already be loaded by then.
 * swigValue gives the code to send to native, and swigToEnum turns a native code back into a
 * constant.
 */
package com.renvinor.graphics;

public enum ColorFormat {
  COLOR_FORMAT_UNSUPPORTED(BitmapModuleJNI.COLOR_FORMAT_UNSUPPORTED_get()),
  COLOR_FORMAT_GRAYSCALE(BitmapModuleJNI.COLOR_FORMAT_GRAYSCALE_get()),
  COLOR_FORMAT_GRAYSCALE_ALPHA(BitmapModuleJNI.COLOR_FORMAT_GRAYSCALE_ALPHA_get()),
  COLOR_FORMAT_RGB(BitmapModuleJNI.COLOR_FORMAT_RGB_get()),
  COLOR_FORMAT_RGBA(BitmapModuleJNI.COLOR_FORMAT_RGBA_get()),
  COLOR_FORMAT_BGRA(BitmapModuleJNI.COLOR_FORMAT_BGRA_get()),
  COLOR_FORMAT_RGBA_4444(BitmapModuleJNI.COLOR_FORMAT_RGBA_4444_get()),
  COLOR_FORMAT_RGB_565(BitmapModuleJNI.COLOR_FORMAT_RGB_565_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ColorFormat swigToEnum(int swigValue) {
    ColorFormat[] swigValues = ColorFormat.class.getEnumConstants();
    // Fast path when the code equals the constant's position, such as code 3 at index 3. With a
    // code like 20 among eight constants the bounds check fails and the loop below searches
    // instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ColorFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unknown code is reported as an error, never as null.
    throw new IllegalArgumentException("No enum " + ColorFormat.class + " with value " + swigValue);
  }

  private ColorFormat() {
    // Numbers the constant one past the previous value.
    this.swigValue = SwigNext.next++;
  }

  private ColorFormat(int swigValue) {
    this.swigValue = swigValue;
    // Keeps SwigNext.next one past this value, so a later constructor with no argument would
    // continue from it.
    SwigNext.next = swigValue+1;
  }

  private ColorFormat(ColorFormat swigEnum) {
    // Copies another constant's code and advances the counter the same way.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Lives in a nested class because enum constructors may not read the enum's own non-constant
     * static fields.
     */
    private static int next = 0;
  }
}
