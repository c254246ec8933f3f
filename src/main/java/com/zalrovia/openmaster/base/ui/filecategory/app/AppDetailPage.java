/*
 * Builds and runs a scrollable detail page for one installed app. The page has a header with icon,
 * name, size, version, package name and update time, an optional section with the app's private
 * directory and the app folders found on each storage root, and buttons to launch the app or open
 * its system settings. createContentView builds it in a fixed order: pixel sizes and colors, then
 * the folder scan, then the view tree, because each step reads fields set by the one before.
 * setAppInfo must supply the app first, since building and onResume both read it. onResume either
 * asks for the package sizes, which come back through onStatsReceived, or shows an error dialog
 * when the package is gone.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

import android.content.ClipboardManager;
import android.content.pm.PackageStats;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.AppScanner;
import com.zalrovia.openmaster.appmanager.InstalledAppInfo;
import com.zalrovia.openmaster.appmanager.StatsListener;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.base.utils.StoragePathManager;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves three roles: it is the click listener for the two buttons, the long-click
 * listener for the value and path texts, and the StatsListener that AppScanner reports package
 * sizes to.
 */
public class AppDetailPage extends FunctionPageBase implements View.OnClickListener, View.OnLongClickListener, StatsListener {
    long startTime = 0L;
    long endTime = 0L;
    /**
     * Set only through setAppInfo. Header, folder scan, buttons, clicks and onResume all
     * dereference it, so it must be non-null before the content view is built.
     */
    private InstalledAppInfo appInfo;
    private BaseLinearLayout contentLayout;
    private BaseLinearLayout dirSection;
    /**
     * DirInfo entries filled by loadFolders; it stays null until then, so initViews and
     * buildFolderViews cannot run before it.
     */
    ArrayList sdcardFolders;
    private Drawable separatorDrawable;
    private ScrollView scrollView;
    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private int contentPaddingTop;
    private int contentPaddingLeft;
    private int contentPaddingRight;
    private int contentPaddingBottom;
    private int lineMarginTop;
    private int iconSize;
    private int iconMarginRight;
    private int appNameTextSize;
    private int valueTextColor;
    private int versionTextSize;
    private int labelColor;
    private int linkTextColor;
    private int infoTextSize;
    private int folderTitleTextSize;
    private int urlTextColor;
    private int propertyLineMarginBottom;
    private int folderLineMarginBottom;
    private int buttonHeight;
    private int buttonTextColor;
    private int buttonTextSize;
    /**
     * Holds the one error dialog this page tracks, so a new error can dismiss the previous dialog
     * before showing its own.
     */
    CommonDialog dialog = null;
    private int linesBackground;
    private int iconMarginBottom;
    private int folderTitleMarginTop;
    private int folderTitleMarginBottom;
    private int loadingMarginLeft;
    /**
     * Receives one info block per storage folder from buildFolderViews, in the same order as
     * sdcardFolders.
     */
    private ArrayList folderViews = new ArrayList();
    JustifyTextView appDirTitle;
    /**
     * Size labels that start in the loading state; each is created only when its title row is
     * built in createFolderSection.
     */
    LoadingTextView appSizeView;
    JustifyTextView sdcardDirTitle;
    LoadingTextView sdcardSizeView;
    private Handler handler = new AppDetailHandler(this);
    /**
     * cancelTasks cancels whichever of these two is non-null through BitmapSaveManager and resets
     * it to null.
     */
    private QueuedTask secondTask = null;
    private QueuedTask firstTask = null;

    /**
     * Shorthand that always gives the row a top margin; the header's first row uses the
     * four-argument form to skip it.
     */
    private View createRow(int resid, String label, String info) {
        return createRow(resid, label, info, true);
    }

