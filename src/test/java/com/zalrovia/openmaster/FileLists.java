package com.zalrovia.openmaster;

import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tencent.mtt.browser.file.FSFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test helper: the file lists on the screen. */
public final class FileLists {
	private FileLists() {
	}

	/** The list shown under root, once it has rows (they load off the UI thread). */
	public static ListView shown(View root) throws Exception {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end;) {
			List<ListView> lists = new ArrayList<ListView>();
			collect(root, ListView.class, lists);
			for (ListView list : lists) {
				if (list.isShown() && list.getCount() > 0) {
					return list;
				}
			}
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
		}
		throw new AssertionError("no list on the screen");
	}

	/** The names of the list's rows. */
	public static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add(((FSFileInfo) list.getItemAtPosition(i)).fileName);
		}
		return names;
	}

	/** Long-presses the first name's row, then taps the others' rows. */
	public static void select(ListView list, String... names) {
		for (int i = 0; i < names.length; i++) {
			int row = names(list).indexOf(names[i]);
			if (i == 0) {
				list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
			} else {
				list.performItemClick(list.getChildAt(row), row, row);
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
	}
}
