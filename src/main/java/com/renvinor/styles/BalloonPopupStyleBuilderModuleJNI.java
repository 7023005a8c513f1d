/*
 * Declares the native entry points behind BalloonPopupStyleBuilder: a constructor, a destructor, a
 * getter and setter per style property, the build call and a pointer upcast. Each instance method
 * takes the builder's raw native pointer as jarg1 and the Java wrapper itself as jarg1_, which the
 * wrapper supplies as swigCPtr and this. Object-valued properties cross as a raw long pointer,
 * which the wrapper turns back into a Color, Bitmap, BalloonPopupMargins or BalloonPopupStyle,
 * while ints, booleans and Strings pass directly.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;

public class BalloonPopupStyleBuilderModuleJNI {
  /**
   * Returns the raw pointer of a fresh native builder; the no-argument wrapper constructor passes
   * it on with ownership set to true, so the wrapper's delete later frees it.
   */
  public final static native long new_BalloonPopupStyleBuilder();
  /**
   * The wrapper calls this only while it owns the memory, and it clears its ownership flag first,
   * so a second delete or a later finalize does not free the same builder twice.
   */
  public final static native void delete_BalloonPopupStyleBuilder(long jarg1);
  /**
   * Passing the wrapper as jarg1_ keeps it reachable for the whole call under JNI rules, so its
   * finalize, which calls delete, cannot free the native builder while the call runs; the same
   * pairing holds for every method below that takes a jarg1_.
   */
  public final static native int BalloonPopupStyleBuilder_getCornerRadius(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setCornerRadius(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  /**
   * The wrapper takes ownership of the returned pointer by building a Color with the ownership
   * flag set; the other long-returning property getters are wrapped the same way.
   */
  public final static native long BalloonPopupStyleBuilder_getLeftColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * An object argument arrives as a pointer plus its wrapper, jarg2 and jarg2_, so the argument's
   * wrapper also stays reachable while the native side reads it.
   */
  public final static native void BalloonPopupStyleBuilder_setLeftColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  /**
   * The wrapper turns a zero result into null, meaning no image is set; the right-side image
   * getter is handled the same way.
   */
  public final static native long BalloonPopupStyleBuilder_getLeftImage(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setLeftImage(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native long BalloonPopupStyleBuilder_getLeftMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setLeftMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightImage(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightImage(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getTitleColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native String BalloonPopupStyleBuilder_getTitleFontName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleFontName(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native int BalloonPopupStyleBuilder_getTitleFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native long BalloonPopupStyleBuilder_getTitleMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native boolean BalloonPopupStyleBuilder_isTitleWrap(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleWrap(long jarg1, BalloonPopupStyleBuilder jarg1_, boolean jarg2);
  public final static native long BalloonPopupStyleBuilder_getDescriptionColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native String BalloonPopupStyleBuilder_getDescriptionFontName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionFontName(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native int BalloonPopupStyleBuilder_getDescriptionFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native long BalloonPopupStyleBuilder_getDescriptionMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native boolean BalloonPopupStyleBuilder_isDescriptionWrap(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionWrap(long jarg1, BalloonPopupStyleBuilder jarg1_, boolean jarg2);
  public final static native long BalloonPopupStyleBuilder_getStrokeColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setStrokeColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native int BalloonPopupStyleBuilder_getStrokeWidth(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setStrokeWidth(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getTriangleWidth(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTriangleWidth(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getTriangleHeight(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTriangleHeight(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  /**
   * Builds a style from the current settings; the wrapper returns null for zero and otherwise
   * hands ownership of the pointer to a new BalloonPopupStyle.
   */
  public final static native long BalloonPopupStyleBuilder_buildStyle(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * Turns a builder pointer into the pointer for its PopupStyleBuilder base, which the wrapper
   * constructor passes to the superclass while keeping the original in swigCPtr.
   */
  public final static native long BalloonPopupStyleBuilder_SWIGUpcast(long jarg1);
}
