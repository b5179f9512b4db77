/*
 * Exposes network control to a Hermes-based caller: `exec` routes a method name to one handler per
 * operation (open, close, ping, DNS lookup, Wi-Fi scan, state query). Each handler first reads
 * positional arguments from a JSONArray, then calls the shared NetworkManager. It returns a
 * HermesPluginResult code at once (0 success, 1 fail, 2 bad param, 4 SdkException, 5
 * CallServiceException, 8 unknown method). Asynchronous operations register a listener against the
 * callback context before calling the manager; the listener later looks that context up,
 * unregisters it and sends a JSONArray whose first element is an error object or null.
 */
package com.dorsaza.upos.sdk.plugin;

import android.app.Activity;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.network.GprsParamsEntity;
import com.dorsaza.upos.sdk.network.GprsState;
import com.dorsaza.upos.sdk.network.LanParamsEntity;
import com.dorsaza.upos.sdk.network.NetworkManager;
import com.dorsaza.upos.sdk.network.NetworkState;
import com.dorsaza.upos.sdk.network.NetworkTypeEnum;
import com.dorsaza.upos.sdk.network.OnCloseNetworkListener;
import com.dorsaza.upos.sdk.network.OnOpenNetworkListener;
import com.dorsaza.upos.sdk.network.OnPingListener;
import com.dorsaza.upos.sdk.network.ScanListener;
import com.dorsaza.upos.sdk.network.StateEnum;
import com.dorsaza.upos.sdk.network.WifiAuthTypeEnum;
import com.dorsaza.upos.sdk.network.WifiParamsEntity;
import com.dorsaza.upos.sdk.network.WifiSpotEntity;
import com.dorsaza.upos.sdk.network.WifiState;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plugin registered through HermesPluginRegistry; the inherited putHandler, getHandler and
 * removeHandler calls act as the table linking each pending listener to the callback context that
 * should receive its result.
 */
public class ConnectivityManager extends HermesPluginRegistry {

    private static final String TAG = "ConnectivityManager";
    /**
     * One NetworkManager per plugin instance, shared by every handler and by all listener
     * callbacks.
     */
    private NetworkManager networkManager = new NetworkManager();
    /**
     * The next three strings are the exact, case-sensitive networkType values accepted by
     * loadPluginClass and by the config branches in open.
     */
    private String gprsName = "GPRS";
    private String lanName = "LAN";
    private String wifiName = "WIFI";

    public ConnectivityManager() {
        // Passes an identifier string, the plugin name and a version string to the base registry.
        super("4d35c6e75fa260890572a8fe4631b0a2", "connectivity_manager", "0.1.0");
    }

    @Override
    public HermesPluginResult exec(String action, String method, JSONArray args, HermesCallbackContext callbackContext) {
        if (method.equals("open")) {
            return this.open(args, callbackContext);
        } else if (method.equals("close")) {
            return this.close(args, callbackContext);
        } else if (method.equals("ping")) {
            return this.ping(args, callbackContext);
        } else if (method.equals("dnsResolve")) {
            return this.dnsResolve(args, callbackContext);
        } else if (method.equals("getWifiList")) {
            return this.getWifiList(args, callbackContext);
        } else if (method.equals("getInfo")) {
            return this.getInfo(args, callbackContext);
        }

        // Any method name not matched above yields code 8 with no callback sent, so the caller
        // learns of the failure only from this return value.
        HermesPluginResult result = new HermesPluginResult();
        result.setCode(8);
        result.setMessage("Command not support");
        return result;
    }

    /**
     * Maps "GPRS", "LAN" or "WIFI" to its NetworkTypeEnum; any other string gives null, which open
     * and close turn into a code 2 "Bad param" result.
     */
    private NetworkTypeEnum loadPluginClass(String networkType) {
        if (networkType.equals(gprsName)) {
            return NetworkTypeEnum.GPRS;
        } else if (networkType.equals(lanName)) {
            return NetworkTypeEnum.LAN;
        } else if (networkType.equals(wifiName)) {
            return NetworkTypeEnum.WIFI;
        }
        return null;
    }

