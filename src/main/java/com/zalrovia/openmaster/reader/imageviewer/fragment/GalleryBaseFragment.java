/*
 * Builds one gallery page and its controls. bindData supplies the position, count and adapter that
 * onCreateView reads. onCreateView builds a RelativeLayout holding a TouchImageView, a hidden
 * loading indicator, a top bar and a bottom bar, then calls the subclass's setupContent. Button
 * clicks and popup-menu picks go to the adapter's FileOperationListener with the subclass's
 * getFilePath. Bar visibility lives in the activity's mShowToolTitleBar flag, so it is shared by
 * every page. GIF playback starts and stops with the fragment's resume, pause and destroy.
 */
package com.zalrovia.openmaster.reader.imageviewer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalrovia.openmaster.base.ui.popupmenu.ItemClickListener;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenu;
import com.zalrovia.openmaster.base.ui.popupmenu.PopupMenuHelper;
import com.zalrovia.openmaster.reader.imageviewer.GalleryBottomBar;
import com.zalrovia.openmaster.reader.imageviewer.GalleryTopBar;
import com.zalrovia.openmaster.reader.imageviewer.GalleryViewPagerActivity;
import com.zalrovia.openmaster.reader.imageviewer.core.ImageLoadListener;
import com.zalrovia.openmaster.reader.imageviewer.core.TouchImageView;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.ScreenUtils;
import com.tencent.mtt.browser.file.FileOperationListener;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;

public abstract class GalleryBaseFragment extends Fragment implements View.OnClickListener, ItemClickListener, ImageLoadListener {
    protected GalleryBaseAdapter adapter = null;
    protected GalleryBottomBar bottomBar = null;
    /**
     * Position and count stay at -1 until bindData runs.
     */
    protected int count = -1;
    public Object data = null;
    protected LoadingTextView loadingView = null;
    public GalleryViewPagerActivity activity = null;
    public TouchImageView imageView = null;
    protected int position = -1;
    protected PopupMenu popupMenu = null;
    protected RelativeLayout rootLayout = null;
    protected GalleryTopBar toolbar = null;

    protected abstract String getFilePath();

    protected abstract void setupContent();

    public void bindData(Object data, int position, int count, GalleryBaseAdapter adapter) {
        this.position = position;
        this.count = count;
        this.adapter = adapter;
        this.data = data;
    }

    protected void initLayout() {
        this.rootLayout = new RelativeLayout(this.activity);
        this.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.imageView = new TouchImageView(this.activity);
        // Lets the gesture listener reach toggleTitleBar through the image view.
        this.imageView.setParentFragment(this);
        RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(-1, -1);
        imageLp.addRule(13);
        this.imageView.setLayoutParams(imageLp);
        this.rootLayout.addView(this.imageView);
        RelativeLayout.LayoutParams loadingLp = new RelativeLayout.LayoutParams(-2, -2);
        loadingLp.addRule(13);
        this.loadingView = new LoadingTextView(this.activity, ImageTextLayout.ImageTopTextBottom, true);
        this.loadingView.setText(TESResources.getString("reader_pic_loading"));
        this.loadingView.setTextColor(-1);
        this.loadingView.setProgressTextColor(-1);
        this.loadingView.setSpaceBetween(TESResources.getDimensionPixelOffset("control_loading_default") * 4);
        this.loadingView.setLoadingDrawable(TESResources.getDrawable("loading_dialog_circle"));
        this.loadingView.setTextSize(TESResources.getDimensionPixelSize("textsize_14"));
        // The indicator starts at zero progress, stopped and gone, until a subclass shows it.
        this.loadingView.setProgress(0);
        this.loadingView.stopLoading();
        this.loadingView.setVisibility(8);
        this.loadingView.setLayoutParams(loadingLp);
        this.rootLayout.addView(this.loadingView);
        this.toolbar = new GalleryTopBar(this.activity, this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this.activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, TESResources.getDimensionPixelSize("reader_toolbar_height"));
        // The top margin pushes the bar below the system status bar.
        lp.topMargin = statusBarHeight;
        lp.addRule(10);
        this.toolbar.setLayoutParams(lp);
        // The counter is 1-based; for example, position 0 of 5 shows 1 and 5.
        this.toolbar.updateCounter(this.position + 1, this.count);
        this.rootLayout.addView(this.toolbar);
        initBottomBar();
        // Bars appear only when the shared flag is on and this page is the selected one, so pages
        // the pager builds off screen start hidden.
        if (!this.activity.mShowToolTitleBar || this.adapter == null || !this.adapter.isCurrentPosition(this.position)) {
            this.toolbar.setVisibility(8);
            this.bottomBar.setVisibility(8);
        }
    }

