/*
 * Native entry points behind MapPosVectorVector, in the same set as the other vector modules. The
 * constructors return a handle, delete frees one, and the remaining methods take the outer
 * vector's handle plus its wrapper.
 */
package com.renvinor.wrappedcommons;

public class MapPosVectorVectorModuleJNI {
	public final static native long new_MapPosVectorVector__SWIG_0();

	public final static native long new_MapPosVectorVector__SWIG_1(long jarg1);

	public final static native long MapPosVectorVector_size(long jarg1, MapPosVectorVector jarg1_);

	public final static native long MapPosVectorVector_capacity(long jarg1, MapPosVectorVector jarg1_);

	public final static native void MapPosVectorVector_reserve(long jarg1, MapPosVectorVector jarg1_, long jarg2);

	public final static native boolean MapPosVectorVector_isEmpty(long jarg1, MapPosVectorVector jarg1_);

	public final static native void MapPosVectorVector_clear(long jarg1, MapPosVectorVector jarg1_);

	/**
	 * The element is a whole MapPosVector, passed as its raw handle and its Java object.
	 */
	public final static native void MapPosVectorVector_add(long jarg1, MapPosVectorVector jarg1_, long jarg2, MapPosVector jarg2_);

	/**
	 * Returns a raw handle to an inner vector, which MapPosVectorVector.get wraps without taking
	 * ownership.
	 */
	public final static native long MapPosVectorVector_get(long jarg1, MapPosVectorVector jarg1_, int jarg2);

	public final static native void MapPosVectorVector_set(long jarg1, MapPosVectorVector jarg1_, int jarg2, long jarg3, MapPosVector jarg3_);

	public final static native void delete_MapPosVectorVector(long jarg1);
}
