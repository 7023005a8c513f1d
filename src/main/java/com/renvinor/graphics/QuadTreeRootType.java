/*
 * Maps native quadtree root codes to the constants LEFT, CENTER and RIGHT, reading each code from
 * MapTileQuadTreeNodeModuleJNI when the enum initializes. swigToEnum maps a native code back to a
 * constant.
 */
package com.renvinor.graphics;

public enum QuadTreeRootType {
  LEFT(MapTileQuadTreeNodeModuleJNI.LEFT_get()),
  CENTER(MapTileQuadTreeNodeModuleJNI.CENTER_get()),
  RIGHT(MapTileQuadTreeNodeModuleJNI.RIGHT_get());

  public final int swigValue() {
    return swigValue;
  }

  public static QuadTreeRootType swigToEnum(int swigValue) {
    QuadTreeRootType[] swigValues = QuadTreeRootType.class.getEnumConstants();
    // A direct index hit skips the scan; codes outside 0 to 2, or codes at other positions, fall
    // through to the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QuadTreeRootType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes with no matching constant throw IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + QuadTreeRootType.class + " with value " + swigValue);
  }

  private QuadTreeRootType() {
    this.swigValue = SwigNext.next++;
  }

  private QuadTreeRootType(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the counter one past this code so any later constant without an argument continues
    // from it.
    SwigNext.next = swigValue+1;
  }

  private QuadTreeRootType(QuadTreeRootType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0, so a constant declared first with no argument would get code 0.
     */
    private static int next = 0;
  }
}
