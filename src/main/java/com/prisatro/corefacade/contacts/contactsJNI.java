/*
 * Declares the native entry points behind the contacts wrapper classes: the contact service,
 * contact tables and combined tables, contacts and collections, handler callbacks, phone numbers,
 * two vector types and invitation data. Calls on an existing object mostly take its native address
 * as a long, followed by the Java wrapper that holds it. Passing the wrapper keeps it reachable
 * until the call returns, so its finalizer cannot release the address mid-call. Calls that produce
 * an object hand back a bare long address for the caller to wrap, as PhoneNumber's constructors
 * do. The static block initializes the native module once, and the Java method at the end forwards
 * handler notifications.
 */
package com.prisatro.corefacade.contacts;

import com.prisatro.corefacade.util.StringVector;
import com.prisatro.corefacade.util.UIEventListener;

public class contactsJNI {

static {
    // contactsJNI does not load a native library itself, so the library has to be loaded before
    // this class is first initialized. Otherwise this call throws UnsatisfiedLinkError,
    // initialization fails, and every later use of the class throws NoClassDefFoundError.
    swig_module_init();
  }
  private final static native void swig_module_init();
  /**
   * Registration answers with an int, and unregisterContactHandler takes an int rather than a
   * handler address or wrapper. The handler itself crosses as its address plus its
   * ContactServiceHandler wrapper.
   */
  public final static native int ContactService_registerContactHandler(long jarg1, ContactService jarg1_, long jarg2, ContactServiceHandler jarg2_);
  public final static native void ContactService_unregisterContactHandler(long jarg1, ContactService jarg1_, int jarg2);
  public final static native int ContactService_getMinimumContactNumberToSplitIntoSections(long jarg1, ContactService jarg1_);
  public final static native int ContactService_getDefaultMinimumContactNumberToSplitIntoSections(long jarg1, ContactService jarg1_);
  public final static native void ContactService_setMinimumContactNumberToSplitIntoSections(long jarg1, ContactService jarg1_, int jarg2);
  /**
   * These lookups take only a String key, not a Contact address, and answer with a boolean, so
   * they can be asked without first fetching a Contact wrapper.
   */
  public final static native boolean ContactService_supportsAudioCall(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_supportsChatViaSMS(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_supportsSocial(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_supportsVideoCall(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_isTangoContact(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_isContactBlocked(long jarg1, ContactService jarg1_, String jarg2);
  public final static native boolean ContactService_isLocalContact(long jarg1, ContactService jarg1_, String jarg2);
  /**
   * The numbered suffixes give overloads distinct names: this first form takes a trailing boolean
   * and the second omits it. The same pattern appears below for getInvitationData, setFilterForTC,
   * setFilter, addContactTable and the constructors.
   */
  public final static native long ContactService_getContactByAccountId__SWIG_0(long jarg1, ContactService jarg1_, String jarg2, boolean jarg3);
  public final static native long ContactService_getContactByAccountId__SWIG_1(long jarg1, ContactService jarg1_, String jarg2);
  public final static native long ContactService_getContactByHash(long jarg1, ContactService jarg1_, String jarg2);
  public final static native long ContactService_getContactByPhoneNumber(long jarg1, ContactService jarg1_, String jarg2);
  /**
   * Table getters return a bare long address, not a wrapper; turning it into a Java object is left
   * to the caller, as PhoneNumber(long, boolean) shows for phone numbers.
   */
  public final static native long ContactService_getTangoTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getNonTangoTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getEmptyTable(long jarg1, ContactService jarg1_);
  public final static native void ContactService_refreshFriendList(long jarg1, ContactService jarg1_);
  public final static native boolean ContactService_isContactTableReady(long jarg1, ContactService jarg1_);
  public final static native void ContactService_allowAddressBookAccess(long jarg1, ContactService jarg1_, boolean jarg2);
  /**
   * Object arguments travel the same way as the receiver: the phone-number vector goes as its
   * address plus its ContactsPhoneNumberVec wrapper, while the String and the final long cross
   * unchanged.
   */
  public final static native void ContactService_inviteContactsBySMS(long jarg1, ContactService jarg1_, long jarg2, ContactsPhoneNumberVec jarg2_, String jarg3, long jarg4);
  public final static native void ContactService_checkLoadAddressBook(long jarg1, ContactService jarg1_);
  public final static native void ContactService_onAddressBookChanged(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getAllTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getAllFriendsTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getAllInvitableTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getMyself(long jarg1, ContactService jarg1_);
  public final static native void ContactService_unhilightContact(long jarg1, ContactService jarg1_, String jarg2);
  public final static native long ContactService_createCombinedTable(long jarg1, ContactService jarg1_);
  /**
   * The first overload takes a Contact address and wrapper, the second a String; both return the
   * data as a long address.
   */
  public final static native long ContactService_getInvitationData__SWIG_0(long jarg1, ContactService jarg1_, long jarg2, Contact jarg2_);
  public final static native long ContactService_getInvitationData__SWIG_1(long jarg1, ContactService jarg1_, String jarg2);
  /**
   * SMS invitations carry two ContactsPhoneNumberVec lists and email invitations carry two
   * StringVector lists from the util package, each as an address followed by its wrapper. Trailing
   * String and long values follow.
   */
  public final static native void ContactService_onContactsInvitedBySMS(long jarg1, ContactService jarg1_, long jarg2, ContactsPhoneNumberVec jarg2_, long jarg3, ContactsPhoneNumberVec jarg3_, String jarg4, long jarg5);
  public final static native void ContactService_onContactsInvitedByEmail(long jarg1, ContactService jarg1_, long jarg2, StringVector jarg2_, long jarg3, StringVector jarg3_, String jarg4, String jarg5, long jarg6);
  public final static native long ContactService_onRecommendationCountChangedEvent(long jarg1, ContactService jarg1_);
  public final static native void ContactService_setRecommendationListViewed(long jarg1, ContactService jarg1_);
  public final static native int ContactService_getRecommendationCount(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getRecommendationTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getRecentTCTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getFriendsRecommendationTable(long jarg1, ContactService jarg1_);
  public final static native long ContactService_getDirectorySearchTable(long jarg1, ContactService jarg1_);
  /**
   * Each delete_ entry takes the address alone, with no wrapper. PhoneNumber.delete shows the
   * calling pattern: it releases only when the wrapper owns the address and zeroes its own copy
   * afterwards, so the release happens at most once per wrapper.
   */
  public final static native void delete_ContactService(long jarg1);
  /**
   * Table positions, sections and indexes all cross as int. Lookups by position, such as
   * getContactByIndex or getContactByLineNo, return a Contact address rather than a wrapper.
   */
  public final static native boolean ContactTable_isLineIndex(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native void ContactTable_detach(long jarg1, ContactTable jarg1_);
  public final static native long ContactTable_getSectionTitles(long jarg1, ContactTable jarg1_);
  public final static native int ContactTable_getSectionCount(long jarg1, ContactTable jarg1_);
  public final static native int ContactTable_getSectionContactCount(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native long ContactTable_getSectionContactByIndex(long jarg1, ContactTable jarg1_, int jarg2, int jarg3);
  public final static native int ContactTable_findByHash(long jarg1, ContactTable jarg1_, String jarg2);
  public final static native long ContactTable_getContactByIndex(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native boolean ContactTable_isContactTableReady(long jarg1, ContactTable jarg1_);
  public final static native int ContactTable_getType(long jarg1, ContactTable jarg1_);
  public final static native void ContactTable_refreshFriendList(long jarg1, ContactTable jarg1_);
  /**
   * setFilterForTC comes in two arities, with and without its trailing boolean. setFilter comes in
   * three: String, StringVector and boolean; String and StringVector; or String alone. The
   * StringVector again travels as address plus wrapper.
   */
  public final static native void ContactTable_setFilterForTC__SWIG_0(long jarg1, ContactTable jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void ContactTable_setFilterForTC__SWIG_1(long jarg1, ContactTable jarg1_, String jarg2, String jarg3);
  public final static native void ContactTable_setFilter__SWIG_0(long jarg1, ContactTable jarg1_, String jarg2, long jarg3, StringVector jarg3_, boolean jarg4);
  public final static native void ContactTable_setFilter__SWIG_1(long jarg1, ContactTable jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native void ContactTable_setFilter__SWIG_2(long jarg1, ContactTable jarg1_, String jarg2);
  public final static native void ContactTable_resetFilter(long jarg1, ContactTable jarg1_);
  public final static native long ContactTable_getContactByLineNo(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native int ContactTable_getSectionForPosition(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native int ContactTable_getPositionForSection(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native String ContactTable_getIndexTitleByLineNo(long jarg1, ContactTable jarg1_, int jarg2);
  public final static native int ContactTable_getSize(long jarg1, ContactTable jarg1_);
  public final static native int ContactTable_getTotalLines(long jarg1, ContactTable jarg1_);
  public final static native void ContactTable_tryLoadMore(long jarg1, ContactTable jarg1_);
  public final static native boolean ContactTable_hasMoreData(long jarg1, ContactTable jarg1_);
  public final static native long ContactTable_getContactChangedEventPollAdapter(long jarg1, ContactTable jarg1_);
  public final static native void ContactTable_initContactChangedEventPollAdapter(long jarg1, ContactTable jarg1_);
  public final static native boolean ContactTable_hasMultiEntries(long jarg1, ContactTable jarg1_, String jarg2);
  /**
   * Listeners are UIEventListener objects from the util package, passed as address plus wrapper
   * both when adding and when removing.
   */
  public final static native void ContactTable_addContactChangedEventListener(long jarg1, ContactTable jarg1_, long jarg2, UIEventListener jarg2_);
  public final static native void ContactTable_removeContactChangedEventListener(long jarg1, ContactTable jarg1_, long jarg2, UIEventListener jarg2_);
  public final static native void ContactTable_tryUpdate(long jarg1, ContactTable jarg1_);
  public final static native void delete_ContactTable(long jarg1);
  public final static native long new_ContactServiceHandler();
  /**
   * The data wrapper is built from three ContactVectorPointer lists and a boolean. Its added,
   * changed and removed getters each hand back a list as a bare address.
   */
  public final static native long new_ContactServiceHandlerDataWrapper(long jarg1, ContactVectorPointer jarg1_, long jarg2, ContactVectorPointer jarg2_, long jarg3, ContactVectorPointer jarg3_, boolean jarg4);
  public final static native long ContactServiceHandlerDataWrapper_getAddedContacts(long jarg1, ContactServiceHandlerDataWrapper jarg1_);
  public final static native long ContactServiceHandlerDataWrapper_getChangedContacts(long jarg1, ContactServiceHandlerDataWrapper jarg1_);
  public final static native long ContactServiceHandlerDataWrapper_getRemovedContacts(long jarg1, ContactServiceHandlerDataWrapper jarg1_);
  public final static native boolean ContactServiceHandlerDataWrapper_isReloading(long jarg1, ContactServiceHandlerDataWrapper jarg1_);
  public final static native void delete_ContactServiceHandlerDataWrapper(long jarg1);
  /**
   * Both entries share one parameter list: the handler as address plus wrapper, then the change
   * data as address plus ContactServiceHandlerDataWrapper.
   */
  public final static native void ContactServiceHandler_onContactsUpdated(long jarg1, ContactServiceHandler jarg1_, long jarg2, ContactServiceHandlerDataWrapper jarg2_);
  public final static native void ContactServiceHandler_onContactsUpdatedSwigExplicitContactServiceHandler(long jarg1, ContactServiceHandler jarg1_, long jarg2, ContactServiceHandlerDataWrapper jarg2_);
  /**
   * Unlike the rest, these two take the Java handler object first, then its address and boolean
   * flags, so the native side is given the Java object itself rather than only an address.
   */
  public final static native void ContactServiceHandler_director_connect(ContactServiceHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ContactServiceHandler_change_ownership(ContactServiceHandler obj, long cptr, boolean take_or_release);
  public final static native void delete_ContactServiceHandler(long jarg1);
  /**
   * Phone numbers come back by index as an address, while emails come back by index directly as a
   * String; each list reports its own int size.
   */
  public final static native long PhoneNumbersAndEmails_getPhoneNumberByIndex(long jarg1, PhoneNumbersAndEmails jarg1_, int jarg2);
  public final static native int PhoneNumbersAndEmails_getPhoneNumberSize(long jarg1, PhoneNumbersAndEmails jarg1_);
  public final static native String PhoneNumbersAndEmails_getEmailByIndex(long jarg1, PhoneNumbersAndEmails jarg1_, int jarg2);
  public final static native int PhoneNumbersAndEmails_getEmailSize(long jarg1, PhoneNumbersAndEmails jarg1_);
  public final static native void delete_PhoneNumbersAndEmails(long jarg1);
  /**
   * This entry takes a bare address with no wrapper and returns another address, unlike the
   * ContactCombinedTable calls below, which take their receiver as address plus wrapper.
   */
  public final static native long ContactCombinedTable_SWIGSmartPtrUpcast(long jarg1);
  public final static native void ContactCombinedTable_addContactTable__SWIG_0(long jarg1, ContactCombinedTable jarg1_, long jarg2, ContactTable jarg2_, String jarg3);
  public final static native void ContactCombinedTable_addContactTable__SWIG_1(long jarg1, ContactCombinedTable jarg1_, long jarg2, ContactTable jarg2_);
  public final static native long ContactCombinedTable_getSubTable(long jarg1, ContactCombinedTable jarg1_, int jarg2);
  public final static native int ContactCombinedTable_getSubTableCount(long jarg1, ContactCombinedTable jarg1_);
  public final static native void delete_ContactCombinedTable(long jarg1);
  /**
   * Each Contact call takes the contact's address plus wrapper: the type returns int, names, ids
   * and paths return String, and capability and state checks return boolean.
   */
  public final static native int Contact_getContactType(long jarg1, Contact jarg1_);
  public final static native String Contact_getAccountId(long jarg1, Contact jarg1_);
  public final static native String Contact_getHash(long jarg1, Contact jarg1_);
  public final static native long Contact_getHashUint32(long jarg1, Contact jarg1_);
  public final static native long Contact_getDeviceContactId(long jarg1, Contact jarg1_);
  public final static native String Contact_getDisplayName(long jarg1, Contact jarg1_);
  public final static native String Contact_getFirstName(long jarg1, Contact jarg1_);
  public final static native String Contact_getLastName(long jarg1, Contact jarg1_);
  public final static native String Contact_getNamePrefix(long jarg1, Contact jarg1_);
  public final static native String Contact_getNameSuffix(long jarg1, Contact jarg1_);
  public final static native String Contact_getMiddleName(long jarg1, Contact jarg1_);
  public final static native String Contact_getPreferredDisplayName(long jarg1, Contact jarg1_);
  public final static native String Contact_getPreferredFirstName(long jarg1, Contact jarg1_);
  public final static native String Contact_getPreferredLastName(long jarg1, Contact jarg1_);
  public final static native String Contact_getShortDisplayName(long jarg1, Contact jarg1_);
  public final static native boolean Contact_supportsAudioCall(long jarg1, Contact jarg1_);
  public final static native boolean Contact_supportsChatViaSMS(long jarg1, Contact jarg1_);
  public final static native boolean Contact_supportsGroupChat(long jarg1, Contact jarg1_);
  public final static native boolean Contact_supportsSocial(long jarg1, Contact jarg1_);
  public final static native boolean Contact_shouldBeHilighted(long jarg1, Contact jarg1_);
  public final static native boolean Contact_supportsVideoCall(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isNativeFavorite(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isAssociatedWithAnotherContact(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isHidden(long jarg1, Contact jarg1_);
  public final static native boolean Contact_hasNativePicture(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isTangoFriend(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isFromAddressbook(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isInvitable(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isBlocked(long jarg1, Contact jarg1_);
  public final static native String Contact_getThumbnailPath(long jarg1, Contact jarg1_);
  public final static native boolean Contact_hasValidPhoneNumber(long jarg1, Contact jarg1_);
  public final static native boolean Contact_isPotentialAtmUser(long jarg1, Contact jarg1_);
  public final static native boolean Contact_containSubString(long jarg1, Contact jarg1_, String jarg2);
  public final static native long Contact_getCreatedTime(long jarg1, Contact jarg1_);
  public final static native long Contact_getInviteTime(long jarg1, Contact jarg1_);
  public final static native long Contact_getInvitableSocialIds(long jarg1, Contact jarg1_, boolean jarg2);
  public final static native int Contact_getPhoneNumberSize(long jarg1, Contact jarg1_);
  /**
   * Phone numbers are reached by int index or as the default entry and come back as addresses;
   * emails use the same index scheme but return a String directly.
   */
  public final static native long Contact_getPhoneNumberAt(long jarg1, Contact jarg1_, int jarg2);
  public final static native long Contact_getDefaultPhoneNumber(long jarg1, Contact jarg1_);
  public final static native int Contact_getEmailSize(long jarg1, Contact jarg1_);
  public final static native String Contact_getEmailAt(long jarg1, Contact jarg1_, int jarg2);
  public final static native String Contact_getDefaultEmail(long jarg1, Contact jarg1_);
  public final static native void delete_Contact(long jarg1);
  /**
   * A collection offers positional access by int and lookup by a String hash, both returning a
   * Contact address.
   */
  public final static native int ContactCollection_getSize(long jarg1, ContactCollection jarg1_);
  public final static native long ContactCollection_getItemByIndex(long jarg1, ContactCollection jarg1_, int jarg2);
  public final static native long ContactCollection_getContactByHash(long jarg1, ContactCollection jarg1_, String jarg2);
  public final static native void delete_ContactCollection(long jarg1);
  /**
   * Vector size and capacity come back as long and reserve takes a long, while get and set take an
   * int index. The second constructor takes a long, and add and set receive the Contact as address
   * plus wrapper.
   */
  public final static native long new_ContactVectorPointer__SWIG_0();
  public final static native long new_ContactVectorPointer__SWIG_1(long jarg1);
  public final static native long ContactVectorPointer_size(long jarg1, ContactVectorPointer jarg1_);
  public final static native long ContactVectorPointer_capacity(long jarg1, ContactVectorPointer jarg1_);
  public final static native void ContactVectorPointer_reserve(long jarg1, ContactVectorPointer jarg1_, long jarg2);
  public final static native boolean ContactVectorPointer_isEmpty(long jarg1, ContactVectorPointer jarg1_);
  public final static native void ContactVectorPointer_clear(long jarg1, ContactVectorPointer jarg1_);
  public final static native void ContactVectorPointer_add(long jarg1, ContactVectorPointer jarg1_, long jarg2, Contact jarg2_);
  public final static native long ContactVectorPointer_get(long jarg1, ContactVectorPointer jarg1_, int jarg2);
  public final static native void ContactVectorPointer_set(long jarg1, ContactVectorPointer jarg1_, int jarg2, long jarg3, Contact jarg3_);
  public final static native void delete_ContactVectorPointer(long jarg1);
  /**
   * These back PhoneNumber's no-argument, copy and three-field constructors. The phone type
   * crosses as the int from swigValue and comes back through PhoneTypeEnum.swigToEnum. compare
   * takes the other number as address plus wrapper, and that address is 0 when PhoneNumber.compare
   * gets null.
   */
  public final static native long new_PhoneNumber__SWIG_0();
  public final static native long new_PhoneNumber__SWIG_1(long jarg1, PhoneNumber jarg1_);
  public final static native long new_PhoneNumber__SWIG_2(String jarg1, String jarg2, int jarg3);
  public final static native void PhoneNumber_subscriberNumber_set(long jarg1, PhoneNumber jarg1_, String jarg2);
  public final static native String PhoneNumber_subscriberNumber_get(long jarg1, PhoneNumber jarg1_);
  public final static native void PhoneNumber_countryCode_set(long jarg1, PhoneNumber jarg1_, String jarg2);
  public final static native String PhoneNumber_countryCode_get(long jarg1, PhoneNumber jarg1_);
  public final static native void PhoneNumber_phoneType_set(long jarg1, PhoneNumber jarg1_, int jarg2);
  public final static native int PhoneNumber_phoneType_get(long jarg1, PhoneNumber jarg1_);
  public final static native boolean PhoneNumber_compare(long jarg1, PhoneNumber jarg1_, long jarg2, PhoneNumber jarg2_);
  public final static native String PhoneNumber_getFormattedString(long jarg1, PhoneNumber jarg1_);
  public final static native void delete_PhoneNumber(long jarg1);
  /**
   * The phone-number vector repeats the ContactVectorPointer shape exactly, with PhoneNumber in
   * place of Contact for add and set.
   */
  public final static native long new_ContactsPhoneNumberVec__SWIG_0();
  public final static native long new_ContactsPhoneNumberVec__SWIG_1(long jarg1);
  public final static native long ContactsPhoneNumberVec_size(long jarg1, ContactsPhoneNumberVec jarg1_);
  public final static native long ContactsPhoneNumberVec_capacity(long jarg1, ContactsPhoneNumberVec jarg1_);
  public final static native void ContactsPhoneNumberVec_reserve(long jarg1, ContactsPhoneNumberVec jarg1_, long jarg2);
  public final static native boolean ContactsPhoneNumberVec_isEmpty(long jarg1, ContactsPhoneNumberVec jarg1_);
  public final static native void ContactsPhoneNumberVec_clear(long jarg1, ContactsPhoneNumberVec jarg1_);
  public final static native void ContactsPhoneNumberVec_add(long jarg1, ContactsPhoneNumberVec jarg1_, long jarg2, PhoneNumber jarg2_);
  public final static native long ContactsPhoneNumberVec_get(long jarg1, ContactsPhoneNumberVec jarg1_, int jarg2);
  public final static native void ContactsPhoneNumberVec_set(long jarg1, ContactsPhoneNumberVec jarg1_, int jarg2, long jarg3, PhoneNumber jarg3_);
  public final static native void delete_ContactsPhoneNumberVec(long jarg1);
  /**
   * Invitation data exposes its email list, phone-number list and invite time as long values, and
   * the recommendation algorithm as a String.
   */
  public final static native long InvitationData_getEmailsToInvite(long jarg1, InvitationData jarg1_);
  public final static native long InvitationData_getPhoneNumbersToInvite(long jarg1, InvitationData jarg1_);
  public final static native long InvitationData_getInviteTime(long jarg1, InvitationData jarg1_);
  public final static native String InvitationData_getRecommendationAlgorithm(long jarg1, InvitationData jarg1_);
  public final static native void delete_InvitationData(long jarg1);

  /**
   * Wraps the raw changes address in a new ContactServiceHandlerDataWrapper, built with false as
   * its flag in the same (long, boolean) shape that PhoneNumber uses for its ownership flag. It
   * then hands that wrapper to the handler's onContactsUpdated. A null jself throws
   * NullPointerException when the call is made.
   */
  public static void SwigDirector_ContactServiceHandler_onContactsUpdated(ContactServiceHandler jself, long changes) {
    jself.onContactsUpdated(new ContactServiceHandlerDataWrapper(changes, false));
  }

}
