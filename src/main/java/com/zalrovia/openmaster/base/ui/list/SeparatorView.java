package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.widget.AbsListView;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public class SeparatorView extends BaseLinearLayout{

    private static final int separatorHeight = MttResources.getDimensionPixelSize(R.dimen.file_list_seperator_item_height);
    private static final int separatorColor = MttResources.getColor(R.color.file_list_seperator_item_color);

    /**
     * A list row of the separator's height and colour. The height and colour constants are read
     * once, when the class initialises.
     */
    protected SeparatorView(Context context) {
        super(context);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, separatorHeight));
        setBackgroundColor(separatorColor);
    }
}
