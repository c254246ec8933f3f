package com.tencent.mtt.uifw2.base.ui.gridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * GridView that, for a GridHeaderAdapter, starts each group of items on a new row under a
 * full-width header row. getAdapter and the item listeners keep the adapter's own positions.
 */
public class QBGridView extends GridView
{
	private ListAdapter adapter;
	private HeaderAdapter headerAdapter;
	private int requestedColumns = 1;
	private boolean headersIgnorePadding = false;

	public QBGridView(Context context)
	{
		super(context);
		setClipChildren(false);
	}

	public QBGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setClipChildren(false);
	}

	/** true: header rows also span the grid's left and right padding. */
	public void setHeadersIgnorePadding(boolean ignore)
	{
		headersIgnorePadding = ignore;
		requestLayout();
	}

	/** Part of the sticky-header API; this grid scrolls its headers with the items, so there is nothing to set. */
	public void setStickyHeaderIsTranscluent(boolean translucent)
	{
	}

	@Override
	public void setNumColumns(int numColumns)
	{
		requestedColumns = numColumns;
		super.setNumColumns(numColumns);
		if (headerAdapter != null)
		{
			headerAdapter.rebuild();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		if (headerAdapter != null)
		{
			headerAdapter.release();
			headerAdapter = null;
		}
		this.adapter = adapter;
		if (adapter instanceof GridHeaderAdapter)
		{
			headerAdapter = new HeaderAdapter(adapter);
			super.setAdapter(headerAdapter);
		}
		else
		{
			super.setAdapter(adapter);
		}
	}

	@Override
	public ListAdapter getAdapter()
	{
		return adapter;
	}

	@Override
	public void setOnItemClickListener(final OnItemClickListener listener)
	{
		super.setOnItemClickListener(listener == null ? null : new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				int itemPosition = toItemPosition(position);
				if (itemPosition >= 0)
				{
					listener.onItemClick(parent, view, itemPosition, id);
				}
			}
		});
	}

	@Override
	public void setOnItemLongClickListener(final OnItemLongClickListener listener)
	{
		super.setOnItemLongClickListener(listener == null ? null : new OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				int itemPosition = toItemPosition(position);
				return itemPosition >= 0 && listener.onItemLongClick(parent, view, itemPosition, id);
			}
		});
	}

	/** The adapter position shown at a grid position, or -1 for a header or filler cell. */
	private int toItemPosition(int gridPosition)
	{
		return headerAdapter == null ? gridPosition : headerAdapter.positions[gridPosition];
	}

	private int columns()
	{
		int n = getNumColumns();
		if (n <= 0)
		{
			n = requestedColumns;
		}
		return Math.max(1, n);
	}

	private static final int HEADER = -2;
	private static final int FILLER = -1;

	/**
	 * Lays the items out row by row: a header cell and fillers make each header row, and fillers
	 * complete a group's last row.
	 */
	private class HeaderAdapter extends BaseAdapter
	{
		final ListAdapter items;
		/** Per grid position: the item's position, HEADER or FILLER. */
		int[] positions = new int[0];
		/** Per grid position of a header: the position of the group's first item. */
		int[] groupStarts = new int[0];
		int builtColumns;

		final DataSetObserver observer = new DataSetObserver()
		{
			@Override
			public void onChanged()
			{
				rebuild();
			}

			@Override
			public void onInvalidated()
			{
				build();
				notifyDataSetInvalidated();
			}
		};

		HeaderAdapter(ListAdapter items)
		{
			this.items = items;
			items.registerDataSetObserver(observer);
			build();
		}

		void release()
		{
			items.unregisterDataSetObserver(observer);
		}

		void rebuild()
		{
			build();
			notifyDataSetChanged();
		}

		private void build()
		{
			int cols = columns();
			builtColumns = cols;
			int count = items.getCount();
			int[] pos = new int[count * 2 * cols + cols];
			int[] starts = new int[pos.length];
			int n = 0;
			long lastId = 0;
			for (int i = 0; i < count; i++)
			{
				long id = ((GridHeaderAdapter) items).getHeaderId(i);
				if (i == 0 || id != lastId)
				{
					while (n % cols != 0)
					{
						pos[n++] = FILLER;
					}
					starts[n] = i;
					pos[n++] = HEADER;
					while (n % cols != 0)
					{
						pos[n++] = FILLER;
					}
					lastId = id;
				}
				pos[n++] = i;
			}
			while (n % cols != 0)
			{
				pos[n++] = FILLER;
			}
			positions = java.util.Arrays.copyOf(pos, n);
			groupStarts = java.util.Arrays.copyOf(starts, n);
		}

		@Override
		public int getCount()
		{
			if (builtColumns != columns())
			{
				build();
			}
			return positions.length;
		}

		@Override
		public Object getItem(int position)
		{
			return positions[position] >= 0 ? items.getItem(positions[position]) : null;
		}

		@Override
		public long getItemId(int position)
		{
			return positions[position] >= 0 ? items.getItemId(positions[position]) : -1;
		}

		@Override
		public boolean areAllItemsEnabled()
		{
			return false;
		}

		@Override
		public boolean isEnabled(int position)
		{
			return positions[position] >= 0 && items.isEnabled(positions[position]);
		}

		@Override
		public int getViewTypeCount()
		{
			return items.getViewTypeCount() + 2;
		}

		@Override
		public int getItemViewType(int position)
		{
			int p = positions[position];
			if (p >= 0)
			{
				return items.getItemViewType(p);
			}
			return items.getViewTypeCount() + (p == HEADER ? 0 : 1);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			int p = positions[position];
			if (p >= 0)
			{
				return items.getView(p, convertView, parent);
			}
			if (p == FILLER)
			{
				View filler = convertView instanceof FillerView ? convertView : new FillerView(getContext());
				filler.forceLayout();
				return filler;
			}
			HeaderCell cell = convertView instanceof HeaderCell ? (HeaderCell) convertView : new HeaderCell(getContext());
			View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
			View header = ((GridHeaderAdapter) items).getHeaderView(groupStarts[position], old, QBGridView.this);
			if (header != old)
			{
				cell.removeAllViews();
				if (header.getParent() != null)
				{
					((ViewGroup) header.getParent()).removeView(header);
				}
				cell.addView(header);
			}
			cell.forceLayout();
			return cell;
		}
	}

	/** Column-wide cell holding a header that is measured and drawn across the whole grid. */
	private class HeaderCell extends FrameLayout
	{
		HeaderCell(Context context)
		{
			super(context);
		}

		private int headerWidth()
		{
			int width = QBGridView.this.getWidth();
			if (!headersIgnorePadding)
			{
				width -= QBGridView.this.getPaddingLeft() + QBGridView.this.getPaddingRight();
			}
			return width;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			int width = headerWidth();
			if (width <= 0)
			{
				width = MeasureSpec.getSize(widthMeasureSpec);
			}
			int height = 0;
			if (getChildCount() > 0)
			{
				View header = getChildAt(0);
				ViewGroup.LayoutParams lp = header.getLayoutParams();
				int heightSpec = lp != null && lp.height >= 0
						? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
						: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
				header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
				height = header.getMeasuredHeight();
			}
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom)
		{
			if (getChildCount() > 0)
			{
				View header = getChildAt(0);
				int x = (headersIgnorePadding ? 0 : QBGridView.this.getPaddingLeft()) - getLeft();
				header.layout(x, 0, x + header.getMeasuredWidth(), header.getMeasuredHeight());
			}
		}
	}

	/**
	 * Empty cell as tall as the cell before it in its row, so the row keeps the height of its
	 * header or items (the grid takes a row's height from its last cell).
	 */
	private static class FillerView extends View
	{
		FillerView(Context context)
		{
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			int height = 0;
			if (getParent() instanceof ViewGroup)
			{
				ViewGroup parent = (ViewGroup) getParent();
				int index = parent.indexOfChild(this);
				if (index > 0)
				{
					height = parent.getChildAt(index - 1).getMeasuredHeight();
				}
			}
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
		}
	}
}
