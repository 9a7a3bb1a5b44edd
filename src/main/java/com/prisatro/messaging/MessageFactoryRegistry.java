/*
 * Keeps one process-wide map from message type to factory; both methods synchronize on that single
 * instance, so registration and creation may happen on different threads.
 */
package com.prisatro.messaging;

import java.util.HashMap;

/**
 * Makes an empty message of a given type, for MessageRouter to deserialize an incoming payload
 * into. Each type is made by the factory registered for it.
 */
public class MessageFactoryRegistry {
    public interface Factory {
        Message create();
    }

    private static final MessageFactoryRegistry s_instance = new MessageFactoryRegistry();

    private final HashMap<Integer, Factory> m_factories = new HashMap<Integer, Factory>();

    public static MessageFactoryRegistry getInstance() {
        return s_instance;
    }

    public synchronized void registerFactory(int type, Factory factory) {
        // A second registration for the same type replaces the first.
        m_factories.put(type, factory);
    }

    /**
     * Returns null when no factory is registered for the type.
     */
    public synchronized Message create(int type) {
        Factory factory = m_factories.get(type);
        // Each call asks the factory for a message; the registry itself keeps none of the messages
        // it hands out.
        return (factory == null) ? null : factory.create();
    }
}
