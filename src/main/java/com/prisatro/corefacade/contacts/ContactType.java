/*
 * Typesafe enum for a contact's source, mirroring a native enum; swigToEnum converts native ints
 * back.
 */
package com.prisatro.corefacade.contacts;

/** Where a contact comes from, numbered as the native enum: the device address book 0, a contact mirrored from an account id alone 1. */
public final class ContactType {
  public final static ContactType CONTACT_TYPE_ADDRESS_BOOK = new ContactType("CONTACT_TYPE_ADDRESS_BOOK");
  public final static ContactType CONTACT_TYPE_MIRRORED = new ContactType("CONTACT_TYPE_MIRRORED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the slot at the value's index first, then scans; swigToEnum(1) returns
   * CONTACT_TYPE_MIRRORED at once, while 5 matches nothing and throws.
   */
  public static ContactType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ContactType.class + " with value " + swigValue);
  }

  private ContactType(String swigName) {
    this.swigName = swigName;
    // swigNext still holds its default 0 while the class initializes, so the constants get 0 and 1
    // in declaration order.
    this.swigValue = swigNext++;
  }

  private final int swigValue;
  private final String swigName;
  private static ContactType[] swigValues = { CONTACT_TYPE_ADDRESS_BOOK, CONTACT_TYPE_MIRRORED };
  private static int swigNext = 0;
}
