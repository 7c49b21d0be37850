// Stand-in for Unity's player, the engine that hosts the plug-in: it logs what Unity would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * Logs instead of calling the GameObject method.
	 */
	public static void UnitySendMessage(String obj, String method, String message) {
		Log.i("UnityPlayer", obj + " " + method + " " + message);
	}
}
