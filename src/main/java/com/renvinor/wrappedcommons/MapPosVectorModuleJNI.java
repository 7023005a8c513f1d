/*
 * Native entry points behind MapPosVector. The constructors return a new vector handle, delete
 * frees one, and every other method takes the vector handle followed by its Java wrapper.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

public class MapPosVectorModuleJNI {
	public final static native long new_MapPosVector__SWIG_0();

	public final static native long new_MapPosVector__SWIG_1(long jarg1);

	public final static native long MapPosVector_size(long jarg1, MapPosVector jarg1_);

	public final static native long MapPosVector_capacity(long jarg1, MapPosVector jarg1_);

	public final static native void MapPosVector_reserve(long jarg1, MapPosVector jarg1_, long jarg2);

	public final static native boolean MapPosVector_isEmpty(long jarg1, MapPosVector jarg1_);

	public final static native void MapPosVector_clear(long jarg1, MapPosVector jarg1_);

	/**
	 * The added position is passed as its handle and object, with handle 0 for null.
	 */
	public final static native void MapPosVector_add(long jarg1, MapPosVector jarg1_, long jarg2, MapPos jarg2_);

	/**
	 * Returns a raw element handle that MapPosVector.get wraps without ownership.
	 */
	public final static native long MapPosVector_get(long jarg1, MapPosVector jarg1_, int jarg2);

	public final static native void MapPosVector_set(long jarg1, MapPosVector jarg1_, int jarg2, long jarg3, MapPos jarg3_);

	public final static native void delete_MapPosVector(long jarg1);
}
