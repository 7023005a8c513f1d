/*
 * Declares the native functions behind HTTPTileDataSource: construction from a zoom range and base
 * URL, delete, header get and set, and loadTile and buildTileUrl, each in plain and explicit form,
 * plus the director and ownership hooks. It also defines static callbacks that native code uses to
 * reach Java overrides. Each callback wraps incoming addresses without ownership and passes
 * results back as addresses or strings. swig_module_init runs once when the class initializes.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.wrappedcommons.StringMap;

public class HTTPTileDataSourceModuleJNI {
  public final static native long new_HTTPTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_HTTPTileDataSource(long jarg1);
  public final static native long HTTPTileDataSource_getHTTPHeaders(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setHTTPHeaders(long jarg1, HTTPTileDataSource jarg1_, long jarg2, StringMap jarg2_);
  public final static native long HTTPTileDataSource_loadTile(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPTileDataSource_buildTileUrl(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPTileDataSource_buildTileUrlSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void HTTPTileDataSource_director_connect(HTTPTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void HTTPTileDataSource_change_ownership(HTTPTileDataSource obj, long cptr, boolean take_or_release);
  /**
   * Converts an address of this type into the base-type address passed to TileDataSource.
   */
  public final static native long HTTPTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  /**
   * The tile address stays owned by the native caller. The result goes back as a TileData address,
   * or 0 when loadTile returns null.
   */
  public static long SwigDirector_HTTPTileDataSource_loadTile(HTTPTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, false)));
  }
  public static void SwigDirector_HTTPTileDataSource_notifyTilesChanged(HTTPTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }
  /**
   * The returned String goes straight back to native code. The MapTile wrapper does not own the
   * tile address.
   */
  public static String SwigDirector_HTTPTileDataSource_buildTileUrl(HTTPTileDataSource self, long tile) {
    return self.buildTileUrl(new MapTile(tile, false));
  }
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
