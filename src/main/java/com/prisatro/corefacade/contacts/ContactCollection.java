/*
 * Holds a native contact collection pointer, freeing it at most once on delete or finalization
 * when this wrapper owns it.
 */
package com.prisatro.corefacade.contacts;

/**
 * Java wrapper for a native collection of contacts.
 */
public class ContactCollection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ContactCollection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ContactCollection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Flag cleared before the free, pointer zeroed after, so repeat calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        contactsJNI.delete_ContactCollection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
