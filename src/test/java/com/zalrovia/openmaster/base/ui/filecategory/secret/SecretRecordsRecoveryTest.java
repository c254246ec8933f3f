/*
 * Checks that the secret space rebuilds its records from recovery files when its records database
 * is gone. The test writes a moved file and its recovery file under the hidden folder, starts
 * MainActivity and sets a mail address. It opens the secret cell and enters the PIN twice. It then
 * expects the space to list the file under the name from the recorded path.
 */
package com.zalrovia.openmaster.base.ui.filecategory.secret;

import static com.zalrovia.openmaster.FileLists.names;
import static com.zalrovia.openmaster.FileLists.shown;
import static com.zalrovia.openmaster.ViewTrees.find;
import static com.zalrovia.openmaster.ViewTrees.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.MainActivity;
import com.zalrovia.openmaster.MountedStorage;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.data.PublicSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The secret space's records database is gone (its own JVM: the app opens that database once per process). */
@RunWith(RobolectricTestRunner.class)
public class SecretRecordsRecoveryTest {

	@Test
	public void openingTheSpaceRebuildsTheRecordsFromTheRecoveryFiles() throws Exception {
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:9");
		File root = MountedStorage.root();
		// what an earlier install left: a moved file and, beside it, its recovery file with its old path
		File files = new File(root, ".ttcryptofile/files");
		// The tfmrecovery folder sits inside the files folder, next to the moved file.
		new File(files, "tfmrecovery").mkdirs();
		Files.write(new File(files, "5f1d").toPath(), new byte[] { 1 });
		// The recovery file takes the moved file's name plus a suffix. It holds the old absolute
		// path under root, encoded as URL-safe Base64 from UTF-8 bytes.
		Files.write(new File(files, "tfmrecovery/5f1d_tfmrecovery").toPath(), Base64.encode(
				new File(root, "Docs/old.txt").getPath().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE));
		// The activity is set up only after both files exist, so the space finds them when it is
		// opened.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		((PublicSettings) ComponentProvider.getSettingsStore(activity)).setSecretBoxMailAddr("owner@example.com");

		tap(find(activity.getWindow().getDecorView(), activity.getString(R.string.file_subview_title_secret)));
		FunctionActivity space = Robolectric
				.buildActivity(FunctionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// The PIN is typed twice, as the first-time setup asks for it and then for its
		// confirmation.
		SecretSpaceTest.typePin();
		SecretSpaceTest.typePin();
		// The row shows old.txt, the last part of the recorded path, and not the stored file's own
		// name.
		assertEquals(Arrays.asList("old.txt"), names(shown(space.getWindow().getDecorView())));
	}
}
