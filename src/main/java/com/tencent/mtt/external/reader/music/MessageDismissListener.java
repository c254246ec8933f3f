/*
 * Dialog button listener: every click closes the controller's current dialog. showErrorDialog
 * attaches it to its message dialog.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class MessageDismissListener
    implements android.view.View.OnClickListener
{
    final MusicPlayerController outer;

    MessageDismissListener(MusicPlayerController playercontroller)
    {
        super();
        outer = playercontroller;
    }

    @Override
    public void onClick(View view)
    {
        outer.dismissDialog();
    }
}
