/*
 * Shows an update dialog when a message with a download URL arrives and the settings store reports
 * checking on; the positive button then opens that URL. The message is kept in a field because
 * UpdateButtonListener calls openDownloadUrl after the dialog is shown.
 */
package com.zalrovia.openmaster.module.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.protobuf.ProtoLogin;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.PackageUtils;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

// 版本更新具体实现
public class UpdatePrompt {

	Context context = null;
	private ProtoLogin.UpdateMessage updateMessage = null;

	public UpdatePrompt(Context context) {
		this.context = context;

		// Once per build (flag 8 not yet selected), both update prompting and update checking are
		// switched back on, then the flag is selected.
		if (ComponentProvider.getPreferenceStore(context).isEnabled(8)) {
			ComponentProvider.getSettingsStore(context).setEnabledFlag(true);
			ComponentProvider.getSettingsStore(context).setVisible(true);
			ComponentProvider.getPreferenceStore(context).select(8);
		}
	}

	/**
	 * All three must hold: a message was received, its download URL is non-empty, and isChecked is
	 * true. Otherwise no dialog appears.
	 */
	private boolean hasUpdate() {
		return updateMessage != null
				&& !updateMessage.getDownloadURL().isEmpty()
				&& ComponentProvider.getSettingsStore(context).isChecked();
	}

	private void showUpdateDialog() {
		if (hasUpdate()) {
			String outline = updateMessage.getTips();

			ContentDialogBuilder builder = new ContentDialogBuilder(context);
			builder.setTitle(MttResources.getString(R.string.update_title));
			builder.setMessage(outline);
			builder.setPositiveText(MttResources.getString(R.string.ok));
			builder.setPositiveColor(ButtonStyle.BLUE);
			builder.setNegativeText(MttResources.getString(R.string.cancel));
			builder.setNegativeColor(ButtonStyle.GREY);
			builder.setShowDivider(true);
			builder.setOnClickListener(new UpdateButtonListener(this));
			builder.create().show();
		}
	}

	/**
	 * Called from UpdateButtonListener after onUpdate has stored the message. If a specific
	 * package is installed, the VIEW intent is pinned to it; otherwise the system picks a handler.
	 * Any exception, such as no app able to handle the URL, shows an update_failed toast.
	 */
	final void openDownloadUrl() {
		try {
			String url = "";
			if (!updateMessage.getDownloadURL().isEmpty()) {
				url = updateMessage.getDownloadURL();
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if(PackageUtils.isPackageInstalled("com.tencent.mtt",
						context.getApplicationContext())){
					intent.setPackage("com.tencent.mtt");
				}
				context.startActivity(intent);
			}
		} catch (Exception e) {
			String toast = MttResources.getString(R.string.update_failed);
			ColoredTextToast.showText(context, toast, 0);
			e.printStackTrace();
		}
	}

	/**
	 * A null update is ignored and any earlier message is kept; otherwise it replaces the stored
	 * one and a dialog may be shown.
	 */
	public void onUpdate(final ProtoLogin.UpdateMessage update) {
		if (update != null) {
			updateMessage = update;
			showUpdateDialog();
		}
	}
}
