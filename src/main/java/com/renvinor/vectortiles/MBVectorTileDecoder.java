package com.renvinor.vectortiles;

/**
 * A decoder for vector tiles.
 * This class converts vector tile byte blocks to vector tiles. The decoding depends on the style set and the
 * selected style of the decoder.
 */
public class MBVectorTileDecoder extends VectorTileDecoder {
	/**
	 * Separate from the base class pointer: this holds the derived native handle, while the base
	 * keeps the upcast one passed to super.
	 */
	private transient long swigCPtr;

  public MBVectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    // The native pointer must be upcast before reaching the base class, so both views refer to the
    // same native object through their own handle type.
    super(MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBVectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs on garbage collection as a fallback, so native memory is released even if delete is never
   * called explicitly.
   */
  protected void finalize() {
      delete();
  }

  /**
   * Frees the derived handle first, then lets the base class free its own upcast handle; the
   * pointer is zeroed after the native delete so a second call never frees twice.
   */
  public synchronized void delete() {      if (swigCPtr != 0) {        if (swigCMemOwn) {          MBVectorTileDecoderModuleJNI.delete_MBVectorTileDecoder(swigCPtr);        }        swigCPtr = 0;      }      super.delete();    }

  /**
   * Constructs a MBVectorTileDecoder using given style set.
   */
  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet) {
    // The style set object is passed along with its pointer so the Java reference stays reachable
    // during the native call.
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_0(MBVectorTileStyleSet.getCPtr(styleSet), styleSet), true);
  }

/**
 * Constructs a MBVectorTileDecoder using given style set and name of the decoder style.
 */
  public MBVectorTileDecoder(MBVectorTileStyleSet styleSet, String styleName) {
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_1(MBVectorTileStyleSet.getCPtr(styleSet), styleSet, styleName), true);
  }

/**
 * Returns the name of the decoder style used for converting vector tiles to geometry.
 * @return The name of the decoder style.
 */
  public String getCurrentStyleName() {
    // Every call below passes this object with its pointer; after delete the pointer is zero and
    // calls reach native code with a null handle.
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getCurrentStyleName(swigCPtr, this);
  }

  /**
   * <p>
   * Sets the given decoder configuration style.
   * </p>
   * @param styleName The name of the style to use.
   */
  public void setCurrentStyle(String styleName) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setCurrentStyle(swigCPtr, this, styleName);
  }
/**
 * <p>
 * Sets a boolean style parameter value.
 * </p>
 * <p>
 * A style parameter is used for basic configuration of a decoder.
 * </p>
 * @param paramName The parameter name.
 * @param value Parameter value.
 */
  public void setStyleParameter(String paramName, boolean value) {
    // The overloads differ only by value type; the Java type chosen at the call site selects the
    // native setter.
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_0(swigCPtr, this, paramName, value);
  }

/**
 * <p>
 * Sets an integer style parameter value.
 * </p>
 * <p>
 * A style parameter is used for basic configuration of a decoder.
 * </p>
 * @param paramName The parameter name.
 * @param value Parameter value.
 */
  public void setStyleParameter(String paramName, long value) {
    // Integer values travel as long, so the full Java range reaches the native side.
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_1(swigCPtr, this, paramName, value);
  }

/**
 * <p>
 * Sets a float style parameter value.
 * </p>
 * <p>
 * A style parameter is used for basic configuration of a decoder.
 * </p>
 * @param paramName The parameter name.
 * @param value Parameter value.
 */
  public void setStyleParameter(String paramName, double value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_2(swigCPtr, this, paramName, value);
  }

/**
 * <p>
 * Sets a string style parameter value.
 * </p>
 * <p>
 * A style parameter is used for basic configuration of a decoder.
 * </p>
 * @param paramName The parameter name.
 * @param value Parameter value.
 */
  public void setStyleParameter(String paramName, String value) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter__SWIG_3(swigCPtr, this, paramName, value);
  }

/**
 * <p>
 * Returns the minimum zoom level supported by this decoder.
 * </p>
 * @return The minimum supported zoom.
 */
  public int getMinZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMinZoom(swigCPtr, this);
  }

/**
 * <p>
 * Returns the maximum zoom level supported by this decoder.
 * </p>
 * @return The maximum supported zoom.
 */
  public int getMaxZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

}
