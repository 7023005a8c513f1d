/*
 * Wraps a native package status that holds the current action, a paused flag and a progress value.
 * A status is either built from Java through the three-argument constructor, which owns the
 * result, or wrapped around an existing pointer with the caller's ownership flag.
 */
package com.renvinor.packagemanager;

public class PackageStatus {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PackageStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageStatusModuleJNI.delete_PackageStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Unlike PackageMetaInfo, equality and hashCode use swigCPtr itself; hashCode keeps only its low
   * 32 bits.
   */
  public boolean equals(Object obj) {
    if (obj instanceof PackageStatus)
      return ((PackageStatus) obj).swigCPtr == swigCPtr;
    else
      return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public PackageStatus(PackageAction currentAction, boolean paused, float progress) {
    // The action is passed to native code as its int swigValue, and the new native object is owned
    // by this wrapper.
    this(PackageStatusModuleJNI.new_PackageStatus(currentAction.swigValue(), paused, progress), true);
  }

  public PackageAction getCurrentAction() {
    return PackageAction.swigToEnum(PackageStatusModuleJNI.PackageStatus_getCurrentAction(swigCPtr, this));
  }

  public boolean isPaused() {
    return PackageStatusModuleJNI.PackageStatus_isPaused(swigCPtr, this);
  }

  public float getProgress() {
    return PackageStatusModuleJNI.PackageStatus_getProgress(swigCPtr, this);
  }

}
