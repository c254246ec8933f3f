/*
 * Plain View subclass that adds nothing beyond the base constructor.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.view.View;

public class PlaceholderView extends View
{
	public PlaceholderView(Context context)
	{
		super(context);
	}
}
