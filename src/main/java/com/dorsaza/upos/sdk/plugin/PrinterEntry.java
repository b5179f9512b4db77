/*
 * Dispatches the printer plugin's JavaScript actions (open, close, execute and getPrinterInfo) to
 * Printer instances held by the registry, and answers any other action with code 8. open takes the
 * default Printer instance, initializes it and returns its instance id as data, which the caller
 * then passes back as pluginInstId for the other actions. execute binds the callback key and hands
 * the operations to submitPrint; it returns code 0 at once, and the job's outcome arrives through
 * the callback. Result codes follow one scheme: 2 bad param, 4 SDK exception, 5 call service
 * exception, 6 creation failed and 7 instance not found.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plugin Entry point make instance of plugin object and 
 * route JS command to java object
 */
public class PrinterEntry extends HermesPluginRegistry {
	private static final String TAG = "PrinterEntry";

	public PrinterEntry() {
		super("787fa8e7acfd4a3c9cb8cbcbfd6ffe1d", "printer", "0.1.0");

		registerPlugin("default", "com.dorsaza.upos.sdk.plugin.Printer");
	}

	@Override
	public HermesPluginResult exec(
			String pluginInstId, 
			String action,
			JSONArray args, 
			HermesCallbackContext callbackContext) {

		if (action.equals("open")) {
			return openPrinter(args, callbackContext);
		} else if (action.equals("close")) {
			return closePrinter(pluginInstId, args);
		} else if (action.equals("execute")) {
			return executeJob(pluginInstId, args, callbackContext);
		} else if (action.equals("getPrinterInfo")) {
			return queryPrinterInfo(pluginInstId, args, callbackContext);
		}

		HermesPluginResult result = new HermesPluginResult();
		result.setCode(8);
		result.setMessage("Command not support");
		return result;
	}

	private HermesPluginResult openPrinter(JSONArray args,
			HermesCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		String deviceName = "";
		try {
			// The first argument is the device name; if it is missing, code 2 is returned and no
			// instance is touched.
			deviceName = args.getString(0);

			Printer impl = (Printer) this.getDefaultPlugin();
			if (impl == null) {
				Log.e(TAG, "create instance failed");
				result.setCode(6);
				result.setMessage("Create instance failed");
				return result;
			}
			// The id is read before init so that a failed init can remove that same instance.
			int instId = impl.getInstanceId();
			try {
				int ret = impl.initPrinter(deviceName);
				// A nonzero init code is passed through as the result code, and the instance is
				// removed so a failed open leaves none registered.
				if (ret == 0) {
					result.setCode(0);
					result.setMessage("Success");
					// The id is returned as a string, the same form later actions receive as
					// pluginInstId.
					result.setData(Integer.toString(instId));
				} else {
					result.setCode(ret);
					result.setMessage("Fail");
					removePlugin(Integer.toString(instId));
				}
			} catch (SdkException e) {
				Log.e(TAG, "init printer failed: sdk exception");
				result.setCode(4);
				result.setMessage("Sdk Exception");
				removePlugin(Integer.toString(instId));
			} catch (CallServiceException e) {
				Log.e(TAG, "init printer failed: call service exception");
				result.setCode(5);
				result.setMessage("Call Service Exception");
				removePlugin(Integer.toString(instId));
			}
		} catch (JSONException ex) {
			Log.e(TAG, "open failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
		}
		return result;
	}

	private HermesPluginResult closePrinter(
			String pluginInstId, 
			JSONArray args) {
		HermesPluginResult result = new HermesPluginResult();
		// An unknown id only logs a warning; removePlugin still runs and code 0 is returned, so
		// closing twice also reports success.
		Printer impl = (Printer) this.getPluginById(pluginInstId);
		if (impl != null) {
			impl.close();
		} else {
			Log.w(TAG, "close, but instance not found");
		}
		removePlugin(pluginInstId);
		result.setMessage("Success");
		result.setCode(0);
		return result;
	}

	private HermesPluginResult executeJob(String pluginInstId, JSONArray args,
			HermesCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();
		JSONArray operations = null;
		String callbackContextKey = "";
		try {
			// args must be [callbackKey, operations]; if either is missing, code 2 is returned
			// before the callback is bound, so nothing is sent through it.
			callbackContextKey = args.getString(0);
			operations = args.getJSONArray(1);
		} catch (JSONException ex) {
			Log.e(TAG, "execute failed: bad param");
			result.setCode(2);
			result.setMessage("Bad param");
			return result;
		}
		callbackContext.setCallbackId(callbackContextKey);

		Printer impl = (Printer) this.getPluginById(pluginInstId);
		if (impl == null) {
			Log.e(TAG, "execute failed: instance not found");
			result.setCode(7);
			result.setMessage("Instance not found");

			// A missing instance is reported twice, in the returned result and through the
			// callback.
			sendError(callbackContext, 7,
					"Instance not found");
			return result;
		}

		// submitPrint returns before the job runs, so this Success means only that the job was
		// queued.
		impl.submitPrint(operations, callbackContext);
		result.setCode(0);
		result.setMessage("Success");
		return result;
	}

	private HermesPluginResult queryPrinterInfo(String pluginInstId, JSONArray args,
			HermesCallbackContext callbackContext) {
		HermesPluginResult result = new HermesPluginResult();

		Printer impl = (Printer) this.getPluginById(pluginInstId);
		if (impl == null) {
			Log.e(TAG, "getPrinterInfo failed: instance not found");
			result.setCode(7);
			result.setMessage("Instance not found");
			return result;
		}

		try {
			// The data on success is {"status": n}, with the code left as the result's default; a
			// JSON failure here gives code 1.
			int status = impl.getStatus();
			JSONObject printerInfo = new JSONObject();
			printerInfo.put("status", status);
			result.setData(printerInfo);
		} catch (SdkException e) {
			Log.e(TAG, "getPrinterInfo failed: sdk exception");
			result.setCode(4);
			result.setMessage("Sdk Exception");
		} catch (CallServiceException e) {
			Log.e(TAG, "getPrinterInfo failed: call service exception");
			result.setCode(5);
			result.setMessage("Call Service Exception");
		} catch (JSONException e) {
			result.setCode(1);
			result.setMessage("Json exception");
		}
		return result;
	}
}
