/*
 * Handles the "nfcReadData" action by starting an NFC read and returns null for every other
 * action. readNfcData reads a callback key, a parameter object and an AID list from args, binds
 * the key to the callback context, and pulls the optional amount, aid, moduleNo and versionNo
 * strings. When these pass the field check it starts an asynchronous read and returns code 0 at
 * once. The read's outcome arrives later through ReadDataListener.onStatus, which fetches and
 * removes the stored callback context and sends an [error, success] pair to the JavaScript side.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.action.nfc.NfcReaderMannager;
import com.dorsaza.upos.sdk.action.nfc.OnReadDataListener;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosTongEntry extends HermesPluginRegistry {

	private static final String TAG = "PosTongEntry";
	
	public PosTongEntry() {
		super("41ad41bc4389a4c44c67e13acc685d1a", "postong", "0.1.0");
	}
	
	@Override
	public HermesPluginResult exec(String pluginInstId, String action, JSONArray args,
			HermesCallbackContext callbackContext) {
		// Actions are compared case-sensitively, and any action other than nfcReadData gets a null
		// result instead of an error result.
		if(action.equals("nfcReadData")) {
			return readNfcData(args, callbackContext);
		}
		return null;
	}	
	
	private HermesPluginResult readNfcData(JSONArray args, HermesCallbackContext callbackContext)
	{
		// This result only says whether the read was started; the read's outcome goes through the
		// listener.
		HermesPluginResult result = new HermesPluginResult();
		JSONObject parmaObj = null;
		String callbackContextKey = "";
		String aidlist = "";
		// args must be [callbackKey, paramObject, aidList]; a missing or mistyped element returns
		// code 2 before any handler is registered, so no callback is sent in that case.
		try {
			callbackContextKey = args.getString(0);
			parmaObj = args.getJSONObject(1);
			aidlist = args.getString(2);
			Log.d(TAG, "AIDlist:" + aidlist);
		} catch (JSONException ex) {
			result.setCode(2);
			result.setMessage("Bad param");
			ex.printStackTrace();
			return result;
		}
		// Binding the key here ties the listener's later sendResult to the matching JavaScript
		// callback.
		callbackContext.setCallbackId(callbackContextKey);
		
		String aid = "";
		String versionNo = "";
		String moduleNo = "";
		String amount = "";
        if(parmaObj != null)
 		{
 			// Fields are read in the order amount, aid, moduleNo, versionNo; an exception stops
 			// the rest, which keep their empty defaults, and the error is only printed.
 			try {
				 if (parmaObj.has("amount")) {
					 amount = parmaObj.getString("amount");
				 }
				 if(parmaObj.has("aid")) {
					 aid = parmaObj.getString("aid");
				 }
				 if(parmaObj.has("moduleNo")) {
				    moduleNo = parmaObj.getString("moduleNo");
				 }
				 if(parmaObj.has("versionNo")) {
					versionNo = parmaObj.getString("versionNo");
				 }
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
 		} 
        
        // Each read has its own listener, which keys its handler entry. It is registered before
        // both the read and the failure path, because onStatus looks the handler up and removes it.
        ReadDataListener listener = new ReadDataListener();
        putHandler(listener, callbackContext);
        NfcReaderMannager dev = new NfcReaderMannager();
	    // Either an aid is given, or version, module and amount must all be long enough
	    if ((aid != null && !aid.isEmpty())
	    		|| (versionNo != null && moduleNo != null && amount != null
					&& !versionNo.isEmpty() && !moduleNo.isEmpty() && !amount.isEmpty()
					&& amount.length() >= 12 && versionNo.length() >= 8 && moduleNo.length() >= 16)) {
			// Example: with aid empty, an amount of 12 characters, a versionNo of 8 and a moduleNo
			// of 16 pass the check; an 11-character amount fails unless an aid is given.
			Log.d(TAG, "aid:" + aid + "versionNo:" + versionNo + " moduleNo:" + moduleNo + " amount:" + amount);
	        dev.readData(listener, amount, aidlist, aid, moduleNo, versionNo);
	     	result.setCode(0);
	        return result;
	    }

		// onStatus runs synchronously here, so the JavaScript callback gets the error and the
		// handler is removed before code 2 is returned.
		result.setCode(2);
		listener.onStatus(2, "参数错误");
		return result;
	}
	
	class ReadDataListener implements OnReadDataListener
	{
		@Override
		public void onStatus(int code, String msg) {
			// Fetching and then removing means each listener delivers at most one result; a second
			// onStatus call finds null and only logs.
			HermesCallbackContext jsContext = getHandler(this);
			removeHandler(this);
			if(jsContext == null)
			{
				Log.i(TAG, "jsContext is null");
				return;
			}

		    try {
			    JSONArray callbackParam = new JSONArray();
			    JSONObject err = null;
			    JSONObject successObj = null;
	             // Code 0 puts msg under "data"; any other code becomes an error object with code
	             // 1 from buildErrorJson, so the listener's own code is not forwarded.
	             if (code == 0) {
				   successObj = new JSONObject();
			    	successObj.put("data", msg);
				} else {
					Log.i(TAG, "ReadDataListener errorMsg:" + msg);
					err = buildErrorJson(1, msg);
				}

				// The array always has two slots, error first and success second, with the unused
				// one set to null.
				callbackParam.put(err);
				callbackParam.put(successObj);
				jsContext.sendResult(callbackParam);
		    } catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
	}
}
