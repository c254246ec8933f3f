/*
 * Hosts the settings screens in a page stack that starts at SettingPage and serves as the click
 * and switch listener for their rows, dispatching both by view id. Switch changes are written to
 * the settings store and reported as analytics events through MobclickAgent. Row taps flip the
 * row's switch, push VersionUpdatePage or AboutPage, or open the update download. The SettingPage
 * created in onShow is registered with the content provider, and the same instance is removed in
 * onHide, so the two calls must come in pairs.
 */
package com.zalrovia.openmaster.base.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.tencent.mtt.uifw2.base.ui.widget.SwitchStateListener;
import com.tencent.mtt.uifw2.base.ui.widget.SwitchView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * A window whose root page is SettingPage. It handles switch toggles through onSwitchChanged and row taps
 * through onClick, both keyed by view id.
 */
public class SettingsMenuPage extends FunctionWindow implements View.OnClickListener,
        SwitchStateListener
{

    /**
     * Set in onShow and read in onHide to unregister, and it stays null until the window is first
     * shown.
     */
    private SettingPage settingPage;

    public SettingsMenuPage(Context context)
    {
        super(context, 1);
    }

    @Override
    public void onShow()
    {
        super.onShow();
        // Each show creates a new SettingPage, so the reference replaced here must already have
        // been unregistered by the matching onHide.
        settingPage = (SettingPage) createPage(SettingPage.class);

        ComponentProvider.getContentProvider(getContext()).addListener(settingPage);
        this.setInitialPage(settingPage);
    }

    @Override
    public void onSwitchChanged(SwitchView sw, boolean switchState)
    {
        switch (sw.getId())
        {

            // The new state drives both the analytics event, whose type is open or close, and the
            // value saved through setChecked.
            case 4042:
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("type", switchState ? "open" : "close");
                MobclickAgent.onEvent(this.activity, "HiddenFileSwitch", map);
                ComponentProvider.getSettingsStore(this.activity).setChecked(switchState);
                break;
            // The store is cast to PublicSettings, so it must be of that type for this case, and
            // the help dialog opens only when the switch is turned on.
            case 4700:
                ((PublicSettings) ComponentProvider.getSettingsStore(this.activity)).setHideSecretBox(switchState);
                // 点击弹出框
                if (switchState)
                    showHelpDialog();
                HashMap<String, String> secreatmap = new HashMap<String, String>();
                secreatmap.put("type", switchState ? "open" : "close");
                MobclickAgent.onEvent(this.activity, "HiddenSecretBox", secreatmap);
                break;
            case 4702:
                ((PublicSettings) ComponentProvider.getSettingsStore(this.activity)).setHideHotRecommend(switchState);
                HashMap<String, String> wxRcommend = new HashMap<String, String>();
                wxRcommend.put("type", switchState ? "open" : "close");
                MobclickAgent.onEvent(this.activity, "HideWxRecommendClick", wxRcommend);
            default:
                break;
        }
    }

    @Override
    public boolean handleKey(int keyCode)
    {
        boolean isConsumed = false;
        // While a pushed page is on top, any key pops exactly one page and is consumed, whatever
        // the key code. Only at the root page does the base window handle the key.
        if (this.getCurrentPageIndex() > 0)
        {
            this.popPage();
            isConsumed = true;
        }
        else
        {
            isConsumed = super.handleKey(keyCode);
        }
        return isConsumed;
    }

    @Override
    public void onHide()
    {
        super.onHide();
        ComponentProvider.getContentProvider(getContext()).removeListener(settingPage);
    }

    private CommonDialog helpDialog = null;

    /***
     * 显示帮助信息 Dialog
     */
    private void showHelpDialog()
    {
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // quick repeated toggles do not stack dialogs.
        if (helpDialog == null || !helpDialog.isShowing())
        {

            ContentDialogBuilder helpBuilder = new ContentDialogBuilder(this.getContext());
            helpBuilder.setPositiveText(MttResources
                    .getString(R.string.known));
            helpBuilder.setMessage(MttResources.getString(R.string.string_title_hide_secret_box_help2));
            helpDialog = helpBuilder.create();
            helpDialog.show();
        }
    }

    /***
     * 打开下载页面
     */
    private void openDownloadPage()
    {
        try
        {
            // Exceptions thrown anywhere in this block, including from startActivity when no
            // activity can open the URL, are caught and reported with the update-failed toast.
            ProtoLogin.UpdateMessage dirs = ComponentProvider.getContentProvider(activity).getUpdateMessage();
            // An empty download URL is skipped silently, with no toast.
            if (!dirs.getDownloadURL().isEmpty())
            {
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dirs.getDownloadURL()));
                // When this package is installed, the intent is limited to that
                // package. Otherwise the system picks the handler.
                if (PackageUtils.isPackageInstalled(
                        "com.tencent.mtt", activity.getApplicationContext()))
                {
                    httpIntent.setPackage("com.tencent.mtt");
                }
                activity.startActivity(httpIntent);
            }
        }
        catch (Exception e)
        {
            String showMsg = MttResources.getString(R.string.update_failed);
            ColoredTextToast.showText(activity, showMsg, 0);
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case 4040:
                // 跳转到当前新版本介绍 界面
                VersionUpdatePage page = (VersionUpdatePage) createPage(VersionUpdatePage.class);
                page.setClickListener(this);
                pushPage(page);
                break;
            case 4038:
            case 4701:
            case 4702:
                // Tapping these rows flips the switch in the row's right slot. The view must be a
                // SettingItemView whose right view is a SwitchView.
                SwitchView sw = (SwitchView) ((SettingItemView) view).getRightView();
                sw.setSwitchState(!sw.getSwitchState());
                break;
            case 4039:
                pushPage(createPage(AboutPage.class));
                break;

            case 4041:
                openDownloadPage();
                break;
        }

    }
}
