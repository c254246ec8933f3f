/*
 * Each click toggles the owning main page's overflow menu and reports a "MenuTypeClick" event with
 * value 0 through the page's context.
 */
package com.zalrovia.openmaster.base.ui;

import android.view.View;

import com.zalrovia.openmaster.module.stats.EventReporter;

class MenuClickListener implements View.OnClickListener {
    final FileMainPage page;
    MenuClickListener(FileMainPage FileMainPage)
    {
        page = FileMainPage;
    }
    @Override
    public void onClick(View v) {
        page.toggleOverflowMenu();
        EventReporter.reportClick(page.context, "MenuTypeClick", Integer.valueOf(0));
    }
}
