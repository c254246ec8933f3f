package com.zalrovia.openmaster.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This read view is shared by the message and its builder. The has* methods report presence, since
 * the getters return defaults when a field is unset.
 */
public interface ProtoLogin$OpenMasterLoginOrBuilder extends
        MessageOrBuilder {

    boolean hasGuid();

    String getGuid();

    ByteString getGuidBytes();

    boolean hasUserbase();

    ProtoLogin$UserBase getUserbase();

    ProtoLogin$UserBaseOrBuilder getUserbaseOrBuilder();

    boolean hasBusinessLogin();

    ProtoLogin$BusinessLogin getBusinessLogin();

    ProtoLogin$BusinessLoginOrBuilder getBusinessLoginOrBuilder();
}
