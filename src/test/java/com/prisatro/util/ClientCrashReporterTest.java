/*
 * Tests that ClientCrashReporter restarts a BugSense session when its config changes, and that it
 * saves key, user and log-line count to SharedPreferences. A separately built reporter's init()
 * starts a session only when a key is saved. The BugSense handler in this build writes each call
 * to the log under tag "BugSense", and bugSense() reads those lines back as strings to compare.
 */
package com.prisatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.CoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class ClientCrashReporterTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test compares the complete list of BugSense lines, so earlier output must be
        // cleared first.
        ShadowLog.clear();
    }

    private static List<String> bugSense() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BugSense")) {
            // Adds the throwable's message after " / ", so the sendException line carries the
            // exception's text.
            lines.add(item.msg + (item.throwable == null ? "" : " / " + item.throwable.getMessage()));
        }
        return lines;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(ClientCrashReporter.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** A reporter as a new process has it, beside the app's own. */
    private static ClientCrashReporter freshReporter() throws Exception {
        // The constructor is private. Calling it by reflection gives a reporter separate from
        // getInstance(), so init() can be tested on its own.
        Constructor<ClientCrashReporter> c = ClientCrashReporter.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    @Test
    public void configChangeRestartsReportingWithKeyUserAndLogLines() {
        // A key unique to this run, so setting it is always a change that restarts the session.
        String key = "key-" + System.nanoTime();
        CoreStandIn.setUserName("ann");
        CoreStandIn.setConfigValue(ClientCrashReporter.CONFIG_BUGSENSE_LOGLINES, "250");
        // User and log-line changes made before this are cleared. Only the lines of the restart
        // caused by the key remain.
        ShadowLog.clear();
        CoreStandIn.setConfigValue(ClientCrashReporter.CONFIG_BUGSENSE_APIKEY, key);
        // The restart must log, in this order: key, then user, then log lines.
        assertEquals(List.of("session started: key '" + key + "'", "user 'ann'", "log lines 250"), bugSense());
        assertEquals(key, prefs().getString(ClientCrashReporter.PREFS_BUGSENSE_APIKEY, ""));
        assertEquals("ann", prefs().getString(ClientCrashReporter.PREFS_BUGSENSE_USERID, ""));
        assertEquals(250, prefs().getInt(ClientCrashReporter.PREFS_BUGSENSE_LOGLINES, 0));

        ShadowLog.clear();
        ClientCrashReporter.getInstance().reportException(new IllegalStateException("boom"));
        assertEquals(List.of("exception for key '" + key + "', user 'ann', last 250 log lines / boom"), bugSense());
    }

    @Test
    public void noRestartWhenNothingChangedAndLogLinesOutOfRangeBecome100() {
        CoreStandIn.setConfigValue(ClientCrashReporter.CONFIG_BUGSENSE_APIKEY, "key-" + System.nanoTime());
        CoreStandIn.setConfigValue(ClientCrashReporter.CONFIG_BUGSENSE_LOGLINES, "7");
        ShadowLog.clear();
        // A change to a setting the reporter doesn't read must log nothing.
        CoreStandIn.setConfigValue("unrelated.setting", "x");
        assertEquals(List.of(), bugSense());
        CoreStandIn.setConfigValue(ClientCrashReporter.CONFIG_BUGSENSE_LOGLINES, "5000");
        // 5000 must be stored and logged as 100. The 7 set above is not checked.
        assertTrue(bugSense().contains("log lines 100"));
        assertEquals(100, prefs().getInt(ClientCrashReporter.PREFS_BUGSENSE_LOGLINES, 0));
    }

    @Test
    public void initStartsOnlyWithASavedKey() throws Exception {
        ClientCrashReporter reporter = freshReporter();
        reporter.init(app);
        // Robolectric starts each test with empty preferences, so no key is saved. Both init() and
        // reportException() must then log nothing.
        reporter.reportException(new IllegalStateException("dropped"));
        assertEquals(List.of(), bugSense());

        prefs().edit().putString(ClientCrashReporter.PREFS_BUGSENSE_APIKEY, "saved-key")
                .putString(ClientCrashReporter.PREFS_BUGSENSE_USERID, "bob")
                .putInt(ClientCrashReporter.PREFS_BUGSENSE_LOGLINES, 30).commit();
        reporter.init(app);
        assertEquals(List.of("session started: key 'saved-key'", "user 'bob'", "log lines 30"), bugSense());
    }
}
