/*
 * Connects a native package manager's listener to Java in both directions. The native methods let
 * Java create, delete and invoke a native listener, and bind a Java PackageManagerListener to it.
 * The static SwigDirector_ methods are the entry points the native side calls back into. Each
 * forwards to the matching overridable method on the given listener after turning raw arguments
 * into Java types. A static initializer runs swig_module_init before any of these methods can be
 * used.
 */
package com.renvinor.packagemanager;

public class PackageManagerListenerModuleJNI {
  public final static native void delete_PackageManagerListener(long jarg1);
  public final static native void PackageManagerListener_onPackageListUpdated(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageListFailed(long jarg1, PackageManagerListener jarg1_);
  public final static native void PackageManagerListener_onPackageStatusChanged(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, long jarg4, PackageStatus jarg4_);
  public final static native void PackageManagerListener_onPackageCancelled(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageUpdated(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3);
  public final static native void PackageManagerListener_onPackageFailed(long jarg1, PackageManagerListener jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native long new_PackageManagerListener();
  /**
   * Binds a Java listener to its native counterpart at cptr; mem_own and weak_global pass through
   * to native code unchanged.
   */
  public final static native void PackageManagerListener_director_connect(PackageManagerListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PackageManagerListener_change_ownership(PackageManagerListener obj, long cptr, boolean take_or_release);
  public static void SwigDirector_PackageManagerListener_onPackageListUpdated(PackageManagerListener self) {
      self.onPackageListUpdated();
  }
  public static void SwigDirector_PackageManagerListener_onPackageListFailed(PackageManagerListener self) {
      self.onPackageListFailed();
  }
  public static void SwigDirector_PackageManagerListener_onPackageStatusChanged(PackageManagerListener self, String id, int version, long jarg4) {
      // The status is wrapped with ownership false, so its delete or finalize only clears the
      // pointer and never frees the native status.
      self.onPackageStatusChanged(id, version, new PackageStatus(jarg4, false));
  }
  public static void SwigDirector_PackageManagerListener_onPackageCancelled(PackageManagerListener self, String id, int version) {
      self.onPackageCancelled(id, version);
  }
  public static void SwigDirector_PackageManagerListener_onPackageUpdated(PackageManagerListener self, String id, int version) {
      self.onPackageUpdated(id, version);
  }
  public static void SwigDirector_PackageManagerListener_onPackageFailed(PackageManagerListener self, String id, int version, int errorType) {
      // The raw int error code becomes a PackageErrorType before the listener sees it.
      self.onPackageFailed(id, version, PackageErrorType.swigToEnum(errorType));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
