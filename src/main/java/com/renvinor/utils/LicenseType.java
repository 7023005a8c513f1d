/*
 * License categories with integer codes shared with native code.
 */
package com.renvinor.utils;

public enum LicenseType {

  LICENSE_TYPE_EVALUATION,
  LICENSE_TYPE_EXPIRED,
  LICENSE_TYPE_RENVINOR,
  LICENSE_TYPE_CUSTOM;

  @SuppressWarnings("unchecked")
  public static LicenseType swigToEnum(int swigValue) {
    // Fast path: with default numbering each value equals its ordinal, e.g. 2 gives
    // LICENSE_TYPE_RENVINOR.
    LicenseType[] swigValues = LicenseType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for codes that do not match their ordinal; an unknown code throws.
    for (LicenseType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LicenseType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LicenseType() {
    // Every constant here uses this constructor, so codes count up from zero: 0, 1, 2, 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LicenseType(int swigValue) {
    this.swigValue = swigValue;
    // Later default constants continue numbering after an explicit value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LicenseType(LicenseType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  public final int swigValue() {
    return swigValue;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class because an enum constructor cannot read the enum's own static fields.
     */
    private static int next = 0;
  }
}
