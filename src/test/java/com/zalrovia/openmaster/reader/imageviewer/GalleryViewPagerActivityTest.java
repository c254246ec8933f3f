/*
 * Drives the image viewer the way a folder list opens it: FileOpener opens the third entry of a
 * listing that mixes three pictures with a text file, and the viewer activity is built from the
 * intent it started. The checks read the pager's page count, its current item, the visible counter
 * text and the intrinsic size of the shown picture. Each picture is written with its own width and
 * height, so the size tells which one a page shows. Deleting the shown picture through its confirm
 * dialog must remove the file, lower the count and show the picture before it.
 */
package com.zalrovia.openmaster.reader.imageviewer;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static com.zalrovia.openmaster.ViewTrees.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.filemanager.guru.R;
import com.tencent.mtt.browser.file.FSFileInfo;
import com.tencent.mtt.browser.file.FileManager;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.module.reader.FileOpener;
import com.zalrovia.openmaster.reader.imageviewer.core.TouchImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryViewPagerActivityTest {

	@Test
	public void pagesThroughTheFolderPicturesFromTheOneTappedAndDeletesTheShownOne() throws Exception {
		File folder = Files.createTempDirectory("pics").toFile();
		picture(new File(folder, "a.png"), 40, 30);
		new FileOutputStream(new File(folder, "notes.txt")).close();
		picture(new File(folder, "b.png"), 60, 20);
		picture(new File(folder, "c.jpg"), 10, 50);
		ArrayList<FSFileInfo> listing = new ArrayList<FSFileInfo>();
		for (String name : new String[] { "a.png", "notes.txt", "b.png", "c.jpg" }) {
			listing.add(FileManager.getFileInfo(new File(folder, name)));
		}

		// a tap on b.png in the folder's list
		Activity list = Robolectric.buildActivity(Activity.class).setup().get();
		// Index 2 of the four entries is b.png; once the text file is dropped it is position 1 of
		// 3, which the pager must show first.
		new FileOpener(list).openFileAt(listing, 2, FilePageParams.folderPage("pics", folder.getPath(), true));
		// FileOpener starts the viewer from the list activity; the intent is taken from that
		// activity's shadow.
		Intent started = shadowOf(list).getNextStartedActivity();
		GalleryViewPagerActivity viewer = Robolectric.buildActivity(GalleryViewPagerActivity.class, started).setup().get();
		idle();

		// the text file is left out: b.png is picture 2 of 3, and it is shown
		assertEquals(3, viewer.mViewPager.getAdapter().getCount());
		assertEquals(1, viewer.mViewPager.getCurrentItem());
		assertTrue(shownTexts(viewer.mViewPager).contains("2/3"));
		assertSize(60, 20, currentImage(viewer));

		// Jumping to position 2 without smooth scrolling shows c.jpg, the last picture, which is
		// deleted next.
		viewer.mViewPager.setCurrentItem(2, false);
		idle();
		assertSize(10, 50, currentImage(viewer));

		// Delete, confirmed: the picture leaves the disk and the count, and the one before it shows
		currentPage(viewer).findViewById(2004).performClick();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), viewer.getString(R.string.file_delete)).performClick();
		idle();
		assertFalse(new File(folder, "c.jpg").exists());
		assertEquals(2, viewer.mViewPager.getAdapter().getCount());
		assertTrue(shownTexts(viewer.mViewPager).contains("2/2"));
		// With the last of three pictures gone, the pager falls back to b.png at 60x20, now
		// counted as 2/2.
		assertSize(60, 20, currentImage(viewer));
	}

	private static void picture(File file, int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		ImageIO.write(image, file.getName().endsWith(".png") ? "png" : "jpg", file);
	}

	/** Runs the main looper until the pictures decoded off the UI thread are shown. */
	private static void idle() throws Exception {
		// Twenty rounds of a 50 ms real sleep plus 50 ms of looper time give background decoding
		// about a second, and then run what it posted.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
	}

	/** The page the pager shows now: the one at its scroll position. */
	private static View currentPage(GalleryViewPagerActivity viewer) {
		ViewGroup pager = viewer.mViewPager;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			// The pager shows a page by scrolling, so the page whose left edge equals scrollX is
			// the one on screen.
			if (page.getLeft() == pager.getScrollX()) {
				return page;
			}
		}
		throw new AssertionError("no page at the pager's position");
	}

	private static Drawable currentImage(GalleryViewPagerActivity viewer) {
		List<TouchImageView> images = new ArrayList<TouchImageView>();
		collect(currentPage(viewer), TouchImageView.class, images);
		return images.get(0).getDrawable();
	}

	private static void assertSize(int width, int height, Drawable picture) {
		assertEquals(width + "x" + height, picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight());
	}

	private static List<String> shownTexts(View root) {
		List<TextView> all = new ArrayList<TextView>();
		collect(root, TextView.class, all);
		List<String> shown = new ArrayList<String>();
		for (TextView t : all) {
			// isShown also requires every ancestor to be visible, so counters on hidden pages are
			// left out.
			if (t.isShown()) {
				shown.add(t.getText().toString());
			}
		}
		return shown;
	}
}
