/*
 * Adapts a MessageNano payload to the Message interface. serialize writes the payload into an
 * array of exactly its computed size. deserialize merges the bytes into the payload that already
 * exists, so a payload must be present. The type and sequence id are read from the payload's
 * declared field named "base" through reflection. Each failure is turned into an Error, which
 * MessageRouter.parseMessage catches.
 */
package com.prisatro.messaging;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.prisatro.util.Log;
import com.prisatro.xmpp.SessionMessages;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/**
 * Serializable message for simple
 * MessageNano-based serialization.
 */
public class SerializableMessage<TPAYLOAD extends MessageNano> extends Message {
    private Class<?> m_clazz; // cached class of the payload
    private TPAYLOAD m_payload;
    private String m_className;

    public SerializableMessage() {
    }

    public SerializableMessage(TPAYLOAD payload) {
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
        return MessageRouter.getInstance().getMessageName(getType());
    }

    @Override
    public Message clone() {
        return null;
    }

    @Override
    public int getType() {
        return getBase().type;
    }

    @Override
    public long getSequenceId() {
        return getBase().sequenceId;
    }


    @Override
    public byte[] serialize() throws Error {
        // getSerializedSize gives the exact byte count, so writeTo fills the array with no spare
        // bytes at the end.
        int size = m_payload.getSerializedSize();
        byte[] data = new byte[size];
        try {
            CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(data);
            m_payload.writeTo(output);
        }
        catch (Exception e) {
        	throw new Error("Can't serialize");
        }
        return data;
    }

    @Override
    public void deserialize(byte[] data) throws Error {
        try {            
        	// The write and toByteArray produce a new array holding the same bytes, and the input
        	// buffer is built on that copy.
        	ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        	byteStream.write(data, 0, data.length);
        	byteStream.flush();
        	data = byteStream.toByteArray();
            CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data);
            // Merges into the current payload rather than replacing it, so fields the input does
            // not carry keep their values. Any failure, including a null m_payload, becomes
            // Error("Can't deserialize").
            m_payload.mergeFrom(input);
        } catch (Exception e) {
        	throw new Error("Can't deserialize");
        }
    }

    private SessionMessages.Base getBase() {
        try {
            // getDeclaredField searches only the payload's own class, not its superclasses, and
            // setAccessible allows reading the field even if it is not public. A missing field or
            // a failed read becomes Error("Can't get base").
            Field field = m_payload.getClass().getDeclaredField("base");
            field.setAccessible(true);
            return (SessionMessages.Base) field.get(m_payload);
        } catch (Exception e) {
            throw new Error("Can't get base");
        }
    }

    protected static SessionMessages.Base makeBase(int type, long sequenceId) {
        // Follows the same zero rule as the obsolete class, then sets type and sequenceId as
        // public fields on a new Base.
        if (sequenceId == 0) {
            sequenceId = MessageRouter.getInstance().getNextSequenceId();
        }
        SessionMessages.Base base = new SessionMessages.Base();
        base.sequenceId = sequenceId;
        base.type = type;
        return base;
    }

    protected static SessionMessages.Base makeBase(int type) {
        return makeBase(type, 0);
    }
}
