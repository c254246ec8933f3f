/*
 * Builds a dialog without a title bar that uses the full-screen theme and window animation. The
 * constructor configures the window straight away. When the app is in full-screen mode, the window
 * also hides the status bar and fills the parent.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.AppConfig;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, TESResources.loadIdentifierResource("FullDialogTheme", "style"));
        onFinish(true);
    }

    /**
     * Runs from the constructor. requestWindowFeature must come before any content is set, which
     * is why it is the first step here. The constructor always passes true, so hardware
     * acceleration is switched on whenever the platform is level 11 or higher.
     */
    private void onFinish(boolean isShowAnim) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window mWindow = getWindow();
        setWindowAnimation(true);
        if(AppConfig.isFullScreenMode()) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setWindowSize(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        }

        boolean isFullScreen = isShowAnim;
        if (isFullScreen && AppConfig.getSdkVersion() >= 11) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    public void setWindowSize(int nWidth, int nHeight) {
   		getWindow().setLayout(nWidth, nHeight);
   	}

    /**
     * Any failure while looking up or applying the animation style is swallowed, so the dialog
     * still shows, just without the custom animation.
     */
    public void setWindowAnimation(boolean isFullScreen) {
        try{
            if(isFullScreen) {
                getWindow().setWindowAnimations(TESResources
                        .loadIdentifierResource("fullScreendialogAnimation", "style"));
            } else {
                getWindow().setWindowAnimations(0);
            }
        }catch(Throwable e){}
    }
}
