/*
 * Java handle on a native vector of PackageInfo entries. It follows the same create, own and
 * delete pattern as the other vector wrappers. Unlike MapPosVector.get, it hands out owning
 * wrappers and maps a zero element handle to null.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.packagemanager.PackageInfo;

public class PackageInfoVector {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public PackageInfoVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(PackageInfoVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				// The ownership flag is cleared before this call and the handle zeroed after it,
				// so only the first delete frees the native vector.
				PackageInfoVectorModuleJNI.delete_PackageInfoVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public PackageInfoVector() {
		this(PackageInfoVectorModuleJNI.new_PackageInfoVector__SWIG_0(), true);
	}

	/**
	 * n is the initial element count passed to the native constructor.
	 */
	public PackageInfoVector(long n) {
		this(PackageInfoVectorModuleJNI.new_PackageInfoVector__SWIG_1(n), true);
	}

	public long size() {
		return PackageInfoVectorModuleJNI.PackageInfoVector_size(swigCPtr, this);
	}

	public long capacity() {
		return PackageInfoVectorModuleJNI.PackageInfoVector_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		PackageInfoVectorModuleJNI.PackageInfoVector_reserve(swigCPtr, this, n);
	}

	public boolean isEmpty() {
		return PackageInfoVectorModuleJNI.PackageInfoVector_isEmpty(swigCPtr, this);
	}

	public void clear() {
		PackageInfoVectorModuleJNI.PackageInfoVector_clear(swigCPtr, this);
	}

	public void add(PackageInfo x) {
		// The entry travels as its handle and object; a null entry becomes handle 0.
		PackageInfoVectorModuleJNI.PackageInfoVector_add(swigCPtr, this, PackageInfo.getCPtr(x), x);
	}

	public PackageInfo get(int i) {
		long cPtr = PackageInfoVectorModuleJNI.PackageInfoVector_get(swigCPtr, this, i);
		// A zero handle yields null. Any other handle is wrapped with ownership true, so deleting
		// or finalizing the returned PackageInfo frees that native object.
		return (cPtr == 0) ? null : new PackageInfo(cPtr, true);
	}

    /**
     * val goes across as its handle and object, with handle 0 for null.
     */
    public void set(int i, PackageInfo val) {
    	PackageInfoVectorModuleJNI.PackageInfoVector_set(swigCPtr, this, i, PackageInfo.getCPtr(val), val);
	}

}
