/*
 * Declares the native functions behind PackageManagerTileDataSource, plus the static callbacks
 * native code uses to call a Java instance. The static initializer runs swig_module_init once when
 * the class loads.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;

public class PackageManagerTileDataSourceModuleJNI {
  public final static native long new_PackageManagerTileDataSource(long jarg1, PackageManager jarg1_);
  public final static native void delete_PackageManagerTileDataSource(long jarg1);
  public final static native long PackageManagerTileDataSource_loadTile(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * The final flag is named weak_global.
   */
  public final static native void PackageManagerTileDataSource_director_connect(PackageManagerTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PackageManagerTileDataSource_change_ownership(PackageManagerTileDataSource obj, long cptr, boolean take_or_release);
  /**
   * Converts a derived handle to the base handle that TileDataSource stores.
   */
  public final static native long PackageManagerTileDataSource_SWIGSmartPtrUpcast(long cPtr);

 public static long SwigDirector_PackageManagerTileDataSource_loadTile(PackageManagerTileDataSource self, long mapTile) {
    // The tile handle is wrapped with ownership false, since native code keeps it; the handle of
    // the returned TileData goes back to native code.
    return TileData.getCPtr(self.loadTile(new com.renvinor.core.MapTile(mapTile, false)));
  }
 public static void SwigDirector_PackageManagerTileDataSource_notifyTilesChanged(PackageManagerTileDataSource self, boolean removeTiles) {
    // Forwards native change notices to Java, so an override of notifyTilesChanged runs.
    self.notifyTilesChanged(removeTiles);
  }


  private final static native void swig_module_init();
  static {
    // Runs native module setup once, on class load.
    swig_module_init();
  }
}
