package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message holding one item's title, content, a position and length pair, a click action
 * and two alignments. Presence of each field is tracked by one bit in bitField0_, from 0x1 for
 * title through 0x40 for vertiAlign.
 */
public final class ProtoLogin$MessageItem extends GeneratedMessage implements ProtoLogin$MessageItemOrBuilder
{
  // Use ProtoLogin$MessageItem.newBuilder() to construct.
  private ProtoLogin$MessageItem(com.google.protobuf.GeneratedMessage.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance. It skips the builder and starts with an empty
   * unknown-field set.
   */
  private ProtoLogin$MessageItem(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private static final ProtoLogin$MessageItem defaultInstance = new ProtoLogin$MessageItem(true);

  static {
    // Runs after construction, so the shared default instance reports the same defaults as any
    // parsed message whose fields are unset.
    defaultInstance.initFields();
  }

  public static ProtoLogin$MessageItem getDefaultInstance()
  {
    return defaultInstance;
  }

  public ProtoLogin$MessageItem getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private ProtoLogin$MessageItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set before reading, so any field absent from the input keeps its default and
    // its presence bit stays clear.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, ORed with the wire type. For example, 10 =
        // 1<<3|2 is title as length-delimited bytes, and 48 = 6<<3|0 is horizAlign as a varint. A
        // tag of 0 means the input is exhausted.
        int tag = input.readTag();
        ByteString bs2;
        int rawValue;
        ProtoLogin$HorizontalAlign value;
        switch (tag) {
        case 0:
          done = true;
          break;
        default:
          // Unrecognised fields are kept so they are written back out unchanged. A false return
          // ends the loop, for instance on an end-group tag.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        case 10:
          ByteString bs = input.readBytes();
          this.bitField0_ |= 1;
          this.title_ = bs;
          break;
        case 18:
          ByteString bs1 = input.readBytes();
          this.bitField0_ |= 2;
          this.content_ = bs1;
          break;
        case 24:
          this.bitField0_ |= 4;
          this.hTextPos_ = input.readInt32();
          break;
        case 32:
          this.bitField0_ |= 8;
          this.hTextLen_ = input.readInt32();
          break;
        case 42:
          bs2 = input.readBytes();
          this.bitField0_ |= 16;
          this.clickAction_ = bs2;
          break;
        case 48:
          rawValue = input.readEnum();
          value = ProtoLogin$HorizontalAlign.valueOf(rawValue);
          // An enum number this code does not know is stored as an unknown varint under field 6.
          // It is therefore not lost on re-serialisation, while hasHorizAlign stays false and the
          // getter returns H_CENTER.
          if (value == null) {
            unknownFields.mergeVarintField(6, rawValue);
          } else {
            this.bitField0_ |= 32;
            this.horizAlign_ = value;
          }
          break;
        case 56:
          rawValue = input.readEnum();
          ProtoLogin$VerticalAlign value1 = ProtoLogin$VerticalAlign.valueOf(rawValue);
          if (value1 == null) {
            unknownFields.mergeVarintField(7, rawValue);
          } else {
            this.bitField0_ |= 64;
            this.vertiAlign_ = value1;
          }
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage())
        .setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_MessageItem_fieldAccessorTable
      .ensureFieldAccessorsInitialized(ProtoLogin$MessageItem.class, ProtoLogin$MessageItem$Builder.class);
  }

  public static Parser<ProtoLogin$MessageItem> PARSER = new AbstractParser<ProtoLogin$MessageItem>()
  {
    public ProtoLogin$MessageItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return new ProtoLogin$MessageItem(input, extensionRegistry);
    }
  };

  public Parser<ProtoLogin$MessageItem> getParserForType()
  {
    return PARSER;
  }

  int bitField0_;
  public static final int TITLE_FIELD_NUMBER = 1;
  Object title_;
  public static final int CONTENT_FIELD_NUMBER = 2;
  Object content_;
  public static final int HTEXTPOS_FIELD_NUMBER = 3;
  int hTextPos_;
  public static final int HTEXTLEN_FIELD_NUMBER = 4;
  int hTextLen_;
  public static final int CLICKACTION_FIELD_NUMBER = 5;
  Object clickAction_;
  public static final int HORIZALIGN_FIELD_NUMBER = 6;
  ProtoLogin$HorizontalAlign horizAlign_;
  public static final int VERTIALIGN_FIELD_NUMBER = 7;
  ProtoLogin$VerticalAlign vertiAlign_;
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public boolean hasTitle()
  {
    return (this.bitField0_ & 0x1) == 1;
  }


