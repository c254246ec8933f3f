/*
 * Runs on the main looper and applies list updates to the owning adapter by message code. Code 1
 * applies the pending selection, 2 delivers a loaded list, 3 replaces the adapter's contents, and
 * 4 and 5 deliver appended batches, with fromCache true for 4 and false for 5. A message whose obj
 * is not an ArrayList is ignored.
 */
package com.zalrovia.openmaster.base.ui.list;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class ListMessageHandler extends Handler
{
    final FileListAdapter owner;

    public ListMessageHandler(FileListAdapter adapter, Looper looper)
    {
        super(looper);
        owner = adapter;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 1:
                if (owner.listView != null)
                {
                    owner.listView.setSelection(owner.selectionPosition);
                }
                // Cleared even without a list view, so a pending selection is applied at most
                // once.
                owner.selectionPosition = -1;
                break;
            
            case 2:
                if (msg.obj instanceof ArrayList)
                {
                    owner.onItemsLoaded((ArrayList) msg.obj);
                }
                break;

            case 3:
                if (msg.obj instanceof ArrayList)
                {
                    ArrayList itemList = (ArrayList) msg.obj;

                    // remapSelection runs before the swap, so it still sees the old items.
                    owner.remapSelection(itemList);

                    // The items list is cleared and refilled in place, so getItems keeps returning
                    // the same ArrayList object.
                    owner.items.clear();
                    owner.items.addAll(itemList);
                    owner.onItemsPrepared(owner.items);
                    // refreshContent first chooses between the list and the empty view, and the
                    // notify then redraws the rows.
                    owner.refreshContent();
                    owner.notifyDataSetChanged();
                }
                break;
            case 4:
                if (msg.obj instanceof ArrayList)
                {
                    owner.onItemsAppended((ArrayList) msg.obj, true, true);
                }
                break;
            case 5:
                if (msg.obj instanceof ArrayList)
                {
                    owner.onItemsAppended((ArrayList) msg.obj, false, true);
                }
                break;
            default:
                break;
        }
    }

}
