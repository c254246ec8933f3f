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
 * Message carrying a folder version, a list-folder flag, ids of folders to delete (field 3) and
 * items to add (field 4). Parsing, sizing and writing all key on these field numbers.
 */
public final class ProtoLogin$AppFolderUpdate extends GeneratedMessage implements ProtoLogin$AppFolderUpdateOrBuilder {
    public static Parser PARSER = new ProtoLogin$AppFolderUpdate$1();
    public static final int FOLDERVERSION_FIELD_NUMBER = 1;
    public static final int LISTFOLDER_FIELD_NUMBER = 2;
    public static final int NEEDADDITEMS_FIELD_NUMBER = 4;
    public static final int NEEDDELFOLDERIDS_FIELD_NUMBER = 3;
    /**
     * Built without field setup; the static block then runs initFields, so the default holds zero,
     * false and empty lists.
     */
    private static final ProtoLogin$AppFolderUpdate defaultInstance = new ProtoLogin$AppFolderUpdate(true);
    private static final long serialVersionUID = 0;
    int bitField0_;
    int folderVersion_;
    boolean listFolder_;
    List needAddItems_;
    List needDelFolderIds_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    static {
        defaultInstance.initFields();
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_descriptor;
    }

    public static ProtoLogin$AppFolderUpdate getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoLogin$AppFolderUpdate$Builder newBuilder() {
        return ProtoLogin$AppFolderUpdate$Builder.create();
    }

    public static ProtoLogin$AppFolderUpdate$Builder newBuilder(ProtoLogin$AppFolderUpdate prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ProtoLogin$AppFolderUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseDelimitedFrom(input);
    }

