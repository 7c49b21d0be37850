// Stand-in for the Paytm payment service: it reaches no server and answers every order unpaid.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public class PaytmPGService {
	private PaytmOrder order;

	public static PaytmPGService getProductionService() {
		return new PaytmPGService();
	}

	public void initialize(PaytmOrder order, Object certificate) {
		this.order = order;
	}

	/**
	 * Answers at once, echoing the order's parameters; the real SDK opens its payment screen
	 * first.
	 */
	public void startPaymentTransaction(Activity activity, boolean hideHeader, boolean sendAll, PaytmPaymentTransactionCallback callback) {
		Bundle response = new Bundle();
		for (Map.Entry<String, String> param : order.params.entrySet())
			response.putString(param.getKey(), param.getValue());
		response.putString("STATUS", "TXN_FAILURE");
		callback.onTransactionResponse(response);
	}
}
