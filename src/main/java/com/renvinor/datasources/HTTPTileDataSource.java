/*
 * Java side of a native tile source configured with a zoom range and a base URL, whose request
 * headers can be read as a string map and replaced. It uses the same two-address ownership scheme
 * as the other TileDataSource wrappers. Its constructor connects it as a director, so a Java
 * override of loadTile or buildTileUrl is also reached from native code.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.wrappedcommons.StringMap;

public class HTTPTileDataSource extends TileDataSource {
  private long swigCPtr;

  public HTTPTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(HTTPTileDataSourceModuleJNI.HTTPTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HTTPTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this type's address only when owned and zeroes it, then always lets
   * TileDataSource.delete release the base address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        HTTPTileDataSourceModuleJNI.delete_HTTPTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public HTTPTileDataSource(int minZoom, int maxZoom, String baseURL) {
    this(HTTPTileDataSourceModuleJNI.new_HTTPTileDataSource(minZoom, maxZoom, baseURL), true);
    // Must run after this(...) has set swigCPtr. Once connected, native calls to loadTile,
    // buildTileUrl and notifyTilesChanged reach this Java instance.
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public StringMap getHTTPHeaders() {
    // Owned: a copy of this source's headers, so it stays valid after the source is deleted.
    return new StringMap(HTTPTileDataSourceModuleJNI.HTTPTileDataSource_getHTTPHeaders(swigCPtr, this), true);
  }

  /**
   * The map is passed by address together with its wrapper; a null map arrives as address 0.
   */
  public void setHTTPHeaders(StringMap headers) {
    HTTPTileDataSourceModuleJNI.HTTPTileDataSource_setHTTPHeaders(swigCPtr, this, StringMap.getCPtr(headers), headers);
  }

  public TileData loadTile(MapTile mapTile) {
    // Only a subclass uses the explicit variant. It runs this class's own native implementation,
    // so super.loadTile inside an override does not recurse through the director.
    long cPtr = (getClass() == HTTPTileDataSource.class) ? HTTPTileDataSourceModuleJNI.HTTPTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : HTTPTileDataSourceModuleJNI.HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  /**
   * Protected hook that yields a tile's URL string. It uses the same exact-class dispatch as
   * loadTile, so a subclass override is seen by native callers while super.buildTileUrl reaches
   * the native default.
   */
  protected String buildTileUrl(MapTile tile) {
    return (getClass() == HTTPTileDataSource.class) ? HTTPTileDataSourceModuleJNI.HTTPTileDataSource_buildTileUrl(swigCPtr, this, MapTile.getCPtr(tile), tile) : HTTPTileDataSourceModuleJNI.HTTPTileDataSource_buildTileUrlSwigExplicitHTTPTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
  }

}