    public static ProtoLogin$AppFolderUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(data);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(input);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(input);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(data);
    }

    public static ProtoLogin$AppFolderUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoLogin$AppFolderUpdate) PARSER.parseFrom(data, extensionRegistry);
    }

    private void initFields() {
        this.folderVersion_ = 0;
        this.listFolder_ = false;
        this.needDelFolderIds_ = Collections.emptyList();
        this.needAddItems_ = Collections.emptyList();
    }

    public ProtoLogin$AppFolderUpdate getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getFolderVersion() {
        return this.folderVersion_;
    }

    public boolean getListFolder() {
        return this.listFolder_;
    }

    public ProtoLogin$AppFolderItem getNeedAddItems(int i) {
        return (ProtoLogin$AppFolderItem) this.needAddItems_.get(i);
    }

    public int getNeedAddItemsCount() {
        return this.needAddItems_.size();
    }

    /**
     * After parsing this is an unmodifiable list or the shared empty list; callers must copy it
     * before changing it.
     */
    public List getNeedAddItemsList() {
        return this.needAddItems_;
    }

    public ProtoLogin$AppFolderItemOrBuilder getNeedAddItemsOrBuilder(int i) {
        return (ProtoLogin$AppFolderItemOrBuilder) this.needAddItems_.get(i);
    }

    /**
     * Returns the same list as getNeedAddItemsList.
     */
    public List getNeedAddItemsOrBuilderList() {
        return this.needAddItems_;
    }

    /**
     * Unboxes the stored Integer; an index out of range throws IndexOutOfBoundsException.
     */
    public int getNeedDelFolderIds(int i) {
        return ((Integer) this.needDelFolderIds_.get(i)).intValue();
    }

    public int getNeedDelFolderIdsCount() {
        return this.needDelFolderIds_.size();
    }

    public List getNeedDelFolderIdsList() {
        return this.needDelFolderIds_;
    }

    public Parser getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int i = 0;
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; the first result is kept for later calls.
        if (size != -1) {
            return size;
        }
        int computeInt32Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.folderVersion_) + 0 : 0;
        int computeBoolSize = (this.bitField0_ & 2) == 2 ? computeInt32Size + CodedOutputStream.computeBoolSize(2, this.listFolder_) : computeInt32Size;
        int dataSize = 0;
        while (i < this.needDelFolderIds_.size()) {
            // Negative ids are sign-extended and cost 10 bytes each; id 300 costs 2 bytes plus its
            // tag byte, 3 in all.
            dataSize = CodedOutputStream.computeInt32SizeNoTag(((Integer) this.needDelFolderIds_.get(i)).intValue()) + dataSize;
            i++;
        }
        // one tag byte per unpacked folder id
        computeInt32Size = (dataSize + (getNeedDelFolderIdsList().size() * 1)) + computeBoolSize;
        for (computeBoolSize = 0; computeBoolSize < this.needAddItems_.size(); computeBoolSize++) {
            computeInt32Size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.needAddItems_.get(computeBoolSize));
        }
        computeInt32Size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Presence bit 1 tells an explicit 0 apart from an absent field, as getFolderVersion returns 0
     * either way.
     */
    public boolean hasFolderVersion() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Presence bit 2, with the same role for listFolder.
     */
    public boolean hasListFolder() {
        return (this.bitField0_ & 2) == 2;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_AppFolderUpdate_fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoLogin$AppFolderUpdate.class, ProtoLogin$AppFolderUpdate$Builder.class);
    }

    /**
     * No field is required, so once checked this reports true; the byte is -1 for unknown, 1 for
     * true, 0 for false.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == (byte) 1) {
            return true;
        }
        if (initialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public ProtoLogin$AppFolderUpdate$Builder newBuilderForType() {
        return newBuilder();
    }

    protected ProtoLogin$AppFolderUpdate$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new ProtoLogin$AppFolderUpdate$Builder(parent);
    }

    public ProtoLogin$AppFolderUpdate$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size caches before writing, since nested items are written with length
        // prefixes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.folderVersion_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.listFolder_);
        }
        // Each id gets its own tag 24, unpacked, which is what getSerializedSize counts.
        for (int i = 0; i < this.needDelFolderIds_.size(); i++) {
            output.writeInt32(3, ((Integer) this.needDelFolderIds_.get(i)).intValue());
        }
        for (int i2 = 0; i2 < this.needAddItems_.size(); i2++) {
            output.writeMessage(4, (MessageLite) this.needAddItems_.get(i2));
        }
        // Unknown fields go last, so a parse and write round trip keeps data this class does not
        // read.
        getUnknownFields().writeTo(output);
    }

    private ProtoLogin$AppFolderUpdate(GeneratedMessage$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private ProtoLogin$AppFolderUpdate(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private ProtoLogin$AppFolderUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Defaults come first, so fields absent from the input read as 0, false and empty lists.
        initFields();
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Local flags marking which lists were swapped from the shared empty default to a fresh
        // ArrayList: 4 for folder ids, 8 for items. They are separate from the presence bits in
        // bitField0_, and without them every element would start a new list.
        int mutableBitField = 0;
        boolean done = false;
        try {
            while (!done) {
                try {
                    int readTag = input.readTag();
                    // Each tag is field number << 3 | wire type: 8 is field 1 as a varint, 16
                    // field 2, 24 field 3, 34 field 4 as a length-delimited message. Tag 0 means
                    // end of input.
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.folderVersion_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.listFolder_ = input.readBool();
                            break;
                        case 24:
                            if ((mutableBitField & 4) != 4) {
                                this.needDelFolderIds_ = new ArrayList();
                                mutableBitField |= 4;
                            }
                            this.needDelFolderIds_.add(Integer.valueOf(input.readInt32()));
                            break;
                        // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), a run of packed
                        // varints. It is accepted alongside the unpacked tag 24, and both append
                        // to the same list, though writeTo only ever emits the unpacked form.
                        case 26: {
                            // packed encoding of the folder ids
                            int pushLimit = input.pushLimit(input.readRawVarint32());
                            // A zero-length run leaves the list alone, so it stays the empty
                            // default.
                            if ((mutableBitField & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                this.needDelFolderIds_ = new ArrayList();
                                mutableBitField |= 4;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.needDelFolderIds_.add(Integer.valueOf(input.readInt32()));
                            }
                            // Restores the outer limit so parsing resumes after the run.
                            input.popLimit(pushLimit);
                            break;
                        }
                        case 34:
                            if ((mutableBitField & 8) != 8) {
                                this.needAddItems_ = new ArrayList();
                                mutableBitField |= 8;
                            }
                            this.needAddItems_.add(input.readMessage(ProtoLogin$AppFolderItem.PARSER, extensionRegistry));
                            break;
                        default:
                            // Unrecognised fields are kept and written back out; a false return,
                            // as on an end-group tag, stops the loop.
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, readTag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Other I/O failures are rethrown as the protobuf exception type with the
                    // partly filled message attached.
                    throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing throws, so the partial message attached via
            // setUnfinishedMessage never holds a growable list.
            if ((mutableBitField & 4) == 4) {
                this.needDelFolderIds_ = Collections.unmodifiableList(this.needDelFolderIds_);
            }
            if ((mutableBitField & 8) == 8) {
                this.needAddItems_ = Collections.unmodifiableList(this.needAddItems_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
