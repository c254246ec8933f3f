/*
 * Forwards adapter change notifications to a QBPageTab so its tab views follow the data.
 */
package com.tencent.mtt.uifw2.base.ui.viewpager;

import android.database.DataSetObserver;

class PageTabDataObserver extends DataSetObserver {
	final QBPageTab tab;
	PageTabDataObserver(QBPageTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onChanged() {
		tab.notifyDataChanged();
	}
}
