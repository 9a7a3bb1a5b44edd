// Written in the form that protobuf's nano generator gives for:
//   message NanoPayload { com.prisatro.xmpp.Base base = 1; string text = 2; }

package com.prisatro.messaging;

/** A payload of SerializableMessage for the tests. */
public final class NanoPayload extends
    com.google.protobuf.nano.MessageNano {

  // .com.prisatro.xmpp.Base base = 1;
  public com.prisatro.xmpp.SessionMessages.Base base;

  // string text = 2;
  public java.lang.String text;

  /**
   * Starts from the same defaults that clear() sets.
   */
  public NanoPayload() {
    clear();
  }

  public NanoPayload clear() {
    base = null;
    text = "";
    // -1 marks the size as not yet computed, so the next size request recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // A field at its default (null base, empty text) is not written, so a cleared payload
    // serializes to no bytes.
    if (this.base != null) {
      output.writeMessage(1, this.base);
    }
    if (!this.text.equals("")) {
      output.writeString(2, this.text);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.base != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(1, this.base);
    }
    if (!this.text.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.text);
    }
    return size;
  }

  @Override
  public NanoPayload mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // readTag() gives 0 at the end of the input, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unknown fields are skipped. A false result (an end-group tag) stops parsing.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). Tag 18 is field 2 in the
        // same way.
        case 10: {
          // Reuses an existing base, so a repeated base field merges into it instead of replacing
          // it.
          if (this.base == null) {
            this.base = new com.prisatro.xmpp.SessionMessages.Base();
          }
          input.readMessage(this.base);
          break;
        }
        case 18: {
          this.text = input.readString();
          break;
        }
      }
    }
  }
}
