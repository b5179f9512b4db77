/*
 * Runs a printer job, given as a JSON array of operations, on a background thread and reports the
 * outcome through a callback context. submitPrint starts a thread that holds jobLock while a
 * PrintJobTask walks the operations in order. The helpers record any failure in the shared
 * errorCode field, and the task stops at the first one and sends a mapped error code. HTML items
 * are rendered on the UI thread through HtmlRenderTask while the job thread waits on lock until
 * renderDone is set. If every operation succeeds, startPrint is called with a listener registered
 * through putHandler, whose onPrintResult sends the final result. initPrinter must run before any
 * job or status call because it creates printerManager.
 */
package com.dorsaza.upos.sdk.plugin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPlugin;
import com.dorsaza.upos.sdk.printer.FeedCount;
import com.dorsaza.upos.sdk.printer.FeedUnitEnum;
import com.dorsaza.upos.sdk.printer.GrayLevelEnum;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.printer.template.OnBitmapListener;
import com.dorsaza.upos.sdk.printer.template.PrinterTemplate;
import com.dorsaza.upos.sdk.printer.template.TemplateFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plugin implementation
 */
public class Printer extends HermesPlugin {

	/**
	 * Posted to the UI thread by printItem. Each path must end by setting renderDone and notifying
	 * lock, or printItem's wait loop never exits.
	 */
	class HtmlRenderTask implements Runnable {
		private JSONObject params;
		private HermesCallbackContext callback;

		public HtmlRenderTask(JSONObject params, HermesCallbackContext callback) {
			this.params = params;
			this.callback = callback;
		}

		public void run() {
			try {
				printHtml(params, callback);
			} catch (JSONException e) {
				// errorCode is written before the notify, so the woken job thread sees it when it
				// checks after the wait.
				errorCode = errBadParam;
				synchronized (lock) {
					renderDone = true;
					lock.notify();
				}
			}
		}
	}

	/**
	 * Executes one job's operations in array order, then starts the physical print.
	 */
	class PrintJobTask implements Runnable {
		private JSONArray operations;
		private HermesCallbackContext callback;

		public PrintJobTask(JSONArray operations, HermesCallbackContext callback) {
			this.operations = operations;
			this.callback = callback;
		}

		public void run() {
			try {
				// Reset at the start of each job so that a code left by an earlier job does not
				// end this one.
				errorCode = statusOk;
				for (int i = 0; i < operations.length(); i++) {
					JSONObject record = operations.getJSONObject(i);
					String operation = record.getString("operation");
					// options may be null here; cutPaper does not use it, the others report a bad
					// param.
					JSONObject options = record.optJSONObject("options");

					Log.e(TAG, "print operation:" + operation);
					if (operation.equals("cut")) {
						cutPaper();
					} else if (operation.equals("feedPaper")) {
						feedPaper(options);
					} else if (operation.equals("print")) {
						Log.e(TAG, "print operation");
						printItem(options);
					} else if (operation.equals("config")) {
						Log.e(TAG, "print options is config");
						applyConfig(options);
					}
					// Checked after every operation, so the first failure ends the job: 1000 maps
					// to 2, 1001 to 4, 1002 to 5 and 1003 to 1. Later operations and startPrint
					// are skipped, and unknown operation names set nothing and are passed over.
					if (errorCode == errBadParam) {
						sendError(callback, 2, "Bad param");
						return;
					} else if (errorCode == errSdk) {
						sendError(callback, 4, "Sdk Exception");
						return;
					} else if (errorCode == errCallService) {
						sendError(callback, 5, "Call Service Exception");
						return;
					} else if (errorCode == errUnitUnsupported) {
						sendError(callback, 1, "unit not support");
						return;
					}
				}
			} catch (JSONException ex) {
				// Raised when an element is not an object or has no "operation" string.
				sendError(callback, 2, "Bad param");
				return;
			}

			// The listener object is its own handler key; onPrintResult fetches and removes the
			// callback, passes a nonzero code through unchanged, and sends [null] on success.
			OnPrintResultListener printResultListener = new OnPrintResultListener() {
				@Override
				public void onPrintResult(int code) {
					HermesCallbackContext jsContext = getHandler(this);
					removeHandler(this);
					if (code != 0) {
						Log.e(TAG, "print failed: retCode=" + code);
						sendError(jsContext, code, "print failed");
					} else {
						JSONArray callbackParam = new JSONArray();
						callbackParam.put(null);
						jsContext.sendResult(callbackParam);
					}
				}
			};

			try {
				// The handler is registered before startPrint so a result that arrives at once
				// still finds its callback, and it is removed again if startPrint throws.
				putHandler(printResultListener, callback);
				printerManager.startPrint(printResultListener);
			} catch (SdkException e) {
				removeHandler(printResultListener);
				sendError(callback, 4, "Sdk Exception");
			} catch (CallServiceException e) {
				removeHandler(printResultListener);
				sendError(callback, 5,
						"Call Service Exception");
			}
		}

