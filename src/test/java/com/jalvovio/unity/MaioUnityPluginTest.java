/*
 * Checks the plug-in from the Unity side: each test starts the ad SDK through MaioUnityPlugin, and
 * UnityPlayer prints each message sent to the game object to standard output, which setUp captures
 * into a buffer. received() reads and clears that buffer, so a test compares only the messages
 * sent since its last read.
 */
package com.jalvovio.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.maioAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaioUnityPluginTest {
	private static final String MEDIA_ID = "media-1";
	private static final String LENGTH = String.valueOf(maioAds.AD_LENGTH);

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		stdout = System.out;
		// Autoflush makes each printed line reach the buffer at once; tearDown must restore the
		// saved stream, or later output keeps landing in this buffer.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	// What the game object "MaioAndroid" received, one message a line, since the last call
	private List<String> received() {
		List<String> lines = printed.toString().lines().toList();
		// Clearing here means the next call returns only newer messages.
		printed.reset();
		return lines;
	}

	private static String message(String method, String message) {
		return "UnitySendMessage MaioAndroid " + method + " " + message;
	}

	private static List<String> played(String zone) {
		// A played ad is expected as start, finish and close in that order; with AD_LENGTH 15 the
		// finish message reads "15#0#15".
		return List.of(message("OnStartAdEventHandler", zone),
				message("OnFinishedAdEventHandler", LENGTH + "#0#" + LENGTH),
				message("OnClosedAdEventHandler", zone));
	}

	@Test
	public void startSendsInitialized() {
		MaioUnityPlugin.maioStart(activity, MEDIA_ID);
		assertEquals(List.of(message("OnInitializedEventHandler", "")), received());
	}

	@Test
	public void canShowAfterStart() {
		MaioUnityPlugin.maioStart(activity, MEDIA_ID);
		assertTrue(MaioUnityPlugin.canShow(activity, "zone-a"));
	}

	@Test
	public void showPlaysTheZonesAd() {
		MaioUnityPlugin.maioStart(activity, MEDIA_ID);
		// Drops the initialized message so that only the show's messages are compared.
		received();
		MaioUnityPlugin.show(activity, "zone-a");
		assertEquals(played("zone-a"), received());
	}

	@Test
	public void showWithoutZoneUsesDefaultZone() {
		MaioUnityPlugin.maioStart(activity, MEDIA_ID);
		received();
		MaioUnityPlugin.show(activity, "");
		assertEquals(played(maioAds.DEFAULT_ZONE), received());
		MaioUnityPlugin.show(activity, null);
		assertEquals(played(maioAds.DEFAULT_ZONE), received());
	}

	@Test
	public void startWithoutMediaIdFailsAndShowsNothing() {
		MaioUnityPlugin.maioStart(activity, "");
		// init fails before any zone is given, so the zone part of the message reads "null".
		assertEquals(List.of(message("OnFailedEventHandler",
				"null#" + FailNotificationReason.NO_MEDIA_ID.ordinal())), received());
		// The failed init leaves no ready media ID, so canShow is false and show fails with
		// NOT_READY for the zone passed.
		assertFalse(MaioUnityPlugin.canShow(activity, "zone-a"));
		MaioUnityPlugin.show(activity, "zone-a");
		assertEquals(List.of(message("OnFailedEventHandler",
				"zone-a#" + FailNotificationReason.NOT_READY.ordinal())), received());
	}
}
