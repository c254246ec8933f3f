/*
 * Single-method callback that delivers a ProtoLogin.UpdateMessage to its implementer.
 */
package com.zalrovia.openmaster.module.update;

import com.zalrovia.openmaster.protobuf.ProtoLogin;

public interface UpdateListener {
	void onUpdateMessage(ProtoLogin.UpdateMessage message);
}
