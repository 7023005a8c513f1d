/*
 * Declares the native entry points behind a package manager object: lifecycle, listener
 * registration, package lookups, and the start of list downloads, imports, downloads and removals.
 * Each call takes the object's native pointer as its first argument together with the Java
 * wrapper. Lookups return raw native pointers as long values rather than Java objects, while the
 * start methods report their result as a boolean.
 */
package com.renvinor.packagemanager;

public class PackageManagerModuleJNI {
  public final static native void delete_PackageManager(long jarg1);
  /**
   * Unlike the other getters, this returns the Java listener object itself instead of a pointer.
   */
  public final static native PackageManagerListener PackageManager_getPackageManagerListener(long jarg1, PackageManager jarg1_);
  public final static native void PackageManager_setPackageManagerListener(long jarg1, PackageManager jarg1_, long jarg2, PackageManagerListener jarg2_);
  public final static native boolean PackageManager_start(long jarg1, PackageManager jarg1_);
  public final static native void PackageManager_stop(long jarg1, PackageManager jarg1_, boolean jarg2);
  public final static native long PackageManager_getServerPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getLocalPackages(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackageListMetaInfo(long jarg1, PackageManager jarg1_);
  public final static native int PackageManager_getServerPackageListAge(long jarg1, PackageManager jarg1_);
  public final static native long PackageManager_getServerPackage(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native long PackageManager_getLocalPackage(long jarg1, PackageManager jarg1_, String jarg2);
  /**
   * The status is looked up by an id string together with an int.
   */
  public final static native long PackageManager_getLocalPackageStatus(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
  public final static native boolean PackageManager_startPackageListDownload(long jarg1, PackageManager jarg1_);
  public final static native boolean PackageManager_startPackageImport(long jarg1, PackageManager jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native boolean PackageManager_startPackageDownload(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native boolean PackageManager_startPackageRemove(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native void PackageManager_cancelPackageTasks(long jarg1, PackageManager jarg1_, String jarg2);
  public final static native void PackageManager_setPackagePriority(long jarg1, PackageManager jarg1_, String jarg2, int jarg3);
}
