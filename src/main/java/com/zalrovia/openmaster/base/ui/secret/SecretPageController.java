/*
 * Base controller for a numeric code page. It receives digits and deletions from the view, records
 * them in inputList and mirrors each change in count onto the view's dots and delete button.
 * inputCount and inputList grow and shrink together, capped at the view's secret size. Subclasses
 * override updateInputList to react once the list is full. A static helper shows a help dialog
 * that has a settings button.
 */
package com.zalrovia.openmaster.base.ui.secret;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.dialog.ButtonStyle;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class SecretPageController implements OnNumberInputListener {
    private int inputCount = 0;
    protected List inputList = new ArrayList();
    /**
     * Created on the constructing thread, so the checks that subclasses post run on that thread's
     * looper after the current input call returns.
     */
    protected Handler handler = new Handler();
    protected SecretResultListener listener = null;
    protected SecretPageInputView inputView = null;

    public SecretPageController(SecretPageInputView pageView) {
        this.inputView = pageView;
    }

    public static void showSettingsMenu(final Context context) {
        ContentDialogBuilder builder = new ContentDialogBuilder(context);
        builder.setPositiveText(MttResources.getString(R.string.file_popup_menu_item_setting));
        builder.setPositiveColor(ButtonStyle.BLUE);
        builder.setNegativeText(MttResources.getString(R.string.cancel));
        builder.setMessage(MttResources.getString(R.string.string_title_hide_secret_box_help));
        CommonDialog dialog = builder.create();
        dialog.setOnButtonClickListener(new HideSecretHelpClickListener(context, dialog));
        dialog.show();
    }

    @Override
    public void onDelete() {
        if (inputCount > 0) {
            inputCount--;
            inputView.setStateSelected(inputCount, false);
            updateInputList(inputCount, -1, inputList, false);
            if (inputCount == 0) {
                inputView.setDeleteViewVisib(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onNumberInput(int num) {
        // Digits beyond the secret size are ignored. Because subclass checks are posted rather
        // than run here, the delete view is made visible before a posted check can reset the page.
        if (inputCount < this.inputView.getSecretSize()) {
            inputView.setStateSelected(inputCount, true);
            // The list is updated before inputCount is incremented, so subclasses see the new size
            // with the old count.
            updateInputList(inputCount, num, inputList, true);
            inputCount++;
            inputView.setDeleteViewVisib(View.VISIBLE);
        }
    }

    protected void updateInputList(int count, int num, List inputList, boolean inputOrDelete) {
        if (inputOrDelete) {
            inputList.add(Integer.valueOf(num));
        } else if (inputList.size() > 0) {
            // count is an int, so this removes by index, which is the last digit because onDelete
            // has already decremented inputCount. With three digits, inputCount goes from 3 to 2
            // and index 2 is removed.
            inputList.remove(count);
        }
    }

    public void setListener(SecretResultListener sl) {
        this.listener = sl;
    }

    protected Context getContext() {
        return inputView.getContext();
    }

    public void setTitleRes(int res) {
        inputView.setPageTitle(this.inputView.getContext().getString(res));
    }

    protected void reset() {
        inputCount = 0;
        inputList.clear();
        inputView.clearAllStates(0);
    }
}
