/*
 * Wraps a push notification data bundle of the ACME type, passing that type and the bundle to the
 * PushNotification base.
 */
package com.prisatro.gcm;

import android.os.Bundle;

/**
 * Push notification class for "acme" type.
 */
public class ACMEPushNotification extends PushNotification {
    private final static String TAG = "Tango.ACMEPushNotification";

    public ACMEPushNotification(Bundle data) {
        super(PushNotification.Type.PUSH_TYPE_ACME, data);
    }
}
