package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an optional int32 field 1 (hotMsgVersion) and a repeated HotMessage field
 * 2 (messages). Fields it does not know are kept and written back out.
 */
public final class ProtoLogin$TfmHotMessageResponse extends GeneratedMessage implements ProtoLogin$TfmHotMessageResponseOrBuilder
{
  /**
   * Built through the boolean constructor, which reads no input and leaves the fields unset until
   * the static block calls initFields.
   */
  private static final ProtoLogin$TfmHotMessageResponse defaultInstance = new ProtoLogin$TfmHotMessageResponse(true);
  public static final int HOTMSGVERSION_FIELD_NUMBER = 1;
  public static final int MESSAGES_FIELD_NUMBER = 2;
  public static Parser<ProtoLogin$TfmHotMessageResponse> PARSER;
  private static final long serialVersionUID = 0L;
  int bitField0_;
  int hotMsgVersion_;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  List<ProtoLogin$HotMessage> messages_;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private ProtoLogin$TfmHotMessageResponse(GeneratedMessage.Builder paramBuilder)
  {
    super(paramBuilder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    // Unknown fields come from the builder, not from a stream.
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  private ProtoLogin$TfmHotMessageResponse(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    int done = 0;
    // bit 2 is set once messages_ holds a fresh mutable list
    int mutableBits = 0;
    // Fields with tags not handled below are collected here so they survive a parse and
    // re-serialize cycle.
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      while (done == 0)
      {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        default:
          // A false result means an end-group tag was read, so parsing stops there.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
            done = 1;
          break;
        case 0:
          done = 1;
          break;
        // Tag 8 is (field 1 << 3) | varint wire type 0.
        case 8:
          // Sets the presence bit that hasHotMsgVersion, getSerializedSize and writeTo test.
          this.bitField0_ = (0x1 | this.bitField0_);
          this.hotMsgVersion_ = paramCodedInputStream.readInt32();
          break;
        // Tag 18 is (field 2 << 3) | length-delimited wire type 2.
        case 18:
          // The default list from initFields is Collections.emptyList(), which throws on add. The
          // first entry swaps in a new ArrayList.
          if ((mutableBits & 0x2) != 2)
          {
            this.messages_ = new ArrayList<ProtoLogin$HotMessage>();
            mutableBits |= 2;
          }
          // Entries are appended in wire order, and duplicates are kept.
          this.messages_.add((ProtoLogin$HotMessage)paramCodedInputStream.readMessage(ProtoLogin$HotMessage.PARSER, paramExtensionRegistryLite));
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Attaches the partly parsed message to the exception so callers can inspect what was read.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      // Other I/O errors are wrapped so that callers only ever see InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This runs on failure too, so a partial message still ends up with a read-only list and a
      // non-null unknownFields.
      if ((mutableBits & 0x2) == 2)
        this.messages_ = Collections.unmodifiableList(this.messages_);
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  private ProtoLogin$TfmHotMessageResponse(boolean paramBoolean)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoLogin$TfmHotMessageResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_descriptor;
  }

  private void initFields()
  {
    this.hotMsgVersion_ = 0;
    this.messages_ = Collections.emptyList();
  }

  public static ProtoLogin$TfmHotMessageResponse$Builder newBuilder()
  {
    return ProtoLogin$TfmHotMessageResponse$Builder.create();
  }

  public static ProtoLogin$TfmHotMessageResponse$Builder newBuilder(ProtoLogin$TfmHotMessageResponse paramTfmHotMessageResponse)
  {
    return newBuilder().mergeFrom(paramTfmHotMessageResponse);
  }

  public static ProtoLogin$TfmHotMessageResponse parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static ProtoLogin$TfmHotMessageResponse parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramByteString);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramCodedInputStream);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramInputStream);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramArrayOfByte);
  }

  public static ProtoLogin$TfmHotMessageResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$TfmHotMessageResponse)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public ProtoLogin$TfmHotMessageResponse getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public int getHotMsgVersion()
  {
    return this.hotMsgVersion_;
  }

  public ProtoLogin$HotMessage getMessages(int paramInt)
  {
    // Throws IndexOutOfBoundsException when the index is outside 0..count-1.
    return (ProtoLogin$HotMessage)this.messages_.get(paramInt);
  }

  public int getMessagesCount()
  {
    return this.messages_.size();
  }

  public List<ProtoLogin$HotMessage> getMessagesList()
  {
    return this.messages_;
  }

  public ProtoLogin$HotMessageOrBuilder getMessagesOrBuilder(int paramInt)
  {
    return (ProtoLogin$HotMessageOrBuilder)this.messages_.get(paramInt);
  }

  public List<? extends ProtoLogin$HotMessageOrBuilder> getMessagesOrBuilderList()
  {
    return this.messages_;
  }

  public Parser<ProtoLogin$TfmHotMessageResponse> getParserForType()
  {
    return PARSER;
  }

  public int getSerializedSize()
  {
    // A value of -1 means the size has not been computed yet. The message never changes, so the
    // cached size stays valid.
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    i = 0;
    if ((0x1 & this.bitField0_) == 1)
      i = 0 + CodedOutputStream.computeInt32Size(1, this.hotMsgVersion_);
    for (int j = 0; j < this.messages_.size(); j++)
      i += CodedOutputStream.computeMessageSize(2, (MessageLite)this.messages_.get(j));
    int k = i + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public boolean hasHotMsgVersion()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_TfmHotMessageResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$TfmHotMessageResponse.class, ProtoLogin$TfmHotMessageResponse$Builder.class);
  }

  /**
   * The message has no required fields, so the result is true and is cached after the first call.
   */
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i == 1)
      return true;
    if (i == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public ProtoLogin$TfmHotMessageResponse$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected ProtoLogin$TfmHotMessageResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ProtoLogin$TfmHotMessageResponse$Builder(paramBuilderParent);
  }

  public ProtoLogin$TfmHotMessageResponse$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Computing sizes first caches each nested message's size for the length prefixes that
    // writeMessage emits.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeInt32(1, this.hotMsgVersion_);
    // Output order is field 1, then every field 2 entry in list order, then the unknown fields.
    for (int i = 0; i < this.messages_.size(); i++)
      paramCodedOutputStream.writeMessage(2, (MessageLite)this.messages_.get(i));
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  static
  {
    PARSER = new com.google.protobuf.AbstractParser()
    {
      public ProtoLogin$TfmHotMessageResponse parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
        throws InvalidProtocolBufferException
      {
        // This builds the message without checking isInitialized.
        return new ProtoLogin$TfmHotMessageResponse(paramCodedInputStream, paramExtensionRegistryLite);
      }
    };
  }
}
