/*
 * Robolectric tests of the process-wide MessageRouter singleton. Each test registers a receiver
 * under its own target name, registers factories for its own type numbers and posts messages. It
 * then reads the deliveries in order from the queue that the receiver fills. The router and
 * MessageFactoryRegistry are shared by every test, so each test uses a separate block of type
 * numbers so that one test's factories can't serve another. Tests that change router-wide settings
 * (ack timeout, shutdown) put them back in finally blocks.
 */
package com.prisatro.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.prisatro.messaging.TestPayloads.LitePayload;
import com.prisatro.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageRouterTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty queue.
     */
    private final BlockingQueue<Message> got = new LinkedBlockingQueue<>();
    /**
     * Appends every message the router hands over, so next() sees deliveries in arrival order.
     */
    private final MessageReceiver receiver = got::add;

    /**
     * Also used by SerializableMessageTest. The base from makeBase(type) is what later gives
     * getType() its value and the message its sequence id.
     */
    static SerializableMessage<NanoPayload> nano(int type, String text) {
        NanoPayload p = new NanoPayload();
        p.base = SerializableMessage.makeBase(type);
        p.text = text;
        return new SerializableMessage<>(p);
    }

    /**
     * Each factory returns a message with an empty NanoPayload. The second test shows that a type
     * with no registered factory is never delivered.
     */
    static void nanoFactory(int type) {
        MessageFactoryRegistry.getInstance().registerFactory(type, () -> new SerializableMessage<>(new NanoPayload()));
    }

    /**
     * Returns null after 5 seconds instead of blocking, so a missing delivery fails an assert
     * rather than hanging the test.
     */
    private Message next() throws InterruptedException {
        return got.poll(5, TimeUnit.SECONDS);
    }

    /** Posts its bytes as they are: none, or bytes that don't parse. */
    static class RawMessage extends Message {
        private final int m_type;
        private final byte[] m_bytes;

        RawMessage(int type, byte[] bytes) {
            m_type = type;
            m_bytes = bytes;
        }

        public int getType() { return m_type; }
        public long getSequenceId() { return 0; }
        /**
         * Returns the array exactly as given, so the router sees a null or unparseable body
         * unchanged.
         */
        public byte[] serialize() { return m_bytes; }
        public void deserialize(byte[] data) {}
        public Message clone() { return null; }
    }

    /**
     * The nano message and the lite message must both arrive, in the order they were posted.
     */
    @Test
    public void postedMessagesReachTheTargetsReceiverAsNewMessagesOfTheirType() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("route", receiver);
        nanoFactory(6101);
        MessageFactoryRegistry.getInstance().registerFactory(6102,
            () -> new ObsoleteSerializableMessage<>(LitePayload.getDefaultInstance()));
        SerializableMessage<NanoPayload> sent = nano(6101, "hello");
        LitePayload lite = LitePayload.newBuilder()
            .setBase(ObsoleteSerializableMessage.makeBase(6102)).setText("old").build();
        router.postMessage("route", sent);
        router.postMessage("route", new ObsoleteSerializableMessage<>(lite));

        SerializableMessage<NanoPayload> n = (SerializableMessage<NanoPayload>) next();
        // The delivered message must be a different object that holds equal content.
        assertNotSame(sent, n);
        // NanoPayload doesn't override equals, so messageNanoEquals is used; it compares the
        // serialized bytes of the two payloads.
        assertTrue(MessageNano.messageNanoEquals(sent.payload(), n.payload()));
        // Lite protobuf messages compare by value, so plain equals is enough here.
        assertEquals(lite, ((ObsoleteSerializableMessage<LitePayload>) next()).payload());
    }

    /**
     * Four posts that must be dropped come before one valid post. Any of them being delivered, or
     * the router stopping, makes the first next() give something other than "kept running" or
     * null.
     */
    @Test
    public void unknownTypeNullPayloadBadBytesAndUnregisteredTargetDeliverNothing() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("drop", receiver);
        router.registerReceiver("drop-gone", receiver);
        // Registering and then unregistering leaves "drop-gone" with no receiver.
        router.unregisterReceiver("drop-gone", receiver);
        nanoFactory(6201);
        router.postMessage("drop", nano(6299, "no factory"));
        router.postMessage("drop", new RawMessage(6201, null));
        // A single byte that doesn't parse as a payload.
        router.postMessage("drop", new RawMessage(6201, new byte[] {(byte) 0xFF}));
        router.postMessage("drop-gone", nano(6201, "unregistered"));
        router.postMessage("drop", nano(6201, "kept running"));

        assertEquals("kept running", ((SerializableMessage<NanoPayload>) next()).payload().text);
    }

    @Test
    public void aReceiverUnregisteredByAnotherThreadDuringDispatchSkipsNoOther() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        MessageReceiver leaving = new MessageReceiver() {
            public void receiveMessage(Message m) {
                // The removal runs on another thread, and join waits for it. It therefore
                // completes while the router is still in the middle of dispatching to this
                // receiver.
                Thread other = new Thread(() -> router.unregisterReceiver("leave", this));
                other.start();
                try { other.join(); } catch (InterruptedException e) {}
            }
        };
        router.registerReceiver("leave", leaving);
        // Registered second, this receiver must still get the message even though the first one
        // left mid-dispatch.
        router.registerReceiver("leave", receiver);
        nanoFactory(6601);
        router.postMessage("leave", nano(6601, "still delivered"));

        assertEquals("still delivered", ((SerializableMessage<NanoPayload>) next()).payload().text);
    }

    @Test
    public void ackEndsTheWaitBeforeTheTimeout() throws Exception {
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("ack", receiver);
        nanoFactory(6301);
        // A 30 second ack timeout means "second" can only arrive within next()'s 5 seconds if
        // ack() ends the wait.
        router.setAckTimeout(30000);
        try {
            router.postMessage("ack", nano(6301, "first"));
            router.postMessage("ack", nano(6301, "second"));
            assertNotNull(next());
            router.ack();
            assertNotNull(next()); // within 5 s, not 30
        } finally {
            // Sets the timeout to 0 and acks any wait still pending, so later tests on the shared
            // router aren't held up.
            router.setAckTimeout(0);
            router.ack();
        }
    }

    @Test
    public void enterBackgroundChangesOnlyTheTimeoutLogLine() throws Exception {
        File log = File.createTempFile("router", ".log");
        MessageRouter router = MessageRouter.getInstance();
        router.registerReceiver("background", m -> {
            // enterBackground() is called from inside dispatch, before the 6401 message is queued.
            if (m.getType() == 6401) router.enterBackground();
            got.add(m);
        });
        nanoFactory(6401);
        nanoFactory(6402);
        // Router log output also goes to this file for the rest of the test.
        assertTrue(Log.addWriter(log.getPath()));
        try {
            router.postMessage("background", nano(6401, "a"));
            router.postMessage("background", nano(6402, "b"));
            router.postMessage("background", nano(6402, "c"));
            // All three messages must still be delivered after the app enters the background.
            for (int i = 0; i < 3; i++) assertNotNull(next());
        } finally {
            Log.removeWriter(log.getPath());
        }
        // The file is read only after the writer has been removed in the finally block.
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text.contains("TIMEOUT: ack not received after app entered background"));
        // The getter line must appear for 6402 and must not appear for 6401.
        assertFalse(text.contains("get next message. MESSAGE_TYPE_6401"));
        assertTrue(text.contains("get next message. MESSAGE_TYPE_6402"));
    }

    @Test
    public void shutdownReturnsAndALaterGetInstanceStartsANewRouter() throws Exception {
        MessageRouter old = MessageRouter.getInstance();
        try {
            MessageRouter router = null;
            // Each round shuts the router down and then has two threads make the first
            // getInstance() call at the same moment. Both threads must get the same router.
            for (int round = 0; round < 5; round++) { // two first calls at once, after each shutdown
                MessageRouter.shutdown();
                AtomicInteger ready = new AtomicInteger();
                Set<MessageRouter> routers = ConcurrentHashMap.newKeySet();
                Thread[] callers = new Thread[2];
                for (int i = 0; i < callers.length; i++) {
                    callers[i] = new Thread(() -> {
                        ready.incrementAndGet();
                        // Each thread spins until both have incremented the counter.
                        // AtomicInteger.get() is a volatile read, so the loop sees the other
                        // thread's increment, and the two getInstance() calls start nearly
                        // together.
                        while (ready.get() < callers.length) {}
                        routers.add(MessageRouter.getInstance());
                    });
                    callers[i].start();
                }
                for (Thread t : callers) t.join();
                assertEquals(1, routers.size());
                router = routers.iterator().next();
            }
            assertNotSame(old, router);
            int getters = 0;
            // Exactly one live "MessageGetter" thread must remain after five shutdowns and
            // restarts.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().equals("MessageGetter") && t.isAlive()) getters++;
            }
            assertEquals(1, getters);
            router.registerReceiver("restart", receiver);
            nanoFactory(6501);
            router.postMessage("restart", nano(6501, "again"));
            assertNotNull(next());
        } finally {
            // Runs whatever the outcome, because later tests use the same singleton.
            MessageRouter.initialize();
        }
    }
}
