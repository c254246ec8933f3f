/*
 * Reads and saves a GUID through the settings store from ComponentProvider, taking new values from
 * GuidMessage objects sent by the server.
 */
package com.zalrovia.openmaster.data;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.GuidSource;
import com.zalrovia.openmaster.protobuf.ProtoLogin.GuidMessage;

public class GuidManager implements GuidSource {
	private Context context;
	
	public GuidManager(Context context) {
		this.context = context;
	}

	@Override
	public String getGuid() {
		// A null from the store becomes the empty string, so callers never get null.
		String path = ComponentProvider.getSettingsStore(context).getName();
		if (path == null) {
			path = "";
		}
		return path;
	}

	@Override
	public void setGuidMessage(GuidMessage message) {
		if (message != null) {
			String guid = message.getNewGuid();
			if (!TextUtils.isEmpty(guid)) {
				saveGuid(guid);
			}
		}
	}

	public void saveGuid(String guid) {
		// Empty values and values equal to the current GUID are not written, which avoids a
		// needless commit.
		if (!TextUtils.isEmpty(guid) && !guid.equals(getGuid())) {
			ComponentProvider.getSettingsStore(context).setPath(guid);
		}
	}
}
