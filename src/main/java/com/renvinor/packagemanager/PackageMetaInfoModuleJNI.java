/*
 * Lists the native functions that PackageMetaInfo calls: one per accessor, plus getRawPtr and
 * delete_PackageMetaInfo. Each takes the wrapper's pointer and the wrapper itself.
 */
package com.renvinor.packagemanager;

public class PackageMetaInfoModuleJNI {
  public final static native String PackageMetaInfo_getJsonValue(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getRawPtr(long jarg1, PackageMetaInfo jarg1_);
  public final static native int PackageMetaInfo_getType(long jarg1, PackageMetaInfo jarg1_);
  public final static native String PackageMetaInfo_getString(long jarg1, PackageMetaInfo jarg1_);
  public final static native boolean PackageMetaInfo_getBool(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getLong(long jarg1, PackageMetaInfo jarg1_);
  public final static native double PackageMetaInfo_getDouble(long jarg1, PackageMetaInfo jarg1_);
  public final static native int PackageMetaInfo_getArraySize(long jarg1, PackageMetaInfo jarg1_);
  /**
   * PackageMetaInfo turns a zero result from this call or from getMapElement into null.
   */
  public final static native long PackageMetaInfo_getArrayElement(long jarg1, PackageMetaInfo jarg1_, int jarg2);
  public final static native long PackageMetaInfo_getMapKeys(long jarg1, PackageMetaInfo jarg1_);
  public final static native long PackageMetaInfo_getMapElement(long jarg1, PackageMetaInfo jarg1_, String jarg2);
  /**
   * Takes only the pointer; the wrapper calls it once, while it still owns the object.
   */
  public final static native void delete_PackageMetaInfo(long jarg1);
}
