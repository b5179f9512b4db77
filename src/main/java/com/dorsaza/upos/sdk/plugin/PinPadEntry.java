/*
 * Bridges a PIN pad to a JSON action interface. exec matches an action name to a private handler,
 * which reads positional JSONArray arguments, looks up the PinPad instance by id, fills request
 * entities, calls the PinPad and folds the outcome into a HermesPluginResult code and message.
 * Action open creates an instance and returns its id, every other handler resolves that id, and
 * close removes it. Four string-to-enum maps built in the constructor translate key types,
 * algorithms, input modes and PIN block formats. Binary values cross the interface as Base64 text
 * in both directions.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.pinpad.DesEntity;
import com.dorsaza.upos.sdk.pinpad.DesKeyEntity;
import com.dorsaza.upos.sdk.pinpad.EncryptTypeEnum;
import com.dorsaza.upos.sdk.pinpad.InputModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacAlgModeEnum;
import com.dorsaza.upos.sdk.pinpad.MacEntity;
import com.dorsaza.upos.sdk.pinpad.MainKeyEntity;
import com.dorsaza.upos.sdk.pinpad.PinAlgorithmModeEnum;
import com.dorsaza.upos.sdk.pinpad.PinEntity;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;
import com.dorsaza.upos.sdk.pinpad.WorkKeyEntity;
import com.dorsaza.upos.sdk.pinpad.WorkKeyTypeEnum;
import com.dorsaza.upos.sdk.utils.common.StringUtils;
import com.dorsaza.upos.uapi.device.pinpad.KsnType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result codes used by the handlers: 0 success, 1 operation failed, 2 bad parameter, 4
 * SdkException, 5 CallServiceException, 6 instance creation failed, 7 unknown instance id, 8
 * unknown action. openPinPad, loadPlainKey and loadEncryptedKey also copy a non-zero device return
 * value straight into the result code. Callers can therefore receive codes from those actions that
 * are not in this list.
 */
public class PinPadEntry extends HermesPluginRegistry
{
    private final static String TAG = "PinPadEntry";

    /**
     * Maps the type string of a key descriptor (pin, mac, track and their sm4 variants) to a work
     * key enum. Membership in this map is also what sends a key type to the work key branch in
     * loadEncryptedKey and encrypt.
     */
    private HashMap<String, WorkKeyTypeEnum> workKeyTypes;

    /**
     * Maps the optional algorithm string of a key descriptor to a cipher enum. A lookup miss
     * leaves the entity's cipher type unset instead of failing the call.
     */
    private HashMap<String, EncryptTypeEnum> encryptTypes;

    /**
     * Maps the inputMode option of inputOfflinePin, PWD or PLAIN, to an input mode enum. An
     * unknown value fails that call with code 2.
     */
    private HashMap<String, InputModeEnum> inputModes;

    /**
     * Maps the pinMode option of inputOnlinePin to a PIN block format enum. A miss makes
     * parsePinOptions return 2.
     */
    private HashMap<String, PinAlgorithmModeEnum> pinAlgorithmModes;

    /**
     * Type string that selects the main key branch in loadPlainKey, loadEncryptedKey, decrypt and
     * encrypt. It is not a key of workKeyTypes, so a descriptor with this type never reaches a
     * work key branch.
     */
    private String masterKeyType = "master";

    /**
     * Type string for a DES key addressed by index or by inline key data. loadPlainKey, decrypt
     * and encrypt accept it. loadEncryptedKey rejects it as an unknown key type, because it is
     * neither the main key type nor a key of workKeyTypes.
     */
    private String desKeyType = "des";

    /**
     * Fills the four lookup maps once. After that they are only read, so every handler shares them
     * without further setup.
     */
    public PinPadEntry()
    {
        super("91ce03e8ef2140c299653e77b5901d9c", "pinpad", "0.1.0");
        registerPlugin("default", "com.dorsaza.upos.sdk.plugin.PinPad");
        initWorkKeyTypes();
        initEncryptTypes();
        initInputModes();
        initPinAlgorithmModes();
    }

