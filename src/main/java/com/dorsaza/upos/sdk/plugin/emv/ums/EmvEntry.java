/*
 * Connects string-named actions from the plugin host to a single EmvManager, turning JSON
 * arguments into SDK entities and SDK results back into JSON or Base64 text. exec picks a private
 * handler by action name. Each handler returns a HermesPluginResult whose code is 0 on success, 2
 * for unreadable arguments, 4 for SdkException, 5 for CallServiceException and 8 for an unknown
 * action; some handlers also pass the manager's own nonzero return code through. Long-running
 * calls (emvProcess, card logs, EC balance) register a listener with putHandler under that
 * listener object. When the manager calls back, the listener fetches its callback context with
 * getHandler and emits events or a final result. Prompts raised during emvProcess go out as
 * events, and the app answers them through the selAppResponse, confirmCardNoResponse and
 * set...Response actions, which hand each answer to the same manager.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.emv.BlackListEnum;
import com.dorsaza.upos.sdk.emv.EMVOnlineRequestEntity;
import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;
import com.dorsaza.upos.sdk.emv.EmvAlgorithmTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.emv.EmvCardLogEntity;
import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvDataSourceEnum;
import com.dorsaza.upos.sdk.emv.EmvManager;
import com.dorsaza.upos.sdk.emv.EmvOnlineResultEntity;
import com.dorsaza.upos.sdk.emv.EmvProcessResultEntity;
import com.dorsaza.upos.sdk.emv.EmvTermCfgEntity;
import com.dorsaza.upos.sdk.emv.EmvTransDataEntity;
import com.dorsaza.upos.sdk.emv.OnEmvProcListener;
import com.dorsaza.upos.sdk.emv.OnGetEcBalanceListener;
import com.dorsaza.upos.sdk.emv.OnGetEmvCardLogListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance owns one EmvManager that every action uses, so an answer sent by a response action
 * reaches the manager that raised the prompt.
 */
public class EmvEntry extends HermesPluginRegistry {
    private static final String   LOG_TAG         = "EMVEntry";
    /**
     * Created once in the constructor and never replaced, so the manager is shared by every action
     * and every listener.
     */
    private EmvManager            emvManager;

    /**
     * These are the only pathId values getTlv accepts; the comparison is an exact, case-sensitive
     * equals, so "kernel" is rejected with code 2.
     */
    private String                KERNEL_PATH_ID  = "KERNEL";
    private String                CARD_PATH_ID    = "CARD";

    public EmvEntry() {
        // The manager is built here rather than per call because prompt answers must reach the
        // manager that is running the current emvProcess.
        super("2475b2103864a91c1924fbcda5cc2478", "emv_ums", "0.1.0");
        emvManager = new EmvManager();
    }

    /**
     * Routing uses only the action string, matched exactly and case-sensitively; serviceName is
     * not consulted, and the inputs array is passed unchanged to the chosen handler.
     */
    @Override
    public HermesPluginResult exec(String serviceName,String action,JSONArray inputs,HermesCallbackContext callbackContext){
        if (action.equals("emvProcess")) {
            return emvProcess(inputs, callbackContext);
        } else if (action.equals("initTermConfig")) {
            return initTermConfig(inputs, callbackContext);
        } else if (action.equals("setAidParaList")) {
            return setAidParaList(inputs, callbackContext);

        } else if (action.equals("setCapkList")) {
            return setCapkList(inputs, callbackContext);

        } else if (action.equals("getCapkList")) {
            return getCapkList(inputs, callbackContext);

        } else if (action.equals("getAidParaList")) {
            return getAidParaList(inputs, callbackContext);

        } else if (action.equals("getTlv")) {
            return getTlv(inputs, callbackContext);

        } else if (action.equals("setTlv")) {
            return setTlv(inputs, callbackContext);

        } else if (action.equals("getEmvCardLogs")) {
            return getEmvCardLogs(inputs, callbackContext);

        } else if (action.equals("clearLog")) {
            return clearLog(inputs, callbackContext);

        } else if (action.equals("emvGetEcBalance")) {
            return emvGetEcBalance(inputs, callbackContext);

        } else if (action.equals("selAppResponse")) {
            return selAppResponse(inputs, callbackContext);

        } else if (action.equals("confirmCardNoResponse")) {
            return confirmCardNoResponse(inputs, callbackContext);

        } else if (action.equals("setCertVerifyResponse")) {
            return setCertVerifyResponse(inputs, callbackContext);

        } else if (action.equals("setOnlineProcResponse")) {
            return setOnlineProcResponse(inputs, callbackContext);

        } else if (action.equals("setAidParameterResponse")) {
            return setAidParameterResponse(inputs, callbackContext);
        } else if (action.equals("setCaPubKeyResponse")) {
            return setCaPubKeyResponse(inputs, callbackContext);
        } else if (action.equals("setTerminalRiskManageResponse")) {
            return setTerminalRiskManageResponse(inputs, callbackContext);
        } else if (action.equals("getRFErrorCode")) {
            return getRFErrorCode(inputs, callbackContext);
        }

        // Any action with no matching branch, including a misspelled one, ends here with code 8
        // and no call to the manager.
        HermesPluginResult rs = new HermesPluginResult();
        rs.setCode(8);
        rs.setMessage("Command not support");
        return rs;
    }

