package com.renvinor.utils;

import android.content.res.AssetManager;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class AssetUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public AssetUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AssetUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees native memory. A non-owning one just forgets the address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetUtilsModuleJNI.delete_AssetUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Hands the Android AssetManager object to native code.
   */
  public static void setAssetManagerPointer(AssetManager androidAssetManager) {
    AssetUtilsModuleJNI.AssetUtils_setAssetManagerPointer(androidAssetManager);
  }
  
  /**
   * Load contents of specified bundled asset file.
   * @param relativePath Directory and filename of the asset file relative to the assets directory.
   * @return contents of the asset file as byte array.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static UnsignedCharVector LoadBytes(String relativePath) {
    // Forwards to loadBytes, so both names behave identically.
    return loadBytes(relativePath);
  }
  
  /**
   * Load contents of specified bundled asset file.
   * @param relativePath Directory and filename of the asset file relative to the assets directory.
   * @return contents of the asset file as byte array.
   */
  public static UnsignedCharVector loadBytes(String relativePath) {
    long cPtr = AssetUtilsModuleJNI.AssetUtils_loadBytes(relativePath);
    // A native result of 0 becomes null. Any other vector is owned by the new wrapper and freed on
    // its delete.
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }
  
}
