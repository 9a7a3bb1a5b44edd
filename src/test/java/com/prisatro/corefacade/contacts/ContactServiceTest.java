/*
 * Robolectric tests of the contact service reached through CoreStandIn. Address book entries are
 * added as key=value strings and bare flags, and load grants access and then signals a change so
 * that the service reads them again. The tests then check lookups, derived contact details,
 * handler reports, contact tables, invitations, recommendations and phone number comparison.
 * Contacts build up across tests, so hashes and Recorder filter everything by each test's own hash
 * prefix.
 */
package com.prisatro.corefacade.contacts;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.prisatro.corefacade.util.StringVector;
import com.prisatro.corefacade.util.UIEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CoreStandIn;

// The service and its address book outlive each test: every test uses hashes of its own prefix.
@RunWith(RobolectricTestRunner.class)
public class ContactServiceTest {
    private final ContactService service = CoreStandIn.getContactService();

    /**
     * Access has to be granted before the change signal; without access the signal loads nothing,
     * as withoutAccessNothingLoads shows.
     */
    private void load() {
        service.allowAddressBookAccess(true);
        service.onAddressBookChanged();
    }

    /**
     * Keeps the table's own order, so callers can assert the sort order as well as which contacts
     * are present.
     */
    private static List<String> hashes(ContactTable table, String prefix) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < table.getSize(); i++) {
            String hash = table.getContactByIndex(i).getHash();
            if (hash.startsWith(prefix)) r.add(hash);
        }
        return r;
    }

    // Notes each reported contact of its prefix as kind, first name and " reload" on a reload.
    private static class Recorder extends ContactServiceHandler {
        final String prefix;
        final List<String> heard = new ArrayList<>();

        Recorder(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public void onContactsUpdated(ContactServiceHandlerDataWrapper data) {
            note("+", data.getAddedContacts(), data.isReloading());
            note("~", data.getChangedContacts(), data.isReloading());
            note("-", data.getRemovedContacts(), data.isReloading());
        }

        /**
         * Contacts with another test's prefix are ignored; the reloading flag of the whole update
         * is added to each entry noted from it.
         */
        private void note(String kind, ContactVectorPointer contacts, boolean reloading) {
            for (int i = 0; i < contacts.size(); i++) {
                Contact c = contacts.get(i);
                if (c.getHash().startsWith(prefix)) heard.add(kind + c.getFirstName() + (reloading ? " reload" : ""));
            }
        }
    }

    @Test
    public void lookupsAnswerFromTheLoadedContactsWithDerivedDetails() {
        // addAddressBookEntry returns the device contact id; bare words such as friend, blocked
        // and audioCall set flags, and the phone value gives the country code, the subscriber
        // number and the type.
        long id = CoreStandIn.addAddressBookEntry("firstName=Ada", "middleName=B", "lastName=Lookup", "hash=hash-L1",
                "accountId=acc-lookup", "phone=+44 7700900123 mobile", "phone=12ab", "email=ada@lookup.test",
                "email=ada2@lookup.test", "friend", "blocked", "audioCall");
        CoreStandIn.addAddressBookEntry("firstName=Me", "hash=lk-me", "myself");
        load();

        Contact ada = service.getContactByHash("hash-L1");
        assertEquals(id, ada.getDeviceContactId());
        assertEquals(ContactType.CONTACT_TYPE_ADDRESS_BOOK, ada.getContactType());
        // The display name joins the first, middle and last names; the short form is the first
        // name alone.
        assertEquals("Ada B Lookup", ada.getDisplayName());
        assertEquals("Ada", ada.getShortDisplayName());
        assertEquals("Lookup", ada.getPreferredLastName());
        assertEquals(2228209435L, ada.getHashUint32());
        assertEquals("ada@lookup.test", ada.getDefaultEmail());
        // The first phone is the default, and it formats as a plus sign, the country code and the
        // subscriber number.
        assertEquals("+44 7700900123", ada.getDefaultPhoneNumber().getFormattedString());
        assertEquals(PhoneTypeEnum.PHONE_TYPE_MOBILE, ada.getPhoneNumberAt(0).getPhoneType());
        assertEquals("12ab", ada.getPhoneNumberAt(1).getSubscriberNumber());
        assertTrue(ada.hasValidPhoneNumber());
        // Substring search ignores case and crosses name parts: b LOOK matches the end of Ada B
        // Lookup.
        assertTrue(ada.containSubString("b LOOK"));
        assertFalse(ada.containSubString("zz"));
        assertTrue(ada.isTangoFriend());
        assertFalse(ada.isInvitable());
        assertEquals(2, ada.getInvitableSocialIds(true).getEmailSize());
        assertEquals("12ab", ada.getInvitableSocialIds(false).getPhoneNumberByIndex(1).getSubscriberNumber());

        assertEquals("hash-L1", service.getContactByAccountId("acc-lookup").getHash());
        // Lookup by phone works both with a spaced number that includes the country code and with
        // the subscriber digits alone.
        assertEquals("hash-L1", service.getContactByPhoneNumber("+44 7700 900123").getHash());
        assertEquals("hash-L1", service.getContactByPhoneNumber("7700900123").getHash());
        assertEquals("lk-me", service.getMyself().getHash());
        assertTrue(service.isContactBlocked("acc-lookup"));
        assertTrue(service.isLocalContact("acc-lookup"));
        assertTrue(service.isTangoContact("acc-lookup"));
        assertTrue(service.supportsAudioCall("acc-lookup"));
        assertFalse(service.supportsVideoCall("acc-lookup"));
    }

    @Test
    public void unknownContactsGiveNullOrFalse() {
        load();
        assertNull(service.getContactByHash("no-such-hash"));
        assertNull(service.getContactByAccountId("acc-unknown"));
        assertNull(service.getContactByPhoneNumber("+99 000111"));
        assertFalse(service.isContactBlocked("acc-unknown"));
        assertFalse(service.isLocalContact("acc-unknown"));
        // Passing true makes a mirrored contact for the unknown account id, yet a plain lookup
        // afterwards still gives null, so that contact does not join the loaded ones.
        Contact mirrored = service.getContactByAccountId("acc-unknown", true);
        assertEquals(ContactType.CONTACT_TYPE_MIRRORED, mirrored.getContactType());
        assertEquals("acc-unknown", mirrored.getAccountId());
        assertNull(service.getContactByAccountId("acc-unknown"));
    }

    @Test
    public void withoutAccessNothingLoads() {
        CoreStandIn.addAddressBookEntry("hash=denied-1");
        // With access denied, neither the explicit load check nor the change signal brings in the
        // new entry.
        service.allowAddressBookAccess(false);
        try {
            service.checkLoadAddressBook();
            service.onAddressBookChanged();
            assertNull(service.getContactByHash("denied-1"));
        } finally {
            // Restored in finally so that a failing assertion cannot leave later tests without
            // address book access.
            service.allowAddressBookAccess(true);
        }
        service.onAddressBookChanged();
        // Once access is back, a single change signal loads the table and the entry appears.
        assertTrue(service.isContactTableReady());
        assertNotNull(service.getContactByHash("denied-1"));
    }

    @Test
    public void handlersHearAddedChangedRemovedAndReloads() {
        service.allowAddressBookAccess(true);
        service.checkLoadAddressBook();
        Recorder recorder = new Recorder("hh-");
        // The returned id is what unregisterContactHandler needs; unregistering in finally keeps
        // this recorder from hearing other tests.
        int id = service.registerContactHandler(recorder);
        try {
            long al = CoreStandIn.addAddressBookEntry("hash=hh-a", "firstName=Al", "friend");
            long bo = CoreStandIn.addAddressBookEntry("hash=hh-b", "firstName=Bo", "highlighted");
            // Both new entries are reported as additions within a reload: +Al reload and +Bo
            // reload.
            service.onAddressBookChanged();
            // Giving Al's deviceContactId with a new first name edits that entry in place, so it
            // is reported later as a change, not as an addition.
            CoreStandIn.addAddressBookEntry("deviceContactId=" + al, "hash=hh-a", "firstName=Alan", "friend");
            // Clearing the highlight is reported at once as a change to Bo, outside any reload.
            service.unhilightContact("hh-b");
            assertFalse(service.getContactByHash("hh-b").shouldBeHilighted());
            CoreStandIn.removeAddressBookEntry(bo);
            // This reload reports Alan's edit before Bo's removal, matching the order in which
            // Recorder notes changes and removals.
            service.onAddressBookChanged();
            // Refreshing the friend list reports Alan again, this time as a change outside a
            // reload.
            service.refreshFriendList();
        } finally {
            service.unregisterContactHandler(id);
        }
        assertEquals(asList("+Al reload", "+Bo reload", "~Bo", "~Alan reload", "-Bo reload", "~Alan"), recorder.heard);

        CoreStandIn.addAddressBookEntry("hash=hh-c", "firstName=Cy", "friend");
        service.onAddressBookChanged();
        service.refreshFriendList();
        // After unregistering, new entries and refreshes add nothing to what was heard.
        assertEquals(6, recorder.heard.size());
    }

    @Test
    public void tablesSnapshotTheirContactsInNameOrder() {
        // Zed and Xia are friends and Yan has only an email; the hidden Hid appears in none of the
        // tables below.
        CoreStandIn.addAddressBookEntry("hash=tb-z", "firstName=Zed", "accountId=acc-tb-z", "friend");
        CoreStandIn.addAddressBookEntry("hash=tb-y", "firstName=Yan", "email=yan@tb.test");
        long xia = CoreStandIn.addAddressBookEntry("hash=tb-x", "firstName=Xia", "accountId=acc-tb-x", "friend");
        CoreStandIn.addAddressBookEntry("hash=tb-h", "firstName=Hid", "hidden");
        load();
        ContactTable all = service.getAllTable();
        assertEquals(ContactTableTypeEnum.CONTACT_TABLE_TYPE_ALL, all.getType());
        // The all table sorts by first name, Xia before Yan before Zed, whatever order the entries
        // were added in.
        assertEquals(asList("tb-x", "tb-y", "tb-z"), hashes(all, "tb-"));
        assertEquals(asList("tb-x", "tb-z"), hashes(service.getAllFriendsTable(), "tb-"));
        assertEquals(asList("tb-y"), hashes(service.getAllInvitableTable(), "tb-"));

        CoreStandIn.removeAddressBookEntry(xia);
        load();
        // A table already fetched is a snapshot: after Xia's removal and a reload it still lists
        // tb-x, while a fresh getAllTable does not.
        assertEquals(asList("tb-x", "tb-y", "tb-z"), hashes(all, "tb-"));
        assertEquals(asList("tb-y", "tb-z"), hashes(service.getAllTable(), "tb-"));

        ContactCombinedTable combined = service.createCombinedTable();
        assertEquals(0, combined.getSize());
        ContactTable friends = service.getAllFriendsTable();
        combined.addContactTable(friends);
        combined.addContactTable(service.getEmptyTable());
        assertEquals(ContactTableTypeEnum.CONTACT_TABLE_TYPE_COMBINED, combined.getType());
        assertEquals(2, combined.getSubTableCount());
        assertEquals(ContactTableTypeEnum.CONTACT_TABLE_TYPE_EMPTY, combined.getSubTable(1).getType());
        // The size is the sum of the sub tables, here the friends table plus an empty one; this
        // friends table was fetched after Xia's removal, so only tb-z remains.
        assertEquals(friends.getSize(), combined.getSize());
        assertEquals(asList("tb-z"), hashes(combined, "tb-"));
        assertNull(combined.getSubTable(2));
    }

    @Test
    public void invitesStampTheInvitedContacts() {
        CoreStandIn.addAddressBookEntry("hash=inv-p", "firstName=Pia", "phone=+1 5550142");
        CoreStandIn.addAddressBookEntry("hash=inv-s", "firstName=Sam", "phone=5550143", "accountId=acc-inv-s");
        CoreStandIn.addAddressBookEntry("hash=inv-e", "firstName=Eve", "email=Eve@Inv.test", "recommended=mutual");
        load();
        Recorder recorder = new Recorder("inv-");
        int id = service.registerContactHandler(recorder);
        try {
            ContactsPhoneNumberVec byApp = new ContactsPhoneNumberVec();
            // PhoneNumber takes the subscriber number, the country code and the type; 555-0142
            // with country 1 matches Pia's +1 5550142, so the dash makes no difference.
            byApp.add(new PhoneNumber("555-0142", "1", PhoneTypeEnum.PHONE_TYPE_MOBILE));
            service.inviteContactsBySMS(byApp, "join", 1);
            assertTrue(service.getContactByHash("inv-p").getInviteTime() > 0);
            // Sam's number was not in the list, so his invite time stays 0.
            assertEquals(0, service.getContactByHash("inv-s").getInviteTime());

            ContactsPhoneNumberVec bySms = new ContactsPhoneNumberVec();
            bySms.add(new PhoneNumber("5550143", "", PhoneTypeEnum.PHONE_TYPE_GENERIC));
            // Sam is stamped through the second list of this report, matched by digits even though
            // the country code is empty.
            service.onContactsInvitedBySMS(new ContactsPhoneNumberVec(), bySms, "join", 1);
            StringVector emails = new StringVector();
            emails.add("eve@inv.test");
            service.onContactsInvitedByEmail(emails, new StringVector(), "join", "hi", 1);
        } finally {
            service.unregisterContactHandler(id);
        }
        // Each stamp is reported to handlers as a change to that contact.
        assertEquals(asList("~Pia", "~Sam", "~Eve"), recorder.heard);

        Contact eve = service.getContactByHash("inv-e");
        InvitationData data = service.getInvitationData(eve);
        assertEquals("Eve@Inv.test", data.getEmailsToInvite().get(0));
        assertEquals(0, data.getPhoneNumbersToInvite().size());
        assertTrue(data.getInviteTime() > 0);
        assertEquals(eve.getInviteTime(), data.getInviteTime());
        assertEquals("mutual", data.getRecommendationAlgorithm());
        // Invitation data can also be found by account id, and an unknown account gives null.
        assertEquals("5550143", service.getInvitationData("acc-inv-s").getPhoneNumbersToInvite().get(0).getSubscriberNumber());
        assertNull(service.getInvitationData("acc-none"));
    }

    @Test
    public void viewingRecommendationsZeroesTheCountAndFiresItsEvent() {
        load();
        // Read after loading, because contacts from earlier tests may already count as
        // recommendations.
        int before = service.getRecommendationCount();
        final int[] fired = {0};
        UIEventListener listener = new UIEventListener() {
            @Override
            public void onEvent() {
                fired[0]++;
            }
        };
        service.onRecommendationCountChangedEvent().addListener(listener);
        try {
            CoreStandIn.addAddressBookEntry("hash=rc-1", "firstName=Rec", "recommended=mutual");
            load();
            // The new recommended entry raises the count by one and fires the event once.
            assertEquals(before + 1, service.getRecommendationCount());
            assertEquals(1, fired[0]);
            assertEquals(asList("rc-1"), hashes(service.getRecommendationTable(), "rc-"));
            // Viewing the list zeroes the count and fires the event again; a second view, with the
            // count already 0, fires nothing.
            service.setRecommendationListViewed();
            assertEquals(0, service.getRecommendationCount());
            assertEquals(2, fired[0]);
            service.setRecommendationListViewed();
            assertEquals(2, fired[0]);
        } finally {
            listener.delete();
        }
        int split = service.getDefaultMinimumContactNumberToSplitIntoSections();
        // The split threshold is changed and then set back to the default, so other tests find the
        // service as it was.
        service.setMinimumContactNumberToSplitIntoSections(split + 5);
        assertEquals(split + 5, service.getMinimumContactNumberToSplitIntoSections());
        service.setMinimumContactNumberToSplitIntoSections(split);
    }

    @Test
    public void phoneNumbersCompareByCountryCodeAndDigits() {
        PhoneNumber work = new PhoneNumber("555-0100", "1", PhoneTypeEnum.PHONE_TYPE_WORK);
        PhoneNumber copy = new PhoneNumber(work);
        PhoneNumber other = new PhoneNumber();
        other.setSubscriberNumber("5550100");
        other.setCountryCode("1");
        other.setPhoneType(PhoneTypeEnum.PHONE_TYPE_HOME);
        assertEquals(PhoneTypeEnum.PHONE_TYPE_WORK, copy.getPhoneType());
        // The copy keeps the type and the formatting; formatting adds a plus sign and the country
        // code but keeps the dash.
        assertEquals("+1 555-0100", copy.getFormattedString());
        // Compare looks only at the country code and the digits: the dash and the different phone
        // types do not matter, a different country code does, and null gives false.
        assertTrue(work.compare(other));
        other.setCountryCode("44");
        assertFalse(work.compare(other));
        assertFalse(work.compare(null));
    }

    @Test
    public void unknownEnumValuesThrow() {
        assertThrows(IllegalArgumentException.class, () -> PhoneTypeEnum.swigToEnum(4));
        assertThrows(IllegalArgumentException.class, () -> ContactType.swigToEnum(-1));
        assertThrows(IllegalArgumentException.class, () -> ContactTableTypeEnum.swigToEnum(12));
    }
}
