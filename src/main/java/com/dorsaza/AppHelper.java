/*
 * Connects a client app to the device's master-control package. It launches payment, print,
 * cash-box and ULight screens by intent with fixed request codes, reads values from that package's
 * content providers, and broadcasts launcher badge counts. The listener-based payment path keeps
 * one transaction in static fields: callTrans stores them and binds a remote service,
 * onServiceConnected links a death recipient, registers processListener and calls doTrans.
 * processListener then hands the result to the listener on the UI thread, and unbindservice clears
 * the state. When binding fails, the activity path runs instead, and its result Intent is parsed
 * by filterTransResult.
 */
package com.dorsaza;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IBinder.DeathRecipient;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dorsaza.anypay.service.IOnTransEndListener;
import com.dorsaza.anypay.service.aidl.IOnTransProcessListener;
import com.dorsaza.anypay.service.aidl.PayHelperReCall;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其他功能辅件
 */
public class AppHelper {

	// 扫码支付请求码
	public static final int TRANS_REQUEST_CODE = 1000;
	// 打印请求码
	public static final int PRINT_REQUEST_CODE = 1001;
	// 钱箱请求码
	public static final int CASHBOX_REQUEST_CODE = 1002;
	// ulight请求码
	public static final int ULIGHT_REQUEST_CODE = 1003;
	
	/**
	 * Used by callCashBox as an implicit action with no package or component set, so any activity
	 * that declares this action can answer.
	 */
	public static final String CASHBOX_ACTION = "com.dorsaza.transcontroller.cashbox";

	// 组件名
	private static final String masterControlPackage = "com.dorsaza.tss.mastercontrol";
	/**
	 * Activity in masterControlPackage that the four-argument callTrans starts explicitly; it is
	 * used when no bound service is involved.
	 */
	private static final String payActivityClass = "com.dorsaza.anypay.AnyPay";
	/**
	 * Activity in masterControlPackage that callPrint starts explicitly.
	 */
	private static final String printActivityClass = "com.dorsaza.anypay.ExternalCallPrintActivity";

	// appid 常量
	private static final String appIdMetaKey = "com.dorsaza.calltrans.APPID";
	/**
	 * Serves as the name of the Intent extra that filterTransResult reads and as the cursor column
	 * that every provider query in this class reads.
	 */
	private static final String resultExtraKey = "result";

	// 组件系action
	public static final String PAY_ACTION = "com.dorsaza.transcontroller.call";
	/**
	 * Set on the callPrint intent together with an explicit component.
	 */
	public static final String PRINT_ACTION = "com.dorsaza.transcontroller.print";
	public static final String CALL_LIGHT_ACTION = "com.dorsaza.ulight.app.call";

	// 拉起扫码支付，传递的key
	public static final String TRANS_APP_NAME = "appName";
	/**
	 * Used both as an intent extra name and as a JSON key, in results built here and in results
	 * read by filterTransResult.
	 */
	public static final String TRANS_BIZ_ID = "transId";
	/**
	 * Carries transData as a JSON string in the callTrans and callLight intents, and is one of the
	 * keys filterTransResult copies.
	 */
	public static final String TRANS_DATA = "transData";
	// 扫码支付结果参数名
	public static final String RESULT_CODE = "resultCode";
	public static final String RESULT_MSG = "resultMsg";
	// 打印文件路径的参数名
	public static final String PRINT_FILE_PATH = "filePath";

	/**
	 * Caller activity for the current transaction. It supplies the UI thread for processListener
	 * and the context for binding and unbinding. The six-argument callTrans sets it, and
	 * unbindservice resets it to null.
	 */
	private static Activity currentActivity;

