/*
 * Runs logins against a StandInServer whose issued GUIDs are kept in a temporary state folder,
 * with the service URL property pointing there. Each login is started by
 * getFileCategoryLoader().refresh(), and waitFor pumps the main looper until a listener has seen
 * its outcome. One test checks the GUID, update notice and folder rules a successful login stores,
 * and that a second login keeps that GUID; the other points at a closed port and checks that the
 * gate listener still fires and the GUID is unchanged.
 */
package com.zalrovia.openmaster.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.appmanager.GateListener;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.module.update.UpdateListener;
import com.zalrovia.openmaster.protobuf.ProtoLogin;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

	private StandInServer server;
	private File state;
	private Context context;

	@Before
	public void startServer() throws Exception {
		state = Files.createTempDirectory("stand-in").toFile();
		server = new StandInServer(new File("stubs/server"), state);
		server.start(0);
		// The logins in each test reach this server through this property, and the second test
		// overwrites it with a closed port.
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
		context = RuntimeEnvironment.getApplication();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void loginStoresGuidPassesUpdateNoticeAndStoresFolderRules() throws Exception {
		final List<ProtoLogin.UpdateMessage> notices = new ArrayList<ProtoLogin.UpdateMessage>();
		ComponentProvider.getContentProvider(context).addListener(new UpdateListener() {
			@Override
			public void onUpdateMessage(ProtoLogin.UpdateMessage message) {
				notices.add(message);
			}
		});

		ComponentProvider.getFileCategoryLoader(context).refresh();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !notices.isEmpty();
			}
		});

		String guid = ComponentProvider.getRecentFileStore(context).getGuid();
		Properties issued = new Properties();
		// The server records every GUID it issues as a key in guids.properties, so the GUID the
		// client stored must be one of them.
		issued.load(Files.newBufferedReader(new File(state, "guids.properties").toPath()));
		// The GUID is the assertion message, so a failure shows its value; it must be 32
		// characters long and known to the server.
		assertTrue(guid, guid.length() == 32 && issued.containsKey(guid));
		assertEquals(1100, notices.get(0).getNewVersionCode());
		assertTrue(ComponentProvider.getContentProvider(context).hasUpdate());
		assertEquals(3, ComponentProvider.getFileRepository(context).getFolderVersion());
		assertEquals(5, ComponentProvider.getFileRepository(context).getFolderList().size());
		assertEquals(1, ComponentProvider.getFileRepository(context).getFolderItems("com.tencent.mm").size());

		// The next login sends the stored GUID, and the server keeps it.
		notices.clear();
		// notices was cleared just before, so the wait below ends only on this second login's
		// notice, not the first one's.
		ComponentProvider.getFileCategoryLoader(context).refresh();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !notices.isEmpty();
			}
		});
		assertEquals(guid, ComponentProvider.getRecentFileStore(context).getGuid());
	}

	@Test
	public void failedLoginStillOpensTheFolderTitleGate() throws Exception {
		// Binding port 0 on loopback and closing the socket at once yields a local port nothing
		// listens on, so the login's connection fails.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		closed.close();
		System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
		// Read before the login, to show afterwards that a failed login leaves the stored GUID as
		// it was.
		String guid = ComponentProvider.getRecentFileStore(context).getGuid();
		ComponentProvider.getAppInfoCache().reset();
		final boolean[] opened = { false };
		ComponentProvider.getAppInfoCache().addListener(new GateListener() {
			@Override
			public void onReady() {
				opened[0] = true;
			}
		});
		ComponentProvider.getAppInfoCache().setStarted();

		ComponentProvider.getFileCategoryLoader(context).refresh();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return opened[0];
			}
		});
		assertEquals(guid, ComponentProvider.getRecentFileStore(context).getGuid());
	}

	/** Runs the main looper until the condition holds (at most 20 s). */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// The condition is checked first, so the method returns at once if it already holds;
		// otherwise each round fails past the deadline, runs the tasks queued on the main looper,
		// then sleeps 20 ms so background threads can post their results.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
