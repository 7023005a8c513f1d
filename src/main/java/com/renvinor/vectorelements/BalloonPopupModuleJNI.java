/*
 * Declares the native entry points behind BalloonPopup. Each method takes the popup's native
 * address, and object arguments are passed both as an address and as the Java reference. The
 * static initializer calls swig_module_init when the class loads, before any method here is used.
 * SwigDirector_BalloonPopup_drawBitmap is the Java method that native code calls when a popup's
 * drawing is dispatched to Java.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;

public class BalloonPopupModuleJNI {
  /**
   * Each constructor returns the address of a new native popup, which BalloonPopup wraps with
   * ownership true. The three variants differ only in what positions the popup.
   */
  public final static native long new_BalloonPopup__SWIG_0(long baseBillboardCPtr, Billboard baseBillboard, long styleCPtr, BalloonPopupStyle style, String title, String desc);
  public final static native long new_BalloonPopup__SWIG_1(long geometryCPtr, Geometry geometry, long styleCPtr, BalloonPopupStyle style, String title, String desc);
  public final static native long new_BalloonPopup__SWIG_2(long posCPtr, MapPos pos, long styleCPtr, BalloonPopupStyle style, String title, String desc);
  public final static native void delete_BalloonPopup(long cPtr);
  /**
   * Pairs with the class check in drawBitmap: this one serves exact BalloonPopup objects, and the
   * SwigExplicit one below serves subclasses.
   */
  public final static native long BalloonPopup_drawBitmap(long cptr, BalloonPopup self,  long anchorScreenPosCPtr, ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX);
  public final static native long BalloonPopup_drawBitmapSwigExplicitBalloonPopup(long cptr, BalloonPopup self, long anchorScreenPosCPtr, ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX); 
  public final static native String BalloonPopup_getTitle(long cptr, BalloonPopup self);
  public final static native void BalloonPopup_setTitle(long cptr, BalloonPopup self, String title);
  public final static native String BalloonPopup_getDescription(long cptr, BalloonPopup self);
  public final static native void BalloonPopup_setDescription(long cptr, BalloonPopup self, String desc);
  public final static native long BalloonPopup_getStyle(long cptr, BalloonPopup self);
  public final static native void BalloonPopup_setStyle(long cptr, BalloonPopup self, long styleCPtr, BalloonPopupStyle style);
  /**
   * Receives the Java object, its address and its ownership flag. BalloonPopup calls it right
   * after each public constructor.
   */
  public final static native void BalloonPopup_director_connect(BalloonPopup obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * A take_or_release value of true takes ownership and false releases it, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void BalloonPopup_change_ownership(BalloonPopup obj, long cptr, boolean take_or_release);
  public final static native long BalloonPopup_SWIGSmartPtrUpcast(long cPtr);
  
  public static long SwigDirector_BalloonPopup_drawBitmap(BalloonPopup self, long anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
    // The anchor address is wrapped with ownership false, so the temporary ScreenPos does not free
    // the caller's native memory. self.drawBitmap reaches any Java override, and only the address
    // of the resulting Bitmap goes back to native code.
    return Bitmap.getCPtr(self.drawBitmap(new ScreenPos(anchorScreenPos, false), screenWidth, screenHeight, dpToPX));
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is first loaded, before any native method here is called.
    swig_module_init();
  }
}
