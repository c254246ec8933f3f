package com.zalrovia.openmaster.base.ui.ringtone;

import android.view.View;

class ClearSelectionListener implements View.OnClickListener {
    final FileOperationsMenu menu;

    ClearSelectionListener(FileOperationsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only button id -1 calls removeSelected(true) and refreshes the edit menu. Other
            // buttons change nothing.
            case -1:
                menu.fileList.removeSelected(true);
                menu.fileList.showEditMenu();
                break;
        }
    }
}
