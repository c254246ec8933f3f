/*
 * A FrameLayout subclass that adds nothing beyond the single-context constructor.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class QBFrameLayout extends FrameLayout {

	public QBFrameLayout(Context context) {
		super(context);
	}
}
