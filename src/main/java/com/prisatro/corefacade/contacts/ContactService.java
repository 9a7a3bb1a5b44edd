/*
 * Wraps a native contact service and exposes its operations to Java: address book access and
 * change notification, lookups that return Contact wrappers, a set of ContactTable views,
 * invitation reporting and handler registration. Every method passes the stored native address
 * together with this object to a matching static on contactsJNI. Object results are wrapped in a
 * new owning wrapper, so each call gives the caller a separate Java object to delete, or null when
 * native code returns zero. A handler registered with registerContactHandler is later removed by
 * the int id that registration returned.
 */
package com.prisatro.corefacade.contacts;

import com.prisatro.corefacade.util.StringVector;
import com.prisatro.corefacade.util.UIEventNotifier;

public class ContactService {
	/**
	 * Native address of the service; zero after delete.
	 */
	private long swigCPtr;
	/**
	 * True when delete must free the native service as well as clear the address.
	 */
	protected boolean swigCMemOwn;

	public ContactService(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ContactService obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Same release rule as Contact.delete: free only when owned, then clear the address in either
	 * case, under the object's lock so the finalizer cannot race an explicit call.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				contactsJNI.delete_ContactService(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void allowAddressBookAccess(boolean value) {
		contactsJNI.ContactService_allowAddressBookAccess(swigCPtr, this, value);
	}

	public void onAddressBookChanged() {
		contactsJNI.ContactService_onAddressBookChanged(swigCPtr, this);
	}

	public void refreshFriendList() {
		contactsJNI.ContactService_refreshFriendList(swigCPtr, this);
	}

	public void checkLoadAddressBook() {
		contactsJNI.ContactService_checkLoadAddressBook(swigCPtr, this);
	}

	public void setRecommendationListViewed() {
		contactsJNI.ContactService_setRecommendationListViewed(swigCPtr, this);
	}

	public boolean isContactTableReady() {
		return contactsJNI.ContactService_isContactTableReady(swigCPtr, this);
	}

