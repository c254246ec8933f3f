/*
 * Settings list with four rows, in this order: a hide-files switch, a hide-secret-box switch, an
 * About entry, and an update entry. onPageReady calls loadResources, and createContentView builds
 * the rows from those strings, sizes and drawables. Every row and switch reports to the host cast
 * to SettingsMenuPage, so the host must be one. Each row and switch carries its own id. The update
 * row's text, arrow and visibility are set by refreshUpdateState from a stored version limit.
 * onUpdateMessage also lights the new-version indicator beside the update title. onStart and
 * onPageShown set the title from the FilePageParam stored in the host bundle under
 * "normalPageParams".
 */
package com.zalrovia.openmaster.base.ui.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.module.update.UpdateListener;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextView;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.SwitchView;

public class SettingPage extends FunctionPageBase implements UpdateListener
{
	private int bgColor;
	private int textSize;
	private int textColor;

	/** 隐藏文件标题 */
	private String hideFileTitle;
	private Drawable arrowDrawable;

	/** 列表距离顶部的距离 */
	private int paddingTop;
	private Drawable newIndicatorIcon = null;	
	private int dividerWidth;
	private int separatorColor1;
	private int separatorColor2;
	private ImageTextView aboutLabel = null;
	private ImageTextView updateValue = null;
	private SettingItemView updateItem;
	private String newVersionText;
	private String latestVersionText;
	private String aboutTitle;
	private String updateTitle;
	private ImageView newIndicator;
	/**
	 * Swaps the indicator's image instead of its visibility, so the view keeps its place in the
	 * layout. It does nothing until createUpdateLabel has created newIndicator.
	 */
	private void setNewIndicatorVisible(boolean visible)
	{
		if (newIndicator != null)
		{
			if (visible)
				newIndicator.setImageDrawable(newIndicatorIcon);
			else
				newIndicator.setImageDrawable(null);
		}
	}

	private SettingItemView createHideFileItem()
	{
		SettingItemView hideFile = new SettingItemView(context);
		JustifyTextView hideTitle = new JustifyTextView(context);
		hideTitle.setText(hideFileTitle);
		hideTitle.setTextSize(textSize);
		hideTitle.setTextColor(textColor);
		hideTitle.setGravity(Gravity.CENTER);
		// The switch starts from the settings store's isEnabled value.
		SwitchView siv = new SwitchView(context, ComponentProvider.getSettingsStore(context).isEnabled());
		siv.setId(4042);
		siv.setOnChangeListener((SettingsMenuPage) host);
		hideFile.setLeftView(hideTitle);
		hideFile.setRightView(siv);
		hideFile.setId(4038);
		hideFile.setListener((SettingsMenuPage) host);
		// Only this first row draws a top line, which closes the top edge of the list.
		hideFile.setDrawTopLine(true);

		return hideFile;
	}

	private SettingItemView createAboutItem()
	{
		SettingItemView about = new SettingItemView(context);
		aboutLabel = new ImageTextView(context);
		aboutLabel.setGravity(Gravity.CENTER);
		aboutLabel.setText(aboutTitle);
		aboutLabel.setTextSize(textSize);
		aboutLabel.setTextColor(textColor);
		about.setLeftView(aboutLabel);
		ImageView arrow = new ImageView(context);
		arrow.setImageDrawable(arrowDrawable);
		arrow.setScaleType(ImageView.ScaleType.CENTER);
		arrow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		about.setRightView(arrow);
		about.setId(4039);
		about.setListener((SettingsMenuPage) host);
		return about;
	}

	/**
	 * updateValue must exist before refreshUpdateState runs, because that call sets its image and
	 * text and toggles updateItem; both are created just above it.
	 */
	private void initUpdateItem()
	{
		updateItem = new SettingItemView(context);
		updateValue = new ImageTextView(context, ImageTextView.LAYOUT_IMAGE_RIGHT);
		// The initial state comes from the content provider's hasUpdate flag.
		refreshUpdateState(ComponentProvider.getContentProvider(context).hasUpdate());
		updateValue.setTextColor(MttResources.getColor(R.color.file_list_item_subtitle_text_color));
		updateValue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		updateValue.setDistanceBetweenImageAndText(MttResources.getDimensionPixelOffset(R.dimen.file_setting_image_text_padding));

		updateItem.setLeftView(createUpdateLabel());
		updateItem.setRightView(updateValue);
		updateItem.setId(4040);
		updateItem.setListener((SettingsMenuPage) host);
	}
	
	private SettingItemView createSecretBoxItem()
	{		
		SettingItemView secret = new SettingItemView(context);
		JustifyTextView secretTitle = new JustifyTextView(context);
		secretTitle.setText(MttResources.getString(R.string.string_title_setting_hide_secret_box));
		secretTitle.setTextSize(textSize);
		secretTitle.setTextColor(textColor);
		secretTitle.setGravity(Gravity.CENTER);
		PublicSettings settings = (PublicSettings)ComponentProvider.getSettingsStore(this.context);
		// The switch starts from the stored hide-secret-box setting.
		SwitchView siv = new SwitchView(context, settings.isHideSecretBox());
		siv.setId(4700);
		siv.setOnChangeListener((SettingsMenuPage) host);
		secret.setLeftView(secretTitle);
		secret.setRightView(siv);
		secret.setId(4701);
		secret.setListener((SettingsMenuPage) host);
		return secret;
	}

