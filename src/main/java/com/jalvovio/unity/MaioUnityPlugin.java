/*
 * Connects the maio ad library to a Unity game on Android. maioStart initializes the library with
 * a media ID and registers a listener that forwards ad events as UnitySendMessage calls to the
 * Unity object "MaioAndroid". canShow and show read the static maio and MEDIA_EID fields that
 * maioStart sets, so maioStart must run first; before that, maio is null and both methods throw
 * NullPointerException.
 */
package com.jalvovio.unity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.maioAds;
import jp.maio.sdk.android.maioAdsListener;

public class MaioUnityPlugin {
	public static maioAds maio = null;
	// maio ID(必須) maio を使う方は必ず入れる
	public static String MEDIA_EID = null;

	public static void maioStart(Context context,String mediaId) {
		maio = maioAds.instance;
        MEDIA_EID = mediaId; 
		// The context is cast to Activity, so passing any other Context type throws
		// ClassCastException.
		maioAds.init((Activity) context, MEDIA_EID, new maioAdsListener(){

			// 初期化されたとき
			@Override
			public void onInitialized() {
				
				// Initialization carries no data, so Unity gets an empty string.
				UnityPlayer.UnitySendMessage("MaioAndroid", "OnInitializedEventHandler", "");
				Log.v("App 正常 コールバック", "全ての広告の準備ができました");
				
			}

			// maioのゾーンをオープンした時
			@Override
			public void onOpenAd(String zoneid) {
				
				// オープンした時に行う動作を書く
				Log.v("App 正常 コールバック", "広告が表示されました");
				
			}

			// maioのゾーンを開始した時(広告が再生される前)
			@Override
			public void onStartedAd(String zoneid) {
				
				UnityPlayer.UnitySendMessage("MaioAndroid", "OnStartAdEventHandler", zoneid);
				// 開始した時に行う動作を書く
				Log.v("App 正常 コールバック", "広告の再生が開始されました");
				
			}

			// The three values are packed into one string separated by "#"; for example, playtime
			// 12, skipped true and duration 30 become "12#1#30".
			@Override
			public void onFinishedAd(int playtime, boolean skipped, int duration) {
				/* 
				 * playtime:再生時間(int)
				 * skipped: スキップを押して中断したか(true-スキップされた/false-最後まで再生された)
				 * duration:広告の長さ(int)
				 * */				
				UnityPlayer.UnitySendMessage("MaioAndroid", "OnFinishedAdEventHandler", 
							String.valueOf(playtime) + "#" + (skipped ? "1" : "0") + "#" + String.valueOf(duration));
				
				// 再生が終了した時に行う動作を書く
				Log.v("App 正常 コールバック", "広告の再生が終了しました");
				
			}

			// maioのゾーンの再生が完了して閉じた時
			@Override
			public void onCloseAd(String zoneid) {
				UnityPlayer.UnitySendMessage("MaioAndroid", "OnClosedAdEventHandler", zoneid);
				// 閉じた時に行う動作を書く
				Log.v("App 正常 コールバック", "広告が閉じられました");
				
			}

			// 失敗
			@Override
			public void onFailed(FailNotificationReason reason, String zoneid) {
					// Unity gets the zone ID and the reason's enum ordinal, such as "zoneA#2", so
					// reordering FailNotificationReason changes the numbers Unity receives.
					UnityPlayer.UnitySendMessage("MaioAndroid", "OnFailedEventHandler", zoneid + "#" + String.valueOf(reason.ordinal()));
					// maioにて、何かしらのエラーが発生した時の処理を書きます
					Log.v("App エラー コールバック" , reason.toString());
				
			}

		});
	}

	public static boolean canShow(Context context,String zoneID) {
		return maio.canShow(context.getApplicationContext(), MEDIA_EID, zoneID);
	}

	public static void show(Context context, String zoneID) {
		// A null or empty zone ID falls back to the overload that takes no zone.
		if (zoneID != null && !zoneID.isEmpty())
		{
			maio.show(context.getApplicationContext(), MEDIA_EID, zoneID);	
		} else {
			maio.show(context.getApplicationContext(), MEDIA_EID);
		}

	}

}
