/*
 * Java handle on a native vector whose elements are MapPosVector values. Its ownership and delete
 * rules are the same as MapPosVector's. Elements cross the boundary as MapPosVector wrappers, and
 * get hands them out without ownership.
 */
package com.renvinor.wrappedcommons;

public class MapPosVectorVector {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public MapPosVectorVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(MapPosVectorVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				// The ownership flag is dropped first, so a repeated delete, including one from
				// finalize, skips the native free.
				MapPosVectorVectorModuleJNI.delete_MapPosVectorVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public MapPosVectorVector() {
		this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector__SWIG_0(), true);
	}

	public MapPosVectorVector(long n) {
		// n is passed to the native side as the initial number of inner vectors.
		this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector__SWIG_1(n), true);
	}

	public long size() {
		return MapPosVectorVectorModuleJNI.MapPosVectorVector_size(swigCPtr, this);
	}

	public long capacity() {
		return MapPosVectorVectorModuleJNI.MapPosVectorVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		MapPosVectorVectorModuleJNI.MapPosVectorVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return MapPosVectorVectorModuleJNI.MapPosVectorVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		MapPosVectorVectorModuleJNI.MapPosVectorVector_clear(swigCPtr, this);
	}

	public void add(MapPosVector x) {
		// The inner vector goes in as its handle and object; getCPtr maps null to 0.
		MapPosVectorVectorModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(x), x);
	}

	public MapPosVector get(int i) {
		// The inner MapPosVector is wrapped with ownership false, so its delete only zeroes its
		// own handle and never frees the native inner vector.
		return new MapPosVector(MapPosVectorVectorModuleJNI.MapPosVectorVector_get(swigCPtr, this, i), false);
	}

	public void set(int i, MapPosVector val) {
		MapPosVectorVectorModuleJNI.MapPosVectorVector_set(swigCPtr, this, i, MapPosVector.getCPtr(val), val);
	}

}
