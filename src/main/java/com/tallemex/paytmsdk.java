/*
 * Connects a Unity game to the Paytm payment SDK on Android. Unity first calls setUnityRootName to
 * choose the object and method that receive results, then calls StartPaytm with a pipe-delimited
 * parameter string. StartPaytm asks for SMS permissions, turns the string into an order and starts
 * a production payment on the current Unity activity. Each SDK callback is sent back through
 * sendMessageToUnity as a pipe-delimited string that starts with the event name.
 */
package com.tallemex;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class paytmsdk  {
	//****************************Standard set for pass message to unity player class **************************************
	public static String UNITYObjName;
	public static String UNITYFuncName;
	public static void setUnityRootName(String obj, String function) {
		UNITYObjName=obj;
		UNITYFuncName=function;
	}

	public static void sendMessageToUnity(String M){
		UnityPlayer.UnitySendMessage(UNITYObjName, UNITYFuncName, M);
	}
	//*************************************************************************************************
	public paytmsdk(){}

	public static void Checkpermission(){
		// Only when READ_SMS is missing does it request READ_SMS and RECEIVE_SMS together, with
		// request code 101. The request returns at once, so StartPaytm carries on without waiting
		// for the user's answer.
		if (ContextCompat.checkSelfPermission(UnityPlayer.currentActivity,  Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(UnityPlayer.currentActivity,
					new String[]{ Manifest.permission.READ_SMS,Manifest.permission.RECEIVE_SMS},
					101);
		}
	}
	
	public static	void StartPaytm(final String M)
	{	Log.i("mypaytmsdk",M);
		// Input is "key|value|key|value|..."
		String Mraw[]=M.split("\\|", -1);
		Checkpermission();
		 PaytmPGService Service = PaytmPGService.getProductionService();
	
		HashMap<String, String> paramMap = new HashMap<String,String>();
		// The loop steps by two over key/value pairs, so M needs an even number of parts. A
		// repeated key keeps its last value.
		for(int x=0;x<Mraw.length;x+=2) {
			paramMap.put(Mraw[x], Mraw[x+1]);
			Log.i("mypaytmsdk",Mraw[x]+"=>"+Mraw[x+1]);
		}

		PaytmOrder Order = new PaytmOrder(paramMap);
		Service.initialize(Order, null);

		// The outcome arrives only through the callbacks below, each of which forwards one event
		// to Unity.
		Service.startPaymentTransaction (UnityPlayer.currentActivity,true, true, new PaytmPaymentTransactionCallback(){
	    /*Call Backs: each one is forwarded to Unity as "event|details"*/
	    public void someUIErrorOccurred(String inErrorMessage) {
		sendMessageToUnity("someUIErrorOccurred|"+inErrorMessage);
	    }
	    public void onTransactionResponse(Bundle inResponse) {

		sendMessageToUnity("onTransactionResponse|"+inResponse.toString());

	    }
	    public void networkNotAvailable() {
	    	sendMessageToUnity("networkNotAvailable|");

	    }
	    public void clientAuthenticationFailed(String inErrorMessage) {
	    	sendMessageToUnity("clientAuthenticationFailed|"+inErrorMessage);
	    }
	    public void onErrorLoadingWebPage(int inErrorCode,
	            String inErrorMessage, String inFailingUrl) {
	    	// The code and URL are added as extra "|" fields, so Unity can split them out.
	    	sendMessageToUnity("onErrorLoadingWebPage|"+inErrorCode+"|"+inErrorMessage+"|"+inFailingUrl);

	    }
	    public void onBackPressedCancelTransaction() {
	    	sendMessageToUnity("onBackPressedCancelTransaction|");
	    }
	    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
	    	sendMessageToUnity("onTransactionCancel|"+inErrorMessage+"|"+inResponse.toString());
	    }
	});
	}
}
