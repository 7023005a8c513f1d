/*
 * Maps each constant to the integer code passed to native code. Neither constant takes an
 * argument, so MBTILES_SCHEME_TMS is 0 and MBTILES_SCHEME_XYZ is 1, and swigToEnum converts a code
 * back.
 */
package com.renvinor.datasources;

public enum MBTilesScheme {
  MBTILES_SCHEME_TMS,
  MBTILES_SCHEME_XYZ;

  public final int swigValue() {
    return swigValue;
  }

  public static MBTilesScheme swigToEnum(int swigValue) {
    MBTilesScheme[] swigValues = MBTilesScheme.class.getEnumConstants();
    // The direct lookup works when a code equals its position. Otherwise all constants are
    // scanned, and an unmatched code such as 2 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MBTilesScheme swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MBTilesScheme.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MBTilesScheme() {
    // Takes the counter's current value and then advances it for the next constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MBTilesScheme(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MBTilesScheme(MBTilesScheme swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives here because enum constructors cannot touch the enum's non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
