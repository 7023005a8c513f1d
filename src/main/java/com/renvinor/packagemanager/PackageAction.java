/*
 * Models five package action states as singleton constants whose integer codes are read from
 * PackageStatusModuleJNI while the class initializes, so the codes follow the native side, and a
 * getter that throws makes class initialization fail. swigToEnum turns a code back into the
 * matching constant.
 */
package com.renvinor.packagemanager;

public final class PackageAction {
  public final static PackageAction PACKAGE_ACTION_READY = new PackageAction("PACKAGE_ACTION_READY", PackageStatusModuleJNI.PACKAGE_ACTION_READY_get());
  public final static PackageAction PACKAGE_ACTION_WAITING = new PackageAction("PACKAGE_ACTION_WAITING", PackageStatusModuleJNI.PACKAGE_ACTION_WAITING_get());
  public final static PackageAction PACKAGE_ACTION_DOWNLOADING = new PackageAction("PACKAGE_ACTION_DOWNLOADING", PackageStatusModuleJNI.PACKAGE_ACTION_DOWNLOADING_get());
  public final static PackageAction PACKAGE_ACTION_COPYING = new PackageAction("PACKAGE_ACTION_COPYING", PackageStatusModuleJNI.PACKAGE_ACTION_COPYING_get());
  public final static PackageAction PACKAGE_ACTION_REMOVING = new PackageAction("PACKAGE_ACTION_REMOVING", PackageStatusModuleJNI.PACKAGE_ACTION_REMOVING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When a code equals its constant's array position, the lookup is a direct index. Otherwise the
   * loop scans: with five entries, a READY code of 7 skips the shortcut and is found by the loop.
   * A code that no constant holds throws IllegalArgumentException.
   */
  public static PackageAction swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PackageAction.class + " with value " + swigValue);
  }

  private PackageAction(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Besides storing the explicit code, this constructor sets swigNext to one past it.
   */
  private PackageAction(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PackageAction(String swigName, PackageAction swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order; because it is declared after them, its entries are
   * the built instances rather than nulls.
   */
  private static PackageAction[] swigValues = { PACKAGE_ACTION_READY, PACKAGE_ACTION_WAITING, PACKAGE_ACTION_DOWNLOADING, PACKAGE_ACTION_COPYING, PACKAGE_ACTION_REMOVING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
