/*
 * Maps native quadtree node codes to Java constants for the root and the four quadrants. Each code
 * is read from MapTileQuadTreeNodeModuleJNI when the enum initializes, so the native library must
 * be loaded first. swigValue sends a code to native, and swigToEnum maps one back.
 */
package com.renvinor.graphics;

public enum QuadTreeNodeType {
  ROOT(MapTileQuadTreeNodeModuleJNI.ROOT_get()),
  TOP_LEFT(MapTileQuadTreeNodeModuleJNI.TOP_LEFT_get()),
  TOP_RIGHT(MapTileQuadTreeNodeModuleJNI.TOP_RIGHT_get()),
  BOTTOM_LEFT(MapTileQuadTreeNodeModuleJNI.BOTTOM_LEFT_get()),
  BOTTOM_RIGHT(MapTileQuadTreeNodeModuleJNI.BOTTOM_RIGHT_get());

  public final int swigValue() {
    return swigValue;
  }

  public static QuadTreeNodeType swigToEnum(int swigValue) {
    QuadTreeNodeType[] swigValues = QuadTreeNodeType.class.getEnumConstants();
    // If a code matches its constant's position, as 2 at index 2 would, it is returned without a
    // scan; otherwise the loop searches every constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (QuadTreeNodeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any code no constant carries throws instead of returning null.
    throw new IllegalArgumentException("No enum " + QuadTreeNodeType.class + " with value " + swigValue);
  }

  private QuadTreeNodeType() {
    this.swigValue = SwigNext.next++;
  }

  private QuadTreeNodeType(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the shared counter one past the latest code for any later constant that has no
    // argument.
    SwigNext.next = swigValue+1;
  }

  private QuadTreeNodeType(QuadTreeNodeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Nested so enum constructors can update it; they may not touch the enum's own non-constant
     * statics.
     */
    private static int next = 0;
  }
}
