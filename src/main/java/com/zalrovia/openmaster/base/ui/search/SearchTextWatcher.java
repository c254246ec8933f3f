/*
 * Only afterTextChanged acts, and it reads the whole current text on each edit, so every keystroke
 * gives page.search the full keyword rather than just the changed part.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Searches as the user types. Clearing the box cancels the running search.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchPage page;

    SearchTextWatcher(SearchPage page) {
        this.page = page;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            // Before any search has run there may be no result page, so there is nothing to
            // cancel.
            if (page.resultPage != null) {
                page.resultPage.cancelSearch();
            }
        } else {
            page.search(keyword);
        }
    }
}
