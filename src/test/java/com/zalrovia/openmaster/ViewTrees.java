package com.zalrovia.openmaster;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: walks a view tree and acts on its views. */
public final class ViewTrees {
	private ViewTrees() {
	}

	/** Adds to out every view under view (itself included) of the given type, in layout order; does not look inside a match. */
	public static <T> void collect(View view, Class<T> type, List<T> out) {
		if (type.isInstance(view)) {
			out.add(type.cast(view));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, out);
			}
		}
	}

	/** The non-empty texts shown under view, in layout order. */
	public static List<String> texts(View view) {
		List<TextView> all = new ArrayList<TextView>();
		collect(view, TextView.class, all);
		List<String> shown = new ArrayList<String>();
		for (TextView t : all) {
			if (t.isShown() && t.getText().length() > 0) {
				shown.add(t.getText().toString());
			}
		}
		return shown;
	}

	/** The clickable view showing text under root: the text itself or the row/tab around it. */
	public static View find(View root, String text) {
		List<TextView> all = new ArrayList<TextView>();
		collect(root, TextView.class, all);
		for (TextView t : all) {
			if (text.contentEquals(t.getText())) {
				View v = t;
				while (!v.isClickable() && v.getParent() instanceof View) {
					v = (View) v.getParent();
				}
				return v;
			}
		}
		throw new AssertionError("no \"" + text + "\" on the screen");
	}

	/** A finger's tap on view, for views that take clicks from their touch events only. */
	public static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}
}
