/*
 * Builds the feedback form as one vertical layout: a multi-line message field, a single-line
 * contact field, a submit button and a QQ group link row. Both text fields report edits to this
 * page, and any non-empty edit re-enables the submit button. SubmitClickListener validates the
 * fields, calls buildFeedbackRequest to serialize a protobuf message, and queues a FeedbackTask
 * with this page as its observer. onTaskCompleted and onTaskFailed then post
 * FeedbackSuccessRunnable or FeedbackFailRunnable through the Activity, so context must be an
 * Activity. The soft keyboard is toggled on while the view is built and hidden when the page
 * hides.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.common.task.Task;
import com.tencent.common.task.TaskObserver;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.AppInfoUtils;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBEditText;

/**
 * 意见反馈
 */
public class FeedbackPage extends FunctionPageBase implements TextWatcher,
		TaskObserver {
	/** 正文和联系人填写部分的默认高度 */
	private int inputHeight = MttResources
			.getDimensionPixelOffset(R.dimen.video_dp_40);
	/**
	 * Root of the page's views; built once in buildContentView and returned as the content view.
	 */
	private BaseLinearLayout contentLayout = null;

	/**
	 * Package-private so SubmitClickListener can check it for empty text; hideKeyboard also uses
	 * its window token, so it is null until the view is built.
	 */
	QBEditText contentInput = null;
	private QBEditText contactInput = null;

	/**
	 * Shared with SubmitClickListener, FeedbackFailRunnable and onTextChanged, which toggle its
	 * clickability and alpha between 0.3 (pending) and 1.0 (usable).
	 */
	JustifyTextView submitButton = null;


	/**
	 * 创建一个应该有的输入域
	 */
	private QBEditText createInputField(LayoutInflater inflater) {
		// Inflated with a null parent, so the XML root has no layout params; the ones set below
		// are the only params, and callers fetch and adjust this same object afterwards.
		QBEditText editText = (QBEditText) inflater.inflate(
				R.layout.feedback_input, null);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.setTextColor(MttResources.getColor(R.color.file_item_main_text));
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, MttResources
				.getDimensionPixelOffset(R.dimen.textsize_14));
		// Full width and inputHeight tall, with 16dp margins on both sides; callers may override
		// the height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, inputHeight);
		params.leftMargin = MttResources.getDimensionPixelOffset(R.dimen.video_dp_16);
		params.rightMargin = params.leftMargin;
		editText.setLayoutParams(params);
		return editText;
	}

	private View buildContentView() {
		contentLayout = new BaseLinearLayout(context);
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context
				.getApplicationContext());
		// 信息输入区
		contentInput = createInputField(inflater);
		contentInput.setHint(MttResources.getString(R.string.feedback_msg_second_hint_text));
		contentInput.setHintTextColor(MttResources
				.getColor(R.color.feedback_page_second_hint_text_color));
		// The page itself is the TextWatcher, so edits here reach onTextChanged.
		contentInput.addTextChangedListener(this);
		contentInput.setSingleLine(false);
		contentInput.setGravity(Gravity.TOP);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentInput.getLayoutParams();
		// 300 is a raw pixel count, not a dimension resource, so the box's physical height changes
		// with screen density.
		params.height = 300;

		params.topMargin = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_16);
		int padding = MttResources.getDimensionPixelOffset(R.dimen.video_dp_12);
		contentInput.setPadding(padding, padding, padding, padding);
		// The params object was taken from the view and edited in place, so passing it again keeps
		// those edits.
		contentLayout.addView(contentInput, params);
		// 联系方式输入区
		contactInput = createInputField(inflater);
		contactInput.setHint(MttResources.getString(R.string.feedback_contactinfo_second_hint_text));
		contactInput.setHintTextColor(MttResources
				.getColor(R.color.feedback_page_second_hint_text_color));
		contactInput.addTextChangedListener(this);
		contactInput.setSingleLine(true);
		contactInput.setGravity(Gravity.CENTER_VERTICAL);
		// Edits the contact field's own params in place; the addView call below passes no params,
		// so it uses these edited ones.
		params = (LinearLayout.LayoutParams) contactInput.getLayoutParams();
		params.topMargin = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_8);
		params.height = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_40);
		// Reuses the 12dp padding computed for the message field.
		contactInput.setPadding(padding, padding, padding, padding);
		contentLayout.addView(contactInput);
		// 提交按钮
		submitButton = new JustifyTextView(context);
		submitButton.setTextSize(MttResources
				.getDimensionPixelOffset(R.dimen.textsize_16));
		submitButton.setText(R.string.feedback_confirm);
		submitButton.setTextColor(Color.WHITE);
		submitButton.setGravity(Gravity.CENTER);
		// The background swaps to the pressed drawable while the button is touched.
		submitButton.setBackgroundDrawable(StateDrawableFactory
				.createPressedStateDrawable(MttResources
						.getDrawable(R.drawable.feedback_confirm_background),
						MttResources
								.getDrawable(R.drawable.feedback_confirm_pressed_background)));
		params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_40));
		params.leftMargin = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_16);
		params.rightMargin = params.leftMargin;
		params.topMargin = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_24);
		// The listener keeps a reference to this page to read the fields and toggle the button.
		submitButton.
				setOnClickListener(new SubmitClickListener(this));
		contentLayout.addView(submitButton, params);
		// qq群
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.topMargin = MttResources
				.getDimensionPixelOffset(R.dimen.video_dp_24);
		JustifyTextView textView = new JustifyTextView(context);
		textView.setTextSize(MttResources
				.getDimensionPixelOffset(R.dimen.textsize_14));
		textView.setText(R.string.feedback_qqgroup_left);
		textView.setTextColor(MttResources
				.getColor(R.color.setting_page_text_color));
		linearLayout.addView(textView);
		textView = new JustifyTextView(context);
		textView.setTextSize(MttResources
				.getDimensionPixelOffset(R.dimen.textsize_14));
		textView.setText(R.string.feedback_qqgroup_right);
		textView.setTextColor(StateDrawableFactory.createColorStateList(
				MttResources.getColor(R.color.file_master_main_color),
				MttResources.getColor(R.color.file_master_main_color_pressed)));
		// Tapping the right-hand text opens the QQ chat via QqGroupClickListener.
		textView.
				setOnClickListener(new QqGroupClickListener(this));
		linearLayout.addView(textView);
		contentLayout.addView(linearLayout, params);
		// Runs during view creation, before the page is shown.
		showKeyboard();
		return contentLayout;
	}



	/**
	 * 检测联系方式是否是正确的
	 * 
	 * @return true表示联系方式是正确的
	 */
	final boolean isContactValid() {
		// Accepts the contact text only if StringUtils judges it all digits or an email address;
		// anything else makes SubmitClickListener show an error instead of sending.
		String contactText = contactInput.getText().toString();
		return StringUtils.isNumeric(contactText)
				|| StringUtils.isEmailAddress(contactText);
	}

	/**
	 * Collects both fields plus app and device details into an OpenMasterFeedback protobuf and
	 * returns its bytes, which become the FeedbackTask request body.
	 */
	final byte[] buildFeedbackRequest() {
		String contactText = contactInput.getText().toString();
		String contentText = contentInput.getText().toString();
		int versionCode = AppInfoUtils.getVersionCode();
		String channel = AppInfoUtils.getChannel(context);
		// Joined with a single space, in the form "<device name> <OS version>".
		String deviceModel = AppConfig.getDeviceName() + " "
				+ AppInfoUtils.getOsVersion();
		ProtoLogin.OpenMasterFeedback.Builder builder = ProtoLogin.OpenMasterFeedback
				.newBuilder();
		// The GUID comes from the recent-file store for this context.
		builder.setGuid(ComponentProvider.getRecentFileStore(context)
				.getGuid());
		builder.setContactInfo(contactText);
		builder.setContent(contentText);
		builder.setVersionCode(versionCode);
		builder.setChannel(channel);
		builder.setDeviceModel(deviceModel);
		return builder.build().toByteArray();
	}

	@Override
	public void onShow() {
	}


	/**
	 * toggleSoftInput flips the keyboard state, so if the keyboard is already open this call may
	 * close it.
	 */
	public void showKeyboard() {
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context.
					getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onHide() {
		// Keeps the keyboard from staying open after the page goes away.
		hideKeyboard();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	protected View createContentView() {
		return buildContentView();
	}

	public void hideKeyboard() {
		// Both checks are needed because the window token comes from contentInput, which exists
		// only after buildContentView has run.
		if (context != null && contentInput != null) {
			InputMethodManager imm = (InputMethodManager) context.
					getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
		}
	}

	/**
	 * Shows the success toast through runOnUiThread, since the toast and any view changes must
	 * happen on the UI thread; the cast fails if context is not an Activity.
	 */
	@Override
	public void onTaskCompleted(Task task) {
		((Activity)context).runOnUiThread(new FeedbackSuccessRunnable(this));
	}

	@Override
	public void onTaskCreated(Task task) {
	}

	@Override
	public void onTaskExtEvent(Task task) {
	}

	/**
	 * Same UI-thread hand-off as onTaskCompleted; the failure runnable also restores the submit
	 * button.
	 */
	@Override
	public void onTaskFailed(Task task) {
		((Activity)context).runOnUiThread(new FeedbackFailRunnable(this));
	}

	@Override
	public void onTaskProgress(Task task) {
	}

	@Override
	public void onTaskStarted(Task task) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only ever enables the button and never disables it when text is cleared. An edit in
		// either field therefore makes the button usable again, even while a submission is still
		// pending.
		if(!TextUtils.isEmpty(s) && submitButton != null) {
			submitButton.setClickable(true);
			submitButton.setAlpha(1.0f);
		}
	}

}
