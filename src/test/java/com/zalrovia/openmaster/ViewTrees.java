package com.zalrovia.openmaster;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Test helper: walks a view tree. */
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
}
