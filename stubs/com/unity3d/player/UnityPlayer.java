// Stand-in for Unity's engine class UnityPlayer, which only a Unity game has: it prints each message
// that the game object would receive, one line each, instead of handing it to the engine.
package com.unity3d.player;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		System.out.println("UnitySendMessage " + gameObject + " " + methodName + " " + message);
	}
}
