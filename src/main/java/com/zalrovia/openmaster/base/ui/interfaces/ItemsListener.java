/*
 * Single-method callback that receives a replacement list of items.
 */
package com.zalrovia.openmaster.base.ui.interfaces;

import java.util.List;

public interface ItemsListener {
    public void onItemsChanged(List newItems);
}
