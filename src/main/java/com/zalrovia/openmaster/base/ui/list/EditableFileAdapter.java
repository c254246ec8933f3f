/*
 * Recycler adapter base that keeps one selection flag per item position next to the inherited
 * items list and drives the edit state of its page. A checkbox report through onItemChecked stores
 * the flag, enters edit mode on the first check made outside it, and is passed on to the selection
 * listener, which FileEditController sets to itself. applyEditState turns editMode on only for
 * state 0, clears every flag and forwards the state to the page listener. Code that builds or
 * remaps the flag array has to run on the main thread, or checkMainThread throws.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.tencent.mtt.browser.file.FileOpCallback;
import com.tencent.mtt.uifw2.base.ui.editablerecyclerview.EditableRecyclerAdapter;
import com.tencent.mtt.uifw2.base.ui.viewpager.TabVisibilityCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public abstract class EditableFileAdapter extends EditableRecyclerAdapter
        implements View.OnClickListener, FileAdapterHost, ItemCheckListener, FileOpCallback {

    private boolean[] selectedFlags = null;

    protected TabVisibilityCallback pageListener = null;

    private boolean editMode = false;

    private ItemCheckListener selectionListener = null;

    /**
     * Because this clears the flags, any selection must be set after the call; the list is redrawn
     * only when a page listener is attached.
     */
    private void applyEditState(byte state) {
        editMode = state == 0;
        resetSelectedFlags();
        // pageListener notify User Edit state change.
        if (pageListener != null) {
            pageListener.setTabVisible(state);
            notifyDataSetChanged();
        }
    }

    /**
     * The flag is set after applyEditState because that call replaces the array with an all-false
     * one; position must be below items.size() or the write throws.
     */
    private void enterEditWithItem(int position) {
        applyEditState((byte) 0);
        selectedFlags[position] = true;
        MobclickAgent.onEvent(getHostContext(), "EnterFileEditCount");
    }

    /**
     * Throws a RuntimeException whenever the current thread's looper is not the main looper,
     * including on threads that have no looper at all.
     */
    protected static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Warning: A method was called on thread '");
            builder.append(Thread.currentThread().getName());
            builder.append("'. ");
            builder.append("All WebView methods must be called on the UI thread. ");
            builder.append("Future versions of WebView may not support use on other threads.");
            Throwable error = new Throwable(builder.toString());
            throw new RuntimeException(error);
        }
    }

    @Override
    public void onResult(Bundle msg) {
        // Any file-operation result triggers a reload with state 4.
        reload((byte) 4);
    }

    public void setSelectionListener(ItemCheckListener listener) {
        selectionListener = listener;
    }

    public void setPageListener(TabVisibilityCallback listener) {
        pageListener = listener;
    }

    @Override
    public void onItemChecked(boolean checked, int position) {
        // Positions beyond the flag array are ignored completely, so the selection listener is not
        // told either.
        if ((selectedFlags == null) || (selectedFlags.length <= position))
            return;

        selectedFlags[position] = checked;

        if (!isEditMode()) {
            // start edit mode with first seleted item
            enterEditWithItem(position);
        }

        if (selectionListener != null) {
            selectionListener.onItemChecked(checked, position);
        }
    }

    public void setAllSelected(boolean selected) {
        // Only positions the subclass reports as selectable change, and the list is redrawn even
        // when no flag array exists yet.
        if (selectedFlags != null) {
            for (int index = 0; index < selectedFlags.length; index++) {
                if (isItemSelectable(index)) {
                    selectedFlags[index] = selected;
                }
            }
        }
        notifyDataSetChanged();
    }
    
     protected abstract boolean isItemSelectable(int position);

    /**
     * Carries the selection across a data change by looking up each new element in the current
     * items, so it must run before items is replaced. Example: items [A, B, C] with flags [false,
     * true, false] and newData [C, B] give flags [false, true]; elements that are not found start
     * unselected, and a duplicate takes the flag of the first equal old element.
     */
    public void remapSelection(ArrayList newData) {
        checkMainThread();
        boolean[] flags = new boolean[newData.size()];
        if (selectedFlags == null) {
            resetSelectedFlags();
        }
        for (int index = 0; index < newData.size(); index++) {
            Object obj = newData.get(index);
            int oldIndex = items.indexOf(obj);
            if ((oldIndex != -1) && oldIndex < selectedFlags.length) {
                flags[index] = selectedFlags[oldIndex];
            }
        }

        selectedFlags = flags;
    }

    @Deprecated
    public int countSelected() {
        int count = 0;
        if (selectedFlags != null) {
            for (int index = 0; index < selectedFlags.length; index++) {
                // Flags past items.size() are skipped, because the array can be longer than the
                // list once items shrinks.
                if (selectedFlags[index] && (index < items.size())) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isSelected(int position) {
        if ((selectedFlags == null) || (selectedFlags.length <= position))
            return false;

        return selectedFlags[position];
    }

    public ArrayList getSelectedItems() {
        ArrayList selectedItems = new ArrayList();
        if (selectedFlags != null) {
            for (int index = 0; index < selectedFlags.length; index++) {
                if (selectedFlags[index] && (index < items.size())) {
                    selectedItems.add(items.get(index));
                }
            }
        }
        return selectedItems;
    }

    public void showEditMenu() {
        applyEditState((byte) 5);
    }

    @Override
    public void onClick(View v) {
    }

    public void exitEditMode() {
        applyEditState((byte) 0);
    }

    public void showEditHint() {
        applyEditState((byte) 4);
    }

    public boolean isEditMode() {
        return editMode;
    }

    protected void resetSelectedFlags() {
        checkMainThread();
        // Sizes a new all-false array to the current item count, so items must be non-null here.
        selectedFlags = new boolean[items.size()];
    }
    
    public int countSelectable() {
        int count = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (isItemSelectable(i)) {
                    count++;
                }
            }
        }
        return count;
    }
}
