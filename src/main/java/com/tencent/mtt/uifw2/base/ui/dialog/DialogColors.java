/*
 * Supplies the two button text colours used by the dialogs, read once from resources when the
 * class is first used.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import com.tencent.common.resources.TESResources;

public class DialogColors {
    public static final int TEXT_COLOR_GRAY = TESResources.getColor("dialog_button_text_color_gray");
    public static final int TEXT_COLOR_RED = TESResources.getColor("dialog_button_text_color_red");
}
