// Stand-in for the maio ad SDK, an ad service that is not rebuilt here. It uses no network and calls
// back at once on the calling thread: init with a media ID makes it ready for that media ID, and each
// ad it shows plays through, unskipped, for AD_LENGTH.
package jp.maio.sdk.android;

import android.app.Activity;
import android.content.Context;

public class maioAds {
	public static final maioAds instance = new maioAds();
	// The zone that show without a zone plays
	public static final String DEFAULT_ZONE = "default";
	public static final int AD_LENGTH = 15;

	private static maioAdsListener listener;
	private static String readyMediaId;

	public static void init(Activity activity, String mediaEid, maioAdsListener adsListener) {
		listener = adsListener;
		readyMediaId = null;
		if (mediaEid == null || mediaEid.isEmpty()) {
			listener.onFailed(FailNotificationReason.NO_MEDIA_ID, null);
			return;
		}
		readyMediaId = mediaEid;
		listener.onInitialized();
	}

	public boolean canShow(Context context, String mediaEid, String zoneId) {
		return readyMediaId != null && readyMediaId.equals(mediaEid);
	}

	public void show(Context context, String mediaEid, String zoneId) {
		if (!canShow(context, mediaEid, zoneId)) {
			listener.onFailed(FailNotificationReason.NOT_READY, zoneId);
			return;
		}
		listener.onOpenAd(zoneId);
		listener.onStartedAd(zoneId);
		listener.onFinishedAd(AD_LENGTH, false, AD_LENGTH);
		listener.onCloseAd(zoneId);
	}

	public void show(Context context, String mediaEid) {
		show(context, mediaEid, DEFAULT_ZONE);
	}
}
