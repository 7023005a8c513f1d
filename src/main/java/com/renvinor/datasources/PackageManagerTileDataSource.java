/*
 * Wraps a native tile data source built from a PackageManager, so tiles are served through that
 * manager. Calls go through PackageManagerTileDataSourceModuleJNI with swigCPtr, while the parent
 * TileDataSource keeps an upcast handle to the same native object. The public constructor takes
 * ownership and connects the director, so native code can call loadTile on the Java object.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;

public class PackageManagerTileDataSource extends TileDataSource {
  private long swigCPtr;

  public PackageManagerTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The base-type handle goes to the parent, and the original pointer stays here.
    super(PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageManagerTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native object only when it is owned, then zeroes the handle so a repeat call does
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        PackageManagerTileDataSourceModuleJNI.delete_PackageManagerTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent handle is released on every delete.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete drops the handles without freeing native memory.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public PackageManagerTileDataSource(PackageManager packageManager) {
    // The manager is passed as both a handle and a wrapper object.
    this(PackageManagerTileDataSourceModuleJNI.new_PackageManagerTileDataSource(PackageManager.getCPtr(packageManager), packageManager), true);
    // The director connects after this(...) has stored swigCPtr.
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // An exact PackageManagerTileDataSource calls the virtual method; subclasses use the explicit
    // variant to avoid dispatching back to Java.
    long cPtr = (getClass() == PackageManagerTileDataSource.class) ? PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A zero handle becomes null, and a nonzero one becomes an owned TileData.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

}