    /**
     * Turns the algorithm type into the text sent in the emvSetCaPubKey event; any value other
     * than RSA or SM2 yields null, which then goes into the event array.
     */
    private String algorithmName(EmvAlgorithmTypeEnum type){
        switch (type){
            case RSA:
                return "RSA";
            case SM2:
                return "SM2";
            default:
                return null;
        }
    }

    /**
     * Expects inputs[0] to be the transaction object and inputs[1] an object with a pinScope array
     * and an optional pinPadType. It returns once the process has started, and the outcome arrives
     * later as events from EmvProcCallback.
     */
    private HermesPluginResult emvProcess(JSONArray inputs,HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        JSONObject json_transData = null;
        JSONObject json_pinScope = null;
        int[] pinScope;

        // Both argument objects are read before any work starts, so a missing or non-object
        // element at index 0 or 1 stops the call with code 2.
        try {
            json_transData = inputs.getJSONObject(0);
            json_pinScope = inputs.getJSONObject(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "emvProcess failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }

        // Every pinScope element must be readable as an int, otherwise the whole call is rejected
        // with code 2; for example {"pinScope":[4,6,12]} becomes int[]{4,6,12}, and an empty array
        // gives an empty int[].
        try {
            JSONArray jsonArray = json_pinScope.getJSONArray("pinScope");
            pinScope = new int[jsonArray.length()];
            for (int i = 0; i < pinScope.length; i++){
                pinScope[i] = jsonArray.getInt(i);
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "emvProcess failed: invalid pinscope");
            rs.setCode(2);
            rs.setMessage("invalid pinscope");
            return rs;
        }

        // The entity is built first so that the PIN length list and pin pad type below can be set
        // on it before it goes to the manager.
        EmvTransDataEntity transData = TransDataJson.fromJson(json_transData);

        transData.setSupportPinLen(pinScope);

        // A missing or JSON-null pinPadType leaves the empty string. loadPluginClass returns null
        // for that, so the pad falls back to INNER; "EPT" is the only value that selects OUTER.
        try {
            String pinpadTypeStr = "";
            if(!json_pinScope.isNull("pinPadType")) {
                pinpadTypeStr = json_pinScope.getString("pinPadType");
            }
            Log.d(LOG_TAG, "pinpadTypeStr:" + pinpadTypeStr);
            PinPadTypeEnum pinpadType = loadPluginClass(pinpadTypeStr);
            if (pinpadType != null) {
                transData.setPinpadType(pinpadType);
            } else {
                transData.setPinpadType(PinPadTypeEnum.INNER);
            }
        } catch (JSONException e) {
        }

        // The listener is registered with its callback context before emvProcess runs. If a
        // callback fired before registration, getHandler would have no context to look up.
        EmvProcCallback onEmvProcListener = new EmvProcCallback();
        putHandler(onEmvProcListener, callbackContext);

        try {
            emvManager.emvProcess(transData, onEmvProcListener);
            // Code 0 here only means the manager accepted the start; the transaction result comes
            // later in the emvFinish event.
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "emvProcess failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "emvProcess failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Maps the pin pad text to a type by exact, case-sensitive match: "IPT" gives INNER, "EPT"
     * gives OUTER, and anything else, such as "ipt" or "", gives null so the caller applies its
     * default.
     */
    private PinPadTypeEnum loadPluginClass(String pluginName) {
        if(pluginName.equals("IPT")){
            return PinPadTypeEnum.INNER;
        } else if(pluginName.equals("EPT")){
            return PinPadTypeEnum.OUTER;
        } else {
            return null;
        }
    }

    /**
     * Takes the terminal configuration object from inputs[0]. A nonzero return from initTermCfg
     * becomes the result code unchanged, so the caller sees the manager's own value rather than a
     * fixed failure code.
     */
    private HermesPluginResult initTermConfig(JSONArray jsonArray,HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        JSONObject object_termConfig = null;
        try {
            object_termConfig = jsonArray.getJSONObject(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "initTermConfig failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        EmvTermCfgEntity termCfg = TermCfgJson.fromJson(object_termConfig);
        try {
            int ret = emvManager.initTermCfg(termCfg);
            if(ret == 0){
                rs.setCode(0);
                rs.setMessage("Success");
                return rs;
            } else {
                Log.e(LOG_TAG, "initTermConfig failed: retCode=" + ret);
                rs.setCode(ret);
                rs.setMessage("initTermCfg failed");
                return rs;
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "initTermConfig failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "initTermConfig failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Takes an array of AID parameter objects from inputs[0] and replaces the manager's AID list
     * with the converted entries.
     */
    private HermesPluginResult setAidParaList(JSONArray inputs,
                                              HermesCallbackContext callbackContext) {
        HermesPluginResult rs = new HermesPluginResult();
        JSONArray arr_aidParaList = null;
        try {
            arr_aidParaList = inputs.getJSONArray(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setAidParaList failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        List<EmvAidParaEntity> aidList = new ArrayList<EmvAidParaEntity>();
        // An element that is not a JSON object is skipped after a printed stack trace, so [obj, 5,
        // obj] sends a two-entry list; the list is still sent even when every element was skipped
        // or the input array was empty.
        for (int i = 0; i < arr_aidParaList.length(); i++) {
            try {
                JSONObject object_aidPara = arr_aidParaList.getJSONObject(i);
                EmvAidParaEntity aidPara = AidParaJson.fromJson(object_aidPara);
                aidList.add(aidPara);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            int ret = emvManager.setAidParams(aidList);
            // A nonzero return from setAidParams is reported as code 1, and the actual value only
            // appears in the log.
            if (ret == 0) {
                rs.setCode(0);
                rs.setMessage("Success");
            } else {
                Log.e(LOG_TAG, "setAidParaList failed: retCode=" + ret);
                rs.setCode(1);
                rs.setMessage("setAidParaList failed");
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setAidParaList failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setAidParaList failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }
        return rs;
    }

    /**
     * Same flow as setAidParaList, but for CA public keys: elements that are not objects are
     * skipped, the rest go to setCAPKs, and a nonzero return becomes code 1.
     */
    private HermesPluginResult setCapkList(JSONArray inputs,HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        JSONArray arr_capkList = null;
        try {
            arr_capkList = inputs.getJSONArray(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setCapkList failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        List<EmvCapkEntity> capkList = new ArrayList<EmvCapkEntity>();
        for(int i = 0 ; i < arr_capkList.length() ; i++){
            JSONObject object_capk;
            try {
                object_capk = arr_capkList.getJSONObject(i);
                EmvCapkEntity capk = CapkJson.fromJson(object_capk);
                capkList.add(capk);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            int ret = emvManager.setCAPKs(capkList);
            if(ret == 0){
                rs.setCode(0);
                rs.setMessage("Success");
            } else {
                Log.e(LOG_TAG, "setCapkList failed: retCode=" + ret);
                rs.setCode(1);
                rs.setMessage("setCakpList failed");
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setCapkList failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setCapkList failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }
        return rs;
    }

    /**
     * Reads every stored CA public key and returns them as a JSON array in the result data; inputs
     * is not read.
     */
    private HermesPluginResult getCapkList(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        try {
            JSONArray capkListArray = new JSONArray();
            List<EmvCapkEntity> capkList = emvManager.getCAPKs();
            // A null list from the manager is a failure with code 1, while an empty list succeeds
            // with an empty array. Null entries inside the list are left out, so the array can be
            // shorter than the list.
            if(capkList != null){
                for(int i = 0 ; i < capkList.size() ; i++){
                    EmvCapkEntity capk = capkList.get(i);
                    if(capk != null){
                        capkListArray.put(CapkJson.toJson(capk));
                    }
                }
                rs.setData(capkListArray);
                rs.setCode(0);
                rs.setMessage("Success");
                return rs;
            } else {
                Log.e(LOG_TAG, "getCapkList failed");
                rs.setCode(1);
                rs.setMessage("get capk list failed");
                return rs;
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "getCapkList failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "getCapkList failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Mirrors getCapkList for AID parameters: a null list gives code 1, null entries are dropped,
     * and an empty list returns an empty array with code 0.
     */
    private HermesPluginResult getAidParaList(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        try {
            JSONArray aidListArray = new JSONArray();
            List<EmvAidParaEntity> aidList = emvManager.getAidParams();
            if(aidList != null){
                for(int i = 0 ; i < aidList.size() ; i++){
                    EmvAidParaEntity aidPara = aidList.get(i);
                    if(aidPara != null){
                        aidListArray.put(AidParaJson.toJson(aidPara));
                    }
                }
                rs.setData(aidListArray);
                rs.setCode(0);
                rs.setMessage("Success");
                return rs;
            } else {
                Log.e(LOG_TAG, "getAidParaList failed");
                rs.setCode(1);
                rs.setMessage("get aid para list fail");
                return rs;
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "getAidParaList failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "getAidParaList failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * inputs[0] is a comma-separated list of Base64 tag requests and inputs[1] names the source.
     * Each item is decoded and queried on its own, and each answer is Base64-encoded and joined
     * with commas in the same order, so positions in the reply match positions in the request.
     */
    private HermesPluginResult getTlv(JSONArray inputs, HermesCallbackContext callbackContext) {
        HermesPluginResult rs = new HermesPluginResult();
        String tlvList_base64 = null;
        String pathId = null;
        EmvDataSourceEnum dataSource = null;
        try {
            tlvList_base64 = inputs.getString(0);
            pathId = inputs.getString(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "getTlv failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }

        // The path choice is made once and applies to every item in the list.
        if(pathId.equals(KERNEL_PATH_ID)){
            dataSource = EmvDataSourceEnum.FROMKERNEL;
        } else if(pathId.equals(CARD_PATH_ID)){
            dataSource = EmvDataSourceEnum.FROMCARD;
        } else {
            Log.e(LOG_TAG, "getTlv failed: unknown pathId");
            rs.setCode(2);
            rs.setMessage("unknown pathId");
            return rs;
        }

        try {
            String result = "";
            // String.split drops trailing empty pieces, so "t1,t2," gives two items, while an
            // empty input string gives one empty item that decodes to an empty byte array.
            String[] array = tlvList_base64.split(",");
            int length = array.length;
            for(int i = 0 ; i < length ; i++){
                byte[] tlvList = Base64.decode(array[i], Base64.DEFAULT);
                byte[] data = emvManager.getTlv(tlvList, dataSource);
                String resultFromPOS = null;
                if (data != null) {
                    resultFromPOS = Base64.encodeToString(data, Base64.DEFAULT);
                }
                // A null answer, or one that encodes to blank text, becomes an empty slot. For
                // requests "t1,t2" where t1 returns null and t2 returns bytes encoding to "v2",
                // the result is ",v2".
                if(resultFromPOS == null || "".equals(resultFromPOS.trim())){
                    resultFromPOS = "";
                }

                // trim removes the trailing newline that Base64.DEFAULT appends. Line breaks that
                // DEFAULT inserts inside long values stay in the joined text.
                if(i == 0) {
                    result = resultFromPOS.trim();
                } else {
                    result = result + "," + resultFromPOS.trim();
                }
            }

            // Only the total length and path are logged, not the data itself.
            Log.e("cardreadOptimue", "getTlv result String length: " + result.length() +" pathId:" + pathId);
            rs.setCode(0);
            rs.setMessage("Success");
            rs.setData(result);

            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "getTlv failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "getTlv failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * inputs[0] holds the Base64 tag bytes and inputs[1] the Base64 value bytes, and both are
     * decoded before the call. A nonzero return from setTlv is passed back as the result code
     * unchanged.
     */
    private HermesPluginResult setTlv(JSONArray inputs,HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        String tlvList_base64 = null;
        String value_base64 = null;
        try {
            tlvList_base64 = inputs.getString(0);
            value_base64 = inputs.getString(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setTlv failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        byte[] tlvList = Base64.decode(tlvList_base64, Base64.DEFAULT);
        byte[] value = Base64.decode(value_base64, Base64.DEFAULT);
        try {
            int ret = emvManager.setTlv(tlvList, value);
            if(ret == 0){
                rs.setCode(0);
                rs.setMessage("Success");
                return rs;
            } else {
                Log.e(LOG_TAG, "setTlv failed: retCode=" + ret);
                rs.setCode(ret);
                rs.setMessage("setTlv failed");
                return rs;
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setTlv failed: call exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setTlv failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * inputs[0] is a callback id and inputs[1] a channel name. The logs arrive later through
     * CardLogCallback as a result on that callback id, while this call only reports whether the
     * request was started.
     */
    private HermesPluginResult getEmvCardLogs(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        String callbackId;
        String channelType_str;
        EmvChannelTypeEnum channelType;
        try {
            callbackId = inputs.getString(0);
            channelType_str = inputs.getString(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "getEmvCardLogs failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        // An unrecognised channel name maps to null and is rejected with code 2 before any
        // listener is registered.
        channelType = TransDataJson.toChannelType(channelType_str);
        if(channelType == null){
            Log.e(LOG_TAG, "getEmvCardLogs failed: unknown channelType");
            rs.setCode(2);
            rs.setMessage("unknown channelType");
            return rs;
        }
        try {
            CardLogCallback onGetEmvCardLogListener = new CardLogCallback();
            // The callback id is set on the context before the listener is registered and the
            // request is made, because the stored context is what the listener later uses to
            // deliver its result.
            callbackContext.setCallbackId(callbackId);
            putHandler(onGetEmvCardLogListener, callbackContext);
            emvManager.getEmvCardLog(channelType, onGetEmvCardLogListener);
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "getEmvCardLogs failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "getEmvCardLogs failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Clears the kernel's transaction log without reading inputs; a nonzero return is passed
     * through as the result code.
     */
    private HermesPluginResult clearLog(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        try {
            int ret = emvManager.clearLog();
            if(ret == 0){
                rs.setCode(0);
                rs.setMessage("Success");
                return rs;
            } else {
                Log.e(LOG_TAG, "clearLog failed: retCode=" + ret);
                rs.setCode(ret);
                rs.setMessage("clearLog failed");
                return rs;
            }
        } catch (SdkException e) {
            Log.e(LOG_TAG, "clearLog failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "clearLog failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Follows the same pattern as getEmvCardLogs: callback id and channel come from inputs, and
     * the balance is delivered later by EcBalanceCallback. Note that getEcBalance takes the
     * listener before the channel.
     */
    private HermesPluginResult emvGetEcBalance(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        String callbackId;
        String channelType_str;
        EmvChannelTypeEnum channelType;
        try {
            callbackId = inputs.getString(0);
            channelType_str = inputs.getString(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "emvGetEcBalance failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        channelType = TransDataJson.toChannelType(channelType_str);
        if(channelType == null){
            Log.e(LOG_TAG, "emvGetEcBalance failed: unknown channelType");
            rs.setCode(2);
            rs.setMessage("unknown channelType");
            return rs;
        }
        try {
            EcBalanceCallback getEcBalanceListener = new EcBalanceCallback();
            callbackContext.setCallbackId(callbackId);
            putHandler(getEcBalanceListener, callbackContext);
            emvManager.getEcBalance(getEcBalanceListener, channelType);
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "emvGetEcBalance failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "emvGetEcBalance failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Answers an emvSelApp event with the int in inputs[0]. The -1 default never reaches the
     * manager, because a missing or non-int value returns code 2 first.
     */
    private HermesPluginResult selAppResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        int index = -1;
        try {
            index = inputs.getInt(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "selAppResponse failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }

        try {
            emvManager.onSelAppResponse(index);
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "selAppResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "selAppResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Answers an emvConfirmCardNo event with the boolean in inputs[0]; a value that cannot be read
     * as a boolean returns code 2 without contacting the manager.
     */
    private HermesPluginResult confirmCardNoResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        boolean isConfirm = false;
        try {
            isConfirm = inputs.getBoolean(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "confirmCardNoResponse failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        try {
            emvManager.onConfirmCardNoResponse(isConfirm);
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "confirmCardNoResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "confirmCardNoResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Answers an emvCertVerify event with the boolean in inputs[0], forwarded unchanged to the
     * manager.
     */
    private HermesPluginResult setCertVerifyResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        boolean isSuccess = false;
        try {
            isSuccess = inputs.getBoolean(0);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setCertVerifyResponse failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }
        try {
            emvManager.onSetCertVerifyResponse(isSuccess);
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setCertVerifyResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setCertVerifyResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Answers an emvOnlineProc event. inputs[0] is an int status passed straight to the manager,
     * and inputs[1] is an object holding the host reply fields.
     */
    private HermesPluginResult setOnlineProcResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        int isSuccess;

        JSONObject result;
        try {
            isSuccess = inputs.getInt(0);
            result = inputs.getJSONObject(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setOnlineProcResponse failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }

        // rejCode, authCode and recvField55 are each optional: a missing key leaves that field
        // unset on the entity, and the reply is still sent to the manager.
        EmvOnlineResultEntity resultEntity = new EmvOnlineResultEntity();
        try {
            resultEntity.setRejCode(result.getString("rejCode"));
        } catch (JSONException e) {
        }

        try {
            resultEntity.setAuthCode(result.getString("authCode"));
        } catch (JSONException e) {
        }

        try {
            // recvField55 arrives as Base64 text and is decoded to raw bytes before it is stored.
            byte[] recvField55 = Base64.decode(result.getString("recvField55"), Base64.DEFAULT);
            if(recvField55!= null) {
                resultEntity.setRecvField55(recvField55);
            }
        } catch (JSONException e) {
        }


        try {
            emvManager.onSetOnlineProcResponse(isSuccess, resultEntity);
            rs.setCode(0);
            rs.setMessage("Success");
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setOnlineProcResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setOnlineProcResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }
        return rs;
    }

    /**
     * Answers an emvSetAidParameter event. If inputs[0] is absent or not an object, null is
     * forwarded to the manager and the call still reports code 0.
     */
    private HermesPluginResult setAidParameterResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        JSONObject c_aidParam = null;
        try {
            c_aidParam = inputs.getJSONObject(0);
        } catch (JSONException e) {
            Log.i(LOG_TAG, "setAidParameterResponse: aidParam is null");
        }
        try {
            if(c_aidParam != null) {
                EmvAidParaEntity aidParam = AidParaJson.fromJson(c_aidParam);
                emvManager.onSetAIDParameterResponse(aidParam);
            } else {
                emvManager.onSetAIDParameterResponse(null);
            }
            rs.setCode(0);
            rs.setMessage("Success");
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setAidParameterResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setAidParameterResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }
        return rs;
    }

    /**
     * Answers an emvSetCaPubKey event the same way: a readable object is converted to a key
     * entity, otherwise null is forwarded, and the result is code 0 unless the manager throws.
     */
    private HermesPluginResult setCaPubKeyResponse(JSONArray inputs, HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        JSONObject c_capk = null;
        try {
            c_capk = inputs.getJSONObject(0);
        } catch (JSONException e) {
            Log.i(LOG_TAG, "setCaPubKeyResponse: capk is null");
        }
        try {
            if(c_capk != null) {
                EmvCapkEntity capk = CapkJson.fromJson(c_capk);
                emvManager.onSetCAPubkeyResponse(capk);
            } else {
                emvManager.onSetCAPubkeyResponse(null);
            }
            rs.setCode(0);
            rs.setMessage("Success");
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setCaPubKeyResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setCaPubKeyResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }
        return rs;
    }

    /**
     * inputs[0] is a boolean and inputs[1] an int, and both must be readable or the call returns
     * code 2.
     */
    private HermesPluginResult setTerminalRiskManageResponse(JSONArray inputs,HermesCallbackContext callbackContext){
        HermesPluginResult rs = new HermesPluginResult();
        BlackListEnum blackList;
        boolean isSuccess;
        Integer trmResult;
        try {
            isSuccess = inputs.getBoolean(0);
            trmResult = inputs.getInt(1);
        } catch (JSONException e) {
            Log.e(LOG_TAG, "setTerminalRiskManageResponse failed: bad param");
            rs.setCode(2);
            rs.setMessage("Bad param");
            return rs;
        }

        // true selects BlackListEnum.IN and false selects NOT_IN.
        if(isSuccess)
            blackList = BlackListEnum.IN;
        else
            blackList = BlackListEnum.NOT_IN;

        try {
            // The int is sent as its decimal text, so an input of 3 becomes "3".
            emvManager.onSetTRiskManageResponse(blackList, trmResult.toString());
            rs.setCode(0);
            rs.setMessage("Success");
            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setTerminalRiskManageResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
            return rs;
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setTerminalRiskManageResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
            return rs;
        }
    }

    /**
     * Returns the manager's RF error code text as result data. A null or empty string gives code 1
     * with no data, and an exception leaves code 4 or 5 and reaches the final return.
     */
    private HermesPluginResult getRFErrorCode(JSONArray inputs, HermesCallbackContext callbackContext) {
        HermesPluginResult rs = new HermesPluginResult();
        try {
            String errCode = emvManager.getRFErrorCode();
            if (errCode != null && !errCode.isEmpty()) {
                rs.setCode(0);
                rs.setMessage("Success");
                rs.setData(errCode);
            } else {
                rs.setCode(1);
                rs.setMessage("Fail");
            }

            return rs;
        } catch (SdkException e) {
            Log.e(LOG_TAG, "setTerminalRiskManageResponse failed: sdk exception");
            rs.setCode(4);
            rs.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e(LOG_TAG, "setTerminalRiskManageResponse failed: call service exception");
            rs.setCode(5);
            rs.setMessage("Call Service Exception");
        }

        return rs;
    }

    /**
     * Receives every callback of one emvProcess run and turns each into a named event on the
     * context stored for this listener. Only onFinish removes the registration, so all prompts
     * before it can still find the context.
     */
    class EmvProcCallback implements OnEmvProcListener {

        @Override
        public void onFinish(int code, EmvProcessResultEntity emvProcessResultEntity) {
            // The context is fetched before removeHandler, because after removal getHandler(this)
            // would no longer find it.
            HermesCallbackContext callbackContext = getHandler(this);
            removeHandler(this);
            String serviceName = getId();
            // The emvFinish event array always has three slots: the finish code, the script result
            // as Base64 or null, and the common TLV text or null.
            JSONArray array = new JSONArray();
            array.put(code);

            byte[] scriptArray = emvProcessResultEntity.getScriptResult();
            if (scriptArray != null) {
                String result_base64 = Base64.encodeToString(scriptArray,Base64.DEFAULT);
                Log.d(LOG_TAG, "scriptResult_base64:"+ result_base64);
                array.put(result_base64);
            } else {
                Log.d(LOG_TAG, "scriptResult is null");
                array.put(null);
            }

            String tlvResult = emvProcessResultEntity.getCommon();
            // An empty TLV string is sent as null, the same as a missing one, so the app only
            // needs to check one case.
            if (tlvResult != null && !tlvResult.isEmpty()) {
                array.put(tlvResult);
            } else {
                Log.d(LOG_TAG, "tlvResult is null");
                array.put(null);
            }

            callbackContext.sendEvent(serviceName, "emvFinish", array);
        }

        @Override
        public void onSetAIDParameter(String storeId) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray array = new JSONArray();
            array.put(storeId);
            callbackContext.sendEvent(serviceName, "emvSetAidParameter", array);
        }

        @Override
        public void onSetCAPubkey(String storeId, int certIndex, EmvAlgorithmTypeEnum emvAlgorithmTypeEnum) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray array = new JSONArray();
            array.put(storeId);
            array.put(certIndex);
            array.put(algorithmName(emvAlgorithmTypeEnum));
            callbackContext.sendEvent(serviceName, "emvSetCaPubKey", array);
        }

        @Override
        public void onTRiskManage(String termRisk, String termLimit) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray array = new JSONArray();
            array.put(termRisk);
            array.put(termLimit);
            callbackContext.sendEvent(serviceName, "emvTerminalRiskManage", array);
        }

        @Override
        public void onSelApp(List<String> list, boolean firstSelect) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            JSONArray appNames = new JSONArray();
            for(String appName : list){
                appNames.put(appName);
            }
            rs.put(appNames);
            rs.put(firstSelect);
            callbackContext.sendEvent(serviceName, "emvSelApp", rs);
        }

        @Override
        public void onConfirmCardNo(String s) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            rs.put(s);
            callbackContext.sendEvent(serviceName, "emvConfirmCardNo", rs);
        }

        @Override
        public void onCardHolderInputPin(boolean firstInput, int retryNum) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            rs.put(firstInput);
            rs.put(retryNum);
            callbackContext.sendEvent(serviceName, "emvCardHolderInputPin", rs);
        }

        @Override
        public void onPinPress(byte key) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            // report the key as an unsigned value
            rs.put(0xff & key);
            callbackContext.sendEvent(serviceName, "emvPinPress", rs);
        }

        @Override
        public void onCertVerify(String certType, String certNo) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            rs.put(certType);
            rs.put(certNo);
            callbackContext.sendEvent(serviceName, "emvCertVerify", rs);
        }

        @Override
        public void onOnlineProc(EMVOnlineRequestEntity entity) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            try {
                JSONArray rs = new JSONArray();
                JSONObject result = new JSONObject();
                byte[] pinBlock = entity.getPin();
                byte[] cardSn = entity.getCardSn();
                if (pinBlock != null) {
                    result.put("pinBlock", Base64.encodeToString(pinBlock, Base64.DEFAULT));
                } else {
                    result.put("pinBlock", null);
                }
                if (cardSn != null) {
                    result.put("cardSn", Base64.encodeToString(cardSn, Base64.DEFAULT));
                } else {
                    result.put("cardSn", null);
                }
                rs.put(result);
                callbackContext.sendEvent(serviceName, "emvOnlineProc", rs);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the card log answer for one getEmvCardLogs request, plus any application selection
     * prompt raised while the log is being read.
     */
    class CardLogCallback implements OnGetEmvCardLogListener {

        @Override
        public void onCardLog(int code, List<EmvCardLogEntity> list) {
            // The context is fetched and unregistered at once, because onCardLog is the final
            // callback for this request.
            HermesCallbackContext callbackContext = getHandler(this);
            removeHandler(this);
            JSONArray rs = new JSONArray();
            // On success the result array is [null, log array] or [null, null] when the manager
            // gave no list. Any other code is sent as an error with that code instead.
            if(code == 0){
                rs.put(null);
                if(list != null){
                    JSONArray logList = new JSONArray();
                    for(int i = 0 ; i < list.size() ;i++){
                        logList.put(CardLogJson.toJson(list.get(i)));
                    }
                    rs.put(logList);
                } else {
                    rs.put(null);
                }
                callbackContext.sendResult(rs);
            } else {
                Log.e(LOG_TAG, "get cardlog failed: retCode=" + code);
                sendError(callbackContext,code,"get card log failed");
            }
        }

        @Override
        public void onSelApp(List<String> list, boolean firstSelect) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            JSONArray appNames = new JSONArray();
            for(String appName : list){
                appNames.put(appName);
            }
            rs.put(appNames);
            rs.put(firstSelect);
            callbackContext.sendEvent(serviceName, "emvSelApp", rs);
        }

    }

    /**
     * Receives the EC balance answer for one emvGetEcBalance request, plus any application
     * selection prompt raised while reading it.
     */
    class EcBalanceCallback implements OnGetEcBalanceListener {

        @Override
        public void onGetBalance(int code, byte[] byEcBalance) {
            HermesCallbackContext callbackContext = getHandler(this);
            removeHandler(this);
            JSONArray rs = new JSONArray();
            // On success the result array is [null, Base64 balance] or [null, null]. The
            // Base64.DEFAULT text here is not trimmed, so it keeps its trailing newline, unlike
            // getTlv output.
            if(code == 0){
                rs.put(null);

                if(byEcBalance != null){
                    String balance = Base64.encodeToString(byEcBalance, Base64.DEFAULT);
                    rs.put(balance);
                } else {
                    rs.put(null);
                }

                callbackContext.sendResult(rs);
            } else {
                Log.e(LOG_TAG, "get EcBalance failed: retCode=" + code);
                sendError(callbackContext, code, "get EcBalance failed");
            }
        }

        @Override
        public void onSelApp(List<String> list, boolean firstSelect) {
            HermesCallbackContext callbackContext = getHandler(this);
            String serviceName = getId();
            JSONArray rs = new JSONArray();
            JSONArray appNames = new JSONArray();
            for(String appName : list){
                appNames.put(appName);
            }
            rs.put(appNames);
            rs.put(firstSelect);
            callbackContext.sendEvent(serviceName, "emvSelApp", rs);
        }
    }
}
