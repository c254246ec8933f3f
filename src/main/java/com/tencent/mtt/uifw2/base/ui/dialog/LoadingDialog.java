/*
 * Builds a dialog that contains only a loading indicator with a text line, centred between two
 * fixed-height spacers and without title or buttons. The constructor stores the message and cancel
 * flag, then loadResources fills the drawable, size and colour fields, and buildLayout reads them.
 * The order matters: swapping those two calls would pass unset values to the view. prepare,
 * stopLoading and setProgress forward directly to the LoadingTextView.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.Point;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;

public class LoadingDialog extends CommonDialog {
    private LoadingTextView progressView;
    private Drawable loadingDrawable;
    /**
     * 进度条circle的大小
     */
    private int circleSize;
    /**
     * 进度条文字的大小
     */
    private int loadingTextSize;
    /**
     * 进度条文字的颜色
     */
    private int loadingTextColor;
    /**
     * 进度条circle与文字的间距
     */
    private int circleTextSpace;
    /**
     * 进度条文字
     */
    private String message;
    private boolean cancelable;

    public LoadingDialog(Context context, String message, boolean cancelable) {
        // Null title and button texts give a dialog with only the custom content.
        super(context, null, null, null, null);
        this.cancelable = cancelable;
        this.message = message;
        loadResources();
        buildLayout();
    }

    private void loadResources() {
        loadingDrawable = TESResources.getDrawable("loading_dialog_circle");
        circleSize = TESResources.getDimensionPixelSize("dialog_loading_circle_size");
        loadingTextSize = TESResources.getDimensionPixelSize("dialog_loading_text_size");
        loadingTextColor = TESResources.getColor("dialog_loading_text_color");
        circleTextSpace = TESResources.getDimensionPixelSize("dialog_loading_circle_text_space");
    }

    private void buildLayout() {
        BaseLinearLayout container = new BaseLinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // The width is 85% of the shorter screen side, so it stays the same when the device
        // rotates. For example, a 1080x1920 screen gives 918px.
        int minLength = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        ActionBar.LayoutParams params = new ActionBar.LayoutParams((int) (minLength * 0.85f), ActionBar.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);

        View topMargin = new View(context);
        topMargin.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, DialogDimens.HEIGHT_32));
        container.addView(topMargin);

        // The cancel flag goes to the LoadingTextView itself rather than to the dialog.
        progressView = new LoadingTextView(context, ImageTextLayout.ImageTopTextBottom, this.cancelable);
        progressView.setLoadingDrawable(loadingDrawable);
        progressView.setText(message);
        progressView.setTextColor(loadingTextColor);
        progressView.setTextSize(loadingTextSize);
        progressView.setSpaceBetween(circleTextSpace);
        // The image is drawn as a HEIGHT_48 square, independent of the circle size loaded from
        // resources.
        progressView.setImageSize(new Point(DialogDimens.HEIGHT_48, DialogDimens.HEIGHT_48));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressView.setLayoutParams(params1);
        container.addView(progressView);

        View bottomMargin = new View(context);
        bottomMargin.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, DialogDimens.HEIGHT_32));
        container.addView(bottomMargin);

        // Gravity.CENTER centres the container in the dialog's content area, unlike the 0 used by
        // the list and input dialogs.
        setCustomView(container, Gravity.CENTER);
    }

    /**
     * Only calls the base implementation, so initialisation is unchanged.
     */
    @Override
    protected void initDialog(Context context, String title, String positiveText, String neutralText, String negativeText) {
        super.initDialog(context, title, positiveText, neutralText, negativeText);
    }

    /**
     * Starts the loading circle turning; called before show().
     */
    public void prepare() {
        progressView.startLoading();
    }

    public void stopLoading() {
        progressView.stopLoading();
    }

    /**
     * The value is passed through unchecked. Any range handling belongs to LoadingTextView.
     */
    public void setProgress(int percentage) {
        progressView.setProgress(percentage);
    }
}
