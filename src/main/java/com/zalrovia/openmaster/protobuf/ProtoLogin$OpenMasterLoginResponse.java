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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ProtoLogin$OpenMasterLoginResponse extends GeneratedMessage
        implements ProtoLogin$OpenMasterLoginResponseOrBuilder {
    public static Parser<ProtoLogin$OpenMasterLoginResponse> PARSER
            = new AbstractParser<ProtoLogin$OpenMasterLoginResponse>() {
        // Builds the message straight from the stream through the parsing constructor, without
        // checking for required fields.
        public ProtoLogin$OpenMasterLoginResponse parsePartialFrom(CodedInputStream input,
                                                                   ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ProtoLogin$OpenMasterLoginResponse(input, extensionRegistry);
        }
    };

    /**
     * Shared empty message returned by getDefaultInstance; every has* method is false on it.
     */
    private static final ProtoLogin$OpenMasterLoginResponse defaultInstance = new ProtoLogin$OpenMasterLoginResponse(true);
    public static final int GUIDMESSAGE_FIELD_NUMBER = 1;
    public static final int UPDATEMESSAGE_FIELD_NUMBER = 2;
    public static final int ADMESSAGE_FIELD_NUMBER = 3;
    public static final int FOLDERUPDATE_FIELD_NUMBER = 4;
    public static final int FILEFILTER_FIELD_NUMBER = 5;
    public static final int HOTMESSAGE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 1 guidMessage, 2 updateMessage, 4 adMessage, 8 folderUpdate, 16 fileFilter,
     * 32 hotMessage. A clear bit means the getter returns the default instance.
     */
    int bitField0_;
    ProtoLogin$GuidMessage guidMessage_;
    ProtoLogin$UpdateMessage updateMessage_;
    ProtoLogin$AdMessage adMessage_;
    ProtoLogin$AppFolderUpdate folderUpdate_;
    ProtoLogin$FileFilterMessage fileFilter_;
    ProtoLogin$TfmHotMessageResponse hotMessage_;
    /**
     * Cache states: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The sum is cached because no field changes after construction.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Takes the unknown fields collected by the builder; the field values are copied by the
     * builder.
     */
    private ProtoLogin$OpenMasterLoginResponse(GeneratedMessage$Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the sub-message fields unset; the static block fills them once the class is loaded.
     */
    private ProtoLogin$OpenMasterLoginResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ProtoLogin$OpenMasterLoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Must run before the loop: a field absent from the input reads as its sub-message's
        // default instance, never null.
        this.initFields();
        UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                // a sub-message seen again is merged into the one already read
                switch (tag) {
                    default:
                        // Fields this class does not know are kept so they survive
                        // re-serialization; a false return (an end-group tag) stops parsing.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // readTag returns 0 at the end of input, which ends the message.
                    case 0:
                        done = true;
                        break;
                    // Tag is (field number << 3) | wire type 2 (length-delimited), so field 1 is
                    // 10, field 2 is 18, and so on up to field 6 at 50.
                    case 10: {
                        ProtoLogin$GuidMessage$Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.guidMessage_.toBuilder();
                        }

                        this.guidMessage_ = (ProtoLogin$GuidMessage) input.readMessage(ProtoLogin$GuidMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.guidMessage_);
                            this.guidMessage_ = subBuilder.buildPartial();
                        }

                        // Set after the read, so a failed readMessage leaves the bit as it was.
                        this.bitField0_ |= 1;
                        break;
                    }
                    case 18: {
                        ProtoLogin$UpdateMessage$Builder subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.updateMessage_.toBuilder();
                        }

                        this.updateMessage_ = (ProtoLogin$UpdateMessage) input.readMessage(ProtoLogin$UpdateMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.updateMessage_);
                            this.updateMessage_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 2;
                        break;
                    }
                    case 26: {
                        ProtoLogin$AdMessage$Builder subBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.adMessage_.toBuilder();
                        }

                        this.adMessage_ = (ProtoLogin$AdMessage) input.readMessage(ProtoLogin$AdMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.adMessage_);
                            this.adMessage_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 4;
                        break;
                    }
                    case 34: {
                        ProtoLogin$AppFolderUpdate$Builder subBuilder = null;
                        if ((this.bitField0_ & 8) == 8) {
                            subBuilder = this.folderUpdate_.toBuilder();
                        }

                        this.folderUpdate_ = (ProtoLogin$AppFolderUpdate) input.readMessage(ProtoLogin$AppFolderUpdate.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.folderUpdate_);
                            this.folderUpdate_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 8;
                        break;
                    }
                    case 42: {
                        ProtoLogin$FileFilterMessage$Builder subBuilder = null;
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder = this.fileFilter_.toBuilder();
                        }

                        this.fileFilter_ = (ProtoLogin$FileFilterMessage) input.readMessage(ProtoLogin$FileFilterMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.fileFilter_);
                            this.fileFilter_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 16;
                        break;
                    }
                    case 50: {
                        ProtoLogin$TfmHotMessageResponse$Builder subBuilder = null;
                        if ((this.bitField0_ & 32) == 32) {
                            subBuilder = this.hotMessage_.toBuilder();
                        }

                        this.hotMessage_ = (ProtoLogin$TfmHotMessageResponse) input.readMessage(ProtoLogin$TfmHotMessageResponse.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.hotMessage_);
                            this.hotMessage_ = subBuilder.buildPartial();
                        }

                        this.bitField0_ |= 32;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was parsed before the error, so callers can inspect the partial
            // message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException so callers handle
            // a single exception type.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs on failure as well, so a partial message handed out by setUnfinishedMessage
            // still carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_descriptor;
    }

    public static ProtoLogin$OpenMasterLoginResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoLogin$OpenMasterLoginResponse$Builder newBuilder() {
        return ProtoLogin$OpenMasterLoginResponse$Builder.create();
    }

    public static ProtoLogin$OpenMasterLoginResponse$Builder newBuilder(ProtoLogin$OpenMasterLoginResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes.
     */
    public static ProtoLogin$OpenMasterLoginResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseDelimitedFrom(input);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(data);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(ByteString data,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(input);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(CodedInputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(input);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(data);
    }

    public static ProtoLogin$OpenMasterLoginResponse parseFrom(byte[] data,
                                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoLogin$OpenMasterLoginResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Every sub-message field starts as its type's default instance.
     */
    private void initFields() {
        this.guidMessage_ = ProtoLogin$GuidMessage.getDefaultInstance();
        this.updateMessage_ = ProtoLogin$UpdateMessage.getDefaultInstance();
        this.adMessage_ = ProtoLogin$AdMessage.getDefaultInstance();
        this.folderUpdate_ = ProtoLogin$AppFolderUpdate.getDefaultInstance();
        this.fileFilter_ = ProtoLogin$FileFilterMessage.getDefaultInstance();
        this.hotMessage_ = ProtoLogin$TfmHotMessageResponse.getDefaultInstance();
    }

    public ProtoLogin$AdMessage getAdMessage() {
        return this.adMessage_;
    }

    /**
     * Returns the same object as getAdMessage; a built message has no nested builders.
     */
    public ProtoLogin$AdMessageOrBuilder getAdMessageOrBuilder() {
        return this.adMessage_;
    }

    public ProtoLogin$OpenMasterLoginResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoLogin$FileFilterMessage getFileFilter() {
        return this.fileFilter_;
    }

    public ProtoLogin$FileFilterMessageOrBuilder getFileFilterOrBuilder() {
        return this.fileFilter_;
    }

    public ProtoLogin$AppFolderUpdate getFolderUpdate() {
        return this.folderUpdate_;
    }

    public ProtoLogin$AppFolderUpdateOrBuilder getFolderUpdateOrBuilder() {
        return this.folderUpdate_;
    }

    public ProtoLogin$GuidMessage getGuidMessage() {
        return this.guidMessage_;
    }

    public ProtoLogin$GuidMessageOrBuilder getGuidMessageOrBuilder() {
        return this.guidMessage_;
    }

    public ProtoLogin$TfmHotMessageResponse getHotMessage() {
        return this.hotMessage_;
    }

    public ProtoLogin$TfmHotMessageResponseOrBuilder getHotMessageOrBuilder() {
        return this.hotMessage_;
    }

    public Parser<ProtoLogin$OpenMasterLoginResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Counts only fields whose presence bit is set, plus the retained unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, this.guidMessage_);
            }

            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.updateMessage_);
            }

            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.adMessage_);
            }

            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.folderUpdate_);
            }

            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeMessageSize(5, this.fileFilter_);
            }

            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeMessageSize(6, this.hotMessage_);
            }

            // Unknown fields add to the size so they round-trip unchanged.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public ProtoLogin$UpdateMessage getUpdateMessage() {
        return this.updateMessage_;
    }

    public ProtoLogin$UpdateMessageOrBuilder getUpdateMessageOrBuilder() {
        return this.updateMessage_;
    }

    /**
     * Tells an absent field apart from one holding an empty sub-message, which the getter alone
     * cannot.
     */
    public boolean hasAdMessage() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasFileFilter() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasFolderUpdate() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasGuidMessage() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasHotMessage() {
        return (this.bitField0_ & 32) == 32;
    }

    public boolean hasUpdateMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterLoginResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$OpenMasterLoginResponse.class, ProtoLogin$OpenMasterLoginResponse$Builder.class);
    }

    /**
     * No field is required, so this always yields true and caches 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public ProtoLogin$OpenMasterLoginResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    protected ProtoLogin$OpenMasterLoginResponse$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoLogin$OpenMasterLoginResponse$Builder(parent);
    }

    /**
     * Starts a builder preloaded with this message's fields and unknown fields.
     */
    public ProtoLogin$OpenMasterLoginResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through the superclass's replacement object instead of these fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size cache before any bytes are written.
        this.getSerializedSize();
        // Fields are written in ascending field-number order, with unknown fields last.
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.guidMessage_);
        }

        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.updateMessage_);
        }

        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.adMessage_);
        }

        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, this.folderUpdate_);
        }

        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, this.fileFilter_);
        }

        if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(6, this.hotMessage_);
        }

        this.getUnknownFields().writeTo(output);
    }

    static {
        // Runs after defaultInstance is assigned, because the noInit constructor skips initFields.
        defaultInstance.initFields();
    }
}
