/*
 * Drives the archive workflow from the UI. compressFiles opens a name dialog prefilled by
 * suggestName, and its confirm button (NameInputClickListener) stores archiveName, shows the
 * progress dialog and hands the files to the Compressor. The Compressor reports back through
 * onProgress and onComplete on the main thread. onComplete reads archiveName to size the finished
 * archive and offers view and send actions through ResultClickListener. Shared state travels
 * through package-private fields, so archiveName must be set before a compression starts.
 */
package com.zalrovia.openmaster.module.compress;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.common.utils.StringUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.InputDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.InputType;
import com.tencent.mtt.uifw2.base.ui.dialog.LoadingDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.MessageDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;
import java.util.ArrayList;

public class CompressController implements CompressCallback {
	private LoadingDialog progressDialog = null;
	Context context = null;
	Compressor compressor = null;
	String title = MttResources
			.getString(R.string.string_title_compressing);
	private String failedMessage = MttResources
			.getString(R.string.string_title_compress_failed);

	/**
	 * Appended to every suggested name; its length also decides how much of the suggestion the
	 * dialog preselects.
	 */
	private String extension = ".zip";// 压缩文件默认zip后缀
	/**
	 * Set by NameInputClickListener just before compression; onComplete and ResultClickListener
	 * find the finished file from it inside the archive directory.
	 */
	String archiveName = null;

	/**
	 * @param mContext context used for the dialogs
	 */
	public CompressController(Context mContext) {
		this.context = mContext;
		compressor = new Compressor(mContext);
		compressor.setCallback(this);
	}

	private void showNameDialog(final ArrayList<FSFileInfo> files) {
		// Only an Activity that is not finishing can host the dialog; otherwise nothing is shown
		// and no compression starts.
		if (context instanceof Activity
				&& !((Activity) context).isFinishing()) {
			InputDialogBuilder dialogBuilder = new InputDialogBuilder(context);
			dialogBuilder.setTitle(MttResources.getString(R.string.string_title_input_compress_name));
			dialogBuilder.setHint(MttResources.getString(R.string.string_hint_input_compress_name));
			dialogBuilder.setInputType(InputType.TEXT);
			dialogBuilder.setNegativeText(MttResources.getString(R.string.cancel));
			dialogBuilder.setNegativeColor(ButtonStyle.GREY);
			dialogBuilder.setPositiveText(MttResources.getString(R.string.ok));
			dialogBuilder.setPositiveColor(ButtonStyle.BLUE);
			final String text = suggestName(files);
			dialogBuilder.setText(text);
			dialogBuilder.setShowDivider(false);
			final InputDialog dialog = dialogBuilder.createInputDialog();

			// Preselects the base name without the extension, so typing replaces only that: for
			// "photo.zip" the range is 0 to 5, covering "photo".
			if (text.length() > extension.length()) {
				dialog.setSelection(0, text.length() - extension.length());
			} else {
				dialog.setSelection(0, text.length());
			}

			View.OnClickListener listener = new NameInputClickListener(this, dialog, files);
			dialog.setOnButtonClickListener(listener);
			dialog.show();
			dialog.showInput();
		}
	}

