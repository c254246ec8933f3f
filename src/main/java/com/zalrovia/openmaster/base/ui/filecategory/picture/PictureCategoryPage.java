/*
 * Hosts the picture category: initPages makes PictureMainPage the first page, and openFile pushes
 * one reused wall page for an album. When another app asked for a picture, returnPickedUri turns
 * the chosen path into a media-store content Uri where one exists, hands it back as the activity
 * result and finishes. It also applies a pending wallpaper when request 201 returns, and switches
 * the shared FileIconProvider flag off while the page is resumed.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalrovia.openmaster.base.ui.filecategory.FileCategoryPage;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.WallpaperUtils;
import com.tencent.mtt.base.utils.AppConfig;
import com.tencent.mtt.base.utils.fileicon.FileIconProvider;
import com.tencent.mtt.browser.file.FSFileInfo;

import java.net.URISyntaxException;

public class PictureCategoryPage
  extends FileCategoryPage
{
  /**
   * Created on the first openFile and reused for every later album.
   */
  private FilePicWallPage picWallPage;
  private PictureMainPage mainPage;
  
  public PictureCategoryPage(Context context)
  {
    super(context);
  }
  
  /**
   * Looks up the image row whose _data column equals the decoded path. Rows are walked to the end,
   * so with several matches the last _id wins; with none, id stays 0 and the path itself is
   * parsed. On an exception a non-empty path is parsed as well, while an empty path or a missing
   * activity falls to the last return. Example: a path matched by row 42 gives the external images
   * Uri ending in /42.
   */
  private Uri getMediaUri(String path)
  {
    try
    {
      if (!TextUtils.isEmpty(path) && this.activity != null)
      {
        path = Uri.decode(path);
        ContentResolver resolver = this.activity.getContentResolver();
        StringBuffer where = new StringBuffer();
        where.append("(").append("_data").append("=").append("?").append(")");
        Cursor query = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_id" }, where.toString(), new String[] { path }, null);
        int id = 0;
        if ((query != null) && (query.getCount() > 0))
        {
          query.moveToFirst();
          while (!query.isAfterLast())
          {
            id = query.getInt(query.getColumnIndex("_id"));
            query.moveToNext();
          }
        }
        if (query != null) {
          query.close();
        }
        if (id == 0) {
          return Uri.parse(path);
        }
        return Uri.parse("content://media/external/images/media/" + id);
      }
    }
    catch (Exception e)
    {
      if (!TextUtils.isEmpty(path)) {
        return Uri.parse(path);
      }
    }
    return Uri.parse("");
  }
  
  @Override
  public void initPages()
  {
    super.initPages();
    this.mainPage = ((PictureMainPage)createPage(PictureMainPage.class));
    setInitialPage(this.mainPage);
  }
  
  @Override
  public void dispatchActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.dispatchActivityResult(requestCode, resultCode, data);
    switch (requestCode)
    {
    case 201: 
      WallpaperUtils.setPendingWallpaper(this.activity);
      break;
    default:
      break;
    }
  }
  
  public void openFile(FSFileInfo info)
  {
    FilePageParam param;
    // Extras that already carry a page param are used as is, so the title and fileType set below
    // change that same object.
    if ((info.extras instanceof FilePageParam)) {
      param = (FilePageParam)info.extras;
    } else {
      param = FilePageParams.folderPage(info.fileName, info.filePath, true);
    }
    if (info.title != null) {
      param.title = info.title;
    }
    param.fileType = 2;
    if (this.picWallPage == null) {
      this.picWallPage = ((FilePicWallPage)createPage(FilePicWallPage.class));
    }
    this.picWallPage.setPageParam(param);
    pushPage(this.picWallPage);
  }
  
  protected void returnPickedUri(String path)
  {
    Uri mediaUri = getMediaUri(path);
    // -1 is Activity.RESULT_OK; it drops to 0 (RESULT_CANCELED) with a null intent when the Uri
    // string cannot be parsed.
    int result = -1;
    Intent i = null;
    try
    {
      i = Intent.parseUri(mediaUri.toString(), 0);
      // Marking the intent browsable and clearing its component and selector leaves the returned
      // intent naming no component to launch; setSelector exists only from API 15.
      i.addCategory("android.intent.category.BROWSABLE");
      i.setComponent(null);
      if (AppConfig.getSdkVersion() >= 15) {
        i.setSelector(null);
      }
    }
    catch (URISyntaxException e)
    {
      e.printStackTrace();
      result = 0;
    }
    this.activity.setResult(result, i);
    this.activity.finish();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Static flag shared with other screens: off while this page is resumed and back on in
    // onPause.
    FileIconProvider.enabled = false;
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    FileIconProvider.enabled = true;
  }
}
