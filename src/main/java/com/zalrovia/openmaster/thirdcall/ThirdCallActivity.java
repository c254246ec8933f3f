/*
 * Base activity for requests from other apps. onCreate runs the start-up tasks, parses the
 * launching intent into params, builds a FileOpener and calls the subclass's openWithReader.
 * Intents with the SDK document action are read from their extras, and others from their data URI
 * and MIME type. onNewIntent stores each new intent, and resume and pause report to Umeng
 * analytics.
 */
package com.zalrovia.openmaster.thirdcall;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalrovia.openmaster.StartupScheduler;
import com.zalrovia.openmaster.module.reader.FileOpener;
import com.tencent.common.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public abstract class ThirdCallActivity extends Activity {
	
    /**
     * Reads the url, path and format extras. It returns null only when the intent has no extras; a
     * single missing extra just leaves that field null.
     */
    private ThirdCallParams parseSdkIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return null;
        String surl = bundle.getString("key_reader_sdk_url");
        String spath = bundle.getString("key_reader_sdk_path");
        String sformat = bundle.getString("key_reader_sdk_format");
        ThirdCallParams params = new ThirdCallParams();
        params.path = spath;
        params.format = sformat;
        params.url = surl;

        return params;
    }
    
    protected void parseIntent(Intent intent) {
        // Both branches read getIntent() rather than the intent argument, so the current intent
        // must already be set, as onNewIntent does.
        if (StringUtils.isStringEqual("com.tencent.QQBrowser.action.sdk.document", getIntent().getAction())) {
            params = parseSdkIntent(getIntent());
        } else {
            params = parseFileIntent(getIntent());
        }
    }
    
    protected abstract boolean openWithReader(ThirdCallParams params, FileOpener reader);
    
    protected String getFilePathFromIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return null;
        }
        Uri thirToFilePathuri = intent.getData();
        String uriString = null;
        String schemeString = thirToFilePathuri.getScheme();
        // For content URIs the real path is looked up in the MediaStore data column. A null cursor
        // leaves the result null, and any exception, such as getColumnIndexOrThrow failing, falls
        // back to the URI's path.
        if (schemeString != null && schemeString.equals("content")) {
            String[] proj = { MediaStore.Images.Media.DATA };
            try {
				Cursor cursor = managedQuery(thirToFilePathuri, proj, null, null, null);
				if (null != cursor) {
				    cursor.moveToFirst();
				    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				    if (column_index != -1) {
				        uriString = cursor.getString(column_index);
				    }
				}
			} catch (Exception e) {
				uriString = thirToFilePathuri.getPath();
			}
        }
        else {
            uriString = thirToFilePathuri.getPath();
        }

        return uriString;
    }
    
    protected ThirdCallParams parseFileIntent(Intent intent) {
        ThirdCallParams fileParams = null;
		if (intent != null) {
	        String url = intent.getDataString();
	        String format = intent.getType();
	        String filePath = getFilePathFromIntent(intent);
	        
	        // 检查文件是否存在
            if (!TextUtils.isEmpty(filePath)) {
                // A path naming a missing file or a directory rejects the whole intent with null;
                // an empty path skips this check and still yields params with no path.
                File file = new File(filePath);
                if (!file.exists() || file.isDirectory()) {
                    return null;
                }
            }
	        
	        fileParams = new ThirdCallParams();
	        fileParams.path = filePath;
	        fileParams.url = url;
	        fileParams.format = format;
		}
        
		return fileParams;
    }

	protected FileOpener reader = null;

	protected ThirdCallParams params = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Entered from another app, MainActivity never ran: the same start-up tasks load the file index.
		new StartupScheduler(this).startAll();

		parseIntent(getIntent());
		reader = new FileOpener(this);
		// true means the subclass is done, so the activity closes; false keeps it open, for
		// example while it waits for a result.
		if (openWithReader(params, reader)) {
			finish();
		}

	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
