/*
 * Holds the latest update message from the server and pushes each new one to registered listeners.
 * Listeners are kept without duplicates and called in the order they were added.
 */
package com.zalrovia.openmaster.data;

import android.content.Context;

import com.zalrovia.openmaster.base.api.UpdateMessageSource;
import com.zalrovia.openmaster.module.update.UpdateListener;
import com.zalrovia.openmaster.protobuf.ProtoLogin.UpdateMessage;

import java.util.ArrayList;

public class UpdateMessageHolder implements UpdateMessageSource {
	private UpdateMessage message = null;
	private ArrayList listeners = null;

	public UpdateMessageHolder(Context context) {
		this.message = null;
		this.listeners = null;
		this.listeners = new ArrayList();
	}
	
	@Override
	public UpdateMessage getUpdateMessage() {
		return this.message;
	}

	@Override
	public void addListener(UpdateListener listener) {
		// contains relies on equals, so adding the same listener twice keeps only one entry.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public void setUpdateMessage(UpdateMessage message) {
		// A null message is ignored: the previous message stays and no listener is called.
		if (message != null) {
			this.message = message;
			for (Object item : listeners) {
				UpdateListener listener = (UpdateListener) item;
				listener.onUpdateMessage(message);
			}
		}
	}

	@Override
	public void removeListener(UpdateListener listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	@Override
	public boolean hasUpdate() {
		// True only when a message is held and it carries a non-empty download URL.
		if (message == null || !message.hasDownloadURL()
				|| message.getDownloadURL().isEmpty()) {
			return false;
		}
		return true;
	}
}
