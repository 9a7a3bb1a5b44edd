/*
 * Checks that ServerOwnedConfig reads values set through CoreStandIn's config and falls back to
 * the caller's default.
 */
package com.prisatro.serverownedconfig;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.CoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class ServerOwnedConfigTest {
    @Test
    public void givesTheCoresValueAndLogsEachLookup() {
        CoreStandIn.setConfigValue("soc.test.count", "42");
        CoreStandIn.setConfigValue("soc.test.name", "blue");
        assertEquals(42, ServerOwnedConfig.getInt32("soc.test.count", 7));
        assertEquals("blue", ServerOwnedConfig.getString("soc.test.name", "red"));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Tango");
        ShadowLog.LogItem last = items.get(items.size() - 1);
        // Type 2 is android.util.Log.VERBOSE, so each lookup is logged at verbose level with the
        // name and the value returned.
        assertEquals(2, last.type);
        assertEquals("moduleId: 170 : Server owned config requested soc.test.name=blue", last.msg);
    }

    @Test
    public void unsetOrNonNumberGivesTheDefault() {
        // A name never set gives the default for both getters.
        assertEquals(7, ServerOwnedConfig.getInt32("soc.test.unset", 7));
        assertEquals("red", ServerOwnedConfig.getString("soc.test.unset", "red"));
        // A value with trailing non-digits is not parsed partly; the whole default comes back.
        CoreStandIn.setConfigValue("soc.test.word", "12abc");
        assertEquals(7, ServerOwnedConfig.getInt32("soc.test.word", 7));
    }
}
