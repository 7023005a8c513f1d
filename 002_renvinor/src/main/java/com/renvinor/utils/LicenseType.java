package com.renvinor.utils;

public final class LicenseType {
  public static final LicenseType LICENSE_TYPE_EVALUATION;
  public static final LicenseType LICENSE_TYPE_EXPIRED;
  public static final LicenseType LICENSE_TYPE_RENVINOR;
  public static final LicenseType LICENSE_TYPE_CUSTOM;
  static {
    // Static initializers run in source order, so these constants get values 0 to 3 from
    // swigNext's default of 0 before the swigValues array below is built. Moving this block after
    // that array would fill it with nulls.
    LICENSE_TYPE_EVALUATION = new LicenseType("LICENSE_TYPE_EVALUATION");
    LICENSE_TYPE_EXPIRED = new LicenseType("LICENSE_TYPE_EXPIRED");
    LICENSE_TYPE_RENVINOR = new LicenseType("LICENSE_TYPE_RENVINOR");
    LICENSE_TYPE_CUSTOM = new LicenseType("LICENSE_TYPE_CUSTOM");
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LicenseType swigToEnum(int swigValue) {
    // This is a fast path for when the value equals its array index. Otherwise the loop scans
    // every constant, which covers explicitly numbered ones.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LicenseType.class + " with value " + swigValue);
  }

  private LicenseType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LicenseType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Constants declared after this one continue numbering from the given value plus one.
    swigNext = swigValue+1;
  }

  private LicenseType(String swigName, LicenseType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LicenseType[] swigValues = { LICENSE_TYPE_EVALUATION, LICENSE_TYPE_EXPIRED, LICENSE_TYPE_RENVINOR, LICENSE_TYPE_CUSTOM };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
