/*
 * Runs file-name searches on a worker thread. run() takes SearchCondition objects from a bounded
 * queue one at a time, and searchFiles queries a content source chosen by fileType; for type 0 it
 * also scans the MediaStore Files table, gathering matches into a time-ordered TreeSet. Results
 * reach the handler as Message what 2 (partial lists, at each multiple of 99 matches), what 3
 * (final list) or what 0 (a type-0 search that found nothing). submit and cancelSearch run on
 * other threads and share currentCondition, lastCondition and cancelled with the worker under
 * lock. shouldStop compares these so that a newer submission or a cancel ends the running scan
 * between cursor rows.
 */
package com.zalrovia.openmaster.base.ui.search;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore.Files;
import android.provider.MediaStore.Files.FileColumns;
import android.text.TextUtils;

import com.zalrovia.openmaster.ComponentProvider;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.tencent.mtt.browser.file.sort.TimeComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 
 * 文件搜索任务
 * 
 */
public class FileSearchTask implements Runnable {
    /**
     * Holds submitted conditions, capacity 20; submit blocks in put while it is full, and
     * cancelSearch empties it.
     */
    private ArrayBlockingQueue requestQueue = null;
    /**
     * Paths added by the first, provider-based pass of the current search, so the MediaStore pass
     * of a type-0 search can skip them; cleared at the start of each search.
     */
    private HashMap matchedPaths = null;
    /**
     * Condition the worker last took from the queue, written under lock in run().
     */
    private SearchCondition lastCondition = null;
    /**
     * Condition most recently passed to submit; once it differs from lastCondition, shouldStop
     * reports true.
     */
    private SearchCondition currentCondition = null;
    private Context context = null;
    private Handler handler = null;
    /**
     * Guards currentCondition, lastCondition and cancelled between submitting threads and the
     * worker.
     */
    private Object lock = null;
    /**
     * Set by run() and cleared by release(); while it is false, queryCursors, queryMediaStore and
     * publishResults do nothing.
     */
    private boolean running = false;
    /**
     * Set by cancelSearch and release, cleared by submit, read only in shouldStop.
     */
    private boolean cancelled = false;
    /** Result count of the last partial list posted for the running search. */
    private int publishedCount = 0;
    
    /**
     * Nothing searches until run() is executed on some thread; the handler only receives result
     * messages.
     */
    public FileSearchTask(Context ctx, Handler handler) {
        context = ctx;
        this.handler = handler;
        requestQueue = new ArrayBlockingQueue(20);
        matchedPaths = new HashMap();
        lock = new Object();
    }

    /**
     * Single quotes in the keyword are doubled so it stays inside the SQL string literal, e.g.
     * it's becomes DATA LIKE '%it''s%'; a null keyword becomes the text null via String.valueOf.
     */
    private String buildDataLikeClause(String keyword) {
        return FileColumns.DATA + " LIKE '%" + String.valueOf(keyword).replace("'", "''") + "%'";
    }

    // finish为true时发送最终结果, 否则每凑满99条发送一次中间结果
    private void publishResults(boolean finish, TreeSet results){
        // Nothing is posted after release has cleared running or the handler; each message carries
        // a fresh ArrayList in the set's order.
        final Handler handler = this.handler;
        if(handler != null && running){
            final ArrayList infos = new ArrayList();
            if(finish == true){
                infos.addAll(results);
                // Drops a final list still pending in the queue, so the receiver handles only the
                // newest one.
                handler.removeMessages(3);
                Message m = handler.obtainMessage(3, infos);
                m.sendToTarget();
            } else {
                // Called once per cursor row; a partial list goes out each time the count reaches
                // a new multiple of 99. A copy is posted, so the receiver's list does not grow
                // with the TreeSet.
                if(results != null && (results.size() % 99) == 0 && results.size() > publishedCount){
                    // Recording the size stops a repeat post: after 99 matches, a row that adds
                    // nothing still sees size 99, and 99 > 99 fails.
                    publishedCount = results.size();
                    infos.addAll(results);
                    handler.removeMessages(2);
                    Message m = handler.obtainMessage(2, infos);
                    m.sendToTarget();
                }    
            }
        }
    }
    
    /**
     * Matches on the file's own name only, case-insensitively, and only if the file still exists;
     * e.g. keyword doc with /sdcard/docs/a.txt passes the path LIKE query but fails here. An empty
     * name such as a root path, or an empty keyword, gives false.
     */
    private boolean matchesCondition(File file, SearchCondition cond){
        if(file == null || TextUtils.isEmpty(file.getName())
           || TextUtils.isEmpty(cond.keyword)){
           return false;
        }
        
        boolean matched = false;
        if(file.exists()){
            String fileName = file.getName();
            matched = fileName.toLowerCase().contains(cond.keyword.toLowerCase());
        }
        return matched;
    }

