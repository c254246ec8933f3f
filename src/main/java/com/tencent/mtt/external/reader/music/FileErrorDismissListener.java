/*
 * Dialog button listener: every click closes the controller's current dialog through
 * dismissDialog. showFileError attaches it.
 */
package com.tencent.mtt.external.reader.music;

import android.view.View;

class FileErrorDismissListener
    implements android.view.View.OnClickListener
{
    final MusicPlayerController outer;

    FileErrorDismissListener(MusicPlayerController playercontroller)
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
