/*
 * Click handling for the plugin prompt built by PluginLoadTask, chosen by the clicked view's id.
 * Ids other than -1 and -2 are ignored.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class PluginLoadClickListener
    implements android.view.View.OnClickListener
{
    final PluginLoadTask task;

    PluginLoadClickListener(PluginLoadTask pluginloadtask)
    {
        super();
        task = pluginloadtask;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        default:
            break;

        case -2:
            // For an update with a player, loading goes ahead. Otherwise the view shows the plugin
            // error, or the controller exits when the view is gone.
            if (task.isUpdate && task.controller.player != null)
            {
                task.controller.player.loadMusic();
                break;
            }
            
            if (task.controller.view != null)
            {
                task.controller.view.showPluginLoadError(task.pluginUrl);
            }
            else
            {
                task.controller.exitOnDownloadFailure();
            }

            break;

        case -1:
            // Starts the download only when a player exists.
            if (task.controller.player != null)
            {
                task.controller.player.downloadMusic();
            }
            break;
        }
    }
}
