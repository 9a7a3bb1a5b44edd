/*
 * Wraps a native contact table; getSize and getContactByIndex give index access, and getType maps
 * the native kind through ContactTableTypeEnum.
 */
package com.prisatro.corefacade.contacts;

/**
 * A snapshot of contacts of one kind, in display-name order. The handle is a shared pointer, so
 * a ContactCombinedTable can hold it too.
 */
public class ContactTable {
  private long swigCPtr;
  private boolean swigCMemOwnBase;

  public ContactTable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwnBase = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls, including the one from finalize, do nothing once the pointer is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnBase) {
        swigCMemOwnBase = false;
        contactsJNI.delete_ContactTable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactTableTypeEnum getType() {
    return ContactTableTypeEnum.swigToEnum(contactsJNI.ContactTable_getType(swigCPtr, this));
  }

  public int getSize() {
    return contactsJNI.ContactTable_getSize(swigCPtr, this);
  }

  /**
   * Null when native code gives a zero pointer. Otherwise the new Contact owns its native object.
   */
  public Contact getContactByIndex(int index) {
    // Each call makes a fresh owning wrapper, so two calls for one index give two wrappers that
    // each free their own native object.
    long cPtr = contactsJNI.ContactTable_getContactByIndex(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Contact(cPtr, true);
  }

}
