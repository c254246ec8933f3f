package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder; has methods report whether optional fields
 * were set.
 */
public interface ProtoLogin$AdMessageOrBuilder
extends MessageOrBuilder {
    int getAdVersion();

    ProtoLogin$MessageItem getArrayMessages(int index);

    int getArrayMessagesCount();

    List<ProtoLogin$MessageItem> getArrayMessagesList();

    ProtoLogin$MessageItemOrBuilder getArrayMessagesOrBuilder(int index);

    List<? extends ProtoLogin$MessageItemOrBuilder> getArrayMessagesOrBuilderList();

    int getInterval();

    boolean hasAdVersion();

    boolean hasInterval();
}
