package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with eight optional fields numbered 1 to 8. Each string field is held as Object so it
 * can be either the raw ByteString read from the wire or the decoded String, whichever was asked
 * for last.
 */
public final class ProtoLogin$UpdateMessage extends GeneratedMessage implements ProtoLogin$UpdateMessageOrBuilder
{
  public static final int FORCEUPDATE_FIELD_NUMBER = 1;
  boolean forceUpdate_;
  public static final int TIPS_FIELD_NUMBER = 2;
  Object tips_;
  public static final int DOWNLOADURL_FIELD_NUMBER = 3;
  Object downloadURL_;
  public static final int NEWVERSIONNAME_FIELD_NUMBER = 4;
  Object newVersionName_;
  public static final int NEWVERSIONCODE_FIELD_NUMBER = 5;
  int newVersionCode_;
  public static final int NEWAPKMD5_FIELD_NUMBER = 6;
  Object newApkMd5_;
  public static final int APKSIZE_FIELD_NUMBER = 7;
  Object apkSize_;
  public static final int UPDATECONTENT_FIELD_NUMBER = 8;
  Object updateContent_;
  /**
   * Presence bits: field n uses bit n-1, so field 5 (newVersionCode) is 0x10. Only set bits are
   * written out. A field explicitly set to its default therefore differs from one never set.
   */
  int bitField0_;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not computed yet and 1 means true. With no required fields the answer is always true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not computed yet. The wire form does not change after construction, so the first
   * result is reused.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Every static parseFrom and parseDelimitedFrom below delegates to this parser.
   */
  public static Parser<ProtoLogin$UpdateMessage> PARSER = new ProtoLogin$UpdateMessage$1();
  private static final ProtoLogin$UpdateMessage defaultInstance;

