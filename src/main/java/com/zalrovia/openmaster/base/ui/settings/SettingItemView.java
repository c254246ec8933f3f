/*
 * Builds one fixed-height, clickable settings row with a left slot and a right slot. Each slot is
 * a vertically centred container pinned to its own side of the row. Callers fill the slots with
 * setLeftView and setRightView and read them back with getLeftView and getRightView. onDraw paints
 * a one-pixel separator at the bottom and, after setDrawTopLine(true), another at the top. The
 * constructor calls initDimensions first because the height, padding and pressed-state background
 * it applies come from the fields that method fills.
 */
package com.zalrovia.openmaster.base.ui.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public class SettingItemView extends RelativeLayout
{

    private int height;
    private int paddingLeft;
    private int paddingRight;
    private int dividerWidth;
    private BaseLinearLayout leftContainer;
    private BaseLinearLayout rightContainer;
    private StateListDrawable background;

    private boolean drawTopLine = false;
    private Paint paint = null;

    public SettingItemView(Context context)
    {
        super(context);
        initDimensions();
        // The row's height is passed through LinearLayout parameters, so that height takes effect
        // when the row is placed in a LinearLayout.
        this.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        this.setPadding(paddingLeft, 0, paddingRight, 0);
        this.setClickable(true);
        // The background is a colour state drawable that switches to the pressed colour while this
        // clickable row is pressed.
        this.setBackgroundDrawable(background);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams paramsRight =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        leftContainer = new BaseLinearLayout(context);
        leftContainer.setLayoutParams(params);
        leftContainer.setOrientation(LinearLayout.VERTICAL);
        leftContainer.setGravity(Gravity.CENTER);

        rightContainer = new BaseLinearLayout(context);
        rightContainer.setLayoutParams(paramsRight);
        rightContainer.setOrientation(LinearLayout.VERTICAL);
        rightContainer.setGravity(Gravity.CENTER);
        this.addView(leftContainer);
        this.addView(rightContainer);

    }

    /**
     * Public, but a later call only refreshes the fields, because the constructor has already
     * applied the height, padding and background taken from them.
     */
    public void initDimensions()
    {
        this.height = MttResources.getDimensionPixelSize(R.dimen.tab_host_container_height);

        this.paddingLeft = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_icon_margin_right);
        this.paddingRight = MttResources.getDimensionPixelSize(R.dimen.file_app_detail_icon_margin_right);
        this.dividerWidth = MttResources.getDimensionPixelSize(R.dimen.tab_host_divide_width);
        this.background = StateDrawableFactory.createColorStateDrawable(
                MttResources.getColor(R.color.file_setting_Bar_item_bg_color),
                MttResources.getColor(R.color.file_setting_Bar_item_pressed_color));
    }

    /**
     * Returns the child at index 0, which is the view passed to the most recent setLeftView call,
     * or null when nothing was set.
     */
    public View getLeftView()
    {
        return this.leftContainer.getChildAt(0);
    }

    public View getRightView()
    {
        return this.rightContainer.getChildAt(0);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The paint is created on the first draw and reused for every later draw.
        if (paint == null)
        {
            paint = new Paint();
            paint.setColor(MttResources.getColor(R.color.file_list_seperator_item_color));
        }

        // The separator starts at the list item's left padding rather than x=0 and fills the last
        // pixel row: for a row 120 pixels high it covers y from 119 to 120.
        canvas.drawRect(MttResources.getDimensionPixelSize(R.dimen.file_list_view_item_padding_left),
                getHeight() - 1, getWidth(), getHeight(), paint);
        if (drawTopLine)
            canvas.drawRect(MttResources.getDimensionPixelSize(R.dimen.file_list_view_item_padding_left),
                    0, getWidth(), 1, paint);
    }

    /**
     * Only stores the flag, and this method does not redraw, so the top line appears on the next
     * draw.
     */
    public void setDrawTopLine(boolean drawTopLine)
    {
        this.drawTopLine = drawTopLine;
    }

    /**
     * Inserts at index 0 without removing earlier views, so repeated calls stack views in the
     * vertical container with the newest on top.
     */
    public void setLeftView(View view)
    {
        this.leftContainer.addView(view, 0);
    }

    public void setListener(View.OnClickListener l)
    {
        this.setOnClickListener(l);
    }

    public void setRightView(View view)
    {
        this.rightContainer.addView(view, 0);
    }
}
