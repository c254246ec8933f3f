/*
 * Toolbar across the top of the image viewer: a back button at the left and a centred title
 * showing either free text or a "current/count" position. Both views are created in the
 * constructor, so updateCounter and setTitleText can be called any time after it. The listener
 * given to the constructor is attached only to the back button.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

/**
 * image viewer 上方的toolbar
 */
public class GalleryTopBar extends QBFrameLayout {

    /**
     * Resolved at construction, before initViews reads toolbarHeight and titleTextSize.
     */
    public int titleTextSize = TESResources.getDimensionPixelOffset("textsize_20");
    public int toolbarHeight = TESResources.getDimensionPixelSize("reader_toolbar_height");
    private ImageView backButton = null;
    private JustifyTextView titleView = null;
    private Context context = null;

    public GalleryTopBar(Context context, OnClickListener l) {
        super(context);
        this.context = context;
        initViews(l);
    }

    /**
     * Ignores the call unless both numbers are positive. For example, (3, 10) shows "3/10", while
     * (0, 10) leaves the previous title. Since 0 is rejected, the first image must be passed as 1.
     */
    public void updateCounter(int current, int count) {
        if (current > 0 && count > 0) {
            titleView.setText(current + "/" + count);
        }
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the bar's own size and colour before adding children; the back button comes first and
     * the title second.
     */
    private void initViews(OnClickListener l) {
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, toolbarHeight));
        this.setBackgroundColor(TESResources.getColor("imageviewer_toolbar_bkg"));

        backButton = new ImageView(context);
        int bgR = TESResources.getDimensionPixelSize("dr_top_bar_back_wh");
        int bgpadding = TESResources.getDimensionPixelSize("dr_pic_toolbar_button_margin");
        backButton.setImageDrawable(StateDrawableFactory.createPressedStateDrawable(TESResources.getDrawable("read_image_viewer_top_bar_back"),
                TESResources.getDrawable("read_image_viewer_top_bar_back_pressed")));
        // Width is the icon size plus the left padding. The padding is applied inside the view, so
        // the icon sits that far from the left edge while the full bar height stays tappable.
        FrameLayout.LayoutParams backBtnPara = new FrameLayout.LayoutParams(bgR + bgpadding, toolbarHeight);
        backBtnPara.gravity = Gravity.LEFT | Gravity.TOP;
        backButton.setPadding(bgpadding, 0, 0, 0);
        backButton.setClickable(true);
        backButton.setFocusable(true);
        backButton.setOnClickListener(l);
        backButton.setId(2000);
        backButton.setLayoutParams(backBtnPara);
        addView(backButton);

        titleView = new JustifyTextView(context);
        // The title spans the whole bar and is added after the back button, so it is drawn above
        // it. Its text is centred across the full width rather than in the space beside the
        // button.
        FrameLayout.LayoutParams titlePara = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        titlePara.gravity = Gravity.LEFT | Gravity.TOP;
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(TESResources.getColor("read_pic_top_bar_text"));
        titleView.setTextSize(titleTextSize);
        // The title is made non-clickable; only the back button carries a listener.
        titleView.setClickable(false);
        titleView.setLayoutParams(titlePara);
        addView(titleView);
    }
}
