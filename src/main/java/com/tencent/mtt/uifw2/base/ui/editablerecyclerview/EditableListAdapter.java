package com.tencent.mtt.uifw2.base.ui.editablerecyclerview;

import android.widget.BaseAdapter;

/**
 * Adapter base for a QBListView whose subclass keeps its own rows: it gives getCount and getView,
 * and rows are told apart by position.
 */
public abstract class EditableListAdapter extends BaseAdapter
{
	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
