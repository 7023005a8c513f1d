/*
 * Native functions behind TileData: construction from a byte vector address, delete, and getters
 * and setters for max age and the replace-with-parent flag. It also declares getData, which
 * returns an address that TileData turns into null when it is 0.
 */
package com.renvinor.core;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class TileDataModuleJNI {
  public final static native long new_TileData(long jarg1, UnsignedCharVector jarg1_);
  public final static native void delete_TileData(long jarg1);
  public final static native long TileData_getMaxAge(long jarg1, TileData jarg1_);
  public final static native void TileData_setMaxAge(long jarg1, TileData jarg1_, long jarg2);
  public final static native boolean TileData_isReplaceWithParent(long jarg1, TileData jarg1_);
  public final static native void TileData_setReplaceWithParent(long jarg1, TileData jarg1_, boolean jarg2);
  public final static native long TileData_getData(long jarg1, TileData jarg1_);
}
