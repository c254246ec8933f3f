/*
 * Function-window page whose content view is a plain FrameLayout. The layout is exposed through
 * getContainer and a public field.
 */
package com.tencent.mtt.external.reader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrovia.openmaster.base.ui.functionwindow.FunctionPageBase;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;

public class FileReaderPage  extends FunctionPageBase {

    public FrameLayout container = null;

    @Override
    protected void attachHost(Context context, FunctionWindow window) {
        super.attachHost(context, window);
        // Built here rather than in a field initializer, so container stays null until the page is
        // attached to its host.
        container = new FrameLayout(this.context);
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
    }

    @Override
    protected View createContentView() {
        // Returns null if it is called before attachHost.
        return container;
    }

    public FrameLayout getContainer() {
        return container;
    }
}
