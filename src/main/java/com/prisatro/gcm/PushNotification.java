/*
 * Holds a push notification's type and data bundle, both fixed at construction; getData returns
 * the same Bundle that was passed in.
 */
package com.prisatro.gcm;

import android.os.Bundle;

/**
 * A received push notification: its type and the data it came with.
 */
public class PushNotification {
    public enum Type {
        PUSH_TYPE_ACME
    }

    private final Type m_type;
    private final Bundle m_data;

    public PushNotification(Type type, Bundle data) {
        m_type = type;
        m_data = data;
    }

    public Type getType() {
        return m_type;
    }

    public Bundle getData() {
        return m_data;
    }
}
