/*
 * Native entry points that GLUtils forwards its static queries and delete to.
 */
package com.renvinor.utils;

public class GLUtilsModuleJNI {
  /**
   * Backs getMAX_VERTEXBUFFER_SIZE, so the value comes from native code rather than a Java
   * constant.
   */
  public final static native long GLUtils_MAX_VERTEXBUFFER_SIZE_get();
  public final static native void GLUtils_checkGLError(String jarg1);
  public final static native boolean GLUtils_hasGLExtension(String jarg1);
  public final static native void GLUtils_loadExtensions();
  public final static native boolean GLUtils_isTextureFilterAnisotropic();
  public final static native boolean GLUtils_isTextureNPOTRepeat();
  public final static native boolean GLUtils_isTextureNPOTMipmaps();
  public final static native void delete_GLUtils(long jarg1);
}
