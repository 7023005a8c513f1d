/*
 * Native entry points behind BitmapUtils for converting bitmaps between Android and native form.
 */
package com.renvinor.utils;

import android.graphics.Bitmap;

public class BitmapUtilsModuleJNI {
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(Bitmap jarg1);
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(Bitmap jarg1, boolean jarg2);
  /**
   * Receives the native pointer and its wrapper object, both taken from the same bitmap.
   */
  public final static native Bitmap BitmapUtils_createAndroidBitmapFromBitmap(long jarg1, com.renvinor.graphics.Bitmap jarg2);
  public final static native void delete_BitmapUtils(long jarg1);
}
