/*
 * Hosts one FileMainPage and ties it to shared components fetched from ComponentProvider with the
 * application context. onCreate registers the page with four of them before the start-up tasks and
 * the app folder scanner start, so it is listening when they run. onDestroy removes the same four
 * registrations before releasing the page. Back, menu, configuration changes and the SD card
 * folder result go to the page or the permission manager.
 */
package com.zalrovia.openmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zalrovia.openmaster.base.ui.FileMainPage;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.base.utils.SdCardPermissionManager;

/**
 * The launcher: hosts the main page and registers it in the roles its interfaces give it (update
 * notices, installed-app scan, file index, favourites) before the start-up tasks run.
 */
public class MainActivity extends Activity {

	private FileMainPage page = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context ctx = getApplicationContext();
		page = new FileMainPage(this, null);
		setContentView(page);
		ComponentProvider.getContentProvider(ctx).addListener(page);
		ComponentProvider.getAppFolderScanner(ctx).addAppListener(page);
		ComponentProvider.getFileCategoryProvider(ctx).addListener(page);
		ComponentProvider.getFavoriteManager(ctx).addListener(page);
		new StartupScheduler(this).startAll();
		ComponentProvider.getAppFolderScanner(ctx).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate as well, so the first display is refreshed too.
		page.refreshAll();
	}

	@Override
	protected void onDestroy() {
		Context ctx = getApplicationContext();
		ComponentProvider.getContentProvider(ctx).removeListener(page);
		ComponentProvider.getAppFolderScanner(ctx).removeAppListener(page);
		ComponentProvider.getFileCategoryProvider(ctx).removeListener(page);
		ComponentProvider.getFavoriteManager(ctx).removeListener(page);
		// Released only after every registration is removed, so no provider is left holding the
		// released page.
		page.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// handleBack returns false when the page has nothing to close, and the default handling
		// then runs.
		if (!page.handleBack()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key toggles the overflow menu.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			page.toggleOverflowMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 42: the SD card root picked with OPEN_DOCUMENT_TREE (OpenDocTreeClickListener).
		if (requestCode == 42) {
			SdCardPermissionManager.getInstance().onSdCardRootPicked(this, data);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Width and height are read again here, after the change has been applied.
		page.onSubPageSelected(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
	}
}
