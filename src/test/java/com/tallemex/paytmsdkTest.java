/*
 * Checks the plug-in against the stubs: payment outcomes reach the chosen Unity object and method,
 * and SMS permissions are requested only without READ_SMS.
 */
package com.tallemex;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class paytmsdkTest {
	@Test
	public void paymentOutcomeIsSentToUnity() {
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		paytmsdk.setUnityRootName("Shop", "OnPaytm");
		// ORDER_ID repeats and EMAIL is empty; the expected Bundle keeps o2 and EMAIL=, so a later
		// pair replaces an earlier one.
		paytmsdk.StartPaytm("ORDER_ID|o1|TXN_AMOUNT|1.00|ORDER_ID|o2|EMAIL|");
		// STATUS comes from the stub service.
		assertEquals("Shop OnPaytm onTransactionResponse|Bundle[{STATUS=TXN_FAILURE, TXN_AMOUNT=1.00, EMAIL=, ORDER_ID=o2}]",
				ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}

	@Test
	public void checkpermissionAsksForSmsUnlessReadSmsIsGranted() {
		Activity activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		paytmsdk.Checkpermission();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertArrayEquals(new String[]{READ_SMS, RECEIVE_SMS}, request.requestedPermissions);
		assertEquals(101, request.requestCode);

		shadowOf(activity.getApplication()).grantPermissions(READ_SMS);
		// A new activity is needed so the earlier request cannot meet the null check.
		activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		paytmsdk.Checkpermission();
		assertNull(shadowOf(activity).getLastRequestedPermission());
	}
}
