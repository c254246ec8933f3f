/*
 * Editor action listener for the search box: on the search action or an Enter key-down it reads
 * the text and calls SearchPage.search, and for empty text it shows a toast instead.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchPage page;

    SearchEditorActionListener(SearchPage page) {
        this.page = page;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean searched = false;
        // A null event comes from the IME action alone. With an event, only ACTION_DOWN passes, so
        // one Enter press searches once rather than again on key up.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            String keyword = page.inputBox.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ColoredTextToast.showText(page.context, MttResources.getString(R.string.search_input_null), Toast.LENGTH_SHORT);
                // Returning false leaves the action unconsumed.
                return false;
            }
            page.search(keyword);
            searched = true;
        }
        return searched;
    }
}
