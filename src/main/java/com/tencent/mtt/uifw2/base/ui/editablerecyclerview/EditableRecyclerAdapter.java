/*
 * Backs a list directly with the public raw items list: the count and each item come from it, and
 * an item's id is its position.
 */
package com.tencent.mtt.uifw2.base.ui.editablerecyclerview;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 可编辑列表的Adapter基类：数据都在items里，一项对应一行
 */
@SuppressWarnings("rawtypes")
public abstract class EditableRecyclerAdapter extends BaseAdapter
{
	public ArrayList items = new ArrayList();

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		// A position outside items throws IndexOutOfBoundsException.
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
