/*
 * Models three tile substitution policies as fixed singleton constants, each pairing the name
 * returned by toString with an integer code; swigToEnum maps a code back to its constant.
 */
package com.renvinor.layers;

public final class TileSubstitutionPolicy {
  public final static TileSubstitutionPolicy TILE_SUBSTITUTION_POLICY_ALL = new TileSubstitutionPolicy("TILE_SUBSTITUTION_POLICY_ALL");
  public final static TileSubstitutionPolicy TILE_SUBSTITUTION_POLICY_VISIBLE = new TileSubstitutionPolicy("TILE_SUBSTITUTION_POLICY_VISIBLE");
  public final static TileSubstitutionPolicy TILE_SUBSTITUTION_POLICY_NONE = new TileSubstitutionPolicy("TILE_SUBSTITUTION_POLICY_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks the code up as an array index first, then scans. For example, 2 returns swigValues[2]
   * directly, while 3 or -1 falls through the scan and throws IllegalArgumentException.
   */
  public static TileSubstitutionPolicy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TileSubstitutionPolicy.class + " with value " + swigValue);
  }

  private TileSubstitutionPolicy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TileSubstitutionPolicy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TileSubstitutionPolicy(String swigName, TileSubstitutionPolicy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so it holds the built instances rather than nulls, in code
   * order.
   */
  private static TileSubstitutionPolicy[] swigValues = { TILE_SUBSTITUTION_POLICY_ALL, TILE_SUBSTITUTION_POLICY_VISIBLE, TILE_SUBSTITUTION_POLICY_NONE };
  /**
   * This initializer runs after the constants are built, so they have already taken codes 0, 1 and
   * 2 from the counter's default zero; it only resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
