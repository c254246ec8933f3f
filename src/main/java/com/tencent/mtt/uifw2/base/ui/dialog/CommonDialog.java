/*
 * A modal dialog whose layout is built in code: a vertical content column holds an optional title,
 * an optional divider, a weighted container for content supplied by the caller, and a row of up to
 * two buttons. Constructors store the style options and then call initDialog, which configures the
 * window and assembles the column before setContentView. setOnButtonClickListener routes button
 * clicks through onClick, which forwards them and then dismisses the dialog. Width is 92 percent
 * of the shorter screen side, applied to the content column and again to the window on each show.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * Read once, when the class is first loaded.
     */
    protected static final int minHeight = TESResources.getDimensionPixelSize("dialog_min_height");

    protected Context context = null;

    protected BaseLinearLayout contentLayout = null;
    protected JustifyTextView positiveButton = null;
    protected JustifyTextView negativeButton = null;
    protected JustifyTextView extraButton = null;
    protected JustifyTextView titleView = null;
    protected BaseLinearLayout customContainer = null;
    protected View customView = null;

    /**
     * Receives button clicks once setOnButtonClickListener has run; it may stay null.
     */
    protected View.OnClickListener clickListener = null;

    protected boolean showDivider = false;

    protected ButtonStyle positiveColor = ButtonStyle.GREY;
    protected ButtonStyle negativeColor = ButtonStyle.GREY;
    protected ButtonStyle extraColor = ButtonStyle.GREY;
    protected int titleColor = DialogColors.TEXT_COLOR_GRAY;

    protected int contentWidth = LayoutParams.MATCH_PARENT;
    protected int contentHeight = LayoutParams.MATCH_PARENT;

    public CommonDialog(Context context, String title, String positiveText, String negativeText, String neutralText) {
        this(context, title, positiveText, negativeText, neutralText, false);
    }

    public CommonDialog(Context context, String title, String positiveText, String negativeText, String neutralText, boolean showDivider) {
        super(context, TESResources.loadIdentifierResource("TTFileMasterDialog", "style"));

        // Stored before initDialog because initTitle reads showDivider while building the title.
        this.showDivider = showDivider;

        initDialog(context, title, positiveText, negativeText, neutralText);
    }

    public CommonDialog(Context context, String title, String positiveText, ButtonStyle positiveColor, String negativeText, ButtonStyle negativeColor, String neutralText, ButtonStyle neutralColor, boolean showDivider) {
        super(context, TESResources.loadIdentifierResource("TTFileMasterDialog", "style"));

        // The styles must be set before initDialog, because initButtons reads them while styling
        // the buttons.
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
        this.extraColor = neutralColor;
        this.showDivider = showDivider;

        initDialog(context, title, positiveText, negativeText, neutralText);
    }

    /**
     * A vertical divider is 1 pixel wide and fills the parent's height; a horizontal one is 1
     * pixel high and fills its width. It is appended at the end of parent, so the order of calls
     * decides where it appears.
     */
    static void addDivider(Context context, ViewGroup parent, boolean vertical) {
        View vw = new View(context);
        int width = LayoutParams.MATCH_PARENT;
        int height = LayoutParams.MATCH_PARENT;
        if (vertical) {
            width = 1;
        } else {
            height = 1;
        }

        vw.setLayoutParams(new LayoutParams(width, height));
        vw.setBackgroundColor(TESResources.getColor("dialog_list_divider_line_color"));

        parent.addView(vw);
    }

    private void styleButton(JustifyTextView button, ButtonStyle style) {
        // BLUE and RED get their own text colours; GREY takes the default grey branch.
        switch (style) {
            case BLUE:
                button.setTextColor(TESResources.getColor("dialog_button_text_color_blue"));
                break;
            case RED:
                button.setTextColor(DialogColors.TEXT_COLOR_RED);
                break;
            default:
                button.setTextColor(DialogColors.TEXT_COLOR_GRAY);
                break;
        }
        // The background is transparent normally and shows the pressed colour only while the
        // button is both pressed and enabled.
        StateListDrawable drawable = StateDrawableFactory.createColorStateDrawable(Color.TRANSPARENT, TESResources.getColor("dialog_button_pressed_color"));
        button.setBackgroundDrawable(drawable);
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims whatever lies behind the dialog to half strength; the dim flag added below is what
        // makes this amount take effect.
        lp.dimAmount = 0.5f;

        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setTitleBackgroundColor(int color) {
        // Does nothing when no title view exists, which is the case for an empty title.
        if (titleView != null) {
            titleView.setBackgroundColor(color);
        }
    }

    protected void initContentContainer(Context context) {
        customContainer = new BaseLinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Weight 1 lets the custom container take the height left over after the title and the
        // button row.
        params.weight = 1.0f;
        customContainer.setLayoutParams(params);
        contentLayout.addView(customContainer);
    }

    protected void initTitle(Context context, String title) {
        // A null or empty title creates no title view and no divider below it.
        if (! TextUtils.isEmpty(title)) {
            // Title design
            titleView = new JustifyTextView(context);
            titleView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, TESResources.getDimensionPixelOffset("dialog_title_height"));
            titleView.setLayoutParams(params);
            titleView.setText(title);
            titleView.setTextSize(DialogDimens.TEXT_SIZE_18);
            titleView.setTextColor(titleColor);
            contentLayout.addView(titleView);

            // Divider line
            if (showDivider) {
                addDivider(context, contentLayout, false);
            }
        }
    }

    protected void initButtons(Context context, String positiveText, String negativeText, String neutralText) {
        BaseLinearLayout horizontalLayout = new BaseLinearLayout(context);
        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogDimens.BUTTON_HEIGHT));

        // The negative button is added first, so it sits on the left and the positive button goes
        // to its right.
        if (! TextUtils.isEmpty(negativeText)) {
            // Left button design
            negativeButton = new JustifyTextView(context);
            negativeButton.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            negativeButton.setLayoutParams(params);
            negativeButton.setText(negativeText);
            negativeButton.setTextSize(DialogDimens.TEXT_SIZE_18);
            // Ids -2 and -1 equal DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, so a click
            // listener can tell the buttons apart by v.getId().
            negativeButton.setId(-2);
            negativeButton.setClickable(true);
            horizontalLayout.addView(negativeButton);

            styleButton(negativeButton, negativeColor);
        }

        if (! TextUtils.isEmpty(positiveText)) {
            // The vertical divider goes between the buttons only when both exist; addDivider
            // receives the context field, which initDialog assigns before calling this method.
            if (negativeButton != null) {
                // Vertical divider line
                addDivider(this.context, horizontalLayout, true);
            }

            // Right button design
            positiveButton = new JustifyTextView(context);
            positiveButton.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            positiveButton.setTextSize(DialogDimens.TEXT_SIZE_18);
            params.weight = 1.0f;
            positiveButton.setLayoutParams(params);

            positiveButton.setText(positiveText);
            positiveButton.setId(-1);
            positiveButton.setClickable(true);

            horizontalLayout.addView(positiveButton);
            styleButton(positiveButton, positiveColor);
        }

        // The row and the horizontal line above it are added only when at least one button has
        // text; with no buttons the container reaches the bottom of the column.
        if (! TextUtils.isEmpty(negativeText) || ! TextUtils.isEmpty(positiveText)) {
            // Horizontal divider line
            addDivider(this.context, contentLayout, false);

            // Add horizontal layout to dialog
            contentLayout.addView(horizontalLayout);
        }
    }

    /**
     * Order matters here: requestWindowFeature must run before setContentView, this.context must
     * be set before initButtons uses it, and title, container and buttons are appended in that
     * order, which fixes their top-to-bottom position.
     */
    protected void initDialog(Context context, String title, String positiveText, String negativeText, String neutralText) {
        // Clear FLAG_SHOW_WALLPAPER on the dialog window
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);

        // Setup window style
        this.applyWindowStyle();

        // No title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setCanceledOnTouchOutside(false);

        setWindowAnimated(true);

        this.context = context;

        // Setup content container
        contentLayout = new BaseLinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // The shorter screen side keeps the width the same in either orientation: on a 1080 by
        // 1920 screen the column is (int)(1080 * 0.92) = 993 pixels wide.
        int sw = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (sw * 0.92f), LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(params);
        Drawable background = TESResources.getDrawable("common_dialog_background");
        contentLayout.setBackgroundDrawable(background);

        // Setup content
        initTitle(context, title);
        initContentContainer(context);
        initButtons(context, positiveText, negativeText, neutralText);

        // Apply content layout
        this.setContentView(contentLayout);
    }

    /**
     * The dialog registers itself on each button rather than the listener directly, so every click
     * also dismisses the dialog, even when listener is null.
     */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        clickListener = listener;

        if (positiveButton != null) {
            positiveButton.setOnClickListener(this);
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(this);
        }

        if (extraButton != null) {
            extraButton.setOnClickListener(this);
        }
    }

    /**
     * A null view is ignored. Any view already in the container is removed first, so only the
     * latest one shows, and gravity 0 leaves the container's gravity unchanged.
     */
    public void setCustomView(View view, int gravity) {
        if (view == null) {
            return;
        }

        customView = view;
        customContainer.removeAllViews();
        customContainer.addView(view);

        if (gravity != 0) {
            customContainer.setGravity(gravity);
        }
    }

    protected void setTitleVisible(boolean visible) {
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setWindowAnimated(boolean haveAnimation) {
        // Any error while applying the animation is swallowed, so the dialog can still be shown
        // without it.
        try {
            if (haveAnimation) {
                getWindow().setWindowAnimations(TESResources.loadIdentifierResource("alertdialogAnimation", "style"));
            } else {
                getWindow().setWindowAnimations(0);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // With no listener, a click only dismisses the dialog.
        if (clickListener != null) {
            clickListener.onClick(v);
        }

        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        // Width is recomputed on each show and written into the window's attributes just before
        // super.show.
        int w = Math.min(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        getWindow().getAttributes().width = (int) (w * 0.92f);

        super.show();
    }
}
