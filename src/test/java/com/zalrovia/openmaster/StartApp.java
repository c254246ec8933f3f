package com.zalrovia.openmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zalrovia.openmaster.base.api.ServiceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import server.StandInServer;

/**
 * The start command, not a test (its name is outside surefire's default includes, so `mvn test`
 * leaves it out). It runs the app in Robolectric the way a device would: the Application and the
 * launcher activity the manifest names, with the stand-in server (stubs/server) on 127.0.0.1 and
 * ServiceConfig pointed at it; activities the app starts are started in turn. After the wait it
 * prints the texts on the screen (activity, dialogs, popups) and saves a picture of it.
 *
 *   mvn -q test -Dtest=StartApp [-Dstart.files=DIR] [-Dstart.wait=SECONDS] [-Dstart.out=PNG]
 *       [-Dstart.action=ACTION] [-Dstart.data=URI] [-Dstart.type=MIME] [-Dstart.component=CLASS]
 *       [-Dstart.extra.KEY=VALUE ...]
 *
 * start.files: a folder copied onto the emulated external storage first. start.action / data /
 * type / component / extra.*: start that exported activity with this intent instead, as another
 * app would (resolved through the manifest's intent filters, or by class name with component);
 * "{storage}" in start.data and the extras stands for the emulated external storage's path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer(new File("stubs/server"), new File("target/stand-in-server"));
		server.start(0);
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
		System.out.println("stand-in server: " + server.getBaseUrl());
		try {
			Application app = RuntimeEnvironment.getApplication();
			// The emulated external storage is mounted, with this machine's disk sizes.
			File storage = Environment.getExternalStorageDirectory();
			storage.mkdirs();
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
					(int) (storage.getFreeSpace() / ShadowStatFs.BLOCK_SIZE), (int) (storage.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
			String files = System.getProperty("start.files");
			if (files != null) {
				copyTree(new File(files).toPath(), storage.toPath());
			}
			List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
			Set<ActivityController<? extends Activity>> paused = new HashSet<ActivityController<? extends Activity>>();
			Intent intent = startIntent();
			ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
			if (target == null) {
				throw new IllegalArgumentException("no activity of the manifest takes " + intent);
			}
			if (!Intent.ACTION_MAIN.equals(intent.getAction()) && !target.activityInfo.exported) {
				throw new IllegalArgumentException(target.activityInfo.name + " is not exported");
			}
			launch(app, stack, paused, intent, target);

			long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.wait", "4")) * 1000);
			while (System.currentTimeMillis() < end) {
				// The main looper's clock moves with the real one.
				shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
				Intent next;
				while ((next = shadowOf(app).getNextStartedActivity()) != null) {
					ResolveInfo ri = app.getPackageManager().resolveActivity(next, 0);
					if (ri != null && app.getPackageName().equals(ri.activityInfo.packageName)) {
						launch(app, stack, paused, next, ri);
					} else {
						System.out.println("started outside the app: " + next);
					}
				}
				// A finished activity leaves the screen the way it would on a device; the one
				// under it comes back.
				for (int i = stack.size() - 1; i >= 0; i--) {
					if (stack.get(i).get().isFinishing()) {
						ActivityController<? extends Activity> gone = stack.remove(i);
						if (!paused.remove(gone)) {
							gone.pause();
						}
						gone.stop().destroy();
						if (i == stack.size() && i > 0 && paused.remove(stack.get(i - 1))) {
							stack.get(i - 1).resume();
						}
					}
				}
				Thread.sleep(50);
			}
			if (stack.isEmpty()) {
				System.out.println("no activity left on the screen");
				return;
			}
			showScreen(stack.get(stack.size() - 1).get(), new File(System.getProperty("start.out", "target/screen.png")));
		} finally {
			server.stop();
		}
	}

	/** The launcher intent, or the one the start.* options give. */
	private static Intent startIntent() {
		String action = System.getProperty("start.action");
		String component = System.getProperty("start.component");
		if (action == null && component == null) {
			return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		}
		Intent intent = new Intent(action);
		String data = System.getProperty("start.data");
		String type = System.getProperty("start.type");
		if (data != null || type != null) {
			intent.setDataAndType(data == null ? null
					: Uri.parse(data.replace("{storage}", Environment.getExternalStorageDirectory().getPath())), type);
		}
		if (action != null && !Intent.ACTION_MAIN.equals(action)) {
			intent.addCategory(Intent.CATEGORY_DEFAULT);
		}
		if (component != null) {
			intent.setClassName(RuntimeEnvironment.getApplication().getPackageName(), component);
		}
		for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
			String key = (String) e.getKey();
			if (key.startsWith("start.extra.")) {
				intent.putExtra(key.substring("start.extra.".length()),
						((String) e.getValue()).replace("{storage}", Environment.getExternalStorageDirectory().getPath()));
			}
		}
		return intent;
	}

	@SuppressWarnings("unchecked")
	private static void launch(Context app, List<ActivityController<? extends Activity>> stack,
			Set<ActivityController<? extends Activity>> paused, Intent intent, ResolveInfo target) throws ClassNotFoundException {
		System.out.println("start " + target.activityInfo.name + " with " + intent
				+ (intent.getExtras() == null ? "" : " extras " + intent.getExtras()));
		intent.setClassName(app.getPackageName(), target.activityInfo.name);
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.activityInfo.name);
		if (!stack.isEmpty() && paused.add(stack.get(stack.size() - 1))) {
			stack.get(stack.size() - 1).pause();
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		stack.add(controller);
		// Robolectric has no status bar: a window laid out under a translucent one gets its inset,
		// as the device's window manager gives it.
		Window window = controller.get().getWindow();
		if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
			int id = app.getResources().getIdentifier("status_bar_height", "dimen", "android");
			window.getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
					.setSystemWindowInsets(Insets.of(0, app.getResources().getDimensionPixelSize(id), 0, 0)).build());
		}
	}

	/**
	 * Prints the texts of the activity's windows (its own, then its dialogs and popups, bottom to
	 * top) and draws them into one picture.
	 */
	private static void showScreen(Activity top, File png) throws Exception {
		View decor = top.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		System.out.println("== " + top.getClass().getSimpleName());
		decor.draw(canvas);
		printTexts(decor);
		WindowManagerGlobal global = WindowManagerGlobal.getInstance();
		// The activity's windows: its own, its dialogs (same token) and popups (sub-windows).
		for (ViewRootImpl window : global.getRootViews(((WindowManager.LayoutParams) decor.getLayoutParams()).token)) {
			View root = window.getView();
			if (root == decor || !root.isShown()) {
				continue;
			}
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
			boolean popup = lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
					&& lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
			System.out.println(popup ? "== popup" : "== dialog");
			if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
				canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
			}
			// Placed by its gravity and offset, as the window manager places it.
			Rect at = new Rect();
			Gravity.apply(Gravity.getAbsoluteGravity(lp.gravity, View.LAYOUT_DIRECTION_LTR), root.getWidth(),
					root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
			canvas.save();
			canvas.translate(at.left, at.top);
			root.draw(canvas);
			canvas.restore();
			printTexts(root);
		}
		png.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
	}

	private static void printTexts(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString().trim();
			if (!text.isEmpty()) {
				System.out.println("  " + text.replace("\n", "\n  "));
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}

	private static void copyTree(Path from, Path to) throws Exception {
		try (Stream<Path> paths = Files.walk(from)) {
			for (Path p : (Iterable<Path>) paths::iterator) {
				Path dest = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(dest);
				} else {
					Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
				}
			}
		}
		System.out.println("copied " + from + " to " + to);
	}
}
