/*
 * Opens the cash box by running OpenCashBoxAction with the caller's listener. It first applies the
 * same login check as the other SDK modules, so a missing main action or one that is not LOGINED
 * ends in SdkException.
 */
package com.dorsaza.upos.sdk.cashbox;

import android.util.Log;

import com.dorsaza.upos.sdk.SdkModule;
import com.dorsaza.upos.sdk.action.base.MainActionHolder;
import com.dorsaza.upos.sdk.action.cashbox.OnCashBoxListenerImpl;
import com.dorsaza.upos.sdk.action.cashbox.OpenCashBoxAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class CashBoxManange implements SdkModule {
	private static final String logTag = "CashBoxManange";
	/**
	 * 打开钱箱
	 * @param listener 打开钱箱的回调。
	 * @throws SdkException
	 * @throws CallServiceException 
	 */
	public void openCashBox(OnCashBoxListenerImpl listener) throws SdkException, CallServiceException{
		// A CallServiceException from the action is printed and rethrown to the caller.
		// SdkException from the checks below still propagates.
		try {
			if (MainActionHolder.getMainAction() == null
					|| (MainActionHolder.getMainAction() != null && (MainActionHolder.getMainAction()
							.getStatus() != MainActionHolder.Status.LOGINED))) {
				Log.e(logTag, "main action is " + MainActionHolder.getMainAction()
						+ " in CashBoxManange openCashBox");
				if (MainActionHolder.getMainAction() != null) {
					Log.e(logTag,
							"main action status is " + MainActionHolder.getMainAction().getStatus());
				}
				throw new SdkException();
			}
			// A null listener is refused before the action is created, so no service call is made.
			if (listener == null) {
				Log.e(logTag, "listener is null");
				throw new SdkException();
			}
			
			// No return value is read here; this method produces no result of its own.
			new OpenCashBoxAction(listener).execute(null);
		} catch (CallServiceException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
