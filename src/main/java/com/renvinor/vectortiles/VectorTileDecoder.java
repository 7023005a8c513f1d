package com.renvinor.vectortiles;

/**
 * <p>
 * Decoder for converting binary vector tile data to vector tiles.
 * </p>
 */
public class VectorTileDecoder {
	private transient long swigCPtr;
	/**
	 * Set when this wrapper created or adopted the native decoder and so must free it.
	 */
	protected transient boolean swigCMemOwn;

	public VectorTileDecoder(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(VectorTileDecoder obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Safety net for wrappers never deleted explicitly; delete tolerates a repeat call because the
	 * pointer is zeroed.
	 */
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so concurrent delete and finalize calls cannot free the same native object
	 * twice.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				VectorTileDecoderModuleJNI.delete_VectorTileDecoder(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Compares native pointers, so all deleted wrappers compare equal since their pointers are
	 * zero.
	 */
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof VectorTileDecoder)
			equal = ((VectorTileDecoder) obj).swigCPtr == swigCPtr;
		return equal;
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	/**
	 * <p>
	 * Returns the minimum zoom level supported by this decoder.
	 * </p>
	 * 
	 * @return The minimum supported zoom.
	 */
	public int getMinZoom() {
		return VectorTileDecoderModuleJNI.VectorTileDecoder_getMinZoom(swigCPtr, this);
	}

	/**
	 * <p>
	 * Returns the maximum zoom level supported by this decoder.
	 * </p>
	 * 
	 * @return The maximum supported zoom.
	 */
	public int getMaxZoom() {
		return VectorTileDecoderModuleJNI.VectorTileDecoder_getMaxZoom(swigCPtr, this);
	}

	/**
	 * <p>
	 * Notifies the decoder that its configuration has changed.
	 * </p>
	 */
	public void notifyDecoderChanged() {
		// Call after changing configuration so dependent state is refreshed.
		VectorTileDecoderModuleJNI.VectorTileDecoder_notifyDecoderChanged(swigCPtr, this);
	}

}
