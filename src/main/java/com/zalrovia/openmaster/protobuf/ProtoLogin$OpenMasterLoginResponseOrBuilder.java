package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Accessors shared by the message and its builder. Check hasX before trusting getX, because an
 * unset sub-message reads as its default instance instead of null.
 */
public interface ProtoLogin$OpenMasterLoginResponseOrBuilder extends MessageOrBuilder {
    ProtoLogin$AdMessage getAdMessage();

    ProtoLogin$AdMessageOrBuilder getAdMessageOrBuilder();

    ProtoLogin$FileFilterMessage getFileFilter();

    ProtoLogin$FileFilterMessageOrBuilder getFileFilterOrBuilder();

    ProtoLogin$AppFolderUpdate getFolderUpdate();

    ProtoLogin$AppFolderUpdateOrBuilder getFolderUpdateOrBuilder();

    ProtoLogin$GuidMessage getGuidMessage();

    ProtoLogin$GuidMessageOrBuilder getGuidMessageOrBuilder();

    ProtoLogin$TfmHotMessageResponse getHotMessage();

    ProtoLogin$TfmHotMessageResponseOrBuilder getHotMessageOrBuilder();

    ProtoLogin$UpdateMessage getUpdateMessage();

    ProtoLogin$UpdateMessageOrBuilder getUpdateMessageOrBuilder();

    boolean hasAdMessage();

    boolean hasFileFilter();

    boolean hasFolderUpdate();

    boolean hasGuidMessage();

    boolean hasHotMessage();

    boolean hasUpdateMessage();
}
