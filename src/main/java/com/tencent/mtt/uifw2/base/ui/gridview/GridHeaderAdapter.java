package com.tencent.mtt.uifw2.base.ui.gridview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A grid adapter whose items fall into groups, each shown under a header row in a QBGridView.
 * Items of one group are next to each other and share a header id.
 */
public interface GridHeaderAdapter
{
	long getHeaderId(int position);

	View getHeaderView(int position, View convertView, ViewGroup parent);
}
