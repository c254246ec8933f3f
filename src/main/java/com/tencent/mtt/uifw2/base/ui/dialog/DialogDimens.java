/*
 * Holds shared dialog sizes in pixels, read from resources once when the class is first loaded.
 * The values are fixed after that, so resources must be loadable before any dialog class touches
 * these constants.
 */
package com.tencent.mtt.uifw2.base.ui.dialog;

import com.tencent.common.resources.TESResources;

public class DialogDimens {
    public static final int TEXT_SIZE_18 = TESResources.getDimensionPixelOffset("dialog_common_text_size_18");
    public static final int TEXT_SIZE_16 = TESResources.getDimensionPixelOffset("dialog_common_text_size_16");

    /**
     * HEIGHT_32, HEIGHT_40 and HEIGHT_48 are reused as spacers, margins and image sizes, not only
     * as heights.
     */
    public static final int BUTTON_HEIGHT = TESResources.getDimensionPixelOffset("dialog_button_height");
    public static final int HEIGHT_32 = TESResources.getDimensionPixelOffset("dialog_common_height_32");
    public static final int HEIGHT_40 = TESResources.getDimensionPixelOffset("dialog_common_height_40");
    public static final int HEIGHT_48 = TESResources.getDimensionPixelOffset("dialog_common_height_48");

}
