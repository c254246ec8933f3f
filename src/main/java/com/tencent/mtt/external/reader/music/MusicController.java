/*
 * Wraps the shared IMusicPlayer that MusicManager hands out for one audio path, reads that file's
 * ID3 tags, and exposes playback, seek and metadata calls. The constructor either reattaches to
 * the track MusicManager already holds, in which case PrepareHandler later calls the event's
 * onMusicPrepare, or stops the player and preloads the new path. Every method that uses the player
 * checks it for null. After destroy or releaseResources they do nothing or return 0 or false, and
 * the tag getters return empty text or null.
 */
package com.tencent.mtt.external.reader.music;

import android.content.Context;
import android.os.Handler;

import com.tencent.common.utils.CpuInfoUtils;
import com.tencent.common.utils.FileUtils;
import com.tencent.mtt.base.utils.FileTypeUtils;
import com.tencent.mtt.video.browser.export.player.IMusicEvent;
import com.tencent.mtt.video.browser.export.player.IMusicPlayer;

public class MusicController
{
    IMusicEvent event = null;
    private ID3Reader tagReader = null;
    private Context context = null;
    private String musicPath = null;
    private String fileExt = null;
    private IMusicPlayer player = null;

    public int loadStatus = 0;

    /**
     * Created with the field initializers, so the handler binds to the Looper of the thread that
     * constructs the controller; a thread without a Looper makes construction throw.
     */
    private Handler handler = new PrepareHandler(this);

    MusicController(Context context, String url, IMusicEvent event)
    {
        this.event = event;
        this.context = context;
        this.musicPath = url;

        initTagReader();

        fileExt = FileUtils.getFileExt(musicPath);

        if (player == null) {
            player = MusicManager.getInstance().getPlayer(context);
        }
        if (player == null) {
            throw new RuntimeException("failed to load music player");
        }
        // A supported audio file that is not the current track releases the shared player before
        // reuse; the current track skips the release.
        if (FileTypeUtils.isSupportedAudioExtension(fileExt) && !MusicManager.getInstance().isCurrent(musicPath)) {
            player.release();
        }
        if (MusicManager.getInstance().isCurrent(musicPath)) {
            player.setMusicPath(url);
            player.setEvent(event);
            // Reusing the current track skips preloading. The empty message makes PrepareHandler
            // call onMusicPrepare on a later pass of the looper, not inside the constructor.
            handler.sendEmptyMessage(0);
        }
        else {
            player.stop();

            player.setMusicPath(url);
            player.setEvent(event);

            // Supported audio preloads with true only once the CPU check passes; any other
            // extension preloads with false and no CPU check.
            if (FileTypeUtils.isSupportedAudioExtension(fileExt)) {
                // 检查CPU的支持度, 3 reports an unsupported CPU
                if (!CpuInfoUtils.isSupportedCPU()) {
                    if (event != null) {
                        // On an unsupported CPU nothing is preloaded, and the event receives only
                        // this result.
                        event.onPrepareFinished(3, 0);
                    }
                }
                else {
                    player.preLoad(true);
                }
            }
            else {
                player.preLoad(false);
            }
        }
    }

    private void initTagReader()
    {
        tagReader = new ID3Reader(musicPath);
        tagReader.read();
    }

    /**
     * Does not stop anything: it marks this path as MusicManager's current URL and asks
     * MusicManager to play it.
     */
    public void unregister()
    {
        if (player != null) {
            MusicManager.getInstance().setCurrentUrl(musicPath);
            MusicManager.getInstance().play(context);
        }
    }

    public void seekTo(int percent)
    {
        if (player != null) {
            player.seekTo(percent);
        }
    }

    /**
     * Pauses through MusicManager, not through the player field; the null check only ties the call
     * to this controller still holding a player.
     */
    public void pause()
    {
        if (player != null) {
            MusicManager.getInstance().pause();
        }
    }

    public void stop()
    {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying()
    {
        return player != null && player.isPlaying();
    }

    /**
     * Returns empty text once destroy or releaseResources has dropped the tags.
     */
    public String getTitle()
    {
        if (tagReader == null) {
            return "";
        }

        String title = tagReader.getFrameText("TIT2", "UTF-8");
        return title;
    }

    public byte[] getCoverBytes()
    {
        if (tagReader == null) {
            return null;
        }

        return tagReader.getPictureData();
    }

    public String getArtist()
    {
        if (tagReader == null) {
            return "";
        }

        String artist = tagReader.getFrameText("TPE1", "UTF-8");
        return artist;
    }

    public String getAlbum()
    {
        if (tagReader == null) {
            return "";
        }
        String album = tagReader.getFrameText("TALB", "UTF-8");
        return album;
    }

    public void releaseResources()
    {
        // The event is cleared from both this controller and the player before release, so neither
        // holds a reference to it afterwards.
        event = null;
        if (player != null) {
            player.setEvent(null);
            player.release();
            player = null;
        }
        tagReader = null;
    }

    public void destroy()
    {
        if (player != null) {
            player.setEvent(null);
            player.release();
            player = null;
        }
        event = null;
        tagReader = null;
    }

    /**
     * Any exception the player throws is reported as position 0, the same value as when no player
     * is held.
     */
    public int getCurrentPosition()
    {
        int position = 0;
        if (player != null) {
            try {
                position = player.getCurrentPosition();
            }
            catch (Exception e) {
                position = 0;
            }
        }
        return position;
    }

    public int getDuration()
    {
        return player != null ? player.getDuration() : 0;
    }

    public void loadMusic()
    {
        if (player != null) {
            // 1: load
            player.loadOrDownlad(1);
        }
    }

    public void downloadMusic()
    {
        if (player != null) {
            // 2: download
            player.loadOrDownlad(2);
        }
    }
}