	public ContactTable getAllTable() {
		long cPtr = contactsJNI.ContactService_getAllTable(swigCPtr, this);
		// Each call builds a fresh owning wrapper, so two calls return two Java objects that each
		// need their own delete; a zero pointer from native code becomes null.
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getTangoTable() {
		long cPtr = contactsJNI.ContactService_getTangoTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getNonTangoTable() {
		long cPtr = contactsJNI.ContactService_getNonTangoTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getAllFriendsTable() {
		long cPtr = contactsJNI.ContactService_getAllFriendsTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getAllInvitableTable() {
		long cPtr = contactsJNI.ContactService_getAllInvitableTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getRecommendationTable() {
		long cPtr = contactsJNI.ContactService_getRecommendationTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getDirectorySearchTable() {
		long cPtr = contactsJNI.ContactService_getDirectorySearchTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getFriendsRecommendationTable() {
		long cPtr = contactsJNI.ContactService_getFriendsRecommendationTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getEmptyTable() {
		long cPtr = contactsJNI.ContactService_getEmptyTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactTable getRecentTCTable() {
		long cPtr = contactsJNI.ContactService_getRecentTCTable(swigCPtr, this);
		return (cPtr == 0) ? null : new ContactTable(cPtr, true);
	}

	public ContactCombinedTable createCombinedTable() {
		long cPtr = contactsJNI.ContactService_createCombinedTable(swigCPtr, this);
		// Follows the table getters' wrapping rule but yields a ContactCombinedTable.
		return (cPtr == 0) ? null : new ContactCombinedTable(cPtr, true);
	}

	public int getRecommendationCount() {
		return contactsJNI.ContactService_getRecommendationCount(swigCPtr, this);
	}

	public boolean isContactBlocked(String accountId) {
		return contactsJNI.ContactService_isContactBlocked(swigCPtr, this, accountId);
	}

	public Contact getMyself() {
		long cPtr = contactsJNI.ContactService_getMyself(swigCPtr, this);
		// Returns an owning Contact wrapper, or null when native code reports no contact.
		return (cPtr == 0) ? null : new Contact(cPtr, true);
	}

	public Contact getContactByHash(String hash) {
		long cPtr = contactsJNI.ContactService_getContactByHash(swigCPtr, this, hash);
		return (cPtr == 0) ? null : new Contact(cPtr, true);
	}

	public Contact getContactByAccountId(String accountId, boolean createMirroredByDefault) {
		// The two overloads reach different native entry points; this one forwards the flag, while
		// the single-argument form leaves that choice to native code.
		long cPtr = contactsJNI.ContactService_getContactByAccountId__SWIG_0(swigCPtr, this, accountId, createMirroredByDefault);
		return (cPtr == 0) ? null : new Contact(cPtr, true);
	}

	public Contact getContactByAccountId(String accountId) {
		long cPtr = contactsJNI.ContactService_getContactByAccountId__SWIG_1(swigCPtr, this, accountId);
		return (cPtr == 0) ? null : new Contact(cPtr, true);
	}

	public Contact getContactByPhoneNumber(String phoneNumber) {
		long cPtr = contactsJNI.ContactService_getContactByPhoneNumber(swigCPtr, this, phoneNumber);
		return (cPtr == 0) ? null : new Contact(cPtr, true);
	}

	public void unhilightContact(String contactHash) {
		contactsJNI.ContactService_unhilightContact(swigCPtr, this, contactHash);
	}

	public InvitationData getInvitationData(Contact contact) {
		// Contact.getCPtr turns a null contact into address zero; the wrapper object is passed
		// alongside its address so it stays reachable for the length of the native call.
		long cPtr = contactsJNI.ContactService_getInvitationData__SWIG_0(swigCPtr, this, Contact.getCPtr(contact), contact);
		return (cPtr == 0) ? null : new InvitationData(cPtr, true);
	}

	public InvitationData getInvitationData(String accountId) {
		long cPtr = contactsJNI.ContactService_getInvitationData__SWIG_1(swigCPtr, this, accountId);
		return (cPtr == 0) ? null : new InvitationData(cPtr, true);
	}

	public int registerContactHandler(ContactServiceHandler handler) {
		// The returned int identifies this registration and is the value unregisterContactHandler
		// expects.
		return contactsJNI.ContactService_registerContactHandler(swigCPtr, this, ContactServiceHandler.getCPtr(handler), handler);
	}

	/**
	 * Takes the id returned by registerContactHandler, not the handler object itself.
	 */
	public void unregisterContactHandler(int backReferenceId) {
		contactsJNI.ContactService_unregisterContactHandler(swigCPtr, this, backReferenceId);
	}

	public void inviteContactsBySMS(ContactsPhoneNumberVec phoneNumbers, String message, long senderId) {
		// The vector travels to native code by its address together with the Java object, in the
		// same way as the contact argument of getInvitationData.
		contactsJNI.ContactService_inviteContactsBySMS(swigCPtr, this, ContactsPhoneNumberVec.getCPtr(phoneNumbers), phoneNumbers, message, senderId);
	}

	public void onContactsInvitedByEmail(StringVector emails, StringVector accountIds, String message, String subject, long senderId) {
		// Both string vectors and the two texts are forwarded unchanged, each vector as address
		// plus object.
		contactsJNI.ContactService_onContactsInvitedByEmail(swigCPtr, this, StringVector.getCPtr(emails), emails, StringVector.getCPtr(accountIds), accountIds, message, subject, senderId);
	}

	public void onContactsInvitedBySMS(ContactsPhoneNumberVec tangoInvitedNumbers, ContactsPhoneNumberVec smsInvitedNumbers, String message, long senderId) {
		contactsJNI.ContactService_onContactsInvitedBySMS(swigCPtr, this, ContactsPhoneNumberVec.getCPtr(tangoInvitedNumbers), tangoInvitedNumbers, ContactsPhoneNumberVec.getCPtr(smsInvitedNumbers), smsInvitedNumbers, message, senderId);
	}

	public int getDefaultMinimumContactNumberToSplitIntoSections() {
		// Read-only counterpart of the value that setMinimumContactNumberToSplitIntoSections
		// changes.
		return contactsJNI.ContactService_getDefaultMinimumContactNumberToSplitIntoSections(swigCPtr, this);
	}

	public int getMinimumContactNumberToSplitIntoSections() {
		return contactsJNI.ContactService_getMinimumContactNumberToSplitIntoSections(swigCPtr, this);
	}

	public void setMinimumContactNumberToSplitIntoSections(int num) {
		// The value set here is what getMinimumContactNumberToSplitIntoSections reads back from
		// native code.
		contactsJNI.ContactService_setMinimumContactNumberToSplitIntoSections(swigCPtr, this, num);
	}

	public boolean isTangoContact(String accountId) {
		return contactsJNI.ContactService_isTangoContact(swigCPtr, this, accountId);
	}

	public boolean isLocalContact(String accountId) {
		return contactsJNI.ContactService_isLocalContact(swigCPtr, this, accountId);
	}

	public boolean supportsAudioCall(String accountId) {
		return contactsJNI.ContactService_supportsAudioCall(swigCPtr, this, accountId);
	}

	public boolean supportsVideoCall(String accountId) {
		return contactsJNI.ContactService_supportsVideoCall(swigCPtr, this, accountId);
	}

	public boolean supportsChatViaSMS(String accountId) {
		return contactsJNI.ContactService_supportsChatViaSMS(swigCPtr, this, accountId);
	}

	public boolean supportsSocial(String accountId) {
		return contactsJNI.ContactService_supportsSocial(swigCPtr, this, accountId);
	}

	public UIEventNotifier onRecommendationCountChangedEvent() {
		long cPtr = contactsJNI.ContactService_onRecommendationCountChangedEvent(swigCPtr, this);
		// Returns an owning UIEventNotifier wrapper, created anew on each call, or null for a zero
		// pointer.
		return (cPtr == 0) ? null : new UIEventNotifier(cPtr, true);
	}

}
