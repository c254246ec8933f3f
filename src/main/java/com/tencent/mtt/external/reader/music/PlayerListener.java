/*
 * Callbacks that MusicPlayerView sends for button presses, seeks and its reload link.
 */
package com.tencent.mtt.external.reader.music;

public interface PlayerListener
{
    void onPrevious();

    void onPlayPause();

    void onNext();

    void onSeek(int percent);

    void onReloadPlugin();

    void onReloadMusic();
}
