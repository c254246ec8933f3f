package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Message with twelve optional fields: strings for numbers 1, 6, 7, 9, 10, 11, 12 and int32 values
 * for 2, 3, 4, 5, 8. Each field has a presence bit, so a field explicitly set to its default value
 * is still told apart from one never set.
 */
public final class UserBase extends
        GeneratedMessage implements UserBaseOrBuilder {
    // Use UserBase.newBuilder() to construct.
    private UserBase(GeneratedMessage.Builder builder) {
        // The fields themselves are assigned afterwards by buildPartial.
        super(builder);
        // Keeps the unknown fields the builder collected, so writeTo emits them again.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored, and the string fields stay null
     * until the static block calls initFields.
     */
    private UserBase(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final UserBase defaultInstance;

    public static UserBase getDefaultInstance() {
        return defaultInstance;
    }

    public UserBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. Fields may arrive in any order and may repeat; a
     * repeated field overwrites the earlier value, since each case simply assigns. Field numbers
     * this class does not know are kept in unknownFields rather than dropped.
     */
    private UserBase(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be in place before reading, because absent fields are never assigned
        // below.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type. A tag of 0 means
                // the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unknown tags are stored. A false result means an end-group tag was read,
                    // which also ends this message.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited. The raw bytes are kept and
                    // only decoded to a String when read.
                    case 10: {
                        ByteString bs = input.readBytes();
                        // The presence bit is set so writeTo emits the field even when its value
                        // is empty.
                        bitField0_ |= 0x00000001;
                        versionName_ = bs;
                        break;
                    }
                    // 16 = (2 << 3) | 0: field 2, varint.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        versionCode_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        buildNumber_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        screenWidth_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        screenHeight_ = input.readInt32();
                        break;
                    }
                    case 50: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000020;
                        deviceName_ = bs;
                        break;
                    }
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000040;
                        deviceOS_ = bs;
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        apiLevel_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000100;
                        channel_ = bs;
                        break;
                    }
                    case 82: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000200;
                        mac_ = bs;
                        break;
                    }
                    case 90: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000400;
                        imei_ = bs;
                        break;
                    }
                    // 98 = (12 << 3) | 2: field 12. A tag with a known number but another wire
                    // type falls to default and is kept as unknown.
                    case 98: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000800;
                        apn_ = bs;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so callers can merge what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are rethrown as the parser's exception type, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above still has its unknown
            // fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_fieldAccessorTable
                .ensureFieldAccessorsInitialized(UserBase.class, Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser.
     */
    public static Parser<UserBase> PARSER = new AbstractParser<UserBase>() {
        @Override
        public UserBase parsePartialFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UserBase(input, extensionRegistry);
        }
    };

    @Override
    public Parser<UserBase> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: bit (n - 1) belongs to field n, e.g. field 12 uses 0x00000800 = 1 << 11. Only
     * fields with their bit set are written and sized.
     */
    int bitField0_;

    public static final int VERSIONNAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString from parsing. The getters below convert between
     * the two and cache the result.
     */
    Object versionName_;

    public boolean hasVersionName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes lazily. The String is cached only when the bytes are valid UTF-8. Otherwise the
     * original bytes stay, so getVersionNameBytes still returns them unchanged, and each call
     * decodes again with replacement characters.
     */
    public String getVersionName() {
        Object ref = versionName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                versionName_ = s;
            }
            return s;
        }
    }

    /**
     * Replaces a cached String with its UTF-8 bytes; sizing and writing use this form.
     */
    public ByteString getVersionNameBytes() {
        Object ref = versionName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            versionName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VERSIONCODE_FIELD_NUMBER = 2;
    /**
     * getVersionCode returns 0 when unset; hasVersionCode tells that apart from an explicit 0.
     */
    int versionCode_;

    public boolean hasVersionCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getVersionCode() {
        return versionCode_;
    }

    public static final int BUILDNUMBER_FIELD_NUMBER = 3;
    int buildNumber_;

    public boolean hasBuildNumber() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getBuildNumber() {
        return buildNumber_;
    }

    public static final int SCREENWIDTH_FIELD_NUMBER = 4;
    int screenWidth_;

    public boolean hasScreenWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getScreenWidth() {
        return screenWidth_;
    }

    public static final int SCREENHEIGHT_FIELD_NUMBER = 5;
    int screenHeight_;

    public boolean hasScreenHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public int getScreenHeight() {
        return screenHeight_;
    }

    public static final int DEVICENAME_FIELD_NUMBER = 6;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object deviceName_;

    public boolean hasDeviceName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public String getDeviceName() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                deviceName_ = s;
            }
            return s;
        }
    }

    public ByteString getDeviceNameBytes() {
        Object ref = deviceName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            deviceName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICEOS_FIELD_NUMBER = 7;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object deviceOS_;

    public boolean hasDeviceOS() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public String getDeviceOS() {
        Object ref = deviceOS_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                deviceOS_ = s;
            }
            return s;
        }
    }

    public ByteString getDeviceOSBytes() {
        Object ref = deviceOS_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            deviceOS_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int APILEVEL_FIELD_NUMBER = 8;
    int apiLevel_;

    public boolean hasApiLevel() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public int getApiLevel() {
        return apiLevel_;
    }

    public static final int CHANNEL_FIELD_NUMBER = 9;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object channel_;

    public boolean hasChannel() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public String getChannel() {
        Object ref = channel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                channel_ = s;
            }
            return s;
        }
    }

    public ByteString getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            channel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MAC_FIELD_NUMBER = 10;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object mac_;

    public boolean hasMac() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public String getMac() {
        Object ref = mac_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mac_ = s;
            }
            return s;
        }
    }

    public ByteString getMacBytes() {
        Object ref = mac_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            mac_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int IMEI_FIELD_NUMBER = 11;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object imei_;

    public boolean hasImei() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public String getImei() {
        Object ref = imei_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                imei_ = s;
            }
            return s;
        }
    }

    public ByteString getImeiBytes() {
        Object ref = imei_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            imei_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int APN_FIELD_NUMBER = 12;
    /**
     * Same String or ByteString holding and caching rule as versionName_.
     */
    Object apn_;

    public boolean hasApn() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public String getApn() {
        Object ref = apn_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                apn_ = s;
            }
            return s;
        }
    }

    public ByteString getApnBytes() {
        Object ref = apn_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            apn_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets each field to its default: "" for strings and 0 for ints. Presence bits are untouched,
     * so the has-methods still report unset.
     */
    private void initFields() {
        versionName_ = "";
        versionCode_ = 0;
        buildNumber_ = 0;
        screenWidth_ = 0;
        screenHeight_ = 0;
        deviceName_ = "";
        deviceOS_ = "";
        apiLevel_ = 0;
        channel_ = "";
        mac_ = "";
        imei_ = "";
        apn_ = "";
    }

    /**
     * -1 means not yet checked, 1 initialized, 0 not. There are no required fields, so the check
     * always ends in true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        // Computes and caches the total size first. This also turns each set string field into its
        // ByteString form, so the writes below reuse those bytes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getVersionNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, versionCode_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, buildNumber_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, screenWidth_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, screenHeight_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getDeviceNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getDeviceOSBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, apiLevel_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getChannelBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getMacBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(11, getImeiBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getApnBytes());
        }
        // Unknown fields from parsing are written back, so a round trip keeps data this class does
        // not understand.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Once stored the size is never recomputed, so it relies on the
     * fields not changing after the first call.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Sum of tag plus payload for each set field. For example, versionCode 300 takes 1 tag byte +
     * 2 varint bytes = 3. A negative int32 takes 1 + 10 = 11, since it is sign-extended to 64
     * bits. versionName "1.0" takes 1 tag + 1 length + 3 = 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getVersionNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt32Size(2, versionCode_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt32Size(3, buildNumber_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeInt32Size(4, screenWidth_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeInt32Size(5, screenHeight_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getDeviceNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getDeviceOSBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeInt32Size(8, apiLevel_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(9, getChannelBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBytesSize(10, getMacBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeBytesSize(11, getImeiBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBytesSize(12, getApnBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization goes through the superclass replacement object, which carries the encoded
     * bytes rather than these fields.
     */
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static UserBase parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserBase parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserBase parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserBase parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserBase parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UserBase parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes. Returns null if the stream is already at
     * its end.
     */
    public static UserBase parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static UserBase parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static UserBase parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static UserBase parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the fields set in prototype; unset ones stay at their defaults.
     */
    public static Builder newBuilder(UserBase prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, which it notifies through onChanged when it changes.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable builder with its own presence bits and field copies. build and buildPartial copy
     * them into a new UserBase, so the builder can be reused afterwards.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements UserBaseOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(UserBase.class,
                            Builder.class);
        }

        // Construct using UserBase.newBuilder()
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        private static Builder create() {
            return new Builder();
        }

        /**
         * Resets every value and clears its presence bit, giving the same state as a new builder.
         */
        public Builder clear() {
            super.clear();
            versionName_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            versionCode_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            buildNumber_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            screenWidth_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            screenHeight_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            deviceName_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            deviceOS_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            apiLevel_ = 0;
            bitField0_ = (bitField0_ & ~0x00000080);
            channel_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            mac_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            imei_ = "";
            bitField0_ = (bitField0_ & ~0x00000400);
            apn_ = "";
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
        }

        /**
         * Copies by building a partial message and merging it into a fresh builder; presence bits
         * and unknown fields carry over.
         */
        public Builder clone() {
            return create().mergeFrom(buildPartial());
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_UserBase_descriptor;
        }

        public UserBase getDefaultInstanceForType() {
            return UserBase.getDefaultInstance();
        }

        /**
         * The check fails only for missing required fields. This message has none, so it never
         * throws here.
         */
        public UserBase build() {
            UserBase result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every value, set or not, but carries presence bits only for set fields. Unset
         * fields therefore land as their defaults with has-methods false. String fields share the
         * same String or ByteString object.
         */
        public UserBase buildPartial() {
            UserBase result = new UserBase(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.versionName_ = versionName_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.versionCode_ = versionCode_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
            }
            result.buildNumber_ = buildNumber_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
            }
            result.screenWidth_ = screenWidth_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
            }
            result.screenHeight_ = screenHeight_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
            }
            result.deviceName_ = deviceName_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                to_bitField0_ |= 0x00000040;
            }
            result.deviceOS_ = deviceOS_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                to_bitField0_ |= 0x00000080;
            }
            result.apiLevel_ = apiLevel_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                to_bitField0_ |= 0x00000100;
            }
            result.channel_ = channel_;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                to_bitField0_ |= 0x00000200;
            }
            result.mac_ = mac_;
            if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                to_bitField0_ |= 0x00000400;
            }
            result.imei_ = imei_;
            if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                to_bitField0_ |= 0x00000800;
            }
            result.apn_ = apn_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * Other message types go through the generic field-by-field merge of the base class.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof UserBase) {
                return mergeFrom((UserBase) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Set fields in other overwrite this builder's values, and unset fields leave them alone.
         * Unknown fields are merged, not replaced.
         */
        public Builder mergeFrom(UserBase other) {
            // The default instance has nothing set, so merging it would change nothing.
            if (other == UserBase.getDefaultInstance())
                return this;
            if (other.hasVersionName()) {
                bitField0_ |= 0x00000001;
                // Copies the stored object as is, String or ByteString, without decoding it.
                versionName_ = other.versionName_;
                onChanged();
            }
            if (other.hasVersionCode()) {
                setVersionCode(other.getVersionCode());
            }
            if (other.hasBuildNumber()) {
                setBuildNumber(other.getBuildNumber());
            }
            if (other.hasScreenWidth()) {
                setScreenWidth(other.getScreenWidth());
            }
            if (other.hasScreenHeight()) {
                setScreenHeight(other.getScreenHeight());
            }
            if (other.hasDeviceName()) {
                bitField0_ |= 0x00000020;
                deviceName_ = other.deviceName_;
                onChanged();
            }
            if (other.hasDeviceOS()) {
                bitField0_ |= 0x00000040;
                deviceOS_ = other.deviceOS_;
                onChanged();
            }
            if (other.hasApiLevel()) {
                setApiLevel(other.getApiLevel());
            }
            if (other.hasChannel()) {
                bitField0_ |= 0x00000100;
                channel_ = other.channel_;
                onChanged();
            }
            if (other.hasMac()) {
                bitField0_ |= 0x00000200;
                mac_ = other.mac_;
                onChanged();
            }
            if (other.hasImei()) {
                bitField0_ |= 0x00000400;
                imei_ = other.imei_;
                onChanged();
            }
            if (other.hasApn()) {
                bitField0_ |= 0x00000800;
                apn_ = other.apn_;
                onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error, the fields read before the failure are still merged into this builder
         * by the finally block, then the error propagates.
         */
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            UserBase parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input,
                        extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message was attached by the parsing constructor.
                parsedMessage = (UserBase) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same bit layout as the message's bitField0_.
         */
        private int bitField0_;
        private Object versionName_ = "";

        public boolean hasVersionName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Unlike the message getter, this caches the decoded String even when the bytes are not
         * valid UTF-8. A later getVersionNameBytes then returns the re-encoded text, not the
         * original bytes.
         */
        public String getVersionName() {
            Object ref = versionName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                versionName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getVersionNameBytes() {
            Object ref = versionName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                versionName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * null is refused because a stored null would make the getters and writeTo throw later.
         */
        public Builder setVersionName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            versionName_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, "", and clears the presence bit, so writeTo
         * skips the field.
         */
        public Builder clearVersionName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            versionName_ = getDefaultInstance().getVersionName();
            onChanged();
            return this;
        }

        /**
         * Package-private and without a null check. Stores the bytes as given, with no UTF-8
         * check.
         */
        void setVersionName(ByteString value) {
            bitField0_ |= 0x00000001;
            versionName_ = value;
            onChanged();
        }

        private int versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getVersionCode() {
            return versionCode_;
        }

        /**
         * Any int is accepted; negative values are written as 10-byte varints.
         */
        public Builder setVersionCode(int value) {
            bitField0_ |= 0x00000002;
            versionCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersionCode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            versionCode_ = 0;
            onChanged();
            return this;
        }

        private int buildNumber_;

        public boolean hasBuildNumber() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getBuildNumber() {
            return buildNumber_;
        }

        public Builder setBuildNumber(int value) {
            bitField0_ |= 0x00000004;
            buildNumber_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuildNumber() {
            bitField0_ = (bitField0_ & ~0x00000004);
            buildNumber_ = 0;
            onChanged();
            return this;
        }

        private int screenWidth_;

        public boolean hasScreenWidth() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getScreenWidth() {
            return screenWidth_;
        }

        public Builder setScreenWidth(int value) {
            bitField0_ |= 0x00000008;
            screenWidth_ = value;
            onChanged();
            return this;
        }

        public Builder clearScreenWidth() {
            bitField0_ = (bitField0_ & ~0x00000008);
            screenWidth_ = 0;
            onChanged();
            return this;
        }

        private int screenHeight_;

        public boolean hasScreenHeight() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getScreenHeight() {
            return screenHeight_;
        }

        public Builder setScreenHeight(int value) {
            bitField0_ |= 0x00000010;
            screenHeight_ = value;
            onChanged();
            return this;
        }

        public Builder clearScreenHeight() {
            bitField0_ = (bitField0_ & ~0x00000010);
            screenHeight_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object deviceName_ = "";

        public boolean hasDeviceName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getDeviceName() {
            Object ref = deviceName_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                deviceName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getDeviceNameBytes() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setDeviceName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            deviceName_ = value;
            onChanged();
            return this;
        }

        public Builder clearDeviceName() {
            bitField0_ = (bitField0_ & ~0x00000020);
            deviceName_ = getDefaultInstance().getDeviceName();
            onChanged();
            return this;
        }

        void setDeviceName(ByteString value) {
            bitField0_ |= 0x00000020;
            deviceName_ = value;
            onChanged();
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object deviceOS_ = "";

        public boolean hasDeviceOS() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getDeviceOS() {
            Object ref = deviceOS_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                deviceOS_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getDeviceOSBytes() {
            Object ref = deviceOS_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                deviceOS_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setDeviceOS(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            deviceOS_ = value;
            onChanged();
            return this;
        }

        public Builder clearDeviceOS() {
            bitField0_ = (bitField0_ & ~0x00000040);
            deviceOS_ = getDefaultInstance().getDeviceOS();
            onChanged();
            return this;
        }

        void setDeviceOS(ByteString value) {
            bitField0_ |= 0x00000040;
            deviceOS_ = value;
            onChanged();
        }

        private int apiLevel_;

        public boolean hasApiLevel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getApiLevel() {
            return apiLevel_;
        }

        public Builder setApiLevel(int value) {
            bitField0_ |= 0x00000080;
            apiLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearApiLevel() {
            bitField0_ = (bitField0_ & ~0x00000080);
            apiLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object channel_ = "";

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public String getChannel() {
            Object ref = channel_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                channel_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setChannel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            channel_ = value;
            onChanged();
            return this;
        }

        public Builder clearChannel() {
            bitField0_ = (bitField0_ & ~0x00000100);
            channel_ = getDefaultInstance().getChannel();
            onChanged();
            return this;
        }

        void setChannel(ByteString value) {
            bitField0_ |= 0x00000100;
            channel_ = value;
            onChanged();
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object mac_ = "";

        public boolean hasMac() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public String getMac() {
            Object ref = mac_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                mac_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getMacBytes() {
            Object ref = mac_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mac_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setMac(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            mac_ = value;
            onChanged();
            return this;
        }

        public Builder clearMac() {
            bitField0_ = (bitField0_ & ~0x00000200);
            mac_ = getDefaultInstance().getMac();
            onChanged();
            return this;
        }

        void setMac(ByteString value) {
            bitField0_ |= 0x00000200;
            mac_ = value;
            onChanged();
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object imei_ = "";

        public boolean hasImei() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public String getImei() {
            Object ref = imei_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                imei_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getImeiBytes() {
            Object ref = imei_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                imei_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setImei(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            imei_ = value;
            onChanged();
            return this;
        }

        public Builder clearImei() {
            bitField0_ = (bitField0_ & ~0x00000400);
            imei_ = getDefaultInstance().getImei();
            onChanged();
            return this;
        }

        void setImei(ByteString value) {
            bitField0_ |= 0x00000400;
            imei_ = value;
            onChanged();
        }

        /**
         * Same String or ByteString handling as versionName_, including the caching in the getter.
         */
        private Object apn_ = "";

        public boolean hasApn() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public String getApn() {
            Object ref = apn_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                apn_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getApnBytes() {
            Object ref = apn_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                apn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setApn(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            apn_ = value;
            onChanged();
            return this;
        }

        public Builder clearApn() {
            bitField0_ = (bitField0_ & ~0x00000800);
            apn_ = getDefaultInstance().getApn();
            onChanged();
            return this;
        }

        void setApn(ByteString value) {
            bitField0_ |= 0x00000800;
            apn_ = value;
            onChanged();
        }

    }

    static {
        // The shared default instance is returned by getDefaultInstance, lets mergeFrom skip no-op
        // merges, and supplies the clear methods' values. Its presence bits are all zero.
        defaultInstance = new UserBase(true);
        // Needed because the no-init constructor leaves the string fields null.
        defaultInstance.initFields();
    }
}
