/*
 * Holds one contact-change notification in a native object: vectors of added, changed and removed
 * contacts plus a reload flag. It is either wrapped from an existing pointer, as a
 * ContactServiceHandler receives it in onContactsUpdated, or built from Java with the
 * four-argument constructor, which creates and owns a new native instance.
 */
package com.prisatro.corefacade.contacts;

public class ContactServiceHandlerDataWrapper {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public ContactServiceHandlerDataWrapper(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ContactServiceHandlerDataWrapper obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				contactsJNI.delete_ContactServiceHandlerDataWrapper(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public ContactServiceHandlerDataWrapper(ContactVectorPointer addedContacts, ContactVectorPointer changedContacts, ContactVectorPointer deletedContacts, boolean globalInContactsChanged) {
		// Creates the native object from the three vectors' addresses and the flag, then takes
		// ownership of it through the two-argument constructor.
		this(contactsJNI.new_ContactServiceHandlerDataWrapper(ContactVectorPointer.getCPtr(addedContacts), addedContacts, ContactVectorPointer.getCPtr(changedContacts), changedContacts, ContactVectorPointer.getCPtr(deletedContacts), deletedContacts, globalInContactsChanged), true);
	}

	public ContactVectorPointer getAddedContacts() {
		long cPtr = contactsJNI.ContactServiceHandlerDataWrapper_getAddedContacts(swigCPtr, this);
		// Each call wraps the returned pointer in a new owning ContactVectorPointer, or returns
		// null when native code gives zero.
		return (cPtr == 0) ? null : new ContactVectorPointer(cPtr, true);
	}

	public ContactVectorPointer getChangedContacts() {
		long cPtr = contactsJNI.ContactServiceHandlerDataWrapper_getChangedContacts(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactVectorPointer(cPtr, true);
	}

	public ContactVectorPointer getRemovedContacts() {
		long cPtr = contactsJNI.ContactServiceHandlerDataWrapper_getRemovedContacts(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactVectorPointer(cPtr, true);
	}

	public boolean isReloading() {
		return contactsJNI.ContactServiceHandlerDataWrapper_isReloading(swigCPtr, this);
	}

}
