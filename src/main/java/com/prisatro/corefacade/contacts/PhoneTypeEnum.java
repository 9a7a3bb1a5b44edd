/*
 * Typesafe enum mirroring the native phone-type enum, with swigValue for the outgoing int and
 * swigToEnum for the incoming one.
 */
package com.prisatro.corefacade.contacts;

/** Kind of a phone number, numbered as the native enum: GENERIC 0, MOBILE 1, HOME 2, WORK 3. */
public final class PhoneTypeEnum {
  public final static PhoneTypeEnum PHONE_TYPE_GENERIC = new PhoneTypeEnum("PHONE_TYPE_GENERIC");
  public final static PhoneTypeEnum PHONE_TYPE_MOBILE = new PhoneTypeEnum("PHONE_TYPE_MOBILE");
  public final static PhoneTypeEnum PHONE_TYPE_HOME = new PhoneTypeEnum("PHONE_TYPE_HOME");
  public final static PhoneTypeEnum PHONE_TYPE_WORK = new PhoneTypeEnum("PHONE_TYPE_WORK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot matching the value, then a linear scan: swigToEnum(3) returns
   * PHONE_TYPE_WORK from the slot, and swigToEnum(4) skips the slot check, finds no match and
   * throws.
   */
  public static PhoneTypeEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PhoneTypeEnum.class + " with value " + swigValue);
  }

  private PhoneTypeEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Listed in declaration order so each constant's slot equals its number, which the fast path in
   * swigToEnum relies on.
   */
  private static PhoneTypeEnum[] swigValues = { PHONE_TYPE_GENERIC, PHONE_TYPE_MOBILE, PHONE_TYPE_HOME, PHONE_TYPE_WORK };
  private static int swigNext = 0;
}
