/*
 * Runs on a background executor. It flags every entry through the adapter, then posts a snapshot
 * of the list to the adapter's message handler as message 5.
 */
package com.zalrovia.openmaster.base.ui.filecategory.video;

import java.util.ArrayList;

class FileInfoUpdateTask implements Runnable {
    final ArrayList list;
    final VideoListAdapter adapter;

    FileInfoUpdateTask(VideoListAdapter adapter, ArrayList list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void run() {
        // The snapshot's membership is fixed before flagging, but it shares the same entry objects
        // as the original list.
        ArrayList tempList = new ArrayList();
        tempList.addAll(this.list);
        this.adapter.markFileStates(this.list);
        // Any pending message 5 is dropped first, so only the newest snapshot stays queued.
        this.adapter.messageHandler.removeMessages(5);
        this.adapter.messageHandler.obtainMessage(5, tempList).sendToTarget();
    }
}
