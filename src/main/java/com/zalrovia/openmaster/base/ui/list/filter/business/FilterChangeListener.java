/*
 * Callback taking the name of a filter that has changed.
 */
package com.zalrovia.openmaster.base.ui.list.filter.business;

public interface FilterChangeListener
{
    public void onFilterChanged(String name);
}
