/*
 * Checks that the feedback window refuses an empty message and sends a filled one to a running
 * StandInServer. The test starts the server on a temporary state folder and points the service URL
 * property at it. It opens window 4302 and submits once with both fields blank, expecting the hint
 * toast. It then fills both fields, submits again, waits for the success toast and reads the file
 * the server wrote. The server is stopped in a finally block.
 */
package com.zalrovia.openmaster.base.ui.feedback;

import static com.zalrovia.openmaster.CategoryWindows.open;
import static com.zalrovia.openmaster.CategoryWindows.waitFor;
import static com.zalrovia.openmaster.ViewTrees.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.filemanager.guru.R;
import com.zalrovia.openmaster.base.api.ServiceConfig;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionActivity;
import com.zalrovia.openmaster.base.ui.functionwindow.FunctionWindow;
import com.zalrovia.openmaster.base.ui.interfaces.FilePageParams;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The feedback window (4302) sends the text and the contact to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackWindowTest {

	@Test
	public void anEmptyTextIsRefusedAndAFilledOneReachesTheServer() throws Exception {
		// The server writes what it receives into this temporary folder, and the test reads
		// feedback.txt back from it at the end.
		File state = Files.createTempDirectory("stand-in").toFile();
		StandInServer server = new StandInServer(new File("stubs/server"), state);
		server.start(0);
		try {
			System.setProperty(ServiceConfig.SERVICE_URL_PROPERTY, server.getBaseUrl());
			Application app = RuntimeEnvironment.getApplication();
			// as the overflow menu's Feedback item opens it
			FunctionActivity activity = open(4302, FilePageParams.feedbackPage());
			List<EditText> fields = new ArrayList<EditText>();
			collect(activity.findViewById(FunctionWindow.contentId), EditText.class, fields);
			// The feedback page is found through the FunctionWindow that holds the content view,
			// which gives direct access to its submit button.
			FeedbackPage page = (FeedbackPage) ((FunctionWindow) activity.findViewById(FunctionWindow.contentId)
					.getParent()).getCurrentFunctionPage();

			page.submitButton.performClick();
			// A submit with both fields empty must produce only the input hint toast.
			assertEquals(app.getString(R.string.string_title_input_msg_hint), ShadowToast.getTextOfLatestToast());

			// The fields were collected in view-tree order, so index 0 is the message and index 1
			// the contact.
			fields.get(0).setText("The list forgets its place");
			fields.get(1).setText("someone@example.com");
			page.submitButton.performClick();
			String success = app.getString(R.string.feedback_success);
			// The success toast does not appear at once, so the test polls for it instead of
			// asserting straight away.
			waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
			String stored = new String(Files.readAllBytes(new File(state, "feedback.txt").toPath()), "UTF-8");
			// The stored text is passed as the assertion message, so a failure shows what the
			// server actually wrote.
			assertTrue(stored, stored.contains("Contact: someone@example.com")
					&& stored.contains("\nThe list forgets its place\n"));
		} finally {
			// The server is stopped even when an assertion fails.
			server.stop();
		}
	}
}
