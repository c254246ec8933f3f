package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with singular fields parentDir (1), targetDir (2) and maxLength (3), and the
 * repeated string field excludeDirs (4). The field numbers are baked into the wire tags below.
 */
public final class ProtoLogin$NotAcceptDirectory extends GeneratedMessage implements ProtoLogin$NotAcceptDirectoryOrBuilder
{
  private static final ProtoLogin$NotAcceptDirectory defaultInstance;
  public static final int EXCLUDEDIRS_FIELD_NUMBER = 4;
  public static final int MAXLENGTH_FIELD_NUMBER = 3;
  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to this parser.
   */
  public static Parser<ProtoLogin$NotAcceptDirectory> PARSER = new ProtoLogin$NotAcceptDirectory$1();
  public static final int PARENTDIR_FIELD_NUMBER = 1;
  public static final int TARGETDIR_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 1 is parentDir, 2 is targetDir, 4 is maxLength. excludeDirs has no bit, so an
   * empty list means absent.
   */
  int bitField0_;
  LazyStringList excludeDirs_;
  int maxLength_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Holds either a String or a ByteString; the accessors convert between them and cache the
   * result.
   */
  Object parentDir_;
  Object targetDir_;
  private final UnknownFieldSet unknownFields;

  static
  {
    defaultInstance = new ProtoLogin$NotAcceptDirectory(true);
    defaultInstance.initFields();
  }