    /**
     * Runs one search in up to two passes: the cursors from queryCursors, then, for fileType 0
     * only, the MediaStore. Every row calls publishResults(false), and a row loop ends early once
     * shouldStop is true; a stopped search posts no final list.
     */
    private void searchFiles(SearchCondition cond) {
        if(cond == null){
            return ;
        }
        
        // Per-search state is reset; a stale publishedCount such as 198 would otherwise block this
        // search's partial lists at 99 and 198.
        matchedPaths.clear();
        publishedCount = 0;
        // Newest first; files modified at the same time are told apart by path, so none is
        // dropped from the set.
        final TimeComparator byTime = new TimeComparator();
        TreeSet results = new TreeSet(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                int ret = byTime.compare(o1, o2);
                return ret != 0 ? ret : String.valueOf(((FSFileInfo) o1).filePath)
                        .compareTo(String.valueOf(((FSFileInfo) o2).filePath));
            }
        });
        ArrayList<Cursor> resultSet = queryCursors(cond);
        if(resultSet != null){
            for (Cursor cursor : resultSet) {
                // Every cursor is closed after use, including empty ones.
                if(cursor == null || cursor.getCount() == 0){
                    if(cursor != null){
                        cursor.close();
                    }
                    continue;
                }
                File file = null;
                String columnPath;
                if(cursor.moveToFirst()){
                    do {
                        // Type 11 rows take the shown name from file_path, while existence, size
                        // and the stored path come from file_store_path; the keyword is checked
                        // against that name.
                        if(cond.fileType == 11) {
                            String realPath = cursor.getString(cursor.getColumnIndex("file_path"));
                            String storePath = cursor.getString(cursor.getColumnIndex("file_store_path"));
                            int isDir = cursor.getInt(cursor.getColumnIndex("file_type"));
                            // Rows whose stored file no longer exists are skipped.
                            if((file = new File(storePath)).exists()){
                                FSFileInfo fsf = new FSFileInfo();
                                fsf.filePath = storePath;
                                fsf.fileName = FileUtils.getFileName(realPath);
                                // 名称不含关键字的跳过, 不推送结果
                                if(TextUtils.isEmpty(fsf.fileName) || !fsf.fileName.toLowerCase().contains(cond.keyword.toLowerCase())){
                                    // In a do-while, continue jumps to the loop condition, so the
                                    // cursor still advances and shouldStop is still checked; only
                                    // this row's publishResults call is skipped.
                                    continue;
                                }
                                // A nonzero file_type marks a directory; size is read only for
                                // files, so directories keep FSFileInfo's default fileSize.
                                fsf.isDirectory = (isDir != 0) ? true : false;
                                fsf.lastModified = file.lastModified();
                                if(!fsf.isDirectory){
                                    fsf.fileSize = AppFileUtils.getFileSize(file,
                                                   AppFileUtils.getFileTypeCode(fsf.fileName));
                                }
                                
                                matchedPaths.put(storePath, true);
                                results.add(fsf);   
                            }
                        } else {
                            // Favorites (type 9) store the path in filePath; every other provider
                            // column is FILE_PATH.
                            if(cond.fileType == 9) {
                                columnPath = "filePath";
                            } else {
                                columnPath = "FILE_PATH";
                            }
                            final String path = cursor.getString(cursor.getColumnIndex(columnPath));
                            file = new File(path);
                            if(matchesCondition(file, cond)){
                                // A null file info leaves the file out.
                                FSFileInfo fsf = FileManager.getFileInfo(file);
                                if(fsf != null){
                                    matchedPaths.put(path, true);
                                    results.add(fsf);    
                                }                                
                            }   
                        }

                        // Called for every row, matched or not, so publishResults decides from the
                        // set size alone whether a partial list is due.
                        publishResults(false, results);
                    } while(cursor.moveToNext() && !shouldStop());
                }
                cursor.close();
            }
        }

        // Only type 0 also scans the MediaStore, merging its hits into the same set.
        if(cond.fileType == 0){
            Cursor cursor = queryMediaStore(cond);
            if(cursor == null || cursor.getCount() == 0){
                if(cursor != null){
                    cursor.close();
                }
                // What 0 is sent only when the provider pass found nothing; otherwise its
                // matches go out as the final list.
                if(results.size() <= 0){
                    final Handler handler = this.handler;
                    if(handler != null){
                        handler.obtainMessage(0).sendToTarget();
                    }
                } else if(!shouldStop()){
                    publishResults(true, results);
                }
                // Returns so the final publish at the end of the method is not sent a second time.
                return ;
            }
            
            if(cursor.moveToFirst()){
                do{
                    String path = cursor.getString(cursor.getColumnIndex(FileColumns.DATA));
                    final File file = new File(path);
                    if(matchesCondition(file, cond)){
                        // Paths already found in the first pass are skipped, so a file known to
                        // both sources is listed once.
                        if(!matchedPaths.containsKey(path)){
                            FSFileInfo fsf = FileManager.getFileInfo(file);
                            if(fsf != null){
                                results.add(fsf);
                            }  
                        }
                    }
                    
                    publishResults(false, results);
                } while(cursor.moveToNext() && !shouldStop());
            }
            
            cursor.close();
        }
        
        // A stopped search leaves the receiver with its last partial list; the newly submitted
        // condition posts its own results.
        if(!shouldStop()){
           publishResults(true, results);
        }
    }
    
    /**
     * Returns null when the task is released, which searchFiles treats as no rows. Type 9 queries
     * favorites, type 11 the module loader's records, and any other type the file category
     * provider, with a FILE_TYPE filter added unless the type is 0.
     */
    private ArrayList queryCursors(SearchCondition cond){
        ArrayList resultSet = null;
        if(handler != null && running){
            String keyword = String.valueOf(cond.keyword).replace("'", "''");
            if(cond.fileType == 9){
                String selection = "filePath" + " LIKE " + "'%" + keyword + "%'";
                resultSet = ComponentProvider.getFavoriteManager(context).queryCursors(selection);
            } else if(cond.fileType == 11) {
                String selection = "file_path" + " LIKE " + "'%" + keyword + "%'";
                resultSet = ComponentProvider.getModuleLoader(context).getRecordCursors(selection);
            } else {
                String selection = ("FILE_PATH" + " LIKE "
                                   + "'%" + keyword + "%'");
                if(cond.fileType != 0){
                    selection += ("and " + "FILE_TYPE" + "="
                                 + "'" + cond.fileType + "'");
                }
                resultSet = ComponentProvider.getFileCategoryProvider(context).queryCursors(selection);
            }
        }
        return resultSet;
    }

    /**
     * True when a different condition has been submitted since the worker took this one, or when
     * the search is cancelled; always false before the first submit. Equality ignores keyword
     * case, so resubmitting ABC during a search for abc does not stop it.
     */
    private boolean shouldStop() {
        synchronized (lock) {
            if(currentCondition != null && (!lastCondition.equals(currentCondition) || cancelled)){
                 return true;
            }
            return false;
        }
    }
    
    /**
     * Returns null if the task is not running or the query throws, and searchFiles handles that
     * like an empty cursor; the caller closes the returned cursor.
     */
    private Cursor queryMediaStore(SearchCondition cond){
        final Uri mediaURI = getMediaUri();
        String selection = buildDataLikeClause(cond.keyword);
        
        Cursor cursor = null;
        if(mediaURI != null && running){
            final String[] colProjects = {FileColumns._ID, FileColumns.DATA, FileColumns.SIZE, FileColumns.DATE_MODIFIED};
            try {
                cursor = context.getContentResolver().query(mediaURI, colProjects, selection, null, null);
            } catch (Exception e){};
        }
        return cursor;
    }

    private Uri getMediaUri() {
        return Files.getContentUri("external");
    }

    /**
     * Afterwards the query and publish methods do nothing, and run() exits at its next check of
     * running; a worker waiting in take() stays there until another condition is queued.
     */
    public void release() {
        running = false;
        cancelled = true;
        handler = null;
        context = null;
    }

    /**
     * currentCondition is set before queuing, so a scan already running sees the change at its
     * next row and ends. If put is interrupted, the condition is not queued but is still current.
     */
    public void submit(SearchCondition cond) {
        synchronized(lock){
           currentCondition = cond;
           cancelled = false; 
        }
        
        try {
            requestQueue.put(cond);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets cancelled, which ends the running scan at its next row with no final list; the next
     * submit clears the flag.
     */
    public void cancelSearch(){
        requestQueue.clear();
        synchronized(lock){
            cancelled = true;    
        }
    }

    @Override
    public void run() {
        // Loops until release clears running. Each taken condition becomes lastCondition under
        // lock before the search, so shouldStop compares it with whatever submit sets later. An
        // interrupted take leaves cond null, and the loop simply waits again.
        running = true;
        while (running) {
            SearchCondition cond = null;
            try {
                cond = (SearchCondition) requestQueue.take();
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            synchronized(lock){
                lastCondition = cond;    
            }
            
            if (cond != null){
                searchFiles(cond);
            }   
        }
    }
}
