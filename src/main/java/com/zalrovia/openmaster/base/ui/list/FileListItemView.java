/*
 * Abstract list row laid out horizontally: a content area the subclass fills, followed by a
 * checkbox area on the right. initLayout builds both areas and must run before the check and
 * position methods, which use those views. Tapping the checkbox area flips the checked state,
 * animates the box and reports the new state with the row's position to the check listener;
 * setPosition has to have stored that position first.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.filemanager.guru.R;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.widget.AnimatedCheckIcon;
import com.tencent.mtt.uifw2.base.ui.widget.BaseLinearLayout;

public abstract class FileListItemView extends BaseLinearLayout
        implements View.OnClickListener {

    // Item尺寸
    protected static final int checkboxSize =
            MttResources.getDimensionPixelSize(R.dimen.file_list_item_checkbox_size);
    protected static final int checkboxMargin =
            MttResources.getDimensionPixelSize(R.dimen.file_list_item_checkbox_margin);
    
    // Item内容容器
    protected BaseLinearLayout contentArea;
    // 复选框容器
    protected BaseLinearLayout checkboxArea;
    // 复选框
    protected AnimatedCheckIcon checkBox;
    // 每项高度
    protected int itemHeight = MttResources.getDimensionPixelSize(R.dimen.file_list_item_height);

    // 是否被选中
    protected boolean checked = false;

    protected ItemCheckListener checkedListener = null;

    protected Context context;

    public FileListItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void notifyCheckChanged(int position) {
        if (checkedListener != null) {
            checkedListener.onItemChecked(checked, position);
        }
    }

    protected void addCheckBox(BaseLinearLayout to) {
        checkBox = new AnimatedCheckIcon(context);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param.setMargins(checkboxMargin, 0, checkboxMargin, 0);
        checkBox.setLayoutParams(param);
        to.addView(checkBox);
        // The click listener goes on the container rather than the icon, so taps anywhere in the
        // area respond.
        to.setOnClickListener(this);
    }

    public void initLayout() {
        // AbsListView params give the row its fixed item height inside a list parent.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        final int paddingLeft =
                MttResources.getDimensionPixelSize(R.dimen.file_list_view_item_padding_left);
        setPadding(paddingLeft, 0, 0, 0);
        contentArea = new BaseLinearLayout(context);
        // Width MATCH_PARENT with weight 1 leaves the content area exactly the width that the
        // wrap-content checkbox area does not use.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1);
        contentArea.setLayoutParams(layoutParam);
        fillContent(contentArea);
        addView(contentArea);
        checkboxArea = new BaseLinearLayout(context);
        // id checked in onClick
        checkboxArea.setId(4037);
        addCheckBox(checkboxArea);
        layoutParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        checkboxArea.setLayoutParams(layoutParam);
        checkboxArea.setGravity(Gravity.CENTER_VERTICAL);
        addView(checkboxArea);
    }

    protected abstract void fillContent(BaseLinearLayout container);

    protected void onBindContent() {

    }

    public void refreshCheckBox() {
        checkBox.animateCheckChange();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 4037) {
            v.clearFocus();
            // The order matters: the state flips first, then the box animates, then the listener
            // gets the new value; the tag must hold an Integer set by setPosition, or unboxing
            // fails.
            setItemChecked(!checked);
            refreshCheckBox();
            Integer position = (Integer) v.getTag();
            notifyCheckChanged(position.intValue());
        }
    }

    /**
     * Only a real change touches the box, and the listener is not notified here; a tap in onClick
     * is what notifies it.
     */
    public void setItemChecked(boolean check) {
        if (checked != check) {
            checked = check;
            checkBox.setBoxChecked(checked);
        }
    }

    public void setItemCheckedListener(ItemCheckListener listener) {
        checkedListener = listener;
    }

    public void setPosition(int position) {
        checkboxArea.setTag(position);
    }
}
