/*
 * Bottom toolbar strip that clears and rebuilds its buttons each time setMode runs, choosing one
 * of eight layouts by the mode byte. Every button comes from getImageTextView, which registers
 * this controller as its click handler, and onClick hands the pressed view to the single
 * ToolbarItemClickListener, which tells buttons apart by their numeric ids. Most buttons are
 * recreated on each mode switch, but folderContainer, newFolderView and sortView are built once
 * and moved between layouts. setToolButtonBarState only works after setMode has built the views
 * for mode 0 or 2. onDraw adds a thin separator line along the top edge.
 */
package com.zalrovia.openmaster.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.FileMainPageView;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.graphics.StateDrawableFactory;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextView;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;

public class FileBrowserPageController extends BaseLinearLayout implements View.OnClickListener {

    /**
     * Layout selector read by setMode; only values 0 to 7 change the children, and any other value
     * leaves the current buttons in place.
     */
    private byte mode = 0;
    private ImageTextView sendView = null;
    private ImageTextView encryptBoxView = null;
    private ImageTextView deleteView = null;
    private ImageTextView newFolderView = null;
    private ImageTextView removeFavoriteView = null;
    private ImageTextView decryptView = null;
    private ImageTextView sortView = null;
    private ImageTextView moreView = null;
    private ImageTextView pasteView = null;
    private ImageTextView cancelView = null;
    private ImageTextView backView = null;
    private ImageTextView refreshView = null;
    /**
     * Created lazily by createFolderToolbar and kept across mode changes, so the new-folder and
     * sort buttons are not rebuilt each time.
     */
    private BaseLinearLayout folderContainer = null;
    /**
     * Created on the first onDraw call and reused on every later draw.
     */
    private Paint separatorPaint;
    private ToolbarItemClickListener itemClickListener = null;
    private Context context;
    /**
     * Calls setMode at the end, so the toolbar already holds its buttons when the constructor
     * returns.
     */
    public FileBrowserPageController(Context context, byte mode) {
        super(context);
        setContentDescription(FileBrowserPageController.class.getSimpleName());
        this.mode = mode;
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setMode(mode);
    }

    /**
     * Builds a new full-width text button with id 4008 on every call, replacing any earlier
     * instance.
     */
    private void createRemoveFavoriteView() {
        removeFavoriteView = getImageTextView();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
        removeFavoriteView.setLayoutParams(lp);
        removeFavoriteView.setText(MttResources.getString(R.string.remove_from_favorite));
        removeFavoriteView.setId(4008);
    }

    private void createDecryptView() {
        decryptView = getImageTextView();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
        decryptView.setLayoutParams(lp);
        decryptView.setText(MttResources.getString(R.string.file_op_decrypt));
        decryptView.setId(4200);
    }

    private void createPasteView() {
        pasteView = getImageTextView();
        pasteView.setText(MttResources.getString(R.string.select_title_paste));
        pasteView.setId(4201);
    }

    private void createCancelView() {
        cancelView = getImageTextView();
        cancelView.setText(MttResources.getString(R.string.cancel));
        cancelView.setId(4202);
    }

