/*
 * Splits the storage item rows into two vertical columns with three equal-weight spacers, one left
 * of, one between and one right of the columns. The spacers share the spare width equally, so both
 * columns stay evenly spaced across the full width.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

import java.util.ArrayList;

public class StorageItemsLayout extends BaseLinearLayout {
    private Context context;
    private BaseLinearLayout leftColumn, rightColumn;

    public StorageItemsLayout(Context context) {
        super(context);
        this.context = context;
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(BaseLinearLayout.HORIZONTAL);
        LayoutParams leftLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftColumn = new BaseLinearLayout(this.context);
        leftColumn.setOrientation(BaseLinearLayout.VERTICAL);
        leftColumn.setLayoutParams(leftLayoutParams);
        LayoutParams rightLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightColumn = new BaseLinearLayout(this.context);
        rightColumn.setOrientation(BaseLinearLayout.VERTICAL);
        rightColumn.setLayoutParams(rightLayoutParams);
        View gapLeft = new View(this.context);
        // Zero width with weight 1 makes the three spacers split the leftover width evenly.
        gapLeft.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View gapCenter = new View(this.context);
        gapCenter.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View gapRight = new View(this.context);
        gapRight.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        this.addView(gapLeft);
        this.addView(leftColumn);
        this.addView(gapCenter);
        this.addView(rightColumn);
        this.addView(gapRight);
    }

    /**
     * Items at even indexes go to the left column and items at odd indexes go to the right, so
     * seven items give four on the left and three on the right. Each item must be a View.
     */
    public void setItems(ArrayList items) {
        for (int i = 0; i < items.size(); i++) {
            if ((i + 1) % 2 == 0) {
                rightColumn.addView((View) items.get(i));
            } else {
                leftColumn.addView((View) items.get(i));
            }
        }
    }
}
