/*
 * Builds the reader's settings panel as four stacked rows: a brightness seek bar with a
 * follow-system checkbox, font-size down/up buttons, five skin buttons and three page-turn
 * options. Each row reads its initial state from ReaderSettings. Skin and page-turn clicks write
 * back to it and refresh their highlight before forwarding a message to the ReaderPresenter, while
 * font-size clicks only forward a message. Brightness changes go through BrightnessSeekListener
 * and AutoBrightnessListener, which use this panel's package-private seekBar, autoLightCheckBox,
 * brightness and settings fields, and onClick matches views to actions by the numeric ids set
 * while building.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.external.reader.ReaderPresenter;
import com.tencent.mtt.external.reader.settings.ReaderSettings;
import com.tencent.mtt.uifw2.base.graphics.BitmapHelper;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBCheckBox;
import com.tencent.mtt.uifw2.base.ui.widget.QBSeekBar;

public class ReaderSettingPanel extends BaseLinearLayout implements
        View.OnClickListener {

	private Context context = null;

	/**
	 * Shared by all instances and read once when the class loads; the light and font rows use it
	 * directly and the skin row uses one and a half times it.
	 */
	static int itemHeight = TESResources
	        .getDimensionPixelSize("novel_content_menu_item_height");

	final int dividerHeight = 1;

	private ImageView lightDownView = null;
	private ImageView lightUpView = null;
	QBSeekBar seekBar = null;
	QBCheckBox autoLightCheckBox = null;

	private ImageView fontSizeDownView = null;
	private ImageView fontSizeUpView = null;

	private ImageView skinDefaultView = null;
	private ImageView skinNightView = null;
	private ImageView skinEyeshieldView = null;
	private ImageView skinParchmentView = null;
	private ImageView skinEbookView = null;

	private JustifyTextView smoothSwitch = null;
	private JustifyTextView gradationSwitch = null;
	private JustifyTextView verticalSwitch = null;

	/**
	 * Last brightness applied by the seek bar, which BrightnessSeekListener compares against to
	 * skip small moves; the constructor replaces it with the saved value at the end.
	 */
	int brightness = 123;

	private ReaderPresenter callback = null;

	ReaderSettings settings = null;

	public ReaderSettingPanel(Context context, ReaderPresenter callback) {
		super(context);
		this.context = context;
		this.callback = callback;
		settings = new ReaderSettings(context);

		this.setOrientation(LinearLayout.VERTICAL);
		this.setBackgroundDrawable(TESResources
		        .getDrawable("novel_nav_content_mode_bar_bkg"));

		// Rows are appended top to bottom in this order, and getSettingViewHeight assumes exactly
		// these rows and their dividers.
		buildLightRow();
		buildFontSizeRow();
		buildSkinRow();
		buildPageSwitchRow();
		// Read after the rows are built; until then the field holds 123.
		brightness = settings.getLightValue();
	}

	/**
	 * Skin buttons use SkinImageView so a selected one draws the current-skin marker; weight 1
	 * splits the row evenly among them, and clicks go to onClick.
	 */
	private ImageView createImageButton(String imageKey, int height) {
		ImageView imageView = new SkinImageView(this, context);
		imageView.setImageDrawable(TESResources.getDrawable(imageKey));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT, height);
		params.weight = 1;
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		imageView.setOnClickListener(this);
		imageView.setLayoutParams(params);
		return imageView;
	}

	/**
	 * Adds the row to this panel immediately, so call order decides its position; the row is
	 * clickable so taps on its empty space are taken by the row.
	 */
	private BaseLinearLayout createRow(int height) {
		BaseLinearLayout layout = new BaseLinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT, height);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		layout.setClickable(true);
		this.addView(layout, params);
		return layout;
	}

	private void buildLightRow() {
		BaseLinearLayout layout = createRow(itemHeight);

		lightDownView = new ImageView(context);
		lightDownView.setImageDrawable(TESResources
		        .getDrawable("novel_nav_content_light_down"));

		// The icon bitmap's width sizes the button; without a bitmap a dimension resource is used
		// instead.
		Bitmap bitmap = TESResources.getBitmap("novel_nav_content_light_down");
		int width = 0;
		if (bitmap != null) {
			width = bitmap.getWidth();
		} else {
			width = TESResources
			        .getDimensionPixelOffset("novel_content_toolbar_pre_chapter_width");
		}

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
		        LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin = TESResources
		        .getDimensionPixelOffset("novel_content_light_margin");
		lightDownView.setClickable(true);
		lightDownView.setLayoutParams(params);
		layout.addView(lightDownView);

		seekBar = new QBSeekBar(getContext());
		// Sets the seek bar's max to 100, which the progress computation below reads through
		// getMax.
		initSeekBar();
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.WRAP_CONTENT,
		        LinearLayout.LayoutParams.WRAP_CONTENT);
		params2.weight = 1;
		params2.leftMargin = TESResources
		        .getDimensionPixelOffset("txt_reader_setting_left_margion_seekbar");
		params2.gravity = Gravity.CENTER;
		layout.addView(seekBar, params2);

		// Converts the saved 0-255 value into progress; a saved 255 gives 1.0 * 100 = 100. With
		// nothing saved, the default -255 gives -100.
		int progress = (int) ((((settings.getLightValue()) * 1.0f) / (255)) * seekBar
		        .getMax() * 1.0f);
		seekBar.setProgressAndMax(progress, 100);
		seekBar.setListener(new BrightnessSeekListener(this));

		lightUpView = new ImageView(context);
		lightUpView.setImageDrawable(TESResources
		        .getDrawable("novel_nav_content_light_up"));
		bitmap = TESResources.getBitmap("novel_nav_content_light_up");
		if (bitmap != null) {
			width = bitmap.getWidth();
		} else {
			width = TESResources
			        .getDimensionPixelOffset("novel_content_toolbar_pre_chapter_width");
		}
		params = new LinearLayout.LayoutParams(width,
		        LinearLayout.LayoutParams.MATCH_PARENT);
		params.leftMargin = TESResources
		        .getDimensionPixelOffset("txt_reader_setting_left_margion_seekbar");
		lightUpView.setClickable(true);
		lightUpView.setLayoutParams(params);
		layout.addView(lightUpView);

		// add follow system
		autoLightCheckBox = new QBCheckBox(context);
		LinearLayout.LayoutParams params3 = new LayoutParams(
		        TESResources
		                .getDimensionPixelOffset("txt_reader_setting_w_follow_sys"),
		        itemHeight);

		params3.leftMargin = TESResources
		        .getDimensionPixelOffset("txt_reader_setting_left_margion_follow_sys");
		autoLightCheckBox.setText(TESResources
		        .getString("novel_bookcontent_light_auto"));
		autoLightCheckBox.setTextColor(0xFF1E1E1E);
		autoLightCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX,
		        TESResources.getDimensionPixelOffset("textsize_14"));

		// Checked means follow the system, the inverse of the stored content-light flag.
		autoLightCheckBox.setChecked(!settings.isContentLightEnable());

		// Attached after setChecked, so restoring the saved state does not run
		// AutoBrightnessListener.
		this.autoLightCheckBox
		        .setOnCheckedChangeListener(new AutoBrightnessListener(this));

		layout.addView(autoLightCheckBox, params3);

		// Dividers go into the panel between rows, not into the row itself.
		addHorizontalDivider(this);
	}

	private void addHorizontalDivider(ViewGroup layout) {
		View view = new View(context);
		view.setBackgroundColor(TESResources
		        .getColor("novel_nav_content_item_line"));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT, 1);
		layout.addView(view, params);
	}

	/**
	 * Font levels run from 1 to 6: stepping down needs a level above 1 and stepping up needs one
	 * below 6, so level 1 gives down false and up true.
	 */
	private boolean canStepFontSize(boolean up) {
		boolean result = true;
		int level = settings.getContentPageFontSize();
		if (!up) {
			result = level > 1;
		} else {
			result = level < 6;
		}
		return result;
	}

	private JustifyTextView createTextOption(String name, int height) {
		JustifyTextView switchButton = new JustifyTextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT, height);
		switchButton.setTextSize(TESResources
		        .getDimensionPixelOffset("textsize_16"));
		switchButton.setText(name);

		params.weight = 1;
		switchButton.setGravity(Gravity.CENTER);
		switchButton.setLayoutParams(params);
		switchButton.setOnClickListener(this);
		return switchButton;
	}

	/**
	 * Styles the seek bar's thumb and track and sets a placeholder progress of 1 out of 100;
	 * buildLightRow then overwrites the progress from the saved brightness.
	 */
	private void initSeekBar() {
		Drawable draggingDraw = TESResources
		        .getDrawable("novel_nav_progress_node");
		int node_size = TESResources
		        .getDimensionPixelSize("novel_nav_progress_node_size");
		Drawable draggedDraw = TESResources
		        .getDrawable("novel_nav_progress_node_pressed");
		int node_pressed_size = TESResources
		        .getDimensionPixelSize("novel_nav_progress_node_pressed_size");
		ColorDrawable proDraw_left = new ColorDrawable(
		        TESResources.getColor("file_master_main_color"));
		ColorDrawable proDraw_right = new ColorDrawable(
		        TESResources.getColor("music_player_loadingbar_bg_color"));
		seekBar.setDrawables(draggingDraw, node_size, draggedDraw,
		        node_pressed_size, proDraw_left, proDraw_right,
		        draggedDraw.getIntrinsicWidth() / 2);
		seekBar.setProgressHight(TESResources
		        .getDimensionPixelSize("video_dp_3"));
		seekBar.setProgressAndMax(1, 100);
	}

	/**
	 * Marks exactly one of the five skin buttons as selected for ids 2020 to 2024, which is what
	 * SkinImageView draws its marker from; any other value leaves the selection as it was. All
	 * five views must already exist.
	 */
	private void updateSkinSelection(int skin) {
		switch (skin) {
			case 2020:
				skinDefaultView.setSelected(true);
				skinNightView.setSelected(false);
				skinEyeshieldView.setSelected(false);
				skinParchmentView.setSelected(false);
				skinEbookView.setSelected(false);
				break;
			case 2021:
				skinNightView.setSelected(true);
				skinDefaultView.setSelected(false);
				skinEyeshieldView.setSelected(false);
				skinParchmentView.setSelected(false);
				skinEbookView.setSelected(false);
				break;
			case 2022:
				skinEyeshieldView.setSelected(true);
				skinNightView.setSelected(false);
				skinDefaultView.setSelected(false);
				skinParchmentView.setSelected(false);
				skinEbookView.setSelected(false);
				break;
			case 2023:
				skinParchmentView.setSelected(true);
				skinNightView.setSelected(false);
				skinDefaultView.setSelected(false);
				skinEbookView.setSelected(false);
				skinEyeshieldView.setSelected(false);
				break;
			case 2024:
				skinEbookView.setSelected(true);
				skinNightView.setSelected(false);
				skinDefaultView.setSelected(false);
				skinParchmentView.setSelected(false);
				skinEyeshieldView.setSelected(false);
				break;
		}
	}

	private void addVerticalDivider(ViewGroup layout) {
		View view = new View(context);
		view.setBackgroundColor(TESResources
		        .getColor("novel_nav_content_item_line"));
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1,
		        LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(view, params);
	}

	/**
	 * Both buttons share one LayoutParams with weight 1 and are split by a vertical divider; ids
	 * 2016 (down) and 2015 (up) are what onClick dispatches on.
	 */
	private void buildFontSizeRow() {
		BaseLinearLayout layout = createRow(itemHeight);

		fontSizeDownView = new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
		        LinearLayout.LayoutParams.MATCH_PARENT,
		        LinearLayout.LayoutParams.MATCH_PARENT);
		params.weight = 1;
		fontSizeDownView.setLayoutParams(params);
		fontSizeDownView.setOnClickListener(this);
		fontSizeDownView.setId(2016);
		fontSizeDownView.setScaleType(ImageView.ScaleType.CENTER);
		layout.addView(fontSizeDownView);

		addVerticalDivider(layout);

		fontSizeUpView = new ImageView(context);
		fontSizeUpView.setLayoutParams(params);
		fontSizeUpView.setOnClickListener(this);
		fontSizeUpView.setId(2015);
		fontSizeUpView.setScaleType(ImageView.ScaleType.CENTER);
		// Must come after both buttons exist, since updateFontSizeButtons does nothing while
		// either is null; it is also what gives the buttons their images.
		updateFontSizeButtons(canStepFontSize(false), canStepFontSize(true));
		layout.addView(fontSizeUpView);

		addHorizontalDivider(this);
	}

	private void buildSkinRow() {
		// The skin row is one and a half item heights; with itemHeight 100 that is 300 / 2 = 150.
		BaseLinearLayout layout = createRow(3 * itemHeight / 2);

		skinDefaultView = createImageButton("novel_nav_content_skin_defaut",
		        3 * itemHeight / 2);
		skinDefaultView.setId(2020);
		layout.addView(skinDefaultView);

		skinNightView = createImageButton("novel_nav_content_skin_night",
		        3 * itemHeight / 2);
		skinNightView.setId(2021);
		layout.addView(skinNightView);

		skinEyeshieldView = createImageButton(
		        "novel_nav_content_skin_eyeshield", 3 * itemHeight / 2);
		skinEyeshieldView.setId(2022);
		layout.addView(skinEyeshieldView);

		skinParchmentView = createImageButton(
		        "novel_nav_content_skin_parchment", 3 * itemHeight / 2);
		skinParchmentView.setId(2023);
		layout.addView(skinParchmentView);

		skinEbookView = createImageButton("novel_nav_content_skin_ebook",
		        3 * itemHeight / 2);
		skinEbookView.setId(2024);
		layout.addView(skinEbookView);

		// Highlights the saved skin, or 2020 when none is stored.
		int skin = settings.getSkin();
		updateSkinSelection(skin);
		addHorizontalDivider(this);
	}

	/**
	 * Last row, with no divider after it; its height comes from its own dimension rather than
	 * itemHeight.
	 */
	private void buildPageSwitchRow() {
		int height = TESResources
		        .getDimensionPixelOffset("txt_reader_setting_switch_page_height");
		BaseLinearLayout layout = createRow(height);

		smoothSwitch = createTextOption(TESResources
		        .getString("novel_setting_switch_smooth"), height);
		smoothSwitch.setId(2018);
		layout.addView(smoothSwitch);

		gradationSwitch = createTextOption(TESResources
		        .getString("novel_setting_switch_gradation"), height);
		gradationSwitch.setId(2017);
		layout.addView(gradationSwitch);

		verticalSwitch = createTextOption(TESResources
		        .getString("novel_setting_switch_vertical"), height);
		verticalSwitch.setId(2019);
		layout.addView(verticalSwitch);

		updatePageSwitchColors();
	}

	/**
	 * Highlights the option matching the stored page type: 5 gradation, 6 smooth, 7 vertical.
	 * Other values leave the text colours untouched, and with no stored value the default 5
	 * highlights gradation.
	 */
	private void updatePageSwitchColors() {
		System.currentTimeMillis();

		int pageType = settings.getPageType();

		// Passes the same colour for both states, so the selected option shows the pressed colour
		// whether it is pressed or not.
		ColorStateList highlightColor = StateDrawableFactory
		        .createColorStateList(
		                TESResources.getColor("theme_toolbar_item_pressed"),
		                TESResources.getColor("theme_toolbar_item_pressed"));

		ColorStateList normalColor = StateDrawableFactory.createColorStateList(
		        TESResources.getColor("theme_dialog_title_text"),
		        TESResources.getColor("theme_toolbar_item_pressed"));

		switch (pageType) {
			case 5:
				gradationSwitch.setTextColor(highlightColor);
				smoothSwitch.setTextColor(normalColor);
				verticalSwitch.setTextColor(normalColor);
				break;
			case 6:
				gradationSwitch.setTextColor(normalColor);
				smoothSwitch.setTextColor(highlightColor);
				verticalSwitch.setTextColor(normalColor);
				break;
			case 7:
				gradationSwitch.setTextColor(normalColor);
				smoothSwitch.setTextColor(normalColor);
				verticalSwitch.setTextColor(highlightColor);
				break;
		}
	}

	/**
	 * Static sum of the row heights built above plus three 1px dividers. With itemHeight 100 and a
	 * switch-row height of 120 it returns 100 + 100 + 150 + 120 + 3 = 473, so it must be kept in
	 * step with the build methods.
	 */
	public static int getSettingViewHeight() {
		return ReaderSettingPanel.itemHeight + ReaderSettingPanel.itemHeight
		        + 3 * ReaderSettingPanel.itemHeight
		        / 2
		        + TESResources
		                .getDimensionPixelOffset("txt_reader_setting_switch_page_height")
		        + 3; // 3 is for the three 1px dividers
	}

	/**
	 * left enables the down button and right the up button. An enabled button becomes clickable
	 * with a press-tinted state drawable; a disabled one gets a flat drawable tinted with the
	 * default top-bar text colour and stops taking clicks. Inside this class it is only called
	 * from buildFontSizeRow.
	 */
	public void updateFontSizeButtons(boolean left, boolean right) {
		if (fontSizeDownView != null && fontSizeUpView != null) {
			fontSizeDownView.setClickable(left);
			if (left) {
				Drawable highlight = TESResources
				        .getDrawable("novel_nav_content_font_size_down");
				StateListDrawable downhighlight = StateDrawableFactory
				        .createTintedStateDrawable(getContext(), highlight,
				                TESResources
				                        .getColor("theme_toolbar_item_pressed"));
				fontSizeDownView.setImageDrawable(downhighlight);
			} else {
				Bitmap bitmap = TESResources
				        .getBitmap("novel_nav_content_font_size_down");
				Drawable defaultdown = BitmapHelper.createTintedDrawable(
				        getContext(), bitmap, TESResources
				                .getColor("novel_topbar_text_color_default"));
				StateListDrawable downDrawable = StateDrawableFactory
				        .createMultiStateDrawable(defaultdown, null, null, null);
				fontSizeDownView.setImageDrawable(downDrawable);

			}

			// Equivalent to setClickable(right).
			fontSizeUpView.setClickable(!right ? false : true);
			if (right) {
				Drawable highlight = TESResources
				        .getDrawable("novel_nav_content_font_size_up");
				StateListDrawable hightlightDraw = StateDrawableFactory
				        .createTintedStateDrawable(getContext(), highlight,
				                TESResources
				                        .getColor("theme_toolbar_item_pressed"));
				fontSizeUpView.setImageDrawable(hightlightDraw);
			} else {
				Bitmap bitmap = TESResources
				        .getBitmap("novel_nav_content_font_size_up");
				Drawable defaultupDraw = BitmapHelper.createTintedDrawable(
				        getContext(), bitmap, TESResources
				                .getColor("novel_topbar_text_color_default"));
				StateListDrawable normalDraw = StateDrawableFactory
				        .createMultiStateDrawable(defaultupDraw, null, null,
				                null);
				fontSizeUpView.setImageDrawable(normalDraw);

			}
		}
	}

	/**
	 * Does nothing at all, not even saving a skin or page type, when no callback was given.
	 * Font-size buttons only dispatch 777 with the direction (false for down, true for up) and
	 * change no stored value here.
	 */
	@Override
	public void onClick(View v) {
		if (callback == null) {
			return;
		}
		int messageId = 0;
		switch (v.getId()) {
			case 2016:
				callback.dispatch(777,
				        Boolean.valueOf(false),
				        null);
				break;
			case 2015:
				callback.dispatch(777,
				        Boolean.valueOf(true),
				        null);

				break;
			case 2020:
			case 2021:
			case 2022:
			case 2023:
			case 2024:
				// Prefs are committed before the highlight is refreshed and before 780 is sent
				// with the skin id, so the new skin is already readable from ReaderSettings when
				// the message goes out.
				settings.setSkin(v.getId());
				this.updateSkinSelection(v.getId());
				messageId = 780;
				callback.dispatch(messageId, Integer.valueOf(v.getId()), null);

				break;
			case 2018:
				// The stored type must be written before updatePageSwitchColors, which reads it
				// back; smooth stores 6 and sends 778 with 2.
				settings.setPageType(6);
				updatePageSwitchColors();
				callback.dispatch(778, Integer.valueOf(2), null);
				break;
			case 2017:
				// Gradation stores 5 and sends 778 with 1.
				settings.setPageType(5);
				updatePageSwitchColors();
				callback.dispatch(778, Integer.valueOf(1), null);
				break;
			case 2019:
				// Vertical stores 7 but sends a different message, 779 with true.
				settings.setPageType(7);
				updatePageSwitchColors();
				callback.dispatch(779,
				        Boolean.valueOf(true),
				        null);
				break;
		}
	}
};