  private ProtoLogin$UpdateMessage(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private ProtoLogin$UpdateMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoLogin$UpdateMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public ProtoLogin$UpdateMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  // Reads fields from the wire; tags not known here are kept in unknownFields.
  private ProtoLogin$UpdateMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    // Defaults come first, so fields absent from the input read as "", false or 0.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, ORed with the wire type. 8 is field 1 as a
        // varint, 18 is (2<<3)|2 for field 2 length-delimited, and 40 is field 5 as a varint. A
        // tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        default:
          // A false result comes from an end-group tag, which also ends this message.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            break;
          done = true;

          break;
        case 8:
          this.bitField0_ |= 1;
          this.forceUpdate_ = input.readBool();
          break;
        case 18:
          // Bytes are kept undecoded here; UTF-8 decoding waits for the first getter call.
          ByteString bs = input.readBytes();
          this.bitField0_ |= 2;
          this.tips_ = bs;
          break;
        case 26:
          bs = input.readBytes();
          this.bitField0_ |= 4;
          this.downloadURL_ = bs;
          break;
        case 34:
          bs = input.readBytes();
          this.bitField0_ |= 8;
          this.newVersionName_ = bs;
          break;
        case 40:
          this.bitField0_ |= 16;
          this.newVersionCode_ = input.readInt32();
          break;
        case 50:
          bs = input.readBytes();
          this.bitField0_ |= 32;
          this.newApkMd5_ = bs;
          break;
        case 58:
          bs = input.readBytes();
          this.bitField0_ |= 64;
          this.apkSize_ = bs;
          break;
        case 66:
          bs = input.readBytes();
          this.bitField0_ |= 128;
          this.updateContent_ = bs;
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally {
      // This runs on both success and failure, so even a partial message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UpdateMessage_fieldAccessorTable
      .ensureFieldAccessorsInitialized(ProtoLogin$UpdateMessage.class, ProtoLogin$UpdateMessage$Builder.class);
  }

  public Parser<ProtoLogin$UpdateMessage> getParserForType()
  {
    return PARSER;
  }

  public boolean hasForceUpdate()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public boolean getForceUpdate() {
    return this.forceUpdate_;
  }

  public boolean hasTips() {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Decodes lazily. The String is cached only when the bytes are valid UTF-8; invalid bytes stay
   * as they are, so they serialize back unchanged rather than as substitution characters.
   */
  public String getTips() {
    Object ref = this.tips_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.tips_ = s;
    }
    return s;
  }

  /**
   * The encoded form replaces the cached String, so later serialization does not encode it again.
   */
  public ByteString getTipsBytes()
  {
    Object ref = this.tips_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.tips_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDownloadURL()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Follows the same lazy decode and caching rule as getTips.
   */
  public String getDownloadURL() {
    Object ref = this.downloadURL_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.downloadURL_ = s;
    }
    return s;
  }

  public ByteString getDownloadURLBytes()
  {
    Object ref = this.downloadURL_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.downloadURL_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasNewVersionName()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getNewVersionName() {
    Object ref = this.newVersionName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.newVersionName_ = s;
    }
    return s;
  }

  public ByteString getNewVersionNameBytes()
  {
    Object ref = this.newVersionName_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.newVersionName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasNewVersionCode()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public int getNewVersionCode() {
    return this.newVersionCode_;
  }

  public boolean hasNewApkMd5()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public String getNewApkMd5() {
    Object ref = this.newApkMd5_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.newApkMd5_ = s;
    }
    return s;
  }

  public ByteString getNewApkMd5Bytes()
  {
    Object ref = this.newApkMd5_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.newApkMd5_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasApkSize()
  {
    return (this.bitField0_ & 0x40) == 64;
  }

  /**
   * The size is carried as text, not a number, and nothing here parses it.
   */
  public String getApkSize() {
    Object ref = this.apkSize_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.apkSize_ = s;
    }
    return s;
  }

  public ByteString getApkSizeBytes()
  {
    Object ref = this.apkSize_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.apkSize_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUpdateContent()
  {
    return (this.bitField0_ & 0x80) == 128;
  }

  public String getUpdateContent() {
    Object ref = this.updateContent_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;

    String s = bs.toStringUtf8();

    if (bs.isValidUtf8()) {
      this.updateContent_ = s;
    }
    return s;
  }

  public ByteString getUpdateContentBytes()
  {
    Object ref = this.updateContent_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.updateContent_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.forceUpdate_ = false;
    this.tips_ = "";
    this.downloadURL_ = "";
    this.newVersionName_ = "";
    this.newVersionCode_ = 0;
    this.newApkMd5_ = "";
    this.apkSize_ = "";
    this.updateContent_ = "";
  }

  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Computing the size first memoizes it. It also turns String fields into their cached bytes,
    // which the writes below then reuse.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBool(1, this.forceUpdate_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getTipsBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getDownloadURLBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getNewVersionNameBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeInt32(5, this.newVersionCode_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBytes(6, getNewApkMd5Bytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.writeBytes(7, getApkSizeBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      output.writeBytes(8, getUpdateContentBytes());
    }
    // Unknown fields kept from parsing are written after the known ones, so fields this class does
    // not define survive a round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * The result is cached in memoizedSerializedSize. Unset fields add nothing, so a message with no
   * fields set costs only its unknown fields. For example, forceUpdate set gives 2 bytes: one tag
   * byte and one value byte.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(1, this.forceUpdate_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getTipsBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getDownloadURLBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getNewVersionNameBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      // A negative version code is sign-extended to a 10-byte varint, plus 1 tag byte.
      size += CodedOutputStream.computeInt32Size(5, this.newVersionCode_);
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeBytesSize(6, getNewApkMd5Bytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.computeBytesSize(7, getApkSizeBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.computeBytesSize(8, getUpdateContentBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static ProtoLogin$UpdateMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(data));
  }

  public static ProtoLogin$UpdateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(data, extensionRegistry));
  }

  public static ProtoLogin$UpdateMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(data));
  }

  public static ProtoLogin$UpdateMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(data, extensionRegistry));
  }

  public static ProtoLogin$UpdateMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(input));
  }

  public static ProtoLogin$UpdateMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(input, extensionRegistry));
  }

  /**
   * Reads a varint length prefix first, so several messages can follow one another on one stream.
   */
  public static ProtoLogin$UpdateMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseDelimitedFrom(input));
  }

  public static ProtoLogin$UpdateMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseDelimitedFrom(input, extensionRegistry));
  }

  public static ProtoLogin$UpdateMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(input));
  }

  public static ProtoLogin$UpdateMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ProtoLogin$UpdateMessage)PARSER.parseFrom(input, extensionRegistry));
  }

  public static ProtoLogin$UpdateMessage$Builder newBuilder()
  {
    return ProtoLogin$UpdateMessage$Builder.create();
  }

  public ProtoLogin$UpdateMessage$Builder newBuilderForType() {
    return newBuilder();
  }

  public static ProtoLogin$UpdateMessage$Builder newBuilder(ProtoLogin$UpdateMessage prototype) {
    // Copies every set field of prototype into a fresh builder.
    return newBuilder().mergeFrom(prototype);
  }

  public ProtoLogin$UpdateMessage$Builder toBuilder() {
    return newBuilder(this);
  }

  protected ProtoLogin$UpdateMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    ProtoLogin$UpdateMessage$Builder builder = new ProtoLogin$UpdateMessage$Builder(parent);
    return builder;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  static
  {
    // Uses the noInit constructor, which bypasses the builder and takes empty unknown fields.
    // initFields then supplies the defaults that every get* returns for an unset field.
    defaultInstance = new ProtoLogin$UpdateMessage(true);
    defaultInstance.initFields();
  }
}
