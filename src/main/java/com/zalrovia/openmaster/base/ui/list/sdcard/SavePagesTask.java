/*
 * Saves a list of page parameters to a file with Java serialization as a task queued on
 * BitmapSaveManager. It writes the page count as a boxed Integer first, then each FilePageParam in
 * list order. SdcardPageStore.loadPages reads this same layout back. A list holding only one page
 * with sourceType 5 deletes the file instead of writing it.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.tencent.mtt.base.imagecache.QueuedTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

class SavePagesTask implements QueuedTask
{
    /**
     * Must not be null, because execute calls size() outside the try block.
     */
    private List pages;
    private String filePath;

    public SavePagesTask(List pages, String filePath)
    {
        this.pages = pages;
        this.filePath = filePath;
    }

    @Override
    public void execute()
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        // a single page of source type 5 is not worth caching
        if (pages.size() == 1 && (((FilePageParam) pages.get(0)).sourceType == 5))
        {
            File file = new File(filePath);
            if (file.exists())
            {
                file.delete();
            }
        } else
        {
            try
            {
                fos = new FileOutputStream(filePath);
                oos = new ObjectOutputStream(fos);
                int pageCount = pages.size();
                // The count goes first so the reader knows how many objects follow; autoboxing
                // makes it an Integer, which matches the (Integer) cast in loadPages.
                oos.writeObject(pageCount);
                for (FilePageParam param : (List<FilePageParam>) pages)
                {
                    oos.writeObject(param);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                if (fos != null)
                {
                    try
                    {
                        fos.close();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (oos != null)
                {
                    try
                    {
                        oos.close();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Left empty, so a discarded task leaves any existing cache file as it was.
     */
    @Override
    public void onDiscard()
    {
    }
}
