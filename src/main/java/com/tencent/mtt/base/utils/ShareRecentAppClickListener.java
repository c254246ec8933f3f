/*
 * Handles a share-chooser click and keeps a most-recently-used list of targets. Type 0 targets
 * wrap a ResolveInfo: the shared intent is aimed at that activity, or only its package, and
 * started from the application context. Other types launch themselves with the file paths. A tag
 * for the choice then moves to the front of recentList, which is trimmed to five and saved to the
 * settings store.
 */
package com.tencent.mtt.base.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ListItemClickListener;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

import java.util.ArrayList;
import java.util.List;

class ShareRecentAppClickListener implements ListItemClickListener {
        final FileOperationHub owner;
        final List shareTargets;
        final Intent intent;
        final String[] filePaths;
        final ArrayList recentList;

        ShareRecentAppClickListener(FileOperationHub this_, List shareTargets, Intent intent, String[] filePaths, ArrayList recentList) {
            this.owner = this_;
            this.shareTargets = shareTargets;
            this.intent = intent;
            this.filePaths = filePaths;
            this.recentList = recentList;
        }

        @Override
        public void onItemClick(View v, int position) {
            String recentTag = null;
            ShareTarget appInfo = (ShareTarget) this.shareTargets.get(position);
            // Tag prefixes tell apart the key kinds: C plus activity class name, P plus package
            // name, N plus label.
            if (appInfo.type == 0) {
                try {
                    ActivityInfo ai = ((ResolveInfo) appInfo.target).activityInfo;
                    if (ai.name != null) {
                        // The intent is changed in place, so a later click reuses the same Intent
                        // object with this target already set.
                        this.intent.setClassName(ai.packageName, ai.name);
                        recentTag = "C" + ai.name;
                    } else {
                        this.intent.setPackage(ai.packageName);
                        recentTag = "P" + ai.packageName;
                    }
                    // NEW_TASK is required because the application context that starts the
                    // activity is not an Activity.
                    this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.owner.context.getApplicationContext().startActivity(this.intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing the tag keeps a failed launch out of the recent list.
                    recentTag = null;
                    ColoredTextToast.showText(this.owner.context, MttResources.getString(R.string.sharepage_find_app_fail), 0);
                }
            } else {
                // Only non-ResolveInfo targets with a negative position get a tag; the others
                // launch without changing the recent list.
                if (appInfo.position < 0) {
                    recentTag = "N" + appInfo.label;
                }
                appInfo.launch(this.filePaths);
            }
            if (recentTag != null) {
                // Move the tag to the front and keep at most five recent entries
                this.recentList.remove(recentTag);
                this.recentList.add(0, recentTag);
                // Example: [A,B,C,D,E] plus F becomes [F,A,B,C,D,E], then is trimmed to
                // [F,A,B,C,D]. Clicking C again gives [C,F,A,B,D] with no trim.
                while (this.recentList.size() > 5) {
                    this.recentList.remove(this.recentList.size() - 1);
                }
                // The whole list is written again on every recorded click.
                ComponentProvider.getSettingsStore(this.owner.context).setItems(this.recentList);
            }
        }
    }
