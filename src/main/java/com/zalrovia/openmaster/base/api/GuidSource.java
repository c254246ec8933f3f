/*
 * Declares reading a GUID string and accepting a ProtoLogin.GuidMessage.
 */
package com.zalrovia.openmaster.base.api;

import com.zalrovia.openmaster.protobuf.ProtoLogin;

public interface GuidSource {
    public String getGuid();

    public void setGuidMessage(ProtoLogin.GuidMessage message);

}
