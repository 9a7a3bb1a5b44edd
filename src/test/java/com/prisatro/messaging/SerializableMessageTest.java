/*
 * Checks both message wrappers the same way. getType() comes from the base, the sequence id is one
 * past the router's counter, serialize/deserialize round-trips into a default payload, and a
 * cut-short tag makes deserialize throw an Error.
 */
package com.prisatro.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.prisatro.messaging.TestPayloads.LitePayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializableMessageTest {
    private static final byte[] BAD = {(byte) 0xFF}; // a tag cut short

    @Test
    public void nanoMessageRoundTripsAndReadsItsBase() {
        // The test requires the next message built to take exactly this value plus one.
        long last = MessageRouter.getInstance().getNextSequenceId();
        SerializableMessage<NanoPayload> sent = MessageRouterTest.nano(7101, "nano");
        assertEquals(7101, sent.getType());
        assertEquals(last + 1, sent.getSequenceId());

        SerializableMessage<NanoPayload> back = new SerializableMessage<>(new NanoPayload());
        back.deserialize(sent.serialize());
        assertTrue(MessageNano.messageNanoEquals(sent.payload(), back.payload()));
        // A parse failure must surface as an Error, not as a checked exception.
        assertThrows(Error.class, () -> new SerializableMessage<>(new NanoPayload()).deserialize(BAD));
    }

    @Test
    public void obsoleteMessageRoundTripsAndReadsItsBase() {
        long last = MessageRouter.getInstance().getNextSequenceId();
        ObsoleteSerializableMessage<LitePayload> sent = new ObsoleteSerializableMessage<>(LitePayload.newBuilder()
            .setBase(ObsoleteSerializableMessage.makeBase(7201)).setText("lite").build());
        assertEquals(7201, sent.getType());
        assertEquals(last + 1, sent.getSequenceId());

        ObsoleteSerializableMessage<LitePayload> back =
            new ObsoleteSerializableMessage<>(LitePayload.getDefaultInstance());
        back.deserialize(sent.serialize());
        assertEquals(sent.payload(), back.payload());
        assertThrows(Error.class,
            () -> new ObsoleteSerializableMessage<>(LitePayload.getDefaultInstance()).deserialize(BAD));
    }
}
