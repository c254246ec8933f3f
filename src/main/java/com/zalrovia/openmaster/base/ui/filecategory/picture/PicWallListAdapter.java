/*
 * Supplies a grid of pictures. It lists image files through FileSystemProxy and draws each as a
 * PictureGifItemView with a square thumbnail and a GIF badge. It can also group items under date
 * headers by giving each distinct formatted date its own header id. Clicks on the child view with
 * id 4036 are sent to onItemClick, which toggles the check in edit mode and otherwise opens the
 * file through reader. Header resources and the index map exist only when showHeaders is true.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.ui.filecategory.OnItemCheckedListener;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.list.FileListPage;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.base.utils.DateUtils;
import com.tencent.mtt.base.utils.FileType;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileSystemProxy;
import com.tencent.mtt.uifw2.base.ui.gridview.GridHeaderAdapter;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;
import com.tencent.mtt.uifw2.base.ui.widget.QBFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PicWallListAdapter extends FileListPage implements View.OnClickListener, View.OnLongClickListener, OnItemCheckedListener, GridHeaderAdapter {

    // Maps header text to a group index. It is null when headers are off, which makes
    // getHeaderIndex return 0.
    private HashMap headerIndexMap = null;
    private Object indexLock = new Object();
    private int headerHeight;
    private int headerTextColor;
    private int headerTextSize;
    private int headerPadding;
    private int headerBgColor;
    private View emptyView;
    // The next free group index. Indexes are handed out in the order dates are first asked for,
    // not in date order.
    private int nextHeaderIndex = 0;
    private boolean showHeaders;

    public PicWallListAdapter(Context context, FilePageParam param, boolean showHeaders) {
        super(context, param);
        this.showHeaders = showHeaders;
        // One shared blank view, returned as the header for every position when headers are off.
        emptyView = new View(this.context);
        if (showHeaders) {
            loadHeaderResources();
            this.headerIndexMap = new HashMap();
        }
    }

    // Gives every distinct date header its own group index
    private int getHeaderIndex(FSFileInfo file) {
        // The key is the formatted modification date, so all files that format to the same day
        // share one group.
        String key = getHeaderText(file);

        int index = 0;
        if (TextUtils.isEmpty(key) || headerIndexMap == null) {
            return 0;
        }

        Integer tmpIndex = 0;
        synchronized (this.indexLock) {
            tmpIndex = (Integer) this.headerIndexMap.get(key);
        }

        // A new date takes nextHeaderIndex and then increments it. For example, files dated A, A,
        // B asked in that order get 0, 0 and 1.
        if (headerIndexMap.containsKey(key)) {
            tmpIndex = (Integer) headerIndexMap.get(key);
        } else {
            tmpIndex = nextHeaderIndex++;
            headerIndexMap.put(key, tmpIndex);
        }

        if (tmpIndex == null) {
            index = 0;
        } else {
            index = tmpIndex.intValue();
        }
        return index;
    }

    private String getHeaderText(FSFileInfo file) {
        // The date pattern comes from a string resource, so the grouping follows whatever pattern
        // that resource holds.
        return DateUtils.formatDate(new Date(file.lastModified), MttResources.getString(R.string.file_pic_wall_header_contente));
    }

    private void loadHeaderResources() {
        headerHeight = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_header_height);
        headerTextSize = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_header_text_size);
        headerPadding = MttResources.getDimensionPixelSize(R.dimen.file_picture_wall_header_padding);
        headerTextColor = MttResources.getColor(R.color.file_picwall_header_text_color);
        headerBgColor = MttResources.getColor(R.color.file_picwall_header_bg_color);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (!showHeaders) {
            return emptyView;
        }
        View v = convertView;
        // A recycled header view is reused, and only its text is replaced.
        if (convertView == null) {
            v = createGroupTitleView("");
        }

        // The view must be the FrameLayout built by createGroupTitleView, whose first child is the
        // text view. An out-of-range position leaves the old text in place.
        if ((v instanceof FrameLayout) && position >= 0 && position < items.size()) {
            JustifyTextView headerTextView = (JustifyTextView) ((FrameLayout) v).getChildAt(0);
            FSFileInfo fileInfo = (FSFileInfo) items.get(position);
            if (headerTextView != null && fileInfo != null) {
                headerTextView.setText(getHeaderText(fileInfo));
            }
        }
        return v;
    }

    @Override
    protected void onItemsAppended(ArrayList arrayList, boolean resetSelection, boolean isLast) {
        // A null or empty batch returns early, with no selection reset and no refresh.
        if (arrayList == null || arrayList.size() <= 0) {
            return;
        }
        items.addAll(arrayList);
        // Selection flags are cleared before notifyDataSetChanged, so the redrawn rows show no
        // stale checks.
        if (resetSelection) {
            resetSelectedFlags();
        }
        notifyDataSetChanged();
        refreshContent();
    }

    @Override
    protected View createGroupTitleView(String title) {
        QBFrameLayout groupTitleLayout = new QBFrameLayout(this.context);
        // The title is padded on both sides, spans the full width at headerHeight, and its text
        // sits at the bottom. The bottom text padding is headerPadding/6, so 12 px gives 2 px.
        groupTitleLayout.setPadding(headerPadding, 0, headerPadding, 0);
        groupTitleLayout.setBackgroundColor(headerBgColor);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, headerHeight, Gravity.CENTER_VERTICAL);
        groupTitleLayout.setLayoutParams(layoutParams);

        JustifyTextView titleView = new JustifyTextView(this.context);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM);
        titleView.setLayoutParams(textParams);
        titleView.setPadding(0, 0, 0, headerPadding / 6);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(headerTextColor);
        titleView.setTextSize(headerTextSize);
        groupTitleLayout.addView(titleView);
        return groupTitleLayout;
    }

    @Override
    public boolean loadData() {
        // The files are listed right away. If items already exist, the result is whatever
        // updateIfChanged returns. Otherwise the list is posted to messageHandler as message 4,
        // and true is returned.
        ArrayList files = loadFileList();
        if (!items.isEmpty()) {
            return updateIfChanged(files);
        }
        messageHandler.obtainMessage(4, files).sendToTarget();
        return true;
    }

    @Override
    public long getHeaderId(int position) {
        // Returns 0 when headers are off, when the position is out of range, or when the item is
        // null.
        if (!showHeaders || position < 0 || position >= items.size()) {
            return 0;
        }

        FSFileInfo fileInfo = (FSFileInfo) items.get(position);
        if (fileInfo == null) {
            return 0;
        }
        return getHeaderIndex(fileInfo);
    }

    @Override
    protected ArrayList loadFileList() {
        Bundle options = new Bundle();
        // Every query filters by the mapped file type. sourceType 3 removes the count limit, and
        // sourceType 1 limits the query to sourcePath.
        options.putByte("fileType", FilePageParam.mapSourceType(this.pageParam.fileType));
        if (this.pageParam.sourceType == 3) {
            options.putInt("maxCount", Integer.MAX_VALUE);
        } else if (this.pageParam.sourceType == 1) {
            options.putString("folderPath", this.pageParam.sourcePath);
        }
        return FileSystemProxy.getInstance().listFiles((byte) 0, options);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FSFileInfo fileInfo = null;
        // For an out-of-range position fileInfo stays null. The view then gets its position and
        // check state but keeps its old thumbnail and GIF badge.
        if (position < items.size() && position >= 0) {
            fileInfo = (FSFileInfo) items.get(position);
        }

        View itemView = convertView;
        if (convertView == null) {
            PictureGifItemView item = new PictureGifItemView(this.context);
            item.initViews();
            // New views register this adapter for clicks, long clicks and check changes. That
            // registration is how onClick, onLongClick and the checked callbacks reach this class.
            item.setOnPicWallItemClickedListener(this);
            item.setOnPicWallItemLongClickedListener(this);
            item.setItemCheckedListener(this);
            itemView = item;
        }

        PictureGifItemView view = (PictureGifItemView) itemView;
        view.setTag(Integer.valueOf(position));
        view.setPosition(position);
        // The checkbox shows only in edit mode, and only when keepSelection is off.
        view.setBoxVisible(!keepSelection && isEditMode());
        view.setChecked(isSelected(position));

        if (fileInfo != null) {
            view.setGifVisible(AppFileUtils.isFileType(fileInfo.fileName, FileType.FILE_EXT_GIF));
            // Width and height are both the column width, so each thumbnail is loaded square.
            view.loadThumbnail(fileInfo, scrollListener, PictureWallLayout.getColumnWidth(this.context), PictureWallLayout.getColumnWidth(this.context));
        }
        return itemView;
    }

    @Override
    public void onClick(View v) {
        v.clearFocus();
        // Only the child view with id 4036 becomes an item click. The item view is two parents up
        // from it, and the position comes from that child's tag.
        if (v.getId() == 4036) {
            onItemClick(null, (View) v.getParent().getParent(), ((Integer) v.getTag()).intValue(), 0);
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // In edit mode the view must be a PictureGifItemView. The tap toggles its check, resets
        // the checkbox and reports the position through onCheckClick.
        if (isEditMode()) {
            PictureGifItemView picWallItemView = (PictureGifItemView) view;
            picWallItemView.setChecked(!picWallItemView.isChecked());
            picWallItemView.resetCheckBox();
            picWallItemView.onCheckClick(position);
            return;
        }
        // The whole list and the position go to the reader, which opens the file at that position.
        this.reader.openFileAt(this.items, position, this.pageParam);
    }

    @Override
    public boolean onLongClick(View v) {
        boolean z = true;
        v.clearFocus();
        // Returns false, so the long click is not consumed, for any other view id or when
        // keepSelection is on.
        if (v.getId() != 4036 || keepSelection) {
            return false;
        }

        PictureGifItemView view = (PictureGifItemView) v.getParent().getParent();
        // Flips the item's current check state and then reports the position from the child's tag.
        if (view.isChecked()) {
            z = false;
        }
        view.setChecked(z);
        view.onCheckClick(((Integer) v.getTag()).intValue());
        return true;
    }
}
