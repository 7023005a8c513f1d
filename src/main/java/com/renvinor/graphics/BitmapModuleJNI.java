/*
 * Native entry points behind Bitmap and ColorFormat. The COLOR_FORMAT getters supply each
 * ColorFormat constant's code when that enum initializes. The three new_Bitmap functions back
 * Bitmap's three constructors in the same order. Every instance call takes the raw pointer
 * followed by the Java object, and those returning a new compressed vector or bitmap return 0 for
 * no result.
 */
package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class BitmapModuleJNI {
  public final static native int COLOR_FORMAT_UNSUPPORTED_get();
  /**
   * Backs Bitmap.equals and hashCode.
   */
  public final static native long Bitmap_getRawPtr(long jarg1, Bitmap jarg1_);
  public final static native int COLOR_FORMAT_GRAYSCALE_get();
  public final static native int COLOR_FORMAT_GRAYSCALE_ALPHA_get();
  public final static native int COLOR_FORMAT_RGB_get();
  public final static native int COLOR_FORMAT_RGBA_get();
  public final static native int COLOR_FORMAT_BGRA_get();
  public final static native int COLOR_FORMAT_RGBA_4444_get();
  public final static native int COLOR_FORMAT_RGB_565_get();
  public final static native long new_Bitmap__SWIG_0(String jarg1, boolean jarg2);
  public final static native long new_Bitmap__SWIG_1(long jarg1, UnsignedCharVector jarg1_, boolean jarg2);
  /**
   * Takes width and height as long, the format as its int code, and bytesPerRow as int.
   */
  public final static native long new_Bitmap__SWIG_2(long jarg1, UnsignedCharVector jarg1_, long jarg2, long jarg3, int jarg4, int jarg5, boolean jarg6);
  /**
   * Called by Bitmap.delete only when the handle owns the pointer.
   */
  public final static native void delete_Bitmap(long jarg1);
  public final static native long Bitmap_getWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getHeight(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getOrigWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getOrigHeight(long jarg1, Bitmap jarg1_);
  /**
   * Returns the int code that ColorFormat.swigToEnum maps back to a constant.
   */
  public final static native int Bitmap_getColorFormat(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getBytesPerPixel(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToPng(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToInternal(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getResizedBitmap(long jarg1, Bitmap jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long Bitmap_getSubBitmap(long jarg1, Bitmap jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, boolean jarg6);
  public final static native long Bitmap_getRGBABitmap(long jarg1, Bitmap jarg1_, boolean jarg2);
  public final static native long Bitmap_getUnpaddedBitmap(long jarg1, Bitmap jarg1_);
}
