/*
 * Builds and runs a full-screen prompt asking for the address used by the secret box. The
 * constructor assembles the whole view tree at once: a title bar whose left button cancels, a tip
 * line, a text field and a confirm button. EmailConfirmClickListener does the validation and
 * saving by reading the package-visible field and button, and it calls back through listener.
 * EmailCancelClickListener and onBackPressed report a cancel instead. listener is read only at the
 * moment of a click, so it can be set any time before the user acts.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.dialog.FullScreenDialog;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class EmailInputDialog extends FullScreenDialog {

    private BaseLinearLayout rootLayout = null;
    private BaseLinearLayout contentLayout = null;
    private JustifyTextView tipText = null;
    /**
     * Package-visible so the confirm listener can read the typed address.
     */
    EditText emailInput = null;
    /**
     * The confirm listener compares the clicked view against this button and ignores clicks from
     * any other view.
     */
    JustifyTextView confirmButton = null;
    /**
     * Used for the inflater and the input-method service. dismiss clears it, after which
     * hideSoftInput does nothing.
     */
    private Context context = null;
    /**
     * Read at click time by the cancel and confirm listeners and by onBackPressed. While it is
     * null those callbacks are skipped.
     */
    EmailDialogListener listener = null;

    public EmailInputDialog(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * initRootLayout must run first, because the title bar and the content are both added to
     * rootLayout.
     */
    private void initViews() {
        initRootLayout();
        initTitleBar();
        initContent();
        // From API 19 the status bar is made translucent, so content would start underneath it. A
        // colored spacer of fixed height is stacked above the root layout to fill that strip.
        // Older versions use the root layout directly.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            View statusBar = new View(context);
            statusBar.setBackgroundColor(MttResources.getColor(R.color.status_bar_background_color));
            container.addView(statusBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MttResources.getDimensionPixelOffset(R.dimen.video_dp_25)));
            container.addView(rootLayout);

            container.setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
            setContentView(container);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            setContentView(rootLayout);
        }
    }

    private void initRootLayout() {
        rootLayout = new BaseLinearLayout(getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
    }

    private void initTitleBar() {
        com.zalrovia.openmaster.base.ui.functionwindow.TitleBar title = new com.zalrovia.openmaster.base.ui.functionwindow.TitleBar(context);

        com.zalrovia.openmaster.base.ui.functionwindow.TitleParam param = FunctionWindowConfigs.createColoredTitleConfig(MttResources.getString(R.string.string_title_set_email), (byte) 11);
        // The title bar's left button works like the back key: the listener is told before the
        // dialog closes.
        param.leftClickListener = new EmailCancelClickListener(this);
        title.applyParam(param);

        rootLayout.addView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MttResources.getDimensionPixelOffset(R.dimen.function_window_titlebar_height)));
    }

    private void initContent() {
        contentLayout = new BaseLinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams textViewParams = null;
        // One dimension is used for the tip's top margin, the field's height and both side margins
        // of the field.
        int margins = MttResources.getDimensionPixelOffset(R.dimen.video_dp_40);
        tipText = new JustifyTextView(getContext());
        tipText.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
        tipText.setText(R.string.string_title_tips_email);
        tipText.setTextColor(MttResources.getColor(R.color.filter_tab_host_text_color));
        textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.topMargin = margins;
        textViewParams.gravity = Gravity.CENTER;
        contentLayout.addView(tipText, textViewParams);

        // Inflated with no parent, so the field's layout parameters come only from the addView
        // call below.
        emailInput = (EditText) LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.search_input, null);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.setBackgroundResource(R.drawable.dialog_input_bg);
        emailInput.setTextColor(MttResources.getColor(R.color.file_item_main_text));
        emailInput.setHint(MttResources.getString(R.string.string_title_set_email_hint));
        emailInput.setHintTextColor(MttResources.getColor(R.color.file_file_number_text));
        emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, MttResources.getDimensionPixelOffset(R.dimen.textsize_16));

        // The listener is registered before focus is requested, so any focus change that request
        // produces reaches it.
        emailInput.setOnFocusChangeListener(new EmailFocusChangeListener(this));
        emailInput.requestFocus();

        textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, margins);
        textViewParams.topMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_25);
        textViewParams.leftMargin = margins;
        textViewParams.rightMargin = margins;
        contentLayout.addView(emailInput, textViewParams);

        confirmButton = new JustifyTextView(getContext());
        confirmButton.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
        confirmButton.setText(R.string.confirm);
        confirmButton.setTextColor(Color.WHITE);

        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(new ColorDrawable(MttResources.getColor(R.color.file_master_main_color)), new ColorDrawable(MttResources.getColor(R.color.file_master_main_color_pressed))));
        textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MttResources.getDimensionPixelOffset(R.dimen.video_dp_46));
        textViewParams.leftMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_63);
        textViewParams.rightMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_63);
        textViewParams.topMargin = margins;
        contentLayout.addView(confirmButton, textViewParams);

        confirmButton.setOnClickListener(new EmailConfirmClickListener(this));

        rootLayout.addView(contentLayout);
    }

    /**
     * Does nothing once dismiss has cleared context. Otherwise it hides the keyboard using the
     * field's window token.
     */
    public void hideSoftInput() {
        if (context != null && emailInput != null) {
            InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
        }
    }

    public void setListener(EmailDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still attached to its
        // window. context is cleared last because hideSoftInput needs it.
        hideSoftInput();
        super.dismiss();
        context = null;
    }

    @Override
    public void onBackPressed() {
        // A back press counts as a cancel. The listener is told before the default handling closes
        // the dialog.
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
    }
}
