/*
 * Runs TESDownloadManager end to end against a StandInServer that serves the files under the data
 * folder. The first download is 300 KiB of random bytes into a chosen folder, and the second is a
 * path the server does not have. Completion and failure callbacks both feed one blocking queue, so
 * each poll waits up to 20 seconds for the next task to end.
 */
package com.tencent.common.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.common.task.Task;
import com.tencent.common.task.TaskObserver;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TESDownloadManagerTest {

	@Test
	public void downloadsFileIntoFolderAndReportsMissingOne() throws Exception {
		File data = Files.createTempDirectory("stand-in-data").toFile();
		new File(data, "files").mkdir();
		byte[] content = new byte[300 * 1024];
		// A fixed seed makes the content repeatable, and the downloaded file is compared with it
		// byte for byte.
		new Random(1).nextBytes(content);
		Files.write(new File(data, "files/plugin.zip").toPath(), content);
		StandInServer server = new StandInServer(data, Files.createTempDirectory("stand-in").toFile());
		server.start(0);
		try {
			final LinkedBlockingQueue<DownloadTask> finished = new LinkedBlockingQueue<DownloadTask>();
			IDownloadManager manager = TESDownloadManager.getInstance(RuntimeEnvironment.getApplication());
			manager.addTaskObserver(new TaskObserver() {
				public void onTaskCreated(Task task) {}
				public void onTaskStarted(Task task) {}
				public void onTaskProgress(Task task) {}
				public void onTaskExtEvent(Task task) {}
				public void onTaskCompleted(Task task) {
					finished.add((DownloadTask) task);
				}
				public void onTaskFailed(Task task) {
					finished.add((DownloadTask) task);
				}
			});
			File folder = Files.createTempDirectory("plugins").toFile();
			DownloadInfo info = new DownloadInfo();
			info.url = server.getBaseUrl() + "/files/plugin.zip";
			info.fileFolderPath = folder.getPath();
			info.annotation = "pdf";
			int id = manager.startDownload(info);

			// poll returns null on timeout, so a download that never ends fails here with a
			// NullPointerException at getTaskId instead of hanging.
			DownloadTask done = finished.poll(20, TimeUnit.SECONDS);
			assertEquals(id, done.getTaskId());
			assertEquals(3, done.mStatus);
			assertEquals(100, done.getProgress());
			assertArrayEquals(content, Files.readAllBytes(new File(folder, done.getFileName()).toPath()));
			// After completion the manager still maps the URL back to the same task id.
			assertEquals(id, manager.getTaskID(info.url));

			DownloadInfo missing = new DownloadInfo();
			missing.url = server.getBaseUrl() + "/files/none.zip";
			missing.fileFolderPath = folder.getPath();
			manager.startDownload(missing);
			DownloadTask failed = finished.poll(20, TimeUnit.SECONDS);
			assertEquals(5, failed.mStatus);
			assertEquals(404, failed.getErrorCode());
			// A failed download must leave no file behind, and it must not touch the file
			// downloaded earlier into the same folder.
			assertFalse(new File(folder, "none.zip").exists());
			assertTrue(new File(folder, "plugin.zip").exists());
		} finally {
			// Stopped in finally, so a failed assertion does not leave the server running for
			// later tests.
			server.stop();
		}
	}
}
