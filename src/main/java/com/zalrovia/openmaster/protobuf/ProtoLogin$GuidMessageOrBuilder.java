package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder.
 */
public abstract interface ProtoLogin$GuidMessageOrBuilder extends MessageOrBuilder
{
  public abstract String getNewGuid();

  public abstract ByteString getNewGuidBytes();

  public abstract boolean hasNewGuid();
}
