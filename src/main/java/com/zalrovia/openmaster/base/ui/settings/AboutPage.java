/*
 * About screen that shows a coloured header band with a centred logo, a version label, and a
 * multi-line version description, all inside a vertical scroll view. onPageReady first calls
 * loadResources to fill the colour, margin, spacing, title and detail-array fields, then sets the
 * title bar from the loaded title. createContentView reads those same fields, so the values it
 * lays out come from loadResources. Any field not yet loaded holds 0 or null. The header height
 * adapts to the screen through getLogoAreaHeight.
 */
package com.zalrovia.openmaster.base.ui.settings;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.TouchTrackingScrollView;

public class AboutPage extends FunctionPageBase
{
	/**
	 * 版本说明
	 */
	private String[] versionDetails;

	/**
	 * 文字起始展示的两端marginTop
	 */
	private int sideMargin;
	/**
	 * Gap in pixels above the version detail text.
	 */
	private int topMargin;
	/**
	 * Extra pixels added between detail lines, with the spacing multiplier kept at 1.0.
	 */
	private int lineSpacing;

	/** 头图 */
	private ImageView logoView;
	private String title;
	private int titleSize;
	private TouchTrackingScrollView scrollContainer;
	/**
	 * Background of the scrolling column below the header.
	 */
	private int bgColor;

	/**
	 * On screens taller than 560dp, the header takes half of what remains after the status bar and
	 * a 56dp title bar; otherwise it is fixed at 216dp. For example, at density 2 with 1280px
	 * height, 1280 > 1120, so the height is (1280 − 48 − 112) / 2 = 560px, assuming a 48px status
	 * bar.
	 */
	private int getLogoAreaHeight()
	{
		int h = context.getResources().getDisplayMetrics().heightPixels;
		final int TITLEBAR_HEIGHT = 56;
		return h > MttResources.dip2px(560) ? (h - ScreenUtils.getStatusBarHeight(context) - MttResources.dip2px(TITLEBAR_HEIGHT)) / 2 : MttResources.dip2px(216);
	}
	
	/**
	 * Each entry is followed by "\r\n", including the last one, so the text ends with a line
	 * break. An empty array yields "".
	 */
	private String getVersionDetailText()
	{
		StringBuilder sb = new StringBuilder();
		for(String s : versionDetails)
			sb.append(s + "\r\n");
		return sb.toString();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	protected View createContentView()
	{
		scrollContainer = new TouchTrackingScrollView(context);
		BaseLinearLayout container = new BaseLinearLayout(context);
		// The column fills the scroll view's width; its height grows with the header plus the two
		// text blocks.
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		container.setBackgroundColor(bgColor);
		container.setOrientation(LinearLayout.VERTICAL);

		BaseLinearLayout logoViewContainer = new BaseLinearLayout(context);
		logoViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,getLogoAreaHeight()));
		logoViewContainer.setBackgroundColor(MttResources.getColor(R.color.file_master_main_color));
		logoViewContainer.setGravity(Gravity.CENTER);

		logoView = new ImageView(context);
		LinearLayout.LayoutParams logoLayout = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		logoView.setLayoutParams(logoLayout);
		logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		Drawable logo = MttResources.getDrawable(R.drawable.file_about_logo);
		logoView.setImageDrawable(logo);
		logoViewContainer.addView(logoView);

		JustifyTextView version = new JustifyTextView(context);
		LinearLayout.LayoutParams version_p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// The version label is indented left and top by sideMargin only, while the detail text
		// below it gets sideMargin on both sides so long lines wrap inside them.
		version_p.setMargins(sideMargin, sideMargin, 0, 0);
		version.setLayoutParams(version_p);
		version.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_16));
		version.setTextColor(MttResources.getColor(R.color.diec_TextColor_in_about_page));
		version.setText(MttResources.getString(R.string.setting_version_desc));

		JustifyTextView versionDetail = new JustifyTextView(context);
		LinearLayout.LayoutParams detail_p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		detail_p.setMargins(sideMargin, topMargin, sideMargin, 0);
		versionDetail.setLayoutParams(detail_p);
		versionDetail.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_12));
		versionDetail.setTextColor(MttResources.getColor(R.color.detail_TextColor_in_about_page));
		versionDetail.setText(getVersionDetailText());
		versionDetail.setLineSpacing(lineSpacing,1.0f);

		// The children are added top to bottom in this order: header band, version label, version
		// details.
		container.addView(logoViewContainer);
		container.addView(version);
		container.addView(versionDetail);

		scrollContainer.addView(container);

		return scrollContainer;
	}

	/**
	 * Resources must load before applyTitleParam because the title string is passed to it.
	 */
	@Override
	public void onPageReady()
	{
		loadResources();
		host.applyTitleParam(FunctionWindowConfigs.createMainColorTitleConfig(title));
	}

	/**
	 * Loads every value createContentView and onPageReady use; it is public and can be re-run to
	 * reload them.
	 */
	public void loadResources()
	{
		bgColor = MttResources.getColor(R.color.filter_tab_host_bg_color);
		titleSize = MttResources.getDimensionPixelSize(R.dimen.textsize_17);
		title = MttResources.getString(R.string.setting_show_about);
		topMargin = MttResources.getDimensionPixelSize(R.dimen.file_list_item_apk_install_state_heigt);
		sideMargin = MttResources.getDimensionPixelSize(R.dimen.file_app_list_item_right_button_height);
		versionDetails = MttResources.getStringArray(R.array.current_version_detail);
		lineSpacing = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_loading_margin_left);
	}
}
