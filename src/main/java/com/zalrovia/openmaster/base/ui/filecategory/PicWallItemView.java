/*
 * Base cell for the picture wall grid: a thumbnail under a transparent press-mask overlay that
 * takes taps, plus a top-right check box that toggles selection. Subclasses supply the height
 * through getItemSize, and initViews must run before the other methods, since every child is
 * created there. View tags are redirected to the overlay, while the check box carries the position
 * from setPosition and hands it to the checked listener.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.Point;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoader;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.AnimatedCheckIcon;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

public abstract class PicWallItemView extends BaseLinearLayout implements
        View.OnClickListener {
    protected ImageView clickTarget;
    protected ImageView thumbnail;
    protected QBFrameLayout thumbContainer;
    protected AnimatedCheckIcon checkBox;
    public Context context;
    private boolean boxVisible;
    protected OnItemCheckedListener checkedListener;
    /**
     * Colours and margin are read once when the class loads, so resources must be available by
     * then.
     */
    private static int pictureBgColor = MttResources.getColor(R.color.file_picwall_pic_bg_color);
    private static int pressedMaskColor = MttResources.getColor(R.color.file_picwall_pic_pressed_mask);
    private static int checkboxMargin = MttResources
            .getDimensionPixelSize(R.dimen.file_picture_wall_checkbox_margin);

    /**
     * Selection state; setChecked pushes it to the check box only when it changes.
     */
    protected boolean checked = false;

    public PicWallItemView(Context ctx) {
        super(ctx);
        checkedListener = null;
        setOrientation(BaseLinearLayout.VERTICAL);
        this.context = ctx;
        this.checked = false;
        this.boxVisible = false;
    }

    public void initViews() {
        // Only y of the subclass's size is used, as the thumbnail frame height; the width follows
        // the parent.
        Point itemSize = getItemSize();
        thumbContainer = new QBFrameLayout(context);
        thumbContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, itemSize.y));
        addView(thumbContainer);
        thumbnail = new ImageView(context);
        FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        thumbnail.setLayoutParams(thumbnailParams);
        thumbnail.setScaleType(ScaleType.FIT_XY);
        thumbnail.setBackgroundColor(pictureBgColor);
        thumbContainer.addView(thumbnail);
        clickTarget = new ImageView(context);
        clickTarget.setId(4036);
        clickTarget.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        // Transparent normally and tinted with the pressed mask colour while pressed.
        clickTarget.setBackgroundDrawable(StateDrawableFactory
                .createColorStateDrawable(
                        MttResources.getColor(R.color.color_transparent),
                        pressedMaskColor));
        thumbContainer.addView(clickTarget);
        checkBox = new AnimatedCheckIcon(context);
        // onClick reacts only to this id, so the two must match.
        checkBox.setId(4035);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT);
        checkParams
                .setMargins(0, checkboxMargin, checkboxMargin, 0);
        checkBox.setLayoutParams(checkParams);
        // Starts hidden, matching boxVisible being false.
        checkBox.setVisibility(View.INVISIBLE);
        checkBox.setOnClickListener(this);
        thumbContainer.addView(checkBox);
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Reports the checked state, already flipped by onClick, with the given position; without a
     * listener nothing happens.
     */
    public void onCheckClick(int position) {
        if (checkedListener != null)
            checkedListener.onItemChecked(this.checked, position);
    }

    public void loadThumbnail(FSFileInfo info, ThumbnailLoader loader,
            int thumbnailCx, int thumbnailCY) {
        loader.loadThumbnail(thumbnail, info, thumbnailCx, thumbnailCY);
    }

    /**
     * Visibility is touched only on a change; hiding uses INVISIBLE, so the layout stays the same.
     */
    public void setBoxVisible(boolean visible) {
        if (boxVisible != visible) {
            boxVisible = visible;
            checkBox.setVisibility(boxVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Runs the check animation without changing checked.
     */
    public void resetCheckBox() {
        checkBox.animateCheckChange();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * @return item size; y is the item height
     */
    protected abstract Point getItemSize();

    /**
     * Paired with setTag below, so the cell and its tap overlay share one tag.
     */
    public Object getTag() {
        return clickTarget.getTag();
    }

    @Override
    public void onClick(View v) {
        // Only the check box is handled: the state flips, the box animates, and the listener gets
        // the position from the box's tag. setPosition must have run first, or unboxing the tag
        // fails.
        if (v.getId() == 4035) {
            v.clearFocus();
            setChecked(!this.checked);
            checkBox.animateCheckChange();
            onCheckClick((Integer) v.getTag());
        }
    }

    public void setChecked(boolean check) {
        if (this.checked != check) {
            this.checked = check;
            checkBox.setBoxChecked(this.checked);
        }
    }

    public void setItemCheckedListener(OnItemCheckedListener l) {
        checkedListener = l;
    }

    public void setOnPicWallItemClickedListener(OnClickListener l) {
        clickTarget.setOnClickListener(l);
    }

    public void setOnPicWallItemLongClickedListener(OnLongClickListener l) {
        clickTarget.setOnLongClickListener(l);
    }

    /**
     * Stored on the check box, not the overlay, so it does not clash with setTag.
     */
    public void setPosition(int pos) {
        checkBox.setTag(Integer.valueOf(pos));
    }

    @Override
    public void setTag(Object obj) {
        clickTarget.setTag(obj);
    }

}
