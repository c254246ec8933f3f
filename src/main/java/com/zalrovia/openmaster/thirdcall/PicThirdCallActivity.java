/*
 * Opens the passed path with FileOpener when one is present, then returns true so the base
 * activity finishes at once.
 */
package com.zalrovia.openmaster.thirdcall;

import android.text.TextUtils;

import com.zalrovia.openmaster.module.reader.FileOpener;

public class PicThirdCallActivity extends ThirdCallActivity {
	@Override
	protected boolean openWithReader(ThirdCallParams params, FileOpener reader) {
		if (params != null && !TextUtils.isEmpty(params.path)) {
			reader.openPath(params.path);
		}
		return true;
	}
}
