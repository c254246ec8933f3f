/*
 * Search progress report; SearchHandler sends false, false, -1 when it clears the results.
 */
package com.zalrovia.openmaster.base.ui.search;

public interface SearchCallback {
    void onSearchUpdate(boolean finished, boolean success, int count);
}
