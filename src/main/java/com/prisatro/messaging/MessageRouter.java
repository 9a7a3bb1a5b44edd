/*
 * Routes messages between native code and Java receivers that are registered by target name. The
 * singleton starts one background thread. In a loop, that thread takes the next message from
 * native getNextMessage, builds a Message through MessageFactoryRegistry, and hands it to each
 * receiver registered for the target. It then waits on m_condition until ack() signals or the ack
 * timeout passes, so messages are delivered one at a time. enterBackground only changes how a
 * timeout is logged. Outgoing messages are serialized and passed to native post, and stop asks the
 * loop to end and then joins the thread.
 */
package com.prisatro.messaging;

import com.prisatro.util.Log;

import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Message routing
 */
public class MessageRouter {
    /**
     * Filled in by native getNextMessage: the target name used for lookup, the type id used to
     * pick a message factory, and the serialized bytes.
     */
    public static final class GNMResult {    
        public String m_target;
        public int m_type;
        public byte[] m_payload;
    }

    private static MessageRouter s_instance = null;
    
    private final Lock m_lock = new ReentrantLock();
    private final Condition m_condition = m_lock.newCondition();
    /**
     * Zero until setAckTimeout is called. awaitNanos(0) returns at once with a non-positive value,
     * so every message is then handled as a timeout.
     */
    private long m_ackTimeoutMilliseconds = 0;
    
    private boolean m_enteredBackgroundFlag = false;
    private ReceiverTable m_receivers = new ReceiverTable();
    private MessageGetterThread m_thread = new MessageGetterThread();

    /**
     * Read by the getter thread under m_lock. awaitNanos releases the lock while waiting, so a new
     * value can be set during a wait and applies from the next message.
     */
    public void setAckTimeout(long timeoutMillis) {
    	
    	m_lock.lock();
    	m_ackTimeoutMilliseconds = timeoutMillis;
    	m_lock.unlock();
    	
    }
    
    /**
     * The getter thread holds m_lock from dispatch until its wait begins. An ack from another
     * thread during dispatch therefore blocks here until the wait has started, and its signal is
     * not missed.
     */
    public void ack() {
    	
    	m_lock.lock();
    	
    	try {
    		m_condition.signalAll();
    	}
    	finally {
    		m_lock.unlock();
    	}
    }
    
    /**
     * Only affects which timeout message is logged. The getter thread clears the flag again for
     * each new message.
     */
    public void enterBackground() {
        Log.log(Log.messaging, "MessageRouter:enterBackground()");

        m_lock.lock();
    	m_enteredBackgroundFlag = true;
    	m_lock.unlock();
    }    

    private native GNMResult getNextMessage();
    
    private class MessageGetterThread extends Thread {
        private boolean m_running = true;

        public MessageGetterThread() {
            super("MessageGetter");
        }
        
        public void run() {
            // The flag is checked once per loop, so a stop request takes effect only after the
            // current getNextMessage call and any ack wait have returned.
            while (isRunning()) {
                Log.log(Log.messaging, "waiting for message...");
                GNMResult result = getNextMessage();
                Log.log(Log.messaging, "MessageRouter: Got message target=" + result.m_target + "; type=" + result.m_type);
                
                // A message that fails to parse comes back as null and is skipped without any ack
                // wait.
                Message message = parseMessage(result);

                if (message != null) {
                	
                    m_lock.lock();
                    // Reset for each message, so a background entry that happened before an
                    // earlier message does not change how this message's timeout is logged.
                    m_enteredBackgroundFlag = false;
                    
                    try {
                        
                        // Receivers run on this thread while m_lock is held, and the ack wait
                        // starts only after every receiver has returned.
                        dispatchMessage(result.m_target, message);

                    	long sleepTimeNanos = TimeUnit.MILLISECONDS.toNanos(m_ackTimeoutMilliseconds);
                    	
                    	// log before we wait.
                        Log.log(Log.messaging, "waiting " + message + "....");

                    	// Releases m_lock while waiting and returns an estimate of the time left.
                    	// For example, a 500 ms timeout becomes 500,000,000 ns, and an ack after
                    	// 200 ms returns about 300,000,000, which is positive and so counts as
                    	// acked.
                    	long signalTimeNanos = m_condition.awaitNanos(sleepTimeNanos);
                    	
                    	// acked
                    	if (signalTimeNanos > 0) {
                    		
                    		Log.log(Log.messaging, "MessageRouter: wake up by ack, continue to get next message.");
                    	}
                    	// timeout
                    	else {
                    		
                    		if (m_enteredBackgroundFlag) {
                        		Log.log(Log.error, Log.messaging, "MessageRouter: TIMEOUT: ack not received after app entered background, ignore this.");
                        	}
                        	else {
                        		Log.log(Log.error, Log.messaging, "MessageRouter: TIMEOUT: ack not received, contiue to get next message. " + message);
                        	}
                    	}

                    }
                    catch (InterruptedException e) {
                        // An interrupted wait is logged only, and the loop goes on to the next
                        // message.
                        Log.log(Log.error, Log.messaging, "MessageRouter: the waiting for ack is interrupted");
                    }
                    finally {
                        m_lock.unlock();
                    }
                }
            }
        }
        
