/*
 * Wraps a native balloon popup for Java code. Each instance keeps the native address in swigCPtr,
 * gives the upcast address to Popup, and sends every getter and setter through static native calls
 * in BalloonPopupModuleJNI. The three public constructors create the native object from a
 * billboard, a geometry or a position. They then register this Java object with the native side so
 * it can call back into overridden methods such as drawBitmap. The swigCMemOwn flag records who
 * owns the native memory; delete, the ownership methods and the director disconnect all read or
 * change it.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;

public class BalloonPopup extends Popup {
  /**
   * Native address of this popup as a BalloonPopup. It is zero after delete, and later native
   * calls then receive that zero.
   */
  private long swigCPtr;

  public BalloonPopup(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted by the native upcast, while this class keeps the
    // original cPtr for its own calls.
    super(BalloonPopupModuleJNI.BalloonPopup_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopup obj) {
    // A null popup maps to address 0, so null arguments reach native code as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() { 
    delete();
  }

  @Override
  public synchronized void delete() {
    // Clearing swigCPtr after the first pass means later calls, including the one from finalize,
    // skip the native free. The native object is freed only when this wrapper owns it.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        BalloonPopupModuleJNI.delete_BalloonPopup(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when swigCPtr was already zero, so the parent's clean-up is always reached.
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Ownership is cleared first so that the delete below only drops the Java-side address and
    // does not free the native object.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    // Only the flag changes here and the native side is informed; the Java object keeps using
    // swigCPtr either way.
    swigCMemOwn = false;
    BalloonPopupModuleJNI.BalloonPopup_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BalloonPopupModuleJNI.BalloonPopup_change_ownership(this, swigCPtr, true);
  }

  public BalloonPopup(final Billboard baseBillboard, BalloonPopupStyle style, String title, String desc) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_0(Billboard.getCPtr(baseBillboard),  baseBillboard, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
    // This must follow this(...) because it needs swigCPtr to be set. Registering this object is
    // what lets native code dispatch drawBitmap to a Java override in a subclass.
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public BalloonPopup(final Geometry geometry, BalloonPopupStyle style, String title, String desc) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_1(Geometry.getCPtr(geometry),  geometry, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public BalloonPopup(MapPos pos, BalloonPopupStyle style, String title, String desc) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_2(MapPos.getCPtr(pos),  pos, BalloonPopupStyle.getCPtr(style), style, title, desc), true);
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @Override
  public Bitmap drawBitmap(ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
    // When the runtime class is exactly BalloonPopup, the plain native drawBitmap is called. For a
    // subclass the explicit variant runs the native implementation directly instead of dispatching
    // back to Java, so a subclass calling super.drawBitmap does not recurse into itself.
    long cPtr = ((getClass() == com.renvinor.vectorelements.BalloonPopup.class) ? BalloonPopupModuleJNI.BalloonPopup_drawBitmap(swigCPtr, this, ScreenPos.getCPtr(anchorScreenPos), anchorScreenPos, screenWidth, screenHeight, dpToPX) : BalloonPopupModuleJNI.BalloonPopup_drawBitmapSwigExplicitBalloonPopup(swigCPtr, this, ScreenPos.getCPtr(anchorScreenPos), anchorScreenPos, screenWidth, screenHeight, dpToPX));
    // A zero address means no bitmap was produced and maps to null; otherwise the new Bitmap owns
    // its native memory.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public String getTitle() {
    return BalloonPopupModuleJNI.BalloonPopup_getTitle(swigCPtr, this);
  }

  public void setTitle(String title) {
    BalloonPopupModuleJNI.BalloonPopup_setTitle(swigCPtr, this, title);
  }

  public String getDescription() {
    return BalloonPopupModuleJNI.BalloonPopup_getDescription(swigCPtr, this);
  }

  public void setDescription(String desc) {
    BalloonPopupModuleJNI.BalloonPopup_setDescription(swigCPtr, this, desc);
  }

  @Override
  public BalloonPopupStyle getStyle() {
    long cPtr = BalloonPopupModuleJNI.BalloonPopup_getStyle(swigCPtr, this);
    // Each call wraps a new Java object that owns what the address refers to, so two calls give
    // distinct objects; zero gives null.
    return (cPtr == 0) ? null : new BalloonPopupStyle(cPtr, true);
  }

  public void setStyle(BalloonPopupStyle style) {
    BalloonPopupModuleJNI.BalloonPopup_setStyle(swigCPtr, this, BalloonPopupStyle.getCPtr(style), style);
  }

}
