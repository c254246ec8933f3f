/*
 * Holds one tab's list view and adapter; initialized marks tabs that instantiateItem built while
 * allData was empty.
 */
package com.zalrovia.openmaster.base.ui.list.filter;

import com.zalrovia.openmaster.base.ui.list.FileListView;

public class FilterTab {
    public FileListView view;
    public FileFilterListViewAdapter adapter;
    public boolean initialized = false;
}