	/** @return default name of archive that contains files */
	final String suggestName(ArrayList<FSFileInfo> files) {
		String suggest = null;
		try {
			// Only the first file decides the name; a null or empty list, or a null first entry,
			// gives the fixed fallback name.
			if (files != null && files.size() > 0) {

				FSFileInfo first = files.get(0);

				if (first == null) {
					suggest = "unkown" + extension;
				} else {
					// A non-empty title is used with the extension directly and skips the
					// uniqueness loop.
					if (TextUtils.isEmpty(first.title)) {
						String tempName = null;
						// The name chosen here then loses a leading dot if it is longer than two
						// characters (".bashrc" becomes "bashrc", ".a" is kept) and is trimmed.
						if (!TextUtils.isEmpty(first.fileName)) {
							tempName = first.fileName;
						} else {
							File file = new File(first.filePath);
							tempName = file.getName();
						}
						// 去掉开头的点
						tempName = tempName.startsWith(".") && tempName.length() > 2 ? tempName.substring(1) : tempName;
						tempName = tempName.trim();
						// Files lose their last extension unless the dot is the first character:
						// "report.final.pdf" gives "report.final".
						if (!first.isDirectory) {
							int index = tempName.lastIndexOf(".");
							if (index != -1 && index < tempName.length() && index > 0) {
								tempName = tempName.substring(0, index);
							}
						}
						// make name unique
						for (int i = 0; i < 50; i++) {
							// Tries base, base1 up to base49 against the archive directory and
							// keeps the first free name; if all 50 exist, the unnumbered name is
							// reused.
							File archiveFolder = Compressor.getArchiveDir(this.context);
							String newName = tempName + (i == 0 ? "" : i);
							File file = new File(archiveFolder
									.getAbsolutePath(), newName + extension);
							if (!file.exists()) {
								tempName = newName;
								break;
							}
						}

						suggest = tempName + extension;
					} else {
						suggest = first.title + extension;
					}
				}
			} else {
				suggest = "unkown" + extension;
			}
		} catch (Exception ex) {
			// Any failure while deriving the name, such as a null filePath, yields the fallback
			// name.
			suggest = "unkown" + extension;
		}

		return suggest;
	}

	protected void dismissProgress() {
		// Dismisses only a showing dialog of a live Activity, but always drops the reference so
		// the next showProgress builds a new dialog.
		if (progressDialog != null && progressDialog.isShowing() && !((Activity) context).isFinishing()) {
			progressDialog.dismiss();
		}

		progressDialog = null;
	}

	@Override
	public void onProgress(int percent) {
		// update ui
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.setProgress(percent);
		}
	}

	@Override
	public void onComplete(CompressResult result) {
		// A result arriving for a finishing Activity is dropped without closing the progress
		// dialog.
		if (context == null || context instanceof Activity
				&& ((Activity) context).isFinishing()) {
			return;
		}

		dismissProgress();

		if (result.success) {
			String dest = Compressor.getArchiveDir(context).getAbsolutePath();
			File file = new File(dest, this.archiveName);

			MessageDialogBuilder builder = new MessageDialogBuilder(context);
			builder.setNegativeText(MttResources.getString(R.string.cancel));

			String message = "";

			String prefix = result.fileCount
					+ MttResources
							.getString(R.string.string_title_compress_reuslt_prefix);
			String compressedSize = "("
					+ StringUtils.getSizeString(result.totalBytes) + ")";

			String succedMessage = MttResources.getString(
					R.string.string_title_compress_succed, new String[] { this.archiveName });
			String archiveSize = "(" + StringUtils.getSizeString(file.length())
					+ ")";

			// The uncompressed size appears only when the archive came out smaller: 10 MB read
			// into a 4 MB archive shows both sizes, while input that grows shows only the archive
			// size.
			if (result.totalBytes > file.length()) {
				message = prefix + compressedSize + succedMessage + archiveSize;
			} else {
				message = prefix + succedMessage + archiveSize;
			}

			builder.setMessage(message);
			builder.setBodyNegativeText(MttResources
					.getString(R.string.file_op_view));
			builder.setBodyPositiveText(MttResources
					.getString(R.string.file_op_send));

			CommonDialog dialog = builder.create();

			// The listener gets the archive directory, not the file path; it appends archiveName
			// itself when sending.
			View.OnClickListener ocl = new ResultClickListener(this, dest, dialog);
			builder.setOnClickListener(ocl);
			dialog.show();
		} else {
			ColoredTextToast.showText(context, this.failedMessage,
					Toast.LENGTH_SHORT);
		}
	}

	protected void showProgress(String message) {
		if (context != null && !((Activity) context).isFinishing()) {
			if (progressDialog == null) {
				progressDialog = new LoadingDialog(context, message, true);
			} else {
				progressDialog.dismiss();
			}
			progressDialog.stopLoading();
			progressDialog.show();
		}
	}

	/**
	 * Only opens the name dialog; compression starts when its confirm button is pressed.
	 */
	public void compressFiles(ArrayList<FSFileInfo> files) {
		this.showNameDialog(files);
	}
}
