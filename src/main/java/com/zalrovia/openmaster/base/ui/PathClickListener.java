/*
 * Click handler for the path text. Unless pageParam has sourceType 1 and fileType 0, it opens the
 * file page for filePath, passes that path to any PathSelectListener, then dismisses the current
 * dialog if one is set.
 */
package com.zalrovia.openmaster.base.ui;

import android.view.View;

class PathClickListener implements View.OnClickListener {
    final FilePropertyView view;

    PathClickListener(FilePropertyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.pageParam.sourceType == 1 && view.pageParam.fileType == 0) {
            return;
        }
        FilePageLauncher.openFilePage(view.context, view.filePath);
        if (view.sdCardPathListener != null) {
            view.sdCardPathListener.onPathSelected(view.filePath);
        }
        if (view.currentDialog != null) {
            view.currentDialog.dismiss();
        }
    }
}
