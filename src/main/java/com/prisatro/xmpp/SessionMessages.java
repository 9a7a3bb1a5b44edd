// Written in the form that protobuf's nano generator gives for:
//   message Base { int32 type = 1; int64 sequenceId = 2; }

package com.prisatro.xmpp;

@SuppressWarnings("hiding")
public interface SessionMessages {

  public static final class Base extends
      com.google.protobuf.nano.MessageNano {

    /**
     * Created once on first use; the volatile field and the second null check under the shared
     * lock keep two threads from each publishing a different array.
     */
    private static volatile Base[] _emptyArray;
    public static Base[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Base[0];
          }
        }
      }
      return _emptyArray;
    }

    // int32 type = 1;
    public int type;

    // int64 sequenceId = 2;
    public long sequenceId;

    public Base() {
      clear();
    }

    public Base clear() {
      type = 0;
      sequenceId = 0L;
      // -1 marks the serialized size as not yet computed, so a cleared message never reuses a size
      // taken from its earlier contents.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields that hold their default are skipped, so a Base with type 0 and sequenceId 0 writes
      // no bytes at all.
      if (this.type != 0) {
        output.writeInt32(1, this.type);
      }
      if (this.sequenceId != 0L) {
        output.writeInt64(2, this.sequenceId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Follows the same skip rules as writeTo; a size that counted skipped fields would not match
      // the bytes actually written.
      if (this.type != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, this.type);
      }
      if (this.sequenceId != 0L) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt64Size(2, this.sequenceId);
      }
      return size;
    }

    @Override
    public Base mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is used up, so the fields read so far are returned.
          case 0:
            return this;
          default: {
            // Unrecognized fields are skipped; a false result ends the loop and keeps what was
            // read.
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 shifted left three bits with varint wire type 0: (1 << 3) | 0 = 8,
          // and field 2 gives 16 the same way.
          case 8: {
            this.type = input.readInt32();
            break;
          }
          case 16: {
            this.sequenceId = input.readInt64();
            break;
          }
        }
      }
    }

    public static Base parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Base(), data);
    }

    public static Base parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Base().mergeFrom(input);
    }
  }
}
