/*
 * Wraps a native style set behind a raw handle. The public constructor builds one from the bytes
 * in an UnsignedCharVector and owns it, delete frees it at most once, and equality and hashing go
 * by handle value.
 */
package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class MBVectorTileStyleSet {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public MBVectorTileStyleSet(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(MBVectorTileStyleSet obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native delete, and the handle is zeroed after it,
				// so a call from finalize after an explicit delete does nothing.
				swigCMemOwn = false;
				MBVectorTileStyleSetModuleJNI.delete_MBVectorTileStyleSet(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof MBVectorTileStyleSet)
			equal = ((MBVectorTileStyleSet) obj).swigCPtr == swigCPtr;
		return equal;
	}

	public int hashCode() {
		// Only the low 32 bits of the handle are kept, which still gives equal hashes for equal
		// handles.
		return (int) swigCPtr;
	}

  public MBVectorTileStyleSet(UnsignedCharVector data) {
    this(MBVectorTileStyleSetModuleJNI.new_MBVectorTileStyleSet(UnsignedCharVector.getCPtr(data), data), true);
  }

}
