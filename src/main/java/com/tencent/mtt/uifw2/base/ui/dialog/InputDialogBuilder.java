/*
 * Collects the input-specific options (hint, initial text, select-all and input kind) on top of
 * the shared DialogBuilder settings and builds an InputDialog from them. create() routes to
 * createInputDialog, so generic callers also get an input dialog. The enum input kind is converted
 * to Android EditorInfo flags only at build time.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

public class InputDialogBuilder extends DialogBuilder {
    private InputDialog inputDialog;

    /**
     * The hint defaults to "", while the initial text defaults to null. InputDialog treats both
     * null and empty text as "no initial text".
     */
    private String hint = "";

    private String initialText = null;

    private boolean selectAllText = false;

    private InputType inputType = InputType.TEXT;

    public InputDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Maps the enum to EditorInfo bits. PASSWORD combines the text class with the password
     * variation, and any other value falls back to plain text.
     */
    private int resolveInputType() {
        int androidInputType;

        switch (inputType) {
        case NUMBER:
            androidInputType = EditorInfo.TYPE_CLASS_NUMBER;
            break;

        case PASSWORD:
            androidInputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD;
            break;

        case TEXT:
        default:
            androidInputType = EditorInfo.TYPE_CLASS_TEXT;
            break;
        }

        return androidInputType;
    }

    @Override
    public CommonDialog create() {
        return createInputDialog();
    }

    public InputDialogBuilder setInputType(InputType inputType) {
        this.inputType = inputType;
        return this;
    }

    /**
     * 设置输入框的提示
     *
     * @param hint EditText的hint
     */
    public InputDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * Returns null when no context is set. Otherwise it builds the dialog from the current field
     * values, keeps it in inputDialog, and passes it to the base builder's applyTo.
     */
    public InputDialog createInputDialog() {
        if (context == null) {
            return null;
        }

        inputDialog = new InputDialog(context, title, positiveText, positiveColor,
                negativeText, negativeColor, neutralText, neutralColor,
                resolveInputType(), hint, initialText, selectAllText);
        applyTo(inputDialog);

        return inputDialog;
    }


    /**
     * 设置初始文本
     */
    public InputDialogBuilder setText(String text) {
        this.initialText = text;
        return this;
    }

    /**
     * 是否全选文本
     */
    public InputDialogBuilder setSelectAllText(boolean selectAllText) {
        this.selectAllText = selectAllText;
        return this;
    }
}
