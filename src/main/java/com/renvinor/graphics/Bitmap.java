/*
 * Java handle for a native bitmap built from an asset path, from compressed bytes, or from raw
 * pixels with dimensions, format and row stride. Getters forward to BitmapModuleJNI. The compress
 * and bitmap-producing methods wrap each returned pointer in a new owned object, or return null
 * when native returns 0. Equality and hash code use the native raw pointer. delete frees owned
 * memory once and zeroes the pointer, with finalize as a fallback.
 */
package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class Bitmap {
  private long swigCPtr;
  /**
   * When true, delete frees the native bitmap.
   */
  protected boolean swigCMemOwn;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the free, so the native delete runs at most once.
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Bitmap)
      equal = BitmapModuleJNI.Bitmap_getRawPtr(((Bitmap)obj).swigCPtr, (Bitmap)obj) == BitmapModuleJNI.Bitmap_getRawPtr(swigCPtr, this);
    return equal;
  }

  public int hashCode() {
    // Low 32 bits of the raw pointer, consistent with equals.
    return (int)BitmapModuleJNI.Bitmap_getRawPtr(swigCPtr, this);
  }

  public Bitmap(String assetPath, boolean powOfTwoPadding) {
    // All three public constructors pass true, so the new native bitmap belongs to this handle.
    this(BitmapModuleJNI.new_Bitmap__SWIG_0(assetPath, powOfTwoPadding), true);
  }

  public Bitmap(UnsignedCharVector compressedData, boolean powOfTwoPadding) {
    // The vector goes to native as both its pointer and its Java object.
    this(BitmapModuleJNI.new_Bitmap__SWIG_1(UnsignedCharVector.getCPtr(compressedData), compressedData, powOfTwoPadding), true);
  }

  public Bitmap(UnsignedCharVector uncompressedData, long width, long height, ColorFormat colorFormat, int bytesPerRow, boolean powOfTwoPadding) {
    // colorFormat is turned into its int code before the call, so a null colorFormat throws
    // NullPointerException in Java.
    this(BitmapModuleJNI.new_Bitmap__SWIG_2(UnsignedCharVector.getCPtr(uncompressedData), uncompressedData, width, height, colorFormat.swigValue(), bytesPerRow, powOfTwoPadding), true);
  }

  public long getWidth() {
    return BitmapModuleJNI.Bitmap_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return BitmapModuleJNI.Bitmap_getHeight(swigCPtr, this);
  }

  public long getOrigWidth() {
    return BitmapModuleJNI.Bitmap_getOrigWidth(swigCPtr, this);
  }

  public long getOrigHeight() {
    return BitmapModuleJNI.Bitmap_getOrigHeight(swigCPtr, this);
  }

  public ColorFormat getColorFormat() {
    // The native int becomes a constant through swigToEnum, which throws IllegalArgumentException
    // for a code no constant carries.
    return ColorFormat.swigToEnum(BitmapModuleJNI.Bitmap_getColorFormat(swigCPtr, this));
  }

  public long getBytesPerPixel() {
    return BitmapModuleJNI.Bitmap_getBytesPerPixel(swigCPtr, this);
  }

  /**
   * Each call gives a new owned vector, or null when native returns 0.
   */
  public UnsignedCharVector compressToPng() {{long cPtr = BitmapModuleJNI.Bitmap_compressToPng(swigCPtr, this); return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);} }

  public UnsignedCharVector compressToInternal() {{long cPtr = BitmapModuleJNI.Bitmap_compressToInternal(swigCPtr, this); return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);} }

  /**
   * The result is a separate owned Bitmap with its own delete, or null on a zero pointer.
   */
  public Bitmap getResizedBitmap(long newWidth, long newHeight, boolean powOfTwoPadding) {{long cPtr = BitmapModuleJNI.Bitmap_getResizedBitmap(swigCPtr, this, newWidth, newHeight, powOfTwoPadding); return (cPtr == 0) ? null : new Bitmap(cPtr, true);} }

  /**
   * Offsets and sizes are ints here, while the getters report sizes as long.
   */
  public Bitmap getSubBitmap(int offsetX, int offsetY, int subWidth, int subHeight, boolean powOfTwoPadding) {{long cPtr = BitmapModuleJNI.Bitmap_getSubBitmap(swigCPtr, this, offsetX, offsetY, subWidth, subHeight, powOfTwoPadding); return (cPtr == 0) ? null : new Bitmap(cPtr, true);} }

  public Bitmap getRGBABitmap(boolean powOfTwoPadding) {{long cPtr = BitmapModuleJNI.Bitmap_getRGBABitmap(swigCPtr, this, powOfTwoPadding); return (cPtr == 0) ? null : new Bitmap(cPtr, true);} }

  /**
   * Null when native returns 0; otherwise a new owned handle.
   */
  public Bitmap getUnpaddedBitmap() {{long cPtr = BitmapModuleJNI.Bitmap_getUnpaddedBitmap(swigCPtr, this); return (cPtr == 0) ? null : new Bitmap(cPtr, true);} }
}