		/**
		 * Dispatches on options.type: "html" renders and waits for the bitmap, "script" passes
		 * printContent and an optional "options" string to setPrnScript, and other types have no
		 * effect. Failures are stored in errorCode instead of being thrown.
		 */
		private void printItem(JSONObject options) {
			try {
				if (options == null) {
					errorCode = errBadParam;
					return;
				}
				String type = options.getString("type");
				Log.d(TAG, "startPrint type:" + type);
				if (type.equals("img")) {
				} else if (type.equals("html")) {
					synchronized (lock) {
						// Cleared under lock before posting, so a flag left true by an earlier
						// item cannot end this wait early.
						renderDone = false;
					}
					callback.getActivity().runOnUiThread(
							new HtmlRenderTask(options, callback));
					synchronized (lock) {
						try {
							Log.d(TAG, "wait for bitmap ready");
							// The loop re-checks the flag after each wakeup; only the job thread
							// blocks here, never the UI thread.
							while (!renderDone) {
								lock.wait();
							}
							if (errorCode == statusOk) {
								Log.d(TAG, "bitmap is ready");
							} else {
								Log.e(TAG, "no bitmap");
							}
						} catch (InterruptedException e) {
							// An interrupt ends the wait without setting errorCode, so the job
							// goes on to its next operation.
							Log.d(TAG, e.getMessage());
						}
					}
				} else if (type.equals("script")) {
					String text = options.getString("printContent");
					// An empty printContent counts as a bad param.
					if (text == null || text.isEmpty()) {
						errorCode = errBadParam;
						return;
					}
					String path = "";
					if (options.has("options")) {
						path = options.getString("options");
					}
					printerManager.setPrnScript(text, path);
				}
			} catch (JSONException e) {
				errorCode = errBadParam;
			} catch (CallServiceException e) {
				e.printStackTrace();
				errorCode = errCallService;
			} catch (SdkException e) {
				e.printStackTrace();
				errorCode = errSdk;
			}
		}
	}

	private PrinterManager printerManager;
	private final String TAG = "PrinterDev";
	private String deviceName;
	/**
	 * Guards renderDone; it is read and written only inside synchronized blocks on this object.
	 */
	private Object lock = new Object();
	private boolean renderDone;
	private final Object jobLock = new Object();
	/**
	 * Shared status of the running job: helpers write one of the codes below, and PrintJobTask
	 * reads it after each operation; both the job thread and the UI thread write it.
	 */
	private int errorCode;
	/**
	 * These are internal codes; PrintJobTask maps them to the codes sent to the callback.
	 */
	private final int statusOk = 0;
	private final int errBadParam = 1000;
	private final int errSdk = 1001;
	private final int errCallService = 1002;
	private final int errUnitUnsupported = 1003;
	
	/**
	 * Open the printer device
	 */
	public int initPrinter(String name) throws SdkException, CallServiceException {
		// Each call replaces any earlier manager. The stored name is not passed to the manager,
		// and its return code is given back, with 0 meaning success to PrinterEntry.
		printerManager = new PrinterManager();
		deviceName = name;
		return printerManager.initPrinter();
	}

	/**
	 * Close the printer device
	 */
	public void close() {
	}
	
	/**
	 * Runs the given print operations on a background thread.
	 */
	public void submitPrint(JSONArray operations, HermesCallbackContext callback) {
		// Every call starts a new thread. All threads of one instance share errorCode and lock,
		// so their jobs run one at a time.
		final PrintJobTask task = new PrintJobTask(operations, callback);
		new Thread(new Runnable() {
			public void run() {
				synchronized (jobLock) {
					task.run();
				}
			}
		}).start();
	}

	/**
	 * Needs "unit" and an integer "value"; for example {"unit":"pixel","value":40} feeds 40 in
	 * POINT units. A null param or missing keys set errBadParam.
	 */
	private void feedPaper(JSONObject param) {
		try {
			if (param == null) {
				errorCode = errBadParam;
				return;
			}
			String unit = param.getString("unit");
			int num = param.getInt("value");
			FeedCount feedNum = new FeedCount();
			if (unit.equals("line")) {
				feedNum.setUnit(FeedUnitEnum.LINE);
			} else if (unit.equals("pixel")) {
				feedNum.setUnit(FeedUnitEnum.POINT);
			} else {
				Log.e(TAG, "unit not support");
				// No feed happens for an unknown unit, and the job ends with callback code 1.
				errorCode = errUnitUnsupported;
				return;
			}
			feedNum.setNum(num);
			printerManager.feedPaper(feedNum);
		} catch (SdkException e) {
			errorCode = errSdk;
		} catch (CallServiceException e) {
			errorCode = errCallService;
		} catch (JSONException e) {
			errorCode = errBadParam;
		}
	}

	private void cutPaper() {
		try {
			printerManager.cutPaper();
		} catch (SdkException e) {
			errorCode = errSdk;
		} catch (CallServiceException e) {
			errorCode = errCallService;
		}
	}

