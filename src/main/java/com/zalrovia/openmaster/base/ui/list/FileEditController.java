/*
 * Keeps the title bar in step with an EditableFileAdapter's selection. The constructor registers
 * the controller as the adapter's selection listener, so each checkbox change reaches
 * onItemChecked, which updates the select-all label or ends editing once nothing is selected.
 * setTabVisible forwards the state to its own page listener, then rebuilds the edit bar for state
 * 0 and restores the normal bar for any other state. A separate editing flag marks the paste flow
 * begun by startEdit and changes how onClick treats the bar buttons.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.view.View;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.FunctionWindowConfigs;
import com.zalrovia.openmaster.base.ui.functionwindow.TitleParam;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class FileEditController
        implements View.OnClickListener, ItemCheckListener,
        TabVisibilityCallback {

    private EditableFileAdapter adapter = null;

    private TitleParam normalWindow = null;
    private TitleParam editWindow;

    // 当前编辑状态
    private boolean editing = false;

    // 选中的文件列表
    private List selectedItems = null;

    private TabVisibilityCallback pageListener = null;

    public FileEditController(EditableFileAdapter adapter, TitleParam normalBarParam) {
        this.adapter = adapter;
        this.normalWindow = normalBarParam;
        this.adapter.setSelectionListener(this);
        selectedItems = new ArrayList();
    }

    /**
     * Selects everything when any selectable item is still unselected and clears everything
     * otherwise; for example, 2 of 3 selected becomes 3 of 3 and the label turns to deselect-all.
     * editWindow must already be built by setTabVisible or startEdit.
     */
    private void toggleSelectAll() {
        final TitleParam barParam = editWindow;
        if (adapter.countSelected() != adapter.countSelectable()) {
            barParam.leftText = MttResources.getString(R.string.edit_title_deselect_all);
            adapter.setAllSelected(true);
        } else {
            barParam.leftText = MttResources.getString(R.string.edit_title_select_all);
            adapter.setAllSelected(false);
        }

        showWindow(barParam);
    }

    public void cancelEdit() {
        editing = false;
        if (adapter != null) {
            adapter.exitEditMode();
        }
    }

    @Override
    public void setTabVisible(byte visible) {
        if (pageListener != null) {
            pageListener.setTabVisible(visible);
        }

        final boolean editMode = visible == 0;
        if (editMode) {
            // The edit-bar config is rebuilt on each entry to edit mode rather than reused.
            editWindow = FunctionWindowConfigs.createEditModeConfig(this, this);
            showWindow(editWindow);
        } else {
            
            showWindow(normalWindow);
        }
    }
    
    protected abstract void showWindow(TitleParam param);

    public void setPageListener(TabVisibilityCallback listener) {
        pageListener = listener;
    }

    /**
     * Switches to the paste bar and copies srcList's elements into selectedItems, so later changes
     * to srcList's contents do not reach it.
     */
    public void startEdit(List srcList) {
        editing = true;
        editWindow = FunctionWindowConfigs.createPasteConfig(this, this);
        showWindow(editWindow);

        selectedItems.clear();
        selectedItems.addAll(srcList);
    }

    @Override
    public void onItemChecked(boolean checked, int position) {
        if (adapter != null) {
            final TitleParam template = editWindow;
            // Unchecking the last item ends editing through finishEdit, which moves the adapter to
            // state 5.
            if (adapter.countSelected() == 0) {
                finishEdit();
                return;
            }
            if (adapter.countSelected() == adapter.countSelectable()) {
                template.leftText = MttResources.getString(R.string.edit_title_deselect_all);
                showWindow(template);
            } else {
                template.leftText = MttResources.getString(R.string.edit_title_select_all);
                showWindow(template);
            }
        }
    }

    public void setWindowFlags(boolean leftOK, boolean rightOK) {
        if (editWindow != null) {
            editWindow.leftEnabled = leftOK;
            editWindow.rightEnabled = rightOK;
            showWindow(editWindow);
        }

    }

    /**
     * Clears editing and asks the adapter for state 5, which clears its flags and turns its edit
     * mode off.
     */
    public void finishEdit() {
        editing = false;
        if (adapter != null) {
            adapter.showEditMenu();
        }
    }

    public boolean isEditMode() {
        return adapter != null ? adapter.isEditMode() : false;
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * Starts the paste flow with a snapshot of the adapter's current selection.
     */
    public void refreshSelection() {
        startEdit(adapter.getSelectedItems());
    }

    @Override
    public void onClick(View v) {
        // Outside the paste flow 1004 finishes editing and 1003 toggles select-all; during it only
        // 1003 responds, by finishing editing.
        switch (v.getId()) {
            case 1004:
                if (!editing) {
                    finishEdit();
                }
                break;
            case 1003:
                if (!editing) {
                    toggleSelectAll();
                } else {
                    finishEdit();
                }
                break;
            default:
                break;
        }
    }

}
