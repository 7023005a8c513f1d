package com.renvinor.utils;

import com.renvinor.graphics.Bitmap;

public class BitmapUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public BitmapUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BitmapUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapUtilsModuleJNI.delete_BitmapUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  

  /**
   * Creates a new native bitmap instance from native Android bitmap.
   * @param androidBitmap The original android bitmap object
   * @return Native bitmap object.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static Bitmap CreateBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    // Forwards to the camelCase method.
    return createBitmapFromAndroidBitmap(androidBitmap);
  }

  /**
   * Creates a new native bitmap instance from native Android bitmap.
   * @param androidBitmap The original android bitmap object
   * @return Native bitmap object.
   */
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    // Overload without the padding flag. A 0 address yields null. Any other result is owned by the
    // new Bitmap and freed on its delete.
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(androidBitmap);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Creates a new native bitmap instance from native Android bitmap.
   * @param androidBitmap The original android bitmap object
   * @param pow2Padding Do we want to ensure the resulting bitmap has power of two dimensions?
   * @return Native bitmap object.
   */
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap, boolean pow2Padding) {
    // The pow2Padding flag goes to a separate native overload. A 0 result still becomes null, and
    // any other result is owned by the returned Bitmap.
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(androidBitmap, pow2Padding);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
   * Creates a new Android bitmap instance from native bitmap.
   * @param bitmap The original native bitmap object
   * @return Native Android bitmap object.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static android.graphics.Bitmap CreateAndroidBitmapFromBitmap(Bitmap bitmap) {
    // Forwards to the camelCase method.
    return createAndroidBitmapFromBitmap(bitmap);
  }
  
  /**
   * Creates a new Android bitmap instance from native bitmap.
   * @param bitmap The original native bitmap object
   * @return Native Android bitmap object.
   */
  public static android.graphics.Bitmap createAndroidBitmapFromBitmap(Bitmap bitmap) {
    // A null bitmap becomes address 0 through getCPtr. The wrapper is passed with its address,
    // which keeps it reachable during the call so finalize cannot free the native bitmap mid-call.
    return BitmapUtilsModuleJNI.BitmapUtils_createAndroidBitmapFromBitmap(Bitmap.getCPtr(bitmap), bitmap);
  }

}
