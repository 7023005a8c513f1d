/*
 * Wraps a native metadata value that can be null, a string, bool, integer, double, array or map,
 * with getType reporting which kind it holds. Array elements and map entries come back as new
 * PackageMetaInfo wrappers. A nested value is walked by calling getType, then getArraySize or
 * getMapKeys, then getArrayElement or getMapElement. Each wrapper holds a native pointer and an
 * ownership flag; delete, also run by finalize, frees the native object only when that flag is
 * set.
 */
package com.renvinor.packagemanager;

import com.renvinor.wrappedcommons.StringVector;

public class PackageMetaInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PackageMetaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageMetaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing because the pointer is zeroed; ownership is cleared before the
   * native delete, so that delete runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageMetaInfoModuleJNI.delete_PackageMetaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality follows the pointers getRawPtr reports, not swigCPtr, and hashCode keeps the low 32
   * bits of the same value.
   */
  public boolean equals(Object obj) {
    if (obj instanceof PackageMetaInfo)
      return PackageMetaInfoModuleJNI.PackageMetaInfo_getRawPtr(((PackageMetaInfo) obj).swigCPtr, (PackageMetaInfo) obj) == PackageMetaInfoModuleJNI.PackageMetaInfo_getRawPtr(swigCPtr, this);
    else
      return false;
  }

  public int hashCode() {
    return (int) PackageMetaInfoModuleJNI.PackageMetaInfo_getRawPtr(swigCPtr, this);
  }

  public String getJsonValue() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getJsonValue(swigCPtr, this);
  }

  public PackageMetaInfoType getType() {
    return PackageMetaInfoType.swigToEnum(PackageMetaInfoModuleJNI.PackageMetaInfo_getType(swigCPtr, this));
  }

  public String getString() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getString(swigCPtr, this);
  }

  public boolean getBool() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getBool(swigCPtr, this);
  }

  public long getLong() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getLong(swigCPtr, this);
  }

  public double getDouble() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getDouble(swigCPtr, this);
  }

  public int getArraySize() {
    return PackageMetaInfoModuleJNI.PackageMetaInfo_getArraySize(swigCPtr, this);
  }

  public PackageMetaInfo getArrayElement(int idx) {
    long cPtr = PackageMetaInfoModuleJNI.PackageMetaInfo_getArrayElement(swigCPtr, this, idx);
    // A zero pointer becomes null; otherwise the new wrapper owns the pointer, so its delete frees
    // it.
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

  public StringVector getMapKeys() {
    return new StringVector(PackageMetaInfoModuleJNI.PackageMetaInfo_getMapKeys(swigCPtr, this), true);
  }

  public PackageMetaInfo getMapElement(String key) {
    long cPtr = PackageMetaInfoModuleJNI.PackageMetaInfo_getMapElement(swigCPtr, this, key);
    return (cPtr == 0) ? null : new PackageMetaInfo(cPtr, true);
  }

}
