/*
 * Adapts a GeneratedMessageLite protobuf payload to the Message interface by calling methods on
 * the payload's class through reflection. The type and sequence id are read from the Base returned
 * by the payload's getBase(). deserialize replaces the payload with the result of the class's
 * static parseFrom(byte[]). m_clazz and m_className are set only by the constructor that takes a
 * payload. The makeBase helpers build the Base header for subclasses and take a sequence id from
 * the router when they are given 0.
 */
package com.prisatro.messaging;

import com.google.protobuf.GeneratedMessageLite;
import com.prisatro.util.Log;
import com.prisatro.xmpp_obsolete.ObsoleteSessionMessages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Obsolete serializable message for simple
 * protobuf-based serialization.
 */
public class ObsoleteSerializableMessage<TPAYLOAD extends GeneratedMessageLite> extends Message {
    /**
     * Loaded by name through this class's loader, and used to look up parseFrom and getBase on the
     * concrete payload type.
     */
    private Class<?> m_clazz; // cached class of the payload
    private TPAYLOAD m_payload;
    private String m_className;

    public ObsoleteSerializableMessage() {
    }

    public ObsoleteSerializableMessage(TPAYLOAD payload) {
        m_payload = payload;
        m_className = m_payload.getClass().getName();
        try {
            m_clazz = this.getClass().getClassLoader().loadClass(m_className);
        } catch (ClassNotFoundException e) {
            Log.log(Log.messaging, "j: failed to determine class for payload.");
        }
    }

    public TPAYLOAD payload() {
        return m_payload;
    }

    @Override
    public String toString() {
        // Goes through MessageRouter.getInstance, which creates and starts the router if none
        // exists yet.
        return MessageRouter.getInstance().getMessageName(getType());
    }

    @Override
    public Message clone() {
        return null;
    }

    @Override
    public int getType() {
        return getBase().getType();
    }

    @Override
    public long getSequenceId() {
        return getBase().getSequenceId();
    }


    @Override
    public byte[] serialize() throws Error {
        // Uses the protobuf-lite encoding of the whole payload, including its Base header.
        return m_payload.toByteArray();
    }

    @Override
    public void deserialize(byte[] data) throws Error {
        Method parser;
        try {
            // parseFrom is static, so it is invoked with a null receiver. Each reflection failure
            // is rethrown as Error carrying the cause's message, and MessageRouter.parseMessage
            // catches and logs it.
            parser = m_clazz.getMethod("parseFrom", byte[].class);
            try {
                m_payload = (TPAYLOAD)parser.invoke(null, data);
        
            } catch (IllegalArgumentException e) {
                throw new Error(e.getMessage());
            } catch (IllegalAccessException e) {
                throw new Error(e.getMessage());
            } catch (InvocationTargetException e) {
                throw new Error(e.getMessage());
            }
        } catch (NoSuchMethodException e) {
                throw new Error(e.getMessage());
        }
    }

    /**
     * Unlike deserialize, this logs each reflection failure and returns null instead of throwing.
     */
    private ObsoleteSessionMessages.Base getBase() {
        try {
            Method getBase = m_clazz.getMethod("getBase");
            try {
                return (ObsoleteSessionMessages.Base) getBase.invoke(m_payload);
            } catch (IllegalAccessException e) {
                Log.log(Log.messaging, "j: getBase(1) caught exception: " + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.log(Log.messaging, "j: getBase(2) caught exception: " + e.getMessage());
            }
        } catch (NoSuchMethodException e) {
            Log.log(Log.messaging, "j: getBase(3) caught exception: " + e.getMessage());
        }
        return null;
    }

    protected static ObsoleteSessionMessages.Base makeBase(int type, long sequenceId) {
        // A sequence id of 0 means "assign the next one". For example, makeBase(5) calls
        // makeBase(5, 0), which takes its id from getNextSequenceId.
        if (sequenceId == 0) {
            sequenceId = MessageRouter.getInstance().getNextSequenceId();
        }
        return ObsoleteSessionMessages.Base.newBuilder()
            .setType(type)
            .setSequenceId(sequenceId)
            .build();
    }

    protected static ObsoleteSessionMessages.Base makeBase(int type) {
        return makeBase(type, 0);
    }
}
