/*
 * Wrapper with two native handles: the base ContactTable keeps an upcast pointer, and this class
 * keeps the derived pointer. delete releases the derived one, then the base.
 */
package com.prisatro.corefacade.contacts;

/**
 * A table made of other tables, filled by addContactTable.
 */
public class ContactCombinedTable extends ContactTable {
  private long swigCPtr;
  private boolean swigCMemOwnDerived;

  /**
   * The base always owns the upcast pointer. cMemoryOwn only governs the pointer stored here.
   */
  public ContactCombinedTable(long cPtr, boolean cMemoryOwn) {
    super(contactsJNI.ContactCombinedTable_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hides ContactTable.getCPtr: this one gives the derived pointer, the base one gives the upcast
   * pointer.
   */
  public static long getCPtr(ContactCombinedTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        contactsJNI.delete_ContactCombinedTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not this wrapper owned its own pointer, since the base always owns the
    // upcast one.
    super.delete();
  }

  public void addContactTable(ContactTable table) {
    contactsJNI.ContactCombinedTable_addContactTable__SWIG_1(swigCPtr, this, ContactTable.getCPtr(table), table);
  }

  public int getSubTableCount() {
    return contactsJNI.ContactCombinedTable_getSubTableCount(swigCPtr, this);
  }

  public ContactTable getSubTable(int index) {
    // Each sub-table comes back as a new owning ContactTable, or null on zero.
    long cPtr = contactsJNI.ContactCombinedTable_getSubTable(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ContactTable(cPtr, true);
  }

}
