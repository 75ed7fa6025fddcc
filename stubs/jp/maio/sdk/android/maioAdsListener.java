// Stand-in for the maio ad SDK's listener: the callbacks that the SDK stand-in makes.
package jp.maio.sdk.android;

public interface maioAdsListener {

	void onInitialized();

	void onOpenAd(String zoneId);

	void onStartedAd(String zoneId);

	void onFinishedAd(int playtime, boolean skipped, int duration);

	void onCloseAd(String zoneId);

	void onFailed(FailNotificationReason reason, String zoneId);
}
