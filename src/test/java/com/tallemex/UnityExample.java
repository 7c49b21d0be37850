/*
 * Drives the plug-in once on a Robolectric activity, with the stub player's log sent to standard
 * output so the reply to the order can be read.
 */
package com.tallemex;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part; the README gives the command that runs it.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		ShadowLog.stream = System.out;
		paytmsdk.setUnityRootName("PaytmManager", "OnPaytmMessage");
		// The system property order replaces the default order, written as a key and its value in
		// turn, separated by bars.
		paytmsdk.StartPaytm(System.getProperty("order", "MID|m1|ORDER_ID|o1|TXN_AMOUNT|1.00"));
	}
}
