/*
 * Starts FunctionActivity from an intent carrying window id 4021 and the parcelled save-situation
 * page parameters, then checks the window built from it. The resource singletons and the static
 * window adapter are set up first, so they are in place before setup() runs the activity's
 * lifecycle. The checks compare the window's title with the one in those parameters and count the
 * widget types in its content view.
 */
package com.zalrovia.openmaster.base.ui.storagedetail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.zalrovia.openmaster.base.ui.FunctionWindowProvider;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParam;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageDetailWindowTest {

	/**
	 * Counts the views under view, the view itself included, that are instances of type,
	 * descending depth first through ViewGroup children; a group with two matching leaves and a
	 * non-matching root gives 2.
	 */
	private static int count(View view, Class type) {
		int n = type.isInstance(view) ? 1 : 0;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				n += count(((ViewGroup) view).getChildAt(i), type);
			}
		}
		return n;
	}

	@Test
	public void window4021ShowsTheUsageRingAndOneLegendRowPerSection() {
		Application app = RuntimeEnvironment.getApplication();
		TESResources.getInstance().init(app);
		MttResources.setApplicationContext(app);
		FunctionActivity.setFuncWindowAdapter(new FunctionWindowProvider());
		FilePageParam param = FilePageParams.saveSituationPage();
		Intent intent = new Intent(app, FunctionActivity.class)
				.putExtra("windowId", 4021)
				.putExtra("normalPageParams", (android.os.Parcelable) param);
		FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();

		// The view registered under contentId is the window's content, and its direct parent is
		// cast to FunctionWindow to read the title param checked next.
		FunctionWindow window = (FunctionWindow) activity.findViewById(FunctionWindow.contentId).getParent();
		assertEquals(param.title, window.getCurrentTitleParam().title);
		View content = activity.findViewById(FunctionWindow.contentId);
		assertEquals(1, count(content, StorageCircleView.class));
		// Six categories plus the space no category covers.
		assertEquals(7, count(content, StorageItemView.class));
	}
}
