/*
 * Typesafe enum mirroring a native one; constants number themselves in declaration order through
 * swigNext.
 */
package com.prisatro.corefacade.channels;

/** A channel's subscription status, numbered as the native enum: NOT_SUBSCRIBED 0, SUBSCRIBED 1. */
public final class SubscriptionStatus {
  public final static SubscriptionStatus NOT_SUBSCRIBED = new SubscriptionStatus("NOT_SUBSCRIBED");
  public final static SubscriptionStatus SUBSCRIBED = new SubscriptionStatus("SUBSCRIBED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A value equal to its array slot returns at once; others fall back to a scan, and unmatched
   * ones throw, so swigToEnum(0) gives NOT_SUBSCRIBED and swigToEnum(-1) throws.
   */
  public static SubscriptionStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SubscriptionStatus.class + " with value " + swigValue);
  }

  private SubscriptionStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Built only after both constants exist, so it holds no nulls.
   */
  private static SubscriptionStatus[] swigValues = { NOT_SUBSCRIBED, SUBSCRIBED };
  private static int swigNext = 0;
}
