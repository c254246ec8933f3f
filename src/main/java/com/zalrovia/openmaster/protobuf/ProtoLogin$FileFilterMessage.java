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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an optional int32 version (field 1) and two repeated sub-message lists
 * (fields 2 and 3). All state is fixed after construction, so memoizing the size and
 * initialization status is sound.
 */
public final class ProtoLogin$FileFilterMessage extends GeneratedMessage
  implements ProtoLogin$FileFilterMessageOrBuilder
{
  public static Parser PARSER = new ProtoLogin$FileFilterMessage$1();
  /**
   * Built without initFields(). Its fields are filled by the static block below, which runs after
   * PARSER is assigned.
   */
  private static final ProtoLogin$FileFilterMessage defaultInstance = new ProtoLogin$FileFilterMessage(true);
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits. Bit 0x1 is set only when field 1 was seen on the wire or set through a builder.
   */
  int bitField0_;
  public static final int FILEFILTERVERSION_FIELD_NUMBER = 1;
  int fileFilterVersion_;
  public static final int NOTACCEPTDIRS_FIELD_NUMBER = 2;
  List notAcceptDirs_;
  public static final int NOTACCEPTFILES_FIELD_NUMBER = 3;
  List notAcceptFiles_;
  /**
   * -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance.initFields();
  }

  private ProtoLogin$FileFilterMessage(GeneratedMessage$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Parses until tag 0 or an end-group tag. A repeated field 1 overwrites earlier values, so the
   * last one wins. List elements accumulate in wire order.
   */
  private ProtoLogin$FileFilterMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    try
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults must be in place before the loop so absent fields read as 0 or an empty list.
      initFields();
      UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      // bit 2: notAcceptDirs_ holds a fresh mutable list, bit 4: notAcceptFiles_ does
      int mutableBits = 0;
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
          // Tag 8 is (1 << 3) | 0: field 1, varint wire type.
          case 8:
            this.bitField0_ |= 1;
            this.fileFilterVersion_ = input.readInt32();
            break;
          // Tag 18 is (2 << 3) | 2: field 2, length-delimited. Each occurrence adds one element.
          // The immutable empty default is replaced by a mutable list on the first hit only.
          case 18:
            if ((mutableBits & 0x2) != 2)
            {
              this.notAcceptDirs_ = new ArrayList();
              mutableBits |= 2;
            }
            this.notAcceptDirs_.add(input.readMessage(ProtoLogin$NotAcceptDirectory.PARSER, extensionRegistry));
            break;
          // Tag 26 is (3 << 3) | 2: field 3, length-delimited, handled like field 2.
          case 26:
            if ((mutableBits & 0x4) != 4)
            {
              this.notAcceptFiles_ = new ArrayList();
              mutableBits |= 4;
            }
            this.notAcceptFiles_.add(input.readMessage(ProtoLogin$NotAcceptFile.PARSER, extensionRegistry));
            break;
          default:
            // Unrecognized tags are kept so they are written back out unchanged. A false return
            // means an end-group tag, which ends this message.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              done = true;
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly parsed message travels with the exception.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs even on failure, so the unfinished message attached to the exception also exposes
        // only read-only lists.
        if ((mutableBits & 0x2) == 2)
          this.notAcceptDirs_ = Collections.unmodifiableList(this.notAcceptDirs_);
        if ((mutableBits & 0x4) == 4)
          this.notAcceptFiles_ = Collections.unmodifiableList(this.notAcceptFiles_);
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    catch (Throwable e)
    {
      throw rethrowUnchecked(e);
    }
  }

  private ProtoLogin$FileFilterMessage(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoLogin$FileFilterMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_descriptor;
  }

  /**
   * An empty input yields exactly these values.
   */
  private void initFields()
  {
    this.fileFilterVersion_ = 0;
    this.notAcceptDirs_ = Collections.emptyList();
    this.notAcceptFiles_ = Collections.emptyList();
  }

  public static ProtoLogin$FileFilterMessage$Builder newBuilder()
  {
    return ProtoLogin$FileFilterMessage$Builder.create();
  }

  public static ProtoLogin$FileFilterMessage$Builder newBuilder(ProtoLogin$FileFilterMessage prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static ProtoLogin$FileFilterMessage parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseDelimitedFrom(input);
  }

  public static ProtoLogin$FileFilterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(data);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(input);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(input);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(input, extensionRegistry);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(data);
  }

  public static ProtoLogin$FileFilterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$FileFilterMessage)PARSER.parseFrom(data, extensionRegistry);
  }

  public ProtoLogin$FileFilterMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public int getFileFilterVersion()
  {
    return this.fileFilterVersion_;
  }

  public ProtoLogin$NotAcceptDirectory getNotAcceptDirs(int index)
  {
    return (ProtoLogin$NotAcceptDirectory)this.notAcceptDirs_.get(index);
  }

  public int getNotAcceptDirsCount()
  {
    return this.notAcceptDirs_.size();
  }

  /**
   * After parsing, this list cannot be modified. With no field 2 on the wire, it is an immutable
   * empty list.
   */
  public List getNotAcceptDirsList()
  {
    return this.notAcceptDirs_;
  }

  public ProtoLogin$NotAcceptDirectoryOrBuilder getNotAcceptDirsOrBuilder(int index)
  {
    return (ProtoLogin$NotAcceptDirectoryOrBuilder)this.notAcceptDirs_.get(index);
  }

  /**
   * The same list serves as the OrBuilder view, because each message element is its own OrBuilder.
   */
  public List getNotAcceptDirsOrBuilderList()
  {
    return this.notAcceptDirs_;
  }

  public ProtoLogin$NotAcceptFile getNotAcceptFiles(int index)
  {
    return (ProtoLogin$NotAcceptFile)this.notAcceptFiles_.get(index);
  }

  public int getNotAcceptFilesCount()
  {
    return this.notAcceptFiles_.size();
  }

  public List getNotAcceptFilesList()
  {
    return this.notAcceptFiles_;
  }

  public ProtoLogin$NotAcceptFileOrBuilder getNotAcceptFilesOrBuilder(int index)
  {
    return (ProtoLogin$NotAcceptFileOrBuilder)this.notAcceptFiles_.get(index);
  }

  public List getNotAcceptFilesOrBuilderList()
  {
    return this.notAcceptFiles_;
  }

  public Parser getParserForType()
  {
    return PARSER;
  }

  /**
   * Example: fileFilterVersion_ = 5 with both lists empty gives 1 tag byte + 1 varint byte = 2,
   * plus any unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // An unset version contributes nothing, even though the getter returns 0.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeInt32Size(1, this.fileFilterVersion_);
    for (int j = 0; j < this.notAcceptDirs_.size(); j++)
      size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.notAcceptDirs_.get(j));
    for (int k = 0; k < this.notAcceptFiles_.size(); k++)
      size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.notAcceptFiles_.get(k));
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public boolean hasFileFilterVersion()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_FileFilterMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$FileFilterMessage.class, ProtoLogin$FileFilterMessage$Builder.class);
  }

  /**
   * This message has no required fields, so the check always ends up true.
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

  public ProtoLogin$FileFilterMessage$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected ProtoLogin$FileFilterMessage$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new ProtoLogin$FileFilterMessage$Builder(parent);
  }

  public ProtoLogin$FileFilterMessage$Builder toBuilder()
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
    // Computes and caches the sizes first, which length-delimited writes of the nested messages
    // depend on.
    getSerializedSize();
    // Write order follows field number: 1, then 2, then 3, then unknown fields. It must match
    // getSerializedSize.
    if ((0x1 & this.bitField0_) == 1)
      output.writeInt32(1, this.fileFilterVersion_);
    for (int i = 0; i < this.notAcceptDirs_.size(); i++)
      output.writeMessage(2, (MessageLite)this.notAcceptDirs_.get(i));
    for (int j = 0; j < this.notAcceptFiles_.size(); j++)
      output.writeMessage(3, (MessageLite)this.notAcceptFiles_.get(j));
    getUnknownFields().writeTo(output);
  }

  // Throws any exception, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
