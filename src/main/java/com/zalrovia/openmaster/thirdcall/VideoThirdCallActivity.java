/*
 * Opens the passed path but returns false, so the activity stays open. A new intent is parsed in
 * onNewIntent and opened on the next onResume.
 */
package com.zalrovia.openmaster.thirdcall;

import android.content.Intent;
import android.text.TextUtils;

import com.zalrovia.openmaster.module.reader.FileOpener;
import com.tencent.common.utils.LogUtils;

public class VideoThirdCallActivity extends ThirdCallActivity {
	
	private boolean newIntentPending = false;
	
	@Override
	protected boolean openWithReader(ThirdCallParams params, FileOpener reader) {
		if (params != null && !TextUtils.isEmpty(params.path)) {
		        reader.openPath(params.path);
		}
		return false;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

        // This must follow super.onNewIntent, which calls setIntent; parseIntent reads
        // getIntent(), so it would otherwise parse the old intent.
        parseIntent(intent);
        newIntentPending = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (newIntentPending) {
			LogUtils.d("xvideo-play", "VideoThirdCallActivity finish");
			newIntentPending = false;
			openWithReader (params, reader);
		}
	}
}
