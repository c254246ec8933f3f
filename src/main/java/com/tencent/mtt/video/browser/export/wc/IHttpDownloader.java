/*
 * Declares an HTTP downloader with setters for a listener, a cache checker, a user agent and a
 * private-browsing flag, plus start and stop calls. Its getters report headers, HTTP code,
 * lengths, state and URLs. Events reach the caller through the nested listener interface, and any
 * object can be attached to the downloader and read back later.
 */
package com.tencent.mtt.video.browser.export.wc;

public abstract interface IHttpDownloader {

    public abstract void setAttachObject(Object attachObject);

    public abstract Object getAttachObject();

    /**
     * Lets the caller supply its own test of whether the content is already cached.
     */
    public static abstract interface IDownloaderCacheChecker {

        public abstract boolean checkCached();
    }

    /**
     * Lifecycle states that getDownloadState reports.
     */
    public static enum DownloaderState {
        STOPPED, BEGIN_START, CONNECTED, DOWNLOAED, DOWNLOAD_ERROR;
    }

    public abstract void setListener(IHttpDownloaderListener listener);

    public abstract void startDownload();

    public abstract void setDownloaderCacheChecker(IDownloaderCacheChecker cacheChecker);

    public abstract void setUa(String ua);

    public abstract void setPrivateBrowsing(boolean privateBrowsing);

    public abstract void stop();

    public abstract String getHttpHeader(String name);

    public abstract long getConentLength();

    public abstract int getHttpCode();

    public abstract String getConentType();

    public abstract DownloaderState getDownloadState();

    public abstract boolean isFileCached();

    public abstract String getJumpUrl();

    public abstract String getUrl();

    public abstract long getFileContentLength();

    public abstract void setDownloadLength(long length);

    public static abstract interface IHttpDownloaderListener {

        public abstract void onConnected(IHttpDownloader downloader, long contentLength);

        /**
         * Delivers one chunk as length bytes of data starting at offset, found at the given
         * position in the download, and returns an int.
         */
        public abstract int onDownloadProgress(IHttpDownloader downloader, byte[] data, int offset, int length, long position);

        public abstract void onDownloadCompleted(IHttpDownloader downloader);

        public abstract void onError(IHttpDownloader downloader, int errorCode, String message);
    }
}
