/*
 * Drives the picture tabs from a list of prebuilt page views. Each view's tag gives its tab label.
 * instantiateItem adds the view at that position to the container and returns the same view as its
 * key, so isViewFromObject only needs to check identity.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHostAdapter;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.util.ArrayList;

public class PictureTabHostAdapter extends QBTabHostAdapter {

    /**
     * The constructor replaces this initial list with the caller's own list object.
     */
    private ArrayList 	tabViews = new ArrayList();
    private Context context = null;

    public PictureTabHostAdapter(ArrayList arrayList, Context context) {
        this.context = context;
        tabViews = arrayList;
    }

    @Override
    public View createTabView(int position) {
        JustifyTextView textView = new JustifyTextView(context);
        // The tag of the page view must be a String, or the cast throws.
        textView.setText((String) ((View) tabViews.get(position)).getTag());
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Text size unit 0 means raw pixels.
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(0, this.context.getResources().getDimensionPixelOffset(R.dimen.file_filter_list_tab_host_size));
        textView.setTextColor(this.context.getResources().getColor(R.color.filter_tab_host_text_color));
        return textView;
    }

    @Override
    public int getCount() {
        // The tab count follows the list size, so pages added to the caller's list after
        // construction change the count.
        return tabViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) tabViews.get(position));
        return tabViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