    /**
     * Builds one horizontal label/value row with the given view id. The label gets a full-width
     * colon appended, and the value is a single ellipsized line that can be long-pressed to copy
     * its text.
     */
    private View createRow(int resid, String label, String info, boolean hasTopMargin) {
        BaseLinearLayout line = new BaseLinearLayout(this.context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1, -2);
        // The spacing between rows comes from the property-line margin applied above the row, so
        // the first row can pass false and sit flush with the icon.
        llp.setMargins(0, hasTopMargin ? this.propertyLineMarginBottom : 0, 0, 0);
        line.setLayoutParams(llp);
        // 0 is LinearLayout.HORIZONTAL, putting the label and the value side by side.
        line.setOrientation(0);
        line.setId(resid);
        JustifyTextView labelText = new JustifyTextView(this.context);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        labelText.setLayoutParams(labelParams);
        labelText.setTextSize(this.infoTextSize);
        labelText.setTextColor(this.labelColor);
        labelText.setSingleLine();
        labelText.setGravity(Gravity.CENTER_VERTICAL);
        labelText.setText(label + "：");
        JustifyTextView infoText = new JustifyTextView(this.context);
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(-2, -2);
        infoText.setLayoutParams(infoParams);
        infoText.setTextSize(this.infoTextSize);
        infoText.setTextColor(this.valueTextColor);
        infoText.setSingleLine();
        infoText.setGravity(Gravity.CENTER_VERTICAL);
        infoText.setText(info);
        // A long package name is cut off with an ellipsis at the end instead of wrapping, so every
        // row stays one line tall.
        infoText.setEllipsize(TextUtils.TruncateAt.END);
        infoText.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(0, MttResources.getColor(R.color.file_app_text_bg_color_pressed)));
        // Long-press goes to onLongClick, which copies this value text to the clipboard.
        infoText.setOnLongClickListener(this);
        line.addView(labelText);
        line.addView(infoText);
        return line;
    }

    /**
     * Builds a justified, multi-line path link. A click hands the path to AppDataDirClickListener,
     * and a long-press copies it. The caller chooses the bottom margin, so consecutive paths can
     * be spaced while the last sits flush.
     */
    private View createPathView(String path, int bottomMargin) {
        JustifyTextView info = new JustifyTextView(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(0, 0, 0, bottomMargin);
        info.setLayoutParams(params);
        info.setGravity(Gravity.CENTER_VERTICAL);
        info.setTextColor(this.linkTextColor);
        info.setTextSize(this.infoTextSize);
        info.setSingleLine(false);
        info.setJustifyTextEnable(true);
        info.setText(path);
        info.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(0, MttResources.getColor(R.color.file_app_text_bg_color_pressed)));
        info.setOnClickListener(new AppDataDirClickListener(this, path));
        info.setOnLongClickListener(this);
        return info;
    }

    /**
     * Returns the label with a full-width colon, adding the second value in parentheses when one
     * is given: ("Dir", null) gives "Dir：", and ("Dir", "12 MB") gives "Dir：(12 MB)".
     */
    String formatLabel(String label, String secondaryInfo) {
        return TextUtils.isEmpty(secondaryInfo) ? label + "：" : String.format("%s：(%s)", new Object[]{label, secondaryInfo});
    }

    /**
     * Builds a vertical block with a gray single-line title above a blue multi-line path. A click
     * on the path goes to AppDirClickListener, and a long-press copies it.
     */
    private View createInfoBlock(String folderName, String path) {
        BaseLinearLayout line = new BaseLinearLayout(this.context);
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        line.setOrientation(1);
        JustifyTextView title = new JustifyTextView(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        title.setLayoutParams(params);
        title.setSingleLine();
        title.setText(folderName);
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setTextColor(this.labelColor);
        title.setTextSize(this.infoTextSize);
        line.addView(title);
        JustifyTextView info = new JustifyTextView(this.context);
        params = new LinearLayout.LayoutParams(-2, -2);
        info.setLayoutParams(params);
        info.setGravity(Gravity.CENTER_VERTICAL);
        info.setTextColor(this.linkTextColor);
        info.setTextSize(this.infoTextSize);
        info.setSingleLine(false);
        info.setText(path);
        info.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(0, MttResources.getColor(R.color.file_app_text_bg_color_pressed)));
        info.setOnClickListener(new AppDirClickListener(this, path));
        info.setOnLongClickListener(this);
        line.addView(info);
        return line;
    }

    /**
     * Opens the file page only when the path exists on disk; a missing path is ignored without
     * feedback.
     */
    final void openFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            FilePageLauncher.openFilePage(this.context, str);
        }
    }

    /**
     * Resolves every size and color used by the create methods. It must run before them, because
     * unset int fields would lay out with zero padding, zero text size and transparent colors. The
     * fixed paddings are given in dp and converted to pixels, while the rest come from dimension
     * and color resources.
     */
    private void initDimensions() {
        this.paddingTop = MttResources.dip2px(15);
        this.paddingLeft = MttResources.dip2px(10);
        this.paddingRight = MttResources.dip2px(10);
        this.paddingBottom = MttResources.dip2px(15);
        this.contentPaddingTop = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_line_content_padding_top);
        this.contentPaddingLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_line_content_padding_left);
        this.contentPaddingRight = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_line_content_padding_right);
        this.contentPaddingBottom = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_line_content_padding_bottom);
        this.linesBackground = R.drawable.appdetail_lines_bg;
        this.separatorDrawable = new ColorDrawable(MttResources.getColor(R.color.app_detail_seperator_line_color));
        this.lineMarginTop = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_line_margin_top);
        this.iconSize = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_icon_size);
        this.iconMarginRight = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_icon_margin_right);
        this.valueTextColor = MttResources.getColor(R.color.file_app_text_color_black);
        this.appNameTextSize = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_app_name_text_size);
        this.urlTextColor = MttResources.getColor(R.color.theme_history_url_text_normal);
        this.versionTextSize = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_info_text_szie);
        this.iconMarginBottom = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_icon_margin_bottom);
        this.labelColor = MttResources.getColor(R.color.file_app_text_color_gray);
        this.infoTextSize = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_info_text_szie);
        this.propertyLineMarginBottom = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_property_line_margin_bottom);
        this.buttonTextColor = MttResources.getColor(R.color.file_app_button_text_color);
        this.buttonHeight = MttResources.dip2px(55);
        this.buttonTextSize = MttResources.getDimensionPixelSize(R.dimen.common_fontsize_t3);
        this.folderTitleTextSize = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_folder_path_title_text_size);
        this.linkTextColor = MttResources.getColor(R.color.file_app_text_color_blue);
        this.folderLineMarginBottom = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_folder_path_line_margin_bottom);
        this.folderTitleMarginTop = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_folder_path_title_margin_top);
        this.folderTitleMarginBottom = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_folder_path_title_margin_bottom);
        this.loadingMarginLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_loading_margin_left);
    }

    /**
     * Assembles the page top to bottom: header, the optional folder section, then the buttons, all
     * inside a vertical layout held by the scroll view.
     */
    private void initViews() {
        this.scrollView = new ScrollView(this.context);
        this.scrollView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.contentLayout = new BaseLinearLayout(this.context);
        // MATCH_PARENT width and WRAP_CONTENT height let the content grow taller than the screen,
        // so the ScrollView can scroll it.
        this.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.contentLayout.setOrientation(1);
        this.contentLayout.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        // Reads sdcardFolders, so loadFolders must have run first or this throws on a null list.
        buildFolderViews();
        this.contentLayout.addView(createHeader());
        // The folder section appears when there is at least one storage folder or when the feature
        // that shows the private directory is on. With neither, the buttons follow the header
        // directly.
        if (!this.sdcardFolders.isEmpty() || SdcardFeature.isEnabled()) {
            this.contentLayout.addView(createFolderSection());
        }
        this.contentLayout.addView(createButtons());
        this.scrollView.addView(this.contentLayout);
    }

    /**
     * Rebuilds sdcardFolders from scratch by joining the repository's known folder paths for this
     * package with every storage root from StoragePathManager.
     */
    private void loadFolders() {
        this.sdcardFolders = new ArrayList();
        List folderItems = ComponentProvider.getFileRepository(this.context).getFolderItems(this.appInfo.packageName);
        ArrayList storageDirs = StoragePathManager.getAllDirs(this.context);
        // look for each known app folder under every storage root
        for (ProtoLogin.AppFolderItem aff : (List<ProtoLogin.AppFolderItem>) folderItems) {
            for (File root : (ArrayList<File>) storageDirs) {
                // Each relative folder path is resolved against each root, so a folder present on
                // two roots produces two entries. Paths that do not exist are skipped.
                File folder = new File(root, aff.getFolderPath());
                if (folder.exists()) {
                    DirInfo info = new DirInfo();
                    // The absolute path goes into name and a fixed label string into path, and
                    // createFolderSection and buildFolderViews read them in that way.
                    info.name = folder.getAbsolutePath();
                    info.path = "SD卡目录";
                    // The size is left at 0; the page shows no per-folder size.
                    info.size = 0L;
                    this.sdcardFolders.add(info);
                }
            }
        }
    }

    /**
     * Cancels and forgets any pending queued task. Clearing each field keeps a second call from
     * cancelling the same task again.
     */
    private void cancelTasks() {
        if (this.firstTask != null) {
            BitmapSaveManager.getInstance().cancel(this.firstTask);
            this.firstTask = null;
        }
        if (this.secondTask != null) {
            BitmapSaveManager.getInstance().cancel(this.secondTask);
            this.secondTask = null;
        }
    }

    /**
     * Builds the header as a RelativeLayout anchored on the icon (id 4026): the name/version
     * column sits to its right with matching top and bottom edges, and the property rows sit below
     * it, aligned to its left edge.
     */
    private View createHeader() {
        RelativeLayout line = new RelativeLayout(this.context);
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        line.setBackgroundResource(this.linesBackground);
        line.setPadding(this.contentPaddingLeft, this.contentPaddingTop, this.contentPaddingRight, this.contentPaddingBottom);
        ImageView iconImage = new ImageView(this.context);
        iconImage.setId(4026);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(this.iconSize, this.iconSize);
        lp.setMargins(0, 0, this.iconMarginRight, this.iconMarginBottom);
        // Rules 15, 9 and 10 are RelativeLayout CENTER_VERTICAL, ALIGN_PARENT_LEFT and
        // ALIGN_PARENT_TOP, which pin the icon to the top-left corner.
        lp.addRule(15);
        lp.addRule(9);
        lp.addRule(10);
        iconImage.setLayoutParams(lp);
        iconImage.setScaleType(ImageView.ScaleType.FIT_XY);
        iconImage.setImageDrawable(PackageUtils.getAppIcon(this.appInfo.packageName, this.context));
        line.addView(iconImage);
        // name and version column, aligned to the icon
        BaseLinearLayout right = new BaseLinearLayout(this.context);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(-1, -1);
        // Rules 6, 8 and 1 are ALIGN_TOP, ALIGN_BOTTOM and RIGHT_OF, which make the column exactly
        // as tall as the icon so that CENTER_VERTICAL centers the two text lines against it.
        rightParams.addRule(6, 4026);
        rightParams.addRule(8, 4026);
        rightParams.addRule(1, 4026);
        right.setLayoutParams(rightParams);
        right.setOrientation(1);
        right.setGravity(Gravity.CENTER_VERTICAL);
        JustifyTextView appNameText = new JustifyTextView(this.context);
        appNameText.setId(4027);
        LinearLayout.LayoutParams appNameParams = new LinearLayout.LayoutParams(-1, -2);
        appNameText.setLayoutParams(appNameParams);
        appNameText.setSingleLine();
        appNameText.setText(this.appInfo.appName);
        appNameText.setTextSize(this.appNameTextSize);
        appNameText.setTextColor(this.valueTextColor);
        appNameText.setGravity(Gravity.CENTER_VERTICAL);
        right.addView(appNameText);
        JustifyTextView appVersionText = new JustifyTextView(this.context);
        appNameParams = new LinearLayout.LayoutParams(-1, -2);
        appVersionText.setLayoutParams(appNameParams);
        appVersionText.setSingleLine();
        appVersionText.setGravity(Gravity.CENTER_VERTICAL);
        // Size and version share one line separated by five spaces, for example "12 MB     V 1.0".
        // appSize is read once here, so values that onStatsReceived writes later are not in this
        // text.
        appVersionText.setText(this.appInfo.appSize + "     V " + this.appInfo.versionName);
        appVersionText.setTextSize(this.versionTextSize);
        appVersionText.setTextColor(this.urlTextColor);
        appVersionText.setEllipsize(TextUtils.TruncateAt.END);
        right.addView(appVersionText);
        line.addView(right);
        BaseLinearLayout items = new BaseLinearLayout(this.context);
        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rules 5 and 3 are ALIGN_LEFT and BELOW, which start the property rows under the icon at
        // its left edge.
        itemParams.addRule(5, 4026);
        itemParams.addRule(3, 4026);
        items.setLayoutParams(itemParams);
        items.setOrientation(1);
        items.addView(createRow(4028, MttResources.getString(R.string.file_app_package_name), this.appInfo.packageName, false));
        // The update-time row is added only when that string is non-empty, so the header can end
        // after the package row.
        if (!TextUtils.isEmpty(this.appInfo.lastUpdateTime)) {
            items.addView(createRow(4029, MttResources.getString(R.string.file_app_time), this.appInfo.lastUpdateTime));
        }
        line.addView(items);
        return line;
    }

    /**
     * Builds the vertical button group. The launch button and its separator exist only when the
     * app has a launch intent, and the system-info button always exists. Each button's id, 4030 or
     * 4031, is what onClick switches on.
     */
    private View createButtons() {
        BaseLinearLayout buttons = new BaseLinearLayout(this.context);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(-1, -2);
        buttonsParams.setMargins(0, this.lineMarginTop, 0, 0);
        buttons.setLayoutParams(buttonsParams);
        buttons.setOrientation(1);
        buttons.setBackgroundResource(this.linesBackground);
        JustifyTextView launcherBtn = null;
        if (this.appInfo.launchIntent != null) {
            launcherBtn = new JustifyTextView(this.context);
            launcherBtn.setId(4030);
            LinearLayout.LayoutParams launcherParams = new LinearLayout.LayoutParams(-1, this.buttonHeight);
            launcherBtn.setLayoutParams(launcherParams);
            launcherBtn.setGravity(Gravity.CENTER);
            launcherBtn.setTextColor(this.buttonTextColor);
            launcherBtn.setTextSize(this.buttonTextSize);
            launcherBtn.setText(MttResources.getString(R.string.file_app_launch));
            launcherBtn.setOnClickListener(this);
            buttons.addView(launcherBtn);
            ImageView separator = new ImageView(this.context);
            // A separator one pixel high, stretched to full width by FIT_XY.
            launcherParams = new LinearLayout.LayoutParams(-1, 1);
            separator.setLayoutParams(launcherParams);
            separator.setImageDrawable(this.separatorDrawable);
            separator.setScaleType(ImageView.ScaleType.FIT_XY);
            buttons.addView(separator);
        }
        JustifyTextView openSysInfoButton = new JustifyTextView(this.context);
        openSysInfoButton.setId(4031);
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(-1, this.buttonHeight);
        openSysInfoButton.setLayoutParams(infoParams);
        openSysInfoButton.setGravity(Gravity.CENTER);
        openSysInfoButton.setTextColor(this.buttonTextColor);
        openSysInfoButton.setTextSize(this.buttonTextSize);
        openSysInfoButton.setText(MttResources.getString(R.string.file_app_open_system_info));
        openSysInfoButton.setOnClickListener(this);
        buttons.addView(openSysInfoButton);
        // The background depends on the button's position in the group: alone it takes the plain
        // pressed background, and below the launch button it takes the bottom variant. launcherBtn
        // is non-null in the else branch because it was created under the same launchIntent check.
        if (this.appInfo.launchIntent == null) {
            // ColorDrawable(-1) is opaque white (0xFFFFFFFF), used as the normal state under the
            // pressed drawable.
            openSysInfoButton.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(new ColorDrawable(-1), MttResources.getDrawable(R.drawable.appdetail_btn_bg_pressed)));
        } else {
            openSysInfoButton.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(new ColorDrawable(-1), MttResources.getDrawable(R.drawable.appdetail_btn_bottom_bkg_pressed)));
            launcherBtn.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(new ColorDrawable(-1), MttResources.getDrawable(R.drawable.appdetail_btn_bg_pressed)));
        }
        return buttons;
    }

    /**
     * Builds the folder section: first the app's private directory when the feature is enabled,
     * then a titled list of storage folders when loadFolders found any. Callers only add it when
     * at least one of the two applies.
     */
    private View createFolderSection() {
        this.dirSection = new BaseLinearLayout(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(0, this.lineMarginTop, 0, 0);
        this.dirSection.setLayoutParams(params);
        this.dirSection.setBackgroundResource(this.linesBackground);
        this.dirSection.setPadding(this.contentPaddingLeft, this.contentPaddingTop, this.contentPaddingRight, this.contentPaddingBottom);
        this.dirSection.setOrientation(1);
        if (SdcardFeature.isEnabled()) {
            BaseLinearLayout appDirTitleLayoutLeft = new BaseLinearLayout(this.context);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(-2, -2);
            params1.setMargins(0, 0, 0, this.folderTitleMarginBottom);
            appDirTitleLayoutLeft.setLayoutParams(params1);
            appDirTitleLayoutLeft.setOrientation(0);
            appDirTitleLayoutLeft.setGravity(Gravity.CENTER_VERTICAL);
            this.appDirTitle = new JustifyTextView(this.context);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
            this.appDirTitle.setLayoutParams(params2);
            this.appDirTitle.setTextColor(this.labelColor);
            this.appDirTitle.setTextSize(this.folderTitleTextSize);
            this.appDirTitle.setSingleLine();
            this.appDirTitle.setGravity(Gravity.CENTER_VERTICAL);
            this.appDirTitle.setText(formatLabel(MttResources.getString(R.string.file_app_app_dir), null));
            this.appSizeView = createSizeView();
            appDirTitleLayoutLeft.addView(this.appDirTitle);
            this.dirSection.addView(appDirTitleLayoutLeft);
            // The private directory is the only path in its group, so it gets no bottom margin.
            this.dirSection.addView(createPathView(this.appInfo.privateDir, 0));
        }
        if (this.sdcardFolders.size() > 0) {
            BaseLinearLayout sdcardDirTitleLayoutLeft = new BaseLinearLayout(this.context);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
            // The storage title gets a top gap only when the private directory block was built
            // above it, so it sits flush at the top of the section otherwise.
            params3.setMargins(0, this.appDirTitle != null ? this.folderTitleMarginTop : 0, 0, this.folderTitleMarginBottom);
            sdcardDirTitleLayoutLeft.setLayoutParams(params3);
            sdcardDirTitleLayoutLeft.setOrientation(0);
            sdcardDirTitleLayoutLeft.setGravity(Gravity.CENTER_VERTICAL);
            this.sdcardDirTitle = new JustifyTextView(this.context);
            LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(-2, -2);
            this.sdcardDirTitle.setLayoutParams(params4);
            this.sdcardDirTitle.setTextColor(this.labelColor);
            this.sdcardDirTitle.setTextSize(this.folderTitleTextSize);
            this.sdcardDirTitle.setSingleLine();
            this.sdcardDirTitle.setGravity(Gravity.CENTER_VERTICAL);
            this.sdcardDirTitle.setText(formatLabel(MttResources.getString(R.string.file_app_sdcard_dir), null));
            this.sdcardSizeView = createSizeView();
            sdcardDirTitleLayoutLeft.addView(this.sdcardDirTitle);
            this.dirSection.addView(sdcardDirTitleLayoutLeft);
            int i = 0;
            // For three folders, indexes 0 and 1 get folderLineMarginBottom and index 2 gets 0; a
            // single folder gets 0.
            while (i < this.sdcardFolders.size()) {
                // every path except the last gets a bottom margin
                this.dirSection.addView(createPathView(((DirInfo) this.sdcardFolders.get(i)).name, (this.sdcardFolders.size() > 1 && i < this.sdcardFolders.size() - 1) ? this.folderLineMarginBottom : 0));
                i++;
            }
        }
        return this.dirSection;
    }

    /**
     * Creates a size label that starts its loading animation and shows the "calculating" text
     * right away, with a left margin to separate it from the title.
     */
    private LoadingTextView createSizeView() {
        LoadingTextView sizeView = new LoadingTextView(this.context, ImageTextLayout.ImageLeftTextRight, false);
        LinearLayout.LayoutParams sdcardSizeParams = new LinearLayout.LayoutParams(-2, -2);
        sdcardSizeParams.setMargins(this.loadingMarginLeft, 0, 0, 0);
        sizeView.setLoadingDrawable(MttResources.getDrawable(R.drawable.app_detail_loading));
        sizeView.startLoading();
        sizeView.setLayoutParams(sdcardSizeParams);
        sizeView.setText(MttResources.getString(R.string.file_app_size_calculating));
        sizeView.setTextSize(MttResources.getDimensionPixelSize(R.dimen.file_app_detail_loading_text_size));
        return sizeView;
    }

    /**
     * Turns each DirInfo into an info block in list order, titled by the fixed label and linking
     * to the absolute path.
     */
    private void buildFolderViews() {
        for (int i = 0; i < this.sdcardFolders.size(); i++) {
            DirInfo appInfo = (DirInfo) this.sdcardFolders.get(i);
            this.folderViews.add(createInfoBlock(appInfo.path, appInfo.name));
        }
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onStatsReceived(PackageStats stats) {
        // Size results for any other package are ignored, so a callback meant for a different
        // request leaves this page's app untouched.
        if (this.appInfo.packageName.equals(stats.packageName)) {
            // Each byte count is formatted into a localized string such as "1.2 MB" so it can be
            // compared with the strings already stored in appInfo.
            String cacheSize = Formatter.formatFileSize(this.context, stats.cacheSize);
            String dataSize = Formatter.formatFileSize(this.context, stats.dataSize);
            String codeSize = Formatter.formatFileSize(this.context, stats.codeSize);
            // The three strings are written back only if at least one differs, with the code size
            // stored as appSize.
            if (!(cacheSize.equals(this.appInfo.appCacheSize) && dataSize.equals(this.appInfo.appDataSize) && codeSize.equals(this.appInfo.appSize))) {
                this.appInfo.appCacheSize = cacheSize;
                this.appInfo.appDataSize = dataSize;
                this.appInfo.appSize = codeSize;
            }
        }
    }

    /**
     * Stores the app this page describes; it must be called before the content view is built and
     * before onResume.
     */
    public void setAppInfo(InstalledAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * Dismisses any dialog this page already tracks, then builds and shows a single-button message
     * dialog and keeps it in dialog so the next call can replace it.
     */
    public void showErrorDialog(String errorMsg) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        ContentDialogBuilder builder = new ContentDialogBuilder(this.context);
        builder.setMessage(errorMsg).setPositiveText(MttResources.getString(R.string.ok)).setOnClickListener(new AppDetailClickListener(this));
        this.dialog = builder.create();
        this.dialog.show();
    }

    @Override
    public boolean handleKey(int which) {
        // Pending tasks are cancelled before the key is passed on, so none is left queued when the
        // key press takes the user away from the page.
        cancelTasks();
        boolean r = super.handleKey(which);
        return r;
    }

    @Override
    public void onPageHidden() {
    }

    /**
     * Called by the base class to obtain the page's view. The three steps must stay in this order,
     * because folder scanning and view building read the dimensions and the folder list set before
     * them.
     */
    @Override
    protected View createContentView() {
        initDimensions();
        loadFolders();
        initViews();
        return this.scrollView;
    }

    @Override
    public void onPageReady() {
        // Sets the host's title bar to this page's colored detail title once the page is ready.
        this.host.applyTitleParam(FunctionWindowConfigs.createColoredTitleConfig(MttResources.getString(R.string.file_app_detail_title), (byte) 8));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 4030:
                try {
                    // Intent.FLAG_ACTIVITY_NEW_TASK
                    this.appInfo.launchIntent.setFlags(268435456);
                    FilePageLauncher.startActivitySafely(this.context, this.appInfo.launchIntent);
                } catch (Exception e) {
                    ColoredTextToast.showText(this.context, MttResources.getString(R.string.file_launch_app_fail), 0);
                }
                // The analytics event is recorded whether or not the launch succeeded.
                MobclickAgent.onEvent(this.context, "OpenApp");
                return;
            case 4031:
                try {
                    // Any exception from opening the system details screen becomes a short failure
                    // toast instead of a crash.
                    PackageUtils.openAppDetails(this.context, this.appInfo.packageName);
                } catch (Exception e2) {
                    ColoredTextToast.showText(this.context, MttResources.getString(R.string.file_launch_app_fail), 0);
                }
                MobclickAgent.onEvent(this.context, "OpenAppDetail");
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Only JustifyTextView values and paths can be copied; any other view reports the
        // long-press as not handled.
        if (!(view instanceof JustifyTextView)) {
            return false;
        }
        // Any failure from the clipboard service returns false, so the long-press falls through
        // without a toast.
        try {
            ((ClipboardManager) this.context.getSystemService("clipboard")).setText(((JustifyTextView) view).getText().toString());
            ColoredTextToast.showText(this.context, MttResources.getString(R.string.copy_to_paste), 0);
            // Returning true consumes the long-press, so the view's click listener does not also
            // fire when the finger lifts.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The install check runs on every resume, so an app removed while the user was away
        // produces the uninstalled dialog.
        if (PackageUtils.isPackageInstalled(this.appInfo.packageName, this.context)) {
            try {
                // The size request reports back through onStatsReceived, and failures are only
                // printed so that resuming still completes.
                AppScanner.requestPackageSize(this.appInfo.packageName, this);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        } else {
            showErrorDialog(MttResources.getString(R.string.file_app_already_uninstalled));
        }
    }
}
