/*
 * Wraps a native vector of contacts: the no-argument constructor makes and owns a new one, add
 * appends a contact by pointer, and get reads back non-owning wrappers.
 */
package com.prisatro.corefacade.contacts;

/**
 * Java wrapper for a native vector of contacts.
 */
public class ContactVectorPointer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ContactVectorPointer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactVectorPointer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * An owned vector is freed here; the non-owning wrappers from get rely on it, so keep it alive
   * while they are used.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactsJNI.delete_ContactVectorPointer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactVectorPointer() {
    this(contactsJNI.new_ContactVectorPointer__SWIG_0(), true);
  }

  /** The native size is narrowed to int, the type that get takes. */
  public int size() {
    return (int)contactsJNI.ContactVectorPointer_size(swigCPtr, this);
  }

  public void add(Contact x) {
    // Only the contact's pointer and wrapper cross; what the vector stores is decided natively.
    contactsJNI.ContactVectorPointer_add(swigCPtr, this, Contact.getCPtr(x), x);
  }

  /** The element stays the vector's: the returned wrapper does not own it. */
  public Contact get(int i) {
    return new Contact(contactsJNI.ContactVectorPointer_get(swigCPtr, this, i), false);
  }

}
