/*
 * Lists the projection modes with the integer codes shared with native code; swigValue gives a
 * constant's code and swigToEnum maps a code back to its constant.
 */
package com.renvinor.components;

public enum ProjectionMode {
  PROJECTION_MODE_ORTHOGONAL,
  PROJECTION_MODE_PERSPECTIVE;

  public final int swigValue() {
    return swigValue;
  }

  public static ProjectionMode swigToEnum(int swigValue) {
    ProjectionMode[] swigValues = ProjectionMode.class.getEnumConstants();
    // Codes that equal their index return directly, e.g. 1 gives PROJECTION_MODE_PERSPECTIVE; any
    // other code is scanned for, and an unmatched code such as -1 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProjectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProjectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProjectionMode() {
    // Both constants use this constructor, numbering PROJECTION_MODE_ORTHOGONAL 0 and
    // PROJECTION_MODE_PERSPECTIVE 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProjectionMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ProjectionMode(ProjectionMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A nested holder is needed because enum constructors cannot access the enum's own non-constant
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
