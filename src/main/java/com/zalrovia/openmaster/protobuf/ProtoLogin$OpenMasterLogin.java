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

public final class ProtoLogin$OpenMasterLogin extends
        GeneratedMessage implements ProtoLogin$OpenMasterLoginOrBuilder {
    // Use ProtoLogin$OpenMasterLogin.newBuilder() to construct.
    private ProtoLogin$OpenMasterLogin(GeneratedMessage$Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It skips all parsing and builder state.
     */
    private ProtoLogin$OpenMasterLogin(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ProtoLogin$OpenMasterLogin defaultInstance;

    public static ProtoLogin$OpenMasterLogin getDefaultInstance() {
        return defaultInstance;
    }

    public ProtoLogin$OpenMasterLogin getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ProtoLogin$OpenMasterLogin(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before reading, so any field absent from the input keeps its default.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Each other tag is (field number << 3) | wire
                // type, so 10, 18 and 26 are fields 1, 2 and 3 sent length-delimited (wire type
                // 2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept so re-serializing does not drop them. A
                        // false return (an end-group tag) also ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        guid_ = bs;
                        break;
                    }
                    case 18: {
                        ProtoLogin$UserBase$Builder subBuilder = null;
                        // When field 2 occurs more than once in the input, the later copy is
                        // merged into the earlier one rather than replacing it. A repeated field 1
                        // simply keeps the last value.
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = userbase_.toBuilder();
                        }
                        userbase_ = (ProtoLogin$UserBase) input.readMessage(ProtoLogin$UserBase.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(userbase_);
                            userbase_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        ProtoLogin$BusinessLogin$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = businessLogin_.toBuilder();
                        }
                        businessLogin_ = (ProtoLogin$BusinessLogin) input.readMessage(ProtoLogin$BusinessLogin.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(businessLogin_);
                            businessLogin_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLogin_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoLogin$OpenMasterLogin.class, ProtoLogin$OpenMasterLogin$Builder.class);
    }

    public static Parser PARSER = new ProtoLogin$OpenMasterLogin$1();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 guid, 0x2 userbase, 0x4 businessLogin. Only fields whose bit is set are
     * written or counted in the size.
     */
    int bitField0_;
    public static final int GUID_FIELD_NUMBER = 1;
    Object guid_;

    public boolean hasGuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getGuid() {
        Object ref = guid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Invalid input is
            // decoded again on each call, and getGuidBytes still returns the original bytes.
            if (bs.isValidUtf8()) {
                guid_ = s;
            }
            return s;
        }
    }

    public ByteString
    getGuidBytes() {
        Object ref = guid_;
        // The UTF-8 encoding replaces the cached String, so later serialization reuses it instead
        // of re-encoding.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            guid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USERBASE_FIELD_NUMBER = 2;
    ProtoLogin$UserBase userbase_;

    public boolean hasUserbase() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ProtoLogin$UserBase getUserbase() {
        return userbase_;
    }

    public ProtoLogin$UserBaseOrBuilder getUserbaseOrBuilder() {
        return userbase_;
    }

    public static final int BUSINESSLOGIN_FIELD_NUMBER = 3;
    ProtoLogin$BusinessLogin businessLogin_;

    public boolean hasBusinessLogin() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ProtoLogin$BusinessLogin getBusinessLogin() {
        return businessLogin_;
    }

    public ProtoLogin$BusinessLoginOrBuilder getBusinessLoginOrBuilder() {
        return businessLogin_;
    }

    /**
     * Defaults for absent fields, so the getters return "" or a default instance instead of null.
     * Use the has* methods to tell an unset field from a default value.
     */
    private void initFields() {
        guid_ = "";
        userbase_ = ProtoLogin$UserBase.getDefaultInstance();
        businessLogin_ = ProtoLogin$BusinessLogin.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    /**
     * There are no required fields to check, so after the first call this always returns true. -1
     * means not yet evaluated.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Sizes are computed and memoized first, because writeMessage prefixes each nested message
        // with its length.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getGuidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, userbase_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, businessLogin_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * The cached size stays valid because fields do not change after construction. -1 means not
     * yet computed.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getGuidBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, userbase_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(3, businessLogin_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement form rather than these
        // fields.
        return super.writeReplace();
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(data);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(data);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(input);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLogin parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseDelimitedFrom(input);
    }

    public static ProtoLogin$OpenMasterLogin parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(input);
    }

    public static ProtoLogin$OpenMasterLogin parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLogin) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLogin$Builder newBuilder() {
        return ProtoLogin$OpenMasterLogin$Builder.create();
    }

    public ProtoLogin$OpenMasterLogin$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The copy starts from an empty builder and then merges the prototype, including its unknown
     * fields.
     */
    public static ProtoLogin$OpenMasterLogin$Builder newBuilder(ProtoLogin$OpenMasterLogin prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProtoLogin$OpenMasterLogin$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ProtoLogin$OpenMasterLogin$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        ProtoLogin$OpenMasterLogin$Builder builder = new ProtoLogin$OpenMasterLogin$Builder(parent);
        return builder;
    }

    static {
        // The default instance needs initFields so its getters return defaults rather than null.
        defaultInstance = new ProtoLogin$OpenMasterLogin(true);
        defaultInstance.initFields();
    }
}
