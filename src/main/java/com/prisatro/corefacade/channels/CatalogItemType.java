/*
 * Typesafe enum mirroring a native one; swigToEnum turns a native int back into its constant.
 */
package com.prisatro.corefacade.channels;

/** Kind of an item in a catalog category, numbered as the native enum: CATEGORY 0, CHANNEL 1. */
public final class CatalogItemType {
  public final static CatalogItemType CATEGORY = new CatalogItemType("CATEGORY");
  public final static CatalogItemType CHANNEL = new CatalogItemType("CHANNEL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Indexes directly when the value matches its slot, else scans; swigToEnum(1) gives CHANNEL,
   * swigToEnum(2) throws.
   */
  public static CatalogItemType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CatalogItemType.class + " with value " + swigValue);
  }

  private CatalogItemType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must follow the constants to hold them, not nulls; swigNext's later reset to 0 leaves their
   * numbers unchanged.
   */
  private static CatalogItemType[] swigValues = { CATEGORY, CHANNEL };
  private static int swigNext = 0;
}