        private Message parseMessage(GNMResult result) {
            Message message = null;
            // A null payload is logged, and nothing is dispatched for it.
            if (result.m_payload == null) {
                Log.log(Log.error, Log.messaging, "MessageRouter: Cannot parse null message payload.");
            } else {

                // A null from the registry leaves message null with nothing logged, so the message
                // is dropped.
                Message msg = MessageFactoryRegistry.getInstance().create(result.m_type);

                if (msg != null) {
                    try {
                        msg.deserialize(result.m_payload);
                        message = msg;
                    } catch (Error e) {
                        Log.log(Log.error, Log.messaging, "MessageRouter: Error parsing message type " + result.m_type + ": " + e.getMessage());
                    }
                }
            }
            return message;
        }

        private void dispatchMessage(String target, Message message) {
            ReceiverVector receivers = null;
            
            // Locks the same monitor as registerReceiver and unregisterReceiver. The copy it
            // returns lets the receivers be called outside that lock.
            synchronized (m_receivers) {
                receivers = m_receivers.getInterested(target);
            }
            
            if (receivers != null) {
            	Log.log(Log.messaging, "Message '" + message + "' dispatched to " + target);
                // Expects exactly one receiver per target. The loop below still delivers to every
                // receiver in the copy.
                assert (receivers.size() == 1);
                for (int n=0; n < receivers.size(); ++n) {
                    MessageReceiver pipe = receivers.elementAt(n);
                    pipe.receiveMessage(message);
                }                    
            }
        }
        
        /**
         * Synchronized on the thread object like isRunning. The signal wakes a pending ack wait
         * early, so the loop can recheck the flag without waiting out the timeout.
         */
        public void setStopped() {
            synchronized (this) {
                m_running = false;
                
                // Signals any waiting in m_condition.awaitNanos() to return and stop the thread
                m_lock.lock();
                try {
                    m_condition.signal();
                } finally {
                    m_lock.unlock();
                }
            }
        }
        
        private boolean isRunning() {
            synchronized (this) {
                return m_running;
            }
        }
    }

    /**
     * A thin Vector wrapper. Duplicates are allowed, so a receiver added twice is called twice,
     * and remove takes out only its first occurrence.
     */
    private class ReceiverVector {
        private Vector<MessageReceiver> m_vector = new Vector<MessageReceiver>();

        void add(MessageReceiver obj) {
            m_vector.add(obj);
        }

        void remove(MessageReceiver obj) {
            m_vector.remove(obj);
        }

        int size() {
            return m_vector.size();
        }

        MessageReceiver elementAt(int index) {
            return m_vector.elementAt(index);
        }

    }

    private class ReceiverTable {
        private HashMap<String, ReceiverVector> m_map;

        ReceiverTable() {
            m_map = new HashMap<String, ReceiverVector>();
        }

        /**
         * Creates the list for a target on its first registration.
         */
        void add(String target, MessageReceiver obj) {
            ReceiverVector vector = null;

            if (m_map.containsKey(target)) {
                vector = m_map.get(target);
            } else {
                vector = new ReceiverVector();
                m_map.put(target, vector);
            }

            vector.add(obj);
        }

        /**
         * The list stays in the map even after its last receiver is removed. getInterested then
         * returns an empty copy rather than null for that target.
         */
        void remove(String target, MessageReceiver obj) {
            if (m_map.containsKey(target)) {
                ReceiverVector vector = m_map.get(target);
                vector.remove(obj);
            }
        }

        /**
         * A copy, so that receivers unregistered by another thread while it is dispatched to
         * shift none of its indexes.
         */
        ReceiverVector getInterested(String target) {
            if (!m_map.containsKey(target)) {
                return null;
            }
            ReceiverVector interested = new ReceiverVector();
            interested.m_vector.addAll(m_map.get(target).m_vector);
            return interested;
        }
    }
    
    /**
     * Returns only once run has exited, which first needs the pending native getNextMessage call
     * to return. An interrupt while joining is ignored.
     */
    public void stop() {
        m_thread.setStopped();
        try {
            m_thread.join();
        } catch (InterruptedException e) {}
    }

    //--------PUBLIC---------

    synchronized static public MessageRouter getInstance() {
        // Creates the router and starts its thread on first use.
        if (s_instance == null) {
            initialize();
        }

        return s_instance;
    }
    
    /**
     * Calling this again after the instance exists only logs; it does not create a second thread.
     */
    synchronized static public void initialize() {    	
        Log.log(Log.messaging, "JAVA: Initializing MessageRouter.");
        if (s_instance != null) {
        	Log.log(Log.messaging, "JAVA: MessageRouter already initialized");
        }
        else {
	        s_instance = new MessageRouter();
	        s_instance.m_thread.start();
        }
    }

    /**
     * After shutdown, the next getInstance call creates a new router with a new getter thread.
     */
    static public void shutdown() {
        if (s_instance != null) {
            s_instance.stop();
            s_instance = null;
        }
    }
    
    public void postMessage(String target, Message msg) {
        // The type id and the bytes come from the message itself, and an Error thrown by serialize
        // reaches the caller.
        post(target, msg.getType(), msg.serialize());
    }

    public void registerReceiver(String target, MessageReceiver pipe) {
        synchronized (m_receivers) {
            m_receivers.add(target, pipe);
        }
    }

    public void unregisterReceiver(String target, MessageReceiver pipe) {
        synchronized (m_receivers) {
            m_receivers.remove(target, pipe);
        }
    }        
    
    // --------------------------
    // -------Native methods-----
    // --------------------------
    
    public native String getMessageName(int type);
    /**
     * Both message classes' makeBase helpers call this when they are given a sequence id of 0.
     */
    public native long getNextSequenceId();
    private native void post(String target, int type, byte[] data);
    
    
}
