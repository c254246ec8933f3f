/*
 * Checks how QBGridView lays out a GridHeaderAdapter in two columns: each group of equal header
 * ids starts a new row under a full-width header, and short rows are padded out. The test also
 * checks that an item click, given in the grid's own child positions, reaches the listener as the
 * adapter item. Layout is forced with explicit measure and layout calls so children exist without
 * a frame pass.
 */
package com.tencent.mtt.uifw2.base.ui.gridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QBGridViewTest {

	/** Items 0-2 are in group 10 and items 3-4 in group 20. */
	static class DatedAdapter extends BaseAdapter implements GridHeaderAdapter {
		final Activity activity;

		DatedAdapter(Activity activity) {
			this.activity = activity;
		}

		public int getCount() {
			return 5;
		}

		public Object getItem(int position) {
			return "item" + position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView v = new TextView(activity);
			v.setText("item" + position);
			// Items are 100 px tall and headers are 40 px tall, which gives the top offset
			// asserted later.
			v.setLayoutParams(new AbsListView.LayoutParams(-1, 100));
			return v;
		}

		public long getHeaderId(int position) {
			// The header id changes between positions 2 and 3, which splits the five items into
			// two groups.
			return position < 3 ? 10 : 20;
		}

		public View getHeaderView(int position, View convertView, ViewGroup parent) {
			TextView v = new TextView(activity);
			v.setText("group of " + position);
			v.setLayoutParams(new ViewGroup.LayoutParams(-1, 40));
			return v;
		}
	}

	@Test
	public void eachGroupStartsARowUnderItsHeaderAndClicksKeepAdapterPositions() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		QBGridView grid = new QBGridView(activity);
		grid.setNumColumns(2);
		DatedAdapter adapter = new DatedAdapter(activity);
		grid.setAdapter(adapter);
		final List<Object> clicked = new ArrayList<>();
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				clicked.add(parent.getItemAtPosition(position));
			}
		});
		activity.setContentView(grid, new ViewGroup.LayoutParams(400, 2000));
		grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		// Explicit measure and layout at 400 by 2000 create and place the children synchronously.
		grid.layout(0, 0, 400, 2000);

		// Rows: [header 10, -] [0, 1] [2, -] [header 20, -] [3, 4]
		assertEquals(10, grid.getChildCount());
		assertEquals("group of 0", ((TextView) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getText().toString());
		// The header spans the full 400 px width rather than one 200 px column.
		assertEquals(400, ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getWidth());
		assertEquals("group of 3", ((TextView) ((ViewGroup) grid.getChildAt(6)).getChildAt(0)).getText().toString());
		// The second header sits under the first header (40) and two item rows (100 each), so its
		// top is 240.
		assertEquals(40 + 100 + 100, grid.getChildAt(6).getTop());
		assertSame(adapter, grid.getAdapter());

		// Child 8 is item 3. Its grid position maps back to adapter item3, while the click on the
		// header at position 0 records nothing.
		grid.performItemClick(grid.getChildAt(8), 8, 8);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals("[item3]", clicked.toString());
	}
}
