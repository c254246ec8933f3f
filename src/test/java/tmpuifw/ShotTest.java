package tmpuifw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.common.resources.MttResources;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.uifw2.base.ui.dialog.LoadingDialog;
import com.tencent.mtt.uifw2.base.ui.viewpager.QBTabHost;
import com.tencent.mtt.uifw2.base.ui.widget.ImageTextLayout;
import com.tencent.mtt.uifw2.base.ui.widget.LoadingTextView;
import com.zalrovia.openmaster.base.ui.FileMainPageAdapter;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTest {
	@Test
	public void shot() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TESResources.getInstance().init(activity.getApplication());
		MttResources.setApplicationContext(activity.getApplication());
		ArrayList<View> pages = new ArrayList<View>();
		for (String title : new String[] {"Categories", "Storage"}) {
			TextView page = new TextView(activity);
			page.setText("page " + title);
			page.setTag(title);
			pages.add(page);
		}
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		QBTabHost host = new QBTabHost(activity);
		host.setAdapter(new FileMainPageAdapter(pages, activity, null));
		host.setTabEnabled(true);
		host.setTabAutoSize(true);
		host.getTab().setBackgroundColor(Color.DKGRAY);
		host.getTabScroller().setBackgroundColor(Color.YELLOW);
		host.setTabScrollerWidth(100);
		host.setTabScrollerHeight(8);
		View menu = new View(activity);
		menu.setBackgroundColor(Color.RED);
		menu.setLayoutParams(new LinearLayout.LayoutParams(80, 40));
		host.addPageView(menu, 1);
		root.addView(host, new LinearLayout.LayoutParams(-1, 300));
		LoadingTextView lt = new LoadingTextView(activity, ImageTextLayout.ImageLeftTextRight, false);
		lt.setLoadingDrawable(TESResources.getDrawable("loading_dialog_circle"));
		lt.setText("Scanning...");
		lt.setTextColor(Color.BLACK);
		lt.setTextSize(30);
		lt.setSpaceBetween(10);
		lt.startLoading();
		root.addView(lt);
		activity.setContentView(root);
		host.getTabContainer().getChildAt(1).performClick();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		View d = activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
		d.draw(new Canvas(b));
		b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("/tmp/uifw/shot.png"));
		LoadingDialog ld = new LoadingDialog(activity, "Compressing", true);
		ld.prepare();
		ld.setProgress(42);
		ld.show();
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		View dd = ld.getWindow().getDecorView();
		Bitmap b2 = Bitmap.createBitmap(dd.getWidth(), dd.getHeight(), Bitmap.Config.ARGB_8888);
		dd.draw(new Canvas(b2));
		b2.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("/tmp/uifw/shot2.png"));
	}
}
