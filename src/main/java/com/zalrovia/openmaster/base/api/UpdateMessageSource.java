/*
 * Declares checking for, getting and setting a ProtoLogin.UpdateMessage, plus adding and removing
 * UpdateListener callbacks.
 */
package com.zalrovia.openmaster.base.api;

import com.zalrovia.openmaster.module.update.UpdateListener;
import com.zalrovia.openmaster.protobuf.ProtoLogin;

public interface UpdateMessageSource {
    public boolean hasUpdate();

    public ProtoLogin.UpdateMessage getUpdateMessage();

    public void setUpdateMessage(ProtoLogin.UpdateMessage message);

    void removeListener(UpdateListener listener);

    void addListener(UpdateListener listener);
}
