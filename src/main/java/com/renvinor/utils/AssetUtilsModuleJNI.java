/*
 * Native entry points that AssetUtils forwards its calls to.
 */
package com.renvinor.utils;

import android.content.res.AssetManager;

public class AssetUtilsModuleJNI {
  public final static native void AssetUtils_setAssetManagerPointer(AssetManager jarg1);
  /**
   * Returns a native vector pointer, and AssetUtils turns zero into null.
   */
  public final static native long AssetUtils_loadBytes(String jarg1);
  public final static native void delete_AssetUtils(long jarg1);
}
