/*
 * Declares the native entry points behind MBVectorTileDecoder. The two constructors return a raw
 * decoder handle, and delete frees one. Every other method takes that handle followed by the Java
 * wrapper. The upcast turns a decoder handle into the handle stored by the VectorTileDecoder base
 * class.
 */
package com.renvinor.vectortiles;

public class MBVectorTileDecoderModuleJNI {
  /**
   * Takes the style set both as its raw handle and as the object; getCPtr turns a null style set
   * into handle 0.
   */
  public final static native long new_MBVectorTileDecoder__SWIG_0(long jarg1, MBVectorTileStyleSet jarg1_);
  public final static native long new_MBVectorTileDecoder__SWIG_1(long jarg1, MBVectorTileStyleSet jarg1_, String jarg2);
  /**
   * Called only from MBVectorTileDecoder.delete, and only while that wrapper owns the native
   * memory.
   */
  public final static native void delete_MBVectorTileDecoder(long jarg1);
  public final static native String MBVectorTileDecoder_getCurrentStyleName(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void MBVectorTileDecoder_setCurrentStyle(long jarg1, MBVectorTileDecoder jarg1_, String jarg2);
  /**
   * The suffixes _0 to _3 match the boolean, long, double and String overloads in that order, and
   * Java chooses among them by the static type of the value.
   */
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_0(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, boolean jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_1(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, long jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_2(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, double jarg3);
  public final static native void MBVectorTileDecoder_setStyleParameter__SWIG_3(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, String jarg3);
  public final static native int MBVectorTileDecoder_getMinZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native int MBVectorTileDecoder_getMaxZoom(long jarg1, MBVectorTileDecoder jarg1_);
  /**
   * The decoder constructor passes this result to super, so the base keeps the upcast handle and
   * the subclass keeps the original.
   */
  public final static native long MBVectorTileDecoder_SWIGSmartPtrUpcast(long jarg1);
}
