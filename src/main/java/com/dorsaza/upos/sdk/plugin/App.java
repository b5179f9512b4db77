/*
 * Exposes POS device services to a Hermes host: exec maps each action name to a method that calls
 * BaseSystemManager or CashBoxManange and returns a HermesPluginResult with a numeric code and
 * message (0 success, 1 fail, 2 bad param, 4 SDK exception, 5 service call exception, 8 unknown
 * action). Device login and cash box opening finish later. For those, the method stores the
 * caller's callback context in the registry with putHandler, keyed by a listener object. The
 * listener then fetches that context with getHandler, removes it, and sends a JSON array holding
 * an error at index 0 and data at index 1. The loggedIn flag is set by start and cleared by stop.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.cashbox.OnCashBoxListenerImpl;
import com.dorsaza.upos.sdk.cashbox.CashBoxManange;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.IMEStatus;
import com.dorsaza.upos.sdk.system.LanguageTypeEnum;
import com.dorsaza.upos.sdk.system.ModuleEnum;
import com.dorsaza.upos.sdk.system.OnMixPayResultListenerWrapper;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;
import com.dorsaza.upos.uapi.device.cashbox.CashBoxListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends HermesPluginRegistry {

	/**
	 * Also passed as the second constructor argument and used as the log tag everywhere.
	 */
	private static final String TAG = "app";
	/**
	 * One instance serves every start call; it is the registry key under which start stores its
	 * callback context and from which onStatus later reads it.
	 */
	private ServiceStatusHandler serviceStatusHandler = new ServiceStatusHandler();
	/**
	 * Only affects logging: onStatus reports a missing callback context only while this is true.
	 */
	private boolean loggedIn = false;
	
	/**
	 * The wrapper object, not the inner Stub, is the registry key; openCashBox stores the context
	 * under it and onOpenResult looks it up with the same reference.
	 */
	private OnCashBoxListenerImpl cashBoxListener = 
			new OnCashBoxListenerImpl(
					new CashBoxListener.Stub() {
		
		@Override
		public void onOpenResult(int retCode) throws RemoteException {

			Log.e(TAG, "open cashBox retCode=" + retCode);
			
			// Every retCode produces a callback and removes the handler; a nonzero code is sent
			// as an error.
			{
				
				JSONArray result = new JSONArray();
				JSONObject error = null;
				JSONObject data = null;
				
				// Reads the context that openCashBox stored under this same listener field before
				// starting the open request.
				HermesCallbackContext context = getHandler(cashBoxListener);
				
				if (retCode == 0) {
					Log.i(TAG, "open success");
					try {
						data = new JSONObject();
						data.put("retCode", retCode);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Log.e(TAG, "login failed");
					// Builds the error entry with code 1 through the registry's buildErrorJson.
					error = buildErrorJson(1, "login failed");
				}
			
				// Positions are fixed for the receiver: index 0 holds the error and index 1 the
				// data, and exactly one of them is null on each branch.
				result.put(error);
				result.put(data);
				
				// Removing before sending keeps no stale context registered for the next
				// openCashBox call.
				removeHandler(cashBoxListener);
				context.sendResult(result);
			}
		}
	});
	
	/**
	 * Only logs the result code; the result bundle is not read.
	 */
	@SuppressWarnings("deprecation")
	private OnMixPayResultListenerWrapper mixPayListener = 
			new OnMixPayResultListenerWrapper() {
				
		@Override
		public void onMixPayResult(int retCode, Bundle result) {
			Log.e(TAG, "mix channel Pay retCode=" + retCode);
		}
	};
	
	public App() {
		super("20e1b6eb8c9aadd6e657eda4fafaaada", TAG, "0.1.0");
	}

	/**
	 * Action names are matched case-sensitively in sequence and featureName is ignored; note that
	 * the language action is spelled "SetLanguageType" with a capital S.
	 */
	@Override
	public HermesPluginResult exec(String featureName, String action, JSONArray args,
			HermesCallbackContext context) {
		if (action.equals("start")) {
			return start(args, context);
		}
		if (action.equals("stop")) {
			return stop(args, context);
		}
		if (action.equals("getTerminalInfo")) {
			return getTerminalInfo(args, context);
		}
		if (action.equals("exit")) {
			return exit(args, context);
		}
		if (action.equals("setDateTime")) {
            return setDateTime(args, context);
        }
		if (action.equals("showKeyBoard")) {
            return showKeyBoard(args, context);
        }
		if (action.equals("authDevice")) {
            // The "authDevice" action is served by authDevice2.
            return authDevice2(args, context);
        }
		if (action.equals("openCashBox")) {//钱箱
            return openCashBox(args, context);
        }
		if (action.equals("SetLanguageType")){
			return setLanguageType(args);
		}
		if (action.equals("getDevDetail")) {
            return getDeviceDetail(context);
        }
		
		// Any unmatched action, including a differently cased one, gets code 8.
		HermesPluginResult result = new HermesPluginResult();
		result.setCode(8);
		result.setMessage("Command not support");
		return result;
	}
	
	/**
	 * Expects args [callbackId, options, optional workMode], where options must contain
	 * businessId. The immediate result only reports whether login was requested; the login outcome
	 * arrives later through serviceStatusHandler.onStatus.
	 */
	private HermesPluginResult start(JSONArray args,
			HermesCallbackContext context) {
		
		HermesPluginResult result = new HermesPluginResult();
		
		String callbackId = null;
		try {
			
			// optString never throws and yields an empty string when index 0 is absent, so
			// callbackId is non-null by the time any JSONException can occur.
			callbackId = args.optString(0);
			JSONObject obj = args.getJSONObject(1);
			
			// workMode is read from index 2 when it is a number there, else from the "workMode"
			// key of the options object; otherwise it stays 0.
			int workMode = args.optInt(2, obj.optInt("workMode", 0));
			// getString throws when businessId is missing, which leads to code 2 and an error
			// callback.
			String businessId = obj.getString("businessId");
			
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			Activity activity = context.getActivity();
			Bundle extData = new Bundle();
			extData.putInt("workMode", workMode);
			
			// The callback id and handler are registered before the login call, so onStatus can
			// find the context even if the status is reported during deviceServiceLogin itself.
			context.setCallbackId(callbackId);
			putHandler(serviceStatusHandler, context);
			
			// Set before the login call so that a status arriving without a context is logged as
			// unexpected.
			loggedIn = true;
			baseMng.deviceServiceLogin(activity, extData, businessId, serviceStatusHandler);
			
			result.setCode(0);
			result.setMessage("Success");
			
		} catch (JSONException e) {
			Log.e(TAG, "start failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			
			if (callbackId != null) {
				// Bad parameters are reported twice: once in the returned result and once through
				// the callback.
				sendCallbackError(context, callbackId, 2, "Bad param");
			}
			
		} catch (SdkException e) {
			Log.e(TAG, "start failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			
			sendCallbackError(context, callbackId, 4, "Sdk Exception");
		}
		
		return result;
	}

	/**
	 * Takes args [callbackId]. It logs out synchronously and confirms through the callback right
	 * away; no listener is involved.
	 */
	private HermesPluginResult stop(JSONArray args,
			HermesCallbackContext context) {
		
		HermesPluginResult result = new HermesPluginResult();
		
		// Cleared first, so a later onStatus that finds no context stays silent.
		loggedIn = false;
		
		String callbackId = null;
		try {
			// A missing index 0 throws here, before logout; the result gets code 2 and no callback
			// is sent.
			callbackId = args.getString(0);
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			baseMng.deviceServiceLogout();
			
			JSONArray cbkResult = new JSONArray();
			// A single null element means "no error" to the receiver.
			cbkResult.put(null);
			context.setCallbackId(callbackId);
			context.sendResult(cbkResult);
			
			result.setCode(0);
			result.setMessage("Success");
			
		} catch (JSONException e) {
			Log.e(TAG, "stop failed: json exception");
			result.setCode(2);
			result.setMessage("Bad param");
			
		} catch (SdkException e) {
			Log.e(TAG, "stop failed: sdk exception");
			
			if (callbackId != null) {
				sendCallbackError(context, callbackId, 4, "Sdk Exception");
			}
			
			result.setCode(4);
			result.setMessage("Sdk Exception");
		}
		
		return result;
	}
	
	private HermesPluginResult getTerminalInfo(JSONArray args,
			HermesCallbackContext context) {

		// Starts as 1 and becomes 0 only after every device field has been written.
		HermesPluginResult result = new HermesPluginResult();
		result.setCode(1);
		
		try {
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			Map<ModuleEnum, String> deviceInfo = baseMng.getDeviceInfo();
			
			JSONObject terminalInfo = new JSONObject();
			// With org.json, putting a null value removes the key, so any of these seven fields
			// the service did not report is simply absent from the object.
			terminalInfo.put("model", deviceInfo.get(ModuleEnum.MODEL));
			terminalInfo.put("osVersion", deviceInfo.get(ModuleEnum.OS_VER));
			terminalInfo.put("sn", deviceInfo.get(ModuleEnum.SN));
			terminalInfo.put("vendor", deviceInfo.get(ModuleEnum.VENDOR));
			terminalInfo.put("serviceVersion", deviceInfo.get(ModuleEnum.SERVICE_VER));
			terminalInfo.put("sdkVersion", deviceInfo.get(ModuleEnum.SDK_VER));
			terminalInfo.put("isCommonSign", deviceInfo.get(ModuleEnum.IS_COMM_SIG));

			// The optional fields below are added only when the service map contains their key.
			if(deviceInfo.containsKey(ModuleEnum.COMMON))
				terminalInfo.put("common", deviceInfo.get(ModuleEnum.COMMON));

			if(deviceInfo.containsKey(ModuleEnum.TID_SN))
				terminalInfo.put("tidSn", deviceInfo.get(ModuleEnum.TID_SN));

			if(deviceInfo.containsKey(ModuleEnum.CHN_CRYPT_ALG))
				terminalInfo.put("isSupportChnCryptAlg", deviceInfo.get(ModuleEnum.CHN_CRYPT_ALG));

			if(deviceInfo.containsKey(ModuleEnum.IS_SUPPORT_SCRIPT_PRINT))
				terminalInfo.put("isSupportScriptPrint", deviceInfo.get(ModuleEnum.IS_SUPPORT_SCRIPT_PRINT));

			if(deviceInfo.containsKey(ModuleEnum.IS_SUPPORT_RF_SPEEDUP))
				terminalInfo.put("isSupportRfSpeedup", deviceInfo.get(ModuleEnum.IS_SUPPORT_RF_SPEEDUP));

			if(deviceInfo.containsKey(ModuleEnum.IS_SUPPORT_SCAN_OPTIMIZE))
				terminalInfo.put("isSupportScanOptimize", deviceInfo.get(ModuleEnum.IS_SUPPORT_SCAN_OPTIMIZE));

			if(deviceInfo.containsKey(ModuleEnum.IS_SUPPORT_WIFIPROBE))
				terminalInfo.put("isSupportWifiprobe", deviceInfo.get(ModuleEnum.IS_SUPPORT_WIFIPROBE));
			
			// App name and version are best effort: any failure here, including a label that is
			// not a String and so fails the cast, is only logged, and the result still succeeds
			// without those two keys.
			try {
				Context ctx = context.getActivity();
				PackageManager pm = ctx.getPackageManager();
				ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), 0);
				String appName = (String) pm.getApplicationLabel(ai);
				PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
				String appVer = pi.versionName;
				terminalInfo.put("appName", appName);
				terminalInfo.put("appVer", appVer);
			} catch (Exception e) {
				Log.e(TAG, "get app info failed", e);
				e.printStackTrace();
			}
			
			result.setCode(0);
			result.setData(terminalInfo);
			
		} catch (SdkException e) {
			Log.e(TAG, "get terminal info failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			
		} catch (CallServiceException e) {
			Log.e(TAG, "get terminal info failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
			
		} catch (JSONException e) {
			Log.e(TAG, "get termianl info failed: json exception");
			result.setCode(1);
			result.setMessage("Json exception");
		}
		
		return result;
	}
	
	private HermesPluginResult exit(JSONArray args, HermesCallbackContext context) {
		HermesPluginResult result = new HermesPluginResult();
		
		// Finishes the host activity; the result is always success.
		context.finish();
		
		result.setCode(0);
		result.setMessage("Success");
		return result;
	}
	
	private HermesPluginResult setDateTime(JSONArray args, HermesCallbackContext context){
		HermesPluginResult result = new HermesPluginResult();
		
		String dateTime = null;
		try {
			// The string is passed unchanged to setSystemClock, so its format is whatever that
			// call accepts.
			dateTime = args.getString(0);
		} catch (JSONException e) {
			Log.e(TAG, "setDateTime failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		
		try {
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			baseMng.setSystemClock(dateTime);
			
			result.setCode(0);
			result.setMessage("Success");
			
		} catch (SdkException e) {
			Log.e(TAG, "setDateTime failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			
		} catch (CallServiceException e) {
			Log.e(TAG, "setDateTime failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		
		return result;
	}
	
	private HermesPluginResult showKeyBoard(JSONArray args, HermesCallbackContext context){
		HermesPluginResult result = new HermesPluginResult();
		boolean isShow = false;
		try {
			// org.json getBoolean accepts a boolean or the strings "true"/"false"; anything else
			// is bad param.
			isShow = args.getBoolean(0);
		} catch (JSONException e) {
			Log.e(TAG, "showKeyBoard failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		
		IMEStatus curStatus = isShow ? IMEStatus.ON : IMEStatus.OFF;
		
		try {
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			baseMng.setIMEStatus(curStatus);
			
			result.setCode(0);
			result.setMessage("Success");
			
		} catch (SdkException e) {
			Log.e(TAG, "showKeyBoard failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			
		} catch (CallServiceException e) {
			Log.e(TAG, "showKeyBoard failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		
		return result;
	}
	
	/**
	 * Takes args [userId] and returns only the AUTHDATA entry of the map from authDevice.
	 */
	private HermesPluginResult authDevice2(JSONArray args, HermesCallbackContext context){
	  
		HermesPluginResult result = new HermesPluginResult();
		String userId = null;
		
		try {
		  userId = args.getString(0);
		} catch (JSONException e) {
			Log.e(TAG, "authDevice failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		
		try {
		  
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			Map<String, String> authData = baseMng.authDevice(userId);
			
			// A null map from the service is reported as a plain failure with code 1.
			if(null == authData){
			  Log.e(TAG, "authData is null");
			  result.setCode(1);
              result.setMessage("Fail");
			  
			}else{
			  
			  JSONObject terminalInfo = new JSONObject();
			  try {
			    // If the map lacks AUTHDATA the value is null, so the key is left out and the data
			    // object is empty, yet the code is still 0.
			    String userData = authData.get("AUTHDATA");
			    terminalInfo.put("AUTHDATA", userData);
			      
			    result.setCode(0);
			    result.setData(terminalInfo);
			    result.setMessage("Success");
			      
			  } catch (JSONException e) {
			    e.printStackTrace();
			    result.setCode(1);
			    result.setMessage("Fail");
			  }
			}
			
		} catch (SdkException e) {
			Log.e(TAG, "setDateTime failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
			
		} catch (CallServiceException e) {
			Log.e(TAG, "setDateTime failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}
		
		return result;
	}
	
	/**
	 * Takes args [callbackId]. Code 0 only means the open request was issued; the real outcome
	 * reaches the caller through cashBoxListener.onOpenResult.
	 */
	private HermesPluginResult openCashBox(JSONArray args, HermesCallbackContext context){
		HermesPluginResult result = new HermesPluginResult();
		
		int code = 0;
		String msg = "Success";
		String callbackId = null;
		
		try {
			callbackId = args.getString(0);
			// The handler is registered before the call, so the listener can find the context even
			// if the result arrives at once.
			putHandler(cashBoxListener, context);
			context.setCallbackId(callbackId);
			new CashBoxManange().openCashBox(cashBoxListener);
			
		} catch (SdkException e) {
			e.printStackTrace();
			code = 4;
			msg = "Sdk Exception";
		} catch (CallServiceException e) {
			e.printStackTrace();
			code = 5;
			msg = "Call Service Exception";
		} catch (JSONException e) {
			e.printStackTrace();
			code = 2;
			msg = "Bad param";
		}
		
		result.setCode(code);
		result.setMessage(msg);
		return result;
	}
	
	private HermesPluginResult setLanguageType(JSONArray array) {
		HermesPluginResult result = new HermesPluginResult();
		int code = 0;
		String msg = "Success";

		// A null array is rejected up front with code 2; a short array instead throws in getInt
		// and yields code 1.
		if (array == null) {
			Log.e(TAG, "SetLanguageAction failed: JSONArray is null");
			code = 2;
			msg = "Bad param";
			result.setCode(code);
			result.setMessage(msg);
			return result;
		}

		try {
			LanguageTypeEnum type = toLanguageType(array.getInt(0));
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			// The SDK's own return code becomes the result code, so any nonzero value is passed
			// through with message "Fail".
			code = baseMng.SetLanguage(type, 0);
			if (code != 0) {
				msg = "Fail";
				result.setCode(code);
				result.setMessage(msg);
				return result;
			} else {
				msg = "Success";
				result.setCode(code);
				result.setMessage(msg);
				return result;
			}

		} catch (SdkException e) {
			Log.e(TAG, "SetLanguageAction failed: sdk exception");
			code = 4;
			msg = "Sdk Exception";
		} catch (CallServiceException e) {
			Log.e(TAG, "SetLanguageAction failed: call service exception");
			code = 5;
			msg = "Call Service Exception";
		} catch (JSONException e) {
			Log.e(TAG, "SetLanguageAction failed: call service exception");
			code = 1;
			msg = "Fail";
		}

		result.setCode(code);
		result.setMessage(msg);
		return result;
	}


	/**
	 * Only 1 selects traditional Chinese; 0 and every other value, for example 5 or -1, fall back
	 * to simplified Chinese.
	 */
	private LanguageTypeEnum toLanguageType(int nLanguagetype) {
		switch (nLanguagetype) {
		case 0: {
			return LanguageTypeEnum.SIMPLIFIED_CHINESE;
		}

		case 1: {
			return LanguageTypeEnum.TRADITIONAL_CHINESE;
		}

		default:
			return LanguageTypeEnum.SIMPLIFIED_CHINESE;
		}
	}

	private HermesPluginResult getDeviceDetail(HermesCallbackContext context) {
		HermesPluginResult result = new HermesPluginResult();
		result.setCode(1);

		try {
			BaseSystemManager baseMng = BaseSystemManager.getInstance();
			JSONObject deviceDetail = baseMng.getDeviceDetail();
			// An empty detail object counts as failure, the same as null: code 1, message "Fail".
			if(null == deviceDetail || deviceDetail.length() <= 0) {
				result.setCode(1);
				result.setMessage("Fail");
				return result;
			} else {
				result.setCode(0);
				result.setData(deviceDetail);
			}
		} catch (SdkException e) {
			Log.e(TAG, "get deviceDetail info failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");

		} catch (CallServiceException e) {
			Log.e(TAG, "get deviceDetail info failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		}

		return result;
	}


	
	/**
	 * Receives the login status for the callback context that start registered under this
	 * instance. The context is removed before it is used, so each registration gets at most one
	 * callback.
	 */
	class ServiceStatusHandler implements OnServiceStatusListener {
		
		@Override
		public void onStatus(int status) {
			
			HermesCallbackContext context = getHandler(this);
			// Removed whether or not a context was found, so the next start call begins from an
			// empty slot.
			removeHandler(this);
			
			if (context == null) {
				if (loggedIn) {
					Log.e(TAG, "ServiceStatus: couldn't find callback context");
				}
				return;
			}
			
			JSONObject data = null;
			JSONObject error = null;
			try {
				JSONArray result = new JSONArray();
				
				// Status 0 and 2 both mean logged in and differ only in isEmvInitialized; any
				// other status, for example 3, leaves both entries null and sends [null, null].
				if (status == 0) {
					Log.i(TAG, "login success");
					data = new JSONObject();
					data.put("isEmvInitialized", true);
					
				} else if (status == 1) {
					Log.e(TAG, "login failed");
					error = buildErrorJson(1, "login failed");
					
					
				} else if (status == 2) {
					Log.w(TAG, "login success, but emv is need initialized");
					data = new JSONObject();
					data.put("isEmvInitialized", false);
				}
				
				result.put(error);
				result.put(data);
				
				// Sends [error, data] in the same layout as the cash box callback; a JSONException
				// while building it is only printed, and nothing is sent.
				context.sendResult(result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	}
}
