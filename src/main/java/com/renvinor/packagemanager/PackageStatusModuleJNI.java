/*
 * Declares the native functions behind PackageStatus, plus getters for the int codes of five
 * package actions, from ready to removing.
 */
package com.renvinor.packagemanager;

public class PackageStatusModuleJNI {
  public final static native int PACKAGE_ACTION_READY_get();
  public final static native int PACKAGE_ACTION_WAITING_get();
  public final static native int PACKAGE_ACTION_DOWNLOADING_get();
  public final static native int PACKAGE_ACTION_COPYING_get();
  public final static native int PACKAGE_ACTION_REMOVING_get();
  /**
   * Returns the pointer of a new native status, which the calling PackageStatus constructor then
   * owns.
   */
  public final static native long new_PackageStatus(int jarg1, boolean jarg2, float jarg3);
  public final static native int PackageStatus_getCurrentAction(long jarg1, PackageStatus jarg1_);
  public final static native boolean PackageStatus_isPaused(long jarg1, PackageStatus jarg1_);
  public final static native float PackageStatus_getProgress(long jarg1, PackageStatus jarg1_);
  public final static native void delete_PackageStatus(long jarg1);
}
