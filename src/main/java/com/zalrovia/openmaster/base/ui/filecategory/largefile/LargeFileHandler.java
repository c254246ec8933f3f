/*
 * Handler bound to the given looper that turns size messages into calls to
 * LargeFileListPage.showResult. It holds the page only weakly, so a queued message does not keep
 * the page alive.
 */
package com.zalrovia.openmaster.base.ui.filecategory.largefile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

class LargeFileHandler extends Handler {
	
	public LargeFileHandler (Looper looper ,LargeFileListPage page){
		super(looper);
		pageRef = new WeakReference(page);
	}
	
	static final int MSG_FILE_SIZE = 1;
	WeakReference pageRef ;
	
	@Override
	public void handleMessage(Message msg){
		// Once the page has been collected, the message is dropped without effect.
		LargeFileListPage page = (LargeFileListPage)pageRef.get();
		if(page!=null){
			switch(msg.what){
				case MSG_FILE_SIZE:
					// Any obj that is not a String falls back to the text "0B".
					page.showResult(msg.arg1,(msg.obj instanceof String)?(String)msg.obj:"0B");
					break;
				default:
					break;
			}
		}
	}
}
