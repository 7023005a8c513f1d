/*
 * Native entry points behind PackageInfoVector. The two constructors return a new handle, delete
 * frees one, and each other method takes the vector handle and its Java wrapper. Elements cross as
 * a PackageInfo handle paired with its object.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.packagemanager.PackageInfo;

public class PackageInfoVectorModuleJNI {
	public final static native long new_PackageInfoVector__SWIG_0();

	public final static native long new_PackageInfoVector__SWIG_1(long jarg1);

	public final static native long PackageInfoVector_size(long jarg1, PackageInfoVector jarg1_);

	public final static native long PackageInfoVector_capacity(long jarg1, PackageInfoVector jarg1_);

	public final static native void PackageInfoVector_reserve(long jarg1, PackageInfoVector jarg1_, long jarg2);

	public final static native boolean PackageInfoVector_isEmpty(long jarg1, PackageInfoVector jarg1_);

	public final static native void PackageInfoVector_clear(long jarg1, PackageInfoVector jarg1_);

	public final static native void PackageInfoVector_add(long jarg1, PackageInfoVector jarg1_, long jarg2, PackageInfo jarg2_);

	/**
	 * Returns a raw handle that PackageInfoVector.get turns into null when it is 0, or otherwise
	 * into an owning PackageInfo.
	 */
	public final static native long PackageInfoVector_get(long jarg1, PackageInfoVector jarg1_, int jarg2);

	/**
	 * The position is an int, while size and capacity come back as long.
	 */
	public final static native void PackageInfoVector_set(long jarg1, PackageInfoVector jarg1_, int jarg2, long jarg3, PackageInfo jarg3_);

	public final static native void delete_PackageInfoVector(long jarg1);
}
