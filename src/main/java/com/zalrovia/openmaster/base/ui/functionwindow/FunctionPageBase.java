/*
 * Base Fragment for pages shown inside a FunctionWindow. attachHost supplies the context and the
 * host window; if either is missing when the fragment is created, the hosting activity is finished
 * instead of a view being built. Subclasses provide createContentView and put their setup in
 * onPageReady rather than onCreate. The other hooks do nothing or return false unless overridden.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

public abstract class FunctionPageBase extends Fragment implements FunctionPage {

    
    public static String PAGE_TAG = "FunctionPageBase";
    

    public Context context;
    public FunctionWindow host;
    private View contentView;

    /**
     * Must be called before the fragment is created, otherwise onCreate and onCreateView finish
     * the activity.
     */
    protected void attachHost(Context context, FunctionWindow host) {
        this.context = context;
        this.host = host;
    }

    /**
     * 设置Title
     */
    public void setTitle(String title) {
        // Edits the host's current title settings in place and applies them again, so every other
        // field keeps its value.
        TitleParam titleParam = host.getCurrentTitleParam();
        titleParam.title = title;
        host.applyTitleParam(titleParam);
    }

    @Override
    public boolean handleKey(int key) {
        return false;
    }

    @Override
    public void onEvent(int eventId, int eventParam) {
    }

    /**
     * page准备好了
     */
    public void onPageReady() {
    }

    /**
     * The window was shown or hidden (FunctionWindow.onShow/onHide).
     */
    public void onShow() {
    }

    public void onHide() {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
    }

    /**
     * @return 若host或context为空，则自动finish掉page所在的activity，并返回true
     */
    protected boolean finishIfHostMissing() {
        if (this.host == null || this.context == null) {
            getActivity().finish();
            return true;
        }

        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 创建page的内容
     */
    protected abstract View createContentView();

    @Override
    @Deprecated
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (finishIfHostMissing()) {
            return;
        }
        onPageReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the fragment no view while its activity finishes.
        if (finishIfHostMissing()) {
            return null;
        }

        contentView = createContentView();
        return contentView;

    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Every subclass reports under the same fixed page name, so the analytics cannot tell
        // pages apart.
        MobclickAgent.onPageEnd("FunctionPageBase");
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FunctionPageBase");
    }
}
