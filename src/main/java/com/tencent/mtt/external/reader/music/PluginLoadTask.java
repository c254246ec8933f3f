/*
 * Posted on the controller's handler to ask about loading or updating the player plugin. It builds
 * the message and replaces the controller's dialog with a two-button prompt. It then wires the
 * click and key listeners, which read this task's fields.
 */
package com.tencent.mtt.external.reader.music;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

class PluginLoadTask
    implements Runnable
{
    final MusicPlayerController controller;
    final String mediaName;
    final boolean isUpdate;
    final String pluginUrl;

    PluginLoadTask(MusicPlayerController playercontroller, String name, boolean load, String url)
    {
        super();
        controller = playercontroller;
        mediaName = name;
        isUpdate = load;
        pluginUrl = url;
    }

    @Override
    public void run()
    {
        String name = "该音频";
        
        // An empty media name falls back to the built-in default name.
        if (!TextUtils.isEmpty(mediaName))
        {
            name = mediaName;
        }

        String msg;

        // isUpdate picks the update or load wording; both format strings get the name and the
        // plugin URL.
        if (isUpdate)
        {
            msg = TESResources.getFormatString("reader_plugin_update_ask", new Object[] {name, pluginUrl});
        }
        else
        {
            msg = TESResources.getFormatString("reader_plugin_load_ask", new Object[] {name, pluginUrl});
        }
        
        controller.dismissDialog();

        ContentDialogBuilder builder = new ContentDialogBuilder(controller.context);
        builder.setMessage(msg).setPositiveText(
                        TESResources.getString("plugin_load")).setPositiveColor(
                        ButtonStyle.BLUE).setNegativeText(
                        TESResources.getString("cancel")).setNegativeColor(
                        ButtonStyle.GREY);

        // The dialog is created and stored before the context check, so controller.dialog is
        // replaced even when it is never shown.
        controller.dialog = builder.create();

        controller.dialog.setOnKeyListener(new PluginLoadKeyListener(this));

        controller.dialog.setOnButtonClickListener(new PluginLoadClickListener(this));

        // The dialog is shown only for a non-finishing Activity context.
        if ((controller.context instanceof Activity))
        {
            if (((Activity)controller.context).isFinishing() )
            {
                return;
            }
        }
        else
        {
            return;
        }
        
        controller.dialog.show();
    }
}
