/*
 * Declares the native functions behind BitmapOverlayRasterTileDataSource and the static Java
 * callbacks that native code invokes on a connected instance. Each callback receives the Java
 * object and raw addresses, wraps the addresses as non-owning Java objects, calls the overridable
 * Java method, and returns any result as an address. The static block runs swig_module_init when
 * the class initializes, before any of its static functions can be called.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;

public class BitmapOverlayRasterTileDataSourceModuleJNI {
  public final static native long new_BitmapOverlayRasterTileDataSource(int jarg1, int jarg2, long jarg3, Bitmap jarg3_, long jarg4, Projection jarg4_, long jarg5, MapPosVector jarg5_, long jarg6, ScreenPosVector jarg6_);
  public final static native void delete_BitmapOverlayRasterTileDataSource(long jarg1);
  public final static native long BitmapOverlayRasterTileDataSource_loadTile(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void BitmapOverlayRasterTileDataSource_director_connect(BitmapOverlayRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BitmapOverlayRasterTileDataSource_change_ownership(BitmapOverlayRasterTileDataSource obj, long cptr, boolean take_or_release);
  /**
   * Turns an address of this type into the base-type address that TileDataSource stores.
   */
  public final static native long BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public static long SwigDirector_BitmapOverlayRasterTileDataSource_loadTile(BitmapOverlayRasterTileDataSource self, long mapTile) {
    // The MapTile is wrapped with ownership false, because the address belongs to the native
    // caller. The returned TileData goes back as its address, or 0 when loadTile returns null.
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, false)));
  }
  public static void SwigDirector_BitmapOverlayRasterTileDataSource_notifyTilesChanged(BitmapOverlayRasterTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
