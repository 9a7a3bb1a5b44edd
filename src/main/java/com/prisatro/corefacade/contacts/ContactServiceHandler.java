/*
 * Callback object that native code can call into: an instance made with the no-argument
 * constructor is connected as a director, so native notifications reach an overriding
 * onContactsUpdated in a Java subclass. Ownership of the native side can be moved after
 * construction with swigReleaseOwnership or swigTakeOwnership, which update the Java flag and the
 * native record together.
 */
package com.prisatro.corefacade.contacts;

public class ContactServiceHandler {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	public ContactServiceHandler(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ContactServiceHandler obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				contactsJNI.delete_ContactServiceHandler(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Clears ownership first, so disconnecting drops the address without freeing the native
	 * object.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		// Changes the Java flag and the native ownership record together, so both sides agree on
		// who frees the object.
		contactsJNI.ContactServiceHandler_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		contactsJNI.ContactServiceHandler_change_ownership(this, swigCPtr, true);
	}

	public void onContactsUpdated(ContactServiceHandlerDataWrapper data) {
		// A plain base-class instance uses the normal native dispatch; from a subclass, such as a
		// super call, the explicit variant runs the native base implementation directly instead of
		// dispatching back into the Java override.
		if (getClass() == ContactServiceHandler.class)
			contactsJNI.ContactServiceHandler_onContactsUpdated(swigCPtr, this, ContactServiceHandlerDataWrapper.getCPtr(data), data);
		else
			contactsJNI.ContactServiceHandler_onContactsUpdatedSwigExplicitContactServiceHandler(swigCPtr, this, ContactServiceHandlerDataWrapper.getCPtr(data), data);
	}

	public ContactServiceHandler() {
		this(contactsJNI.new_ContactServiceHandler(), true);
		// Runs after this(...) has stored the new address and ownership, since the connect call
		// needs both.
		contactsJNI.ContactServiceHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
	}

}
