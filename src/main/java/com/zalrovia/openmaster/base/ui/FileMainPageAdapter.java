/*
 * Feeds a tab host with a fixed list of page views: each view becomes a page, and its String tag
 * becomes the title of its tab. When the tab for the last page is built, the adapter tells the
 * optional PageReadyListener that the pages are ready.
 */
package com.zalrovia.openmaster.base.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHostAdapter;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.util.ArrayList;

public class FileMainPageAdapter extends QBTabHostAdapter {
	/**
	 * Replaced by the caller's list in the constructor; that list is used as given, and its order
	 * sets the tab and page order.
	 */
	private ArrayList views = new ArrayList();
	
	private Context context = null;
	private PageReadyListener readyListener = null;
	public FileMainPageAdapter(ArrayList views, Context context,PageReadyListener readyListener)
	{
		this.context = context;
		this.views = views;
		this.readyListener = readyListener;
	}
	@Override
	public View createTabView(int position) {
		JustifyTextView textView = new JustifyTextView(context);
		// Each view's tag must be a String, otherwise this cast throws ClassCastException.
		textView.setText(((String)((View) views.get(position)).getTag()));
		textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.tab_host_title_font_size));
		textView.setTextColor(context.getResources().getColor(R.color.tab_host_title_color));
		// the last tab being created means all tabs are ready
		if (position == views.size()-1 && readyListener != null)
		{
		    readyListener.onPageReady();
		}
	    return textView;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		// The view itself is returned as the page key, which isViewFromObject then matches by
		// identity.
		view.addView((View) views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		return view == object;
	}
	
}
