/*
 * Abstract adapter base for file lists, built on the inherited items list. Background work
 * delivers results to a ListMessageHandler on the main looper, which swaps in new lists and
 * restores the scroll position; subclasses override hook methods to receive loaded, prepared and
 * appended batches. The constructor registers with the file category provider as pageParam
 * requires. updateIfChanged compares a snapshot of the items with a new list and posts message 3
 * only when they differ. refreshContent and requestLoad choose between the list and the empty
 * view, and the dialog helpers fall back or skip when the Activity is finishing.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.module.reader.FileOpener;
import com.zalrovia.openmaster.util.permission.SdcardPermission;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.zalrovia.openmaster.storage.StoragePaths;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.base.utils.thumbnail.ThumbnailLoader;
import com.tencent.mtt.browser.file.FileListUtils;
import com.tencent.mtt.browser.file.scan.FileIndexListener;
import com.tencent.mtt.uifw2.base.ui.dialog.CommonDialog;
import com.tencent.mtt.uifw2.base.ui.dialog.ContentDialogBuilder;
import com.tencent.mtt.uifw2.base.ui.dialog.LoadingDialog;
import com.tencent.mtt.uifw2.base.ui.widget.ColoredTextToast;
import com.tencent.mtt.uifw2.base.ui.widget.JustifyTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.WeakHashMap;

public abstract class FileListAdapter extends EditableFileAdapter implements AdapterView.OnItemClickListener, StringCallback, GroupTitleAdapter, FileIndexListener
{
	public static final int GROUP_TITLE_HEIGHT = MttResources.getDimensionPixelSize(R.dimen.file_group_title_height);
	protected static final int GROUP_TITLE_BG_COLOR = MttResources.getColor(R.color.file_group_title_bg_color);
	protected static final int GROUP_TITLE_PADDING_LEFT = MttResources.getDimensionPixelSize(R.dimen.file_group_title_content_padding_left);
	protected static final int GROUP_TITLE_TEXT_SIZE = MttResources.getDimensionPixelSize(R.dimen.file_group_title_text_size);
	protected static final int GROUP_TITLE_TEXT_COLOR = MttResources.getColor(R.color.file_group_title_text_color);

	public FileListView listView = null;
	public FilePageParam pageParam = null;
	/**
	 * Read from resources in the constructor and returned by getGroupHeight for every position.
	 */
	protected int itemHeight;

	protected boolean headerShown = false;
	protected boolean pendingRefresh = false;

	protected int anchorPosition = -1;

	protected boolean multiSelect = true;
	protected boolean editable = false;
	protected int headerCount = 0;
	protected boolean checkable = false;

	public Context context = null;

	protected WeakHashMap weakTagMap = new WeakHashMap<String, Object>();

	/**
	 * Obtained from getTaskExecutor and installed as the list's scroll listener by setListView.
	 */
	protected ThumbnailLoader scrollListener = null;
	protected Object selectedItem = null;
	protected FileOpener reader = null;
	protected FileOperationHub fileOperationHub = null;
	/**
	 * -1 means no pending selection; handler message 1 applies a pending value and resets it.
	 */
	int selectionPosition = -1;
	private LoadingDialog loadingDialog = null;
	
	public ListMessageHandler messageHandler = null;

	protected boolean needSelection = false;

	/**
	 * Held while copying items in updateIfChanged, so the comparison runs on a snapshot.
	 */
	protected Object listLock = new Object();

	/**
	 * The message handler exists before registerFileIndex runs, and registerFileIndex reads
	 * pageParam, so param must not be null.
	 */
	public FileListAdapter(Context context, FilePageParam param)
	{
		pageParam = param;
		this.context = context;
		messageHandler = new ListMessageHandler(this, Looper.getMainLooper());
		itemHeight = this.context.getResources().getDimensionPixelSize(R.dimen.file_list_item_height);
		scrollListener = ComponentProvider.getTaskExecutor(this.context);
		reader = new FileOpener(context);
		fileOperationHub = new FileOperationHub(this.context);
		registerFileIndex();
	}

	public FileOperationHub getFileOperationHub()
	{
		return fileOperationHub;
	}
	
	public FilePageParam getPageParam()
	{
		return pageParam;
	}

	public ArrayList getItems()
	{
		return items;
	}

	public boolean hasItems()
	{
		return (items != null && items.size() > 0);
	}

	private void registerFileIndex()
	{
		// With showSize set, source types 0 and 3 clear the flag globally, while other types flag
		// sourcePath when it is non-empty; the adapter then listens for index events. Without
		// showSize it only calls updateAll(false) and registers no listener.
		if (pageParam.showSize)
		{
			if (pageParam.sourceType != 0
				&& pageParam.sourceType != 3)
			{
				if (!TextUtils.isEmpty(pageParam.sourcePath))
				{
					ComponentProvider.getFileCategoryProvider(context).applyFlag(pageParam.sourcePath, true);
				}
			}
			else
			{
				ComponentProvider.getFileCategoryProvider(context).applyFlag(null, false);				
			}
			
			ComponentProvider.getFileCategoryProvider(context).addListener(this);
		}
		else
		{
			ComponentProvider.getFileCategoryProvider(context).updateAll(false);
		}
	}	
	
	protected void onItemsLoaded(ArrayList list)
	{
	}

	public void onItemsPrepared(ArrayList list)
	{
	}

	protected void onItemsAppended(ArrayList list, boolean fromCache, boolean added)
	{
	}

	@Override
	public boolean isGroupStart(int position)
	{
		return false;
	}

	protected int indexOfItem(Object object)
	{
		return items.indexOf(object);
	}

	/**
	 * Returns false for a null or unchanged list. When computeDifference reports any added or
	 * removed entry, pending message 3s are dropped first so that only the newest list is applied.
	 */
	public boolean updateIfChanged(ArrayList prepared)
	{
		boolean changed = false;
		if (prepared != null)
		{
			ArrayList copy = new ArrayList();
			synchronized (listLock)
			{
				copy.addAll(items);
			}
			LinkedList add = new LinkedList();
			LinkedList remove = new LinkedList();

			FileListUtils.computeDifference(copy, prepared, add, remove);
			if (add.size() > 0 || remove.size() > 0)
			{
				changed = true;
				messageHandler.removeMessages(3);
				messageHandler.obtainMessage(3, prepared).sendToTarget();
			}
		}
		return changed;
	}

	public void onItemsReplaced(ArrayList list)
	{
	}

	@Override
	public void onFilesUpdated(boolean modified)
	{
	}

	@Override
	public void onString(String str)
	{
	}

	public void showDialog(String buttonText, String text, View.OnClickListener clickListener)
	{
		// A finishing Activity gets a long toast instead of a dialog, and a null context gets
		// nothing; otherwise context must be an Activity for the cast to succeed.
		if(context == null || ((android.app.Activity)context).isFinishing())
		{
			if( context != null)
			{
				ColoredTextToast.showText(context, text, Toast.LENGTH_LONG);				
			}
		}
		else
		{
			ContentDialogBuilder dialogBuilder = new ContentDialogBuilder(context);
			dialogBuilder.setPositiveText(buttonText);
			dialogBuilder.setMessage(text);
			CommonDialog dialog = dialogBuilder.create();
			dialog.setOnButtonClickListener(clickListener);
			dialog.show();
		}
	}

	protected void showLoadingDialog(String content)
	{		
		if(context == null || ((android.app.Activity)context).isFinishing())
		{
			loadingDialog = null;
			return;				
		}
		else
		{
			// An existing dialog is reused, so content is applied only when the dialog is first
			// created; after dismissLoadingDialog clears it, the next call builds a new one with
			// new text.
			if (loadingDialog == null)
			{
				loadingDialog = new LoadingDialog(context, content, false);
			}
			else
			{
				loadingDialog.dismiss();
			}
			loadingDialog.prepare();
			loadingDialog.show();
		}
	}

	public void dismissLoadingDialog()
	{
		// Dismisses only a showing dialog of a live Activity and prints any exception; the
		// reference is cleared in every case.
		if(loadingDialog != null && loadingDialog.isShowing() && context instanceof android.app.Activity && !((android.app.Activity)context).isFinishing())
		{
			try
			{
                loadingDialog.dismiss();  
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		loadingDialog = null;
	}

	protected void requestLoad()
	{
		if (listView == null || pageParam == null)
		{
			return;
		}
		
		// The empty view is given true only for a path that is not allowed, with source type 1, an
		// SD card feature that is supported and permission not granted.
		if (StoragePaths.isAllowedPath(pageParam.sourcePath, true))
		{
			listView.updateEmptyView(pageParam, false);
		}
		else if (pageParam.sourceType == 1 && SdcardFeature.isSupported()
			&& !SdcardPermission.isGranted())
		{
			listView.updateEmptyView(pageParam, true);
		}
		else
		{
			listView.updateEmptyView(pageParam, false);
		}
	}

	protected void refreshContent()
	{
		// With null items nothing happens; an empty list asks for the empty view, and a non-empty
		// list hides it.
		if (items == null)
		{
			return;
		}

		if (!items.isEmpty())
		{
			showList();
		}
		else
		{
			requestLoad();
		}
	}

	protected void showList()
	{
		if (listView != null)
		{
			listView.hideEmptyView();
		}
	}

	@Override
	public void onReloaded()
	{
	}

	/**
	 * The list is reloaded only for an empty scan result; a non-empty result leaves it unchanged.
	 */
	@Override
	public void onScanned(boolean empty)
	{
		if (empty)
		{
			reload((byte) 4);
		}
	}

	protected View createGroupTitleView(String title)
	{
		JustifyTextView titleView = new JustifyTextView(context);
		// A full-width row of GROUP_TITLE_HEIGHT with left-padded, vertically centered text.
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, GROUP_TITLE_HEIGHT);
		titleView.setLayoutParams(lp);
		titleView.setBackgroundColor(GROUP_TITLE_BG_COLOR);
		titleView.setPadding(GROUP_TITLE_PADDING_LEFT, 0, 0, 0);
		titleView.setText(title);
		titleView.setTextColor(GROUP_TITLE_TEXT_COLOR);
		titleView.setTextSize(GROUP_TITLE_TEXT_SIZE);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		return titleView;
	}

	@Override
	public View getTitleView(View view, int position)
	{
		return null;
	}

	@Override
	public int getGroupHeight(int position)
	{
		return itemHeight;
	}

	@Override
	public int getGroupOffset(int position)
	{
		return GROUP_TITLE_HEIGHT;
	}

	public void setItem(int position, Object data)
	{
		// Positions at or beyond the list size are ignored, and nothing is redrawn for them.
		if (items == null || items.size() <= position)
		{
			return;
		}
		items.set(position, data);
		notifyDataSetChanged();
	}

	public void replaceItem(Object oldItem, Object newItem)
	{
		if (items != null)
		{
			// indexOf replaces only the first entry equal to oldItem.
			int index = items.indexOf(oldItem);
			if (index != -1)
			{
				setItem(index, newItem);
			}
		}
	}

	public void setPageParam(FilePageParam param)
	{
		pageParam = param;
	}

	public void setListView(FileListView lv)
	{
		listView = lv;
		listView.setOnScrollListener(scrollListener);
	}

	protected boolean removeItem(Object item)
	{
		// An item that is not in the list gives index -1; the removal is then caught below, so
		// nothing changes, yet true is still returned for a non-empty adapter.
		return removeItems(new int[]{indexOfItem(item)});
	}

	protected boolean removeItems(int[] indices)
	{
		boolean removed = false;
		if (getCount() > 0 && indices != null && indices.length >= 0)
		{
			// Indices are walked from last to first, so with ascending indices each removal leaves
			// the lower ones unshifted; for {1, 3}, index 3 goes before index 1. The adapter is
			// not notified here.
			for (int i = indices.length - 1; i >= 0; i--)
			{
				try
				{
					items.remove(indices[i]);
				}
				catch (IndexOutOfBoundsException e)
				{
				}
			}
			removed = true;
		}
		return removed;
	}

	/**
	 * The next notifyDataSetChanged scrolls back to pageParam.limit.
	 */
	protected void resetPosition()
	{
		needSelection = true;
	}

	public void setSelectionPosition(int pos)
	{
		selectionPosition = pos;
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
		// A pending selectionPosition takes priority and is applied 400 ms later through message
		// 1; without a list view it is dropped.
		if (selectionPosition != -1)
		{
			if (listView != null)
			{
				messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1), 400);
			}
			else
			{
				selectionPosition = -1;
			}
		}
		else if (listView != null && pageParam != null && needSelection)
		{
			listView.setSelection(pageParam.limit);
			needSelection = false;
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The position indexes items directly.
		selectedItem = items.get(position);
	}
}
