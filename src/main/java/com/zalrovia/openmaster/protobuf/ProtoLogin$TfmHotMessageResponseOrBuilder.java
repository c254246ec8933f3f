package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for the hot message response, implemented by the message class.
 */
public abstract interface ProtoLogin$TfmHotMessageResponseOrBuilder extends MessageOrBuilder
{
  /**
   * Returns 0 when unset. Check hasHotMsgVersion to detect whether the field is present.
   */
  public abstract int getHotMsgVersion();

  public abstract ProtoLogin$HotMessage getMessages(int paramInt);

  public abstract int getMessagesCount();

  public abstract List<ProtoLogin$HotMessage> getMessagesList();

  public abstract ProtoLogin$HotMessageOrBuilder getMessagesOrBuilder(int paramInt);

  public abstract List<? extends ProtoLogin$HotMessageOrBuilder> getMessagesOrBuilderList();

  public abstract boolean hasHotMsgVersion();
}
