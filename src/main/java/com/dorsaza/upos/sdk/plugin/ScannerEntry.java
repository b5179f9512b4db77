/*
 * Bridges named scanner commands from the Hermes plugin layer to a ScannerManager, and reports
 * each outcome as a HermesPluginResult with a numeric code and a message. exec dispatches on the
 * action name. "open" creates the manager. "init" turns a JSON settings object into a Bundle and
 * configures the manager with it and the callback's context. "startScan" registers a listener that
 * later delivers the scanned bytes through the callback. The manager field is shared state that
 * only openScanner sets, so "open" must run before "init", "startScan" or "stopScan".
 */
package com.dorsaza.upos.sdk.plugin;

import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.scanner.OnScanListener;
import com.dorsaza.upos.sdk.scanner.ScannerManager;
import com.dorsaza.upos.sdk.utils.common.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScannerEntry extends HermesPluginRegistry {
    private final static String logTag = "scannerEntry";
    /**
     * Null until "open" runs; each later "open" replaces it with a new manager, so settings from
     * an earlier "init" are not carried over.
     */
    private ScannerManager scannerManager = null;

    /**
     * constructor function
     */
    public ScannerEntry() {
        // Passes the base registry an identifier, the plugin name and its version.
        super("d130b9999005ba356b7a0290e59a7418", "scanner", "0.1.0");
    }

    /**
     * Action names are matched exactly and case-sensitively; only "init" and "startScan" read
     * args.
     */
    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, final HermesCallbackContext callbackContext) {
        //basic commands
        if (action.equals("open")) {
            return openScanner(callbackContext);
        }
        if (action.equals("init")) {
            return initScanner(args, callbackContext);
        }
        if (action.equals("startScan")) {
            return startScan(args, callbackContext);
        }
        if (action.equals("stopScan")) {
            return stopScan();
        }
        if (action.equals("close")) {
            return closeScanner();
        }

        // Code 8 marks an action outside the list above, and no scanner state is touched.
        HermesPluginResult pluginResult = new HermesPluginResult();
        pluginResult.setCode(8);
        pluginResult.setMessage("Command not support");
        return pluginResult;
    }

    /**
     * open service
     * @param callbackContext callback
     * @return HermesPluginResult
     */
    private HermesPluginResult openScanner(final HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        // Creating the manager is all that "open" does; it reports no failure and always returns
        // code 0.
        scannerManager = new ScannerManager();
        pluginResult.setCode(0);
        pluginResult.setMessage("Success");
        return pluginResult;
    }

    /**
     * init scanner
     * @param args param array
     * @param callbackContext callback
     * @return HermesPluginResult
     */
    private HermesPluginResult initScanner(JSONArray args, final HermesCallbackContext callbackContext) {
        // Starts as failure code 1; it switches to 0 only when a non-empty bundle is built and
        // both manager calls return without throwing.
        int code = 1;
        String message = "Sdk Exception";
        HermesPluginResult pluginResult = new HermesPluginResult();
        try {
            // Only the first array element is read; a missing element or a non-object value throws
            // JSONException, which gives code 1 with "Json exception".
            JSONObject param = args.getJSONObject(0);
            Log.d(logTag, "Parames args:" + new Gson().toJson(param));
            // buildScanBundle returns null when a listed key has the wrong type, and an empty
            // bundle when none of the keys are present; both skip the manager calls and leave code
            // 1 with the default "Sdk Exception" message even though nothing was thrown.
            Bundle bundle = this.buildScanBundle(param);
            if (bundle != null && !bundle.isEmpty()) {
                // The context is set before initScanner receives the bundle, and both calls need
                // the manager created by "open".
                scannerManager.initContext(callbackContext.getContext());
                scannerManager.initScanner(bundle);
                code = 0;
                message = "Success";
            }
        } catch (SdkException e) {
            e.printStackTrace();
        } catch (CallServiceException e) {
            e.printStackTrace();
            message = "Call Service Exception";
        } catch (JSONException e) {
            e.printStackTrace();
            message = "Json exception";
        }
        pluginResult.setCode(code);
        pluginResult.setMessage(message);
        return pluginResult;
    }

    /**
     * build scan bundle
     * @param paramJson param JSONObject
     * @return Bundle
     */
    private Bundle buildScanBundle(JSONObject paramJson) {
        // A key is copied only when it is present and not JSON null, so the bundle carries just
        // the settings the caller sent. For example,
        // {"preferences_decode_QR":true,"scanner_type":1} yields a bundle with two entries: one
        // boolean and one int.
        Bundle scanParams = new Bundle();
        try {
            // A value of the wrong type makes getBoolean or getInt throw, and the catch below then
            // discards the whole bundle.
            if (!paramJson.isNull("Bookland EAN")) {
                scanParams.putBoolean("Bookland EAN", paramJson.getBoolean("Bookland EAN"));
            }
            if (!paramJson.isNull("Bookland ISBN Format")) {
                scanParams.putBoolean("Bookland ISBN Format", paramJson.getBoolean("Bookland ISBN Format"));
            }
            if (!paramJson.isNull("Code 32 Prefix")) {
                scanParams.putBoolean("Code 32 Prefix", paramJson.getBoolean("Code 32 Prefix"));
            }
            if (!paramJson.isNull("Convert Code 39 to Code 32")) {
                scanParams.putBoolean("Convert Code 39 to Code 32", paramJson.getBoolean("Convert Code 39 to Code 32"));
            }
            if (!paramJson.isNull("Decode UPC/EAN Supplementals")) {
                scanParams.putBoolean("Decode UPC/EAN Supplementals", paramJson.getBoolean("Decode UPC/EAN Supplementals"));
            }
            if (!paramJson.isNull("EAN-8 Zero Extend")) {
                scanParams.putBoolean("EAN-8 Zero Extend", paramJson.getBoolean("EAN-8 Zero Extend"));
            }
            if (!paramJson.isNull("Laser On Time")) {
                scanParams.putBoolean("Laser On Time", paramJson.getBoolean("Laser On Time"));
            }
            if (!paramJson.isNull("Parameter Scanning")) {
                scanParams.putBoolean("Parameter Scanning", paramJson.getBoolean("Parameter Scanning"));
            }
            if (!paramJson.isNull("Trioptic Code 39")) {
                scanParams.putBoolean("Trioptic Code 39", paramJson.getBoolean("Trioptic Code 39"));
            }
            if (!paramJson.isNull("UPC-E1")) {
                scanParams.putBoolean("UPC-E1", paramJson.getBoolean("UPC-E1"));
            }
            if (!paramJson.isNull("preferences_auto_focus")) {
                scanParams.putBoolean("preferences_auto_focus", paramJson.getBoolean("preferences_auto_focus"));
            }
            if (!paramJson.isNull("preferences_batch_scan")) {
                scanParams.putBoolean("preferences_batch_scan", paramJson.getBoolean("preferences_batch_scan"));
            }
            if (!paramJson.isNull("preferences_decode_1D_industrial")) {
                scanParams.putBoolean("preferences_decode_1D_industrial", paramJson.getBoolean("preferences_decode_1D_industrial"));
            }
            if (!paramJson.isNull("preferences_decode_1D_product")) {
                scanParams.putBoolean("preferences_decode_1D_product", paramJson.getBoolean("preferences_decode_1D_product"));
            }
            if (!paramJson.isNull("preferences_decode_Aztec")) {
                scanParams.putBoolean("preferences_decode_Aztec", paramJson.getBoolean("preferences_decode_Aztec"));
            }
            if (!paramJson.isNull("preferences_decode_Data_Matrix")) {
                scanParams.putBoolean("preferences_decode_Data_Matrix", paramJson.getBoolean("preferences_decode_Data_Matrix"));
            }
            if (!paramJson.isNull("preferences_decode_PDF417")) {
                scanParams.putBoolean("preferences_decode_PDF417", paramJson.getBoolean("preferences_decode_PDF417"));
            }
            if (!paramJson.isNull("preferences_decode_QR")) {
                scanParams.putBoolean("preferences_decode_QR", paramJson.getBoolean("preferences_decode_QR"));
            }
            if (!paramJson.isNull("preferences_invert_scan")) {
                scanParams.putBoolean("preferences_invert_scan", paramJson.getBoolean("preferences_invert_scan"));
            }
            if (!paramJson.isNull("preferences_play_beep")) {
                scanParams.putBoolean("preferences_play_beep", paramJson.getBoolean("preferences_play_beep"));
            }
            if (!paramJson.isNull("preferences_use_front_ccd")) {
                scanParams.putBoolean("preferences_use_front_ccd", paramJson.getBoolean("preferences_use_front_ccd"));
            }
            // scanner_type and continuous_scan_period are the only keys read as ints; every other
            // key up to tran_amount is read as a boolean.
            if (!paramJson.isNull("scanner_type")) {
                scanParams.putInt("scanner_type", paramJson.getInt("scanner_type"));
            }
            if (!paramJson.isNull("iscontinuous_scan")) {
                scanParams.putBoolean("iscontinuous_scan", paramJson.getBoolean("iscontinuous_scan"));
            }
            if (!paramJson.isNull("continuous_scan_period")) {
                scanParams.putInt("continuous_scan_period", paramJson.getInt("continuous_scan_period"));
            }
            if (!paramJson.isNull("front_show")) {
                scanParams.putBoolean("front_show", paramJson.getBoolean("front_show"));
            }
            // tran_amount is read as a string and is left out when it is empty.
            if (!paramJson.isNull("tran_amount")) {
                String tran_amount = paramJson.getString("tran_amount");
                if(!StringUtils.isEmpty(tran_amount)) {
                    scanParams.putString("tran_amount", tran_amount);
                }
            }
            // "common" and "ispush_scantype" are passed on as their JSON text, not as nested
            // bundles. A value that is present but is not an object is skipped without error,
            // because optJSONObject returns null instead of throwing.
            if (paramJson != null && !paramJson.isNull("common")) {
                JSONObject jsonElement = paramJson.optJSONObject("common");
                if (jsonElement != null) {
                    scanParams.putString("common",jsonElement.toString());
                }
            }
            if (!paramJson.isNull("ispush_scantype")) {
                JSONObject jsonElement = paramJson.optJSONObject("ispush_scantype");
                if (jsonElement != null) {
                    scanParams.putString("ispush_scantype",jsonElement.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Kept in its own try, separate from the block above.
        try {
            // A bad "useFrontCcd" value is only logged; the bundle built so far is still returned,
            // so this key alone cannot fail the init.
            if (!paramJson.isNull("useFrontCcd")) {
                scanParams.putBoolean("useFrontCcd", paramJson.getBoolean("useFrontCcd"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return scanParams;
    }

    /**
     * start scan
     * @param args param array
     * @param callbackContext call back
     * @return HermesPluginResult
     */
    private HermesPluginResult startScan(JSONArray args, final HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        //create onScanListener
        final OnScanListener onScanListener = new OnScanListener() {
            @Override
            public void onScanResult(int retCode, byte[] data) {
                JSONArray retList = new JSONArray();
                //remove the handler
                removeHandler(this);
                if (retCode == 0) {
                    // On success the callback gets a two-element array: null in the first slot and
                    // the Base64 text of the scanned bytes in the second.
                    retList.put(null);
                    retList.put(Base64.encodeToString(data, Base64.DEFAULT));
                    callbackContext.success(retList);
                } else {
                    Log.e(logTag, "startScan failed: retCode=" + retCode + " callbackContext:" + callbackContext);
                    // A nonzero retCode goes back to the caller through sendError as the error
                    // code.
                    sendError(callbackContext, retCode, "startScan failed");
                }
            }
        };
        int code = 0;
        String callbackId = null;
        String message;

        try {
            // The arguments are [callbackId, timeout]. The id is read first, so a bad timeout can
            // still be reported on that id.
            callbackId = args.getString(0);
            int timeOut = args.getInt(1);
            // The handler is registered and the callback id is set before the manager is asked to
            // scan, so a result has somewhere to be delivered. Each failure path below removes the
            // handler again.
            putHandler(onScanListener, callbackContext);
            callbackContext.setCallbackId(callbackId);
            scannerManager.startScan(timeOut, onScanListener);
            message = "Success";
        } catch (JSONException e) {
            // Code 2 is returned at once; a callback error is also sent only when the id was read,
            // which means the timeout was the bad argument.
            message = "Bad param";
            code = 2;
            if (callbackId != null) {
                sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            removeHandler(onScanListener);
        } catch (SdkException e) {
            e.printStackTrace();
            removeHandler(onScanListener);
            code = 4;
            message = "Sdk Exception";
        } catch (CallServiceException e) {
            e.printStackTrace();
            removeHandler(onScanListener);
            code = 5;
            message = "Call Service Exception";
        }
        // The returned result only says whether the scan was started; the scan data arrives later
        // through the listener.
        pluginResult.setCode(code);
        pluginResult.setMessage(message);
        return pluginResult;
    }

    /**
     * stop scan
     * @return HermesPluginResult
     */
    private HermesPluginResult stopScan() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        int code;
        String message;
        try {
            // Needs the manager created by "open"; codes 4 and 5 match the ones startScan uses.
            scannerManager.stopScan();
            code = 0;
            message = "Success";
        } catch (SdkException e) {
            e.printStackTrace();
            code = 4;
            message = "Sdk Exception";
        } catch (CallServiceException e) {
            e.printStackTrace();
            code = 5;
            message = "Call Service Exception";
        }
        pluginResult.setCode(code);
        pluginResult.setMessage(message);
        return pluginResult;
    }

    /**
     * close scanner service
     * @return HermesPluginResult
     */
    private HermesPluginResult closeScanner() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        pluginResult.setCode(0);
        pluginResult.setMessage("Success");
        return pluginResult;
    }
}