	/**
	 * Remote service proxy. It is non-null only between onServiceConnected and unbindservice.
	 * While it is non-null, callTrans calls doTrans on it directly instead of binding again.
	 */
	private static PayHelperReCall payService;
	/**
	 * callTrans stores these before binding because onServiceConnected reads them once the bind
	 * completes, and endTransWithError reads them when it builds the error result.
	 */
	private static String transAppName;
	private static String transBizId;
	/**
	 * Optional package name that bindservice forwards as the littleProcessPackName extra. It is
	 * overwritten on every call to the six-argument callTrans.
	 */
	private static String littleProcessPackName;
	private static JSONObject transData;
	/**
	 * Return value of the last doTrans call; it is cleared together with the rest of the
	 * transaction state.
	 */
	private static String lastTransResult;
	/**
	 * Caller's callback for the JSON result string. processListener, endTransWithError or the
	 * argument check in callTrans invoke it.
	 */
	private static IOnTransEndListener endListener;

	/**
	 * The remote service calls this off the UI thread when a result is ready, and it posts the
	 * callback to currentActivity's UI thread. If currentActivity is already null, the result is
	 * dropped and nothing is unbound.
	 */
	private static IOnTransProcessListener.Stub processListener = new IOnTransProcessListener.Stub() {

		@Override
		public void OnTransProcess(final String transResult) {

			if (!(currentActivity == null)) {
				currentActivity.runOnUiThread(new Runnable() {
					public void run() {

						// The listener call is wrapped so that an exception thrown by caller code
						// still lets unbindservice run and clear the state.
						try {
							if (endListener != null) {
								endListener.onEnd(transResult);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						unbindservice();
					}
				});
			}

		}
	};

	/**
	 * Runs on a binder thread if the pay process dies. It reports resultCode "-3" as a string, and
	 * the listener is called off the UI thread. The state is cleared and the binding is
	 * released.
	 */
	private static DeathRecipient deathRecipient = new DeathRecipient() {
		public void binderDied() {

			// unbindservice may already have cleared the state before the binder dies; in that
			// case there is nothing left to report.
			if (payService == null) {
				return;
			}
			payService.asBinder().unlinkToDeath(deathRecipient, 0);
			endTransWithError();
		}
	};

	/**
	 * Completes the bind that bindservice starts; unbindService uses this same object as the key
	 * to release the binding.
	 */
	private static ServiceConnection serviceConnection = new ServiceConnection() {

		public void onServiceConnected(ComponentName name, IBinder service) {
			payService = PayHelperReCall.Stub.asInterface(service);
			try {
				// Death is linked before the listener is registered and doTrans is called, so a
				// service crash during doTrans still reaches endTransWithError through
				// deathRecipient.
				payService.asBinder().linkToDeath(deathRecipient, 0);
				payService.registerListener(processListener);
				// doTrans takes the statics that callTrans stored before binding; transData is
				// passed as its JSON string, or as null.
				lastTransResult = payService.doTrans(transAppName, transBizId,
						transData == null ? null : transData.toString());
			} catch (RemoteException e) {
				e.printStackTrace();
				// A failed remote call reports resultCode "-3" and releases the binding.
				endTransWithError();
			}
		}

		// Runs when the connection to the service process is lost; the listener is not called from
		// this method.
		public void onServiceDisconnected(ComponentName name) {
			if (payService != null) {
				try {
					// Unregistering can throw RemoteException once the service is gone; it is only
					// logged, so the cleanup below still runs.
					payService.unregisterListener(processListener);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

			unbindservice();
			currentActivity = null;
			payService = null;
			transAppName = null;
			transBizId = null;
			transData = null;
			lastTransResult = null;
			endListener = null;
		}
	};

	/**
	 * 发起扫码支付交易
	 * 
	 * @param activity
	 *            调用的activity
	 * @param appName
	 *            调用方应用包名
	 * @param transId
	 *            调用方交易ID，用来回调后查询用
	 * @param transData
	 *            请求参数,可不包含appId
	 */
	public static final void callTrans(final Activity activity, String appName,
			String transId, JSONObject transData) {
		String appId = "";
		boolean isGetAppId = false;
		// When transData has no "appId" key, the value is read from the manifest meta-data. A
		// missing or empty value shows a toast and returns without starting anything, so no result
		// ever reaches onActivityResult.
		if (!hasAppId(transData)) {
			isGetAppId = true;
			appId = getAppIdFromMetaData(activity);
			if (TextUtils.isEmpty(appId)) {
				// The toast is posted through runOnUiThread so that this method works when called
				// off the UI thread.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, "appid缺失", Toast.LENGTH_SHORT)
								.show();
					}
				});
				return;
			}
		}
		Intent intent = new Intent();
		if (isGetAppId) {
			try {
				// Adds appId into the caller's JSONObject, or a new one when none was passed.
				if (transData == null) {
					transData = new JSONObject();
				}
				transData.put("appId", appId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Names an explicit component in masterControlPackage and also sets the pay action.
		intent.setComponent(new ComponentName(masterControlPackage,
				payActivityClass));
		intent.setAction(PAY_ACTION);
		intent.setClassName(masterControlPackage, payActivityClass);

		intent.putExtra(TRANS_APP_NAME, appName);
		intent.putExtra(TRANS_BIZ_ID, transId);
		intent.putExtra(TRANS_DATA, transData == null ? null : transData
				.toString());
		// The result arrives in the activity's onActivityResult with TRANS_REQUEST_CODE and can be
		// parsed with filterTransResult. For example, transData {"amount":1} with no appId and
		// meta-data appId "A1" is sent as the string of {"amount":1,"appId":"A1"}.
		activity.startActivityForResult(intent, TRANS_REQUEST_CODE);
	}

	/**
	 * 发起扫码支付交易
	 * 
	 * @param activity
	 *            调用的activity
	 * @param appName
	 *            调用方应用包名
	 * @param transId
	 *            调用方交易ID，用来回调后查询用
	 * @param transData
	 *            请求参数,可不包含appId
	 * @param listener
	 *            回调监听器
	 */
	public final static void callTrans(final Activity activity, String appName,
			String transId, JSONObject transData, IOnTransEndListener listener) {
		// Passes a null packageName, so bindservice sends no littleProcessPackName extra.
		callTrans(activity, appName, transId, transData, null, listener);
	}

	/**
	 * 发起扫码支付交易
	 * 
	 * @param activity
	 *            调用的activity
	 * @param appName
	 *            调用方应用包名
	 * @param transId
	 *            调用方交易ID，用来回调后查询用
	 * @param transData
	 *            请求参数,可不包含appId
	 * @param packageName
	 *            主控小进程通信包名 
	 * @param listener
	 *            回调监听器
	 */
	public static final void callTrans(final Activity activity, String appName,
			String transId, JSONObject transData, String packageName,
			IOnTransEndListener listener) {
		// 只检测activity、appName和transId
		if (activity == null || TextUtils.isEmpty(appName)
				|| TextUtils.isEmpty(transId)) {
			// Invalid arguments produce a result at once and store no state. The result carries
			// appName and transId only when each is non-empty, plus resultCode -1 as a number. For
			// example, appName "shop" with an empty transId gives appName "shop", resultCode -1
			// and the error message, with no transId key.
			JSONObject result = new JSONObject();
			try {
				if (!TextUtils.isEmpty(appName)) {
					result.put(TRANS_APP_NAME, appName);
				}
				if (!TextUtils.isEmpty(transId)) {
					result.put(TRANS_BIZ_ID, transId);
				}
				result.put(RESULT_CODE, -1);
				result.put(RESULT_MSG, "参数错误");
				if (listener != null) {
					listener.onEnd(result.toString());
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return;
		}
		// These are stored before binding because onServiceConnected reads them later, in a
		// separate callback.
		currentActivity = activity;
		transAppName = appName;
		transBizId = transId;
		AppHelper.transData = transData;
		endListener = listener;
		littleProcessPackName = packageName;

		// An existing connection is reused. The new call replaces endListener, so an earlier
		// transaction's listener is no longer reached.
		if (payService != null) {
			try {
				lastTransResult = payService.doTrans(appName, transId,
						transData == null ? null : transData.toString());
			} catch (RemoteException e) {
				e.printStackTrace();
				endTransWithError();
			}
			return;
		}

		boolean startService = bindservice();
		// A false return means the service could not be bound. The activity-based callTrans then
		// runs, the listener is never called, and the result comes through onActivityResult. The
		// statics are cleared afterwards because only the service path needs them.
		if (!startService) {
			callTrans(activity, appName, transId, transData);
			currentActivity = null;
			payService = null;
			transAppName = null;
			transBizId = null;
			AppHelper.transData = null;
			lastTransResult = null;
			endListener = null;
			littleProcessPackName = null;
		} else {
			// On success nothing more happens here; the transaction continues in
			// onServiceConnected.
			Log.i("TRACE", "call service");
		}
	}

	/**
	 * A key mapped to JSON null still counts as present, because has only tests for the key.
	 */
	private static boolean hasAppId(JSONObject paramMap) {
		if (paramMap == null) {
			return false;
		}
		if (!paramMap.has("appId")) {
			return false;
		}
		return true;
	}

	/**
	 * Returns null when the package lookup fails, the manifest has no meta-data, the key is
	 * absent, or the value is not a string, because Bundle.getString returns null for other types.
	 */
	private static String getAppIdFromMetaData(Activity activity) {
		try {
			ApplicationInfo applicationInfo = activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA);
			if (applicationInfo.metaData != null
					&& applicationInfo.metaData.containsKey(appIdMetaKey)) {
				return applicationInfo.metaData.getString(appIdMetaKey);
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns "" for a path that is not a regular file, such as a directory or a missing path; the
	 * file is located by name alone.
	 */
	public static String readFile(String name, String rootPath) {

		String result = "";
		File fileObj = new File(name);
		if (!fileObj.isFile()) {
			result = "";
			Log.i("TRACE", "call service file is null:");
			return result;
		} else {
			result = readFileContent(fileObj);
		}
		return result;
	}

	/**
	 * 读取文件内容
	 * 
	 * @param fileObj
	 * @return
	 */
	private static String readFileContent(File fileObj) {
		// Reads the whole file into one buffer sized by the file's length and decodes it as UTF-8.
		// Any exception while opening or reading leaves "" as the result. For a 5-byte file, the
		// buffer holds 5 bytes and one readFully call fills it.
		String cacheValue = "";
		RandomAccessFile raf = null;
		try {
			try {
				raf = new RandomAccessFile(fileObj, "r");
				int len = (int) fileObj.length();
				Log.i("TRACE", "call service file length:" + len);
				byte[] b = new byte[len];
				raf.seek(0);
				raf.readFully(b);
				cacheValue = new String(b, "UTF-8");
				Log.i("TRACE", "call service file cacheValue:" + cacheValue);
				raf.close();
			} finally {
				if (raf != null) {
					raf.close();
				}
			}
		} catch (Exception e) {
		}
		return cacheValue;
	}

	/**
	 * Requires currentActivity to be set, which the six-argument callTrans does first. Binding
	 * goes through the application context, BIND_AUTO_CREATE starts the service if it is not
	 * running, and the return value is bindService's own result.
	 */
	public static boolean bindservice() {

		Intent mIntent = new Intent();
		mIntent.setAction("com.dorsaza.AnyPayReCall");
		mIntent.setPackage(masterControlPackage);
		mIntent.putExtra("callingPackName", currentActivity.getPackageName());
		if (littleProcessPackName != null) {
			mIntent.putExtra("littleProcessPackName", littleProcessPackName);
		}
		boolean mBindResult = currentActivity.getApplicationContext()
				.bindService(mIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		if (mBindResult) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Unbinds only when an activity is recorded, but always clears the transaction state, leaving
	 * littleProcessPackName as it is. It runs after a result, after an error and on disconnect.
	 */
	public static void unbindservice() {
		if (!(currentActivity == null)) {
			currentActivity.getApplicationContext().unbindService(
					serviceConnection);
		}
		currentActivity = null;
		transAppName = null;
		transBizId = null;
		transData = null;
		lastTransResult = null;
		endListener = null;
		payService = null;
	}

	/**
	 * Reports resultCode "-3" to the listener, then unbinds and clears the transaction state.
	 */
	private static void endTransWithError() {
		JSONObject result = new JSONObject();
		try {
			result.put(TRANS_APP_NAME, transAppName);
			result.put(TRANS_BIZ_ID, transBizId);
			// Put as the string "-3", whereas the argument check in callTrans puts the number -1.
			result.put(RESULT_CODE, "-3");
			result.put(RESULT_MSG, "交易异常，请查询交易明细");
			if (endListener != null) {
				endListener.onEnd(result.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		unbindservice();
	}

	/**
	 * 过滤交易结果
	 * 
	 * @param intent
	 * @return
	 */
	public static final Map<String, String> filterTransResult(Intent intent) {
		// Parses the "result" extra as JSON and copies up to five known keys whose values are
		// present and not null, each converted to a string. For example,
		// {"resultCode":0,"resultMsg":"ok"} becomes resultCode "0" and resultMsg "ok". A missing,
		// empty or malformed extra gives an empty map.
		Map<String, String> result = new HashMap<String, String>();
		String resultStr = intent.getStringExtra(resultExtraKey);
		if (resultStr == null || resultStr.isEmpty()) {
			return result;
		}
		System.out.println(resultStr);
		JSONObject jsonResult = null;
		try {
			jsonResult = new JSONObject(resultStr);
			if (!jsonResult.isNull(TRANS_APP_NAME)) {
				result.put(TRANS_APP_NAME,
						jsonResult.getString(TRANS_APP_NAME));
			}
			if (!jsonResult.isNull(TRANS_BIZ_ID)) {
				result.put(TRANS_BIZ_ID, jsonResult.getString(TRANS_BIZ_ID));
			}
			if (!jsonResult.isNull(RESULT_CODE)) {
				result.put(RESULT_CODE, jsonResult.getString(RESULT_CODE));
			}
			if (!jsonResult.isNull(RESULT_MSG)) {
				result.put(RESULT_MSG, jsonResult.getString(RESULT_MSG));
			}
			if (!jsonResult.isNull(TRANS_DATA)) {
				result.put(TRANS_DATA, jsonResult.getString(TRANS_DATA));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 向启动器发送给图标消息
	 * 
	 * @param context
	 * @param count
	 *            消息数目
	 */
	public static final void showMessage(Context context, int count) {
		// Sends the badge count for the caller's own package; the overload below lets another
		// package be named.
		Intent intent = new Intent("com.dorsaza.tss.send_iconmsg");
		intent.putExtra("count", count);
		intent.putExtra("packageName", context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * 清除消息
	 * 
	 * @param context
	 */
	public static final void clearMessage(Context context) {
		Intent intent = new Intent("com.dorsaza.tss.clear_iconmsg");
		intent.putExtra("packageName", context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * 向启动器发送给图标消息
	 * 
	 * @param context
	 * @param count
	 *            消息数目
	 * @param appPackageName
	 *            角标应用id
	 */
	public static final void showMessage(Context context, int count,
			String appPackageName) {
		// Falls back to the caller's package when appPackageName is null or empty.
		Intent intent = new Intent("com.dorsaza.tss.send_iconmsg");
		intent.putExtra("count", count);
		if (!TextUtils.isEmpty(appPackageName)) {
			intent.putExtra("packageName", appPackageName);
		}else{
			intent.putExtra("packageName", context.getPackageName());
		}
		context.sendBroadcast(intent);
	}

	 /**
	 * 清除消息  
	 * @param context
	 * @param appPackageName 角标应用id
	 */
	 
	public static final void clearMessage(Context context ,String appPackageName) {
		// Uses the same fallback to the caller's package as the showMessage overload.
		Intent intent = new Intent("com.dorsaza.tss.clear_iconmsg");
		if (!TextUtils.isEmpty(appPackageName)) {
			intent.putExtra("packageName", appPackageName);
		}else{
			intent.putExtra("packageName", context.getPackageName());
		}
		context.sendBroadcast(intent);
	}

	/**
	 * 调起打印
	 * 
	 * @param activity
	 *            调用的activity
	 * @param filePath
	 *            打印文件路径
	 */
	public static final void callPrint(Activity activity, String filePath) {
		// The result returns to onActivityResult with PRINT_REQUEST_CODE; filePath is passed on as
		// given.
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(masterControlPackage,
				printActivityClass));
		intent.setAction(PRINT_ACTION);
		intent.setClassName(masterControlPackage, printActivityClass);
		intent.putExtra(PRINT_FILE_PATH, filePath);
		activity.startActivityForResult(intent, PRINT_REQUEST_CODE);
	}

	/**
	 * 通过ContentProvider同步调起打印
	 * 
	 * @param context
	 * @param selection
	 *            查询条件
	 * @return 打印结果
	 */
	public static final String callSyncPrint(Context context, String selection) {
		// Returns the "result" column of the first row. It returns null when the query gives no
		// cursor or anything throws, including an empty cursor, where the read happens with no
		// current row. The finally block closes the cursor before the value is returned.
		String printUri = "content://com.dorsaza.tss.mastercontrol.call/print";

		try {
			ContentResolver resolver = context.getContentResolver();
			Uri table = Uri.parse(printUri);
			Cursor cursor = resolver.query(table, null, selection, null, null);
			if (cursor == null) {
				System.out.println("call print cursor null");
				return null;
			}
			try {
				cursor.moveToFirst();
				String result = cursor.getString(cursor
						.getColumnIndexOrThrow(resultExtraKey));
				System.out.println("call print result:" + result);
				return result;
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 获取基本信息
	 * 
	 * @param context
	 * @return
	 */
	public static final String getBaseSysInfo(Context context) {
		// Parses the first row's "result" column as JSON, removes the "Location" key and
		// re-serializes the object. If the column is not valid JSON, the raw string is returned,
		// because result was assigned before parsing. If the column is null, parsing throws and
		// null is returned.
		String uri = "content://com.dorsaza.tss.mastercontrol.call/baseinfo";
		String result = null;
		try {
			ContentResolver resolver = context.getContentResolver();
			Uri table = Uri.parse(uri);
			Cursor cursor = resolver.query(table, null, null, null, null);
			if (cursor == null) {
				return result;
			}
			try {
				cursor.moveToFirst();
				result = cursor.getString(cursor
						.getColumnIndexOrThrow(resultExtraKey));
				JSONObject jsonobj = new JSONObject(result);
				if (jsonobj.has("Location")) {
					jsonobj.remove("Location");
				}
				result = jsonobj.toString();
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			System.err.println("getBaseSysInfo exception:" + e);
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the cursor's extras Bundle rather than any row data. The cursor is closed in finally
	 * after getExtras has been read; null comes back when there is no cursor or the query throws.
	 */
	public static final Bundle getSysLoginStatus(Context context) {
		Uri uri = Uri
				.parse("content://com.dorsaza.tss.mastercontrol.AppDataProvider/loginInfo");
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null) {
				try {
					return cursor.getExtras();
				} finally {
					cursor.close();
				}
			}
		} catch (Exception e) {
			System.err.println("getSysLoginStatus exception:" + e);
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Issues a delete on the same loginInfo URI that getSysLoginStatus queries; failures are only
	 * logged, and the returned count is ignored.
	 */
	public static final void doSysLogout(Context context) {
		Uri uri = Uri
				.parse("content://com.dorsaza.tss.mastercontrol.AppDataProvider/loginInfo");
		try {
			ContentResolver resolver = context.getContentResolver();
			resolver.delete(uri, null, null);
		} catch (Exception e) {
			System.err.println("doSysLogout exception:" + e);
			e.printStackTrace();
		}

	}
	/**
	 * 获取设备支持的支付通道集合
	 * @param context
	 * @return
	 */
	public static final String getPayChannels(Context context) {
		// Takes the "result" column of the first row only; it returns null when there is no
		// cursor, no row, or an exception.
		String payChannels = null;
		Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.getpaylist");
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					payChannels = cursor.getString(cursor
							.getColumnIndex(resultExtraKey));
					System.out.println("payChannels = " + payChannels);
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return payChannels;
	}
	
	/**
	 * 获取广告路径
	 * @param context
	 * @return
	 */
	public static final String getAdPath(Context context) {
		// Follows the same query pattern as getPayChannels; getFullAdPath and getBarAdPath differ
		// only by the /full and /bar path segments.
		String adPath = null;
		Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.getadpath");
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					adPath = cursor.getString(cursor
							.getColumnIndex(resultExtraKey));
					System.out.println("getAdPath = " + adPath);
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adPath;
	}

	
	/**
	 * 获取全屏广告路径
	 * @param context
	 * @return
	 */
	public static final String getFullAdPath(Context context) {
		String adPath = null;
		Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.getadpath/full");
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					adPath = cursor.getString(cursor
							.getColumnIndex(resultExtraKey));
					System.out.println("getAdPath = " + adPath);
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adPath;
	}
	
	
	/**
	 * 获取横条广告路径
	 * @param context
	 * @return
	 */
	public static final String getBarAdPath(Context context) {
		String adPath = null;
		Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.getadpath/bar");
		try {
			ContentResolver resolver = context.getContentResolver();
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					adPath = cursor.getString(cursor
							.getColumnIndex(resultExtraKey));
					System.out.println("getAdPath = " + adPath);
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adPath;
	}
	

	/**
	 * Returns true only when masterControlPackage is installed and its versionCode is greater than
	 * 12; a missing package gives false.
	 */
	public static boolean isAidlSupport(Context context) {
		try {
			PackageManager manager = context.getApplicationContext()
					.getPackageManager();
			PackageInfo info = manager.getPackageInfo(masterControlPackage, 0);
			return info.versionCode > 12;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 调用ULight
	 * 
	 * @param activity
	 * @param sceneCode
	 * @param pageCode
	 * @param transData
	 *            向js传递的参数
	 */
	public static final void callLight(Activity activity, String sceneCode,
			String pageCode, JSONObject transData) {
		// A null activity returns silently. An empty sceneCode or pageCode sets RESULT_CANCELED on
		// the calling activity itself rather than starting anything.
		if(activity == null){
			return;
		}
		if (TextUtils.isEmpty(sceneCode) || TextUtils.isEmpty(pageCode)) {
			activity.setResult(Activity.RESULT_CANCELED);
			return;
		}
		Intent intent = new Intent();
		// An app targeting N or later, running on N or later, gets FileUriExposedException for
		// file URIs in intents. So this branch names the activity class and passes sceneCode and
		// pageCode as extras. Otherwise a file-scheme view intent is built under /Share/ULightApp,
		// so sceneCode "s" and pageCode "p" end in /s/p.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				&& activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
			intent.putExtra("packageName", sceneCode);
			intent.putExtra("entryFile", pageCode);
			intent.setClassName("com.dorsaza.pluto", "com.dorsaza.pluto.WXPageActivity");
		} else {
			intent.setData(Uri.parse("file:///Share/ULightApp/"+sceneCode+"/"+pageCode));
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory("com.dorsaza.android.intent.category.PLUTO");
			intent.setPackage("com.dorsaza.pluto");
		}
		intent.putExtra(TRANS_DATA, transData == null ? null : transData.toString());
		// The result returns with ULIGHT_REQUEST_CODE.
		activity.startActivityForResult(intent, ULIGHT_REQUEST_CODE);
	}
	
	/**
	 * 呼出钱箱
	 * 
	 * @param activity
	 */
	public static final void callCashBox(Activity activity) {
		// Builds an implicit intent by action only; if no activity handles CASHBOX_ACTION,
		// startActivityForResult throws ActivityNotFoundException. The result returns with
		// CASHBOX_REQUEST_CODE.
		Intent intent = new Intent();
		intent.setAction(AppHelper.CASHBOX_ACTION);
		activity.startActivityForResult(intent, AppHelper.CASHBOX_REQUEST_CODE);
	}
}
