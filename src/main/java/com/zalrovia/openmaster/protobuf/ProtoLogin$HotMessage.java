package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message holding the string fields title, from, elapseTime and url, the int postTime,
 * and the repeated string images. Presence of each singular field is one bit in bitField0_: title
 * 0x1, from 0x2, elapseTime 0x4, postTime 0x8, url 0x10.
 */
public final class ProtoLogin$HotMessage
  extends GeneratedMessage
  implements ProtoLogin$HotMessageOrBuilder
{
  public static final int ELAPSETIME_FIELD_NUMBER = 3;
  public static final int FROM_FIELD_NUMBER = 2;
  public static final int IMAGES_FIELD_NUMBER = 6;
  public static final int POSTTIME_FIELD_NUMBER = 4;
  public static final int TITLE_FIELD_NUMBER = 1;
  public static final int URL_FIELD_NUMBER = 5;
  public static Parser PARSER = new AbstractParser() {
    public ProtoLogin$HotMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ProtoLogin$HotMessage(input, extensionRegistry);
    }
  };
  /**
   * Built with the no-init constructor, so its fields stay null until the static block below runs
   * initFields.
   */
  private static final ProtoLogin$HotMessage defaultInstance = new ProtoLogin$HotMessage(true);
  private static final long serialVersionUID = 0L;
  int bitField0_;
  LazyStringList images_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Object title_;
  Object from_;
  Object elapseTime_;
  int postTime_;
  Object url_;
  private final UnknownFieldSet unknownFields;
  
  static
  {
    defaultInstance.initFields();
  }
  
  private ProtoLogin$HotMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x20 records that images_ holds a list owned by this message. Until it is set, images_
    // still points at the shared empty list, which must not be added to.
    int mutableBitField = 0;
    UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // A tag is (field number << 3) | wire type, e.g. 50 = (6 << 3) | 2 for a length-delimited
        // images entry. Tag 0 means end of input.
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        case 10: 
        {
          // Kept as raw bytes, and decoding to String waits until a getter asks for it.
          ByteString bytes = input.readBytes();
          this.bitField0_ |= 0x1;
          this.title_ = bytes;
          break;
        }
        case 18: 
        {
          ByteString bytes = input.readBytes();
          this.bitField0_ |= 0x2;
          this.from_ = bytes;
          break;
        }
        case 26: 
        {
          ByteString bytes = input.readBytes();
          this.bitField0_ |= 0x4;
          this.elapseTime_ = bytes;
          break;
        }
        case 32: 
          this.bitField0_ |= 0x8;
          this.postTime_ = input.readInt32();
          break;
        case 42: 
        {
          ByteString bytes = input.readBytes();
          this.bitField0_ |= 0x10;
          this.url_ = bytes;
          break;
        }
        case 50: 
        {
          ByteString bytes = input.readBytes();
          if ((mutableBitField & 0x20) != 32)
          {
            this.images_ = new LazyStringArrayList();
            mutableBitField |= 0x20;
          }
          this.images_.add(bytes);
          break;
        }
        default: 
          // Unrecognised fields are kept in unknownFields so they are written back out. A false
          // return, as for an end-group tag, stops parsing.
          if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even when parsing fails, so a partial message also gets a read-only images list and
      // its unknown fields.
      if ((mutableBitField & 0x20) == 32) {
        this.images_ = this.images_.getUnmodifiableView();
      }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  private ProtoLogin$HotMessage(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  private ProtoLogin$HotMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static ProtoLogin$HotMessage getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_descriptor;
  }
  
  private void initFields()
  {
    this.title_ = "";
    this.from_ = "";
    this.elapseTime_ = "";
    this.postTime_ = 0;
    this.url_ = "";
    this.images_ = LazyStringArrayList.EMPTY;
  }
  
  public static ProtoLogin$HotMessage$Builder newBuilder()
  {
    return ProtoLogin$HotMessage$Builder.create();
  }
  
  public static ProtoLogin$HotMessage$Builder newBuilder(ProtoLogin$HotMessage prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static ProtoLogin$HotMessage parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseDelimitedFrom(input);
  }
  
  public static ProtoLogin$HotMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static ProtoLogin$HotMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(data);
  }
  
  public static ProtoLogin$HotMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static ProtoLogin$HotMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(input);
  }
  
  public static ProtoLogin$HotMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static ProtoLogin$HotMessage parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(input);
  }
  
  public static ProtoLogin$HotMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static ProtoLogin$HotMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(data);
  }
  
  public static ProtoLogin$HotMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$HotMessage)PARSER.parseFrom(data, extensionRegistry);
  }
  
  public ProtoLogin$HotMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * The field holds either a String or the ByteString read from the wire. The decoded String
   * replaces the bytes only when they are valid UTF-8, so invalid input is still returned
   * unchanged by getElapseTimeBytes. The other string getters follow the same rule.
   */
  public String getElapseTime()
  {
    Object ref = this.elapseTime_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.elapseTime_ = str;
    }
    return str;
  }
  
  /**
   * Stores the UTF-8 encoding in place of the String so repeated serialisation does not encode
   * again.
   */
  public ByteString getElapseTimeBytes()
  {
    Object ref = this.elapseTime_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.elapseTime_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }
  
  public String getFrom()
  {
    Object ref = this.from_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.from_ = str;
    }
    return str;
  }
  
  public ByteString getFromBytes()
  {
    Object ref = this.from_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.from_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }
  
  public String getImages(int index)
  {
    return (String)this.images_.get(index);
  }
  
  public ByteString getImagesBytes(int index)
  {
    return this.images_.getByteString(index);
  }
  
  public int getImagesCount()
  {
    return this.images_.size();
  }
  
  public ProtocolStringList getImagesList()
  {
    return this.images_;
  }
  
  public Parser getParserForType()
  {
    return PARSER;
  }
  
  public int getPostTime()
  {
    return this.postTime_;
  }
  
  public int getSerializedSize()
  {
    // A value of -1 means not yet computed. The cache stays valid because the message never
    // changes after construction.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int fieldsSize = 0;
    if ((0x1 & this.bitField0_) == 1) {
      fieldsSize = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
    }
    if ((0x2 & this.bitField0_) == 2) {
      fieldsSize += CodedOutputStream.computeBytesSize(2, getFromBytes());
    }
    if ((0x4 & this.bitField0_) == 4) {
      fieldsSize += CodedOutputStream.computeBytesSize(3, getElapseTimeBytes());
    }
    if ((0x8 & this.bitField0_) == 8) {
      // A negative postTime is sign-extended and takes ten bytes on the wire.
      fieldsSize += CodedOutputStream.computeInt32Size(4, this.postTime_);
    }
    if ((0x10 & this.bitField0_) == 16) {
      fieldsSize += CodedOutputStream.computeBytesSize(5, getUrlBytes());
    }
    // Counts only the length-prefixed payloads. The tag for each entry is added below at one byte,
    // since tag 50 fits in a single varint byte.
    int imagesSize = 0;
    for (int i = 0; i < this.images_.size(); i++) {
      imagesSize += CodedOutputStream.computeBytesSizeNoTag(this.images_.getByteString(i));
    }
    // one tag byte per repeated image entry
    int total = fieldsSize + imagesSize + 1 * getImagesList().size() + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }
  
  public String getTitle()
  {
    Object ref = this.title_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.title_ = str;
    }
    return str;
  }
  
  public ByteString getTitleBytes()
  {
    Object ref = this.title_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.title_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  public String getUrl()
  {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      this.url_ = str;
    }
    return str;
  }
  
  public ByteString getUrlBytes()
  {
    Object ref = this.url_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.url_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }
  
  public boolean hasElapseTime()
  {
    return (0x4 & this.bitField0_) == 4;
  }
  
  public boolean hasFrom()
  {
    return (0x2 & this.bitField0_) == 2;
  }
  
  public boolean hasPostTime()
  {
    return (0x8 & this.bitField0_) == 8;
  }
  
  public boolean hasTitle()
  {
    // A field counts as present when its tag appeared on the wire or a builder set it, even if the
    // value equals the default.
    return (0x1 & this.bitField0_) == 1;
  }
  
  public boolean hasUrl()
  {
    return (0x10 & this.bitField0_) == 16;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_HotMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$HotMessage.class, ProtoLogin$HotMessage$Builder.class);
  }
  
  public final boolean isInitialized()
  {
    boolean initialized = true;
    // The cached state is -1 for unknown, 0 for false and 1 for true. With no required fields the
    // check succeeds and caches 1.
    byte state = this.memoizedIsInitialized;
    if (state != 1) {
      if (state == 0) {
        initialized = false;
      } else {
        this.memoizedIsInitialized = 1;
      }
    }
    return initialized;
  }
  
  public ProtoLogin$HotMessage$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected ProtoLogin$HotMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ProtoLogin$HotMessage$Builder(parent);
  }
  
  public ProtoLogin$HotMessage$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing. Fields go out in field-number order with unknown fields
    // last. Unset singular fields are skipped, while images writes one entry per element, so none
    // when the list is empty.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1) {
      output.writeBytes(1, getTitleBytes());
    }
    if ((0x2 & this.bitField0_) == 2) {
      output.writeBytes(2, getFromBytes());
    }
    if ((0x4 & this.bitField0_) == 4) {
      output.writeBytes(3, getElapseTimeBytes());
    }
    if ((0x8 & this.bitField0_) == 8) {
      output.writeInt32(4, this.postTime_);
    }
    if ((0x10 & this.bitField0_) == 16) {
      output.writeBytes(5, getUrlBytes());
    }
    for (int i = 0; i < this.images_.size(); i++) {
      output.writeBytes(6, this.images_.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }
}
