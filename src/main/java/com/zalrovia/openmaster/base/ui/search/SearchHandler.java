/*
 * Applies search-task messages to its SearchResultPage. Code 0 reports an unfinished state with
 * count -1 and empties the list; codes 2 and 3 carry a result list that replaces the items, with 3
 * marking success. Other codes are ignored.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class SearchHandler extends Handler {

    final SearchResultPage page;


    public SearchHandler(SearchResultPage searchResultPage) {
        page = searchResultPage;
    }


    /**
     * The callback gets the count first, then the items are replaced and the selection remapped
     * before the list redraws.
     */
    private void publishResults(boolean success, ArrayList result) {
        page.callback.onSearchUpdate(true, success, result.size());
        page.items.clear();
        page.items.addAll(result);
        page.remapSelection(page.items);
        page.notifyDataSetChanged();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                page.callback.onSearchUpdate(false, false, -1);
                page.items.clear();
                page.notifyDataSetChanged();
                break;
            case 2:
                ArrayList result = (ArrayList) msg.obj;
                publishResults(false, result);
                break;
            case 3:
                result = (ArrayList) msg.obj;
                publishResults(true, result);
                break;
        }
    }

}
