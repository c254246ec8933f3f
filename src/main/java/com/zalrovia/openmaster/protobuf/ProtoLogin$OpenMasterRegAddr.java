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
 * Immutable message with two string fields; bits 0x1 (guid) and 0x2 (addr) of bitField0_ record
 * which were set.
 */
public final class ProtoLogin$OpenMasterRegAddr extends
		GeneratedMessage implements ProtoLogin$OpenMasterRegAddrOrBuilder {
	// Use ProtoLogin$OpenMasterRegAddr.newBuilder() to construct.
	private ProtoLogin$OpenMasterRegAddr(GeneratedMessage$Builder builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance; its fields stay unassigned until the static block calls
	 * initFields.
	 */
	private ProtoLogin$OpenMasterRegAddr(boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final ProtoLogin$OpenMasterRegAddr defaultInstance;

	public static ProtoLogin$OpenMasterRegAddr getDefaultInstance() {
		return defaultInstance;
	}

	public ProtoLogin$OpenMasterRegAddr getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private ProtoLogin$OpenMasterRegAddr(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Fields missing from the input read as "" with their has-bits clear.
		initFields();
		UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at end of input, which ends the message.
				case 0:
					done = true;
					break;
				default: {
					// Unrecognised tags are kept in unknownFields; a false return means an
					// end-group tag, which also stops parsing.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Bytes are kept raw until
				// getGuid decodes them. If the field appears twice, the last one wins.
				case 10: {
					guid_ = input.readBytes();
					bitField0_ |= 0x00000001;
					break;
				}
				// Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
				case 18: {
					addr_ = input.readBytes();
					bitField0_ |= 0x00000002;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the unfinished message attached to the exception still
			// carries the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_descriptor;
	}

	@Override
	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoLogin.internal_static_com_zalrovia_openmaster_protobuf_OpenMasterRegAddr_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
								ProtoLogin$OpenMasterRegAddr.class,
								ProtoLogin$OpenMasterRegAddr$Builder.class);
	}

	public static Parser PARSER = new ProtoLogin$OpenMasterRegAddr$1();

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	int bitField0_;
	// string guid = 1;
	public static final int GUID_FIELD_NUMBER = 1;
	Object guid_;

	public boolean hasGuid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * guid_ holds either a String or a ByteString. The decoded String replaces the bytes only when
	 * they are valid UTF-8, so invalid input keeps its original bytes.
	 */
	public String getGuid() {
		Object ref = guid_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				guid_ = s;
			}
			return s;
		}
	}

	/**
	 * Caches the encoded bytes in place of the String; both forms hold the same value.
	 */
	public ByteString getGuidBytes() {
		Object ref = guid_;
		if (ref instanceof String) {
			ByteString b = ByteString
					.copyFromUtf8((String) ref);
			guid_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// string addr = 2;
	public static final int ADDR_FIELD_NUMBER = 2;
	Object addr_;

	public boolean hasAddr() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public String getAddr() {
		Object ref = addr_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				addr_ = s;
			}
			return s;
		}
	}

	public ByteString getAddrBytes() {
		Object ref = addr_;
		if (ref instanceof String) {
			ByteString b = ByteString
					.copyFromUtf8((String) ref);
			addr_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		guid_ = "";
		addr_ = "";
	}

	/**
	 * -1 means not yet computed. There are no required fields, so the answer is always true.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		getSerializedSize();

		// A field is written whenever its has-bit is set, even if its value is ""; unset fields
		// are left out.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getGuidBytes());
		}

		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getAddrBytes());
		}

		// Unknown fields kept from parsing are written back after the known ones.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * The message is immutable, so the size is computed once. Example: guid "abc" takes 1 tag byte
	 * + 1 length byte + 3 data bytes = 5.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getGuidBytes());
		}

		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getAddrBytes());
		}

		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	/**
	 * Every parse method delegates to PARSER and throws InvalidProtocolBufferException on
	 * malformed input.
	 */
	public static ProtoLogin$OpenMasterRegAddr parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(data);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(data);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(input);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoLogin$OpenMasterRegAddr parseDelimitedFrom(
			InputStream input) throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseDelimitedFrom(input);
	}

	public static ProtoLogin$OpenMasterRegAddr parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(
			CodedInputStream input) throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(input);
	}

	public static ProtoLogin$OpenMasterRegAddr parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return (ProtoLogin$OpenMasterRegAddr) PARSER.parseFrom(input, extensionRegistry);
	}

	public static ProtoLogin$OpenMasterRegAddr$Builder newBuilder() {
		return ProtoLogin$OpenMasterRegAddr$Builder.create();
	}

	public ProtoLogin$OpenMasterRegAddr$Builder newBuilderForType() {
		return newBuilder();
	}

	public static ProtoLogin$OpenMasterRegAddr$Builder newBuilder(
			ProtoLogin$OpenMasterRegAddr prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ProtoLogin$OpenMasterRegAddr$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected ProtoLogin$OpenMasterRegAddr$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		ProtoLogin$OpenMasterRegAddr$Builder builder = new ProtoLogin$OpenMasterRegAddr$Builder(parent);
		return builder;
	}

	static {
        // The default instance has both fields "" and no has-bits set.
        defaultInstance = new ProtoLogin$OpenMasterRegAddr(true);
		defaultInstance.initFields();
	}

}
