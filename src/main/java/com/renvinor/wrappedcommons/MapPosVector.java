/*
 * Java handle on a native vector of MapPos values. The no-arg and sized constructors create the
 * native vector and own it. Each other method forwards this vector's handle and wrapper to
 * MapPosVectorModuleJNI, and delete frees the native vector at most once.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

public class MapPosVector {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public MapPosVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(MapPosVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before the native delete, so a later call from finalize
				// cannot free the same memory again.
				swigCMemOwn = false;
				MapPosVectorModuleJNI.delete_MapPosVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public MapPosVector() {
		this(MapPosVectorModuleJNI.new_MapPosVector__SWIG_0(), true);
	}

	/**
	 * n is handed to the native side as the initial element count.
	 */
	public MapPosVector(long n) {
		this(MapPosVectorModuleJNI.new_MapPosVector__SWIG_1(n), true);
	}

	public long size() {
		return MapPosVectorModuleJNI.MapPosVector_size(swigCPtr, this);
	}

	public long capacity() {
		return MapPosVectorModuleJNI.MapPosVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		MapPosVectorModuleJNI.MapPosVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return MapPosVectorModuleJNI.MapPosVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		MapPosVectorModuleJNI.MapPosVector_clear(swigCPtr, this);
	}

	public void add(MapPos x) {
		// getCPtr gives handle 0 for a null position, and the object is passed alongside its
		// handle.
		MapPosVectorModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(x), x);
	}

	public MapPos get(int i) {
		// The returned MapPos is created with ownership false, so deleting or finalizing it never
		// frees the native element it points to.
		return new MapPos(MapPosVectorModuleJNI.MapPosVector_get(swigCPtr, this, i), false);
	}

	public void set(int i, MapPos val) {
		MapPosVectorModuleJNI.MapPosVector_set(swigCPtr, this, i, MapPos.getCPtr(val), val);
	}

}