    /**
     * Dispatches on the exact, case-sensitive action string and returns the handler's result
     * unchanged; note the spellings getKSN, increaseKSN and tidSNEncrypt. Only the handlers up to
     * calculateWorkKey receive the callback context; the later ones take just the id and the
     * arguments. open ignores instanceId because it creates its own instance.
     */
    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, HermesCallbackContext callbackContext)
    {
        if (action.equals("open"))
        {
            return openPinPad(args, callbackContext);
        }
        else if (action.equals("close"))
        {
            return closePinPad(instanceId, args, callbackContext);
        }
        else if (action.equals("inputOnlinePin"))
        {
            return inputOnlinePin(instanceId, args, callbackContext);
        }
        else if (action.equals("cancelInputPin"))
        {
            return cancelInputPin(instanceId, args, callbackContext);
        }
        else if (action.equals("loadPlainKey"))
        {
            return loadPlainKey(instanceId, args, callbackContext);
        }
        else if (action.equals("loadEncryptedKey"))
        {
            return loadEncryptedKey(instanceId, args, callbackContext);
        }
        else if (action.equals("inputOfflinePin"))
        {
            return inputOfflinePin(instanceId, args, callbackContext);
        }
        else if (action.equals("decrypt"))
        {
            return decrypt(instanceId, args, callbackContext);
        }
        else if (action.equals("encrypt"))
        {
            return encrypt(instanceId, args, callbackContext);
        }
        else if (action.equals("getRandom"))
        {
            return getRandom(instanceId, args, callbackContext);
        }
        else if (action.equals("format"))
        {
            return format(instanceId, args, callbackContext);
        }
        else if (action.equals("display"))
        {
            return display(instanceId, args, callbackContext);
        }
        else if (action.equals("clearScreen"))
        {
            return clearScreen(instanceId, args, callbackContext);
        }
        else if (action.equals("calculateMac"))
        {
            return calculateMac(instanceId, args, callbackContext);
        }
        else if (action.equals("calculateWorkKey"))
        {
            return calculateWorkKey(instanceId, args, callbackContext);
        }
        else if (action.equals("getKSN"))
        {
            return getKsn(instanceId);
        }
        else if (action.equals("increaseKSN"))
        {
            return increaseKsn(instanceId, args);
        }
        else if (action.equals("getDiversifiedEncryptData"))
        {
            return getDiversifiedEncryptData(instanceId, args);
        }
        else if (action.equals("getDiversifiedDecryptData"))
        {
            return getDiversifiedDecryptData(instanceId, args);
        }
        else if (action.equals("tidSNEncrypt"))
        {
            return tidSnEncrypt(instanceId, args);
        }
        else if (action.equals("generateDeviceKey"))
        {
            return generateDeviceKey(instanceId, args);
        }
        else if (action.equals("getDeviceKey"))
        {
            return getDeviceKey(instanceId, args);
        }
        else if (action.equals("getPosPublicKey"))
        {
            return getPosPublicKey(instanceId, args);
        }
        else if (action.equals("setMasterKey"))
        {
            return setMasterKey(instanceId, args);
        }
        else if (action.equals("setPinpadDisInfo"))
        {
            return setPinpadDisInfo(instanceId, args);
        }

        // Reached only when no branch matched, for example an action spelled getKsn instead of
        // getKSN. Code 8 marks the action name itself as unknown, as distinct from code 2 for bad
        // arguments.
        HermesPluginResult result = new HermesPluginResult();
        result.setCode(8);
        result.setMessage("Command not support");
        return result;
    }

    /**
     * Expects args[0] to be IPT, mapped to PinPadTypeEnum.INNER, or EPT, mapped to OUTER.
     * optString turns a missing element into an empty string. Both a missing name and an unknown
     * one end with code 2 before any instance is obtained.
     */
    private HermesPluginResult openPinPad(JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        String typeStr = args.optString(0);
        if (typeStr.isEmpty())
        {
            Log.e(TAG, "open failed: miss device name");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPadTypeEnum pinpadType;
        if (typeStr.equals("IPT"))
        {
            pinpadType = PinPadTypeEnum.INNER;
        }
        else if(typeStr.equals("EPT"))
        {
            pinpadType = PinPadTypeEnum.OUTER;
        }
        else
        {
            Log.e(TAG, "open failed: unknown device name");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // The object returned by getDefaultPlugin is cast to PinPad. A null result becomes code 6
        // before the device is touched.
        PinPad pinPad = (PinPad)getDefaultPlugin();
        if (pinPad == null)
        {
            Log.e(TAG, "open failed: fail to create instance");
            result.setCode(6);
            result.setMessage("Create instance failed");
            return result;
        }

        // The id is read before open is attempted so that the failure path below removes the same
        // registry entry. On success, this number as decimal text is the data the caller passes as
        // instanceId to every later action.
        int id = pinPad.getInstanceId();
        try
        {
            // A return of 0 means the pad opened. Any other value is copied into the result code
            // with the message init ped fail. That path and both exception paths fall through to
            // removePlugin, so a failed open leaves no registered instance.
            int ret = pinPad.open(pinpadType, callbackContext);
            if(ret == 0) {
                /* Open success */
                result.setCode(0);
                result.setMessage("Success");
                // Success returns early, so only failures reach removePlugin below.
                result.setData(Integer.toString(id));
                return result;
            } else {
                Log.e(TAG, "init ped failed: retCode=" + ret);
                result.setCode(ret);
                result.setMessage("init ped fail");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "open failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "open failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        /* Open fail */
        removePlugin(String.valueOf(id));
        return result;
    }

    /**
     * Closes the device before removing the registry entry, so the PinPad is still reachable while
     * close runs. A second close with the same id finds nothing and gets code 7. args and
     * callbackContext are not read.
     */
    private HermesPluginResult closePinPad(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad != null)
        {
            pinPad.close();
            result.setCode(0);
            result.setMessage("Success");
            /* Release Instance */
            removePlugin(instanceId);
            return result;
        }

        Log.w(TAG, "close: instance not found");
        result.setCode(7);
        result.setMessage("Instance not found");
        return result;
    }

    /**
     * Six work key names: pin, mac and track, each with an sm4-prefixed variant mapped to the SM4
     * form of the same enum role.
     */
    private void initWorkKeyTypes()
    {
        workKeyTypes = new HashMap<String, WorkKeyTypeEnum>();
        workKeyTypes.put("pin", WorkKeyTypeEnum.PINKEY);
        workKeyTypes.put("mac", WorkKeyTypeEnum.MACKEY);
        workKeyTypes.put("track", WorkKeyTypeEnum.TDKEY);
        workKeyTypes.put("sm4pin", WorkKeyTypeEnum.PINKEY_SM4);
        workKeyTypes.put("sm4mac", WorkKeyTypeEnum.MACKEY_SM4);
        workKeyTypes.put("sm4track", WorkKeyTypeEnum.TDKEY_SM4);
    }

    /**
     * Algorithm names are short codes: D for DES, T for TDES, and SM4. Lookups are case-sensitive,
     * so d or t miss and leave the cipher type unset.
     */
    private void initEncryptTypes()
    {
        encryptTypes = new HashMap<String, EncryptTypeEnum>();
        encryptTypes.put("D", EncryptTypeEnum.DES);
        encryptTypes.put("T", EncryptTypeEnum.TDES);
        encryptTypes.put("SM4", EncryptTypeEnum.SM4);
    }

    private void initInputModes()
    {
        inputModes = new HashMap<String, InputModeEnum>();
        inputModes.put("PWD", InputModeEnum.PWD);
        inputModes.put("PLAIN", InputModeEnum.PLAIN);
    }

    /**
     * Eight PIN block formats: four base names plus an _SM4 variant of each. The JSON string must
     * match the enum name exactly.
     */
    private void initPinAlgorithmModes()
    {
        pinAlgorithmModes = new HashMap<String, PinAlgorithmModeEnum>();
        pinAlgorithmModes.put("ISO9564FMT1", PinAlgorithmModeEnum.ISO9564FMT1);
        pinAlgorithmModes.put("ISO9564FMT2", PinAlgorithmModeEnum.ISO9564FMT2);
        pinAlgorithmModes.put("ISO9564FMT3", PinAlgorithmModeEnum.ISO9564FMT3);
        pinAlgorithmModes.put("HKEPS", PinAlgorithmModeEnum.HKEPS);
        pinAlgorithmModes.put("ISO9564FMT1_SM4", PinAlgorithmModeEnum.ISO9564FMT1_SM4);
        pinAlgorithmModes.put("ISO9564FMT2_SM4", PinAlgorithmModeEnum.ISO9564FMT2_SM4);
        pinAlgorithmModes.put("ISO9564FMT3_SM4", PinAlgorithmModeEnum.ISO9564FMT3_SM4);
        pinAlgorithmModes.put("HKEPS_SM4", PinAlgorithmModeEnum.HKEPS_SM4);
    }

    /**
     * Reads a key descriptor. type is required, and its absence makes the method return null,
     * which every caller reports as a bad key parameter. algorithm, index and system are optional;
     * an empty algorithm, or a missing or non-integer index or system, leaves that KeyInfo field
     * untouched. Example: {"type":"pin","algorithm":"T","index":3} sets type pin, algorithm T and
     * index 3, and leaves system untouched.
     */
    private KeyInfo parseKeyInfo(JSONObject json)
    {
        KeyInfo keyInfo = new KeyInfo();
        try
        {
            keyInfo.setType(json.getString("type"));
        }
        catch (JSONException ex)
        {
            return null;
        }

        // optString returns an empty string when the key is absent, so an empty algorithm and a
        // missing one are treated alike.
        String keyAlg = json.optString("algorithm");
        if (!keyAlg.isEmpty())
        {
            keyInfo.setAlgorithm(keyAlg);
        }

        // getInt accepts numbers and numeric strings such as "3". Any other value is silently
        // skipped, so callers cannot tell a bad index from a missing one.
        try
        {
            keyInfo.setIndex(json.getInt("index"));
        }
        catch (JSONException ex) {}
        try
        {
            keyInfo.setSystem(json.getInt("system"));
        }
        catch (JSONException ex) {}

        return keyInfo;
    }

    /**
     * Fills the work key and PIN entities from the inputOnlinePin options and returns only 0 or 2.
     * pan, masterKeyIndex, allowZeroLength, allowCancelFromPinPad, autoComplete, allowInjectKey
     * and pinMode must all be present with the right JSON types. Otherwise the first try block
     * fails and 2 is returned before either entity is modified. Optional fields that are absent or
     * malformed are skipped one by one.
     */
    private int parsePinOptions(JSONObject json, WorkKeyEntity workKeyEntity, PinEntity pinEntity)
    {
        String panStr, amount, pinMode, common;
        int mKeyIdx;
        boolean allowZeroLen, allowCancelFromPinPad, autoEnter, allowInjectKey;

        // Catches Exception rather than only JSONException, so any failure while reading the
        // required fields collapses to code 2.
        try
        {
            panStr = json.getString("pan");
            mKeyIdx = json.getInt("masterKeyIndex");
            allowZeroLen = json.getBoolean("allowZeroLength");
            allowCancelFromPinPad = json.getBoolean("allowCancelFromPinPad");
            autoEnter = json.getBoolean("autoComplete");
            allowInjectKey = json.getBoolean("allowInjectKey");
            pinMode = json.getString("pinMode");
            // amount is optional and becomes an empty string when absent.
            amount = json.optString("amount");
            // The common object is carried as its JSON text, for example {"a":1} becomes the
            // string {"a":1}. A missing or empty object becomes an empty string, which the
            // setCommon guard below skips.
            JSONObject commonJson = json.optJSONObject("common");
            if ((commonJson != null) && (commonJson.length() > 0))
            {
                common = commonJson.toString();
            }
            else
            {
                common = "";
            }
        }
        catch (Exception ex)
        {
            return 2;
        }

        // The pinMode lookup runs before any entity is written here, so a rejected format leaves
        // the fields this method sets unassigned.
        PinAlgorithmModeEnum pinMode_enum = pinAlgorithmModes.get(pinMode);
        if (pinMode_enum == null)
        {
            return 2;
        }

        workKeyEntity.setmKeyIdx(mKeyIdx);

        // completeTimeout is optional. When it is missing or not an integer, setTimeout is not
        // called.
        try
        {
            int timeout = json.getInt("completeTimeout");
            pinEntity.setTimeout(timeout);
        }
        catch (JSONException ex) {}
        // getBytes encodes with the platform default charset, so the PAN is passed as character
        // bytes: "6225" becomes the four bytes of those digit characters, not packed digits.
        pinEntity.setPanData(panStr.getBytes());
        pinEntity.setAmount(amount);
        if ((common != null) && (!StringUtils.isEmpty(common))) {
            pinEntity.setCommon(common);
        }

        // scope is an integer array passed to setPinLenScope, e.g. [4,6] becomes int[]{4,6}. If
        // the key is missing or any element is not an integer, the exception leaves before
        // setPinLenScope, so no partial array is stored.
        try
        {
            JSONArray scopeArray = json.getJSONArray("scope");
            int len = scopeArray.length();
            int[] scope = new int[len];
            for (int i = 0; i < len; i++) {
                scope[i] = scopeArray.getInt(i);
            }
            pinEntity.setPinLenScope(scope);
        }
        catch (JSONException ex) {}

        pinEntity.setPinMode(pinMode_enum);

        return 0;
    }

    /**
     * Starts online PIN entry with args [callback id, key descriptor, options]. Once the callback
     * id is read, every failure is reported both through sendCallbackError with that id and in the
     * returned result, with the same code on both. Only a missing callback id returns without a
     * callback.
     */
    private HermesPluginResult inputOnlinePin(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        WorkKeyEntity workKeyEntity = new WorkKeyEntity();
        PinEntity pinEntity = new PinEntity();

        String callbackId;
        try
        {
            callbackId = args.getString(0);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "inputOnlinePin failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // optJSONObject returns null for a missing element or for one that is not an object.
        // Either case becomes code 2.
        JSONObject keyJson = args.optJSONObject(1);
        JSONObject optionJson = args.optJSONObject(2);
        if ((keyJson == null) || (optionJson == null))
        {
            Log.e(TAG, "inputOnlinePin failed: bad param");
            sendCallbackError(callbackContext, callbackId, 2, "Bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo key = parseKeyInfo(keyJson);
        if (key == null)
        {
            Log.e(TAG, "inputOnlinePin failed: bad key param");
            sendCallbackError(callbackContext, callbackId, 2, "bad key param");
            result.setCode(2);
            result.setMessage("bad key param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "inputOnlinePin failed: instance not found");
            sendCallbackError(callbackContext, callbackId, 7, "Instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        // Unknown type or algorithm strings are not rejected here; the matching entity fields stay
        // unset. The cipher type, when found, is written to both the work key entity and the PIN
        // entity.
        WorkKeyTypeEnum keyType = workKeyTypes.get(key.getType());
        if (keyType != null) {
            workKeyEntity.setwKeyType(keyType);
        }
        EncryptTypeEnum type = encryptTypes.get(key.getAlgorithm());
        if (type != null)
        {
            workKeyEntity.setDesType(type);
            pinEntity.setDesType(type);
        }

        // parsePinOptions returns only 0 or 2, so checking for 2 covers every rejection.
        int ret = parsePinOptions(optionJson, workKeyEntity, pinEntity);
        if (ret == 2)
        {
            Log.e(TAG, "inputOnlinePin failed: bad options param");
            sendCallbackError(callbackContext, callbackId, 2, "bad options param");
            result.setCode(2);
            result.setMessage("bad options param");
            return result;
        }

        try
        {
            // The amount and common text go out as a broadcast and are then pushed to the pad
            // through setPinpadInfo, both before inputOnlinePin is called.
            sendAmountBroadcast(pinEntity, callbackContext);

            // The callback id is attached to the shared context before the context is handed to
            // inputOnlinePin.
            callbackContext.setCallbackId(callbackId);

            // Any exception while pushing the amount and common text to the pad, SdkException and
            // CallServiceException included, is swallowed here. PIN entry still proceeds.
            try
            {
                Bundle bundle = new Bundle();
                bundle.putString("amount", pinEntity.getAmount());
                String common = pinEntity.getCommon();
                if ((common != null) && (!common.isEmpty())) {
                    bundle.putString("common", common);
                }
                pinPad.setPinpadInfo(bundle);
            } catch (Exception ex) {}

            // Any non-zero return, not one particular value, is mapped to code 1 with the message
            // listener already exist.
            ret = pinPad.inputOnlinePin(workKeyEntity, pinEntity, callbackContext);
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "inputOnlinePin failed: listener already exist");
                sendCallbackError(callbackContext, callbackId, 1, "listener already exist");
                result.setCode(1);
                result.setMessage("listener already exist");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "inputOnlinePin failed: sdk exception");
            sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "inputOnlinePin failed: call service exception");
            sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Sends a broadcast through the Android Context of the callback context, carrying amount and
     * common as string extras. common is whatever the entity holds; parsePinOptions only sets it
     * when the options carried a non-empty object.
     */
    private void sendAmountBroadcast(PinEntity pinEntity, HermesCallbackContext callbackContext)
    {
        Intent intent = new Intent();
        String amount = pinEntity.getAmount();
        intent.putExtra("amount", amount);
        String common = pinEntity.getCommon();
        intent.putExtra("common", common);
        intent.setAction("com.dorsaza.tss.showamount");
        Log.d(TAG, "amount" + amount + " common:" + common);
        callbackContext.getContext().sendBroadcast(intent);
    }

    /**
     * Asks the pad to abort PIN entry; a false return is code 1. args and callbackContext are not
     * read.
     */
    private HermesPluginResult cancelInputPin(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "cancelInputPin failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            boolean status = pinPad.cancelInput();
            if (status)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "cancelInputPin failed");
                result.setCode(1);
                result.setMessage("cancel input failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "cancelInputPin failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "cancelInputPin failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Converts a JSON array of integers into bytes by narrowing each value, so 255 becomes -1 and
     * 256 becomes 0. Any non-integer element makes the whole conversion return null rather than a
     * partial array.
     */
    private byte[] toByteArray(JSONArray jsonArray)
    {
        int len = jsonArray.length();
        byte[] bytes = new byte[len];
        try
        {
            for (int i = 0; i < len; i++) {
                bytes[i] = ((byte)jsonArray.getInt(i));
            }
        }
        catch (JSONException ex)
        {
            return null;
        }
        return bytes;
    }

    /**
     * Loads a key supplied in clear, with args [Base64 key data, key descriptor, options], where
     * options must hold the boolean isTmsKey. Type master goes to loadMainKey with the
     * descriptor's index. Type des goes to loadDesKey. Example: descriptor
     * {"type":"des","index":2}, isTmsKey false and 16 decoded bytes give a DesKeyEntity with index
     * 2, length 16.
     */
    private HermesPluginResult loadPlainKey(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String data_base64;
        JSONObject keyJson;
        JSONObject optionJson;
        try
        {
            data_base64 = args.getString(0);
            keyJson = args.getJSONObject(1);
            optionJson = args.getJSONObject(2);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "loadPlainKey failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo key = parseKeyInfo(keyJson);
        if (key == null)
        {
            Log.e(TAG, "loadPlainKey failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }
        byte[] data = decodeBase64(data_base64);
        if (data == null)
        {
            Log.e(TAG, "loadPlainKey failed: bad data param");
            result.setCode(2);
            result.setMessage("bad data params");
            return result;
        }

        // isTmsKey is required for both key types. For des its only effect is to reject the
        // request when true.
        boolean isTmsKey;
        try
        {
            isTmsKey = optionJson.getBoolean("isTmsKey");
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "loadPlainKey failed: bad options param");
            result.setCode(2);
            result.setMessage("bad options params");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "loadPlainKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        String type = key.getType();
        try
        {
            int ret = -1;
            // The type comparison is exact and case-sensitive, so Master or DES fall through to
            // unknown key type.
            if (type.equals(masterKeyType))
            {
                MainKeyEntity mainKeyEntity = new MainKeyEntity();
                mainKeyEntity.setKeyIdx(key.getIndex());
                mainKeyEntity.setKeyDataLen(data.length);
                mainKeyEntity.setKeyData(data);
                ret = pinPad.loadMainKey(mainKeyEntity, isTmsKey);
            }
            else if (type.equals(desKeyType))
            {
                if (isTmsKey)
                {
                    Log.e(TAG, "loadPlainKey failed: bad options param");
                    result.setCode(2);
                    result.setMessage("bad options params");
                    return result;
                }

                DesKeyEntity desKeyEntity = new DesKeyEntity();
                desKeyEntity.setIndex(key.getIndex());
                desKeyEntity.setKeyLen(data.length);
                desKeyEntity.setKey(data);
                ret = pinPad.loadDesKey(desKeyEntity);
            }
            else
            {
                Log.e(TAG, "loadPlainKey failed: unknown key type");
                result.setCode(2);
                result.setMessage("unknown key type");
                return result;
            }

            // ret starts at -1, but each branch that reaches this point assigns it, so the check
            // always sees the device's return value.
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "loadPlainKey failed: retCode=" + ret);
                result.setCode(ret);
                result.setMessage("write key failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "loadPlainKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "loadPlainKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Loads a key that arrives encrypted, with args [Base64 key data, key descriptor, second
     * descriptor, options with isTmsKey]. Only the index of the second descriptor is passed on, as
     * the master key index. Type master goes to loadEncryptedMainKey. Any type in workKeyTypes
     * goes to loadWorkKey with the first descriptor's algorithm. Everything else, des included, is
     * code 2.
     */
    private HermesPluginResult loadEncryptedKey(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String data_base64;
        JSONObject keyJson;
        JSONObject mKeyJson;
        JSONObject optionJson;
        try
        {
            data_base64 = args.getString(0);
            keyJson = args.getJSONObject(1);
            mKeyJson = args.getJSONObject(2);
            optionJson = args.getJSONObject(3);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "loadEncryptedKey failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        // Unlike loadPlainKey, the data is decoded before the descriptors are parsed, so malformed
        // Base64 is reported ahead of a bad key object.
        byte[] data = decodeBase64(data_base64);
        if (data == null)
        {
            Log.e(TAG, "loadEncryptedKey failed: bad data param");
            result.setCode(2);
            result.setMessage("bad data params");
            return result;
        }

        KeyInfo key = parseKeyInfo(keyJson);
        if (key == null)
        {
            Log.e(TAG, "loadEncryptedKey failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }

        // The second descriptor still needs a type to parse, although only its index is passed on.
        KeyInfo mKey = parseKeyInfo(mKeyJson);
        if (mKey == null)
        {
            Log.e(TAG, "loadEncryptedKey failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }

        boolean isTmsKey;
        try
        {
            isTmsKey = optionJson.getBoolean("isTmsKey");
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "loadEncryptedKey failed: bad options param");
            result.setCode(2);
            result.setMessage("bad options params");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "loadEncryptedKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        String type = key.getType();
        try
        {
            int ret = -1;
            if (type.equals(masterKeyType))
            {
                MainKeyEntity mainKeyEntity = new MainKeyEntity();
                mainKeyEntity.setKeyIdx(key.getIndex());
                mainKeyEntity.setKeyDataLen(data.length);
                mainKeyEntity.setKeyData(data);
                ret = pinPad.loadEncryptedMainKey(mainKeyEntity, mKey.getIndex(), isTmsKey);
            }
            else if (workKeyTypes.containsKey(type))
            {
                WorkKeyEntity workKeyEntity = new WorkKeyEntity();
                WorkKeyTypeEnum keyType = workKeyTypes.get(type);
                if (keyType != null) {
                    workKeyEntity.setwKeyType(keyType);
                }
                EncryptTypeEnum enType = encryptTypes.get(key.getAlgorithm());
                if (enType != null) {
                    workKeyEntity.setDesType(enType);
                }
                // Example: data with descriptor {"type":"pin","algorithm":"T"} and second
                // descriptor {"type":"master","index":1} builds a PINKEY entity with TDES, master
                // key index 1 and the decoded length.
                workKeyEntity.setmKeyIdx(mKey.getIndex());
                workKeyEntity.setKeyDataLen(data.length);
                workKeyEntity.setKeyData(data);
                ret = pinPad.loadWorkKey(workKeyEntity);
            }
            else
            {
                Log.e(TAG, "loadEncryptedKey failed: unknown key type");
                result.setCode(2);
                result.setMessage("unknown key type");
                return result;
            }

            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "loadEncryptedKey failed: retCode=" + ret);
                result.setCode(ret);
                result.setMessage("write key failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "loadEncryptedKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "loadEncryptedKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Returns the pad's random bytes as Base64 data; a null reply is code 1. args and
     * callbackContext are not read.
     */
    private HermesPluginResult getRandom(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getRandom failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            byte[] data = pinPad.getRandom();
            if (data != null)
            {
                result.setCode(0);
                result.setMessage("Success");
                // Base64.DEFAULT wraps lines every 76 characters and ends the text with a newline,
                // so callers decoding the data must tolerate line breaks.
                result.setData(Base64.encodeToString(data, Base64.DEFAULT));
            }
            else
            {
                Log.e(TAG, "get random number failed");
                result.setCode(1);
                result.setMessage("fail to get random number");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "getRandom failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "getRandom failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        return result;
    }

    /**
     * Asks the pad to format; a false return is code 1.
     */
    private HermesPluginResult format(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "format failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            boolean status = pinPad.format();
            if (status)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "format failed");
                result.setCode(1);
                result.setMessage("format fail");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "format failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "format failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Starts offline PIN entry with args [callback id, options]. The options object is required,
     * but inputMode inside it is optional. When inputMode is absent, mode stays null and null is
     * passed to inputOfflinePin. A present but unknown value is code 2, sent both to the callback
     * and in the result.
     */
    private HermesPluginResult inputOfflinePin(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String callbackId;
        try
        {
            callbackId = args.getString(0);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "inputOfflinePin failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        JSONObject optionJson;
        try
        {
            optionJson = args.getJSONObject(1);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "inputOfflinePin failed: bad param");
            sendCallbackError(callbackContext, callbackId, 2, "bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        InputModeEnum mode = null;
        if (optionJson != null)
        {
            try
            {
                int timeout = optionJson.getInt("completeTimeout");
            }
            catch (JSONException ex) {}
            try
            {
                int timeout = optionJson.getInt("keypressTimeout");
            }
            catch (JSONException ex) {}
            try
            {
                String inputMode = optionJson.getString("inputMode");
                mode = inputModes.get(inputMode);
                if (mode == null)
                {
                    Log.e(TAG, "inputOfflinePin failed: bad options param");
                    sendCallbackError(callbackContext, callbackId, 2, "bad options param");
                    result.setCode(2);
                    result.setMessage("bad option param");
                    return result;
                }
            }
            catch (JSONException ex) {}
        }

        // Instance lookup comes after the options check here, so a bad inputMode is reported even
        // for an unknown id.
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "inputOfflinePin failed: instance not found");
            sendCallbackError(callbackContext, callbackId, 7, "instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            // As in inputOnlinePin, the id is attached before the context is passed to the pad,
            // and any non-zero return becomes code 1.
            callbackContext.setCallbackId(callbackId);

            int ret = pinPad.inputOfflinePin(mode, callbackContext);
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "inputOfflinePin failed: listener already exist");
                sendCallbackError(callbackContext, callbackId, 1, "listener already exist");
                result.setCode(1);
                result.setMessage("listener already exist");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "inputOfflinePin failed: sdk exception");
            sendCallbackError(callbackContext, callbackId, 4, "Sdk Exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "inputOfflinePin failed: call service exception");
            sendCallbackError(callbackContext, callbackId, 5, "Call Service Exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Takes args [line number, text]. An empty text calls clearScreen(line) instead of display, so
     * sending an empty string clears a single line. Both outcomes return code 0 unless an
     * exception is thrown, since neither PinPad call's outcome is checked here.
     */
    private HermesPluginResult display(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        int line;
        String text;
        try {
            line = args.getInt(0);
            text = args.getString(1);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "display failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "display failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            if (text.isEmpty()) {
                pinPad.clearScreen(line);
            } else {
                pinPad.display(text, line);
            }

            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "display failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "display failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Passes -1 as the line argument where display passes the caller's line number. args are not
     * read.
     */
    private HermesPluginResult clearScreen(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "clearScreen failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            pinPad.clearScreen(-1);
            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "clearScreen failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "clearScreen failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Computes a MAC with args [Base64 data, key descriptor, options], where options must hold
     * masterKeyIndex; mode and initVctData are optional. The descriptor's type and algorithm fill
     * the entities. On a 0 return, the MAC bytes left in macEntity are Base64-encoded into the
     * data. Any other return is code 1.
     */
    private HermesPluginResult calculateMac(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String data;
        JSONObject keyJson;
        JSONObject optionsJson;
        int mKeyIndex;
        try
        {
            data = args.getString(0);
            keyJson = args.getJSONObject(1);
            optionsJson = args.getJSONObject(2);

            // masterKeyIndex is read in the same try as the arguments, so a missing index is
            // reported as Bad param.
            mKeyIndex = optionsJson.getInt("masterKeyIndex");
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "calc mac failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo keyInfo = parseKeyInfo(keyJson);
        if (keyInfo == null)
        {
            Log.e(TAG, "calc mac failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }

        byte[] byteData = decodeBase64(data);
        if (byteData == null)
        {
            Log.e(TAG, "calc mac failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "calc mac failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();
            MacEntity macEntity = new MacEntity();

            // The descriptor's index sets the MAC entity's work key index, while the master key
            // index comes from the options, so the two indices have separate sources.
            macEntity.setWkeyIdx(keyInfo.getIndex());
            WorkKeyTypeEnum wkType = workKeyTypes.get(keyInfo.getType());
            EncryptTypeEnum enType = encryptTypes.get(keyInfo.getAlgorithm());
            if (enType != null)
            {
                workKeyEntity.setDesType(enType);
                macEntity.setDesType(enType);
            }
            if (wkType != null) {
                workKeyEntity.setwKeyType(wkType);
            }
            workKeyEntity.setmKeyIdx(mKeyIndex);

            macEntity.setOrgDataLen(byteData.length);
            macEntity.setOrgData(byteData);

            // mode and initVctData share one try block. If mode is missing, neither is applied. If
            // mode is present but initVctData is missing, the mode is kept without an initial
            // vector. mode 0 selects ECB, 1 selects CBC, and any other integer leaves the
            // algorithm mode unset without an error.
            try
            {
                int algMode = optionsJson.getInt("mode");
                if (algMode == 0)
                {
                    macEntity.setAlgMode(MacAlgModeEnum.ECB);
                }
                else if (algMode == 1)
                {
                    macEntity.setAlgMode(MacAlgModeEnum.CBC);
                }

                String initVtc_base64 = optionsJson.getString("initVctData");
                byte[] initVtc = Base64.decode(initVtc_base64, Base64.DEFAULT);
                if (initVtc != null) {
                    macEntity.setInitVctData(initVtc);
                }
            }
            catch (JSONException ex) {}

            // macData is only read after a 0 return.
            int ret = pinPad.calculateMac(workKeyEntity, macEntity);
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
                result.setData(Base64.encodeToString(macEntity.getMacData(), Base64.DEFAULT));
            }
            else
            {
                Log.e(TAG, "calc mac failed");
                result.setCode(1);
                result.setMessage("calc mac fail");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "calc mac failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "calc mac failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Asks the pad to compute a work key from the descriptor in args[0] and returns the bytes as
     * Base64. The master key index in args[1] is optional. A null reply still yields code 0 with
     * null data, so callers check the data rather than the code.
     */
    private HermesPluginResult calculateWorkKey(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();
        JSONObject keyJson = null;
        try
        {
            keyJson = args.getJSONObject(0);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "calculateWorkKey failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo keyInfo = parseKeyInfo(keyJson);
        if (keyInfo == null)
        {
            Log.e(TAG, "calculateWorkKey failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key params");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "calculateWorkKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();
            WorkKeyTypeEnum wkType = workKeyTypes.get(keyInfo.getType());
            if (wkType != null) {
                workKeyEntity.setwKeyType(wkType);
            }
            EncryptTypeEnum enType = encryptTypes.get(keyInfo.getAlgorithm());
            if (enType != null) {
                workKeyEntity.setDesType(enType);
            }
            // A missing args[1] object or a missing masterKeyIndex only leaves the index unset.
            try
            {
                int mKeyIndex = args.getJSONObject(1).getInt("masterKeyIndex");
                workKeyEntity.setmKeyIdx(mKeyIndex);
            }
            catch (JSONException ex) {}
            byte[] data = pinPad.calculateWorkKey(workKeyEntity);
            result.setData(data != null ? Base64.encodeToString(data, Base64.DEFAULT) : null);
            result.setCode(0);
            result.setMessage("Success");
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "calculateWorkKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "calculateWorkKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Decrypts with args [Base64 data, key descriptor, options]. Type master works only when
     * options.isTmsKey is true; false is code 1 not support and missing is code 2. Type des uses a
     * stored key by index or inline key data. Any other type, work key types included, is code 1
     * not support. Plaintext is read back from the orgData field of the entity that held the
     * input.
     */
    private HermesPluginResult decrypt(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String dataStr;
        JSONObject keyJson;
        try
        {
            dataStr = args.getString(0);
            keyJson = args.getJSONObject(1);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "decrypt failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo keyInfo = parseKeyInfo(keyJson);
        if (keyInfo == null)
        {
            Log.e(TAG, "decrypt failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key param");
            return result;
        }

        byte[] dataBytes = decodeBase64(dataStr);
        if (dataBytes == null)
        {
            Log.e(TAG, "decrypt failed: bad data param");
            result.setCode(2);
            result.setMessage("bad data param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "decrypt failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        String type = keyInfo.getType();
        if (type.equals(masterKeyType))
        {
            try
            {
                // isTmsKey comes from args[2]. A missing options object and a missing flag both
                // land in the JSONException handler below as code 2, miss isTmsKey.
                boolean isTmsKey = args.getJSONObject(2).getBoolean("isTmsKey");
                if (isTmsKey)
                {
                    MainKeyEntity mainKeyEntity = new MainKeyEntity();
                    DesEntity desEntity = new DesEntity();

                    // The descriptor's index is used both as the main key index and as the DES
                    // entity's key index.
                    mainKeyEntity.setKeyIdx(keyInfo.getIndex());

                    desEntity.setOrgDataLen(dataBytes.length);
                    desEntity.setOrgData(dataBytes);
                    desEntity.setDkeyIdx(keyInfo.getIndex());
                    EncryptTypeEnum encryptType = encryptTypes.get(keyInfo.getAlgorithm());
                    if (encryptType != null) {
                        desEntity.setDesType(encryptType);
                    }
                    try
                    {
                        int ret = pinPad.decryptByMainKey(mainKeyEntity, desEntity);
                        if (ret == 0)
                        {
                            // Example: 8 bytes of output give 12 Base64 characters plus the
                            // newline that DEFAULT appends.
                            String dataBase64Str = Base64.encodeToString(desEntity.getOrgData(),
                                    Base64.DEFAULT);
                            result.setCode(0);
                            result.setMessage("success");
                            result.setData(dataBase64Str);
                        }
                        else
                        {
                            Log.e(TAG, "decrypt master failed: key type is " + type);
                            result.setCode(1);
                            result.setMessage("decrypt failed");
                        }
                    }
                    catch (SdkException ex1)
                    {
                        Log.e(TAG, "decrypt master failed: sdk exception");
                        result.setCode(4);
                        result.setMessage("Sdk Exception");
                    }
                    catch (CallServiceException ex2)
                    {
                        Log.e(TAG, "decrypt master failed: call service exception");
                        result.setCode(5);
                        result.setMessage("Call Service Exception");
                    }
                }
                else
                {
                    Log.e(TAG, "decrypt master failed: not support");
                    result.setCode(1);
                    result.setMessage("not support");
                }
            }
            catch (JSONException ex)
            {
                Log.e(TAG, "decrypt master failed: miss isTmsKey");
                result.setCode(2);
                result.setMessage("miss isTmsKey");
            }
        }
        else if (type.equals(desKeyType))
        {
            /* DES key */
            DesKeyEntity desKeyEntity = new DesKeyEntity();
            DesEntity desEntity = new DesEntity();
            boolean bKeyflag = false;

            // keyData is optional. When present, its decoded bytes fill the key entity and
            // bKeyflag true is passed along with them. When the options object or keyData is
            // missing, bKeyflag stays false and only the index describes the key.
            try
            {
                String desKeyStr = args.getJSONObject(2).getString("keyData");
                byte[] keyBytes = Base64.decode(desKeyStr, Base64.DEFAULT);
                if (keyBytes != null)
                {
                    desKeyEntity.setKeyLen(keyBytes.length);
                    desKeyEntity.setKey(keyBytes);
                    bKeyflag = true;
                }
                else
                {
                    Log.e(TAG, "decrypt des failed: translate to byte error");
                    result.setCode(1);
                    result.setMessage("translate to byte error");
                    return result;
                }
            }
            catch (JSONException ex) {}

            // The index is set after the optional inline key, so both paths carry it.
            desKeyEntity.setIndex(keyInfo.getIndex());

            desEntity.setOrgDataLen(dataBytes.length);
            desEntity.setOrgData(dataBytes);
            desEntity.setDkeyIdx(keyInfo.getIndex());
            EncryptTypeEnum encryptType = encryptTypes.get(keyInfo.getAlgorithm());
            if (encryptType != null) {
                desEntity.setDesType(encryptType);
            }

            try
            {
                // A non-zero return is code 1, and the result data is only set after a 0 return.
                int ret = pinPad.decryptByDesKey(desKeyEntity, desEntity, bKeyflag);
                if (ret == 0)
                {
                    String dataBase64Str = Base64.encodeToString(desEntity.getOrgData(),
                            Base64.DEFAULT);
                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(dataBase64Str);
                }
                else
                {
                    Log.e(TAG, "decrypt desfailed: key type is " + type);
                    result.setCode(1);
                    result.setMessage("decrypt failed");
                }
            }
            catch (SdkException ex1)
            {
                Log.e(TAG, "decrypt des failed: sdk exception");
                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException ex2)
            {
                Log.e(TAG, "decrypt des failed: call service exception");
                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else
        {
            Log.e(TAG, "decrypt failed: not support");
            result.setCode(1);
            result.setMessage("not support");
        }
        return result;
    }

    /**
     * Encrypts with args [Base64 data, key descriptor, options]. Type master needs
     * options.isTmsKey true. Type des uses inline keyData or an index, as in decrypt. Any type in
     * workKeyTypes goes to encryptByWorkKey with an optional masterKeyIndex. All three branches
     * read the ciphertext from desData and Base64-encode it. Other types are code 1 not support.
     */
    private HermesPluginResult encrypt(String instanceId, JSONArray args, HermesCallbackContext callbackContext)
    {
        HermesPluginResult result = new HermesPluginResult();

        String dataStr;
        JSONObject keyJson;
        try
        {
            dataStr = args.getString(0);
            keyJson = args.getJSONObject(1);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "encrypt failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        KeyInfo keyInfo = parseKeyInfo(keyJson);
        if (keyInfo == null)
        {
            Log.e(TAG, "encrypt failed: bad key param");
            result.setCode(2);
            result.setMessage("bad key param");
            return result;
        }

        byte[] dataBytes = decodeBase64(dataStr);
        if (dataBytes == null)
        {
            Log.e(TAG, "encrypt failed: bad data param");
            result.setCode(2);
            result.setMessage("bad data param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "encrypt failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        String type = keyInfo.getType();
        // master and des are tested before workKeyTypes. Neither string is a key of that map, so
        // each type reaches exactly one branch.
        if (type.equals(masterKeyType))
        {
            try
            {
                boolean isTmsKey = args.getJSONObject(2).getBoolean("isTmsKey");
                if (isTmsKey)
                {
                    MainKeyEntity mainKeyEntity = new MainKeyEntity();
                    DesEntity desEntity = new DesEntity();

                    mainKeyEntity.setKeyIdx(keyInfo.getIndex());

                    EncryptTypeEnum enType = encryptTypes.get(keyInfo.getAlgorithm());
                    if (enType != null) {
                        desEntity.setDesType(enType);
                    }

                    // This branch puts the input into the desData fields rather than orgData, as
                    // the other branches do, and reads the result back from that same field.
                    desEntity.setDesDataLen(dataBytes.length);
                    desEntity.setDesData(dataBytes);
                    try
                    {
                        int ret = pinPad.encryptByMainKey(mainKeyEntity, desEntity);
                        if (ret == 0)
                        {
                            String dataBase64Str = Base64.encodeToString(desEntity.getDesData(),
                                    Base64.DEFAULT);
                            result.setCode(0);
                            result.setMessage("Success");
                            result.setData(dataBase64Str);
                        }
                        else
                        {
                            Log.e(TAG, "encrypt master failed: key type is " + type);
                            result.setCode(1);
                            result.setMessage("encrypt failed");
                        }
                    }
                    catch (SdkException ex1)
                    {
                        Log.e(TAG, "encrypt master failed: sdk exception");
                        result.setCode(4);
                        result.setMessage("Sdk Exception");
                    }
                    catch (CallServiceException ex2)
                    {
                        Log.e(TAG, "encrypt master failed: call service exception");
                        result.setCode(5);
                        result.setMessage("Call Service Exception");
                    }
                }
                else
                {
                    Log.e(TAG, "encrypt master failed: not support");
                    result.setCode(1);
                    result.setMessage("not support");
                }
            }
            catch (JSONException ex)
            {
                Log.e(TAG, "encrypt master failed: miss isTmsKey");
                result.setCode(2);
                result.setMessage("miss isTmsKey");
            }
        }
        else if (type.equals(desKeyType))
        {
            /* DES key */
            DesKeyEntity desKeyEntity = new DesKeyEntity();
            DesEntity desEntity = new DesEntity();
            boolean bKeyflag = false;

            desKeyEntity.setIndex(keyInfo.getIndex());

            try
            {
                // keyData handling mirrors decrypt: when present, the key bytes are filled and
                // bKeyflag is true; when absent, only the index is given.
                String desKeyStr = args.getJSONObject(2).getString("keyData");
                byte[] keyBytes = Base64.decode(desKeyStr, Base64.DEFAULT);
                if (keyBytes != null)
                {
                    desKeyEntity.setKeyLen(keyBytes.length);
                    desKeyEntity.setKey(keyBytes);
                    bKeyflag = true;
                }
                else
                {
                    Log.e(TAG, "encrypt des failed: translate to byte error");
                    result.setCode(1);
                    result.setMessage("translate to byte error");
                    return result;
                }
            }
            catch (JSONException ex) {}

            desEntity.setDkeyIdx(keyInfo.getIndex());
            EncryptTypeEnum enType = encryptTypes.get(keyInfo.getAlgorithm());
            if (enType != null) {
                desEntity.setDesType(enType);
            }

            desEntity.setOrgDataLen(dataBytes.length);
            desEntity.setOrgData(dataBytes);
            try
            {
                int ret = pinPad.encryptByDesKey(desKeyEntity, desEntity, bKeyflag);
                if (ret == 0)
                {
                    String dataBase64Str = Base64.encodeToString(desEntity.getDesData(),
                            Base64.DEFAULT);
                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(dataBase64Str);
                }
                else
                {
                    Log.d(TAG, "encrypt des failed: key type is " + type);
                    result.setCode(1);
                    result.setMessage("encrypt fail");
                }
            }
            catch (SdkException ex1)
            {
                Log.d(TAG, "encrypt des failed: sdk exception");
                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException ex2)
            {
                Log.d(TAG, "encrypt des failed: call service exception");
                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else if (workKeyTypes.containsKey(type))
        {
            // Work key branch: masterKeyIndex is optional, and the options object itself may be
            // missing. Only the descriptor's type is required.
            WorkKeyEntity workKeyEntity = new WorkKeyEntity();
            DesEntity desEntity = new DesEntity();

            try
            {
                int mKeyIndex = args.getJSONObject(2).getInt("masterKeyIndex");
                workKeyEntity.setmKeyIdx(mKeyIndex);
            }
            catch (JSONException ex) {}

            WorkKeyTypeEnum keyType = workKeyTypes.get(keyInfo.getType());
            if (keyType != null) {
                workKeyEntity.setwKeyType(keyType);
            }
            desEntity.setDkeyIdx(keyInfo.getIndex());
            EncryptTypeEnum encryptType = encryptTypes.get(keyInfo.getAlgorithm());
            if (encryptType != null)
            {
                workKeyEntity.setDesType(encryptType);
                desEntity.setDesType(encryptType);
            }
            desEntity.setOrgDataLen(dataBytes.length);
            desEntity.setOrgData(dataBytes);
            try
            {
                int ret = pinPad.encryptByWorkKey(workKeyEntity, desEntity);
                if (ret == 0)
                {
                    String dataBase64Str = Base64.encodeToString(desEntity.getDesData(),
                            Base64.DEFAULT);
                    result.setCode(0);
                    result.setMessage("Success");
                    result.setData(dataBase64Str);
                }
                else
                {
                    Log.d(TAG, "encrypt work failed: key type is " + type);
                    result.setCode(1);
                    result.setMessage("encrypt fail");
                }
            }
            catch (SdkException ex1)
            {
                Log.d(TAG, "encrypt work failed: sdk exception");
                result.setCode(4);
                result.setMessage("Sdk Exception");
            }
            catch (CallServiceException ex2)
            {
                Log.d(TAG, "encrypt work failed: call service exception");
                result.setCode(5);
                result.setMessage("Call Service Exception");
            }
        }
        else
        {
            Log.d(TAG, "encrypt failed: call service exception");
            result.setCode(1);
            result.setMessage("not support");
        }
        return result;
    }

    /**
     * Collects the pad's KSN strings into data shaped as {"ksn":[{...}]}. Only ICKSN, PINKSN and
     * TKKSN entries that are present and non-empty are kept. Example: {ICKSN:"A1", PINKSN:""}
     * yields {"ksn":[{"ICKSN":"A1"}]} with code 0. A map with none of them non-empty yields {}
     * with code 1. Neither path sets a message.
     */
    private HermesPluginResult getKsn(String instanceId)
    {
        HermesPluginResult result = new HermesPluginResult();

        // The id is checked before lookup, so a null or empty id is code 2 instead of 7.
        if (instanceId == null || instanceId.isEmpty())
        {
            Log.e(TAG, "getKSN failed: instanceId is null");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }


        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getKSN failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            // Only these three fixed names are copied; any other entry in the returned map is
            // dropped.
            Map<String, String> ksnMaps = pinPad.getKsn();

            JSONObject dataJson = new JSONObject();
            JSONArray ksnArr = new JSONArray();
            JSONObject objTmp = new JSONObject();
            if (ksnMaps.containsKey("ICKSN")) {
                String strIcKsn = ksnMaps.get("ICKSN");
                if (!strIcKsn.isEmpty()) {
                    objTmp.put("ICKSN", strIcKsn);
                }
            }
            if (ksnMaps.containsKey("PINKSN")) {
                String strPinKsn = ksnMaps.get("PINKSN");
                if (!strPinKsn.isEmpty()) {
                    objTmp.put("PINKSN", strPinKsn);
                }
            }
            if (ksnMaps.containsKey("TKKSN")) {
                String strTkKsn = ksnMaps.get("TKKSN");
                if (!strTkKsn.isEmpty()) {
                    objTmp.put("TKKSN", strTkKsn);
                }
            }

            if (objTmp.length() > 0) {
                ksnArr.put(objTmp);
                dataJson.put("ksn", ksnArr);
            }

            // dataJson gets its only key when objTmp has at least one entry, so an empty dataJson
            // means no usable KSN.
            if (dataJson.length() <= 0)
            {
                result.setCode(1);
            }
            else
            {
                result.setCode(0);
            }
            result.setData(dataJson);
        }
        catch (SdkException ex)
        {
            ex.printStackTrace();
            result.setCode(4);
            result.setMessage("Sdk Exception");
            return result;
        }
        catch (CallServiceException ex2)
        {
            ex2.printStackTrace();
            result.setCode(5);
            result.setMessage("Call Service Exception");
            return result;
        }
        catch (JSONException ex3)
        {
            ex3.printStackTrace();
            result.setCode(1);
            result.setMessage("Fail");
            return result;
        }

        return result;
    }


    /**
     * Advances the KSN of the type given as integer args[0]. Only 0, 1 and 2 are accepted; 3 or -1
     * return code 1 before the pad is called. A missing or non-integer element also becomes code 1
     * through the JSONException handler.
     */
    private HermesPluginResult increaseKsn(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        if (args == null)
        {
            Log.e(TAG, "increaseKSN failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "increaseKSN failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            // Example: 2 passes the range check and becomes new KsnType(2).
            int intType = args.getInt(0);
            if((intType < 0) || (intType > 2))
            {
                Log.e(TAG, "increaseKSN failed: type error. type:" + intType);
                result.setCode(1);
                result.setMessage("Fail");
                return result;
            }

            boolean bRet = pinPad.increaseKsn(new KsnType(intType));
            if (bRet)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "increaseKSN failed");
                result.setCode(1);
                result.setMessage("increaseKSN failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "increaseKSN failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "increaseKSN failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException ex3)
        {
            Log.e(TAG, "increaseKSN failed: call service exception");
            result.setCode(1);
            result.setMessage("Fail");
        }

        return result;
    }


    /**
     * args[0] is an object with integer keyType and the strings factor and orgData, passed to the
     * pad as text. An empty factor or orgData is code 2, and a null or empty reply is code 1. A
     * missing object or field is code 1 through the JSONException handler, not 2.
     */
    private HermesPluginResult getDiversifiedEncryptData(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        if (args == null)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            Log.e(TAG, "args length:" + args.length());

            JSONObject jsonObj = args.getJSONObject(0);
            int algo = jsonObj.getInt("keyType");
            String factor = jsonObj.getString("factor");
            String plainText = jsonObj.getString("orgData");
            if((factor == null) || (factor.isEmpty())
                    || (plainText == null) || (plainText.isEmpty()))
            {
                result.setCode(2);
                result.setMessage("Bad param");
                return result;
            }

            String retStr = pinPad.getDiversifiedEncryptData(algo, factor, plainText);
            if((retStr == null) || (retStr.isEmpty()))
            {
                result.setCode(1);
                result.setMessage("Fail");
                return result;
            }

            result.setCode(0);
            result.setMessage("Success");
            result.setData(retStr);
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException ex3)
        {
            Log.e(TAG, "getDiversifiedEncryptData failed: call service exception");
            result.setCode(1);
            result.setMessage("Fail");
        }

        return result;
    }


    /**
     * Same contract as getDiversifiedEncryptData: orgData holds the text to decrypt, and the reply
     * string becomes the data.
     */
    private HermesPluginResult getDiversifiedDecryptData(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        if (args == null)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            Log.e(TAG, "args length:" + args.length());

            JSONObject jsonObj = args.getJSONObject(0);
            int algo = jsonObj.getInt("keyType");
            String factor = jsonObj.getString("factor");
            String cipherText = jsonObj.getString("orgData");
            if((factor == null) || (factor.isEmpty())
                    || (cipherText == null) || (cipherText.isEmpty()))
            {
                result.setCode(2);
                result.setMessage("Bad param");
                return result;
            }

            String retStr = pinPad.getDiversifiedDecryptData(algo, factor, cipherText);
            if((retStr == null) || (retStr.isEmpty()))
            {
                result.setCode(1);
                result.setMessage("Fail");
                return result;
            }

            result.setCode(0);
            result.setMessage("Success");
            result.setData(retStr);
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException ex3)
        {
            Log.e(TAG, "getDiversifiedDecryptData failed: call service exception");
            result.setCode(1);
            result.setMessage("Fail");
        }

        return result;
    }

    /**
     * Takes args [string, key index]. The string named data_base64 is handed to tidSnEncrypt as
     * text, without decoding here. The returned bytes are Base64-encoded, and a null or empty
     * reply is code 1.
     */
    private HermesPluginResult tidSnEncrypt(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        if (args == null)
        {
            Log.e(TAG, "tidSNEncrypt failed: JSONArray is null");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "tidSNEncrypt failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            String data_base64 = args.getString(0);
            int keyIndex = args.getInt(1);
            Log.e(TAG, "tidSNEncrypt data_base64:" + data_base64 + " length:" + keyIndex);
            byte[] msgData = pinPad.tidSnEncrypt(data_base64, keyIndex);

            if ((msgData != null) && (msgData.length > 0))
            {
                result.setCode(0);
                result.setMessage("Success");
                result.setData(Base64.encodeToString(msgData, Base64.DEFAULT));
            }
            else
            {
                result.setCode(1);
                result.setMessage("Fail");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "tidSNEncrypt failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "tidSNEncrypt failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (JSONException ex3)
        {
            Log.e(TAG, "tidSNEncrypt failed: call service exception");
            result.setCode(1);
            result.setMessage("Fail");
        }

        return result;
    }

    /**
     * Asks the pad to generate its device key; any non-zero return is code 1.
     */
    private HermesPluginResult generateDeviceKey(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "generateDeviceKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            int ret = pinPad.generateDeviceKey();
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "generateDeviceKey failed");
                result.setCode(1);
                result.setMessage("cancel input failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "generateDeviceKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "generateDeviceKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Starts from code 1 and raises it to 0 only when the returned Bundle has retCode 0 and a
     * non-empty devicePublicKeys array; that array becomes Base64 data. getInt defaults to 1, so a
     * retCode of another type also counts as failure.
     */
    private HermesPluginResult getDeviceKey(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getDeviceKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            Bundle bundle = pinPad.getDeviceKey();
            // The preset code and message stay in place unless every check below passes.
            result.setCode(1);
            result.setMessage("getDeviceKey input failed");
            if (bundle.containsKey("retCode"))
            {
                int nRet = bundle.getInt("retCode", 1);
                if (nRet == 0)
                {
                    if (bundle.containsKey("devicePublicKeys"))
                    {
                        byte[] publicKey = bundle.getByteArray("devicePublicKeys");
                        if ((publicKey != null) && (publicKey.length > 0))
                        {
                            result.setCode(0);
                            result.setMessage("Success");
                            result.setData(Base64.encodeToString(publicKey,Base64.DEFAULT));
                        }
                    }
                }
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "getDeviceKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "getDeviceKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Same decision chain as getDeviceKey, reading the posPublicKey array from the Bundle.
     */
    private HermesPluginResult getPosPublicKey(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "getPosPublicKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        try
        {
            Bundle bundle = pinPad.getPosPublicKey();
            Log.e(TAG, "getPosPublicKey failed");
            result.setCode(1);
            result.setMessage("getPosPublicKey input failed");
            if (bundle.containsKey("retCode"))
            {
                int nRet = bundle.getInt("retCode", 1);
                if (nRet == 0)
                {
                    if (bundle.containsKey("posPublicKey"))
                    {
                        byte[] publicKey = bundle.getByteArray("posPublicKey");
                        if ((publicKey != null) && (publicKey.length > 0))
                        {
                            result.setCode(0);
                            result.setMessage("Success");
                            result.setData(Base64.encodeToString(publicKey,Base64.DEFAULT));
                        }
                    }
                }
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "getPosPublicKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "getPosPublicKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Decodes args[0] from Base64 and hands the bytes to setMasterKey; any non-zero return is code
     * 1. The instance lookup runs first, so an unknown id is reported ahead of a bad argument.
     */
    private HermesPluginResult setMasterKey(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "setMasterKey failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        String data_base64;
        try
        {
            data_base64 = args.getString(0);
        }
        catch (JSONException ex)
        {
            Log.e(TAG, "setMasterKey failed: bad param");
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        byte[] data = decodeBase64(data_base64);
        if (data == null)
        {
            Log.e(TAG, "loadPlainKey failed: bad data param");
            result.setCode(2);
            result.setMessage("bad data params");
            return result;
        }

        try
        {
            int retCode = pinPad.setMasterKey(data);
            if (retCode == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else
            {
                Log.e(TAG, "setMasterKey failed");
                result.setCode(1);
                result.setMessage("set MasterKey failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "setMasterKey failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "setMasterKey failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }

        return result;
    }

    /**
     * Wraps Base64.decode so that malformed input, which it signals with IllegalArgumentException,
     * becomes null for the callers' bad data checks. DEFAULT mode tolerates line breaks, so text
     * produced by the encoders in this class decodes back.
     */
    private static byte[] decodeBase64(String str)
    {
        try
        {
            return Base64.decode(str, Base64.DEFAULT);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

    /**
     * Pushes amount and common display info to the pad outside PIN entry. args must be non-empty,
     * and the info object is read from index 1. amount defaults to 0.00, and common is added only
     * when it is a non-empty object, as in inputOnlinePin.
     */
    private HermesPluginResult setPinpadDisInfo(String instanceId, JSONArray args)
    {
        HermesPluginResult result = new HermesPluginResult();
        PinPad pinPad = (PinPad)getPluginById(instanceId);
        if (pinPad == null)
        {
            Log.e(TAG, "setPinpadInfo failed: instance not found");
            result.setCode(7);
            result.setMessage("Instance not found");
            return result;
        }

        if ((args == null) || (args.length() <= 0))
        {
            result.setCode(2);
            result.setMessage("Bad param");
            return result;
        }

        Bundle bundleInfo = new Bundle();
        try
        {
            // When index 1 holds no object, paramInfo is null, and the resulting exception is
            // turned into code 1 by the final catch.
            JSONObject paramInfo = args.optJSONObject(1);
            bundleInfo.putString("amount",paramInfo.optString("amount","0.00"));
            JSONObject common = paramInfo.optJSONObject("common");
            if ((common != null) && (common.length() > 0)) {
                bundleInfo.putString("common", common.toString());
            }
            int ret = pinPad.setPinpadInfo(bundleInfo);
            if (ret == 0)
            {
                result.setCode(0);
                result.setMessage("Success");
            }
            else {
                result.setCode(1);
                result.setMessage("set PinpadInfo failed");
            }
        }
        catch (SdkException ex1)
        {
            Log.e(TAG, "setPinpadInfo failed: sdk exception");
            result.setCode(4);
            result.setMessage("Sdk Exception");
        }
        catch (CallServiceException ex2)
        {
            Log.e(TAG, "setPinpadInfo failed: call service exception");
            result.setCode(5);
            result.setMessage("Call Service Exception");
        }
        catch (Exception e)
        {
            result.setCode(1);
            result.setMessage("set PinpadInfo failed");
        }

        return result;
    }
}
