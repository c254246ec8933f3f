/*
 * Tests that the forgot-password mail from PasswordTaskHelper carries a code SecretCodeUtils
 * accepts for the stored token. A StandInServer built from the stubs/server folder with a
 * temporary state folder is started, and the service URL property is set to its base URL. The test
 * waits for outbox.txt in that state folder to contain a code, then checks the recipient and that
 * the code matches the token.
 */
package com.zalrovia.openmaster.base.ui.secret;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalrovia.openmaster.ComponentProvider;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.data.PublicSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordTaskHelperTest {

	@Test
	public void mailedCodePassesTheAppsCheck() throws Exception {
		File state = Files.createTempDirectory("stand-in").toFile();
		StandInServer server = new StandInServer(new File("stubs/server"), state);
		// Stopped in finally, so a failed assertion does not leave it running.
		server.start(0);
		try {
			System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
			Context context = RuntimeEnvironment.getApplication();
			((PublicSettings) ComponentProvider.getSettingsStore(context)).setSecretBoxMailAddr("owner@example.com");
			String token = SecretCodeUtils.getOrCreateCode(context);

			new PasswordTaskHelper(context, token).sendForgotPwIfDue();

			File outbox = new File(state, "outbox.txt");
			long end = System.currentTimeMillis() + 20000;
			// Loops until the outbox exists and holds a "Code: " line, failing with "no mail" once
			// 20 seconds pass.
			while (!outbox.exists() || !new String(Files.readAllBytes(outbox.toPath()), StandardCharsets.UTF_8).contains("Code: ")) {
				assertTrue("no mail", System.currentTimeMillis() < end);
				Thread.sleep(20);
			}
			String mail = new String(Files.readAllBytes(outbox.toPath()), StandardCharsets.UTF_8);
			// Takes the first run of non-space characters after "Code: " as the mailed code.
			Matcher code = Pattern.compile("Code: (\\S+)").matcher(mail);
			assertTrue(code.find());
			assertTrue(mail, mail.contains("To: owner@example.com"));
			assertTrue(token + " " + code.group(1), SecretCodeUtils.matchesCode(code.group(1), token));
		} finally {
			server.stop();
		}
	}
}
