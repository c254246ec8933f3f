/*
 * Ignores the passed params and opens FunctionActivity in third-call mode with a titled page,
 * logging a Umeng event once it starts. It always returns true, so the activity finishes right
 * after.
 */
package com.zalrovia.openmaster.thirdcall;

import android.content.Intent;
import android.os.Bundle;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.module.reader.FileOpener;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.umeng.analytics.MobclickAgent;

public class WxVideoThirdCallActivity extends ThirdCallActivity {
	private static final String TAG = WxVideoThirdCallActivity.class.getSimpleName();
        
	@Override
	protected boolean openWithReader(ThirdCallParams params, FileOpener reader) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        FilePageParam p = FilePageParams.pageForType((byte) 3);
        p.title = MttResources.getString(R.string.string_title_wx_video);
        bundle.putParcelable("normalPageParams", p);
        bundle.putInt("windowId", 4018);
        bundle.putBoolean("thirdCallMode", true);
        bundle.putByte("pageType", (byte) 1);
        intent.setClass(this, FunctionActivity.class);
        intent.putExtras(bundle);
        
        // If startActivity throws, for example when no activity matches the intent, a toast
        // reports the failure and the event is not logged.
        try {
            startActivity(intent);
            MobclickAgent.onEvent(this, "ThirdCallWechatVideo");
        } catch (Exception e) {
            ColoredTextToast.showText(this, MttResources.getString(R.string.string_open_activity_failed), 0); 
        }
        
        // Returning true even after a failure closes this activity in both cases.
        return true;
	}
}
