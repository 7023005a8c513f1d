/*
 * Lists the panning modes with the integer codes exchanged with native code; swigValue turns a
 * constant into its code and swigToEnum turns a code back into the constant.
 */
package com.renvinor.components;

public enum PanningMode {
  PANNING_MODE_FREE,
  PANNING_MODE_STICKY,
  PANNING_MODE_STICKY_FINAL;

  public final int swigValue() {
    return swigValue;
  }

  public static PanningMode swigToEnum(int swigValue) {
    PanningMode[] swigValues = PanningMode.class.getEnumConstants();
    // Fast path for codes equal to their position, e.g. 2 returns PANNING_MODE_STICKY_FINAL at
    // once; otherwise a linear scan runs, and a code like 5 ends in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PanningMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PanningMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PanningMode() {
    // All three constants use this constructor, so they are numbered 0, 1 and 2 in declaration
    // order.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PanningMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PanningMode(PanningMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter outside the enum because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
