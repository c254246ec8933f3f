/*
 * Keeps the sdcard browser's navigation pages between sessions. savePages queues a write of the
 * pages to a cache file in the app's files directory and records the current storage page count.
 * restorePages reads that file back, drops the result when the page count differs, and holds what
 * remains in memory for getPages. When no cache file exists, loadPages builds a two-page stack
 * from a path and mode read from SettingsStore. clearCache removes the file and resets those
 * settings.
 */
package com.zalrovia.openmaster.base.ui.list.sdcard;

import android.content.Context;
import android.text.TextUtils;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.settings.SettingsStore;
import com.zalrovia.openmaster.storage.SdcardFeature;
import com.tencent.common.resources.MttResources;
import com.tencent.mtt.base.imagecache.BitmapSaveManager;
import com.tencent.mtt.base.utils.StoragePathManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SdcardPageStore
{
    private Context appContext;
    private String cacheFilePath;
    private List cachedPages;
    private ReentrantLock lock;

    public SdcardPageStore(Context context)
    {
        this.cachedPages = null;
        this.appContext = context.getApplicationContext();
        lock = new ReentrantLock();
        // Fixed cache file in the app's private files directory; SavePagesTask writes to this path
        // and loadPages reads from it.
        this.cacheFilePath = appContext.getFilesDir().getAbsolutePath() + File.separator + "prevSDPages.tmp";
    }

    /**
     * Never returns null. With a cache file present, it reads an Integer count and then that many
     * FilePageParam objects, and a read error keeps the pages read so far. The file is deleted in
     * finally whether or not reading succeeded.
     */
    private static List loadPages(String filePath, Context context)
    {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        List pageList = new ArrayList();
        File file = new File(filePath);
        if (file.exists())
        {
            try
            {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                int pageCount = (Integer) ois.readObject();
                for (int i = 1; i <= pageCount; i++)
                {
                    FilePageParam param = (FilePageParam) ois.readObject();
                    pageList.add(param);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            } finally
            {
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                if (ois != null)
                {
                    try
                    {
                        ois.close();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                // the cache file is read only once
                file.delete();
            }
        } else
        {
            SettingsStore store = ComponentProvider.getSettingsStore(context);
            String name = store.getPath();
            int index = store.getMode();
            // No stored path gives an empty list. A path equal to the separator gives the sdcard
            // page plus a system-files entry page. Any other path gives the sdcard page plus a
            // folder page, but only if that folder still exists. In both cases the stored mode
            // goes into the second page's limit.
            if (!TextUtils.isEmpty(name))
            {
                if (name.equals(File.separator))
                {
                    pageList.add(FilePageParams.sdcardPage());
                    FilePageParam rootPage = FilePageParams.secretEntryPage(MttResources.getString(R.string.file_systemfile), name, true);
                    rootPage.limit = index;
                    pageList.add(rootPage);
                } else
                {
                    File f = new File(name);
                    if (f.exists())
                    {
                        pageList.add(FilePageParams.sdcardPage());
                        FilePageParam sdcardEntry = FilePageParams.folderPage(StoragePathManager.getTitle(name, context), name, true);
                        sdcardEntry.limit = index;
                        pageList.add(sdcardEntry);
                    }
                }
            }
        }
        return pageList;
    }

    private int getPageCount()
    {
        // Counts the storage directories, plus one when SdcardFeature is on. Example: two
        // directories with the feature on gives 3.
        int size = StoragePathManager.getAllDirs(appContext).size();
        return (SdcardFeature.isEnabled() ? 1 : 0) + size;
    }

    private boolean isPageCountChanged()
    {
        // Any mismatch between the count the save methods stored (read back by getIndex) and the
        // current page count counts as changed.
        return ComponentProvider.getSettingsStore(appContext).getIndex() != getPageCount();
    }

    public void restorePages()
    {
        // loadPages runs first, so the cache file is used up even when its pages are then thrown
        // away.
        List list = loadPages(this.cacheFilePath, this.appContext);
        if (isPageCountChanged())
        {
            list = null;
            clearCache();
        }
        // When nothing usable was loaded, cachedPages keeps its previous value.
        if ((list != null) && !list.isEmpty())
        {
            setPages(list);
        }
    }

    public void saveIndex(int index)
    {
        ComponentProvider.getSettingsStore(this.appContext).setIndex(index);
    }

    /**
     * Path must not be null. The separator path is stored as it is; any other path is reduced to
     * its storage root, and nothing is stored when that root is empty. The page count is recorded
     * in every case.
     */
    public void saveSdcardPath(String path)
    {
        if (path.equals(File.separator))
        {
            ComponentProvider.getSettingsStore(this.appContext).setName(path);
        } else
        {
            String rootPath = StoragePathManager.getRootPath(path, this.appContext);
            if (!TextUtils.isEmpty(rootPath))
            {
                ComponentProvider.getSettingsStore(this.appContext).setName(rootPath);
            }
        }
        ComponentProvider.getSettingsStore(this.appContext).setCount(getPageCount());
    }

    /**
     * Null or empty lists are ignored. The file is written later, when the queued SavePagesTask
     * runs, but the page count is recorded at once.
     */
    public void savePages(List pageList)
    {
        if ((pageList != null) && !pageList.isEmpty())
        {
            SavePagesTask task = new SavePagesTask(pageList, this.cacheFilePath);
            BitmapSaveManager.getInstance().enqueue(task);
            ComponentProvider.getSettingsStore(this.appContext).setCount(getPageCount());
        }
    }

    public List getPages()
    {
        try
        {
            lock.lock();
        }
        finally
        {
            lock.unlock();
        }
        return this.cachedPages;
    }

    public void setPages(List pageList)
    {
        this.cachedPages = pageList;
    }

    /**
     * Also resets index and count to 0 and the name to null, so loadPages later finds no stored
     * path to rebuild from.
     */
    public void clearCache()
    {
        File file = new File(this.cacheFilePath);
        if (file.exists())
        {
            file.delete();
        }
        SettingsStore store = ComponentProvider.getSettingsStore(appContext);
        store.setIndex(0);
        store.setName(null);
        store.setCount(0);
    }
}
