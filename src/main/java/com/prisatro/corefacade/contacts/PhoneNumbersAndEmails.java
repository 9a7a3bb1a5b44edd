/*
 * Exposes a contact's phone numbers and emails as two indexed lists, each read through its own
 * size and by-index getters.
 */
package com.prisatro.corefacade.contacts;

/**
 * The phone numbers and emails a contact can be invited by.
 */
public class PhoneNumbersAndEmails {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PhoneNumbersAndEmails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PhoneNumbersAndEmails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing once the pointer is zeroed; a non-owning wrapper only drops its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactsJNI.delete_PhoneNumbersAndEmails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPhoneNumberSize() {
    return contactsJNI.PhoneNumbersAndEmails_getPhoneNumberSize(swigCPtr, this);
  }

  /** The returned number is a copy that the wrapper owns. */
  public PhoneNumber getPhoneNumberByIndex(int index) {
    // Zero from native code gives null; every other result is a fresh owning wrapper.
    long cPtr = contactsJNI.PhoneNumbersAndEmails_getPhoneNumberByIndex(swigCPtr, this, index);
    return (cPtr == 0) ? null : new PhoneNumber(cPtr, true);
  }

  public int getEmailSize() {
    return contactsJNI.PhoneNumbersAndEmails_getEmailSize(swigCPtr, this);
  }

  public String getEmailByIndex(int index) {
    // Emails come back as Java strings, so nothing here needs freeing.
    return contactsJNI.PhoneNumbersAndEmails_getEmailByIndex(swigCPtr, this, index);
  }

}
