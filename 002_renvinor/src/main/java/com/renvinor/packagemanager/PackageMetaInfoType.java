package com.renvinor.packagemanager;

/**
 * Seven kinds, numbered in declaration order from NULL 0 to MAP 6. Callers passing ints must keep
 * that order.
 */
public final class PackageMetaInfoType {
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_NULL = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_NULL");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_STRING = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_STRING");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_BOOL = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_BOOL");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_INTEGER = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_INTEGER");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_DOUBLE = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_DOUBLE");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_ARRAY = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_ARRAY");
  public final static PackageMetaInfoType PACKAGE_META_INFO_TYPE_MAP = new PackageMetaInfoType("PACKAGE_META_INFO_TYPE_MAP");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With the values 0..6 matching their positions, every valid value is found by direct indexing.
   * The scan and the exception are reached only for out-of-range input, such as -1 or 7.
   */
  public static PackageMetaInfoType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PackageMetaInfoType.class + " with value " + swigValue);
  }

  private PackageMetaInfoType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PackageMetaInfoType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias with the same value as an existing constant. swigToEnum returns whichever
   * instance holds that slot first.
   */
  private PackageMetaInfoType(String swigName, PackageMetaInfoType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that it holds initialized instances. Its order must match
   * their values for the fast path to apply.
   */
  private static PackageMetaInfoType[] swigValues = { PACKAGE_META_INFO_TYPE_NULL, PACKAGE_META_INFO_TYPE_STRING, PACKAGE_META_INFO_TYPE_BOOL, PACKAGE_META_INFO_TYPE_INTEGER, PACKAGE_META_INFO_TYPE_DOUBLE, PACKAGE_META_INFO_TYPE_ARRAY, PACKAGE_META_INFO_TYPE_MAP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
