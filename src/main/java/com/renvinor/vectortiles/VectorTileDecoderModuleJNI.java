/*
 * Native entry points behind VectorTileDecoder. Delete frees a decoder handle, and the other three
 * take that handle plus the Java wrapper.
 */
package com.renvinor.vectortiles;

public class VectorTileDecoderModuleJNI {
	public final static native void delete_VectorTileDecoder(long jarg1);

	public final static native int VectorTileDecoder_getMinZoom(long jarg1, VectorTileDecoder jarg1_);

	public final static native int VectorTileDecoder_getMaxZoom(long jarg1, VectorTileDecoder jarg1_);

	public final static native void VectorTileDecoder_notifyDecoderChanged(long jarg1, VectorTileDecoder jarg1_);
}
