package com.zalrovia.openmaster.base.ui.filecategory.picture;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.base.ui.list.PictureAlbumListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Pictures window (4012) lists the folders holding pictures and, on its wall, the pictures. */
@RunWith(RobolectricTestRunner.class)
public class PictureCategoryPageTest {

	@Test
	public void listsTheAlbumsAndPicturesFromTheIndexOnly() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File root = MountedStorage.root();
		write(new File(root, "Pictures/b.png"));
		write(new File(root, "DCIM/Camera/a.jpg"));
		write(new File(root, "Music/c.mp3"));
		// the scan the app starts at launch (ScanStartupTask)
		ComponentProvider.getFileCategoryProvider(RuntimeEnvironment.getApplication()).reload();

		Bundle extras = new Bundle();
		extras.putInt("windowId", 4012);
		extras.putParcelable("normalPageParams", FilePageParams.pageForType((byte) 2));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunctionActivity.class).putExtras(extras);
		FunctionActivity window = Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();

		List<String> albums = new ArrayList<String>();
		List<PictureGifItemView> wall = new ArrayList<PictureGifItemView>();
		long end = System.currentTimeMillis() + 20000;
		for (int i = 1; albums.size() < 2 || wall.size() < 2; i++) {
			assertTrue("not all listed", System.currentTimeMillis() < end);
			Thread.sleep(50);
			if (i % 20 == 0) {
				// a reload asked while the mount event's scan still runs is dropped: ask again
				ComponentProvider.getFileCategoryProvider(app).reload();
			}
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			albums = albumTitles(window.getWindow().getDecorView());
			wall.clear();
			collect(window.getWindow().getDecorView(), PictureGifItemView.class, wall);
		}
		// Camera is pinned first; the music folder is not an album
		assertEquals("[Camera, Pictures]", albums.toString());
		assertEquals(2, wall.size());
	}

	private static List<String> albumTitles(View root) {
		List<PictureAlbumListView> rows = new ArrayList<PictureAlbumListView>();
		collect(root, PictureAlbumListView.class, rows);
		List<String> titles = new ArrayList<String>();
		for (PictureAlbumListView row : rows) {
			List<TextView> texts = new ArrayList<TextView>();
			collect(row, TextView.class, texts);
			titles.add(texts.get(0).getText().toString());
		}
		return titles;
	}

	private static void write(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(new byte[] { 1, 2, 3 });
		}
	}
}
