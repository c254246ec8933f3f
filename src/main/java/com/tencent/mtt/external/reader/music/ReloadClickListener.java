/*
 * Click handler for the view's artist line. It reads the view's state and listener: state 2 asks
 * for a plugin reload, state 1 for a music reload, and any other state does nothing.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{

    final MusicPlayerView owner;

    ReloadClickListener(MusicPlayerView playerview)
    {
        owner = playerview;
    }

    @Override
    public void onClick(View v)
    {
        if (owner.listener != null) {
            // 2: plugin load error, 1: music load error
            if (owner.state == 2) {
                owner.listener.onReloadPlugin();
            }
            else if (owner.state == 1) {
                owner.listener.onReloadMusic();
            }
        }
    }
}
