package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Intent;

/**
 * Contract for pages. onPageHidden and onPageShown fire on stack switches and on window pause or resume.
 */
public interface FunctionPage {
	boolean handleKey(int i);

	void onActivityResult(int i, int j, Intent intent);

	boolean onBackPressed();

	void onEvent(int i, int j);

	void onPageHidden();

	void onPageShown();
}