    /**
     * Called by initLayout after the top bar is added; an override must still set bottomBar,
     * because initLayout may hide it next.
     */
    protected void initBottomBar() {
        RelativeLayout.LayoutParams lp;
        this.bottomBar = new GalleryBottomBar(this.activity, this);
        lp = new RelativeLayout.LayoutParams(-1, TESResources.getDimensionPixelOffset("reader_toolbar_height"));
        lp.addRule(12);
        this.bottomBar.setLayoutParams(lp);
        this.rootLayout.addView(this.bottomBar);
    }

    @Override
    public void onClick(View v) {
        if (this.adapter != null) {
            switch (v.getId()) {
                case 2050:
                    PopupMenu menu = PopupMenuHelper.create(getActivity());
                    menu.setBackgroundDrawable(TESResources.getDrawable("file_title_popup_menu_bkg"));
                    menu.addItem(1021, TESResources.getString("file_edit"));
                    menu.addItem(1017, TESResources.getString("file_more_wallpaper"));
                    menu.addItem(1022, TESResources.getString("file_other_open"));
                    menu.setItemClickListener(this);
                    menu.setTextColor(-1);
                    // Kept so onMenuItemClick can dismiss it after a pick.
                    this.popupMenu = menu;
                    PopupMenuHelper.show(this.activity, v, menu);
                    return;
                case 2001:
                    // Sending receives a one-element array holding this page's path.
                    String[] filePaths = {getFilePath()};
                    FileOperationListener fileOperationListener = this.adapter.getFileCallback();
                    if (fileOperationListener != null) {
                        fileOperationListener.sendFiles(filePaths);
                        return;
                    }
                    return;
                case 2000:
                    getActivity().finish();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onMenuItemClick(View v) {
        // Without an adapter a menu pick does nothing and the menu stays open; with an adapter the
        // menu is dismissed even when no listener is set.
        if (this.adapter != null) {
            FileOperationListener listener = this.adapter.getFileCallback();
            if (listener != null) {
                switch (v.getId()) {
                    case 1017:
                        listener.setAsWallpaper(getFilePath());
                        break;
                    case 1021:
                        // offers the apps that can edit the image
                        listener.editImage(getFilePath());
                        break;
                    case 1022:
                        // opens the file with another app
                        listener.openWithOtherApp(getFilePath());
                        break;
                    default:
                        break;
                }
            }
            if (this.popupMenu != null) {
                this.popupMenu.dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.activity = (GalleryViewPagerActivity) getActivity();
        initLayout();
        this.imageView.setInitListener(this);
        setupContent();
        return this.rootLayout;
    }

    @Override
    public void onDestroy() {
        // The GIF is released before the view reference is dropped.
        this.imageView.releaseGif();
        super.onDestroy();
        this.imageView = null;
    }

    @Override
    public void onPause() {
        // GIF playback stops while paused and restarts in onResume.
        this.imageView.stopGif();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.imageView.startGif();
    }

    @Override
    public void hideLoading() {
        this.loadingView.setVisibility(8);
        this.loadingView.finishLoading();
    }

    /**
     * Like hideLoading it hides the indicator, but it stops the indicator instead of finishing it.
     */
    public void dismissLoading() {
        this.loadingView.setVisibility(8);
        this.loadingView.stopLoading();
    }

    public void toggleTitleBar(boolean force) {
        // With force false the shared flag flips, as a tap does; with force true it is always
        // cleared, as a drag does. Because the flag lives on the activity, the choice carries over
        // to other pages.
        if (!force) {
            this.activity.mShowToolTitleBar = !this.activity.mShowToolTitleBar;
        } else {
            this.activity.mShowToolTitleBar = false;
        }
        if (this.activity.mShowToolTitleBar) {
            this.toolbar.setVisibility(0);
            this.bottomBar.setVisibility(0);
            this.activity.showSystemBar();
            return;
        }
        this.toolbar.setVisibility(8);
        this.bottomBar.setVisibility(8);
        this.activity.hideSystemBar();
    }
}
