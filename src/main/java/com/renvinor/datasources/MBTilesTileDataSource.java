/*
 * Wraps a native tile data source that reads tiles from the file at a given path. It can be
 * limited to a zoom range and given a tile row scheme. Calls go through
 * MBTilesTileDataSourceModuleJNI with swigCPtr, while the parent TileDataSource holds an upcast
 * handle to the same native object. loadTile can also be reached from native code through the
 * director callback in the JNI class.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.wrappedcommons.StringMap;

public class MBTilesTileDataSource extends TileDataSource {
  private long swigCPtr;

  public MBTilesTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The parent stores the base-type handle, and swigCPtr keeps the original pointer.
    super(MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBTilesTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the handle makes repeated calls harmless; the native free happens only when this
    // wrapper owns the object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        MBTilesTileDataSourceModuleJNI.delete_MBTilesTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always clears the parent's upcast handle as well.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Detaches without freeing, because ownership is dropped first.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public MBTilesTileDataSource(String path) {
    // Zoom limits and scheme are not passed, so the native constructor decides them.
    this(MBTilesTileDataSourceModuleJNI.new_MBTilesTileDataSource__SWIG_0(path), true);
    // The director connects only after this(...) has set swigCPtr.
    MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MBTilesTileDataSource(int minZoom, int maxZoom, String path) {
    this(MBTilesTileDataSourceModuleJNI.new_MBTilesTileDataSource__SWIG_1(minZoom, maxZoom, path), true);
    MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MBTilesTileDataSource(int minZoom, int maxZoom, String path, MBTilesScheme scheme) {
    // The scheme is sent as its integer code, for example 1 for MBTILES_SCHEME_XYZ.
    this(MBTilesTileDataSourceModuleJNI.new_MBTilesTileDataSource__SWIG_2(minZoom, maxZoom, path, scheme.swigValue()), true);
    MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public StringMap getMetaData() {
    // The returned map owns its native storage.
    return new StringMap(MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_getMetaData(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile mapTile) {
    // A subclass uses the explicit variant, so the native implementation runs instead of calling
    // back into Java.
    long cPtr = (getClass() == MBTilesTileDataSource.class) ? MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : MBTilesTileDataSourceModuleJNI.MBTilesTileDataSource_loadTileSwigExplicitMBTilesTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A zero handle comes back as null; otherwise the new TileData owns the native result.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

}
