/*
 * Group-header queries that IndexableFileListView makes while scrolling, to choose the pinned
 * title and how far to push it.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.view.View;

public interface GroupTitleAdapter {
    View getTitleView(View contentView, int position);
    boolean isGroupStart(int postion);
    int getGroupHeight(int position);
    int getGroupOffset(int position);
}