    /**
     * Creates fresh icon buttons with ids 4001, 4009, 4002 and 4005 each time mode 0 is entered;
     * buttons from earlier visits are dropped.
     */
    private void createMainToolbarViews() {
        sendView = getImageTextView();
        sendView.setId(4001);
        sendView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_send));

        encryptBoxView = getImageTextView();
        encryptBoxView.setId(4009);
        encryptBoxView.setContentDescription("file_mv_encrypto_box");
        encryptBoxView.setImageDrawable(MttResources.getDrawable(R.drawable.file_mv_encrypto_box));

        deleteView = getImageTextView();
        deleteView.setId(4002);
        deleteView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_delete));

        moreView = getImageTextView();
        moreView.setId(4005);
        moreView.setImageDrawable(MttResources.getDrawable(R.drawable.more_menu_in_file_toolbar));
    }

    /**
     * Reuses id 4202 for the close icon, so a listener that checks ids handles it the same way as
     * the text cancel button of mode 4.
     */
    private void createBackRefreshViews() {
        backView = getImageTextView();
        backView.setId(4203);
        backView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_back));

        refreshView = getImageTextView();
        refreshView.setId(4204);
        refreshView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_refresh));

        cancelView = getImageTextView();
        cancelView.setId(4202);
        cancelView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_close));
    }

    /**
     * The container and its two buttons are built only once, but the children are cleared and
     * re-added on every call because mode 4 may have moved newFolderView out of the container.
     */
    private void createFolderToolbar() {
        if (folderContainer == null) {
            folderContainer = new BaseLinearLayout(context);
            folderContainer.setOrientation(LinearLayout.HORIZONTAL);
            folderContainer.setGravity(Gravity.CENTER_VERTICAL);

            newFolderView = getImageTextView();
            newFolderView.setId(4006);
            newFolderView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_new_folder));

            sortView = getImageTextView();
            sortView.setId(4007);
            sortView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_sort));
        }

        folderContainer.removeAllViews();

        // empty, non-clickable spacers between the new-folder and sort buttons
        ImageTextView tv1 = getImageTextView();
        ImageTextView tv2 = getImageTextView();
        tv1.setImageDrawable(null);
        tv2.setImageDrawable(null);
        tv1.setClickable(false);
        tv2.setClickable(false);

        // Weight 0 with WRAP_CONTENT keeps each button only as wide as its content, so the two
        // weight-1 spacers take the rest of the width and push new-folder to the left edge and
        // sort to the right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0);
        int left = MttResources.getDimensionPixelSize(R.dimen.file_tool_bar_view_margin_left);
        int right = MttResources.getDimensionPixelSize(R.dimen.file_tool_bar_view_margin_right);

        folderContainer.addView(newFolderView, lp);
        newFolderView.setPadding(left, 0, right, 0);
        folderContainer.addView(tv1);
        folderContainer.addView(tv2);

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0);
        folderContainer.addView(sortView, lp1);
        sortView.setPadding(left, 0, right, 0);
    }

    /**
     * Also forces VISIBLE, which undoes the INVISIBLE set by mode 6; the view is created here if
     * mode 4 is entered before any folder toolbar exists.
     */
    private void setCreateFolderViewMode(boolean showImage) {
        if (newFolderView == null) {
            newFolderView = getImageTextView();
            newFolderView.setId(4006);
        }

        newFolderView.setVisibility(VISIBLE);
        if (showImage) {
            newFolderView.setImageDrawable(MttResources.getDrawable(R.drawable.file_toolbar_new_folder));
            newFolderView.setText("");
        } else {
            newFolderView.setImageDrawable(null);
            newFolderView.setText(MttResources.getString(R.string.file_op_create_folder));
        }
    }

    /**
     * Dims delete and new-folder to 40% opacity and disables them while an operation runs; the
     * null checks cover modes in which those buttons were never built.
     */
    public void setOperating(boolean operating) {
        float alpha = operating ? 0.4f : 1f;
        if (deleteView != null) {
            deleteView.setAlpha(alpha);
            deleteView.setEnabled(!operating);
        }
        if (newFolderView != null) {
            newFolderView.setAlpha(alpha);
            newFolderView.setEnabled(!operating);
        }
        if (itemClickListener != null) {
            itemClickListener.onOperatingChanged(operating);
        }
    }


    /**
     * Weight 1 with MATCH_PARENT means buttons added without their own layout params share the
     * width equally; for example, the four buttons of mode 0 each get a quarter of the toolbar.
     */
    public ImageTextView getImageTextView() {
        ImageTextView tv = new ImageTextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
        tv.setLayoutParams(lp);
        tv.setTextSize(MttResources.getDimensionPixelSize(R.dimen.textsize_14));
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(this);
        tv.setTextColor(MttResources.getColor(R.color.file_list_item_main_text_color));
        tv.setBackgroundDrawable(StateDrawableFactory.createColorStateDrawable(Color.TRANSPARENT, MttResources.getColor(R.color.toolbar_item_pressed_color)));
        return tv;
    }

    public byte getMode() {
        return mode;
    }

    public ImageTextView getMoreView() {
        return moreView;
    }

    public ImageTextView getSortView() {
        return sortView;
    }

    /**
     * Does nothing until setToolbarItemClickListener has been called; the listener receives the
     * view and can read its id.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onToolbarItemClick(v);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (separatorPaint == null) {
            separatorPaint = new Paint();
            separatorPaint.setColor(MttResources.getColor(R.color.file_tool_bar_separator_color));
            separatorPaint.setStrokeWidth(MttResources.getDimensionPixelOffset(R.dimen.file_category_grid_item_divider_width));
        }
        // Drawn at y = 0 across the full width, so the line sits on the top border above the
        // buttons.
        canvas.drawLine(0, 0, getWidth(), 0, separatorPaint);
    }

    /**
     * Each case first removes all children, then adds the set for that mode: 0
     * send/encrypt/delete/more, 1 folder tools, 2 remove favorite, 3 decrypt, 4 paste/new
     * folder/cancel, 5 loading indicator, 6 folder tools without new-folder, 7 back/refresh/close.
     */
    public void setMode(byte mode) {
        this.mode = mode;

        switch (this.mode) {
            case 0:
                removeAllViews();
                createMainToolbarViews();
                addView(sendView);
                addView(encryptBoxView);
                addView(deleteView);
                addView(moreView);
                break;
            case 1:
                removeAllViews();
                createFolderToolbar();
                // Restores the icon and visibility that an earlier mode 4 or 6 may have changed.
                setCreateFolderViewMode(true);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(folderContainer, lp);
                break;
            case 2:
                removeAllViews();
                createRemoveFavoriteView();
                addView(removeFavoriteView);
                break;
            case 3:
                removeAllViews();
                createDecryptView();
                addView(decryptView);
                break;
            case 4:
                removeAllViews();
                createPasteView();
                createCancelView();
                addView(pasteView);
                setCreateFolderViewMode(false);
                // After mode 1 or 6 the button is still a child of folderContainer, and Android
                // throws IllegalStateException when a view that already has a parent is added, so
                // it is detached first.
                if (newFolderView.getParent() != null) {
                    folderContainer.removeView(newFolderView);
                }
                addView(newFolderView);
                addView(cancelView);
                break;
            case 5:
                removeAllViews();
                LoadingTextView loadingView = FileMainPageView.createLoadingView(getContext());
                LinearLayout.LayoutParams loadingViewLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingViewLp.gravity = Gravity.CENTER;
                loadingView.setLayoutParams(loadingViewLp);
                addView(loadingView);
                break;
            case 6:
                removeAllViews();
                createFolderToolbar();
                // INVISIBLE rather than GONE keeps the button's space, so the sort button stays at
                // the right edge.
                newFolderView.setVisibility(INVISIBLE);
                lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(folderContainer, lp);
                break;
            case 7:
                removeAllViews();
                createBackRefreshViews();
                addView(backView);
                addView(refreshView);
                addView(cancelView);
        }
    }

    /**
     * Only modes 0 and 2 react; in mode 0 the send button is also dimmed to 40% when disabled,
     * while in mode 2 only its enabled state changes.
     */
    public void setToolButtonBarState(boolean select) {
        if (getMode() == 0) {
            sendView.setEnabled(select);
            sendView.setAlpha(select ? 1f : 0.4f);
        } else if (getMode() == 2) {
            removeFavoriteView.setEnabled(select);
        }
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    public void setToolbarItemClickListener(ToolbarItemClickListener listener) {
        itemClickListener = listener;
    }
}
