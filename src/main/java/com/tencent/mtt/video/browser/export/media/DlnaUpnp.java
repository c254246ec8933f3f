/*
 * Wraps a native DLNA/UPnP control library: each public operation forwards to a matching native
 * method, and the native side reports results asynchronously by calling postDlnaEventFromNative,
 * which hands them to the single registered listener. init() runs the native setup at most once
 * until release() clears the flag. start() launches the native stack on its first call and re-runs
 * device discovery on later calls, while stop() and release() return the state to idle. A lazily
 * created shared instance is offered through getInstance, and mState and mNativeSetUp track
 * whether the stack is started and whether native setup has run.
 */
package com.tencent.mtt.video.browser.export.media;

import java.util.ArrayList;

public class DlnaUpnp {
    private static final int DEVICE_STATE_INIT = 0;
    private static final int DEVICE_STATE_PAUSE = 5;
    private static final int DEVICE_STATE_PLAYING = 4;
    private static final int DEVICE_STATE_SELECT_DEV = 2;
    private static final int DEVICE_STATE_SETUI = 3;
    private static final int DEVICE_STATE_START = 1;
    public static final int ON_DEVICE_DISCOVER = 0;
    public static final int ON_DEVICE_GETMEDIAINFO = 9;
    public static final int ON_DEVICE_GETPOSITIONINFO = 10;
    public static final int ON_DEVICE_GETVOLUME = 7;
    public static final int ON_DEVICE_GETVOLUMERANGE = 8;
    public static final int ON_DEVICE_PAUSE = 3;
    public static final int ON_DEVICE_PLAY = 2;
    public static final int ON_DEVICE_SEEK = 5;
    public static final int ON_DEVICE_SETURI = 1;
    public static final int ON_DEVICE_SETVOLUME = 6;
    public static final int ON_DEVICE_STOP = 4;
    static final String TAG = "DlnaUpnp";
    static int currentPos = 0;
    static int currentVol = 15;
    static int devNum = -1;
    private static DlnaUpnp instance = null;
    static int lastDevNum = -1;
    static int lastSeekTime = 0;
    static int lastseekProgress = 100;
    static int mediaDura = 0;
    static int seekTime = 0;
    static int volDur = 0;
    /**
     * Only DEVICE_STATE_INIT (0) and DEVICE_STATE_START (1) are ever assigned here: start() sets
     * 1, and stop() and release() set 0. Native events are dropped while it is 0.
     */
    int mState;
    private DlnaUpnp.IDlnaUpnpListener listener;
    public long mLocalFileLen;
    public long mLocalLastModified;
    public boolean mLocalIsDirectory;
    public boolean mLocalIsReadable;
    private ArrayList mDeviceList;
    private boolean mNativeSetUp;
    private String videoUrl;

    public DlnaUpnp() {
        this.mState = 0;
        this.videoUrl = null;
        this.listener = null;
        this.mDeviceList = new ArrayList();
        this.mNativeSetUp = false;
        this.mLocalFileLen = 0;
        this.mLocalLastModified = 0;
        this.mLocalIsDirectory = false;
        this.mLocalIsReadable = false;
    }

    /**
     * Synchronized so concurrent first calls cannot create two shared instances. The constructor
     * stays public, so callers can still build separate instances.
     */
    public static synchronized DlnaUpnp getInstance() {
        if (instance == null) {
            instance = new DlnaUpnp();
        }
        return instance;
    }

    private native int _ConnectionCompleteRender(int i, int i2);

    private native int _deviceDiscover();

    private native String[] _getDeviceList();

    private native void _getMediaInfo(int i);

    private native void _getPositionInfo(int i);

    private native int _getVolume(int i);

    private native int _getVolumeDB(int i);

    private native int _getVolumeDBRange(int i);

    private native void _pauseUri(int i);

    private native int _pepareConnectRender(int i, String str);

    private native void _playUri(int i);

    private native int _seekUri(int i, int i2);

