/*
 * Declares the four native functions PackageTileMask calls: string value, raw pointer for equality
 * and hashing, per-tile status by zoom, x and y, and delete.
 */
package com.renvinor.packagemanager;

public class PackageTileMaskModuleJNI {
  public final static native String PackageTileMask_getStringValue(long jarg1, PackageTileMask jarg1_);
  public final static native long PackageTileMask_getRawPtr(long jarg1, PackageTileMask jarg1_);
  public final static native int PackageTileMask_getTileStatus(long jarg1, PackageTileMask jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void delete_PackageTileMask(long jarg1);
}
