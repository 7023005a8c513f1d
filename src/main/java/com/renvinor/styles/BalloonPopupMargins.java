/*
 * Java handle for a native set of four integer margins (left, top, right, bottom) used by balloon
 * popup styles. The four-int constructor creates the native object with ownership. Each getter
 * reads one side back through the JNI module.
 */
package com.renvinor.styles;

public class BalloonPopupMargins {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public BalloonPopupMargins(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null argument maps to address 0, so null margins passed to the BalloonPopupStyle constructor
   * arrive as a zero address.
   */
  public static long getCPtr(BalloonPopupMargins obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is dropped before the native delete, so the object is freed at most once, even if
   * finalize runs later.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupMargins(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  
  
	public BalloonPopupMargins(int left, int top, int right, int bottom) {
		this(BalloonPopupStyleModuleJNI.new_BalloonPopupMargins(left, top, right, bottom), true);
	}
	
	public int getLeft() {
		return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getLeft(swigCPtr, this);
	}
	
	public int getTop() {
		return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getTop(swigCPtr, this);
	}
	
	public int getRight() {
		return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getRight(swigCPtr, this);
	}
	
	public int getBottom() {
		return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getBottom(swigCPtr, this);
	}

}
