/*
 * Abstract contract for routed messages: a type and sequence id for routing, byte serialization in
 * both directions, and a clone.
 */
package com.prisatro.messaging;

/**
 * A message that MessageRouter posts to the core and hands back to receivers. Subclasses carry a
 * payload whose base holds the type and the sequence id.
 */
public abstract class Message {
    public abstract int getType();

    public abstract long getSequenceId();

    public abstract byte[] serialize() throws Error;

    public abstract void deserialize(byte[] data) throws Error;

    public abstract Message clone();
}
