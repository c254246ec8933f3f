/*
 * Receives messages from MessageDispatcher. The message is null when it is delivered by the
 * delayed task.
 */
package com.tencent.mtt.external.reader.document;

import android.os.Message;

public interface MessageListener {

	void onMessage(Message msg);
	
}
