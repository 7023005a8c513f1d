package com.renvinor.packagemanager;

/**
 * Values in declaration order: MISSING 0, PARTIAL 1, FULL 2.
 */
public final class PackageTileStatus {
  public final static PackageTileStatus PACKAGE_TILE_STATUS_MISSING = new PackageTileStatus("PACKAGE_TILE_STATUS_MISSING");
  public final static PackageTileStatus PACKAGE_TILE_STATUS_PARTIAL = new PackageTileStatus("PACKAGE_TILE_STATUS_PARTIAL");
  public final static PackageTileStatus PACKAGE_TILE_STATUS_FULL = new PackageTileStatus("PACKAGE_TILE_STATUS_FULL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Direct indexing covers 0..2; any other value scans the array and then throws
   * IllegalArgumentException.
   */
  public static PackageTileStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PackageTileStatus.class + " with value " + swigValue);
  }

  private PackageTileStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PackageTileStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PackageTileStatus(String swigName, PackageTileStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Placing this above the constants would fill the array with nulls and make lookups fail.
   */
  private static PackageTileStatus[] swigValues = { PACKAGE_TILE_STATUS_MISSING, PACKAGE_TILE_STATUS_PARTIAL, PACKAGE_TILE_STATUS_FULL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
