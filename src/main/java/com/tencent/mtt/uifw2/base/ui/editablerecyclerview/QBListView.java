package com.tencent.mtt.uifw2.base.ui.editablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.Arrays;

/**
 * ListView that names the page it belongs to (debug data) in the error a broken adapter raises
 * during layout.
 */
public class QBListView extends ListView
{
	private byte[] debugData;

	public QBListView(Context context)
	{
		super(context);
	}

	public QBListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setDebugData(byte[] data)
	{
		debugData = data;
	}

	@Override
	protected void layoutChildren()
	{
		try
		{
			super.layoutChildren();
		}
		catch (IllegalStateException e)
		{
			if (debugData == null)
			{
				throw e;
			}
			throw new IllegalStateException(e.getMessage() + " debugData=" + Arrays.toString(debugData), e);
		}
	}
}
