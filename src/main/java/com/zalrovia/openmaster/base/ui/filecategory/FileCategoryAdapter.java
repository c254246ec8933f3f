/*
 * Supplies the nine cells of the file category grid from fixed icon and title lists, parallel
 * category type and stat id arrays, and per-type counts. loadData fills the arrays and schedules
 * CategoryRefreshTask. Its digest comes back through CategoryHandler on the main looper into
 * updateCounts. getView then shows those counts, the new-file badge and the secret cell's hidden
 * mode, and a click opens the page for the cell's type.
 */
package com.zalrovia.openmaster.base.ui.filecategory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.StartupScheduler;
import com.zalrovia.openmaster.base.ui.CategoryBitmapCache;
import com.zalrovia.openmaster.base.ui.FilePageLauncher;
import com.zalrovia.openmaster.base.ui.interfaces.FileAdapterHost;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;
import com.zalrovia.openmaster.data.PublicSettings;
import com.zalrovia.openmaster.module.stats.EventReporter;
import com.tencent.mtt.base.utils.FeatureFlags;

import java.util.ArrayList;

public class FileCategoryAdapter extends BaseAdapter implements View.OnClickListener,
		FileAdapterHost {
	Context context;
	/**
	 * Bound to the main looper, so updateCounts runs on the UI thread whatever thread ran the
	 * refresh task.
	 */
	CategoryHandler handler;
	private ArrayList icons;
	private ArrayList titles;
	private Resources resources;

	/**
	 * Count per category type; a type missing here means its count has not arrived yet.
	 */
	private SparseIntArray counts;

	/**
	 * Stays null until loadData runs. getView, onClick and updateCounts all index these arrays,
	 * so loadData must be called before the grid binds or counts arrive.
	 */
	protected byte[] categoryTypes;
	/**
	 * Parallel to categoryTypes; passed to the page launcher and the click report for the same
	 * position.
	 */
	protected int[] categoryStatIds;

	/**
	 * The cell last bound at position 1, which holds the music icon.
	 */
	protected CategoryItemView musicView;

	public FileCategoryAdapter(Context context) {
		this.context = context;
		this.resources = this.context.getResources();
		handler = new CategoryHandler(Looper.getMainLooper(), this);
		icons = new ArrayList();
		titles = new ArrayList();
		counts = new SparseIntArray();
		loadResources();
	}

	// load icon and text of category items
	private void loadResources() {
		// The order here defines positions; icons, titles, categoryTypes and categoryStatIds must
		// stay index-aligned.
		icons.clear();
		icons.add(resources
				.getDrawable(R.drawable.filesystem_grid_icon_photo));
		icons.add(resources
				.getDrawable(R.drawable.filesystem_grid_icon_music));
		icons.add(resources
				.getDrawable(R.drawable.filesystem_grid_icon_movie));
		icons.add(resources.getDrawable(R.drawable.filesystem_grid_icon_text));
		icons.add(resources.getDrawable(R.drawable.filesystem_grid_icon_apk));
		icons.add(resources.getDrawable(R.drawable.filesystem_grid_icon_zip));
		icons.add(resources
				.getDrawable(R.drawable.filesystem_grid_icon_favorite));
		icons.add(resources.getDrawable(R.drawable.filesystem_grid_icon_app));
		icons.add(resources
				.getDrawable(R.drawable.filesystem_grid_icon_secret));

		titles.clear();
		titles.add(resources.getString(R.string.file_subview_title_picture));
		titles.add(resources.getString(R.string.file_subview_title_music));
		titles.add(resources.getString(R.string.file_subview_title_video));
		titles.add(resources.getString(R.string.file_subview_title_document));
		titles.add(resources.getString(R.string.file_subview_title_apk));
		titles.add(resources.getString(R.string.file_subview_title_zip));
		titles.add(resources.getString(R.string.file_subview_title_favorite));
		titles.add(resources.getString(R.string.file_subview_title_app));
		titles.add(resources.getString(R.string.file_subview_title_secret));
	}

	public CategoryItemView getMusicView() {
		return musicView;
	}

	@Override
	public void reload(byte mode) {
		notifyDataSetChanged();
	}

	/**
	 * Rebuilds counts for every known type, looking each up in the digest under its mapped source
	 * type and using 0 when absent. It does not notify the grid itself; cells change on their next
	 * bind, for example after reload.
	 */
	public void updateCounts(SparseIntArray digest) {
		counts.clear();
		for (byte categoryType : categoryTypes) {
			counts.put(categoryType, digest.get(
					FilePageParam.mapSourceType(categoryType), 0));
		}
	}

	@Override
	public void removeSelected(boolean isAll) {

	}

	/**
	 * Creates the type and stat arrays and schedules a count refresh on every call. It always
	 * returns true.
	 */
	@Override
	public boolean loadData() {
		// category types and statistic ids, in the same order as the icons
		categoryTypes = new byte[] { 2, 4, 3, 5, 1, 6, 9, 8, 11 };
		categoryStatIds = new int[] { 4012, 4014, 4018, 4011, 4010, 4015,
				4020, 4016, 4300 };
		// Counts are not fetched inline; they arrive later through the handler.
		StartupScheduler starter = new StartupScheduler(context);
		starter.submit(new CategoryRefreshTask(this));
		return true;
	}

	@Override
	public void release() {

	}

	@Override
	public void refreshViews() {

	}

	@Override
	public Context getHostContext() {
		return this.context;
	}

	@Override
	public int getCount() {

		// Nine, the icon list's size; categoryTypes must have at least this many entries.
		return icons.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {
			// The title passed here is set again below, because a recycled view may hold another
			// position's title.
			view = new CategoryItemView(context, (String) titles.get(position));
		} else
			view = convertView;
		((CategoryItemView) view)
				.setIconDrawable((Drawable) icons.get(position));
		((CategoryItemView) view).setMainText((String) titles.get(position));
		// -1 marks a type with no count yet; the text then keeps its current value, which is "0"
		// for a new cell.
		int count = counts.get(categoryTypes[position], -1);
		if (count >= 0)
			((CategoryItemView) view).setDescribeText(Integer.toString(count));
		// onClick reads this position tag back to find the category.
		view.setTag(position);
		view.setOnClickListener(this);
		// Types 9, 8 and 11 (favorite, app and secret icons by order) never show the badge. Other
		// types get a type-specific badge bitmap, shown when the provider has a flag for that
		// type.
		if (categoryTypes[position] == 9
				|| categoryTypes[position] == 8
				|| categoryTypes[position] == 11) {
			((CategoryItemView) view).setNewIndicatorVisible(false);
		} else {
			((CategoryItemView) view)
					.setNewFileIndicatorIcon(CategoryBitmapCache
							.createIndicatorBitmap(categoryTypes[position]));
			((CategoryItemView) view)
					.setNewIndicatorVisible(ComponentProvider.getFileCategoryProvider(context).hasFlag(
							categoryTypes[position]));
		}
		// With the hide setting on, the secret cell's icon and texts go invisible and only the
		// multi-tap run opens it; otherwise it acts like other cells. Its count line is always
		// hidden.
		if (categoryTypes[position] == 11) {
			if (((PublicSettings) ComponentProvider
					.getSettingsStore(context)).isHideSecretBox()) {
				((CategoryItemView) view).setAllSubViewVisibility(View.INVISIBLE);
				((CategoryItemView) view).setEnableDetectMultiClick(true);
			} else {
				((CategoryItemView) view).setAllSubViewVisibility(View.VISIBLE);
				((CategoryItemView) view).setEnableDetectMultiClick(false);
			}
			((CategoryItemView) view)
					.setDescribeTextVisibility(View.GONE);
		} else {
			((CategoryItemView) view).setAllSubViewVisibility(View.VISIBLE);
			((CategoryItemView) view).setEnableDetectMultiClick(false);
		}
		if (position == 1)
			musicView = (CategoryItemView) view;
		// The test-mode flag is cleared once the last cell has been bound.
		if (position == (icons.size() - 1) && FeatureFlags.testMode) {
			FeatureFlags.testMode = false;
		}
		return view;
	}

	@Override
	public void onClick(View view) {

		int pos = (Integer) view.getTag();
		FilePageLauncher.openFunctionPage(context,
				FilePageParams.pageForType(categoryTypes[pos]),
				categoryStatIds[pos]);
		EventReporter.reportClick(context, "CategoryClicks", Integer.valueOf(categoryStatIds[pos]));
		// A normal click reports encrypt box entry with 0; the multi-tap path in
		// ItemGestureListener reports 1.
		if (categoryTypes[pos] == 11) {
			EventReporter.reportEncryptBoxEntry(context, (byte) 0);
		}
	}

}