  public String getTitle() {
    Object ref = this.title_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the original
    // bytes are kept, so getTitleBytes and writeTo still emit exactly what was read.
    if (bs.isValidUtf8()) {
      this.title_ = s;
    }
    return s;
  }

  public ByteString getTitleBytes()
  {
    Object ref = this.title_;
    if ((ref instanceof String)) {
      // The encoded form is cached in place of the String, so repeated serialisation does not
      // re-encode it.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.title_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasContent()
  {
    return (this.bitField0_ & 0x2) == 2;
  }


  public String getContent() {
    Object ref = this.content_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.content_ = s;
    }
    return s;
  }

  public ByteString getContentBytes()
  {
    Object ref = this.content_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.content_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasHTextPos()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public int getHTextPos()
  {
    return this.hTextPos_;
  }

  public boolean hasHTextLen()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public int getHTextLen()
  {
    return this.hTextLen_;
  }

  public boolean hasClickAction()
  {
    return (this.bitField0_ & 0x10) == 16;
  }


  public String getClickAction() {
    Object ref = this.clickAction_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.clickAction_ = s;
    }
    return s;
  }

  public ByteString getClickActionBytes()
  {
    Object ref = this.clickAction_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.clickAction_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasHorizAlign()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public ProtoLogin$HorizontalAlign getHorizAlign()
  {
    return this.horizAlign_;
  }

  public boolean hasVertiAlign()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  public ProtoLogin$VerticalAlign getVertiAlign()
  {
    return this.vertiAlign_;
  }

  private void initFields()
  {
    this.title_ = "";
    this.content_ = "";
    this.hTextPos_ = 0;
    this.hTextLen_ = 0;
    this.clickAction_ = "";
    this.horizAlign_ = ProtoLogin$HorizontalAlign.H_CENTER;
    this.vertiAlign_ = ProtoLogin$VerticalAlign.V_CENTER;
  }

  /**
   * This message has no required fields, so the answer is always true. It is memoised in the same
   * -1/0/1 byte form as messages that do check.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException
    {
    // Computes and caches the size before any bytes are written. The field order below must match
    // the order used in getSerializedSize.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getTitleBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getContentBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.hTextPos_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeInt32(4, this.hTextLen_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getClickActionBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeEnum(6, this.horizAlign_.getNumber());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeEnum(7, this.vertiAlign_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * The result is memoised using -1 as "not computed". This is sound only because the message is
   * immutable once built.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getTitleBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getContentBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // A negative int32 is sign-extended to a 10-byte varint. For example, hTextPos_ = -1 costs 1
      // tag byte plus 10 bytes, and 0 costs 1 + 1.
      size += CodedOutputStream.computeInt32Size(3, this.hTextPos_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.hTextLen_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getClickActionBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeEnumSize(6, this.horizAlign_.getNumber());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeEnumSize(7, this.vertiAlign_.getNumber());
    }

    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
      throws ObjectStreamException
    {
    return super.writeReplace();
  }

  public static ProtoLogin$MessageItem parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(data);
  }

  public static ProtoLogin$MessageItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoLogin$MessageItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(data);
  }

  public static ProtoLogin$MessageItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoLogin$MessageItem parseFrom(InputStream input) throws InvalidProtocolBufferException
  {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(input);
  }

  public static ProtoLogin$MessageItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$MessageItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseDelimitedFrom(input);
  }

  public static ProtoLogin$MessageItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ProtoLogin$MessageItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(input);
  }

  public static ProtoLogin$MessageItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (ProtoLogin$MessageItem)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$MessageItem$Builder newBuilder() {
    return ProtoLogin$MessageItem$Builder.create();
  }
  public ProtoLogin$MessageItem$Builder newBuilderForType() {
    return newBuilder(); } 
  public static ProtoLogin$MessageItem$Builder newBuilder(ProtoLogin$MessageItem prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ProtoLogin$MessageItem$Builder toBuilder() {
    return newBuilder(this);
  }

  protected ProtoLogin$MessageItem$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    ProtoLogin$MessageItem$Builder builder = new ProtoLogin$MessageItem$Builder(parent);
    return builder;
  }
}
