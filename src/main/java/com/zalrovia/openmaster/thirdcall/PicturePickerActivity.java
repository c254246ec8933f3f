/*
 * Forwards a pick request to FunctionActivity in third-call mode and relays its result. RESULT_OK
 * passes back the returned data, anything else becomes RESULT_CANCELED, and the activity finishes
 * either way.
 */
package com.zalrovia.openmaster.thirdcall;

import android.content.Intent;
import android.os.Bundle;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.module.reader.FileOpener;

public class PicturePickerActivity  extends ThirdCallActivity {
	public static final int REQUEST_PICK_PICTURE = 2001;
	
	@Override
	protected boolean openWithReader(ThirdCallParams params, FileOpener reader) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		FilePageParam p = FilePageParams.pageForType((byte) 2);
		bundle.putParcelable("normalPageParams", p);
		bundle.putInt("windowId", 4012);
		bundle.putBoolean("thirdCallMode", true);
		intent.setClass(this, FunctionActivity.class);
		intent.putExtras(bundle);
		startActivityForResult(intent, REQUEST_PICK_PICTURE);
		// false keeps this activity open so it can receive the result in onActivityResult.
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PICK_PICTURE) {
			if (resultCode == RESULT_OK) {
				setResult(resultCode, data);
			} else {
				setResult(RESULT_CANCELED);
			}
			finish();
		} else {
			// Results for other request codes get the default handling and leave the activity
			// open.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
