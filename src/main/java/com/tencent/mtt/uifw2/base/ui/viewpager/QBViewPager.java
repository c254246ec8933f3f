/*
 * A plain ViewPager subclass that QBTabHost creates and hands to its tab strip.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class QBViewPager extends ViewPager
{
	public QBViewPager(Context context)
	{
		super(context);
	}
}