    /**
     * Expects args as [callbackId, networkType, config], for example ["cb1", "WIFI", {"wifi":
     * {"ssid": "x"}}]. It first applies the per-type settings, then opens the network; the final
     * outcome arrives later through OpenListener.
     */
    private HermesPluginResult open(JSONArray params, HermesCallbackContext callbackContext) {
        int retCode = 0;
        HermesPluginResult result = new HermesPluginResult();
        String callbackId = null;
        String networkType;
        JSONObject config;
        try {
            // The callback id is read first so that, if a later argument fails to parse, the
            // caller's callback still receives the error; if index 0 itself is missing, only the
            // returned result reports it.
            callbackId = params.getString(0);
            networkType = params.getString(1);
            config = params.getJSONObject(2);
        } catch (JSONException jsonException) {
            Log.e(TAG, "open failed: bad param");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        final NetworkTypeEnum networkTypeEnum = this.loadPluginClass(networkType);
        if (networkTypeEnum == null) {
            Log.e(TAG, "open failed: unknown network type");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        final JSONObject networkConfig;
        // The config object must contain a key matching the type: "gprs" for GPRS, "lan" for LAN,
        // "wifi" for WIFI.
        if (networkType.equals(gprsName)) {
            networkConfig = config.optJSONObject("gprs");
        } else if (networkType.equals(lanName)) {
            networkConfig = config.optJSONObject("lan");
        } else if (networkType.equals(wifiName)) {
            networkConfig = config.optJSONObject("wifi");
        } else {
            Log.e(TAG, "open failed: unknown network type to set config");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // Catches a type/config mismatch, e.g. networkType "LAN" with only a "wifi" object in
        // config, which optJSONObject reports as null.
        if (networkConfig == null) {
            Log.e(TAG, "open failed: network type and param are mismatch");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // Created before the config step so every exit path below can remove it from the handler
        // table, including the exception handlers.
        OpenListener listener = new OpenListener();
        try {
            // step 1: set config
            if (networkType.equals(gprsName)) {
                GprsParamsEntity gprsParamsEntity = new GprsParamsEntity();
                String apn = networkConfig.optString("apn");
                if (apn != null) {
                    gprsParamsEntity.setApn(apn);
                }
                String userName = networkConfig.optString("userName");
                if (userName != null) {
                    gprsParamsEntity.setUsername(userName);
                }
                String password = networkConfig.optString("password");
                if (password != null) {
                    gprsParamsEntity.setPassword(password);
                }

                // A non-zero code from setGprsConfig (or the LAN and Wi-Fi setters below) skips
                // the open step and is reported as "set config failed".
                retCode = networkManager.setGprsConfig(gprsParamsEntity);
            } else if (networkType.equals(lanName)) {
                LanParamsEntity lanParamsEntity = new LanParamsEntity();
                String dns1 = networkConfig.optString("dns1");
                if (dns1 != null) {
                    lanParamsEntity.setDns1(dns1);
                }
                String dns2 = networkConfig.optString("dns2");
                if (dns2 != null) {
                    lanParamsEntity.setDns2(dns2);
                }
                String gateway = networkConfig.optString("gateway");
                if (gateway != null) {
                    lanParamsEntity.setGateway(gateway);
                }
                String ip = networkConfig.optString("localIp");
                if (ip != null) {
                    lanParamsEntity.setLocalip(ip);
                }
                String mask = networkConfig.optString("mask");
                if (mask != null) {
                    lanParamsEntity.setMask(mask);
                }
                // optBoolean yields false when "isDhcp" is absent, so a LAN config without that
                // key is applied with DHCP off.
                Boolean isDhcp = networkConfig.optBoolean("isDhcp");
                lanParamsEntity.setDHCP(isDhcp);

                retCode = networkManager.setLanConfig(lanParamsEntity);
            } else if (networkType.equals(wifiName)) {
                // Becomes true when any of authType, ssid or password is taken from the config;
                // the remaining Wi-Fi fields are copied unconditionally but cannot trigger the
                // config call alone.
                boolean needSetWifi = false;
                WifiParamsEntity wifiParamsEntity = new WifiParamsEntity();
                String authType = networkConfig.optString("authType");
                if (authType != null) {
                    // Translated through toWifiAuthType, so an unrecognised authType string is
                    // stored as a null auth type rather than rejected.
                    WifiAuthTypeEnum wifiAuthTypeEnum = this.toWifiAuthType(authType);
                    wifiParamsEntity.setAuthType(wifiAuthTypeEnum);
                    needSetWifi = true;
                }
                String ssid = networkConfig.optString("ssid");
                if (ssid != null) {
                    wifiParamsEntity.setSsid(ssid);
                    needSetWifi = true;
                }
                String password = networkConfig.optString("password");
                if (password != null) {
                    wifiParamsEntity.setPassword(password);
                    needSetWifi = true;
                }
                Boolean hidden = networkConfig.optBoolean("isHidden");
                wifiParamsEntity.setHidden(hidden);
                String localIp = networkConfig.optString("localIp");
                wifiParamsEntity.setWifiLocalIP(localIp);
                String gateway = networkConfig.optString("gateway");
                wifiParamsEntity.setWifiGate(gateway);
                String prefixLength = networkConfig.optString("prefixLength");
                wifiParamsEntity.setPrefixLength(prefixLength);
                String dns1 = networkConfig.optString("dns1");
                wifiParamsEntity.setWifiDNS1(dns1);
                String dns2 = networkConfig.optString("dns2");
                wifiParamsEntity.setWifiDNS2(dns2);

                // When needSetWifi stays false, retCode keeps its initial 0 and the network is
                // opened without sending a new Wi-Fi configuration.
                if (needSetWifi) {
                    retCode = networkManager.setWifiConfig(wifiParamsEntity);
                }
            }

            // step 2: open
            JSONArray resultData = new JSONArray();
            // The callback id is bound and the listener registered before networkManager.open, so
            // a result delivered during or right after the call can find its context through
            // getHandler.
            callbackContext.setCallbackId(callbackId);
            if (retCode == 0) {
                this.putHandler(listener, callbackContext);
                // True here means only that the open request was accepted; success is returned now
                // while the connection result is sent later by OpenListener.onOpenResult.
                if(networkManager.open(networkTypeEnum, listener)) {
                    result.setCode(0);
                    result.setMessage("Success");

                    return result;
                } else {
                    // On a refused request the listener is removed so no stale entry remains, and
                    // the caller gets the error both via callback and via code 1.
                    retCode = 1;
                    this.removeHandler(listener);
                    this.sendCallbackError(callbackContext, callbackId, 1, "open failed");
                    result.setCode(retCode);
                    result.setMessage("Fail");
                    return result;
                }
            } else {
                // Config failure: the error is sent directly through sendResult as a one-element
                // array instead of via sendCallbackError, and the returned code is the setter's
                // own retCode.
                this.removeHandler(listener);
                Log.e(TAG, "open failed: set config failed");
                JSONObject error = buildErrorJson(retCode, "setconfig failed");
                resultData.put(error);
                callbackContext.sendResult(resultData);
                result.setCode(retCode);
                result.setMessage("set config failed");
            }
        } catch (SdkException sdkException) {
            // Both exception paths undo the registration and report to the callback and the return
            // value alike, with codes 4 and 5 respectively.
            this.removeHandler(listener);
            Log.e(TAG, "open failed: sdk exception");
            retCode = 4;
            result.setCode(retCode);
            result.setMessage("Sdk Exception");
            this.sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException callServiceException) {
            this.removeHandler(listener);
            Log.e(TAG, "open failed: call service exception");
            retCode = 5;
            result.setCode(retCode);
            result.setMessage("Call Service Exception");
            this.sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
        }

        return result;
    }

    /**
     * Expects [callbackId, networkType]; the close result is delivered later by CloseListener
     * using the same registration pattern as open.
     */
    private HermesPluginResult close(JSONArray params, HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String callbackId = null;
        String networkType;
        try {
            callbackId = params.getString(0);
            networkType = params.getString(1);
        } catch (JSONException jsonException) {
            Log.e(TAG, "close failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }
            return result;
        }

        final NetworkTypeEnum networkTypeEnum = this.loadPluginClass(networkType);
        if (networkTypeEnum == null) {
            Log.e(TAG, "close failed: unknown network type");
            result.setCode(2);
            result.setMessage("Bad param");
            // No null check is needed on callbackId here, since reaching this point means both
            // getString calls succeeded.
            this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            return result;
        }

        CloseListener listener = new CloseListener();
        int retCode;
        try {
            // do close
            callbackContext.setCallbackId(callbackId);
            this.putHandler(listener, callbackContext);
            // A false return means the close request was refused; the listener is then removed and
            // code 1 is sent, otherwise the outcome arrives through onCloseResult.
            boolean closed = networkManager.close(networkTypeEnum,listener);

            JSONArray resultData = new JSONArray();
            if (closed) {
                result.setCode(0);
                result.setMessage("Success");
                return result;
            } else {
                retCode = 1;
                this.removeHandler(listener);
                this.sendCallbackError(callbackContext, callbackId, 1, "close failed");
                result.setCode(retCode);
                result.setMessage("Fail");
                return result;
            }
        } catch (SdkException sdkException) {
            this.removeHandler(listener);
            Log.e(TAG, "close failed: sdk exception");
            retCode = 4;
            this.sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
            result.setCode(retCode);
            result.setMessage("Sdk Exception");
            return result;
        } catch (CallServiceException callServiceException) {
            this.removeHandler(listener);
            Log.e(TAG, "close failed: call service exception");
            retCode = 5;
            this.sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
            result.setCode(retCode);
            result.setMessage("Call Service Exception");
            return result;
        }
    }

    /**
     * Converts the JSON authType string to the SDK enum; "WPA" and "WPA2" both map to WPA2, and
     * any unlisted string returns null.
     */
    private WifiAuthTypeEnum toWifiAuthType(String authString) {
        if (authString.equals("OPEN")) {
            return WifiAuthTypeEnum.OPEN;
        } else if (authString.equals("WEP")) {
            return WifiAuthTypeEnum.WEP;
        } else if (authString.equals("WPA")) {
            return WifiAuthTypeEnum.WPA2;
        } else if (authString.equals("WPA2")) {
            return WifiAuthTypeEnum.WPA2;
        } else if (authString.equals("WPA2_PSK")) {
            return WifiAuthTypeEnum.WPA2_PSK;
        } else {
            return null;
        }
    }

    /**
     * Expects [callbackId, address, count]; count must be readable by getInt. The call returns
     * success as soon as the ping is started, and PingListener sends the outcome.
     */
    private HermesPluginResult ping(JSONArray params, HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();

        String callbackId = null;
        String addr;
        int count;
        try {
            callbackId = params.getString(0);
            addr = params.getString(1);
            count = params.getInt(2);
        } catch (JSONException jsonException) {
            Log.e(TAG, "ping failed: bad param");
            if (callbackId != null) {
                this.sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            }

            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PingListener listener = new PingListener();
        try {
            callbackContext.setCallbackId(callbackId);
            this.putHandler(listener, callbackContext);
            // Runs only after the listener is registered, so onPingResult can locate the callback
            // context when it fires.
            networkManager.ping(addr, count, listener);
            result.setCode(0);
            result.setMessage("Success");
            return result;
        } catch (SdkException sdkException) {
            Log.e(TAG, "set config failed: sdk exception");
            this.removeHandler(listener);
            result.setCode(4);
            result.setMessage("Sdk Exception");
            this.sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException callServiceException) {
            Log.e(TAG, "set config failed: call service exception");
            this.removeHandler(listener);
            result.setCode(5);
            result.setMessage("Call Service Exception");
            this.sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
        }

        return result;
    }

    /**
     * Synchronous: expects [address] with no callback id, and the resolved address goes straight
     * into the returned result's data.
     */
    private HermesPluginResult dnsResolve(JSONArray params, HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();
        String addr;
        try {
            addr = params.getString(0);
        } catch (JSONException jsonException) {
            Log.e(TAG, "dnsResolve failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        try {
            String ipAddr = networkManager.dnsResolve(addr);
            // A null address means resolution failed: code 1 is returned and the data is set to
            // null.
            if (ipAddr != null) {
                result.setCode(0);
                result.setMessage("Success");
            } else {
                result.setCode(1);
                result.setMessage("Fail");
            }
            result.setData(ipAddr);
            return result;
        } catch (SdkException sdkException) {
            Log.e(TAG, "dnsResolve failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
            return result;
        }
    }

    /**
     * Expects [callbackId]; starts a Wi-Fi scan and returns at once, while WifiScanListener later
     * sends the list of access points.
     */
    private HermesPluginResult getWifiList(JSONArray params, HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();

        String callbackId;
        try {
            callbackId = params.getString(0);
        } catch (JSONException jsonException) {
            Log.e(TAG, "getWifiList failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        WifiScanListener listener = new WifiScanListener();
        try {
            callbackContext.setCallbackId(callbackId);
            this.putHandler(listener, callbackContext);
            networkManager.scanWifiID(listener);

            result.setCode(0);
            result.setMessage("Success");
            return result;
        } catch (SdkException sdkException) {
            Log.e(TAG, "getWifiList failed: sdk exception");
            this.removeHandler(listener);
            result.setCode(4);
            result.setMessage("Sdk Exception");
            this.sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
        } catch (CallServiceException callServiceException) {
            Log.e(TAG, "getWifiList failed: call service exception");
            this.removeHandler(listener);
            result.setCode(5);
            result.setMessage("Call Service Exception");
            this.sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
        }

        return result;
    }

    /**
     * Converts a connection state to the string reported by getInfo; any state not listed,
     * including null, becomes "UNKNOWN".
     */
    private String stateName(StateEnum stateEnum) {
        if (stateEnum == StateEnum.CONNECTED) {
            return "CONNECTED";
        } else if (stateEnum == StateEnum.CONNECTING) {
            return "CONNECTING";
        } else if (stateEnum == StateEnum.DISCONNECTED) {
            return "DISCONNECTED";
        } else if (stateEnum == StateEnum.DISCONNECTING) {
            return "DISCONNECTING";
        } else if (stateEnum == StateEnum.SUSPENDED) {
            return "SUSPENDED";
        } else {
            return "UNKNOWN";
        }
    }

    /**
     * Expects [callbackId]; reads LAN, Wi-Fi and GPRS state and sends them through the callback in
     * the same call before returning, so no listener is involved.
     */
    private HermesPluginResult getInfo(JSONArray params, HermesCallbackContext callbackContext) {
        HermesPluginResult result = new HermesPluginResult();

        String callbackId;
        try {
            callbackId = params.getString(0);
        } catch (JSONException jsonException) {
            Log.e(TAG, "getInfo failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        try {
            Activity activity = callbackContext.getActivity();
            NetworkState lanState = networkManager.getState(activity, NetworkTypeEnum.LAN);
            // The casts depend on getState returning WifiState for WIFI and GprsState for GPRS,
            // since their SSID and APN getters are needed below.
            WifiState wifiState = (WifiState) networkManager.getState(activity, NetworkTypeEnum.WIFI);
            GprsState gprsState = (GprsState) networkManager.getState(activity, NetworkTypeEnum.GPRS);

            JSONArray resultData = new JSONArray();
            // A leading null marks success, matching the [error, data] layout the listeners use.
            resultData.put(null);

            JSONObject data = new JSONObject();

            JSONObject ethernet = new JSONObject();
            ethernet.put("status", this.stateName(lanState.getState()));
            data.put("ethernet", ethernet);

            JSONObject wifi = new JSONObject();
            wifi.put("status", this.stateName(wifiState.getState()));
            String ssid = wifiState.getSsid();
            if (ssid != null) {
                // Strips one pair of surrounding double quotes, e.g. a stored "\"Office\"" becomes
                // "Office"; an SSID without both quotes is passed through unchanged.
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length()-1);
                }
                wifi.put("ssid", ssid);
            }
            data.put("wifi", wifi);

            JSONObject gprs = new JSONObject();
            gprs.put("status", this.stateName(gprsState.getState()));
            gprs.put("apn", gprsState.getApn());
            data.put("gprs", gprs);

            // The callback payload ends up as [null, {"ethernet": {"status"}, "wifi": {"status",
            // "ssid"}, "gprs": {"status", "apn"}}], where "ssid" appears only when the state has
            // one.
            resultData.put(data);
            // The callback id is bound only after the payload is built, just before sending,
            // because nothing here waits for an asynchronous result.
            callbackContext.setCallbackId(callbackId);
            callbackContext.sendResult(resultData);

            result.setCode(0);
            result.setMessage("Success");
            return result;
        } catch (JSONException jsonException) {
            Log.e(TAG, "getInfo failed: json exception");
            result.setCode(1);
            result.setMessage("Json exception");
            this.sendCallbackError(callbackContext, callbackId, 1, "Json exception");
        } catch (SdkException sdkException) {
            Log.e(TAG, "getInfo failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
            this.sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
        }

        return result;
    }

    /**
     * Receives the asynchronous result of networkManager.open and forwards it to the context
     * registered in open.
     */
    class OpenListener implements OnOpenNetworkListener {

        @Override
        public void onOpenResult(int retCode) {
            HermesCallbackContext context = ConnectivityManager.this.getHandler(this);
            // Unregistered before sending, so each open request produces at most one callback
            // through its entry in the handler table.
            ConnectivityManager.this.removeHandler(this);
            JSONArray result = new JSONArray();
            JSONObject error = null;
            if (retCode != 0) {
                Log.e(TAG, "open network failed, retCode is " + retCode);
                // Non-zero codes are wrapped with buildInnerCodeJson; a zero code sends [null] to
                // signal a successful open.
                error = buildInnerCodeJson(retCode);
            }
            result.put(error);
            context.sendResult(result);
        }
    }

    /**
     * Receives the asynchronous close result; unlike the other listeners it checks for a missing
     * context and only logs a warning in that case.
     */
    class CloseListener implements OnCloseNetworkListener {

        @Override
        public void onCloseResult(int retCode) {
            HermesCallbackContext context =  ConnectivityManager.this.getHandler(this);
            if (context != null) {
                ConnectivityManager.this.removeHandler(this);
                JSONArray result = new JSONArray();
                JSONObject error = null;
                if (retCode != 0) {
                    // Payload follows the same pattern as open: [null] on success, [inner-code
                    // error object] otherwise.
                    error = buildInnerCodeJson(retCode);
                }
                result.put(error);
                context.sendResult(result);
            } else {
                Log.w(TAG, "onCloseResult: callback context not found");
            }
        }
    }

    /**
     * Delivers the ping outcome as [null] when retCode is 0, or as a one-element array holding
     * buildErrorJson(retCode, "ping failed").
     */
    class PingListener implements OnPingListener {

        @Override
        public void onPingResult(int retCode) {
            HermesCallbackContext context = ConnectivityManager.this.getHandler(this);
            ConnectivityManager.this.removeHandler(this);
            JSONArray result = new JSONArray();
            JSONObject error = null;
            if (retCode == 0) {
                result.put(error);
            } else {
                error = buildErrorJson(retCode, "ping failed");
                result.put(error);
            }
            context.sendResult(result);
        }
    }

    /**
     * Delivers Wi-Fi scan results as [error or null, {"data": [...]}]; the list is still sent when
     * retCode is non-zero.
     */
    class WifiScanListener implements ScanListener  {

        @Override
        public void onScanWifiResult(int retCode, List<WifiSpotEntity> mWifiSpotList) {
            HermesCallbackContext context = ConnectivityManager.this.getHandler(this);
            ConnectivityManager.this.removeHandler(this);
            JSONArray result = new JSONArray();
            // The first array slot carries the status: null for code 0, otherwise an inner-code
            // error object.
            if (retCode == 0) {
                result.put(null);
            } else {
                result.put(buildInnerCodeJson(retCode));
            }
            JSONObject data = new JSONObject();
            JSONArray wifiList = new JSONArray();
            try {
                // A null list yields an empty "data" array; for example two access points produce
                // two {"ssid", "mac"} entries, where "mac" holds the spot's BSSID.
                if (mWifiSpotList != null) {
                    for (int i = 0 ; i < mWifiSpotList.size(); i++) {
                        JSONObject wifi = new JSONObject();
                        WifiSpotEntity wifiSpot = mWifiSpotList.get(i);
                        wifi.put("ssid", wifiSpot.getSsid());
                        wifi.put("mac", wifiSpot.getBssid());
                        wifiList.put(wifi);
                    }
                }
                data.put("data", wifiList);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            result.put(data);
            context.sendResult(result);
        }
    }
}
