/*
 * Sets up the code as two entries of the same digits. Each full entry increments mismatchCount and
 * posts a SecretSettingRunnable, which keeps the first entry and compares the second against it.
 */
package com.zalrovia.openmaster.base.ui.secret;

import com.filemanager.guru.R;

import java.util.ArrayList;
import java.util.List;

public class SecretSettingController extends SecretPageController {
    List firstInput = new ArrayList();
    int mismatchCount = 0;

    public SecretSettingController(SecretPageInputView pageView) {
        super(pageView);
        setTitleRes(R.string.sting_title_secret_space_setting);
    }

    private void postCheck() {
        handler.post(new SecretSettingRunnable(this));
    }

    @Override
    protected void updateInputList(int count, int num, List inputList, boolean inputOrDelete) {
        super.updateInputList(count, num, inputList, inputOrDelete);
        // mismatchCount counts completed entries, not mismatches: it is 1 after the first entry
        // and 2 after the second.
        if (this.inputList.size() >= inputView.getSecretSize()) {
            mismatchCount++;
            postCheck();
        }
    }

    @Override
    protected void reset() {
        super.reset();
        // Also drops the saved first entry.
        firstInput.clear();
    }
}
