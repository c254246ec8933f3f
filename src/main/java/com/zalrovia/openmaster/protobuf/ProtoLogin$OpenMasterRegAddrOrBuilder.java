package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ProtoLogin$OpenMasterRegAddrOrBuilder extends
		MessageOrBuilder {

	// string guid = 1;
	boolean hasGuid();
	/**
	 * Text and raw UTF-8 byte views of the same guid field.
	 */
	String getGuid();
	ByteString getGuidBytes();

	// string addr = 2;
	boolean hasAddr();
	/**
	 * Text and raw UTF-8 byte views of the same addr field.
	 */
	String getAddr();
	ByteString getAddrBytes();
}
