/*
 * Wraps a native tile payload built from a byte vector. The payload carries a max-age value and a
 * replace-with-parent flag, both of which can be read and changed in place. Unlike ScreenPos,
 * equality and hashing use the native address itself, so two wrappers are equal only when they
 * point at the same native object.
 */
package com.renvinor.core;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class TileData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataModuleJNI.delete_TileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof TileData) {
      TileData other = (TileData)obj;
      return other.swigCPtr == this.swigCPtr;
    }
    else {
      return false;
    }
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address. For example, 0x100000010 hashes to 16. Equal
    // addresses always share a hash, but distinct addresses can collide.
    return (int)swigCPtr;
  }

  public TileData(UnsignedCharVector data) {
    this(TileDataModuleJNI.new_TileData(UnsignedCharVector.getCPtr(data), data), true);
  }

  public long getMaxAge() {
    return TileDataModuleJNI.TileData_getMaxAge(swigCPtr, this);
  }

  public void setMaxAge(long maxAge) {
    TileDataModuleJNI.TileData_setMaxAge(swigCPtr, this, maxAge);
  }

  public boolean isReplaceWithParent() {
    return TileDataModuleJNI.TileData_isReplaceWithParent(swigCPtr, this);
  }

  public void setReplaceWithParent(boolean replaceWithParent) {
    TileDataModuleJNI.TileData_setReplaceWithParent(swigCPtr, this, replaceWithParent);
  }

  public UnsignedCharVector getData() {
    // A zero address maps to null rather than to a wrapper around nothing. Any other address is
    // wrapped as an owned vector.
    long cPtr = TileDataModuleJNI.TileData_getData(swigCPtr, this);
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

}
