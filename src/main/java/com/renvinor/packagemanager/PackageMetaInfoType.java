/*
 * Maps native metadata type codes to Java constants. The no-argument constructor numbers the seven
 * constants 0 to 6 in declaration order, and swigToEnum turns a code back into its constant.
 */
package com.renvinor.packagemanager;

public enum PackageMetaInfoType {
  PACKAGE_META_INFO_TYPE_NULL,
  PACKAGE_META_INFO_TYPE_STRING,
  PACKAGE_META_INFO_TYPE_BOOL,
  PACKAGE_META_INFO_TYPE_INTEGER,
  PACKAGE_META_INFO_TYPE_DOUBLE,
  PACKAGE_META_INFO_TYPE_ARRAY,
  PACKAGE_META_INFO_TYPE_MAP;

  public final int swigValue() {
    return swigValue;
  }

  public static PackageMetaInfoType swigToEnum(int swigValue) {
    PackageMetaInfoType[] swigValues = PackageMetaInfoType.class.getEnumConstants();
    // swigToEnum(3) finds PACKAGE_META_INFO_TYPE_INTEGER directly at index 3. A code such as 7
    // fails this check, finds no match in the loop and reaches the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PackageMetaInfoType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PackageMetaInfoType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PackageMetaInfoType(PackageMetaInfoType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
