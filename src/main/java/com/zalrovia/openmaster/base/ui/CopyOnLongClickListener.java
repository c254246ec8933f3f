/*
 * Long-press handler for the path text in FilePropertyView: it casts the pressed view to
 * JustifyTextView, copies its trimmed text to the system clipboard through the property view's
 * context, and shows that view's copy toast.
 */
package com.zalrovia.openmaster.base.ui;

import android.app.Activity;
import android.text.ClipboardManager;
import android.view.View;

import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

class CopyOnLongClickListener implements View.OnLongClickListener {
    final FilePropertyView view;

    CopyOnLongClickListener(FilePropertyView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        JustifyTextView tv = (JustifyTextView) v;
        ClipboardManager clip = (ClipboardManager) view.context
                .getSystemService(Activity.CLIPBOARD_SERVICE);
        clip.setText(tv.getText().toString().trim());
        ColoredTextToast.showText(view.context, view.copyToastText, 0);
        // Returning false reports the long press as not consumed.
        return false;
    }
}
