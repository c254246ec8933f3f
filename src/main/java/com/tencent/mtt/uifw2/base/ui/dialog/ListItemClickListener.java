/*
 * Receives a clicked list row and its position, as delivered by ListDialog.onClick.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.view.View;

public interface ListItemClickListener {
    public void onItemClick(View view, int index);
}
