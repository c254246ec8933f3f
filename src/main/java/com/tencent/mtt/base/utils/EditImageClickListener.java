package com.tencent.mtt.base.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.io.File;

class EditImageClickListener implements ListItemClickListener {
        final FileOperationHub owner;
        final String[] componentNames;
        final String filePath;
        final String[] packageNames;

        EditImageClickListener(FileOperationHub this_, String[] packageNames, String filePath, String[] componentNames) {
            this.owner = this_;
            this.packageNames = packageNames;
            this.filePath = filePath;
            this.componentNames = componentNames;
        }

        @Override
        public void onItemClick(View v, int position) {
            try {
                // A position outside either array throws inside the try, so it ends in the failure
                // toast rather than a crash.
                if (PackageUtils.isPackageInstalled(packageNames[position], owner.context)) {
                    File file = new File(filePath);
                    Intent editIntent = new Intent("android.intent.action.EDIT");
                    editIntent.setDataAndType(Uri.fromFile(file), "image/*");
                    // An empty component name targets the whole package and lets the system pick
                    // an activity in it; otherwise the exact activity is addressed.
                    if (TextUtils.isEmpty(componentNames[position])) {
                        editIntent.setPackage(packageNames[position]);
                    } else {
                        editIntent.setComponent(new ComponentName(packageNames[position], componentNames[position]));
                    }
                    FilePageLauncher.startActivitySafely(owner.context, editIntent);
                    // This return is the only way to skip the failure toast: an uninstalled
                    // package or any exception reaches it.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ColoredTextToast.showText(owner.context, MttResources.getString(R.string.string_title_edit_failed), 0);
        }
    }
