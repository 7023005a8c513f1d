/*
 * Exposes OpenGL helper queries and checks as static calls, each forwarded directly to
 * GLUtilsModuleJNI, while instances only hold a native pointer that delete releases.
 */
package com.renvinor.utils;

public class GLUtils {
  /**
   * Native address, which is zero once delete has run.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; it is cleared before freeing, so the object is
   * freed at most once.
   */
  protected boolean swigCMemOwn;
  
  public GLUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GLUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection release owned native memory when delete was never called.
   */
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GLUtilsModuleJNI.delete_GLUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static long getMAX_VERTEXBUFFER_SIZE() {
    return GLUtilsModuleJNI.GLUtils_MAX_VERTEXBUFFER_SIZE_get();
  }

  public static void checkGLError(String operation) {
    GLUtilsModuleJNI.GLUtils_checkGLError(operation);
  }

  public static boolean hasGLExtension(String extension) {
    return GLUtilsModuleJNI.GLUtils_hasGLExtension(extension);
  }

  public static void loadExtensions() {
    GLUtilsModuleJNI.GLUtils_loadExtensions();
  }

  public static boolean isTextureFilterAnisotropic() {
    return GLUtilsModuleJNI.GLUtils_isTextureFilterAnisotropic();
  }

  public static boolean isTextureNPOTRepeat() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTRepeat();
  }

  public static boolean isTextureNPOTMipmaps() {
    return GLUtilsModuleJNI.GLUtils_isTextureNPOTMipmaps();
  }

}
