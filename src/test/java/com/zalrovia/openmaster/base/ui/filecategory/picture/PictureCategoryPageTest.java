/*
 * Checks that the Pictures window opened as 2 shows the picture folders as albums and the pictures
 * on its wall. Two pictures and one song are written under the mounted storage, and the provider
 * is asked to reload. The test then polls until at least two album titles and two wall items
 * appear, and asserts the exact album list and a wall of two.
 */
package com.zalrovia.openmaster.base.ui.filecategory.picture;

import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.list.PictureAlbumListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Pictures window (4012) lists the folders holding pictures and, on its wall, the pictures. */
@RunWith(RobolectricTestRunner.class)
public class PictureCategoryPageTest {

	@Test
	public void listsTheAlbumsAndPicturesFromTheIndexOnly() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File root = MountedStorage.root();
		// Each file gets three bytes. The mp3 checks that a folder without pictures does not
		// become an album.
		write(new File(root, "Pictures/b.png"));
		write(new File(root, "DCIM/Camera/a.jpg"));
		write(new File(root, "Music/c.mp3"));
		// the scan the app starts at launch (ScanStartupTask)
		ComponentProvider.getFileCategoryProvider(RuntimeEnvironment.getApplication()).reload();

		FunctionActivity window = open(4012, (byte) 2);

		List<String> albums = new ArrayList<String>();
		List<PictureGifItemView> wall = new ArrayList<PictureGifItemView>();
		int[] tries = { 0 };
		waitFor(() -> {
			// The pre-increment reloads on tries 20, 40 and so on. Unlike the helper in
			// CategoryWindowsTest, it does not reload on the first try, because a reload was
			// already requested above.
			if (++tries[0] % 20 == 0) {
				// a reload asked while the mount event's scan still runs is dropped: ask again
				ComponentProvider.getFileCategoryProvider(app).reload();
			}
			// Both lists are cleared and filled again on each poll, so they hold only what the
			// latest screen shows.
			albums.clear();
			albums.addAll(albumTitles(window.getWindow().getDecorView()));
			wall.clear();
			collect(window.getWindow().getDecorView(), PictureGifItemView.class, wall);
			return albums.size() >= 2 && wall.size() >= 2;
		});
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
			// An album's title is taken to be the first TextView found in its row.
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
