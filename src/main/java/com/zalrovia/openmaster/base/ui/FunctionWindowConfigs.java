/*
 * Static factories that fill TitleParam objects describing a function window's title bar: its
 * left, center and right items, their listeners, and the bar and status bar colors.
 * createTitleConfig is the base, with a back button on the left and nothing on the right, and the
 * colored and custom variants build on it. Category colors come from CategoryBitmapCache and are
 * applied only when both the bar and status bar colors are found; otherwise the TitleParam
 * defaults remain. The edit and paste configs put text buttons on both sides instead.
 */
package com.zalrovia.openmaster.base.ui;

import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleButtonStyle;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleItemType;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.ScreenUtils;

public class FunctionWindowConfigs {

    /**
     * Select-all on the left and finish on the right, using fixed edit-mode colors instead of
     * category colors.
     */
    public static TitleParam createEditModeConfig(View.OnClickListener allListener,  View.OnClickListener finishListener) {
        TitleParam title = new TitleParam();

        title.leftType = TitleItemType.textOnly;
        title.leftStyle = TitleButtonStyle.solid;
        title.leftEnabled = true;
        title.leftText = MttResources.getText(R.string.edit_title_select_all);
        title.leftClickListener = allListener;

        title.rightType = TitleItemType.textOnly;
        title.rightStyle = TitleButtonStyle.solid;
        title.leftEnabled = true;
        title.rightText = MttResources.getText(R.string.edit_title_finish);
        title.rightClickListener = finishListener;
        title.title = MttResources.getString(R.string.edit_title_text);
        title.bgColor = MttResources.getColor(R.color.file_edit_mode_title_bg_color);
        title.statusBarColor = MttResources.getColor(R.color.statusBar_edit_page_color);

        return title;
    }

    /**
     * Hides the left item, places the caller's view in the center, and sizes the cancel button to
     * one sixth of the screen width; for example, a 1080 px wide screen gives 180 px.
     */
    public static TitleParam createCancelableViewConfig(View.OnClickListener listener, View view, byte bitmapType) {
        TitleParam title = new TitleParam();

        title.leftType = TitleItemType.gone;

        title.rightType = TitleItemType.textOnly;
        title.rightText = MttResources.getString(R.string.cancel);
        title.rightStyle = TitleButtonStyle.solid;
        title.rightClickListener = listener;
        title.rightWidth = ScreenUtils.getScreenWidth(view.getContext()) / 6;
        title.rightTextSize = MttResources.getDimensionPixelOffset(R.dimen.textsize_15);

        title.centerType = TitleItemType.customView;
        title.centerCustomView = view;

        Integer bgColor = CategoryBitmapCache.getTitleBarColor(bitmapType);
        Integer statusBarColor = CategoryBitmapCache.getStatusBarColor(bitmapType);
        // Both colors are set together or not at all, so the title bar and status bar never mix a
        // category color with a default.
        if (bgColor != null && statusBarColor != null) {
            title.bgColor = bgColor;
            title.statusBarColor = statusBarColor;
        }
        return title;

    }

    /**
     * A bitmapType of 8 yields a plain colored title and ignores view and listener; every other
     * type puts the view on the right with the listener attached.
     */
    public static TitleParam createCustomViewConfig(View view, View.OnClickListener listener, String title, byte bitmapType) {
        TitleParam param;
        if (bitmapType == 8) {
            param = createColoredTitleConfig(title, bitmapType);
        } else {
            param = createTitleConfig(title);
            Integer bgColor = CategoryBitmapCache.getTitleBarColor(bitmapType);
            Integer statusBarColor = CategoryBitmapCache.getStatusBarColor(bitmapType);
            if (bgColor != null && statusBarColor != null) {
                param.bgColor = bgColor;
                param.statusBarColor = statusBarColor;
            }

            param.rightType = TitleItemType.customView;
            param.rightCustomView = view;
            param.rightClickListener = listener;
        }
        return param;
    }

    public static TitleParam createTitleConfig(String title) {
        TitleParam param = new TitleParam();
        param.title = title;
        param.leftType = TitleItemType.backButton;
        param.rightType = TitleItemType.none;
        param.title = title;
        return param;
    }

    /**
     * Same as createTitleConfig, plus the category colors when both are available.
     */
    public static TitleParam createColoredTitleConfig(String title, byte bitmapType) {
        TitleParam param = createTitleConfig(title);
        Integer bgColor = CategoryBitmapCache.getTitleBarColor(bitmapType);
        Integer statusBarColor = CategoryBitmapCache.getStatusBarColor(bitmapType);
        if (bgColor != null && statusBarColor != null) {
            param.bgColor = bgColor;
            param.statusBarColor = statusBarColor;
        }
        return param;
    }

    /*创建粘贴选中的页面的头部 取消 选择标题 粘贴*/
    public static TitleParam createPasteConfig(View.OnClickListener cancelListener,  View.OnClickListener pasteListener) {
        TitleParam title = new TitleParam();

        // No colors are set in this config, so the title bar keeps the TitleParam defaults.
        title.leftType = TitleItemType.textOnly;
        title.leftStyle = TitleButtonStyle.solid;
        title.leftEnabled = true;
        title.leftText = MttResources.getText(R.string.cancel);
        title.leftClickListener = cancelListener;

        title.rightType = TitleItemType.textOnly;
        title.rightStyle = TitleButtonStyle.solid;
        title.leftEnabled = true;
        title.rightText = MttResources.getText(R.string.select_title_paste);
        title.rightClickListener = pasteListener;
        title.title = MttResources.getString(R.string.select_title_text);

        return title;
    }

    /**
     * Colors come straight from app resources, not from the category cache.
     */
    public static TitleParam createMainColorTitleConfig(String title) {
        TitleParam param = createTitleConfig(title);
        Integer bgColor = MttResources.getColor(R.color.file_master_main_color);
        Integer statusBarColor = MttResources.getColor(R.color.file_master_main_status_bar_color);
        if (bgColor != null && statusBarColor != null) {
            param.bgColor = bgColor;
            param.statusBarColor = statusBarColor;
        }
        return param;
    }
}
