/*
 * Java handle for a native balloon popup style. It extends PopupStyle, which holds an upcast
 * address, while this class keeps the address of the derived object. The long constructor forwards
 * every argument to the native constructor, passing each wrapped object as its address plus the
 * wrapper itself, and takes ownership of the result. Primitive and string getters return values
 * directly. Colors, bitmaps and margins come back as new wrappers flagged as owning. Release goes
 * through delete, which clears this level's address and then hands over to PopupStyle.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;

public class BalloonPopupStyle extends PopupStyle {
  /**
   * Address of the derived native object, separate from the upcast address given to PopupStyle;
   * every getter in this class passes this one.
   */
  private long swigCPtr;
  
  /**
   * The upcast is computed from cPtr before the field is set, because super must run first; the
   * same ownership flag goes to the base.
   */
  public BalloonPopupStyle(long cPtr, boolean cMemoryOwn)
  {
    super(BalloonPopupStyleModuleJNI.BalloonPopupStyle_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  /**
   * Returns the derived address, not the base's upcast one; null gives 0.
   */
  public static long getCPtr(BalloonPopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees this level first. The shared ownership flag is left set, so super.delete() then frees
   * the upcast pointer, which is a separate native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(swigCPtr);
      }
      // Zeroing the address here makes a repeated call skip the derived delete and only reach
      // super.delete.
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * A null color, bitmap or margins argument becomes address 0 through its getCPtr. Sizes, widths
   * and the corner radius are passed positionally, with no range check on the Java side.
   */
  public BalloonPopupStyle(Color color, float attachAnchorPointX, float attachAnchorPointY,
    boolean causesOverlap, boolean hideIfOverlapped, float horizontalOffset, float verticalOffset,
    int placementPriority, boolean scaleWithDPI,
    int cornerRadius,
    Color leftColor,
    Bitmap leftImage,
    BalloonPopupMargins leftMargins,
    Color rightColor,
    Bitmap rightImage,
    BalloonPopupMargins rightMargins,
    Color titleColor, String titleFontName, int titleFontSize,
    BalloonPopupMargins titleMargins, boolean titleWrap,
    Color descriptionColor, String descriptionFontName, int descriptionFontSize,
    BalloonPopupMargins descriptionMargins, boolean descriptionWrap,
    Color strokeColor, int strokeWidth, int triangleWidth, int triangleHeight) {
	    this(BalloonPopupStyleModuleJNI.new_BalloonPopupStyle(Color.getCPtr(color), color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset, verticalOffset, placementPriority, scaleWithDPI, cornerRadius, Color.getCPtr(leftColor), leftColor, Bitmap.getCPtr(leftImage), leftImage, BalloonPopupMargins.getCPtr(leftMargins), leftMargins, Color.getCPtr(rightColor), rightColor, Bitmap.getCPtr(rightImage), rightImage, BalloonPopupMargins.getCPtr(rightMargins), rightMargins, Color.getCPtr(titleColor), titleColor, titleFontName, titleFontSize, BalloonPopupMargins.getCPtr(titleMargins), titleMargins, titleWrap, Color.getCPtr(descriptionColor), descriptionColor, descriptionFontName, descriptionFontSize, BalloonPopupMargins.getCPtr(descriptionMargins), descriptionMargins, descriptionWrap, Color.getCPtr(strokeColor), strokeColor, 	strokeWidth, triangleWidth, triangleHeight), true);
	  }
  
	  /**
	   * Returns an owned copy, so it stays valid after this style is deleted.
	   */
	  public Color getBackgroundColor()
	  {
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getBackgroundColor(swigCPtr, this), true);
	  }

	  public int getCornerRadius()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getCornerRadius(swigCPtr, this);
	  }

	  public Color getLeftColor()
	  {
	    // The returned wrapper owns its native object, so its own delete or finalize releases it
	    // independently of this style.
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftColor(swigCPtr, this), true);
	  }

	  public Bitmap getLeftImage()
	  {
	    // A zero address is turned into null rather than wrapped, so callers must check the result
	    // for null.
	    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftImage(swigCPtr, this);
	    if (cPtr == 0) {
	      return null;
	    } else {
	      return new Bitmap(cPtr, true);
	    }
	  }
	
	  /**
	   * The margins wrapper owns its copy, so calling delete on it frees only that copy.
	   */
	  public BalloonPopupMargins getLeftMargins()
	  {
	    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftMargins(swigCPtr, this), true);
	  }

	  public Color getRightColor()
	  {
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightColor(swigCPtr, this), true);
	  }

	  public Bitmap getRightImage()
	  {
	    // Follows the same zero-to-null rule as getLeftImage.
	    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightImage(swigCPtr, this);
	    if (cPtr == 0) {
	      return null;
	    } else {
	      return new Bitmap(cPtr, true);
	    }
	  }

	  public BalloonPopupMargins getRightMargins()
	  {
	    // Each call creates a separate owning wrapper, so each one has to be deleted or finalized
	    // on its own.
	    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightMargins(swigCPtr, this), true);
	  }

	  public Color getTitleColor()
	  {
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleColor(swigCPtr, this), true);
	  }

	  /**
	   * Strings come back as plain Java values, so there is no wrapper to release.
	   */
	  public String getTitleFontName()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontName(swigCPtr, this);
	  }

	  public int getTitleFontSize()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontSize(swigCPtr, this);
	  }

	  public BalloonPopupMargins getTitleMargins()
	  {
	    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleMargins(swigCPtr, this), true);
	  }

	  public boolean isTitleWrap()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isTitleWrap(swigCPtr, this);
	  }

	  public Color getDescriptionColor()
	  {
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionColor(swigCPtr, this), true);
	  }

	  public String getDescriptionFontName()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontName(swigCPtr, this);
	  }

	  public int getDescriptionFontSize()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontSize(swigCPtr, this);
	  }

	  public BalloonPopupMargins getDescriptionMargins()
	  {
	    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionMargins(swigCPtr, this), true);
	  }

	  public boolean isDescriptionWrap()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isDescriptionWrap(swigCPtr, this);
	  }

	  public Color getStrokeColor()
	  {
	    return new Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeColor(swigCPtr, this), true);
	  }

	  public int getStrokeWidth()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeWidth(swigCPtr, this);
	  }  
	 
	  public int getTriangleWidth()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleWidth(swigCPtr, this);
	  }
	  
	  /**
	   * Like the other integer getters, this reads from the native style on every call, with no
	   * caching on the Java side.
	   */
	  public int getTriangleHeight()
	  {
	    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleHeight(swigCPtr, this);
	  }
}
