/*
 * Horizontal toolbar shown under the image viewer, with four equally weighted icon buttons: send,
 * properties, delete and more. Every button gets the one click listener passed to the constructor
 * and has its own fixed view id. All buttons are built in the constructor, so setMode and
 * set44ReadOnly can be called any time after it. setMode switches the bar into a reduced state,
 * and set44ReadOnly affects only the delete button.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextView;

/**
 * 
 * image viewer 下方的 toolbar
 * 
 *
 */
public class GalleryBottomBar extends BaseLinearLayout {

    private ImageTextView sendButton = null;
    private ImageTextView propButton = null;
    private ImageTextView deleteButton = null;
    private ImageTextView moreButton = null;
    /**
     * Field initializers run after super(context) but before the constructor body, so these sizes
     * are ready when initButtons uses them.
     */
    private final int textSize = TESResources.getDimensionPixelSize("textsize_14");
    private final int toolbarHeight = TESResources.getDimensionPixelOffset("reader_toolbar_height");
    private OnClickListener clickListener = null;
    private int mode = 0;
    private Context context;

    public GalleryBottomBar(Context context, OnClickListener listener) {
        super(context);
        // Must be stored before initButtons, because getImageTextView builds every button from
        // this field.
        this.context = context;
        initButtons(listener);
    }

    /**
     * Only mode 1 changes anything: it dims the more and properties buttons to 40% and disables
     * them, and puts the save icon in the delete slot. Setting any other mode later leaves those
     * changes in place.
     */
    private void updateButtonStates() {
        if (mode == 1) {
            moreButton.setAlpha(0.4f);
            moreButton.setEnabled(false);
            propButton.setAlpha(0.4f);
            propButton.setEnabled(false);
            deleteButton.setImageDrawable(TESResources.getDrawable("file_imager_save"));
        }
    }

    private void initButtons(OnClickListener listener) {
        // Stored first because getImageTextView reads clickListener while creating each button.
        clickListener = listener;

        setOrientation(HORIZONTAL);
        setBackgroundColor(TESResources.getColor("imageviewer_toolbar_bkg"));
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toolbarHeight));

        // Buttons are added left to right as send, properties, delete, more; each has weight 1, so
        // each takes an equal share of the bar.
        ImageTextView itv = getImageTextView();
        itv.setImageDrawable(TESResources.getDrawable("file_imager_send"));
        itv.setId(2001);
        addView(itv);
        sendButton = itv;

        itv = getImageTextView();
        itv.setImageDrawable(TESResources.getDrawable("file_imager_prop"));
        itv.setId(2006);
        addView(itv);
        propButton = itv;

        itv = getImageTextView();
        itv.setImageDrawable(TESResources.getDrawable("file_imager_delete"));
        itv.setId(2004);
        deleteButton = itv;
        addView(itv);

        itv = getImageTextView();
        itv.setImageDrawable(TESResources.getDrawable("tab_host_more"));
        itv.setId(2050);
        addView(itv);
        moreButton = itv;

        mode = 0; // default
    }

    /**
     * Creates one toolbar button that fills its weighted cell and centres its content. The shared
     * listener is attached only if one was given, and the background is transparent normally and
     * shows the pressed colour while touched.
     */
    public ImageTextView getImageTextView() {
        ImageTextView imageTextView = new ImageTextView(context);
        imageTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        imageTextView.setTextSize(textSize);
        imageTextView.setGravity(Gravity.CENTER);
        if (clickListener != null) {
            imageTextView.setOnClickListener(clickListener);
        }
        imageTextView.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(
                Color.TRANSPARENT,
                TESResources.getColor("read_pic_toolbar_pressed_color")));
        return imageTextView;
    }

    /**
     * Read-only dims the delete button to 40% alpha and disables it; false restores full alpha and
     * enables it. In mode 1 this acts on the same view, which then shows the save icon.
     */
    public void set44ReadOnly(boolean bReadOnly) {
        if (this.deleteButton != null) {
            this.deleteButton.setAlpha(bReadOnly ? 0.4f : 1.0f);
            this.deleteButton.setEnabled(!bReadOnly);
        }
    }

    /**
     * The new mode is stored before updateButtonStates reads it.
     */
    public void setMode(int mode) {
        this.mode = mode;
        updateButtonStates();
    }

}
