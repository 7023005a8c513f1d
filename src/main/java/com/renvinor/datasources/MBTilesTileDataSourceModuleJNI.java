/*
 * Declares the native entry points behind MBTilesTileDataSource, plus the static callbacks that
 * native code invokes on a Java instance. Most natives receive a raw handle together with its
 * wrapper object. swig_module_init runs once when the class loads, before any native method here
 * is used.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class MBTilesTileDataSourceModuleJNI {
  public final static native long new_MBTilesTileDataSource__SWIG_0(String jarg1);
  public final static native long new_MBTilesTileDataSource__SWIG_1(int jarg1, int jarg2, String jarg3);
  public final static native long new_MBTilesTileDataSource__SWIG_2(int jarg1, int jarg2, String jarg3, int jarg4);
  public final static native void delete_MBTilesTileDataSource(long jarg1);
  public final static native long MBTilesTileDataSource_getMetaData(long jarg1, MBTilesTileDataSource jarg1_);
  public final static native long MBTilesTileDataSource_loadTile(long jarg1, MBTilesTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * This variant is used for subclasses and runs the native implementation directly.
   */
  public final static native long MBTilesTileDataSource_loadTileSwigExplicitMBTilesTileDataSource(long jarg1, MBTilesTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * The final flag is named weak_global.
   */
  public final static native void MBTilesTileDataSource_director_connect(MBTilesTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MBTilesTileDataSource_change_ownership(MBTilesTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long MBTilesTileDataSource_SWIGSmartPtrUpcast(long cPtr);

 public static long SwigDirector_MBTilesTileDataSource_loadTile(MBTilesTileDataSource self, long mapTile) {
    // The incoming tile is wrapped without ownership, since native code keeps it; the handle of
    // whatever the Java loadTile returns goes back to native code.
    return TileData.getCPtr(self.loadTile(new com.renvinor.core.MapTile(mapTile, false)));
  }
 public static void SwigDirector_MBTilesTileDataSource_notifyTilesChanged(MBTilesTileDataSource self, boolean removeTiles) {
    // Lets native change notifications reach the Java instance, including any override of
    // notifyTilesChanged.
    self.notifyTilesChanged(removeTiles);
  }


  private final static native void swig_module_init();
  static {
    // Runs native module setup once, when the class is first loaded.
    swig_module_init();
  }
}
