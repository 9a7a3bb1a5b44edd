/*
 * Robolectric tests of start-up and push notifications: one checks that the application object is
 * a PrisatroApplication and that a live thread named MessageGetter exists, and the other checks
 * that an ACMEPushNotification reports the ACME type and returns the bundle it was built with.
 */
package com.prisatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.prisatro.gcm.ACMEPushNotification;
import com.prisatro.gcm.PushNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsOnTheCoreAndRunsTheMessageGetter() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(PrisatroApplication.class, app.getClass());
        boolean getterAlive = false;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Checks every live thread by name, because the test holds no reference to the getter
            // thread itself.
            getterAlive |= t.getName().equals("MessageGetter") && t.isAlive();
        }
        assertTrue(getterAlive);
    }

    @Test
    public void acmePushKeepsItsTypeAndData() {
        Bundle data = new Bundle();
        data.putString("title", "hello");
        data.putInt("count", 2);
        ACMEPushNotification push = new ACMEPushNotification(data);
        assertEquals(PushNotification.Type.PUSH_TYPE_ACME, push.getType());
        assertEquals(data, push.getData());
        assertEquals("hello", push.getData().getString("title"));
        assertEquals(2, push.getData().getInt("count"));
    }
}
