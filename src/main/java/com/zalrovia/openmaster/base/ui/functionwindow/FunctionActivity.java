/*
 * Hosts one FunctionWindow, which a shared static adapter builds from the windowId extra of the
 * launching intent, and forwards the activity lifecycle, key presses, activity results and
 * orientation changes to it. setFuncWindowAdapter must be called before any instance is created,
 * because onCreate throws without an adapter. onCreate reads the extras, asks the adapter for the
 * window, places it in a full-size root layout and calls onShow. finish reports the window back to
 * the adapter. Package-private helpers let the window add, swap or replace Fragments in the
 * FunctionWindow.contentId container.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.umeng.analytics.MobclickAgent;

public class FunctionActivity extends FragmentActivity {

	public static String TAG = "FunctionActivity";

	/**
	 * Static, so one adapter serves every instance and stays set across activity launches until it
	 * is replaced.
	 */
	private static FunctionWindowAdapter adapter = null;
	private BaseLinearLayout rootLayout = null;
	private FunctionWindow content = null;
	private Bundle extras;
	private int windowId = -1;
	/**
	 * The last orientation seen. onCreate sets it as the baseline, and onConfigurationChanged
	 * compares against it so resizing runs only when the orientation really changes.
	 */
	private int orientation;

	private void loadExtras() {
		Intent intent = getIntent();
		extras = intent.getExtras();
	}

	private void buildContent() {
		// Content
		rootLayout = new BaseLinearLayout(this);
		rootLayout.setFitsSystemWindows(true);
		ViewGroup.LayoutParams rootLayoutParams = 
		new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLayoutParams);
		// With no extras no window is built, so content stays null and every lifecycle method
		// below skips it, leaving an empty root layout.
		if ( extras == null ) {
            MobclickAgent.reportError(this, "function activity bundle is null");
		}

        if ( extras != null ) {
            // 根据windowid来构建window
            windowId = extras.getInt("windowId");
            content = adapter.createWindow(this, windowId, extras);
            content.setBundle(extras);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.setLayoutParams(params);
            rootLayout.addView(content);
		}

		setContentView(rootLayout);
	}

	public static Class getMainActivityClass() {
		return adapter.getMainActivityClass();
	}

	/**
	 * 设置用于创建window的适配器
	 */
	public static void setFuncWindowAdapter(FunctionWindowAdapter fwAdapter) {
		adapter = fwAdapter;
	}

	void setRootBackgroundColor(int color) {
		rootLayout.setBackgroundColor(color);
	}

	/**
	 * Adds the fragment only if it is not already added. commitAllowingStateLoss lets the commit
	 * run even after state was saved, but then the change is not restored.
	 */
	void showFragment(Fragment fg) {
		
		if (!fg.isAdded()) {
			FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
			ft.add(FunctionWindow.contentId, fg);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * Keeps the current fragment alive but hidden. A fragment that is not yet added is put in the
	 * container over it, and one that is already added is shown again.
	 */
	void switchFragment(Fragment fg, Fragment curFg) {
		
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

		if (!fg.isAdded()) {
			if (curFg != null) {
				ft.hide(curFg);
			}
			ft.add(FunctionWindow.contentId, fg);
			ft.commitAllowingStateLoss();
		} else {
			ft.hide(curFg);
			ft.show(fg);
			ft.commitAllowingStateLoss();
		}
	}

	/**
	 * Works like switchFragment, but also removes the current fragment, so only fg stays in the
	 * container.
	 */
	void replaceFragment(Fragment fg, Fragment curFg) {
		
		FragmentTransaction ft =  this.getSupportFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

		if (!fg.isAdded()) {
			if (curFg != null) {
				ft.hide(curFg);
				ft.remove(curFg);
			}
			ft.add(FunctionWindow.contentId, fg);
			ft.commitAllowingStateLoss();
		} else {
			ft.hide(curFg);
			ft.remove(curFg);
			ft.show(fg);
			ft.commitAllowingStateLoss();
		}
	}

	@Override
	public void finish() {
		super.finish();

		// Runs after super.finish, so the adapter is told each time the activity closes through
		// finish. content may be null here.
		adapter.onWindowClosed(this, content);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (content != null) {
	        content.dispatchActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch(IllegalStateException e) {
            MobclickAgent.reportError(this, new Throwable("functionactivity IllegalStateException in onBackPressed() : " + windowId));
        }
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (orientation != newConfig.orientation) {
			orientation = newConfig.orientation;
			if (content != null) {
		        int width = ScreenUtils.getScreenWidth(this);
		        // The height leaves out the status bar. For example, a 1080 by 1920 screen with a
		        // 60 px status bar dispatches (1080, 1860).
		        int height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
		        content.dispatchEvent(width, height);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		if ( adapter == null ) {
			throw new RuntimeException("No Adapter Set");
		}

		// loadExtras must run first because buildContent reads extras.
		loadExtras();
		buildContent();
		if (content != null) {
			content.onShow();
		}
		orientation = getResources().getConfiguration().orientation;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		
		if (content != null) {//valid FunctionWindow
			content.onHide();
		}
	}

	/**
	 * When the window consumes the key the method returns true. Any key the window leaves goes to
	 * the default activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (content != null) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	ret = content.handleKey(1);
	        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
	        	ret = content.onBackPressed();
	        } 
		}
		if (!ret) {
			ret =  super.onKeyDown(keyCode, event);
		} else {
			ret = true;
		}
		
		return ret;
	}

	@Override
	protected void onPause() {
		super.onPause();

		
		if (content != null) {
			content.onPause();
		}

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		
		if (content != null) {
			content.onResume();
		}

		MobclickAgent.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
