/*
 * Builds the version-update page as a scrolling column: a logo with an update button over it, a
 * separator, a hidden introduction line and the update notes. onPageReady must run before
 * createContentView, because it loads the colours, sizes, strings and drawables into fields and
 * fetches the update source that the view building reads. When the source reports an update, the
 * notes are rendered from HTML and the button shows the update text with the package size in a
 * smaller font. Otherwise both show the no-update string. Button clicks go to the listener set
 * through setClickListener.
 */
package com.zalrovia.openmaster.base.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.UpdateMessageSource;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class VersionUpdatePage extends FunctionPageBase
{

    private int bgColor;
    private String title;
    private BaseLinearLayout contentLayout;
    private JustifyTextView updateContentView;
    private View.OnClickListener clickListener;
    /**
     * Obtained in onPageReady, and when it is null or reports no update the page shows the
     * no-update text.
     */
    private UpdateMessageSource updateResult;
    private int buttonWidth;
    private int buttonHeight;
    private int bottomMargin;
    private int textMargin;
    private StateListDrawable buttonBackground;
    private Drawable logoDrawable;
    private ImageView logoView;
    private JustifyTextView newVersionText;
    /**
     * Holds the package size from the update message, or an empty string when the message carries
     * none, and it is set only in the update branch.
     */
    private String apkSize;

    private JustifyTextView updateButton;
    private String newVersionIntro;
    private String updateNowText;

    @Override
    public void onPageShown()
    {

    }

    /**
     * Must be called before createContentView, which hands this listener to the update button,
     * because a later call never reaches the button.
     */
    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onPageHidden()
    {

    }

    @Override
    protected View createContentView()
    {
        // The content is wrapped in a ScrollView so that long update notes can scroll.
        ScrollView scrollView = new ScrollView(context);
        contentLayout = new BaseLinearLayout(context);
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(linearLayoutParams);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(bgColor);
        RelativeLayout logoLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams logoLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.f);
        logoLayout.setLayoutParams(logoLayoutParam);
        logoView = new ImageView(context);
        RelativeLayout.LayoutParams logoViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoViewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoView.setLayoutParams(logoViewParam);
        // The logo is given id 4043 so that the button can align to it by that id.
        logoView.setId(4043);
        logoView.setScaleType(ImageView.ScaleType.CENTER);
        logoView.setImageDrawable(logoDrawable);
        updateButton = new JustifyTextView(context);
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        // The button's bottom edge is aligned with the logo's bottom and raised by bottomMargin,
        // so it sits over the lower part of the logo area, centred horizontally.
        buttonParam.addRule(RelativeLayout.ALIGN_BOTTOM, 4043);
        buttonParam.setMargins(0, 0, 0, bottomMargin);
        buttonParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        updateButton.setLayoutParams(buttonParam);
        updateButton.setBackgroundDrawable(buttonBackground);
        updateButton.setTextColor(Color.WHITE);
        updateButton.setGravity(Gravity.CENTER);
        // Id 4041 is the value SettingsMenuPage.onClick matches to open the download page.
        updateButton.setId(4041);
        updateButton.setOnClickListener(clickListener);
        logoLayout.addView(logoView);
        logoLayout.addView(updateButton);
        int bottomSeperatorLineHeight = MttResources
                .getDimensionPixelSize(R.dimen.tab_host_divide_width);
        int bottomSeperatorLineMarginTop = MttResources
                .getDimensionPixelSize(R.dimen.tv_sort_file_margin_right);
        int tabMarginLeft = MttResources
                .getDimensionPixelSize(R.dimen.storage_circle_precent_character_text_size);
        View bottomSeperatorLine = new View(context);
        LinearLayout.LayoutParams bottomSeperatorLineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, bottomSeperatorLineHeight);
        bottomSeperatorLineParams.setMargins(tabMarginLeft, bottomSeperatorLineMarginTop,
                tabMarginLeft, 0);
        bottomSeperatorLine.setLayoutParams(bottomSeperatorLineParams);
        bottomSeperatorLine.setBackgroundColor(
                MttResources.getColor(R.color.seperateLine_in_about_page));
        newVersionText = new JustifyTextView(context);
        newVersionText.setTextSize(
                MttResources.getDimensionPixelSize(R.dimen.textsize_16));
        newVersionText.setText(newVersionIntro);
        newVersionText.setTextColor(
                MttResources.getColor(R.color.file_toolbar_text_normal_color));
        LinearLayout.LayoutParams newVersionIntroParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        newVersionIntroParam.setMargins(textMargin,
                MttResources.getDimensionPixelSize(R.dimen.file_app_detail_info_text_szie),
                textMargin, 0);
        newVersionText.setLayoutParams(
                newVersionIntroParam);
        // The introduction line is added to the layout but kept GONE, so it takes no space.
        newVersionText.setVisibility(View.GONE);
        updateContentView = new JustifyTextView(context);
        updateContentView.setTextColor(MttResources.getColor(R.color.detail_TextColor_in_about_page));
        updateContentView.setTextSize(
                MttResources.getDimensionPixelSize(R.dimen.textsize_12));
        // The same LayoutParams object as newVersionText is reused, so both views get identical
        // side and top margins.
        updateContentView.setLayoutParams(
                newVersionIntroParam);
        // bottomMargin also serves as the extra line spacing in pixels, with a multiplier of 1.
        updateContentView.setLineSpacing(bottomMargin, 1.0f);
        if (updateResult != null && updateResult.hasUpdate())
        {
            // A missing APK size becomes an empty string, so the button text then ends in empty
            // parentheses, such as "Update()".
            apkSize = updateResult.getUpdateMessage().hasApkSize() ? updateResult.getUpdateMessage()
                    .getApkSize() : "";
            // The update notes arrive as HTML and are shown as styled text.
            updateContentView.setText(Html.fromHtml(updateResult.getUpdateMessage().getUpdateContent()));
            String updateText = updateNowText + "(" + apkSize + ")";
            SpannableString spannableString = new SpannableString(updateText);
            // The span runs from the opening parenthesis to just past the closing one, so only the
            // size part uses the smaller font. For example, with update text "Update" and size
            // "5MB", updateText is "Update(5MB)" and the span covers indices 6 to 11, which is
            // "(5MB)".
            spannableString.setSpan(new AbsoluteSizeSpan(
                    MttResources.getDimensionPixelSize(R.dimen.textsize_12)),
                    updateText.indexOf("("), updateText.indexOf(")") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            updateButton.setText(spannableString);
        }

        else
        {
            // With no update, the notes and the button show the same no-update string. The button
            // keeps its id and listener, so a tap still reaches the listener.
            updateContentView.setText(MttResources.getString(R.string.update_page_have_no_update));
            updateButton.setText(MttResources.getString(R.string.update_page_have_no_update));
        }

        contentLayout.addView(logoLayout);
        contentLayout.addView(bottomSeperatorLine);
        contentLayout.addView(newVersionText);
        contentLayout.addView(updateContentView);
        scrollView.addView(contentLayout);
        return scrollView;
    }

    /**
     * Loads every colour, size, string and drawable the page uses, and onPageReady calls it before
     * anything reads these fields.
     */
    private void initResources()
    {
        bgColor = MttResources.getColor(R.color.filter_tab_host_bg_color);
        title = MttResources.getString(R.string.setting_page_update);
        textMargin = MttResources.getDimensionPixelSize(
                R.dimen.apk_viewer_install_btn_margin_top);
        buttonWidth = MttResources.getDimensionPixelSize(
                R.dimen.update_page_btn_width);
        buttonHeight = MttResources.getDimensionPixelSize(
                R.dimen.update_page_btn_height);
        bottomMargin = MttResources.getDimensionPixelSize(
                R.dimen.file_app_detail_folder_path_title_margin_bottom);
        newVersionIntro = MttResources.getString(R.string.update_page_new_version_introduce);
        updateNowText = MttResources.getString(R.string.update_page_update_immediately);
        logoDrawable = MttResources.getDrawable(R.drawable.update_page_logo);
        buttonBackground = StateDrawableFactory.createPressedStateDrawable(
                MttResources.getDrawable(
                        R.drawable.update_btn_normal),MttResources.getDrawable(
                        R.drawable.update_btn_pressed));
    }

    @Override
    public void onPageReady()
    {
        initResources();
        // The title string comes from initResources just above, so that call has to come first.
        host.applyTitleParam(FunctionWindowConfigs.createTitleConfig(title));
        // The content provider serves as the update source, and createContentView checks it for an
        // available update.
        updateResult = ComponentProvider.getContentProvider(context);
    }
}
