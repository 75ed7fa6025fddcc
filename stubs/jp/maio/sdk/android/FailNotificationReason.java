// Stand-in for the maio ad SDK's failure reasons: only those that the SDK stand-in raises.
package jp.maio.sdk.android;

public enum FailNotificationReason {
	NO_MEDIA_ID,
	NOT_READY
}
