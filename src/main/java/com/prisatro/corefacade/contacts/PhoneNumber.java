/*
 * Wraps a native phone-number record held by its address in swigCPtr. Each getter, setter, compare
 * and formatting call forwards that address, plus this wrapper, to a static native in contactsJNI.
 * delete releases the record only when this wrapper owns it.
 */
package com.prisatro.corefacade.contacts;

public class PhoneNumber {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  public PhoneNumber(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PhoneNumber obj) {
    // A null wrapper yields 0 instead of a NullPointerException; the copy constructor and compare
    // pass their argument through here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        // The flag is cleared before the native release and the address is zeroed after it, so a
        // second delete does nothing, including the one that finalize makes.
        swigCMemOwnBase = false;
        contactsJNI.delete_PhoneNumber(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSubscriberNumber(String value) {
    contactsJNI.PhoneNumber_subscriberNumber_set(swigCPtr, this, value);
  }

  public String getSubscriberNumber() {
    return contactsJNI.PhoneNumber_subscriberNumber_get(swigCPtr, this);
  }

  public void setCountryCode(String value) {
    contactsJNI.PhoneNumber_countryCode_set(swigCPtr, this, value);
  }

  public String getCountryCode() {
    return contactsJNI.PhoneNumber_countryCode_get(swigCPtr, this);
  }

  public void setPhoneType(PhoneTypeEnum value) {
    // A null value throws NullPointerException from swigValue before any native call is made.
    contactsJNI.PhoneNumber_phoneType_set(swigCPtr, this, value.swigValue());
  }

  public PhoneTypeEnum getPhoneType() {
    return PhoneTypeEnum.swigToEnum(contactsJNI.PhoneNumber_phoneType_get(swigCPtr, this));
  }

  public PhoneNumber() {
    this(contactsJNI.new_PhoneNumber__SWIG_0(), true);
  }

  public PhoneNumber(PhoneNumber another) {
    this(contactsJNI.new_PhoneNumber__SWIG_1(PhoneNumber.getCPtr(another), another), true);
  }

  public PhoneNumber(String subscriberNumber, String countryCode, PhoneTypeEnum phoneType) {
    this(contactsJNI.new_PhoneNumber__SWIG_2(subscriberNumber, countryCode, phoneType.swigValue()), true);
  }

  public boolean compare(PhoneNumber other) {
    return contactsJNI.PhoneNumber_compare(swigCPtr, this, PhoneNumber.getCPtr(other), other);
  }

  public String getFormattedString() {
    return contactsJNI.PhoneNumber_getFormattedString(swigCPtr, this);
  }

}
