/*
 * Java side of a native tile source built from a bitmap, a projection, a list of map positions, a
 * list of bitmap positions and a zoom range. The object holds two addresses: swigCPtr for this
 * type, and the upcast address kept by TileDataSource. The constructor connects the object as a
 * director, so native code calls back into the Java loadTile, and an override of loadTile in a
 * subclass also takes effect on the native side.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;

public class BitmapOverlayRasterTileDataSource extends TileDataSource {
  private long swigCPtr;

  public BitmapOverlayRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The upcast address is computed from cPtr and passed to the superclass before swigCPtr is set
    // here. Both addresses refer to the same native object, one seen as this type and one as the
    // base type.
    super(BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BitmapOverlayRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this type's address only when owned, then zeroes it. It always goes on to
   * TileDataSource.delete, which handles the base address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        BitmapOverlayRasterTileDataSourceModuleJNI.delete_BitmapOverlayRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership before calling delete, so both addresses are only zeroed and the native object
   * is not freed from Java.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native side's record of ownership in step. Release hands the
   * object's lifetime to the native side; swigTakeOwnership makes Java responsible again.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public BitmapOverlayRasterTileDataSource(int minZoom, int maxZoom, Bitmap bitmap, Projection projection, MapPosVector mapPoses, ScreenPosVector bitmapPoses) {
    this(BitmapOverlayRasterTileDataSourceModuleJNI.new_BitmapOverlayRasterTileDataSource(minZoom, maxZoom, Bitmap.getCPtr(bitmap), bitmap, Projection.getCPtr(projection), projection, MapPosVector.getCPtr(mapPoses), mapPoses, ScreenPosVector.getCPtr(bitmapPoses), bitmapPoses), true);
    // Connects after construction, passing the current ownership flag and requesting a weak global
    // reference. Once connected, native code can reach loadTile and notifyTilesChanged on this
    // instance.
    BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // The exact class calls the native loadTile. A subclass calls the explicit variant, which runs
    // this class's own native implementation directly, so super.loadTile in an override does not
    // go back through the director into the override and recurse.
    long cPtr = (getClass() == BitmapOverlayRasterTileDataSource.class) ? BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : BitmapOverlayRasterTileDataSourceModuleJNI.BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A zero address becomes null. Any other address is wrapped as owned tile data.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

}
