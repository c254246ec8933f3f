/*
 * Click listener set on the search input box; it holds its SearchPage and does nothing with the
 * click.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.view.View;

class SearchInputClickListener implements View.OnClickListener {
    final SearchPage page;

    SearchInputClickListener(SearchPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
    }
}
