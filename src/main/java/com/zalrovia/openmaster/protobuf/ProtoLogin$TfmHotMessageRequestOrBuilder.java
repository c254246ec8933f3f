package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ProtoLogin$TfmHotMessageRequestOrBuilder extends
		MessageOrBuilder {

	// string guid = 1;
	boolean hasGuid();

	/**
	 * Text and raw UTF-8 byte views of the same guid field.
	 */
	String getGuid();

	ByteString getGuidBytes();

	// int32 hotMsgVersion = 2;
	boolean hasHotMsgVersion();

	/**
	 * Returns 0 when unset; check hasHotMsgVersion to tell the difference.
	 */
	int getHotMsgVersion();
}
