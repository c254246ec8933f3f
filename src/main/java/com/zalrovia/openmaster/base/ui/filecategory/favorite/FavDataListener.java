/*
 * Callback that FavDataManager runs from its handler after favorites are added or removed.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

public abstract interface FavDataListener {

    public abstract void onDataChanged();
}
