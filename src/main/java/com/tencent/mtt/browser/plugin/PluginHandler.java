/*
 * Delivers plugin-service events to registered remote callbacks on the main thread. PluginService
 * posts messages whose what is one of its MSG_ codes. For download events obj is a DownloadTask;
 * for list, install and package events it is a String. handleMessage picks the callback method by
 * what and calls it on the non-null entries of service.callbacks. It shares three pieces of
 * service state: callbacks, pruned of dead clients; installingPlugins, cleared for a plugin when
 * its install ends; and pendingUrls, whose listed tasks are deleted from the download manager once
 * they complete or fail.
 */
package com.tencent.mtt.browser.plugin;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.tencent.common.download.DownloadTask;
import com.tencent.common.plugin.IQBPluginCallback;

import java.util.Iterator;

public class PluginHandler extends Handler {
    /**
     * Owning service; handleMessage reads and changes its callbacks, pendingUrls and
     * installingPlugins collections and calls its downloadManager.
     */
    final PluginService service;
    public PluginHandler(PluginService s){
        // Bound to the main looper, so every message PluginService posts is handled on the main
        // thread, whichever thread posted it. Messages are handled one at a time in the order they
        // were enqueued.
        super(Looper.getMainLooper());
        service = s;
    }
    /**
     * Dispatches on msg.what through an if-else chain, and a value that matches no branch is
     * consumed with no delivery. The outer catch swallows RemoteException, so a remote failure
     * does not propagate out of the handler.
     */
    @Override
    public void handleMessage(Message msg){
        try {

            // One iterator per message. iter.remove() drops a client whose process died
            // (DeadObjectException), so later events skip it. For completed and failed tasks any
            // other RemoteException only skips that client; for other messages it reaches the
            // outer catch and stops delivery to the remaining clients for this message.
            Iterator<IQBPluginCallback>iter = service.callbacks.iterator();

            if ( msg.what == PluginService.MSG_PLUGIN_LIST_SUCC ){
                while ( iter.hasNext() ){
                    IQBPluginCallback callback = iter.next();
                    // Null entries stay in the list and are just skipped; only dead clients are
                    // removed.
                    if ( null == callback ){
                    }else{
                        try {
                            // The list messages carry their payload as a String in obj, handed to
                            // each client unchanged.
                            callback.onGetPluginListSucc((String)msg.obj);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }
                    }
                }
            }else if ( msg.what == PluginService.MSG_PLUGIN_LIST_FAILED ){
                while ( iter.hasNext() ){
                    IQBPluginCallback callback = iter.next();
                    if ( null == callback ){
                    }else{
                        try {
                            callback.onGetPluginListFailed((String)msg.obj);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }                        }
                }
            }else if ( msg.what == PluginService.MSG_TASK_CREATED ){
                // Task events are ignored unless obj is a DownloadTask; the task's annotation and
                // URL identify the plugin to the client.
                if ( msg.obj instanceof DownloadTask ){
                    DownloadTask task = (DownloadTask)msg.obj;
                    while ( iter.hasNext() ){
                        IQBPluginCallback callback = iter.next();
                        if ( null == callback ){
                        }else {
                            try {
                                callback.onPluginDownloadCreated(task.getAnnotation(), task.getTaskUrl(),
                                        task.mStatus);

                            }catch (DeadObjectException de){
                                iter.remove();
                            }
                        }

                    }
                }
            }else if ( msg.what == PluginService.MSG_TASK_STARTED ){
                if ( msg.obj instanceof DownloadTask ){
                    DownloadTask task = (DownloadTask)msg.obj;
                    while ( iter.hasNext() ){
                        IQBPluginCallback callback = iter.next();
                        if ( null == callback ){
                        }else {
                            try {
                                // Downloaded size is cast to int for the binder call; progress and
                                // status are passed as the task reports them.
                                callback.onPluginDownloadStarted(task.getAnnotation(), task
                                        .getTaskUrl(), (int)task.getDownloadedSize(),task.getProgress(), task.mStatus);

                            } catch (DeadObjectException de) {
                                iter.remove();
                            }
                        }

                    }
                }
            }else if ( msg.what == PluginService.MSG_TASK_COMPLETED ){
                if ( msg.obj instanceof DownloadTask ){
                    DownloadTask task = (DownloadTask)msg.obj;
                    while ( iter.hasNext() ){
                        IQBPluginCallback callback = iter.next();
                        if ( null == callback ){
                        }else {
                            try {
                                // Success gives the client the folder and file name of the
                                // downloaded file, the size, the task id and the status.
                                callback.onPluginDownloadSuccessed(
                                       task.getAnnotation(), task.getFileFolderPath(),task.getFileName(),
                                            task.getTaskUrl(), (int)task.getDownloadedSize(),task.getTaskId(),
                                       task.mStatus);
                            }catch (DeadObjectException de){
                                iter.remove();
                            }catch (RemoteException re){
                            }
                        }


                    }
                    // Runs after every client has been notified. For a URL that
                    // startPluginDownload queued in pendingUrls, the task is deleted with false as
                    // the second argument and the URL is dequeued. A later completion for the same
                    // URL is then not cleaned up unless the URL is queued again.
                    String url = task.getTaskUrl();
                    if ( service.pendingUrls.contains(url)) {
                        service.downloadManager.deleteTask(task.getTaskId(), false);
                        service.pendingUrls.remove(url);
                    }
                }
            }else if ( msg.what == PluginService.MSG_TASK_FAILED ){
                if ( msg.obj instanceof DownloadTask ){
                    DownloadTask task = (DownloadTask)msg.obj;
                    while ( iter.hasNext() ){
                        IQBPluginCallback callback = iter.next();
                        if ( null == callback ){
                        }else {
                            try {
                                callback.onPluginDownloadFailed(
                                        task.getAnnotation(), task.getTaskUrl(), task.mStatus, task.getErrorCode());

                            }catch (DeadObjectException de){
                                iter.remove();
                            }catch (RemoteException re){
                            }
                        }

                    }
                    // Same cleanup as on completion, but true is passed to deleteTask instead of
                    // false.
                    String url = task.getTaskUrl();
                    if ( service.pendingUrls.contains(url)) {
                        service.downloadManager.deleteTask(task.getTaskId(), true);
                        service.pendingUrls.remove(url);
                    }
                }
            }else if ( msg.what == PluginService.MSG_TASK_PROGRESS ){
                if ( msg.obj instanceof DownloadTask ){
                    DownloadTask task = (DownloadTask)msg.obj;
                    while ( iter.hasNext() ){
                        IQBPluginCallback callback = iter.next();
                        if ( null == callback ){
                        }else {
                            try {
                                callback.onPluginDownloadProgress(
                                       task.getAnnotation(), task.getTaskUrl(), (int)task.getDownloadedSize(), task
                                                .getProgress(), task.mStatus);

                            }catch (DeadObjectException de){
                                iter.remove();
                            }
                        }

                    }
                }
            }else if ( msg.what == PluginService.MSG_INSTALL_SUCCESS ){
                // Removes the plugin from installingPlugins under the same lock that installPlugin
                // uses, before clients are told. A later installPlugin for this annotation then
                // starts a new install instead of returning early.
                synchronized ( service.installingPlugins ) {
                    service.installingPlugins.remove((String)msg.obj);
                }
                while ( iter.hasNext() ){
                    IQBPluginCallback callback = iter.next();
                    if ( null == callback ){
                    }else {

                        try {
                            // The second argument is always 0 here; install and package messages
                            // carry only the plugin or package name as a String.
                            callback.onPluginInstallSuccessed((String) msg.obj, 0);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }
                    }

                }
            }else if ( msg.what == PluginService.MSG_INSTALL_FAILED ){
                // Failure clears the install marker just as success does, so a retry is not
                // blocked.
                synchronized ( service.installingPlugins ) {
                    service.installingPlugins.remove((String)msg.obj);
                }
                while ( iter.hasNext() ){

                    IQBPluginCallback callback = iter.next();
                    if ( null == callback ){
                    }else {
                        try {
                            callback.onPluginInstallFailed((String) msg.obj, 0);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }
                    }
                }
            }else if ( msg.what == PluginService.MSG_PACKAGE_ADDED ){

                while ( iter.hasNext() ){

                    IQBPluginCallback callback = iter.next();
                    if ( null == callback ){
                    }else {
                        try {
                            // Package add and remove events touch no service state; they only
                            // forward the String in obj to clients.
                            callback.onPackageAdd((String) msg.obj, 0);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }
                    }
                }
            }else if ( msg.what == PluginService.MSG_PACKAGE_REMOVED ){

                while ( iter.hasNext() ){

                    IQBPluginCallback callback = iter.next();
                    if ( null == callback ){
                    }else {
                        try {
                            callback.onPackageRemove((String) msg.obj, 0);
                        }catch (DeadObjectException de){
                            iter.remove();
                        }
                    }
                }
            }
        } catch (RemoteException e){
        }

    }
}
