/*
 * Storage bar container that, on each draw, paints a one-line separator across its top edge with
 * the separator colour and divider width from resources.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

class StorageDividerView extends QBFrameLayout 
{
    final FileMainPageView owner;

    StorageDividerView(FileMainPageView owner, Context context)
    {
        super(context);
        this.owner = owner;
    }

    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The Paint is built once on the first draw and kept on the owning FileMainPageView, so
        // later draws reuse it.
        if(owner.separatorPaint == null)
        {
            owner.separatorPaint = new Paint();
            owner.separatorPaint.setColor(MttResources.getColor(R.color.file_tool_bar_separator_color));
            owner.separatorPaint.setStrokeWidth((float)MttResources.getDimensionPixelOffset(R.dimen.file_category_grid_item_divider_width));
        }
        // The line runs from x 0 to the full width at y 0, the top edge of the bar.
        canvas.drawLine(0f, 0f, getWidth(), 0f, owner.separatorPaint);
    }
}
