/*
 * Callback interface that gets each routed message.
 */
package com.prisatro.messaging;

/** Receives the messages routed to the target it was registered for. */
public interface MessageReceiver {
    void receiveMessage(Message message);
}