    private native int _setUri(String str, int i, int i2, int i3);

    private native int _setVolume(int i, int i2);

    private native int _start();

    private native int _stop();

    private native void _stopUri(int i);

    private native void dlna_native_release();

    private native void dlna_native_setup();

    // Invoked from native code.
    private void postDlnaEventFromNative(int what, int arg1, int arg2, Object obj) {
        // Events are forwarded only after start() has moved the state off 0 and a listener is set.
        // Otherwise they are silently discarded.
        if ((this.mState != 0) && (this.listener != null))
            this.listener.onReceivedMessage(what, arg1, arg2, obj);
    }

    public int ConnectionCompleteRender(int remotesvrId, int remoteResId) {
        return _ConnectionCompleteRender(remotesvrId, remoteResId);
    }

    public int deviceDiscover() {
        return _deviceDiscover();
    }

    public String[] getDeviceList() {
        return _getDeviceList();
    }

    public void getMediaInfo(int remoteId) {
        _getMediaInfo(remoteId);
    }

    public void getPositionInfo(int remoteId) {
        _getPositionInfo(remoteId);
    }

    public int getVolume(int remoteId) {
        return _getVolume(remoteId);
    }

    public int getVolumeDB(int remoteId) {
        return _getVolumeDB(remoteId);
    }

    public int getVolumeDBRange(int remoteId) {
        return _getVolumeDBRange(remoteId);
    }

    public boolean hasSetup() {
        return this.mNativeSetUp;
    }

    /**
     * mNativeSetUp makes repeated calls harmless: native setup runs once, and runs again only
     * after release() resets the flag.
     */
    public void init() {
        if (!this.mNativeSetUp) {
            dlna_native_setup();
            this.mNativeSetUp = true;
        }
    }

    public void pauseUri(int remoteId) {
        _pauseUri(remoteId);
    }

    public int pepareConnectRender(int remoteId, String protocolInfo) {
        return _pepareConnectRender(remoteId, protocolInfo);
    }

    public void playUri(int remoteId) {
        _playUri(remoteId);
    }

    /**
     * The native stack is stopped first, and only if start() had run. The native resources are
     * then released and the flag is cleared so a later init() sets up again.
     */
    public void release() {
        if (this.mState >= DEVICE_STATE_START) {
            stop();
            this.mState = DEVICE_STATE_INIT;
        }
        dlna_native_release();
        this.mNativeSetUp = false;
    }

    public int seekUri(int remoteId, int offset) {
        return _seekUri(remoteId, offset);
    }

    public void setIDlnaUpnpListener(DlnaUpnp.IDlnaUpnpListener listener) {
        this.listener = listener;
    }

    public int setUri(String videoUrl, String videoTitle, int window, int index, int animation) {
        this.videoUrl = videoUrl.concat(":title").concat(videoTitle);
        return _setUri(this.videoUrl, window, index, animation);
    }

    public int setVolume(int lolume, int targetvol) {
        return _setVolume(lolume, targetvol);
    }

    /**
     * The first call, with state 0, starts the native stack. Any later call while started only
     * triggers a fresh device discovery and returns its result.
     */
    public int start() {
        int rst;
        if (this.mState > DEVICE_STATE_INIT) {
            rst = _deviceDiscover();
        } else {
            this.mState = DEVICE_STATE_START;
            rst = _start();
        }
        return rst;
    }

    public int stop() {
        // The state is cleared before the native stop, so events posted back during or after
        // stopping are dropped by postDlnaEventFromNative.
        this.mState = DEVICE_STATE_INIT;
        return _stop();
    }

    public void stopUri(int remoteId) {
        _stopUri(remoteId);
    }

	/**
	 * Receives the four values the native side passes to postDlnaEventFromNative, unchanged.
	 */
	public static abstract interface IDlnaUpnpListener {
		public abstract void onReceivedMessage(int what, int arg1, int arg2,
				Object obj);
	}
}
