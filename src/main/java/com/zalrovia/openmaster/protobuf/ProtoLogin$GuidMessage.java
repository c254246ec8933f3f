package com.zalrovia.openmaster.protobuf;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with one optional string field, newGuid (field 1).
 */
public final class ProtoLogin$GuidMessage extends GeneratedMessage
  implements ProtoLogin$GuidMessageOrBuilder
{
  public static Parser PARSER = new ProtoLogin$GuidMessage$1();
  private static final ProtoLogin$GuidMessage defaultInstance = new ProtoLogin$GuidMessage(true);
  private static final long serialVersionUID = 0L;
  int bitField0_;
  public static final int NEWGUID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each accessor converts it lazily and caches the form it
   * produced.
   */
  Object newGuid_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private ProtoLogin$GuidMessage(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Parses until tag 0 or an end-group tag. A repeated field 1 overwrites, so the last value wins.
   */
  private ProtoLogin$GuidMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try
    {
      initFields();
      UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try
      {
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // end of input
            done = true;
            break;
          // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The raw bytes are stored, and UTF-8
          // decoding waits for getNewGuid.
          case 10:
            ByteString bytes = input.readBytes();
            this.bitField0_ = (0x1 | this.bitField0_);
            this.newGuid_ = bytes;
            break;
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs even on failure, so an unfinished message still has its unknown fields.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable e)
    {
      throw rethrowUnchecked(e);
    }
  }

  private ProtoLogin$GuidMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoLogin$GuidMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_descriptor;
  }

  private void initFields()
  {
    // An empty input leaves the field unset and reads back as this value.
    this.newGuid_ = "";
  }

  public static ProtoLogin$GuidMessage$Builder newBuilder()
  {
    return ProtoLogin$GuidMessage$Builder.create();
  }

  public static ProtoLogin$GuidMessage$Builder newBuilder(ProtoLogin$GuidMessage prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static ProtoLogin$GuidMessage parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseDelimitedFrom(input);
  }

  public static ProtoLogin$GuidMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ProtoLogin$GuidMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(data);
  }

  public static ProtoLogin$GuidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoLogin$GuidMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(input);
  }

  public static ProtoLogin$GuidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$GuidMessage parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(input);
  }

  public static ProtoLogin$GuidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$GuidMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(data);
  }

  public static ProtoLogin$GuidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$GuidMessage)PARSER.parseFrom(data, extensionRegistry);
  }

  public ProtoLogin$GuidMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * If the bytes are not valid UTF-8, they are kept as is. Later serialization then reproduces the
   * original bytes rather than a re-encoded string.
   */
  public String getNewGuid()
  {
    Object ref = this.newGuid_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // cache the decoded string only when the bytes were valid UTF-8
    if (bytes.isValidUtf8())
      this.newGuid_ = str;
    return str;
  }

  /**
   * Caches the encoded bytes, so repeated size and write calls encode only once.
   */
  public ByteString getNewGuidBytes()
  {
    Object ref = this.newGuid_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.newGuid_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  public Parser getParserForType()
  {
    return PARSER;
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // Example: a 3-character ASCII guid gives 1 tag byte + 1 length byte + 3 data bytes = 5.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getNewGuidBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public boolean hasNewGuid()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_GuidMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$GuidMessage.class, ProtoLogin$GuidMessage$Builder.class);
  }

  /**
   * No required fields here either, so the result is always true.
   */
  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1)
      return true;
    if (initialized == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public ProtoLogin$GuidMessage$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected ProtoLogin$GuidMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ProtoLogin$GuidMessage$Builder(parent);
  }

  public ProtoLogin$GuidMessage$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing, as the other serialize paths expect.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getNewGuidBytes());
    getUnknownFields().writeTo(output);
  }

  // Throws any exception, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
