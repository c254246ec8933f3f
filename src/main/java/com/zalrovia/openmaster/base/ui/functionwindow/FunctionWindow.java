/*
 * A RelativeLayout that hosts a stack of fragment pages inside a FunctionActivity, with a title
 * bar on top, an optional toolbar at the bottom and a content layer. pushPage and popPage keep the
 * pages list and pageIndex in step, fire onPageHidden and onPageShown, and ask the activity to
 * show, switch or replace fragments. Lifecycle and input calls (onResume, onPause, onShow, onHide,
 * handleKey, onBackPressed, dispatchEvent, dispatchActivityResult) go to the page at pageIndex and
 * do nothing on an empty stack. animateBars slides the bars, and TitleBarAnimListener sets the
 * title bar's final visibility.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.common.resources.TESResources;

import java.util.ArrayList;

public abstract class FunctionWindow extends RelativeLayout{

    /**
     * Ordered page stack with the bottom page at index 0; entries are cast both to Fragment and to
     * FunctionPage, so each one must be both.
     */
    private ArrayList pages;

    protected FunctionActivity activity;

    private Bundle bundle;

    protected TitleParam titleParam;

    /**
     * animateBars does nothing while this is true.
     */
    private boolean animating;

    /**
     * Index of the top page, -1 while the stack is empty; pushPage and popPage keep it equal to
     * pages.size() - 1.
     */
    private int pageIndex;

    /**
     * Slide distance for the toolbar; -1 means not yet known, and animateBars then reads the
     * measured height.
     */
    private int toolBarHeight;
    
    private FrameLayout contentLayer = null;

    private FrameLayout toolBarLayer = null;
    
    /**
     * Package-visible so TitleBarAnimListener can set its visibility when a slide ends.
     */
    TitleBar titleBar = null;

    public static String TAG = "FunctionWindow";

    public static int backgroundColor = TESResources.getColor("function_window_bg_color");

    /**
     * View ids let the content layer be placed BELOW the title bar and ABOVE the toolbar through
     * RelativeLayout rules.
     */
    public static int titleBarId = 1000;

    public static int contentId = 1001;

    public static int toolBarId = 1002;

    /**
     * Used both as the title bar's layout height and as its upward slide distance when hidden.
     */
    public static final int titleBarHeight = 
            TESResources.getDimensionPixelSize("function_window_titlebar_height");

    /**
     * The context is cast to FunctionActivity, so any other context throws ClassCastException;
     * initViews runs last because it needs activity set.
     */
    public FunctionWindow(Context context, int fullScreenType) {
        super(context);
        animating = false;
        pageIndex = -1;
        toolBarHeight = -1;
        
        activity = (FunctionActivity)context;
        pages = new ArrayList();
        initViews(fullScreenType);
    }

    /**
     * Same lookup as getCurrentFunctionPage but typed as Fragment for the activity's fragment
     * calls; null on an empty stack.
     */
    private Fragment getCurrentFunctionFragment() {
        return !pages.isEmpty() ? (Fragment) pages.get(getCurrentPageIndex()) : null;
    }

    /**
     * Passing null makes the page receive an empty Bundle as its arguments.
     */
    public FunctionPageBase createPage(Class cls) {
        return createPage(cls, null);
    }

    /**
     * Returns null when the class cannot be instantiated or is not a FunctionPageBase, because the
     * exception is caught and logged, so callers must check. A null bundle becomes an empty one, so every
     * page gets arguments.
     */
    public FunctionPageBase createPage(Class cls, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        FunctionPageBase fc = null;
        try {
            fc = (FunctionPageBase)cls.newInstance();
            fc.attachHost(activity, this);
            fc.setArguments(bundle);
        } catch (Exception e) {
            Log.e(TAG, "createPage failed for " + cls, e);
        }
        return fc;
    }

    /**
     * Only pages that extend FunctionPageBase are told; pages that merely implement FunctionPage
     * are skipped, as in onHide.
     */
    public void onShow() {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment instanceof FunctionPageBase) {
            ((FunctionPageBase) fragment).onShow();
        }
    }

    public void dispatchEvent(int event, int action) {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment != null) {
            fragment.onEvent(event, action);
        }
    }

    public void dispatchActivityResult(int request, int result, Intent data) {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment != null) {
            fragment.onActivityResult(request, result, data);
        }
    }

    /**
     * The first page is shown directly. Later pushes pause the current page, resume the new one,
     * then switch fragments. The page is added and pageIndex raised only after the switch, so
     * getCurrentFunctionFragment still returns the page being replaced.
     */
    public void pushPage(FunctionPageBase fp) {
        // The first page gets no onPageShown call here, unlike every later push.
        if (getFunctionPageSize() == 0) {
            activity.showFragment(fp);
        }
        else {
            FunctionPage fragment = getCurrentFunctionPage();
            if (fragment != null) {
                fragment.onPageHidden();
            }
            fp.onPageShown();
            activity.switchFragment(fp, getCurrentFunctionFragment());
        }
        // After a push pageIndex points at the new page, e.g. the first push takes size 0 and
        // index -1 to size 1 and index 0.
        addPage(fp);
        pageIndex += 1;
    }

    /**
     * Does nothing when there is no title bar; with a backButton left item any listener the caller
     * set is overwritten.
     */
    public void applyTitleParam(TitleParam param) {
        if (titleBar != null) {
            if (param.leftType == TitleItemType.backButton) {
                // 返回按钮使用框架内默认的监听器
                param.leftClickListener = new BackButtonListener(this);
            }
            titleBar.applyParam(param);
        }
    }

    /**
     * pushPage pairs this with the pageIndex increment; adding without it leaves the current page
     * pointing below the newest one.
     */
    public void addPage(FunctionPage fragment) {
        pages.add(fragment);
    }

    /**
     * show slides the chosen bars back to translation 0, otherwise the toolbar moves down by its
     * height and the title bar up by titleBarHeight, each over 200 ms with deceleration.
     */
    public void animateBars(boolean show, boolean titlebar, boolean toolbar) {
        if (!animating) {
            // Read once and cached; setToolBar may already have set it from the toolbar view's
            // layout height.
            if (toolBarHeight < 0) {
                toolBarHeight = toolBarLayer.getHeight();
            }

            if (toolbar) {
                // Example: with toolBarHeight 120, hiding moves the toolbar to translationY 120,
                // just past the bottom edge, and showing returns it to 0.
                toolBarLayer.animate().translationY(!show ? toolBarHeight : 0f)
                        .setDuration(200l).setInterpolator(new DecelerateInterpolator())
                        .start();
            }

            if (titlebar) {
                // The listener applies visibility only when the slide ends, so the bar stays
                // visible while it moves out.
                titleBar.animate().translationY(show ? 0f : -titleBarHeight)
                        .setDuration(200l).setInterpolator(new DecelerateInterpolator())
                        .setListener(new TitleBarAnimListener(this, show)).start();
            }
        }
    }

    /**
     * False on an empty stack or an unconsumed key; BackButtonListener finishes the activity on
     * false.
     */
    public boolean handleKey(int event) {
        FunctionPage fragment = getCurrentFunctionPage();
        return fragment != null ? fragment.handleKey(event) : false;

    }

    /**
     * Only affects the status bar strip that StatusBarHelper.setStatusBarColor adds; before that
     * call it does nothing.
     */
    public void setStatusBarVisibility(int visibility) {
        StatusBarHelper.getInstance().setStatusBarVisibility(activity, visibility);
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Children are added content first, so the title bar and toolbar draw on top of the content
     * layer.
     */
    protected void initViews(int fullScreenType) {
        contentLayer = new FrameLayout(activity);
        contentLayer.setId(contentId);
        contentLayer.setBackgroundColor(backgroundColor);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Only type 1 places content between the bars; any other value lets content fill the
        // window with the bars over it.
        if (fullScreenType == 1) {
            contentParams.addRule(RelativeLayout.BELOW, titleBarId);
            contentParams.addRule(RelativeLayout.ABOVE, toolBarId);
        }
        contentLayer.setLayoutParams(contentParams);
        addView(contentLayer);

        titleBar = new TitleBar(activity);
        titleBar.setId(titleBarId);
        LayoutParams titleBarParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                titleBarHeight);
        titleBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleBar.setLayoutParams(titleBarParams);
        addView(titleBar);

        toolBarLayer = new FrameLayout(activity);
        toolBarLayer.setId(toolBarId);
        LayoutParams toolBarParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        toolBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        toolBarLayer.setLayoutParams(toolBarParams);
        // The toolbar starts hidden until setToolBarVisible(true).
        toolBarLayer.setVisibility(View.GONE);
        addView(toolBarLayer);
    }

    public void setToolBarVisible(boolean visible) {
        toolBarLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void popPage() {
        // With one page or none this does nothing, so the bottom page is never popped.
        if (pages.size() > 1) {
            Fragment old = getCurrentFunctionFragment();
            Fragment target = (Fragment) pages.get(getCurrentPageIndex() - 1);
            FunctionPage f1 = (FunctionPage) old;
            FunctionPage f2 = (FunctionPage) target;

            f1.onPageHidden();
            f2.onPageShown();
            // Removal is by object, then pageIndex drops, e.g. three pages at index 2 become two
            // pages at index 1.
            pages.remove(old);
            activity.replaceFragment(target, old);
            pageIndex -= 1;
        }
    }

    public void onHide() {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment instanceof FunctionPageBase) {
            ((FunctionPageBase) fragment).onHide();
        }
    }

    /**
     * Reuses onPageShown so a window resume looks to the top page like being shown again; onPause
     * mirrors this with onPageHidden.
     */
    public void onResume() {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment != null) {
            fragment.onPageShown();
        }
    }

    /**
     * Window-level bundle set through setBundle, apart from the per-page arguments that createPage
     * sets.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public FunctionPage getCurrentFunctionPage() {
        return !pages.isEmpty() ? (FunctionPage) pages.get(getCurrentPageIndex()) : null;
    }

    public int getCurrentPageIndex() {
        return pageIndex;
    }

    /**
     * Null when there is no title bar.
     */
    public TitleParam getCurrentTitleParam() {
        return titleBar != null ? titleBar.getCurrentTitleParam() : null;
    }

    public int getFunctionPageSize() {
        return pages.size();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void onPause() {
        FunctionPage fragment = getCurrentFunctionPage();
        if (fragment != null) {
            fragment.onPageHidden();
        }
    }

    public boolean onBackPressed() {
        FunctionPage fragment = getCurrentFunctionPage();
        return fragment != null ? fragment.onBackPressed() : false;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The content layer keeps its own background from initViews and would cover the window's, so
     * all three are set.
     */
    public void setFunctionBackgroundColor(int color) {
        activity.setRootBackgroundColor(color);
        this.setBackgroundColor(color);
        contentLayer.setBackgroundColor(color);
    }

    /**
     * On an empty stack pushPage takes the showFragment path.
     */
    public void setInitialPage(FunctionPageBase fp) {
        pushPage(fp);
    }

    /**
     * The view must already carry LayoutParams. WRAP_CONTENT or MATCH_PARENT give a negative
     * height, e.g. -2, so toolBarHeight stays negative and animateBars re-reads the measured
     * height. Earlier toolbar views are removed first.
     */
    public void setToolBar(View view) {
        toolBarLayer.removeAllViews();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        toolBarHeight = params.height;
        FrameLayout.LayoutParams toolBarParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                params.height, Gravity.CENTER);
        toolBarLayer.addView(view, toolBarParams);
    }
    
}
