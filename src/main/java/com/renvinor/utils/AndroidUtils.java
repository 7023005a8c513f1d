package com.renvinor.utils;

import android.content.Context;

/**
 * <p> Various utility methods for Android-specific handling. </p>
 */
public class AndroidUtils {
  /**
   * Native object address; 0 once deleted, and then delete does nothing.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public AndroidUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AndroidUtils obj) {
    // A null wrapper maps to address 0 for the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /** 
   * Delete internal resources. Should be called when the object is not used anymore.
   * The object cannot be used after call to this method.
   */
  public synchronized void delete() {
    // Ownership is cleared and the address zeroed, so an explicit delete followed by finalize
    // frees the native object at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidUtilsModuleJNI.delete_AndroidUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * <p> 
   * Sets up necessary internal resources for using JNI with Android code. 
   * </p>
   * @param jenv The JNI environment object passed to the native library.
   */
  public static void attachJVM(Object jenv) {
    // Typed as Object, so the compiler accepts any reference here.
    AndroidUtilsModuleJNI.AndroidUtils_attachJVM(jenv);
  }

  /**
   * <p> 
   * Sets up necessary internal resources for using JNI library with Android code. 
   * </p>
   * @param context The application context.
   */
  public static void setContext(Context context) {
    AndroidUtilsModuleJNI.AndroidUtils_setContext(context);
  }

}
