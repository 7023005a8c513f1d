/*
 * Models four package error categories as singleton constants, each with a name for toString and
 * an integer code assigned 0 to 3 in declaration order. swigToEnum converts a code back into its
 * constant, and a code outside 0 to 3 raises IllegalArgumentException.
 */
package com.renvinor.packagemanager;

public final class PackageErrorType {
  public final static PackageErrorType PACKAGE_ERROR_TYPE_SYSTEM = new PackageErrorType("PACKAGE_ERROR_TYPE_SYSTEM");
  public final static PackageErrorType PACKAGE_ERROR_TYPE_CONNECTION = new PackageErrorType("PACKAGE_ERROR_TYPE_CONNECTION");
  public final static PackageErrorType PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED = new PackageErrorType("PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED");
  public final static PackageErrorType PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG = new PackageErrorType("PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes equal array positions here, so each valid code is found by the index shortcut, and the
   * fallback scan runs only for codes that then fail to match.
   */
  public static PackageErrorType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PackageErrorType.class + " with value " + swigValue);
  }

  private PackageErrorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PackageErrorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PackageErrorType(String swigName, PackageErrorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PackageErrorType[] swigValues = { PACKAGE_ERROR_TYPE_SYSTEM, PACKAGE_ERROR_TYPE_CONNECTION, PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED, PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG };
  /**
   * Its initializer runs after the four constants have taken 0 to 3 from the default zero, so
   * resetting the counter leaves their codes intact.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
