package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.zalrovia.openmaster.protobuf.BusinessLogin}
 */
public final class ProtoLogin$BusinessLogin extends
        GeneratedMessage implements ProtoLogin$BusinessLoginOrBuilder {
    /**
     * All static parseFrom and parseDelimitedFrom methods go through this parser. Each parse runs
     * the stream constructor, which rejects nothing for missing fields because none are required.
     */
    public static Parser<ProtoLogin$BusinessLogin> PARSER = new AbstractParser<ProtoLogin$BusinessLogin>() {
        public ProtoLogin$BusinessLogin parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return new ProtoLogin$BusinessLogin(input, extensionRegistry);
        }
    };
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    private static final ProtoLogin$BusinessLogin defaultInstance;

    static {
        // The default instance is built without parsing or a builder and then has its fields
        // zeroed. No presence bits are set, so every has...() on it returns false.
        defaultInstance = new ProtoLogin$BusinessLogin(true);
        defaultInstance.initFields();
    }

    /**
     * <code>optional int32 adVersion = 1;</code>
     */
    public static final int ADVERSION_FIELD_NUMBER = 1;
    /**
     * <code>optional int32 appFolderVersion = 2;</code>
     */
    public static final int APPFOLDERVERSION_FIELD_NUMBER = 2;
    /**
     * <code>optional int32 appFolderCheckSum = 3;</code>
     */
    public static final int APPFOLDERCHECKSUM_FIELD_NUMBER = 3;
    /**
     * <code>optional int32 fileFilterVersion = 4;</code>
     */
    public static final int FILEFILTERVERSION_FIELD_NUMBER = 4;
    /**
     * <code>optional int32 hotMsgVersion = 5;</code>
     */
    public static final int HOTMSGVERSION_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;
    /**
     * Presence bits: 0x01 adVersion, 0x02 appFolderVersion, 0x04 appFolderCheckSum, 0x08
     * fileFilterVersion, 0x10 hotMsgVersion. A clear bit means the field is absent. An absent
     * field is neither counted in the size nor written.
     */
    int bitField0_;
    int adVersion_;
    int appFolderVersion_;
    int appFolderCheckSum_;
    int fileFilterVersion_;
    int hotMsgVersion_;

    /**
     * Both caches use -1 for "not yet computed". The cached size stays valid only while the fields
     * are not changed after the message is built.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    private ProtoLogin$BusinessLogin(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input; any other tag packs the field number and wire
                // type as (number << 3) | type.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }

                    // Unrecognised tags are kept in unknownFields so they survive
                    // re-serialisation. This includes a known field number arriving with a
                    // non-varint wire type. parseUnknownField returns false on an end-group tag,
                    // which ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // This is field 1 as a varint: (1 << 3) | 0 = 8. The cases below follow the
                    // same rule, so field 2 gives 16 and field 5 gives 40.
                    case 8: {
                        // Presence is tracked apart from the value, so a 0 read from the wire
                        // still makes has...() return true.
                        bitField0_ |= 0x01;
                        adVersion_ = input.readInt32();
                        break;
                    }

                    case APPFOLDERVERSION_FIELD_NUMBER << 3: {
                        bitField0_ |= 0x02;
                        appFolderVersion_ = input.readInt32();
                        break;
                    }

                    case APPFOLDERCHECKSUM_FIELD_NUMBER << 3: {
                        bitField0_ |= 0x04;
                        appFolderCheckSum_ = input.readInt32();
                        break;
                    }

                    case FILEFILTERVERSION_FIELD_NUMBER << 3: {
                        bitField0_ |= 0x08;
                        fileFilterVersion_ = input.readInt32();
                        break;
                    }

                    case HOTMSGVERSION_FIELD_NUMBER << 3: {
                        bitField0_ |= 0x10;
                        hotMsgVersion_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed message is attached so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped so every parse failure surfaces as
            // InvalidProtocolBufferException.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs even on failure, so the unfinished message attached above still has
            // unknownFields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Use ProtoLogin$BusinessLogin.newBuilder() to construct.
    private ProtoLogin$BusinessLogin(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * This constructor is used only for the default instance. It shares the empty UnknownFieldSet,
     * and field values are set afterwards by initFields.
     */
    private ProtoLogin$BusinessLogin(boolean noInit) {
        this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoLogin$BusinessLogin getDefaultInstance() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_descriptor;
    }

    /**
     * Zero is the int32 default. bitField0_ is not touched, so has...() reports presence only for
     * fields actually read or set.
     */
    private void initFields() {
        adVersion_ = 0;
        appFolderVersion_ = 0;
        appFolderCheckSum_ = 0;
        fileFilterVersion_ = 0;
        hotMsgVersion_ = 0;
    }

    public static ProtoLogin$BusinessLogin$Builder newBuilder() {
        return ProtoLogin$BusinessLogin$Builder.create();
    }

    public static ProtoLogin$BusinessLogin$Builder newBuilder(ProtoLogin$BusinessLogin prototype) {
        // The result starts as a copy of the prototype's fields and unknown fields; later builder
        // changes do not affect the prototype.
        return newBuilder().mergeFrom(prototype);
    }

    public static ProtoLogin$BusinessLogin parseDelimitedFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProtoLogin$BusinessLogin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoLogin$BusinessLogin parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoLogin$BusinessLogin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoLogin$BusinessLogin parseFrom(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoLogin$BusinessLogin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$BusinessLogin parseFrom(InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ProtoLogin$BusinessLogin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$BusinessLogin parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoLogin$BusinessLogin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * <code>optional int32 adVersion = 1;</code>
     */
    public int getAdVersion() {
        return adVersion_;
    }

    /**
     * <code>optional int32 appFolderCheckSum = 3;</code>
     */
    public int getAppFolderCheckSum() {
        return appFolderCheckSum_;
    }

    /**
     * <code>optional int32 appFolderVersion = 2;</code>
     */
    public int getAppFolderVersion() {
        return appFolderVersion_;
    }

    @Override
    public ProtoLogin$BusinessLogin getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * <code>optional int32 fileFilterVersion = 4;</code>
     */
    public int getFileFilterVersion() {
        return fileFilterVersion_;
    }

    /**
     * <code>optional int32 hotMsgVersion = 5;</code>
     */
    public int getHotMsgVersion() {
        return hotMsgVersion_;
    }

    public Parser<ProtoLogin$BusinessLogin> getParserForType() {
        return PARSER;
    }

    /**
     * Negative int32 values are sign-extended to a 10-byte varint. For example, field 1 holding
     * 150 costs 1 tag byte + 2 value bytes = 3, while field 1 holding -1 costs 1 + 10 = 11.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x01) == 0x01)) {
            size += CodedOutputStream
                    .computeInt32Size(ADVERSION_FIELD_NUMBER, adVersion_);
        }
        if (((bitField0_ & 0x02) == 0x02)) {
            size += CodedOutputStream
                    .computeInt32Size(APPFOLDERVERSION_FIELD_NUMBER, appFolderVersion_);
        }
        if (((bitField0_ & 0x04) == 0x04)) {
            size += CodedOutputStream
                    .computeInt32Size(APPFOLDERCHECKSUM_FIELD_NUMBER, appFolderCheckSum_);
        }
        if (((bitField0_ & 0x08) == 0x08)) {
            size += CodedOutputStream
                    .computeInt32Size(FILEFILTERVERSION_FIELD_NUMBER, fileFilterVersion_);
        }
        if (((bitField0_ & 0x10) == 0x10)) {
            size += CodedOutputStream
                    .computeInt32Size(HOTMSGVERSION_FIELD_NUMBER, hotMsgVersion_);
        }
        // Unknown fields kept from parsing count toward the size, because writeTo emits them as
        // well.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * <code>optional int32 adVersion = 1;</code>
     */
    public boolean hasAdVersion() {
        return ((bitField0_ & 0x01) == 0x01);
    }

    /**
     * <code>optional int32 appFolderCheckSum = 3;</code>
     */
    public boolean hasAppFolderCheckSum() {
        return ((bitField0_ & 0x04) == 0x04);
    }

    /**
     * <code>optional int32 appFolderVersion = 2;</code>
     */
    public boolean hasAppFolderVersion() {
        return ((bitField0_ & 0x02) == 0x02);
    }

    /**
     * <code>optional int32 fileFilterVersion = 4;</code>
     */
    public boolean hasFileFilterVersion() {
        return ((bitField0_ & 0x08) == 0x08);
    }

    /**
     * <code>optional int32 hotMsgVersion = 5;</code>
     */
    public boolean hasHotMsgVersion() {
        return ((bitField0_ & 0x10) == 0x10);
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_BusinessLogin_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoLogin$BusinessLogin.class, ProtoLogin$BusinessLogin$Builder.class);
    }

    /**
     * This message has no required fields, so the check always succeeds and caches 1. No path here
     * ever stores 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public ProtoLogin$BusinessLogin$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ProtoLogin$BusinessLogin$Builder newBuilderForType(
            BuilderParent parent) {
        ProtoLogin$BusinessLogin$Builder builder = new ProtoLogin$BusinessLogin$Builder(parent);
        return builder;
    }

    public ProtoLogin$BusinessLogin$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This fills the size cache before writing. Output order is ascending field number,
        // followed by the unknown fields.
        getSerializedSize();
        if (((bitField0_ & 0x01) == 0x01)) {
            output.writeInt32(ADVERSION_FIELD_NUMBER, adVersion_);
        }
        if (((bitField0_ & 0x02) == 0x02)) {
            output.writeInt32(APPFOLDERVERSION_FIELD_NUMBER, appFolderVersion_);
        }
        if (((bitField0_ & 0x04) == 0x04)) {
            output.writeInt32(APPFOLDERCHECKSUM_FIELD_NUMBER, appFolderCheckSum_);
        }
        if (((bitField0_ & 0x08) == 0x08)) {
            output.writeInt32(FILEFILTERVERSION_FIELD_NUMBER, fileFilterVersion_);
        }
        if (((bitField0_ & 0x10) == 0x10)) {
            output.writeInt32(HOTMSGVERSION_FIELD_NUMBER, hotMsgVersion_);
        }
        getUnknownFields().writeTo(output);
    }
}
