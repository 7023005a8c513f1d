/*
 * Native entry points behind LayerVector. All of them except the two constructors and delete take
 * the vector handle followed by its Java wrapper.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.layers.Layer;

public class LayerVectorModuleJNI {
	public final static native long new_LayerVector__SWIG_0();

	/**
	 * n is the initial element count passed through from the sized LayerVector constructor.
	 */
	public final static native long new_LayerVector__SWIG_1(long jarg1);

	public final static native long LayerVector_size(long jarg1, LayerVector jarg1_);

	public final static native long LayerVector_capacity(long jarg1, LayerVector jarg1_);

	public final static native void LayerVector_reserve(long jarg1, LayerVector jarg1_, long jarg2);

	public final static native boolean LayerVector_isEmpty(long jarg1, LayerVector jarg1_);

	public final static native void LayerVector_clear(long jarg1, LayerVector jarg1_);

	/**
	 * The layer arrives both as its handle and as its object, and a null layer gives handle 0.
	 */
	public final static native void LayerVector_add(long jarg1, LayerVector jarg1_, long jarg2, Layer jarg2_);

	/**
	 * Returns a raw layer handle, or 0 for none; LayerVector.get wraps a nonzero handle in an
	 * owning subclass chosen by its native class name.
	 */
	public final static native long LayerVector_get(long jarg1, LayerVector jarg1_, int jarg2);

	public final static native void LayerVector_set(long jarg1, LayerVector jarg1_, int jarg2, long jarg3, Layer jarg3_);

	public final static native void delete_LayerVector(long jarg1);
}
