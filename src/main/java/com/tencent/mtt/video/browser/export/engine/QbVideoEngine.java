/*
 * Gives lazily created shared access to one engine, created under a lock on the first getInstance
 * call, and narrows the inherited video manager to IQbVideoManager when the manager implements it.
 */
package com.tencent.mtt.video.browser.export.engine;

import android.content.Context;

import com.tencent.mtt.video.export.IVideoManager;
import com.tencent.mtt.video.export.VideoEngine;

public class QbVideoEngine extends VideoEngine {
	private static QbVideoEngine engineInstance = null;

	public static synchronized QbVideoEngine getInstance(Context context) {
		if (engineInstance == null) {
			engineInstance = new QbVideoEngine(context);
		}
		return engineInstance;
	}

	public QbVideoEngine(Context context) {
		super(context);
	}
	
	public IQbVideoManager getQbVideoManager() {
		IVideoManager videoManager = getVideoManager();
		// A null manager also fails this test, so callers get null then.
		if (videoManager instanceof IQbVideoManager) {
			return (IQbVideoManager) videoManager;
		}
		return null;
	}
}
