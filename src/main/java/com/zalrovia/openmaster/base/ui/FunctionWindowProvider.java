/*
 * Factory that turns a numeric window id into a new FunctionWindow: a category page, a browser,
 * search, settings, storage detail, feedback or the document reader. Each call to createWindow
 * builds a new instance, and an unknown id returns null, which callers must handle. Only the
 * document reader id uses the passed Bundle, together with a FileOperationHub and the preference
 * store. The adapter also reports the main activity class and sets the close transition when a
 * window closes.
 */
package com.zalrovia.openmaster.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MainActivity;
import com.zalrovia.openmaster.base.ui.filecategory.apk.ApkCategoryPage;
import com.zalrovia.openmaster.base.ui.filecategory.app.AppCategoryWindow;
import com.zalrovia.openmaster.base.ui.filecategory.archive.ArchiveWindow;
import com.zalrovia.openmaster.base.ui.filecategory.doc.DocCategoryPage;
import com.zalrovia.openmaster.base.ui.filecategory.favorite.FavCategoryPage;
import com.zalrovia.openmaster.base.ui.filecategory.largefile.LargeFileCategory;
import com.zalrovia.openmaster.base.ui.filecategory.music.MusicCategory;
import com.zalrovia.openmaster.base.ui.filecategory.picture.PictureCategoryPage;
import com.zalrovia.openmaster.base.ui.filecategory.secret.SecretCategoryPage;
import com.zalrovia.openmaster.base.ui.filecategory.video.VideoCategoryPage;
import com.zalrovia.openmaster.base.ui.feedback.FeedbackWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindowAdapter;
import com.zalrovia.openmaster.base.ui.list.sdcard.SDCardFileWindow;
import com.zalrovia.openmaster.base.ui.search.SearchContainer;
import com.zalrovia.openmaster.base.ui.settings.SettingsMenuPage;
import com.zalrovia.openmaster.base.ui.storagedetail.StorageDetailWindow;
import com.zalrovia.openmaster.base.ui.webview.FileWebViewWindow;
import com.zalrovia.openmaster.settings.SelectionListener;
import com.tencent.mtt.base.utils.FileOperationHub;
import com.tencent.mtt.external.reader.DocReaderWindow;

public class FunctionWindowProvider implements FunctionWindowAdapter {

    @Override
    public FunctionWindow createWindow(Context context, int windowId, Bundle bundle) {
        FunctionWindow window = null;
        switch (windowId) {
            case 4012:
                window = new PictureCategoryPage(context);
                break;
            case 4018:
                window = new VideoCategoryPage(context);
                break;
            case 4016:
                window = new AppCategoryWindow(context);
                break;
            case 4011:
                window = new DocCategoryPage(context);
                break;
            case 4014:
                window = new MusicCategory(context);
                break;
            case 4020:
                window = new FavCategoryPage(context);
                break;
            case 4017:
                window = new SDCardFileWindow(context, 1);
                break;
            case 4010:
                window = new ApkCategoryPage(context);
                break;
            case 4303:
                window = new FileWebViewWindow(context);
                break;
            case 4022:
                window = new SearchContainer(context);
                break;
            case 4021:
                window = new StorageDetailWindow(context);
                break;
            case 4019:
                window = new SettingsMenuPage(context);
                break;
            case 4304:
                window = new LargeFileCategory(context);
                break;
            case 4015:
                window = new ArchiveWindow(context);
                break;
            case 4013:
                // doc read
                SelectionListener selectionListener = ComponentProvider.getPreferenceStore(context);
                window = new DocReaderWindow(context,
                        bundle,
                        new FileOperationHub(context),
                        selectionListener);
                break;
            case 4300:
                window = new SecretCategoryPage(context);
                break;
            case 4302:
                window = new FeedbackWindow(context);
                break;
            default:
                break;
        }

        return window;
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void onWindowClosed(Context context, FunctionWindow window) {
        ((Activity) context).overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_scale_out);
    }
}
