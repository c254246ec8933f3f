/*
 * Builds a dialog whose body is a single-line text field followed by a blank spacer. The
 * constructor stores the input settings first and then calls buildContent, which reads them. The
 * finished layout is handed to CommonDialog through setCustomView. Callers can read the entered
 * text, adjust the selection and show or hide the soft keyboard through the stored EditText.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public class InputDialog extends CommonDialog {
    private String hint;

    private EditText inputEdit;

    private String initialText;

    private boolean selectAllText;

    private int inputType;

    private int inputMargin = TESResources.getDimensionPixelSize("dialog_input_area_content_margin");
    private BaseLinearLayout customContent;

    public InputDialog(Context context, String title, String positiveButton, ButtonStyle positiveStyle,
                       String negativeButton, ButtonStyle negativeStyle, String extraButton, ButtonStyle extraStyle,
                       int inputType, String hint, String text, boolean selectAll) {
        // The settings are assigned only after super returns, so they are not available to
        // anything the base constructor itself calls.
        super(context, title, positiveButton, positiveStyle, negativeButton, negativeStyle, extraButton, extraStyle, false);

        this.inputType = inputType;
        this.hint = hint;
        this.initialText = text;
        this.selectAllText = selectAll;

        buildContent();
        setCustomView(customContent, 0);
    }

    private void buildContent() {
        customContent = new BaseLinearLayout(context);
        customContent.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(inputMargin, 0, inputMargin, 0);
        customContent.setLayoutParams(layoutParams);

        // The inflated layout's root must be an EditText, or this cast throws.
        inputEdit = (EditText) TESResources.inflate("search_input", null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,TESResources.
                getDimensionPixelOffset("dialog_common_height_40"));
        inputEdit.setLayoutParams(params);
        
        inputEdit.setBackgroundDrawable(TESResources.getDrawable("dialog_input_bg"));
        inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DialogDimens.TEXT_SIZE_16);
        inputEdit.setCompoundDrawablePadding(MttResources.dip2px(8));
        // The transparent drawable has no bounds, so it adds no width of its own. Its presence
        // makes the 8dp compound padding apply, which insets the text from the left edge.
        inputEdit.setCompoundDrawables(new ColorDrawable(android.graphics.Color.TRANSPARENT), null, null, null);
        inputEdit.setHint(hint);
        inputEdit.setTextColor(TESResources.getColor("file_item_main_text"));
        inputEdit.setHintTextColor(TESResources.getColor("dialog_input_hint_text_color"));
        inputEdit.setSingleLine();
        // Focus is requested while the view is being built, so the field is the focused view once
        // the dialog shows.
        inputEdit.requestFocus();
        inputEdit.setInputType(inputType);
        // Both null and "" leave the field empty with only the hint shown. Selection is applied
        // only when there is text to select.
        if (!TextUtils.isEmpty(initialText)) {
            inputEdit.setText(initialText);
            if (selectAllText) {
                inputEdit.setSelection(0, initialText.length());
            }
        }
        customContent.addView(inputEdit);
        // 输入框下方留出一定的空隙
        View spacer = new View(context);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,TESResources.getDimensionPixelOffset("dialog_common_height_40")));
        customContent.addView(spacer);
    }

    /**
     * The start is clamped to at least 0, and the end to at most the length of the trimmed text.
     * For example, with text "ab  " (trimmed length 2), setSelection(-3, 10) becomes
     * setSelection(0, 2).
     */
    public void setSelection(int startIndex, int selectedEndIndex) {
        int startIndex1;
        startIndex1 = (startIndex < 0) ? 0 : startIndex;
        selectedEndIndex = (selectedEndIndex > inputEdit.getText().toString().trim().length()) ? inputEdit.getText().toString().trim().length() : selectedEndIndex;
        inputEdit.setSelection(startIndex1, selectedEndIndex);
    }

    /**
     * Uses the EditText's window token, so it only has an effect once the field is attached to a
     * window.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
     * shown hides it.
     */
    public void showInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The text is returned untrimmed, unlike the length used by setSelection.
     */
    public String getInputText() {
        return inputEdit.getText().toString();
    }
}
