package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Intent;

/**
 * Contract for pages. onPause2 and onResume2 fire on stack switches and on window pause or resume.
 */
public interface FunctionPage {
	boolean handleKey(int i);

	void onActivityResult(int i, int j, Intent intent);

	boolean onBackPressed();

	void onEvent(int i, int j);

	void onPause2();

	void onResume2();
}
