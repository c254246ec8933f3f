package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with two optional int32 fields (1, 2) and a repeated MessageItem field (3);
 * changes go through a Builder.
 */
public final class ProtoLogin$AdMessage
extends GeneratedMessage
implements ProtoLogin$AdMessageOrBuilder {
    public static final int ADVERSION_FIELD_NUMBER = 1;
    public static final int ARRAYMESSAGES_FIELD_NUMBER = 3;
    public static final int INTERVAL_FIELD_NUMBER = 2;
    /**
     * Builds a possibly partial message; the static parse helpers below all delegate here.
     */
    public static Parser<ProtoLogin$AdMessage> PARSER = new AbstractParser<ProtoLogin$AdMessage>(){

        public ProtoLogin$AdMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ProtoLogin$AdMessage(codedInputStream, extensionRegistryLite);
        }
    };
    private static final ProtoLogin$AdMessage defaultInstance;
    private static final long serialVersionUID = 0;
    int adVersion_;
    /**
     * Bit 1 marks adVersion_ as present and bit 2 marks interval_; the repeated field has no
     * presence bit.
     */
    int bitField0_;
    List<ProtoLogin$MessageItem> arrayMessages_;
    int interval_;
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; otherwise holds the cached byte count.
     */
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    static {
        // The boolean constructor leaves fields unset, so initFields must follow or arrayMessages_
        // stays null.
        defaultInstance = new ProtoLogin$AdMessage(true);
        ProtoLogin$AdMessage.defaultInstance.initFields();
    }

    private ProtoLogin$AdMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 4 marks arrayMessages_ as a mutable list allocated during this parse
        int mutableBits = 0;
        while(!done) {
            try {
                try {
                    // A tag is field number shifted left 3, ORed with the wire type: 8 is field 1
                    // varint, 16 is field 2 varint, 26 is field 3 length-delimited (3<<3|2). 0
                    // means end of input.
                    int tag = codedInputStream.readTag();
                    switch(tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {
                            this.bitField0_ = this.bitField0_ | 1;
                            this.adVersion_ = codedInputStream.readInt32();
                            continue;
                        }
                        default: {
                            // Unrecognized fields are kept so they survive re-serialization; false
                            // means an end-group tag, which stops the loop.
                            if(this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                        case 16: {
                            this.bitField0_ = this.bitField0_ | 2;
                            this.interval_ = codedInputStream.readInt32();
                            continue;
                        }
                        case 26: {
                            // initFields left a shared empty list that cannot take elements, so a
                            // fresh list is made on the first element only.
                            if((mutableBits & 4) != 4) {
                                this.arrayMessages_ = new ArrayList<ProtoLogin$MessageItem>();
                                mutableBits |= 4;
                            }
                            this.arrayMessages_.add((ProtoLogin$MessageItem) codedInputStream.readMessage(ProtoLogin$MessageItem.PARSER, extensionRegistryLite));
                            continue;
                        }
                    }
                }
                catch(InvalidProtocolBufferException e) {
                    // Attaches the half-read message so callers can see what was decoded before
                    // the failure.
                    throw e.setUnfinishedMessage(this);
                }
                catch(IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
            catch(Throwable t) {
                // Even on failure the list and unknown fields are frozen, so the unfinished
                // message attached to the exception matches a normally built one.
                if((mutableBits & 4) == 4) {
                    this.arrayMessages_ = Collections.unmodifiableList(this.arrayMessages_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
                throw t;
            }
        }
        if((mutableBits & 4) == 4) {
            this.arrayMessages_ = Collections.unmodifiableList(this.arrayMessages_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
    }

    private ProtoLogin$AdMessage(GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; no input, so unknown fields are empty.
     */
    private ProtoLogin$AdMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProtoLogin$AdMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_descriptor;
    }

    private void initFields() {
        this.adVersion_ = 0;
        this.interval_ = 0;
        this.arrayMessages_ = Collections.emptyList();
    }

    public static ProtoLogin$AdMessage$Builder newBuilder() {
        return ProtoLogin$AdMessage$Builder.create();
    }

    public static ProtoLogin$AdMessage$Builder newBuilder(ProtoLogin$AdMessage prototype) {
        return ProtoLogin$AdMessage.newBuilder().mergeFrom(prototype);
    }

    public static ProtoLogin$AdMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static ProtoLogin$AdMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static ProtoLogin$AdMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ProtoLogin$AdMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ProtoLogin$AdMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static ProtoLogin$AdMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static ProtoLogin$AdMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static ProtoLogin$AdMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static ProtoLogin$AdMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoLogin$AdMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public int getAdVersion() {
        return this.adVersion_;
    }

    /**
     * An out-of-range index throws IndexOutOfBoundsException.
     */
    public ProtoLogin$MessageItem getArrayMessages(int index) {
        return this.arrayMessages_.get(index);
    }

    public int getArrayMessagesCount() {
        return this.arrayMessages_.size();
    }

    /**
     * After parsing this list is unmodifiable; with no elements it is the shared empty list.
     */
    public List<ProtoLogin$MessageItem> getArrayMessagesList() {
        return this.arrayMessages_;
    }

    public ProtoLogin$MessageItemOrBuilder getArrayMessagesOrBuilder(int index) {
        return this.arrayMessages_.get(index);
    }

    public List<? extends ProtoLogin$MessageItemOrBuilder> getArrayMessagesOrBuilderList() {
        return this.arrayMessages_;
    }

    public ProtoLogin$AdMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getInterval() {
        return this.interval_;
    }

    public Parser<ProtoLogin$AdMessage> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int result;
        int cached = this.memoizedSerializedSize;
        if(cached != -1) {
            return cached;
        }
        // adVersion 5 gives 2 bytes (1 tag byte, 1 varint byte); a negative int32 takes 10 varint
        // bytes plus the tag.
        int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.adVersion_) + 0 : 0;
        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.interval_);
        }
        for(int i = 0; i < this.arrayMessages_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3, this.arrayMessages_.get(i));
        }
        // Caching relies on field values not changing after construction.
        this.memoizedSerializedSize = result = size + this.getUnknownFields().getSerializedSize();
        return result;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasAdVersion() {
        boolean present = (this.bitField0_ & 1) == 1;
        return present;
    }

    public boolean hasInterval() {
        boolean present = (this.bitField0_ & 2) == 2;
        return present;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AdMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$AdMessage.class, ProtoLogin$AdMessage$Builder.class);
    }

    /**
     * This message has no required fields, so the check always ends true and 0 is never stored
     * here.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if(initialized != 1) {
            boolean result = false;
            if(initialized == 0) {
                return result;
            }
            this.memoizedIsInitialized = (byte)1;
            result = true;
            return result;
        }
        return true;
    }

    public ProtoLogin$AdMessage$Builder newBuilderForType() {
        return ProtoLogin$AdMessage.newBuilder();
    }

    protected ProtoLogin$AdMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        return new ProtoLogin$AdMessage$Builder(builderParent);
    }

    public ProtoLogin$AdMessage$Builder toBuilder() {
        return ProtoLogin$AdMessage.newBuilder(this);
    }

    /**
     * Java serialization is routed through the protobuf byte form rather than the fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only to fill the size cache before any bytes are written.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.adVersion_);
        }
        if((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.interval_);
        }
        // Write order (1, 2, 3, then unknown fields) must match what getSerializedSize counts.
        for(int i = 0; i < this.arrayMessages_.size(); ++i) {
            codedOutputStream.writeMessage(3, this.arrayMessages_.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

}
