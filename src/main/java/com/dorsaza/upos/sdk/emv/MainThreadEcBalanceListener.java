/*
 * Wraps another OnGetEcBalanceListener and reposts each callback to the Android main thread, using
 * a Handler bound to the main Looper. The delegate therefore runs on the UI thread, whichever
 * thread raised the event.
 */
package com.dorsaza.upos.sdk.emv;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class MainThreadEcBalanceListener implements OnGetEcBalanceListener {

	private OnGetEcBalanceListener delegate;
	private Handler handler;
	
	public MainThreadEcBalanceListener(OnGetEcBalanceListener listener) {
		this.delegate = listener;
		Looper mainLooper = Looper.getMainLooper();
		handler = new Handler(mainLooper);
	}
	@Override
	public void onGetBalance(final int status, final byte[] balance) {
		// post returns at once and the delegate runs later, which is why the parameters are final
		// captured values; the byte array reference is handed over as is.
		handler.post(new Runnable() {

			@Override
			public void run() {
				delegate.onGetBalance(status, balance);
			}
		});
	}

	@Override
	public void onSelApp(final List<String> appNameList, final boolean isFirstSelect) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				delegate.onSelApp(appNameList, isFirstSelect);
				
			}
		});
	}

}
