package com.jalvovio.unity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Unity game's part and calls the plug-in as its C# side does. Each call is
 * printed, and the Unity stand-in prints what the game object "MaioAndroid" receives after it.
 * Run with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Robolectric supplies a working Activity without a device.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.out.println("maioStart(activity, \"example-media\")");
		MaioUnityPlugin.maioStart(activity, "example-media");
		// Both zones print true, because the stub's readiness depends only on the media ID, never
		// on the zone.
		for (String zone : new String[] {"zone-a", "zone-b"}) {
			System.out.println("canShow(activity, \"" + zone + "\") = " + MaioUnityPlugin.canShow(activity, zone));
			System.out.println("show(activity, \"" + zone + "\")");
			MaioUnityPlugin.show(activity, zone);
		}
		System.out.println("show(activity, \"\")");
		// An empty zone plays the default zone.
		MaioUnityPlugin.show(activity, "");
	}
}