	/**
	 * The local title view shadows the updateTitle field, so the field's string is read through
	 * this.updateTitle.
	 */
	private RelativeLayout createUpdateLabel()
	{
		RelativeLayout update = new RelativeLayout(context);
		JustifyTextView updateTitle = new JustifyTextView(context);
		updateTitle.setId(2015);
		updateTitle.setText(this.updateTitle);
		updateTitle.setTextSize(textSize);
		updateTitle.setTextColor(textColor);
		updateTitle.setGravity(Gravity.CENTER);
		newIndicator = new ImageView(context);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Id 2015 on the title is the anchor for these rules: the indicator sits to the right of
		// the title, aligned with its top. Its left margin is the indicator size and its top
		// margin is one sixth of that, so a 12px size gives 12 and 2.
		p.addRule(RelativeLayout.RIGHT_OF, 2015);
		p.addRule(RelativeLayout.ALIGN_TOP, 2015);
		int margin = MttResources.getDimensionPixelSize(R.dimen.file_category_new_indicator_size);
		p.setMargins(margin, margin / 6, 0, 0);
		newIndicator.setLayoutParams(p);
		update.addView(updateTitle);
		update.addView(newIndicator);
		return update;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Bundle bundle = host.getBundle();
		FilePageParam params = (FilePageParam) bundle.getParcelable("normalPageParams");
		// Expects the host bundle to carry a FilePageParam under "normalPageParams"; its title
		// becomes the title bar.
		host.applyTitleParam(FunctionWindowConfigs.createTitleConfig(params.title));
	}

	/**
	 * Back from a pushed page (about, update) puts the settings title back.
	 */
	@Override
	public void onPageShown()
	{
		FilePageParam params = (FilePageParam) host.getBundle().getParcelable("normalPageParams");
		host.applyTitleParam(FunctionWindowConfigs.createTitleConfig(params.title));
	}

	@Override
	public void onUpdateMessage(ProtoLogin.UpdateMessage msg)
	{
		// A newly received update message lights the indicator. It also refreshes the row with
		// updateFound set to true, which stores the message's new version code as the limit.
		setNewIndicatorVisible(true);
		refreshUpdateState(true);
	}

	/**
	 * 依据本地versionCode与设置中的limit比较, 刷新更新项的状态
	 * @param updateFound 是否已收到新版本信息
	 */
	public void refreshUpdateState(boolean updateFound)
	{
		// The limit is read before the updateFound branch may overwrite it, so the else branch
		// compares against the stored value.
		int lastLimit = ComponentProvider.getSettingsStore(context).getLimit();		
		try
		{
			int localVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			if (updateFound)
			{
				ProtoLogin.UpdateMessage msg = ComponentProvider.getContentProvider(context).getUpdateMessage();
				//如果是升级状态需要新版本号
				ComponentProvider.getSettingsStore(context).setLimit(msg.getNewVersionCode());
				updateValue.setImageDrawable(arrowDrawable);
				updateValue.setText(newVersionText);
				updateItem.setVisibility(View.VISIBLE);
			}
			else
			{
				if (lastLimit > localVersion)
				{					
					updateValue.setImageDrawable(arrowDrawable);					
					updateValue.setText(newVersionText);
					updateItem.setVisibility(View.VISIBLE);
				}
				else
				{					
					// When no newer version is known, the row is hidden entirely, so the "latest
					// version" text set here is not on screen.
					updateValue.setImageDrawable(null);
					updateValue.setText(latestVersionText);
					updateItem.setVisibility(View.GONE);
				}
			}
		}
		catch (Exception pe)
		{
			pe.printStackTrace();
		}
	}

	@Override
	public boolean handleKey(int keyCode)
	{
		return super.handleKey(keyCode);
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	protected View createContentView()
	{
		BaseLinearLayout container = new BaseLinearLayout(context);
		container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setBackgroundColor(bgColor);
		container.setPadding(0, paddingTop, 0, 0);

		// The update row is built first but added last, which keeps the on-screen order: hide
		// files, secret box, about, update.
		initUpdateItem();
		container.addView(createHideFileItem());
		container.addView(createSecretBoxItem());
		container.addView(createAboutItem());
		container.addView(updateItem);
		// This runs after initUpdateItem has created newIndicator through createUpdateLabel, so
		// the indicator exists to update.
		setNewIndicatorVisible(ComponentProvider.getContentProvider(context).hasUpdate());
		return container;
	}

	@Override
	public void onPageReady()
	{
		loadResources();
	}

	/**
	 * Fills every field createContentView and createUpdateLabel read; it must run before the
	 * content view is built.
	 */
	public void loadResources()
	{
		bgColor = MttResources.getColor(R.color.file_setting_page_bg_color);
		paddingTop = MttResources.getDimensionPixelSize(R.dimen.dialog_tv_property_margin_left);
		hideFileTitle = MttResources.getString(R.string.setting_show_hide_file);
		updateTitle = MttResources.getString(R.string.setting_page_update);
		aboutTitle = MttResources.getString(R.string.setting_show_about);
		textSize = MttResources.getDimensionPixelSize(R.dimen.textsize_16);
		textColor = MttResources.getColor(R.color.setting_page_text_color);
		arrowDrawable = MttResources.getDrawable(R.drawable.main_page_storage_bar_arrow);
		newIndicatorIcon = MttResources.getDrawable(R.drawable.file_activity_new);
		dividerWidth = MttResources.getDimensionPixelSize(R.dimen.tab_host_divide_width);
		separatorColor1 = MttResources.getColor(R.color.file_setting_Bar_SeperateLine_color1);
		separatorColor2 = MttResources.getColor(R.color.file_setting_Bar_SeperateLine_color2);
		newVersionText = MttResources.getString(R.string.setting_page_discover_new_version);
		latestVersionText = MttResources.getString(R.string.setting_page_is_latest_version);
	}
}
