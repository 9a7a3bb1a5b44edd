/*
 * Tests the collation support that the core reaches through CoreStandIn: ids sorted by their
 * names, first-letter keys, code unit order when no utility is registered, and what
 * StringVectorWrapper stores.
 */
package com.prisatro.localization_utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.prisatro.corefacade.androidlocalizationutility.LocalizationUtilityReceiver;
import com.prisatro.corefacade.androidlocalizationutility.StringVectorWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class AndroidLocalizationUtilityTest {
    private static final String[] NAMES = { "bob", "Ábel", "alice", "Chris", "ádam" };
    private static final String[] IDS = { "id-bob", "id-abel", "id-alice", "id-chris", "id-adam" };

    @Test
    public void coreSortsAndKeysThroughTheRegisteredUtility() {
        // Ids come back in the order of their names, with case and accents ignored: Ábel and ádam
        // sort among the a-names, and Chris comes after bob.
        assertArrayEquals(new String[] { "id-abel", "id-adam", "id-alice", "id-bob", "id-chris" },
                CoreStandIn.sortByCollation(NAMES, IDS));
        // A key is the upper-cased first letter, with any accent kept; a digit or an empty name
        // gives #.
        assertEquals("B", CoreStandIn.getCollationKey("bob"));
        assertEquals("#", CoreStandIn.getCollationKey("3d"));
        assertEquals("#", CoreStandIn.getCollationKey(""));
        assertEquals("É", CoreStandIn.getCollationKey("élan"));
        assertEquals("\uD83D", CoreStandIn.getCollationKey("\uD83D")); // cut mid-emoji
    }

    @Test
    public void withNoUtilityTheCoreKeepsCodeUnitOrder() {
        LocalizationUtilityReceiver receiver = LocalizationUtilityReceiver.create();
        receiver.unregisterLocalizationUtility();
        try {
            // In code unit order, upper-case C comes first, then the lower-case a and b names,
            // then Á and á, which lie above every ASCII letter.
            assertArrayEquals(new String[] { "id-chris", "id-alice", "id-bob", "id-abel", "id-adam" },
                    CoreStandIn.sortByCollation(NAMES, IDS));
        } finally {
            // Registering the shared instance again in finally keeps the utility in place for the
            // other tests.
            receiver.registerLocalizationUtility(AndroidLocalizationUtility.getInstance());
        }
    }

    @Test
    public void stringVectorHoldsWhatWasPushed() {
        StringVectorWrapper vector = new StringVectorWrapper();
        // Push_back appends in order, and get returns each string unchanged, including the
        // non-ASCII one.
        vector.push_back("one");
        vector.push_back("twó");
        assertEquals(2, vector.size());
        assertEquals("one", vector.get(0));
        assertEquals("twó", vector.get(1));
    }
}
