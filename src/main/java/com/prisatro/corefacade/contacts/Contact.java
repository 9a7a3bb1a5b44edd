/*
 * Wraps one native contact object behind a raw address stored as a long, and forwards every getter
 * to a static call on contactsJNI with that address and this wrapper. The wrapper's lifetime is
 * explicit: delete frees the native object only when this wrapper owns it, and finalize calls
 * delete as a fallback when the wrapper is collected. Getters that return other wrapped objects
 * build new wrappers that own the returned native pointer, and return null when native code hands
 * back zero.
 */
package com.prisatro.corefacade.contacts;

public class Contact {
	/**
	 * Native address of the wrapped contact; zero means there is no object, either because none
	 * was given or because delete already ran.
	 */
	private long swigCPtr;
	/**
	 * True when this wrapper is responsible for freeing the native contact; set once by the
	 * constructor and cleared by delete.
	 */
	private boolean swigCMemOwnBase;

	public Contact(long cPtr, boolean cMemoryOwn) {
		swigCMemOwnBase = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Yields zero for a null wrapper, so a caller can pass an absent contact into a native call
	 * without its own null check.
	 */
	public static long getCPtr(Contact obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so an explicit delete and the finalizer cannot both reach the native free; once
	 * it has run, swigCPtr is zero and further calls do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwnBase) {
				// Clearing the flag before the native free means a repeated call cannot free the
				// same address twice.
				swigCMemOwnBase = false;
				contactsJNI.delete_Contact(swigCPtr);
			}
			// The address is cleared whether or not it was owned, so a non-owning wrapper also
			// stops referring to the native object; any getter called afterwards passes zero to
			// native code.
			swigCPtr = 0;
		}
	}

	public String getDisplayName() {
		return contactsJNI.Contact_getDisplayName(swigCPtr, this);
	}

	public String getShortDisplayName() {
		return contactsJNI.Contact_getShortDisplayName(swigCPtr, this);
	}

	public ContactType getContactType() {
		// The native side returns a plain int, which ContactType.swigToEnum maps back to its
		// constant.
		return ContactType.swigToEnum(contactsJNI.Contact_getContactType(swigCPtr, this));
	}

	public String getHash() {
		return contactsJNI.Contact_getHash(swigCPtr, this);
	}

	public int getEmailSize() {
		return contactsJNI.Contact_getEmailSize(swigCPtr, this);
	}

	public String getEmailAt(int nIdx) {
		return contactsJNI.Contact_getEmailAt(swigCPtr, this, nIdx);
	}

	public String getDefaultEmail() {
		return contactsJNI.Contact_getDefaultEmail(swigCPtr, this);
	}

	public int getPhoneNumberSize() {
		return contactsJNI.Contact_getPhoneNumberSize(swigCPtr, this);
	}

	public PhoneNumber getPhoneNumberAt(int nIdx) {
		long cPtr = contactsJNI.Contact_getPhoneNumberAt(swigCPtr, this, nIdx);
		// The new PhoneNumber is created as owner, so each call yields a separate wrapper that
		// frees its own native object on delete; a zero pointer becomes null.
		return (cPtr == 0) ? null : new PhoneNumber(cPtr, true);
	}

	public PhoneNumber getDefaultPhoneNumber() {
		long cPtr = contactsJNI.Contact_getDefaultPhoneNumber(swigCPtr, this);
		return (cPtr == 0) ? null : new PhoneNumber(cPtr, true);
	}

	public String getThumbnailPath() {
		return contactsJNI.Contact_getThumbnailPath(swigCPtr, this);
	}

	public boolean hasNativePicture() {
		return contactsJNI.Contact_hasNativePicture(swigCPtr, this);
	}

	public long getDeviceContactId() {
		return contactsJNI.Contact_getDeviceContactId(swigCPtr, this);
	}

	public boolean isAssociatedWithAnotherContact() {
		return contactsJNI.Contact_isAssociatedWithAnotherContact(swigCPtr, this);
	}

	public String getPreferredFirstName() {
		return contactsJNI.Contact_getPreferredFirstName(swigCPtr, this);
	}

	public String getPreferredLastName() {
		return contactsJNI.Contact_getPreferredLastName(swigCPtr, this);
	}

	public String getPreferredDisplayName() {
		return contactsJNI.Contact_getPreferredDisplayName(swigCPtr, this);
	}

	public String getNamePrefix() {
		return contactsJNI.Contact_getNamePrefix(swigCPtr, this);
	}

	public String getFirstName() {
		return contactsJNI.Contact_getFirstName(swigCPtr, this);
	}

	public String getMiddleName() {
		return contactsJNI.Contact_getMiddleName(swigCPtr, this);
	}

	public String getLastName() {
		return contactsJNI.Contact_getLastName(swigCPtr, this);
	}

	public String getNameSuffix() {
		return contactsJNI.Contact_getNameSuffix(swigCPtr, this);
	}

	public boolean supportsAudioCall() {
		return contactsJNI.Contact_supportsAudioCall(swigCPtr, this);
	}

	public boolean supportsVideoCall() {
		return contactsJNI.Contact_supportsVideoCall(swigCPtr, this);
	}

	public boolean supportsChatViaSMS() {
		return contactsJNI.Contact_supportsChatViaSMS(swigCPtr, this);
	}

	public boolean supportsSocial() {
		return contactsJNI.Contact_supportsSocial(swigCPtr, this);
	}

	public boolean supportsGroupChat() {
		return contactsJNI.Contact_supportsGroupChat(swigCPtr, this);
	}

	public long getInviteTime() {
		return contactsJNI.Contact_getInviteTime(swigCPtr, this);
	}

	public long getCreatedTime() {
		return contactsJNI.Contact_getCreatedTime(swigCPtr, this);
	}

	public boolean shouldBeHilighted() {
		return contactsJNI.Contact_shouldBeHilighted(swigCPtr, this);
	}

	public boolean isFromAddressbook() {
		return contactsJNI.Contact_isFromAddressbook(swigCPtr, this);
	}

	public boolean isTangoFriend() {
		return contactsJNI.Contact_isTangoFriend(swigCPtr, this);
	}

	/**
	 * The string goes to native code exactly as given; no case folding happens on the Java side.
	 */
	public boolean containSubString(String nonLowerCaseSubString) {
		return contactsJNI.Contact_containSubString(swigCPtr, this, nonLowerCaseSubString);
	}

	public PhoneNumbersAndEmails getInvitableSocialIds(boolean email) {
		long cPtr = contactsJNI.Contact_getInvitableSocialIds(swigCPtr, this, email);
		// Same wrapping rule as the phone number getters: an owning PhoneNumbersAndEmails, or null
		// for a zero pointer.
		return (cPtr == 0) ? null : new PhoneNumbersAndEmails(cPtr, true);
	}

	public String getAccountId() {
		return contactsJNI.Contact_getAccountId(swigCPtr, this);
	}

	public long getHashUint32() {
		return contactsJNI.Contact_getHashUint32(swigCPtr, this);
	}

	public boolean isNativeFavorite() {
		return contactsJNI.Contact_isNativeFavorite(swigCPtr, this);
	}

	public boolean isPotentialAtmUser() {
		return contactsJNI.Contact_isPotentialAtmUser(swigCPtr, this);
	}

	public boolean hasValidPhoneNumber() {
		return contactsJNI.Contact_hasValidPhoneNumber(swigCPtr, this);
	}

	public boolean isBlocked() {
		return contactsJNI.Contact_isBlocked(swigCPtr, this);
	}

	public boolean isHidden() {
		return contactsJNI.Contact_isHidden(swigCPtr, this);
	}

	public boolean isInvitable() {
		return contactsJNI.Contact_isInvitable(swigCPtr, this);
	}

}
