/*
 * Mounts external storage, writes a.jpg under DCIM/Camera and an older b.png under Pictures, and
 * starts PicturePickerActivity with a GET_CONTENT image intent. The picker starts a
 * FunctionActivity for a result, and that window is built from the captured intent. Once the
 * window has listed both albums, a tap on the first wall picture must finish it. Its result is
 * then handed to the picker, which must finish with RESULT_OK and the path of a.jpg.
 */
package com.zalrovia.openmaster.thirdcall;

import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.tencent.mtt.base.utils.StoragePathManager;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.filecategory.picture.PictureGifItemView;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.list.PictureAlbumListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** Another app asks for a picture (GET_CONTENT image/*) on a fresh start: the app never passed its launcher. */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerActivityTest {

	@Test
	public void listsTheAlbumsAndReturnsThePickedPicture() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		File root = (File) StoragePathManager.getAllDirs(RuntimeEnvironment.getApplication()).get(0);
		File picture = new File(root, "DCIM/Camera/a.jpg");
		write(picture);
		write(new File(root, "Pictures/b.png"));
		// b.png is made 60000 ms (one minute) older than a.jpg, so a.jpg comes first on the wall,
		// which the tap below relies on.
		new File(root, "Pictures/b.png").setLastModified(picture.lastModified() - 60000);

		Intent get = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
		Activity picker = Robolectric.buildActivity(PicturePickerActivity.class, get).setup().get();
		ShadowActivity.IntentForResult pictures = shadowOf(picker).getNextStartedActivityForResult();
		FunctionActivity window = Robolectric.buildActivity(FunctionActivity.class, pictures.intent).setup().get();

		List<PictureAlbumListView> albums = new ArrayList<PictureAlbumListView>();
		List<PictureGifItemView> wall = new ArrayList<PictureGifItemView>();
		// The views are collected afresh each round because the window fills its lists while the
		// looper runs; two albums and two wall items mean both folders were loaded.
		waitFor(() -> {
			albums.clear();
			collect(window.getWindow().getDecorView(), PictureAlbumListView.class, albums);
			wall.clear();
			collect(window.getWindow().getDecorView(), PictureGifItemView.class, wall);
			return albums.size() >= 2 && wall.size() >= 2;
		});
		// the newest picture on the wall is tapped: the window returns it to the picker, which returns it to the app
		wall.get(0).findViewById(4036).performClick();
		assertTrue(window.isFinishing());
		// The window's result code and intent are passed to the picker by hand, together with the
		// request intent, so that the picker's result handling runs.
		shadowOf(picker).receiveResult(pictures.intent, shadowOf(window).getResultCode(), shadowOf(window).getResultIntent());

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(picture.getPath(), shadowOf(picker).getResultIntent().getData().getPath());
	}

	private static void write(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] { 1, 2, 3 });
		}
	}
}
