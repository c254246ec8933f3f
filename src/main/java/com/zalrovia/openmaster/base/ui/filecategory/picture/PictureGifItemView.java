/*
 * A picture wall cell that adds a GIF badge inside the thumbnail container and sets its height to
 * the wall's column width. The badge drawable and its sizes are static, so they are loaded once
 * for the class. initViews must run before setGifVisible, because it creates gifIcon.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.PicWallItemView;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.Point;

public class PictureGifItemView extends PicWallItemView {

    private static Drawable gifDrawable = MttResources.getDrawable(R.drawable.file_icon_gif);
    private static int gifWidth = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_gif_icon_width);
    private static int gifHeight = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_gif_icon_height);
    private static int gifMargin = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_gif_icon_margin);
    protected ImageView gifIcon;
    private boolean gifVisible = false;

    public PictureGifItemView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        gifIcon = new ImageView(this.context);
        // Gravity 85 is BOTTOM (80) | RIGHT (5), which puts the badge in the bottom-right corner,
        // inset by gifMargin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(gifWidth, gifHeight, 85);
        layoutParams.setMargins(0, 0, gifMargin, gifMargin);
        gifIcon.setLayoutParams(layoutParams);
        // Each cell gets its own drawable from the shared constant state. If there is no constant
        // state, it loads the resource again.
        Drawable.ConstantState gifState = gifDrawable.getConstantState();
        gifIcon.setImageDrawable(gifState != null ? gifState.newDrawable() : MttResources.getDrawable(R.drawable.file_icon_gif));
        // The badge starts GONE while gifVisible is false.
        gifIcon.setVisibility(GONE);
        this.thumbContainer.addView(gifIcon);
    }

    public void setGifVisible(boolean isVisible) {
        // Acts only when the value changes, so a first call with false leaves the badge GONE.
        // Hiding it later uses INVISIBLE.
        if (this.gifVisible != isVisible) {
            this.gifVisible = isVisible;
            gifIcon.setVisibility(this.gifVisible ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected Point getItemSize() {
        // The height is the column width from PictureWallLayout, so cell height matches the
        // thumbnail size used by the adapter.
        return new Point(-1, PictureWallLayout.getColumnWidth(context));
    }
}
