/*
 * Maps billboard orientations to the int values used across the native boundary and looks an int
 * back up as a constant.
 */
package com.renvinor.styles;

/**
 * Defines the orientation of a billboard.
 */
public enum BillboardOrientation {
  /**
   * Billboard always faces the camera.
   */
  BILLBOARD_ORIENTATION_FACE_CAMERA,
  /**
   * Billboard faces the camera but stays on the ground, vertical.
   */
  BILLBOARD_ORIENTATION_FACE_CAMERA_GROUND,
  /**
   * Billboard always lays on the ground.
   */
  BILLBOARD_ORIENTATION_GROUND;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array slot at that index first, then scans every constant, then throws; with the
   * three constants numbered 0 to 2, value 1 returns the second directly and value 5 throws.
   */
  public static BillboardOrientation swigToEnum(int swigValue) {
    BillboardOrientation[] swigValues = BillboardOrientation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (BillboardOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + BillboardOrientation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private BillboardOrientation() {
    // Java forbids enum constructors from reading the enum's own non-constant static fields, so
    // the running counter lives in the nested SwigNext class.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private BillboardOrientation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private BillboardOrientation(BillboardOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
