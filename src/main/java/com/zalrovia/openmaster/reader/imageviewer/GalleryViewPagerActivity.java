package com.zalrovia.openmaster.reader.imageviewer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalrovia.openmaster.reader.imageviewer.fragment.GalleryBaseAdapter;
import com.tencent.mtt.base.utils.FileOperationHub;

/**
 * Full-screen black image viewer. The launch intent carries the extra "bundle" with "position"
 * (the page to show first) and "type" (1 = GalleryDataHolder.normalImages, 2 = archiveImages);
 * each picture is one page of mViewPager.
 */
public class GalleryViewPagerActivity extends FragmentActivity {

    /**
     * Shared by all pages: whether the top and bottom bars (and the system bar) are shown.
     */
    public boolean mShowToolTitleBar = true;
    public GalleryViewPager mViewPager = null;
    private static final int PAGER_ID = 7000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The pages lay out under the status bar (the top bar leaves room for it), so showing and
        // hiding it does not move the picture.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        super.onCreate(savedInstanceState);
        mViewPager = new GalleryViewPager(this);
        // The page fragments are added to the pager by its id.
        mViewPager.setId(PAGER_ID);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mViewPager);

        Bundle data = getIntent().getBundleExtra("bundle");
        GalleryBaseAdapter adapter = GalleryAdapterFactory.createAdapter(this, data);
        if (adapter == null) {
            finish();
            return;
        }
        adapter.setFileCallback(new FileOperationHub(this));
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(adapter);
        mViewPager.setCurrentItem(data.getInt("position"));
    }

    public void showSystemBar() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideSystemBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
