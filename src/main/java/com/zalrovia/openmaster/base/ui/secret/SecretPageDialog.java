/*
 * Hosts the numeric code page for the secret box and sends its outcomes to resultListener.
 * Depending on the mode, it builds either the setup view with a SecretSettingController or the
 * sign-in view with a SecretSignInController, and wires that controller to the view for digit
 * input. A completed setup does not report success at once. It opens the email prompt, and success
 * is reported only when an address is confirmed, which also sends a registration request. Sign-in
 * offers a forgot-password path that shows an unlock dialog with a generated code. An attached
 * function page gets the first chance to handle back.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.FullScreenDialog;

public class SecretPageDialog extends FullScreenDialog implements SecretPageActions,
        SecretResultListener, EmailDialogListener, ForgetPasswordListener {
    /**
     * Mode values. Setup and forget share the setup view and controller and differ only in their
     * title.
     */
    public static byte MODE_SETUP = 0;
    public static byte MODE_SIGN_IN = 1;
    public static byte MODE_FORGET = 2;
    private byte mode = MODE_SIGN_IN;
    private SecretPageInputView pageView = null;
    private Context context = null;
    private SecretPageController controller = null;
    private SecretResultListener resultListener = null;
    FunctionPageBase functionPage = null;
    /**
     * Picks the mode from the stored settings.
     */
    public SecretPageDialog(Context context) {
        super(context);
        this.context = context;
        initMode();
        initView();
    }

    /**
     * Uses the given mode without looking at the stored settings.
     */
    public SecretPageDialog(Context context, byte mode) {
        super(context);
        this.context = context;
        this.mode = mode;
        initView();
    }

    private void initView() {
        if (mode == MODE_SETUP || mode == MODE_FORGET) {
            pageView = (SecretPageInputView)LayoutInflater.from(getContext())
                    .inflate(R.layout.secret_page_input_view, null);
            controller = new SecretSettingController(pageView);
            // Set after SecretSettingController's constructor has applied the setup title, so the
            // forget title replaces it.
            if (MODE_FORGET == mode) {
                controller.setTitleRes(R.string.string_title_secret_forget);
            }
        } else if (mode == MODE_SIGN_IN) {
            pageView = (SecretPageSignInView)LayoutInflater.from(getContext())
                    .inflate(R.layout.secret_page_sign_in_view, null);
            // Only the sign-in controller is given this dialog as its forgot-password listener.
            SecretSignInController signInController = new SecretSignInController(pageView);
            signInController.setForgetListener(this);
            controller = signInController;
        }
        // The view is handed an activity only when the dialog was built from one.
        if (context instanceof Activity) {
            pageView.setActivity((Activity)context);
        }

        // The controller receives digits and deletes through OnNumberInputListener, and this
        // dialog is registered as the view's input listener.
        pageView.setSecretPageController(controller);

        pageView.setOnNumberInputListener(controller);

        pageView.setInputListener(this);

        // External clicks go to BackClickListener, which hands them to functionPage or dismisses
        // the dialog.
        pageView.setOnExternalClickListener(new BackClickListener(this));
        // Same translucent-status layout as the email prompt: a colored spacer of fixed height
        // sits above the page view.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            View statusBar = new View(context);
            statusBar.setBackgroundColor(MttResources.getColor(R.color.statusbar_secret_page_color));
            container.addView(statusBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MttResources.getDimensionPixelOffset(R.dimen.video_dp_25)));
            container.addView(pageView);

            setContentView(container);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            setContentView(pageView);
        }
    }

    /**
     * Setup is chosen when either the stored secret code or the stored mail address is empty. A
     * code saved without a confirmed address therefore leads back to setup.
     */
    private void initMode() {
        PublicSettings settings = (PublicSettings) ComponentProvider.getSettingsStore(getContext());
        String secretCode = settings.getSecretCode();
        String mailAddr = settings.getSecretBoxMailAddr();
        if (TextUtils.isEmpty(secretCode) || TextUtils.isEmpty(mailAddr)) {
            mode = MODE_SETUP;
        } else {
            mode = MODE_SIGN_IN;
        }
    }

    private void showEmailDialog() {
        EmailInputDialog emailInputDialog = new EmailInputDialog(context);
        emailInputDialog.setListener(this);
        emailInputDialog.show();
    }

    /**
     * In setup mode, success opens the email prompt instead of reporting. The prompt's confirm or
     * cancel later reaches resultListener through onConfirm or onCancel.
     */
    @Override
    public void onSuccess() {
        if (mode == MODE_SETUP) {
            showEmailDialog();
        } else {
            if (resultListener != null) {
                resultListener.onSuccess();
            }
        }
    }

    public void setFunctionPage(FunctionPageBase fp) {
        functionPage = fp;
    }

    public void setResultListener(SecretResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Success always dismisses without telling resultListener here. A failure is passed on only
     * outside setup mode.
     */
    @Override
    public void onFinish(boolean success) {
        if (success) {
            dismiss();
        } else {
            if (mode != MODE_SETUP && resultListener != null) {
                resultListener.onFinish(false);
            }
        }
    }

    /**
     * Sends the address registration through a new helper, then reports success.
     */
    @Override
    public void onConfirm() {
        (new PasswordTaskHelper(context)).sendRegAddr();
        if (resultListener != null) {
            resultListener.onSuccess();
        }
    }

    @Override
    public void onCancel() {
        if (resultListener != null) {
            resultListener.onFinish(false);
        }
    }

    /**
     * A code is generated, or reused within its time window, and shown in the unlock dialog, which
     * reports back to this dialog.
     */
    @Override
    public void onForgotPassword() {
        String code =   SecretCodeUtils.getOrCreateCode(getContext());
        UnlockSecretDialog dlg = new UnlockSecretDialog(context);
        dlg.setCallback(this);
        dlg.setSecretCode(code);
        dlg.show();
    }

    /**
     * After dismissal the dialog no longer holds the context or the function page.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        context = null;
        functionPage = null;
    }

    @Override
    public void onInputComplete() {
        if (resultListener != null) {
            resultListener.onFinish(true);
        }
    }

    /**
     * The back key goes to the function page first. Default handling runs only when no page is set
     * or the page returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (functionPage != null &&
                    functionPage.handleKey(1)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
