/*
 * Wraps a native vector of phone numbers; the public constructor allocates one that this wrapper
 * owns, while the pointer constructor adopts one with the ownership it is told.
 */
package com.prisatro.corefacade.contacts;

/**
 * Java wrapper for a native vector of phone numbers.
 */
public class ContactsPhoneNumberVec {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ContactsPhoneNumberVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactsPhoneNumberVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls free at most once; wrappers taken from get never free, so the vector must stay
   * alive while they are in use.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactsJNI.delete_ContactsPhoneNumberVec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactsPhoneNumberVec() {
    // Passes true, so finalize or delete frees the new vector.
    this(contactsJNI.new_ContactsPhoneNumberVec__SWIG_0(), true);
  }

  /** The native size is narrowed to int, the type that get takes. */
  public int size() {
    return (int)contactsJNI.ContactsPhoneNumberVec_size(swigCPtr, this);
  }

  public void add(PhoneNumber x) {
    contactsJNI.ContactsPhoneNumberVec_add(swigCPtr, this, PhoneNumber.getCPtr(x), x);
  }

  /** The element stays the vector's: the returned wrapper does not own it. */
  public PhoneNumber get(int i) {
    return new PhoneNumber(contactsJNI.ContactsPhoneNumberVec_get(swigCPtr, this, i), false);
  }

}
