/*
 * On any storage event, asks the index handler to reload after 3000 ms; the event text is ignored.
 */
package com.tencent.mtt.browser.file.scan;

import com.tencent.mtt.base.utils.StringCallback;

class SdCardCallback implements StringCallback {
	final FileIndex index;
	
	SdCardCallback(FileIndex fi) {
		index = fi;
	}
	
	@Override
	public void onResult(String data) {
		index.handler.sendEmptyMessageDelayed(2, 3000L);
	}
}
