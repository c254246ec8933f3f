/*
 * Full-screen dialog that asks for a numeric verification code of up to four digits and shows a
 * masked form of the stored secret-box mail address above the input. The constructor builds the
 * whole view tree. After that, setSecretCode only stores the expected code and posts
 * DelayedShowVerifyTask, which reads the code and context back from this dialog.
 * VerifyClickListener compares the typed text with secretCode. On a match it opens a
 * SecretPageDialog in MODE_FORGET and notifies the callback. dismiss hides the keyboard and then
 * clears context and callback, so any helper that reads those fields afterwards finds null.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleBar;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.zalrovia.openmaster.data.PublicSettings;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.dialog.FullScreenDialog;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

public class UnlockSecretDialog extends FullScreenDialog
{
	private BaseLinearLayout rootContainer = null;
	private BaseLinearLayout verifyContainer = null;
	private JustifyTextView tipsText = null;
	/**
	 * These fields are package-private so the helper classes can read them directly:
	 * VerifyClickListener uses codeInput, okButton, context, secretCode and callback, and
	 * DelayedShowVerifyTask uses context and secretCode.
	 */
	EditText codeInput = null;
	JustifyTextView okButton = null;
	/**
	 * Set to null by dismiss, which is why hideKeyboard checks it before use.
	 */
	Context context = null;
	String secretCode = null;
	SecretPageActions callback;
	public UnlockSecretDialog(Context context)
	{
		super(context);
		this.context = context;		
		// The views are built here, before any setter runs, so codeInput and okButton exist for
		// the whole life of the dialog.
		buildLayout();
	}

	private void buildLayout()
	{
		// This must come first: initTitleBar and initVerifyContent both add their views to
		// rootContainer, in that order, so the title sits above the verify area.
		initRootContainer();
		// 标题栏
		initTitleBar();
		initVerifyContent();
		// From API 19 the window gets a translucent status bar, so content draws under it. A plain
		// view in the status-bar colour, video_dp_25 tall, is stacked above rootContainer to fill
		// that strip, and the wrapper uses the same background colour.
		if(Build.VERSION.SDK_INT >= 19){
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.VERTICAL);
			root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
			View statusbar = new View(context);
			statusbar.setBackgroundColor(MttResources.getColor(R.color.status_bar_background_color));
			root.addView(statusbar,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,MttResources.getDimensionPixelOffset(R.dimen.video_dp_25)));
			root.addView(rootContainer);
			root.setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
			this.setContentView(root);
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}else{
			// Below API 19 the status bar is not translucent, so rootContainer is used as the
			// content view without a spacer.
			this.setContentView(rootContainer);
		}
	}

	private void initRootContainer()
	{
		rootContainer = new BaseLinearLayout(getContext());
		rootContainer.setOrientation(LinearLayout.VERTICAL);
		rootContainer.setBackgroundColor(MttResources.getColor(R.color.function_window_bg_color));
	}

	private void initTitleBar()
	{
		TitleBar titleBar = new TitleBar(context);
		TitleParam param = FunctionWindowConfigs.createColoredTitleConfig(MttResources.getString(R.string.string_title_unlock_secret),(byte)11);
		param.leftClickListener = new DismissClickListener(this);
		titleBar.applyParam(param);

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,MttResources.getDimensionPixelOffset(R.dimen.function_window_titlebar_height));
		rootContainer.addView(titleBar, lp);
	}

	/**
	 * Hides the first three characters of the stored mail value. For example, "abcdefg" becomes
	 * "***defg".
	 */
	private String getMaskedCode()
	{
		PublicSettings settings = (PublicSettings)ComponentProvider.getSettingsStore(this.getContext());
		String rawAddr = settings.getSecretBoxMailAddr();
		// Null, empty, and values of three characters or fewer are returned unchanged. For
		// example, "abc" stays "abc", since masking would leave nothing visible.
		if(TextUtils.isEmpty(rawAddr) || rawAddr.length() <= 3)return rawAddr;
		return "***" + rawAddr.substring(3);
	}

	private void initVerifyContent()
	{
		verifyContainer = new BaseLinearLayout(this.getContext());
		verifyContainer.setOrientation(LinearLayout.VERTICAL);

		// This one value sets the tip's top margin, the input's height and side margins, and the
		// OK button's top margin.
		int margins = MttResources.getDimensionPixelOffset(R.dimen.video_dp_40);

		tipsText = new JustifyTextView(this.getContext());
		tipsText.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
		tipsText.setText(R.string.string_title_tips_verfiy);
		tipsText.setTextColor(MttResources.getColor(R.color.filter_tab_host_text_color));
		LinearLayout.LayoutParams tpLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		tpLayout.topMargin = margins;
		tpLayout.gravity = Gravity.CENTER;
		verifyContainer.addView(tipsText, tpLayout);

		JustifyTextView code = new JustifyTextView(this.getContext());
		code.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
		code.setText(getMaskedCode());
		code.setTextColor(MttResources.getColor(R.color.filter_tab_host_text_color));
		LinearLayout.LayoutParams codeDP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		codeDP.gravity = Gravity.CENTER;
		verifyContainer.addView(code, codeDP);

		// Inflated from the search_input layout with the application context; the cast requires
		// that layout's root to be an EditText.
		codeInput = (EditText)LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.search_input, null);
		codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		codeInput.setBackgroundResource(R.drawable.dialog_input_bg);		
		codeInput.setTextColor(MttResources.getColor(R.color.file_item_main_text));
		codeInput.setHint(R.string.string_title_verify);
		codeInput.setHintTextColor(MttResources.getColor(R.color.file_file_number_text));
		codeInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
		// Caps the entry at four characters, so any extra digit typed is dropped rather than
		// shown.
		InputFilter[] fs = {new InputFilter.LengthFilter(4)};
		codeInput.setFilters(fs);

		// The focus listener is attached before requestFocus so that the focus gain can switch the
		// window to an always-visible keyboard.
		codeInput.setOnFocusChangeListener(new InputFocusListener(this));
		codeInput.requestFocus();
		LinearLayout.LayoutParams etLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,margins);
		etLayout.topMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_25);;
		etLayout.leftMargin = etLayout.rightMargin = margins;

		verifyContainer.addView(codeInput, etLayout);

		okButton = new JustifyTextView(this.getContext());
		okButton.setTextSize(MttResources.getDimensionPixelOffset(R.dimen.textsize_16));
		okButton.setText(R.string.ok);
		okButton.setTextColor(Color.WHITE);
		okButton.setGravity(Gravity.CENTER);
		// The button shows the main colour normally and the pressed colour while touched.
		okButton.setBackgroundDrawable(StateDrawableFactory.createPressedStateDrawable(new ColorDrawable(MttResources.getColor(R.color.file_master_main_color)), new ColorDrawable(MttResources.getColor(R.color.file_master_main_color_pressed))));
		LinearLayout.LayoutParams okLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MttResources.getDimensionPixelOffset(R.dimen.video_dp_46));
		okLayoutParams.leftMargin = okLayoutParams.rightMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_63);
		okLayoutParams.topMargin = margins;
		verifyContainer.addView(okButton, okLayoutParams);
		// VerifyClickListener acts only when the clicked view is this okButton.
		okButton.setOnClickListener(new VerifyClickListener(this));
		rootContainer.addView(verifyContainer);
	}	

	/**
	 * Does nothing after dismiss has cleared context or if the input was never built; otherwise it
	 * hides the keyboard using the input's window token.
	 */
	public void hideKeyboard()
	{
		if(context == null || codeInput == null)return;
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
	}

	public void setCallback(SecretPageActions callback)
	{
		this.callback = callback;
	}

	/**
	 * Stores the code that VerifyClickListener matches against. The task is posted on a Handler
	 * bound to the calling thread's Looper, so it runs after the current message finishes, not
	 * inline; a thread without a Looper cannot create it.
	 */
	public void setSecretCode(String secretCode)
	{
		this.secretCode = secretCode;
		(new Handler()).post(new DelayedShowVerifyTask(this));
	}

	@Override
	public void dismiss()
	{
		// The keyboard is hidden before super.dismiss and before context is cleared, because
		// hideKeyboard returns early once context is null.
		hideKeyboard();
		super.dismiss();
		// Releasing context and callback here means a second dismiss skips the keyboard step, and
		// a click listener still holding this dialog finds no callback to notify.
		context = null;
		callback = null;
	}

	@Override
	public void show()
	{
		super.show();
	}
}
