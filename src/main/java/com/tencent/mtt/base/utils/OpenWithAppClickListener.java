/*
 * Row handler for an open-with chooser. The clicked position indexes shareTargets, and that
 * target's ResolveInfo activity is launched through owner.launchActivityInfo with the prepared
 * intent.
 */
package com.tencent.mtt.base.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.database.DefaultOpenEntry;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.util.List;

/**
 * Opens the intent in the chosen app, and if the row is checked also saves it as the default for
 * mimeType.
 */
class OpenWithAppClickListener implements ListItemClickListener {
        final FileOperationHub owner;
        final List shareTargets;
        final Intent intent;
        final String mimeType;

        OpenWithAppClickListener(FileOperationHub this_, List shareTargets, Intent intent, String mimeType) {
            this.owner = this_;
            this.shareTargets = shareTargets;
            this.intent = intent;
            this.mimeType = mimeType;
        }

        @Override
        public void onItemClick(View v, int position) {
            // This lookup sits outside the try, so a position past the list end is not caught
            // here.
            ShareTarget selectApp = (ShareTarget) this.shareTargets.get(position);
            try {
                // A target that is not a ResolveInfo throws ClassCastException here, and the catch
                // shows the find-app-failed toast.
                ActivityInfo activityInfo = ((ResolveInfo) selectApp.target).activityInfo;
                this.owner.launchActivityInfo(activityInfo, this.intent);
                // The check state is read from the clicked row view's tag. Only a Boolean true
                // saves a default, and only when the shared manager exists.
                Object checktag = v.getTag(R.id.checkTag);
                if (checktag != null && (checktag instanceof Boolean) && ((Boolean) checktag).booleanValue() && FileOperationHub.sSharedManager != null) {
                    // The save comes after the launch, so a launch that throws records no default.
                    FileOperationHub.sSharedManager.saveEntry(new DefaultOpenEntry(this.mimeType, activityInfo.packageName, activityInfo.name));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ColoredTextToast.showText(this.owner.context, MttResources.getString(R.string.sharepage_find_app_fail), 0);
            }
        }
    }
