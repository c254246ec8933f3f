/*
 * Back-key handling for the plugin prompt, making the same update-or-error choice as the click
 * handler. It always returns false, leaving the key to the dialog's default handling.
 */
package com.tencent.mtt.external.reader.music;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PluginLoadKeyListener
    implements android.content.DialogInterface.OnKeyListener
{
    final PluginLoadTask task;

    PluginLoadKeyListener(PluginLoadTask pluginloadtask)
    {
        super();
        task = pluginloadtask;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent)
    {
        // 4 is the back key
        if (4 == keyCode)
        {
            // Without a view the back key is ignored here, so neither loadMusic nor
            // exitOnDownloadFailure runs.
            if(task.controller.view == null)
                return false;
            if (task.isUpdate && task.controller.player != null)
            {
                task.controller.player.loadMusic();
            }
            else if (task.controller.view != null)
            {
                task.controller.view.showPluginLoadError(task.pluginUrl);
            }
            else
            {
                task.controller.exitOnDownloadFailure();
            }
        }
        
        return false;
    }
}
