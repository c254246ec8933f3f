/*
 * Shows details of one APK and an install button. onPageReady reads sizes, colors, filePath and
 * fileInfo; createContentView builds the views from them and queues an ApkInfoLoader on
 * BitmapSaveManager. The loader fills the icon and package fields and posts ApkInfoUpdater through
 * the main-looper handler to write them into the views. The install button's ApkShareClickListener
 * reads filePath and fileInfo.extras, and onDestroy cancels the pending loader.
 */
package com.zalrovia.openmaster.base.ui.filecategory.apk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.io.File;

public class ApkViewerPage extends FunctionPageBase{
	private int iconSize;
	private int widgetMargin;
	private int textColor;
	private int versionTextColor;

	private int installBtnWidth;
	private int installBtnHeight;
	private int installBtnMarginTop;
	private int installBtnTextColor;

	private BaseLinearLayout container = null;
	/**
	 * Package-private, like nameView, iconView, fileInfo, icon, filePath and handler, because
	 * ApkInfoLoader, ApkInfoUpdater and ApkShareClickListener read or write them directly.
	 */
	JustifyTextView versionView = null;
	JustifyTextView nameView = null;
	ImageView iconView = null;
	/**
	 * The loader most recently queued by registerCallback, kept so it can be cancelled before a
	 * replacement is queued or when the page is destroyed.
	 */
	private QueuedTask installCallback = null;
	FSFileInfo fileInfo = null;
	Drawable icon = null;
	String filePath;
	/**
	 * Bound to the main looper so the updater's view changes run on the UI thread, whichever
	 * thread executes the loader.
	 */
	Handler handler = new Handler(Looper.getMainLooper());

	private void loadResources(){
		iconSize = MttResources.getDimensionPixelSize(R.dimen.apk_viewer_icon_size);
		widgetMargin = MttResources.getDimensionPixelSize(R.dimen.apk_viewer_widget_margin);
		textColor = MttResources.getColor(R.color.apk_viewer_text_color);
		versionTextColor = MttResources.getColor(R.color.apk_viewer_version_text_color);

		installBtnHeight = MttResources.getDimensionPixelSize(R.dimen.apk_viewer_install_btn_height);
		installBtnWidth = MttResources.getDimensionPixelSize(R.dimen.apk_viewer_install_btn_width);
		installBtnMarginTop = MttResources.getDimensionPixelSize(R.dimen.apk_viewer_install_btn_margin_top);
		installBtnTextColor = MttResources.getColor(R.color.apk_install_btn_text_color);
	}

	/**
	 * The previous loader is cancelled before a new one is queued, so only the newest load is
	 * meant to reach the views.
	 */
	private void registerCallback(){
		if(installCallback != null)
			BitmapSaveManager.getInstance().cancel(installCallback);
		installCallback = new ApkInfoLoader(this);
		BitmapSaveManager.getInstance().enqueue(installCallback);
	}

	@Override
	public void onPageShown() {

	}

	@Override
	public void onPageHidden() {
	}

	@Override
	protected View createContentView() {
		container = new BaseLinearLayout(context);
		container.setBackgroundColor(MttResources.getColor(R.color.theme_func_content_bkg_normal));
		container.setOrientation(LinearLayout.VERTICAL);

		// This WRAP_CONTENT params object is used only for the heading; the name and version views
		// share a second one with a top margin of widgetMargin.
		LinearLayout.LayoutParams param_txt_w_w = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		JustifyTextView textView1 = new JustifyTextView(context);

		textView1.setTextColor(textColor);
		textView1.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_16));
		textView1.setText(MttResources.getString(R.string.apk_viewer_descibe_tip));
		container.addView(textView1, param_txt_w_w);

		iconView = new ImageView(context);
		LinearLayout.LayoutParams param_img_h_h = new LinearLayout.LayoutParams(iconSize, iconSize);
		param_img_h_h.setMargins(0, widgetMargin, 0, 0);
		container.addView(iconView, param_img_h_h);

		LinearLayout.LayoutParams param_txt_w_w_margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		param_txt_w_w_margin.setMargins(0, widgetMargin, 0, 0);
		nameView = new JustifyTextView(context);
		nameView.setTextColor(textColor);
		nameView.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_16));
		container.addView(nameView, param_txt_w_w_margin);

		versionView = new JustifyTextView(context);
		versionView.setTextColor(versionTextColor);
		versionView.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_12));
		container.addView(versionView, param_txt_w_w_margin);

		LinearLayout.LayoutParams param_btn_w_h = new LinearLayout.LayoutParams(installBtnWidth, installBtnHeight);
		param_btn_w_h.setMargins(0, installBtnMarginTop, 0 ,0);
		JustifyTextView btn = new JustifyTextView(context);
		btn.setTextColor(installBtnTextColor);
		btn.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_16));
		btn.setText(MttResources.getString(R.string.file_op_install));
		btn.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(
				MttResources.getDrawable(R.drawable.blue_button_bg_normal), MttResources.getDrawable(R.drawable.blue_button_bg_pressed)));
		btn.setGravity(Gravity.CENTER);
		container.addView(btn, param_btn_w_h);
		btn.setOnClickListener(new ApkShareClickListener(this));
		container.setGravity(Gravity.CENTER);
		container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Queued only after iconView, nameView and versionView exist, since ApkInfoUpdater writes
		// into them.
		registerCallback();
		return container;
	}

	@Override
	public void onPageReady() {
		loadResources();
		filePath = host.getBundle().getString("filePath");
		fileInfo = FileManager.getFileInfo(new File(filePath));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a still-queued loader so it does not post updates for a destroyed page.
		BitmapSaveManager.getInstance().cancel(installCallback);
	}
}