	private void applyConfig(JSONObject param) {
		try {
			// Config needs an options object; a missing one fails the job as a bad param.
			if (param == null) {
				errorCode = errBadParam;
				return;
			}
			Bundle configBundle = this.buildConfigBundle(param);
			if (configBundle != null && !configBundle.isEmpty()) {
				printerManager.setConfig(configBundle);
			} else {
				Log.e(TAG, "setConfig bundle is null");
			}
		} catch (SdkException e) {
			errorCode = errSdk;
		} catch (CallServiceException e) {
			errorCode = errCallService;
		}
	}

	private Bundle buildConfigBundle(JSONObject param){
		Bundle config = new Bundle();
		//自动切纸(默认自动切纸)
		boolean is_cutpaper = param.isNull("is_cutpaper") ?
				true : param.optBoolean("is_cutpaper");
		//灰度(默认灰度级3)
		GrayLevelEnum graylevel = GrayLevelEnum.LEVEL_3;
		// A missing or null is_cutpaper gives true, and a missing prnGray keeps LEVEL_3. A
		// non-numeric prnGray reads as 0 and gives LEVEL_0, while 12 falls to LEVEL_3 in
		// toGrayLevel.
		if (!param.isNull("prnGray")) {
			graylevel = toGrayLevel(param.optInt("prnGray"));
		}
		Log.e(TAG, "setGray level:" + graylevel);
		boolean reverse = true;


		//参数设置
		config.putBoolean("is_cutpaper", is_cutpaper);
		config.putInt("graylevel", graylevel.toInt());
		config.putBoolean("reverse", reverse);
		//扩展参数设置
		String common = "";
		JSONObject commonObj = null;
		// "common" is sent as its JSON text only when it is a non-empty object; absence, null, a
		// non-object value or an empty object adds no key.
		if (param != null && !param.isNull("common")){
			commonObj = param.optJSONObject("common");
			if (commonObj != null && commonObj.length() > 0) {
				common = commonObj.toString();
			}else {
				common = "";
			}
		}else {
			common = "";
		}

		if (!TextUtils.isEmpty(common)){
			config.putString("common", common);
		}

		return config;
	}

	/**
	 * Maps 0 through 10 to the matching level; any other value gives LEVEL_3.
	 */
	private GrayLevelEnum toGrayLevel(int grayLevel) {
		GrayLevelEnum e = GrayLevelEnum.LEVEL_3;
		switch (grayLevel) {
		case 0:
			e = GrayLevelEnum.LEVEL_0;
			break;
		case 1:
			e = GrayLevelEnum.LEVEL_1;
			break;
		case 2:
			e = GrayLevelEnum.LEVEL_2;
			break;
		case 3:
			e = GrayLevelEnum.LEVEL_3;
			break;
		case 4:
			e = GrayLevelEnum.LEVEL_4;
			break;
		case 5:
			e = GrayLevelEnum.LEVEL_5;
			break;
		case 6:
			e = GrayLevelEnum.LEVEL_6;
			break;
		case 7:
			e = GrayLevelEnum.LEVEL_7;
			break;
		case 8:
			e = GrayLevelEnum.LEVEL_8;
			break;
		case 9:
			e = GrayLevelEnum.LEVEL_9;
			break;
		case 10:
			e = GrayLevelEnum.LEVEL_10;
			break;
		default:
			e = GrayLevelEnum.LEVEL_3;
		}
		return e;
	}
	
	/**
	 * Needs htmlString, and a missing one throws to HtmlRenderTask. width falls back to -1 when it
	 * is absent or not an int. The template renders the HTML on the caller's activity and hands
	 * the bitmap to the listener.
	 */
	private void printHtml(JSONObject params, HermesCallbackContext callback) throws JSONException {
		String htmlString = params.getString("htmlString");
		int width = -1;
		try {
			width = params.getInt("width");
		} catch (JSONException ex) {
		}

		PrinterTemplate template = TemplateFactory.createTemplate(
				TemplateFactory.TemplateClass.JS, callback.getActivity());
		try {
			template.getBitmap(htmlString, null, width, -1,
					new OnBitmapListener() {
						@Override
						public void onGetBitmap(Bitmap bitmap) {
							try {
								printerManager.setBitmap(bitmap);
							} catch (SdkException e) {
								Log.e(TAG, "setBitmap failed: sdk exception");
								errorCode = errSdk;
							} catch (CallServiceException e) {
								Log.e(TAG,
										"setBitmap failed: call service exception");
								errorCode = errCallService;
							}

							// Notified only after setBitmap and any errorCode update, so the
							// waiting job thread reads the final status.
							synchronized (lock) {
								renderDone = true;
								lock.notify();
							}
						}
					});
		} catch (SdkException e) {
			// The failure path must also release the waiting job thread, because no bitmap
			// callback will come.
			Log.e(TAG, "getBitmap failed: sdk exception");
			errorCode = errSdk;
			synchronized (lock) {
				renderDone = true;
				lock.notify();
			}
		}
	}

	/**
	 * Needs initPrinter to have run first, since printerManager is only created there.
	 */
	public int getStatus() throws SdkException, CallServiceException{
		return printerManager.getStatus();
	}
}
