/*
 * Runnable that wraps each FSFileInfo in a FavoriteItem stamped with the current time, inserts the
 * batch, then runs the optional callback on the same thread.
 */
package com.zalrovia.openmaster.database;

import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.List;

class  FavoriteAddTask implements Runnable {
    final FavoriteTable owner;

    final List          paths;

    final FavoriteCallback callback;

    FavoriteAddTask(FavoriteTable favoriteTable, List paths,
            FavoriteCallback callback) {
        this.owner = favoriteTable;
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<FavoriteItem> items = new ArrayList<FavoriteItem>();
        // Every element must be an FSFileInfo, or the cast throws ClassCastException.
        for (Object item1 : paths) {
            FSFileInfo item = (FSFileInfo) item1;
            items.add(new FavoriteItem(item));
        }

        owner.insertAll(items);
        if (callback != null) {
            callback.onComplete();
        }
    }

}
