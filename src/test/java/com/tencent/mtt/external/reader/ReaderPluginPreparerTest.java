package com.tencent.mtt.external.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.tencent.common.plugin.QBZipPluginSession;
import com.tencent.common.resources.TESResources;
import com.tencent.mtt.base.utils.AppFileUtils;
import com.tencent.mtt.browser.plugin.zip.PluginManager;
import com.zalrovia.openmaster.base.api.ServiceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.Shadows;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderPluginPreparerTest {

	/**
	 * The pdf plugin package on the stand-in server is not signed with the trusted plugin
	 * certificate: it downloads, and then the install refuses it.
	 */
	@Test
	public void unsignedPluginPackageIsRefused() throws Exception {
		File data = Files.createTempDirectory("stand-in-data").toFile();
		new File(data, "files").mkdir();
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data, "files/com.openmaster.qb.plugin.pdf.zip")));
		zip.putNextEntry(new ZipEntry("PDFReader.jar"));
		zip.write(new byte[] { 1, 2, 3 });
		zip.close();
		StandInServer server = new StandInServer(data, Files.createTempDirectory("stand-in").toFile());
		server.start(0);
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
		// as at start-up: the network state is read through the resource context
		TESResources.getInstance().init(RuntimeEnvironment.getApplication());
		// room for the plugin in the app's plugins folder
		ShadowStatFs.registerStats(AppFileUtils.getDataDir(RuntimeEnvironment.getApplication()), 100000, 50000, 50000);
		try {
			final boolean[] downloaded = { false };
			PreparedResult result = new PreparedResult(false);
			new ReaderPluginPreparer(RuntimeEnvironment.getApplication(), "pdf", result) {
				public void onDownloadSuccessed(String fileName) {
					downloaded[0] = true;
				}
			}.prepare();
			int code = result.await();
			assertTrue(downloaded[0]);
			assertEquals(QBZipPluginSession.DOWNLOAD_SO_ERROR, code);
			assertFalse(PluginManager.getInstance().isPluginInstalled("com.openmaster.qb.plugin.pdf"));
		} finally {
			System.clearProperty(ServiceConfig.SERVICE_URL_PROPERTY);
			server.stop();
		}
	}

	/**
	 * The reader window was closed (its callback is aborted) when the plugin turns out to need a
	 * download: the download is declined and the preparation ends as stopped by the user.
	 */
	@Test
	public void abortedCallbackDeclinesTheDownload() throws Exception {
		TESResources.getInstance().init(RuntimeEnvironment.getApplication());
		PreparedResult result = new PreparedResult(true);
		new ReaderPluginPreparer(RuntimeEnvironment.getApplication(), "epub", result).prepare();
		assertEquals(QBZipPluginSession.DOWNLOAD_SO_ERROR_USER_STOP, result.await());
	}

	/** Records the code the preparation ends with; isAborted answers as given. */
	private static class PreparedResult implements PluginPrepareCallback {
		private final boolean aborted;
		private int code = -100;

		PreparedResult(boolean aborted) {
			this.aborted = aborted;
		}

		/** Runs the main looper until the preparation ends (at most 20 s) and returns its code. */
		int await() throws InterruptedException {
			long end = System.currentTimeMillis() + 20000;
			while (code == -100 && System.currentTimeMillis() < end) {
				Shadows.shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
			return code;
		}

		public boolean onCanceled(boolean canceled) {
			return true;
		}

		public void onStart() {
		}

		public void onComplete(int retcode) {
			code = retcode;
		}

		public void onTotalSize(int total) {
		}

		public void onReceived(int size) {
		}

		public void onProgress(int percentage) {
		}

		public boolean isAborted() {
			return aborted;
		}
	}
}
