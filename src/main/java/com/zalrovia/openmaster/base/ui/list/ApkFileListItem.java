/*
 * Renders one file row whose title, subtitle and optional extra line are built from configurable
 * byte keys, which getLineText turns into text from the bound FSFileInfo or into visibility
 * changes on child views. fillContent builds the extra line as a hidden install-state badge plus
 * an info text, and setApkLineDataKeys shows it and resizes the row. updateViews fills all texts,
 * then styles the badge from static maps keyed by the status string, then calls updateLineLayout
 * to switch how the title wraps. The usable text width is a static value shared by all rows and
 * recomputed only while it is unset or marked dirty. Work that needs files or app info is queued
 * on BitmapSaveManager as ApkInfoLoadTask or FileSizeLoadTask.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.FolderIconDoneCallback;
import com.zalrovia.openmaster.base.ui.list.filter.business.FilterChangeListener;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.utils.ApkUtils;
import com.tencent.mtt.base.utils.DateUtils;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoader;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.graphics.TextMeasurer;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

public class ApkFileListItem extends IconFileListItemView implements FolderIconDoneCallback
{
	/**
	 * Besides naming the class, the constructor also sets this as the row's content description.
	 */
	public static final String TAG = ApkFileListItem.class.getSimpleName();
	/**
	 * Gates loadIconIfNeeded; while false, no ApkInfoLoadTask is ever queued for this row.
	 */
	public boolean iconLoadEnabled = false;
	/**
	 * Shared by every row; -1 means not yet computed, and setting widthDirty to true makes the
	 * next fillContent or updateLineLayout recompute it.
	 */
	private static int textMaxWidth = -1;
	public static boolean widthDirty = true;

	private static final int INSTALL_STATE_TEXT_SIZE = MttResources.getDimensionPixelSize(R.dimen.file_list_item_apk_install_state_text_size);
	private static final int INSTALL_STATE_TEXT_MARGIN = MttResources.getDimensionPixelSize(R.dimen.file_list_item_apk_install_state_text_margin);
	private static final int INSTALL_STATE_TEXT_WIDTH = MttResources.getDimensionPixelSize(R.dimen.file_list_item_apk_install_state_text_width);
	private static final int INSTALL_STATE_TEXT_HEIGHT = MttResources.getDimensionPixelSize(R.dimen.file_list_item_apk_install_state_text_height);
	
	/**
	 * Keyed by the localized status strings, so updateViews finds a style only when the status
	 * text equals one of these four strings exactly; the same Drawable object is set on every row
	 * with that status.
	 */
	private static HashMap installStateBackgrounds = new HashMap();
	private static HashMap installStateTextColors = new HashMap();
	
	/**
	 * Install and old-version statuses get gray styling; uninstall and updatable get green.
	 */
	static
	{
		installStateBackgrounds.put(MttResources.getString(R.string.download_install), MttResources
			.getDrawable(R.drawable.file_install_state_bg_gray));
		installStateBackgrounds.put(MttResources.getString(R.string.download_uninstall), MttResources
			.getDrawable(R.drawable.file_install_state_bg_green));
		installStateBackgrounds.put(MttResources.getString(R.string.download_updatable), MttResources
			.getDrawable(R.drawable.file_install_state_bg_green));
		installStateBackgrounds.put(MttResources.getString(R.string.download_old_version), MttResources
			.getDrawable(R.drawable.file_install_state_bg_gray));
		
		installStateTextColors.put(MttResources.getString(R.string.download_install), MttResources
			.getColor(R.color.file_list_item_apk_install_state_text_color_gray));
		installStateTextColors.put(MttResources.getString(R.string.download_uninstall), MttResources
			.getColor(R.color.file_list_item_apk_install_state_text_color_green));
		installStateTextColors.put(MttResources.getString(R.string.download_updatable), MttResources
			.getColor(R.color.file_list_item_apk_install_state_text_color_green));
		installStateTextColors.put(MttResources.getString(R.string.download_old_version), MttResources
			.getColor(R.color.file_list_item_apk_install_state_text_color_gray));
	}

	private final static String READ_RECORD_HEAD = MttResources.getString(R.string.file_read_record_head);
	private View apkLineContainer = null;
	private JustifyTextView installStateView;
	private JustifyTextView apkInfoView;

	private final static int APK_MARGIN_BOTTOM = MttResources.getDimensionPixelSize(R.dimen.file_list_item_main_text_margin_bottom_apk_style);
	private final static int NORMAL_MARGIN_BOTTOM = MttResources.getDimensionPixelSize(R.dimen.file_list_item_main_text_margin_bottom_normal_style);
	private final static int TWO_LINE_MARGIN_BOTTOM = MttResources.getDimensionPixelSize(R.dimen.file_list_item_main_text_margin_bottom_twoline_style);
	private final static int APK_ITEM_HEIGHT = MttResources.getDimensionPixelSize(R.dimen.file_list_apk_item_height);

	/**
	 * Defaults to 1, which getLineText maps to the file name.
	 */
	protected byte firstLineKey = 1;
	
	/**
	 * Null secondLineKeys hides the subtitle; null apkLineKeys leaves the apk line's text
	 * untouched and selects a non-apk title layout.
	 */
	protected byte[] secondLineKeys = null;
	protected byte[] apkLineKeys = null;

	protected Handler uiHandler;
	
	public ApkFileListItem(Context context, IconStyle iconStyle)
	{
		super(context, iconStyle);
		setContentDescription(TAG);
		uiHandler = new FileListHandler(this, Looper.getMainLooper());
	}

	/**
	 * Status text comes from the description field, passed through ApkUtils.getStatusText.
	 */
	private String getApkInstallStatusWords()
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		return ApkUtils.getStatusText(fileInfo.description);
	}

	/**
	 * Returns an empty string when extras is not a Bundle or has no non-empty "lastReadTime";
	 * otherwise the result is the record head, the first relative-date part, three spaces and the
	 * HH:mm time.
	 */
	private String getReadRecord()
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		String lastReadTime = null;
		if (null != fileInfo.extras && fileInfo.extras instanceof Bundle)
		{
			lastReadTime = ((Bundle) fileInfo.extras).getString("lastReadTime");
		}
		else
		{
			return "";
		}
		if (TextUtils.isEmpty(lastReadTime))
		{
			return "";
		}

		// The stored string must hold a millisecond count; a non-numeric value makes Long.valueOf
		// throw NumberFormatException.
		Long lnLastReadTime = Long.valueOf(lastReadTime);
		String[] dates = DateUtils.formatRelativeDate(DateUtils.getCalendar(lnLastReadTime.longValue()), context);
		String time = DateUtils.formatTime(lnLastReadTime.longValue(), "HH:mm");
		return READ_RECORD_HEAD + dates[0] + "   " + time;
	}

	/**
	 * Returns null for keys 11, 16, 17 and 18, for any unlisted key, and for key 15 while the
	 * folder scanner is not loaded; callers treat null as "nothing to show", so those keys act
	 * only through their side effects on child views.
	 */
	protected String getLineText(byte dataKey)
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		String lineText = null;
		switch (dataKey)
		{
			case 1:
			{
				lineText = (fileInfo.fileName == null) ? "" : fileInfo.fileName;
				break;
			}
			case 2:
			{
				lineText = DateUtils.formatDate(new Date(fileInfo.lastModified), "yyyy-MM-dd");
				break;
			}
			case 3:
			{
				lineText = StringUtils.getFileSizeString(fileInfo.fileSize);
				break;
			}
			case 4:
			{
				// A fileType of -1 is shown as 0, so the text becomes "0" followed by the unit
				// string.
				lineText = (fileInfo.fileType == -1 ? 0 : fileInfo.fileType)
					+ MttResources.getString(R.string.file_album_subfile_unit);
				break;
			}
			case 5:
			{
				lineText = fileInfo.title;
				break;
			}
			case 6:
			{
				lineText = fileInfo.description;
				break;
			}
			case 7:
			{
				// A non-null mimeType is prefixed with "V", so "1.2" becomes "V1.2"; null gives an
				// empty string.
				lineText = (fileInfo.mimeType == null) ? "" : "V" + fileInfo.mimeType;
				break;
			}
			case 8:
			{
				lineText = getApkInstallStatusWords();
				break;
			}
			case 9:
			{
				lineText = MttResources.getString(R.string.file_sdcard_chooser_title_external);
				break;
			}

			case 10:
			{
				lineText = MttResources.getString(R.string.file_movie_subfile_prefix) + fileInfo.fileType
					+ MttResources.getString(R.string.file_movie_subfile_unit);
				break;
			}
			case 11:
			{
				episodeButton.setVisibility(VISIBLE);
				break;
			}
			case 12:
			{
				lineText = getReadRecord();
				break;
			}
			case 13:
			{
				lineText = fileInfo.sourceUrl;
				break;
			}
			case 14:
			{
				lineText = (fileInfo.fileType != -1 ? fileInfo.fileType : 0)
						+ " "
						+ MttResources.getString(R.string.file_count_uint);
				break;
			}
			case 15:
			{
				// Until the scanner has loaded, the row passes itself to addChangeListener and
				// shows nothing for this key; onFinished re-runs updateViews, which asks for the
				// key again.
				if (!ComponentProvider.getAppFolderScanner(context).isLoaded())
				{
					ComponentProvider.getAppFolderScanner(context).addChangeListener(this);
					lineText = null;
				}
				else
				{
					// Both lookups use filePath: directories get a folder title, files get an app
					// name.
					if (fileInfo.isDirectory)
					{
						lineText = ComponentProvider.getAppFolderScanner(context).getFolderTitle(fileInfo.filePath);
					}
					else
					{
						lineText = ComponentProvider.getAppFolderScanner(context).getAppName(fileInfo.filePath);	
					}
				}				
				break;
			}
			case 16:
			{
				episodeButton.setVisibility(GONE);				
				break;
			}
			case 17:
			{
				// The icon comes from the scanner's cache keyed by sourceUrl; with no cached icon,
				// or an empty sourceUrl, the indicator is hidden.
				Drawable icon = null;
				if (!TextUtils.isEmpty(fileInfo.sourceUrl))
				{					
					icon = ComponentProvider.getAppFolderScanner(getContext()).getCachedIcon(fileInfo.sourceUrl);					
				}
				if (icon != null)
				{
					newIndicatorView.setImageDrawable(icon);
					newIndicatorView.setVisibility(VISIBLE);
				}
				else
				{
					newIndicatorView.setVisibility(GONE);	
				}
				break;
			}
			case 18:
			{
				newIndicatorView.setVisibility(GONE);	
				break;
			}
		}
		return lineText;
	}
	
	/**
	 * Returns null for a null or empty key array and an empty string when every key yields null.
	 */
	protected String getJoinedLineText(byte[] dataKeys)
	{
		String lineText = null;
		if (dataKeys != null && dataKeys.length > 0)
		{
			StringBuilder s = new StringBuilder();

			for (int i = 0; i < dataKeys.length; i++)
			{
				String temp = getLineText(dataKeys[i]);
				// Null texts are skipped, but an empty string still adds a separator that trim
				// later removes; for example, texts "", "A" and "B" give "   A   B   ", which
				// trims to "A   B".
				if (temp != null)
				{
					s.append(temp);
					s.append("   ");
				}
			}
			lineText = s.toString().trim();
		}
		return lineText;
	}

	@Override
	public void onFinished()
	{
		updateViews();
	}

	public void applyFileInfo(FSFileInfo fileInfo, ThumbnailLoader loader)
	{		
		// Only starts a thumbnail load into iconView at the row's icon size; the row's bound data
		// is not touched.
		loader.loadThumbnail(iconView, fileInfo, iconWidth, iconHeight);
	}

	@Override
	protected void fillContent(BaseLinearLayout infoContainer)
	{
		// The apk line is inserted at index 1 of middleContainer, so super must add its views first.
		super.fillContent(infoContainer);	
		createApkLineView();
		
		// Recomputed here only when unset or dirty, since all rows share the value.
		if (textMaxWidth == -1 || widthDirty)
		{
            updateTextWidth();
		}
	}
	
	/**
	 * Example: screen 1080, item padding 30, leftSpaceWidth + iconMarginRight + iconWidth 200, checkbox
	 * 60 + 2 × 10, middleContainerPaddingRight 20 gives 1080 − 30 − 200 − 80 − 20 = 750.
	 */
	private void updateTextWidth(){
		int w = ScreenUtils.getScreenWidth(context);
		int tw = leftSpaceWidth + iconMarginRight + iconWidth;
		int tw2 = MttResources.getDimensionPixelSize(R.dimen.file_list_item_checkbox_size)
				+ checkboxMargin * 2;

		textMaxWidth = w
				- MttResources
						.getDimensionPixelSize(R.dimen.file_list_view_item_padding_left) - tw
				- tw2 - middleContainerPaddingRight;
		widthDirty = false;
	}

	protected View createApkLineView()
	{
		// The badge has a fixed size and starts as green "uninstall", which updateViews replaces;
		// the info text wraps its content and is cut off at the end when too long.
		BaseLinearLayout apkLine = new BaseLinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, INSTALL_STATE_TEXT_HEIGHT);
		lp.setMargins(0, 0, 0, APK_MARGIN_BOTTOM);
		apkLine.setLayoutParams(lp);
		apkLine.setOrientation(LinearLayout.HORIZONTAL);
		apkLine.setGravity(Gravity.CENTER_VERTICAL);
		apkLine.setClipChildren(false);
		
		int itemHeight = INSTALL_STATE_TEXT_HEIGHT;
		installStateView = new JustifyTextView(context);	
		
		LinearLayout.LayoutParams lp9 = new LinearLayout.LayoutParams(INSTALL_STATE_TEXT_WIDTH, itemHeight);
		installStateView.setLayoutParams(lp9);
		installStateView.setText(MttResources.getString(R.string.download_uninstall));
		installStateView.setBackgroundDrawable(MttResources.getDrawable(R.drawable.file_install_state_bg_green));
		installStateView.setTextSize(INSTALL_STATE_TEXT_SIZE);
		installStateView.setTextColor(MttResources
				.getColor(R.color.file_list_item_apk_install_state_text_color_green));
		installStateView.setGravity(Gravity.CENTER);
		installStateView.setSingleLine();
		installStateView.setIncludeFontPadding(false);
		apkLine.addView(installStateView);
		
		apkInfoView = new JustifyTextView(context);

		LinearLayout.LayoutParams lp10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp10.setMargins(INSTALL_STATE_TEXT_MARGIN, 0, 0, 0);
		apkInfoView.setLayoutParams(lp10);
		apkInfoView.setSingleLine();
		apkInfoView.setGravity(Gravity.CENTER_VERTICAL);
		apkInfoView.setEllipsize(TextUtils.TruncateAt.END);
		apkInfoView.setTextColor(subtitleColor);
		apkInfoView.setTextSize(subtitleTextSize);
		apkInfoView.setIncludeFontPadding(false);
		apkLine.addView(apkInfoView);
		
		middleContainer.addView(apkLine, 1);
		
		this.apkLineContainer = apkLine;
		// Starts hidden; updateViews fills the line only once setApkLineDataKeys has made it
		// visible.
		apkLineContainer.setVisibility(GONE);
		return apkLine;
	}

	/**
	 * Empty title or subtitle text is not written, so the view keeps whatever text it already had;
	 * the subtitle is still made visible whenever secondLineKeys is set.
	 */
	public void updateViews()
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		if (titleView != null)
		{
			String titleTxt = getLineText(firstLineKey);
			if (!TextUtils.isEmpty(titleTxt))
			{
				titleView.setText(titleTxt);
			}
		}
		
		if (secondLineKeys != null)
		{
			if(subtitleView != null)
			{
				subtitleView.setVisibility(VISIBLE);				
				String titleTxt = getJoinedLineText(secondLineKeys);
				if (!TextUtils.isEmpty(titleTxt))
				{
					subtitleView.setText(titleTxt);
				}				
			}
		}
		else
		{
			if(subtitleView != null)
			{
				subtitleView.setVisibility(GONE);
			}
		}
		
		// The apk line is filled only while it is visible and keys are set, which
		// setApkLineDataKeys arranges together.
		if(apkLineContainer != null && apkLineContainer.getVisibility() == VISIBLE && apkLineKeys != null)
		{
			String apkInfoTxt = getJoinedLineText(apkLineKeys);
			if (!TextUtils.isEmpty(apkInfoTxt))
			{
				if(apkInfoView != null)
				{
					apkInfoView.setText(apkInfoTxt);				
				}
			}
			
			String installTxt;			
			// With no description, the status is derived from the scanner's getApkVersion for the
			// file path; otherwise it is derived from the description.
			if (fileInfo != null && fileInfo.description == null)
			{				
				installTxt = ApkUtils.getStatusText(ComponentProvider.getAppFolderScanner(context).getApkVersion(fileInfo.filePath));
			}
			else
			{
				installTxt = getApkInstallStatusWords();			
			}
			
			if(installStateView != null)
			{
				installStateView.setText(installTxt);
				// A status missing from the maps gets a null background and falls back to the
				// green text color below.
				installStateView.setBackgroundDrawable((Drawable)installStateBackgrounds.get(installTxt));

				Integer textColor = (Integer)installStateTextColors.get(installTxt);
				if(textColor == null)
				{
					textColor = MttResources
						.getColor(R.color.file_list_item_apk_install_state_text_color_green);
				}
				installStateView.setTextColor(textColor);
			}
		}		
		
		updateLineLayout();
	}
	
	private int lastLineMode = 0;
	/**
	 * Views change only when the mode differs from lastLineMode; since that starts at 0, a first
	 * call that yields mode 0 leaves the title as it was configured.
	 */
	private void updateLineLayout()
	{		
		if (textMaxWidth == -1 || widthDirty)
		{
            updateTextWidth();		
		}

		// 1: apk line shown, 2: title wraps to two lines, 0: title fits
		int mode = 0;		
		if(apkLineKeys != null)
		{
			mode = 1;
		}
		else if(TextMeasurer.measureTextWidth(mainTextSize, titleView.getText().toString()) > textMaxWidth)
		{
			mode = 2;
		}
		
		if(lastLineMode != mode)
		{
			if(mode == 1)
			{
				titleView.setSingleLine();
				
				titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
				LinearLayout.LayoutParams lp45 = (LinearLayout.LayoutParams)titleView.getLayoutParams();		
			}
			else if(mode == 2)
			{
				titleView.setSingleLine(false);
				titleView.setMaxLines(2);
				titleView.setEllipsize(TextUtils.TruncateAt.END);
				
				LinearLayout.LayoutParams lp45 = (LinearLayout.LayoutParams)titleView.getLayoutParams();		
			}
			else
			{
				titleView.setSingleLine(false);
				titleView.setMaxLines(2);
				titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
				
				LinearLayout.LayoutParams lp45 = (LinearLayout.LayoutParams)titleView.getLayoutParams();		
			}
			
			lastLineMode = mode;
		}		
	}	
	
	/**
	 * Only stored through setApkStatusListener.
	 */
	FilterChangeListener apkStatusListener = null;	
	
	ApkInfoLoadTask iconLoadTask = null;
	public void loadIconIfNeeded()
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		
		// A task is queued when loading is enabled and any of description, sourceUrl or mimeType
		// is missing; cancelling the previous task first keeps at most one queued task per row.
		if(iconLoadEnabled && fileInfo != null && (fileInfo.description==null||TextUtils.isEmpty(fileInfo.sourceUrl)||TextUtils.isEmpty(fileInfo.mimeType)))
		{					
			
			if(iconLoadTask != null)
			{				
				BitmapSaveManager.getInstance().cancel(iconLoadTask);
			}

			iconLoadTask = new ApkInfoLoadTask(this);
			BitmapSaveManager.getInstance().enqueue(iconLoadTask);
		}
	}

	public void calculateFolderSize()
	{
		FSFileInfo fileInfo = (FSFileInfo) data;
		// Applies only to a directory whose fileType is still -1, which keys 4 and 14 display as
		// 0, and never to the recent-documents entry.
		if (fileInfo != null && fileInfo.fileType == -1 && !TextUtils.isEmpty(fileInfo.filePath) && fileInfo.isDirectory && !StringUtils.isStringEqual(RecentFileEntries.recentDocTitle, fileInfo.filePath))
		{
			File dir = new File(fileInfo.filePath);				
			BitmapSaveManager.getInstance().enqueue(new FileSizeLoadTask(this, dir));
		}
	}
	
	/**
	 * Null keys hide the apk line and end-ellipsize the title. Non-null keys show it, give the row
	 * the apk item height and middle-ellipsize the title, which needs the line built by fillContent
	 * first.
	 */
	public void setApkLineDataKeys(byte...dataKeys)
	{	
		// Returns early only when both are null.
		if(apkLineContainer == null && dataKeys == null)
		{
			return;
		}
		
		apkLineContainer.setVisibility(dataKeys == null ? GONE : VISIBLE);
		// A null key array restores the normal itemHeight.
		getLayoutParams().height = dataKeys == null ? itemHeight : APK_ITEM_HEIGHT;
		requestLayout();
		if(dataKeys != null){			
			titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		}
		else
		{
			titleView.setEllipsize(TextUtils.TruncateAt.END);
		}
		
		// Stored last; updateViews and updateLineLayout read these keys on their next run.
		apkLineKeys = dataKeys;
	}
	
	public void setApkStatusListener(FilterChangeListener listener)
	{
		apkStatusListener = listener;
	}
	
	public void setFirstLineDataKey(byte key)
	{
		firstLineKey = key;
	}
	
	/**
	 * No redraw happens here; the keys take effect on the next updateViews.
	 */
	public void setSecondLineDataKeys(byte...dataKeys)
	{
		secondLineKeys = dataKeys;		
	}
}
