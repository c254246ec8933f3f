/*
 * Plain LinearLayout subclass with only a context constructor; ImageTextView builds on it.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout
{
	public BaseLinearLayout(Context context)
	{
		super(context);
	}
}