  /**
   * Parsing constructor. It starts from the defaults and overwrites each field as its tag arrives,
   * so a later occurrence of a singular field wins.
   */
  private ProtoLogin$NotAcceptDirectory(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    initFields();
    int i = 0;
    int j = 0;
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      while (i == 0)
      {
        // A tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is length-delimited
        // field 1, and 24 = 3<<3|0 is varint field 3.
        int k = paramCodedInputStream.readTag();
        switch (k)
        {
        case 0:
          // end of input
          i = 1;
          break;
        case 10:
          ByteString localParentDir = paramCodedInputStream.readBytes();
          this.bitField0_ |= 1;
          this.parentDir_ = localParentDir;
          break;
        case 18:
          ByteString localTargetDir = paramCodedInputStream.readBytes();
          this.bitField0_ |= 2;
          this.targetDir_ = localTargetDir;
          break;
        case 24:
          this.bitField0_ |= 4;
          this.maxLength_ = paramCodedInputStream.readInt32();
          break;
        case 34:
          ByteString localExcludeDir = paramCodedInputStream.readBytes();
          // Bit 8 of j records that this parse has its own list. initFields leaves the shared
          // EMPTY list in place, which must never be appended to.
          if ((j & 0x8) != 8)
          {
            this.excludeDirs_ = new LazyStringArrayList();
            j |= 8;
          }
          this.excludeDirs_.add(localExcludeDir);
          break;
        default:
          // parseUnknownField returns false on an end-group tag, which ends this message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, k))
            i = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Attaches the partially built message so the caller can inspect what was read before the
      // failure.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // This block runs on both success and failure, so even a partial message gets a read-only
      // list and its unknown fields.
      if ((j & 0x8) == 8)
        this.excludeDirs_ = this.excludeDirs_.getUnmodifiableView();
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  private ProtoLogin$NotAcceptDirectory(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Used only for the default instance. Field defaults are applied by the static block afterwards.
   */
  private ProtoLogin$NotAcceptDirectory(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ProtoLogin$NotAcceptDirectory getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_descriptor;
  }

  private void initFields()
  {
    // Defaults for unset fields: empty strings, zero, and the shared empty list.
    this.parentDir_ = "";
    this.targetDir_ = "";
    this.maxLength_ = 0;
    this.excludeDirs_ = LazyStringArrayList.EMPTY;
  }

  public static ProtoLogin$NotAcceptDirectory$Builder newBuilder()
  {
    return ProtoLogin$NotAcceptDirectory$Builder.create();
  }

  public static ProtoLogin$NotAcceptDirectory$Builder newBuilder(ProtoLogin$NotAcceptDirectory paramNotAcceptDirectory)
  {
    return newBuilder().mergeFrom(paramNotAcceptDirectory);
  }

  public static ProtoLogin$NotAcceptDirectory parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static ProtoLogin$NotAcceptDirectory parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramByteString);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramCodedInputStream);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramInputStream);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramArrayOfByte);
  }

  public static ProtoLogin$NotAcceptDirectory parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (ProtoLogin$NotAcceptDirectory)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  public ProtoLogin$NotAcceptDirectory getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public String getExcludeDirs(int paramInt)
  {
    return (String)this.excludeDirs_.get(paramInt);
  }

  public ByteString getExcludeDirsBytes(int paramInt)
  {
    return this.excludeDirs_.getByteString(paramInt);
  }

  public int getExcludeDirsCount()
  {
    return this.excludeDirs_.size();
  }

  public ProtocolStringList getExcludeDirsList()
  {
    return this.excludeDirs_;
  }

  public int getMaxLength()
  {
    return this.maxLength_;
  }

  public String getParentDir()
  {
    Object localObject = this.parentDir_;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
    }
    else
    {
      ByteString localByteString = (ByteString)localObject;
      str = localByteString.toStringUtf8();
      // Caches the String only when the bytes are valid UTF-8. Otherwise the raw bytes stay so
      // re-serializing reproduces them exactly.
      if (localByteString.isValidUtf8())
        this.parentDir_ = str;
    }
    return str;
  }

  public ByteString getParentDirBytes()
  {
    ByteString localByteString;
    Object localObject = this.parentDir_;
    if ((localObject instanceof String))
    {
      // Caches the encoded form so later size and write calls do not re-encode it.
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.parentDir_ = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  public Parser<ProtoLogin$NotAcceptDirectory> getParserForType()
  {
    return PARSER;
  }

  /**
   * Memoized because the message is immutable; -1 means the size has not been computed yet.
   */
  public int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    if (j != -1)
      return j;
    j = 0;
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getParentDirBytes());
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getTargetDirBytes());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeInt32Size(3, this.maxLength_);
    int k = 0;
    for (int i = 0; i < this.excludeDirs_.size(); i++)
    {
      ByteString localByteString = this.excludeDirs_.getByteString(i);
      // Element sizes here exclude the tag. Tag 34 fits in one byte, so one byte per element is
      // added below. For example, ["a","bc"] gives (1+1)+(1+2)=5 plus 2 tag bytes, which is 7.
      k += CodedOutputStream.computeBytesSizeNoTag(localByteString);
    }
    j += k;
    j += 1 * getExcludeDirsList().size();
    // Unknown fields are counted and written back, so data from newer senders survives a round
    // trip.
    j += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = j;
    return j;
  }

  public String getTargetDir()
  {
    Object localObject = this.targetDir_;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
    }
    else
    {
      ByteString localByteString = (ByteString)localObject;
      str = localByteString.toStringUtf8();
      // Same caching rule as getParentDir: invalid UTF-8 keeps the raw bytes.
      if (localByteString.isValidUtf8())
        this.targetDir_ = str;
    }
    return str;
  }

  public ByteString getTargetDirBytes()
  {
    ByteString localByteString;
    Object localObject = this.targetDir_;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.targetDir_ = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public boolean hasMaxLength()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public boolean hasParentDir()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public boolean hasTargetDir()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_NotAcceptDirectory_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$NotAcceptDirectory.class, ProtoLogin$NotAcceptDirectory$Builder.class);
  }

  /**
   * The message has no required fields, so this always ends up returning true.
   */
  public final boolean isInitialized()
  {
    byte j = this.memoizedIsInitialized;
    if (j == 1)
      return true;
    if (j == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public ProtoLogin$NotAcceptDirectory$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected ProtoLogin$NotAcceptDirectory$Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new ProtoLogin$NotAcceptDirectory$Builder(paramBuilderParent);
  }

  public ProtoLogin$NotAcceptDirectory$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Called to fill the memoized size before writing; the returned value is not needed here.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeBytes(1, getParentDirBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getTargetDirBytes());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeInt32(3, this.maxLength_);
    // Each element is written with its own tag 4, in list order. An empty list writes nothing.
    for (int i = 0; i < this.excludeDirs_.size(); i++)
      paramCodedOutputStream.writeBytes(4, this.excludeDirs_.getByteString(i));
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
