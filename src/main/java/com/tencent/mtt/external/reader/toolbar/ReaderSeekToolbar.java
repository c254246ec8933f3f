/*
 * Builds a vertical reader toolbar with a hidden toast strip on top and a horizontal bar below it,
 * holding a progress seek bar and a "more" button. ToolbarSeekListener turns isSeeking on for the
 * length of a drag and sends positions to the presenter. showToast only shows text while a drag is
 * in progress, and hideToast hides it when the drag ends. Clicks set through setOnClickListener go
 * to the more button, not to the toolbar.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.external.reader.ReaderPresenter;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBSeekBar;

public class ReaderSeekToolbar extends BaseLinearLayout {
    /**
     * Read once when the class loads and shared by every instance for the bar, seek bar and toast
     * heights.
     */
    private static int toolbarHeight = TESResources.getDimensionPixelOffset("reader_toolbar_height");
    private ImageView moreButton = null;
    private QBSeekBar seekBar = null;
    ReaderPresenter presenter = null;
    private JustifyTextView toastView = null;
    private BaseLinearLayout toastContainer = null;
    /**
     * Written only by ToolbarSeekListener; it gates both showToast and the progress reports.
     */
    boolean isSeeking = false;


    public ReaderSeekToolbar(Context paramContext, ReaderPresenter paramReaderPresenter) {
        super(paramContext);
        setContentDescription(ReaderSeekToolbar.class.getSimpleName());
        this.presenter = paramReaderPresenter;
        setOrientation(LinearLayout.VERTICAL);
        // initToast runs first so the toast strip is added above the bottom bar in this vertical
        // layout.
        initToast();
        initBottomBar();
    }

    private void initBottomBar() {
        BaseLinearLayout localBaseLinearLayout = new BaseLinearLayout(getContext());
        localBaseLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        localBaseLinearLayout.setBackgroundDrawable(TESResources.getDrawable("novel_nav_content_mode_bar_bkg"));
        addView(localBaseLinearLayout);
        this.seekBar = new QBSeekBar(getContext());
        // Must come after the seek bar is created, since it sets that object's drawables and
        // range.
        initSeekBar();
        // Width WRAP_CONTENT with weight 1 lets the seek bar take the space the fixed-width button
        // leaves.
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, toolbarHeight);
        localLayoutParams.gravity = Gravity.CENTER;
        localLayoutParams.weight = 1.0F;
        localLayoutParams.leftMargin = TESResources.getDimensionPixelOffset("txt_reader_setting_seekbar_left_margin");
        this.seekBar.setLayoutParams(localLayoutParams);
        this.seekBar.setListener(new ToolbarSeekListener(this));
        localBaseLinearLayout.addView(this.seekBar);
        this.moreButton = new ImageView(getContext());
        Drawable localDrawable1 = TESResources.getDrawable("novel_nav_content_bottom_bar_more");
        int colorNormal = TESResources.getColor("theme_toolbar_item_pressed");
        StateListDrawable localDrawable = StateDrawableFactory.createTintedStateDrawable(
                getContext(),
                localDrawable1,
                colorNormal);
        this.moreButton.setImageDrawable(localDrawable);
        this.moreButton.setScaleType(ImageView.ScaleType.CENTER);
        this.moreButton.setClickable(true);
        this.moreButton.setId(2025);
        // Fixed width and toolbar height, so the seek bar's weight takes whatever width is left.
        localLayoutParams = new LinearLayout.LayoutParams(TESResources.getDimensionPixelOffset("txt_reader_setting_settingbar_width"),
                TESResources.getDimensionPixelOffset("reader_toolbar_height"));
        this.moreButton.setLayoutParams(localLayoutParams);
        localBaseLinearLayout.addView(this.moreButton);
    }

    private void initSeekBar() {
        Drawable localDrawable1 = TESResources.getDrawable("novel_nav_progress_node");
        int i = TESResources.getDimensionPixelSize("novel_nav_progress_node_size");
        Drawable localDrawable2 = TESResources.getDrawable("novel_nav_progress_node_pressed");
        int j = TESResources.getDimensionPixelSize("novel_nav_progress_node_pressed_size");
        ColorDrawable localColorDrawable1 = new ColorDrawable(TESResources.getColor("file_master_main_color"));
        ColorDrawable localColorDrawable2 = new ColorDrawable(TESResources.getColor("music_player_loadingbar_bg_color"));
        // The last argument is half the pressed thumb's intrinsic width; a 40 px wide pressed
        // drawable gives 20.
        this.seekBar.setDrawables(localDrawable1, i, localDrawable2, j, localColorDrawable1, localColorDrawable2, localDrawable2.getIntrinsicWidth() / 2);
        this.seekBar.setProgressHight(TESResources.getDimensionPixelSize("video_dp_3"));
        // The range is fixed at 0..100, which is the scale ToolbarSeekListener divides by.
        this.seekBar.setProgressAndMax(1, 100);
    }

    private void initToast() {
        this.toastContainer = new BaseLinearLayout(getContext());
        this.toastContainer.setOrientation(LinearLayout.HORIZONTAL);
        this.toastContainer.setGravity(Gravity.CENTER);
        this.toastContainer.setBackgroundColor(0);
        // Full width and twice the toolbar height, with a transparent background (color 0), so
        // only the centered toast view shows.
        addView(this.toastContainer, new LinearLayout.LayoutParams(-1, toolbarHeight * 2));
        this.toastView = new JustifyTextView(getContext());
        // -1358954496 is ARGB 0xAF000000, a partly transparent black; -1 below is opaque white
        // text.
        this.toastView.setBackgroundColor(-1358954496);
        this.toastView.setTextColor(-1);
        this.toastView.setGravity(Gravity.CENTER);
        this.toastView.setTextSize(TESResources.getDimensionPixelOffset("textsize_14"));
        // Being clickable, the toast consumes taps instead of passing them to views underneath.
        this.toastView.setClickable(true);
        LinearLayout.LayoutParams toastParam = new LinearLayout.LayoutParams(TESResources.getDimensionPixelOffset("txt_reader_setting_toast_view_w"),
                toolbarHeight);
        toastParam.gravity = Gravity.CENTER;
        this.toastContainer.addView(this.toastView, toastParam);
        // 8 is View.GONE, so the strip takes no space until showToast is called.
        this.toastContainer.setVisibility(8);
    }

    final void hideToast() {
        if (this.toastContainer != null) {
            this.toastContainer.setVisibility(8);
        }
    }

    /**
     * Clamps to 0..max before setting: -5 becomes 0, and 150 becomes 100 once initSeekBar has set
     * the max. The max is then set to 100 again.
     */
    public void setProgress(int paramInt) {
        if (this.seekBar != null) {
            if (paramInt < 0) {
                paramInt = 0;
            }
            int i = paramInt;
            if (paramInt > this.seekBar.getMax()) {
                i = this.seekBar.getMax();
            }
            this.seekBar.setProgressAndMax(i, 100);
        }
    }

    /**
     * Does nothing outside a drag; during one it makes the strip visible on first use and replaces
     * the text on each call.
     */
    public void showToast(String paramString) {
        if (this.toastView == null) {
            return;
        }
        if (this.isSeeking) {
            if (this.toastContainer.getVisibility() != View.VISIBLE) {
                this.toastContainer.setVisibility(View.VISIBLE);
            }
            this.toastView.setText(paramString);
        }
    }

    /**
     * Redirects to the more button, so the toolbar view itself never gets a click listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.moreButton.setOnClickListener(l);
    }
}
