/*
 * Maps each constant to the integer code passed to native code. Neither constant takes an
 * argument, so the no-argument constructor numbers them in declaration order: NULL_SPATIAL_INDEX
 * is 0 and KDTREE_SPATIAL_INDEX is 1.
 */
package com.renvinor.datasources;

public enum LocalSpatialIndexType {
  NULL_SPATIAL_INDEX,
  KDTREE_SPATIAL_INDEX;

  public final int swigValue() {
    return swigValue;
  }

  public static LocalSpatialIndexType swigToEnum(int swigValue) {
    LocalSpatialIndexType[] swigValues = LocalSpatialIndexType.class.getEnumConstants();
    // This is a fast path for when a code equals the constant's position. Otherwise every constant
    // is scanned, and a code matching none, such as 5 or -1, throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LocalSpatialIndexType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LocalSpatialIndexType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LocalSpatialIndexType() {
    // Each constant takes the running counter and then advances it, so later constants get the
    // next code.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LocalSpatialIndexType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LocalSpatialIndexType(LocalSpatialIndexType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
