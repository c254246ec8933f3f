/*
 * UI-side wrapper around EncryptManager. encryptFiles and decryptFiles show a loading dialog and
 * start the async task. The constructor registers this object as the manager's listener, so its
 * callbacks close the dialog, pass the result to an optional outer listener and show a toast. The
 * stored context is cast to Activity, so it must be one.
 */
package com.zalrovia.openmaster.module.encrypt;

import android.app.Activity;
import android.content.Context;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.LoadingDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.util.ArrayList;
import java.util.List;

public class EncryptTaskController implements CryptoListener {
	private LoadingDialog progressDialog = null;
	private Context context = null;

	private String encryptingMsg = MttResources.getString(R.string.file_encrypting);
	private String decryptingMsg = MttResources.getString(R.string.file_decrypting);
	private String encryptSuccessMsg = MttResources.getString(R.string.file_encrypt_succed);
	private String encryptFailMsg = MttResources.getString(R.string.file_encrypt_failed);
	private String decryptSuccessMsg = MttResources.getString(R.string.file_decrypt_succed);
	private String decryptFailMsg = MttResources.getString(R.string.file_decrypt_failed);
	private EncryptManager manager = null;
	private CryptoListener listener = null;

	public EncryptTaskController(Context context) {
		this.context = context;
		manager = new EncryptManager(context);
		manager.setListener(this);
	}

	public ArrayList getRecords(int id) {
		return manager.getFileInfos(id);
	}

	public List getAllRecords() {
		return manager.getAllRecords();
	}

	public void encryptFiles(Context context, ArrayList files) {
		showProgress(encryptingMsg);
		manager.encryptFilesAsync(context, files);

	}

	public void setListener(CryptoListener listener) {
		this.listener = listener;
	}

	protected void showProgress(String content) {
		// Nothing is shown while the activity is finishing. An existing dialog is dismissed and
		// shown again with the text it was built with; a new message takes effect only after
		// dismissProgress has cleared it.
		if (null == context || ((Activity) context).isFinishing())
			return;
		if (null == progressDialog) {
			progressDialog = new LoadingDialog(context, content, false);
		} else {
			progressDialog.dismiss();
		}
		progressDialog.prepare();
		progressDialog.show();
	}

	@Override
	public void onEncryptFinished(boolean successful, String key, ArrayList files) {

		dismissProgress();
		if (listener != null) {
			// The outer listener is optional; when it is null, forwarding is skipped.
			listener.onEncryptFinished(successful, key, files);
		}
		ColoredTextToast.showText(context, successful ? encryptFailMsg : decryptFailMsg, 1);

	}

	public void decryptFiles(Context context, ArrayList files) {
		showProgress(decryptingMsg);
		manager.decryptFilesAsync(context, files);
	}

	@Override
	public void onDecryptFinished(boolean successful, String key, ArrayList files) {
		dismissProgress();
		if (listener != null) {
			listener.onDecryptFinished(successful, key, files);
		}
		ColoredTextToast.showText(context, successful ? encryptSuccessMsg : decryptSuccessMsg, 1);

	}

	public boolean hasEncryptedFiles() {
		return manager.hasEncryptedFiles(context);
	}

	public void decryptAll() {
		manager.decryptAll(context);
	}

	public boolean syncRecordStatus() {
		return manager.syncRecordStatus();
	}

	protected void dismissProgress() {
		// The dialog is dismissed only while the activity is alive, but the reference is always
		// cleared, so the next showProgress builds a fresh dialog.
		if (progressDialog != null && progressDialog.isShowing() && !((Activity) context).isFinishing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

}
