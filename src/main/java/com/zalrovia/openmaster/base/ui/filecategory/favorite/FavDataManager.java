/*
 * Stores favorite files in a FavoriteTable and notifies registered FavDataListeners when they
 * change. Writes go to the table, and each change notice travels through FavHandler as message 1,
 * sent 500 ms later. removeByPaths sends the notice itself. After a save, the notice comes from
 * onComplete when the table calls back. registerFileObserver queues a FavFileObserver on the
 * BitmapSaveManager queue; it removes entries whose files are gone through removeByPaths.
 */
package com.zalrovia.openmaster.base.ui.filecategory.favorite;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.zalrovia.openmaster.database.FavoriteCallback;
import com.zalrovia.openmaster.database.FavoriteItem;
import com.zalrovia.openmaster.database.FavoriteTable;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.imagecache.QueuedTask;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FavDataManager implements FavoriteCallback {
    private Context context;
    private FavoriteTable storage = null;
    /**
     * Built with Handler's default constructor, so it binds to the looper of the thread that
     * creates this manager, and listeners are notified on that thread.
     */
    private Handler handler = new FavHandler(this);
    /**
     * A synchronized list. addListener skips a listener that is already present, so each listener
     * hears a change once.
     */
    private List listeners = null;
    /**
     * The queued pruning task. FavFileObserver sets this back to null when it is discarded.
     */
    QueuedTask observer = null;

    public FavDataManager(Context context) {
        this.context = context;
        storage = new FavoriteTable(this.context);
        listeners = Collections.synchronizedList(new ArrayList());
    }

    final void notifyListeners() {
        FavDataListener fav;
        // The update clause runs onDataChanged after each next(), so listeners are called in the
        // order they were added.
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); fav.onDataChanged()) {
            fav = (FavDataListener) iterator.next();
        }
    }

    public int getCount() {
        return storage.createDb();
    }

    public ArrayList queryCursors(String path) {
        ArrayList arraylist = new ArrayList();
        Cursor cursor = storage.queryFilePaths(path);
        // A cursor with rows is returned as the only element, and the caller then owns and must
        // close it. An empty cursor is closed here and an empty list is returned.
        if (cursor != null && cursor.getCount() != 0) {
            arraylist.add(cursor);
        } else if (cursor != null) {
            cursor.close();
        }
        return arraylist;
    }

    public void addListener(FavDataListener favdatalistener) {
        if (!listeners.contains(favdatalistener)) {
            listeners.add(favdatalistener);
        }
    }

    public void saveFileInfos(List list) {
        storage.addFavorites(list, this);
    }

    public List getFileInfos() {
        List list = storage.queryAll();
        // Sorted newest first, then by file name. Entries whose toFileInfo gives null are left
        // out.
        Collections.sort(list, new FavInfoComparator());
        ArrayList arraylist = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            FavoriteItem favoriteitem = (FavoriteItem) iterator.next();
            FSFileInfo fsfileinfo = favoriteitem.toFileInfo();
            if (fsfileinfo != null) {
                arraylist.add(fsfileinfo);
            }
        }

        return arraylist;
    }

    public void removeListener(FavDataListener favdatalistener) {
        listeners.remove(favdatalistener);
    }

    public void removeByPaths(List list) {
        ArrayList arraylist = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            FSFileInfo fsfileinfo = (FSFileInfo) iterator.next();
            arraylist.add(fsfileinfo.filePath);
        }
        storage.removeFavorites(arraylist);
        // Message 1 is sent after 500 ms, and FavHandler turns it into notifyListeners.
        handler.sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    public void onComplete() {
        // addFavorites receives this manager as its callback, so a save ends with the same delayed
        // notice as a removal.
        handler.sendEmptyMessageDelayed(1, 500L);
    }

    public void registerFileObserver() {

        // An earlier observer is cancelled before a new one is queued, so repeated shows do not
        // pile up pruning tasks.
        if (observer != null) {
            BitmapSaveManager.getInstance().cancel(observer);
        }
        observer = new FavFileObserver(this);
        BitmapSaveManager.getInstance().enqueue(observer);

    }
}
