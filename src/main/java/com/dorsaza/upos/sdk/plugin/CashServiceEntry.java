/*
 * Connects a script-side plugin interface to a cash-dispenser service. exec maps each action
 * string to a private handler. The handler reads positional values from the JSONArray, calls the
 * service, and answers with a HermesPluginResult code: 2 for missing or bad arguments, 5 when
 * there is no manager or binding, and 8 for an unknown action. A session starts with open, which
 * logs in through CNMD050 and builds the CashServiceManager, or with openConnect, which builds
 * them directly; close logs out and clears the shared static bound flag. Some actions finish
 * later: they store the caller's callback context against a listener object with putHandler, and
 * that listener takes the context back with getHandler and sends an array whose first slot is an
 * error object or null.
 */
package com.dorsaza.upos.sdk.plugin;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.dorsaza.upos.sdk.atm.cashservice.CashServiceManager;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;
import com.dorsaza.upos.sdk.atm.cashservice.bean.LogObject;
import com.dorsaza.upos.sdk.atm.cashservice.system.BindStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.system.CNMD050;
import com.dorsaza.upos.sdk.atm.cashservice.system.OnCashServiceStatusListener;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.HermesPluginRegistry;
import com.dorsaza.upos.sdk.hermes.HermesCallbackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashServiceEntry extends HermesPluginRegistry {

    private static final String TAG = "CashServiceEntry";

    /**
     * Set by open, unless login returns -1, or by openConnect. While it is null, every guarded
     * action answers code 5 with "Call Service Exception" and never reaches the service.
     */
    private CashServiceManager cashServiceManager = null;
    /**
     * Obtained from CNMD050.getinstance with the application context in open and openConnect.
     * close calls CDM_Logout on it only when it has been set.
     */
    private CNMD050 cdmSystem;

    /**
     * Static, so every instance in the process shares it. Only ServiceStatusListenerImpl.onStatus
     * sets it true, when it receives code 0, and close resets it. open reads it to skip a second
     * CDM_Login and report success directly.
     */
    private static boolean isServerBound = false;

    /**
     * Registered with cdmSystem through addListener, and its bound flag is read by each guarded
     * action. The guard tests cashServiceManager first. Every path that sets the manager has
     * assigned this listener just before, so a non-null manager means this is non-null too.
     */
    private BindStatusListener bindStatusListener;
    /**
     * Each listener object below is created once and reused for every call of its kind. A pending
     * call's callback context is stored against that object by putHandler, so a reply reaches its
     * caller through the listener object rather than through a per-call token.
     */
    private OnCashDispenseListenerImpl dispenseListener = new OnCashDispenseListenerImpl();
    private OnActiveLogListenerImpl activeLogListener = new OnActiveLogListenerImpl();
    private OnCashRecoverListenerImpl cashRecoverListener = new OnCashRecoverListenerImpl();
    private OnCashGettedLinstenerImpl cashGettedListener = new OnCashGettedLinstenerImpl();
    private OnAlarmListernerImpl alarmListener = new OnAlarmListernerImpl();
    private OnCashSNRListenerImpl cashSnrListener = new OnCashSNRListenerImpl();
    private OnDevStatusListenerImpl devStatusListener = new OnDevStatusListenerImpl();

    /**
     * Passes three fixed strings to the base registry. No service object is created here; that
     * waits for open or openConnect.
     */
    public CashServiceEntry() {
        super("e654660b1280925ce2aceb25cdd3a75e", "cash", "0.1.0");
    }

    /**
     * Shared by open, init and openConnect. Each of them stores its own callback context against
     * this one object just before starting the service step whose status this object relays.
     */
    private ServiceStatusListenerImpl serviceStatusListener = new ServiceStatusListenerImpl();

    /**
     * Dispatches on an exact, case-sensitive match of action and returns the handler's result
     * unchanged; action must be non-null because equals is called on it. For example, "CDMLock"
     * ignores args and returns lock()'s code, while an unknown action such as "foo" reaches the
     * final branch and gets code 8.
     */
    @Override
    public HermesPluginResult exec(String instanceId, String action, JSONArray args, HermesCallbackContext callbackContext) {
        Log.i(TAG, "exec instanceId:" + instanceId + " args:" + args + " action:" + action);
        if (action.equals("open")) {
            return open(args, callbackContext);
        } else if (action.equals("CDMAddCash")) {
            return addCash(args);
        } else if (action.equals("CDMClearCounters")) {
            return clearCounters();
        } else if (action.equals("CDMCloseConnect")) {
            return closeConnect();
        } else if (action.equals("CDMGetCassetteID")) {
            return getCassetteId();
        } else if (action.equals("CDMDispense")) {
            return dispense(args, callbackContext);
        } else if (action.equals("CDMGetCassetteInfo")) {
            return getCassetteInfo();
        } else if (action.equals("SIUGetDoorStatus")) {
            return getDoorStatus(args);
        } else if (action.equals("SIUGetLight")) {
            return getLight(args);
        } else if (action.equals("SIUGetStatus")) {
            return getSiuStatus();
        } else if (action.equals("CDMGetSNRStatus")) {
            return getSnrStatus();
        } else if (action.equals("CDMGetStatus")) {
            return getStatus();
        } else if (action.equals("CDMInit")) {
            return init(args, callbackContext);
        } else if (action.equals("CDMLock")) {
            return lock();
        } else if (action.equals("CDMOpenConnect")) {
            return openConnect(args, callbackContext);
        } else if (action.equals("ResetCassetteInf")) {
            return resetCassetteInf();
        } else if (action.equals("SIUSetLight")) {
            return setLight(args);
        } else if (action.equals("CAMStartMonitor")) {
            return startMonitor(args);
        } else if (action.equals("CAMStopMonitor")) {
            return stopMonitor(args);
        } else if (action.equals("CDMUnlock")) {
            return unlock();
        } else if (action.equals("close")) {
            return close();
        } else if (action.equals("LoadKey")) {
            return loadKey(args);
        } else if (action.equals("WriteLog")) {
            return writeLog(args);
        } else if (action.equals("SetLogInfo")) {
            return setLogInfo(args);
        } else if (action.equals("CDMGetActiveLog")) {
            return getActiveLog(args, callbackContext);
        } else if (action.equals("CDMCashRecover")) {
            return cashRecover(args, callbackContext);
        } else if (action.equals("CDMCashGettedStatus")) {
            return cashGettedStatus(args, callbackContext);
        } else if (action.equals("closeDeviceAlarm") || action.equals("closeDeviceAlarmelse")) {
            return closeDeviceAlarm(args, callbackContext);
        } else if (action.equals("getATMDevInfo")) {
            return getAtmDevInfo();
        } else if (action.equals("operationCDMSystem")) {
            return operationCdmSystem(args);
        } else if (action.equals("CashGetSNR")) {
            return getCashSnr(args, callbackContext);
        } else if (action.equals("GetDevStatus")) {
            return getDevStatus(args, callbackContext);
        } else {
            // Unknown actions get code 8 and a message but no data.
            HermesPluginResult pluginResult = new HermesPluginResult();
            pluginResult.setCode(8);
            pluginResult.setMessage("Command not support");
            return pluginResult;
        }
    }

    /**
     * Expects args[0] to be the script callback id. The first time in the process, it fetches the
     * CNMD050 instance, registers a fresh BindStatusListener marked not bound, and starts
     * CDM_Login; the login status reaches serviceStatusListener. Later calls skip the login and
     * call onStatus(0) themselves, so the caller still gets a success reply. The returned code is
     * the login result, or 0 when already bound.
     */
    private HermesPluginResult open(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        // Null or empty args give code 2 before anything touches the service or the callback
        // context.
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            Context context = callbackContext.getContext().getApplicationContext();

            int result = 0;
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
            } catch (JSONException e) {
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }

            // This is the first login in this process, and its result decides whether a manager is
            // built below.
            if (!isServerBound) {
                Log.i(TAG, "args:" + args);
                cdmSystem = CNMD050.getinstance(context);
                bindStatusListener = new BindStatusListener();
                // Starts as false on this path. While it stays false, guarded actions answer 5
                // even once a manager exists.
                bindStatusListener.bound = false;
                cdmSystem.addListener(bindStatusListener);

                // The callback id is set on the context before the context is stored, so the later
                // onStatus reply carries this call's id.
                callbackContext.setCallbackId(jSCallBackID);
                putHandler(serviceStatusListener, callbackContext);
                // CDM_Login's return becomes this call's code; -1 leaves cashServiceManager unset.
                result = cdmSystem.CDM_Login(serviceStatusListener);
            } else {
                Log.i(TAG, "start isBindedServer is true");
                // isServerBound is static, so this instance may be bound in the process yet have
                // no listener of its own. It then builds one already marked bound, so the guards
                // in other actions pass.
                if (null == bindStatusListener) {
                    cdmSystem = CNMD050.getinstance(context);
                    bindStatusListener = new BindStatusListener();
                    bindStatusListener.bound = true;
                    cdmSystem.addListener(bindStatusListener);
                }
                callbackContext.setCallbackId(jSCallBackID);
                putHandler(serviceStatusListener, callbackContext);
                // Answers the caller at once with the success payload, and doing so keeps
                // isServerBound true.
                serviceStatusListener.onStatus(0);
            }
            // For example, a login result of -1 keeps the manager null and returns -1. Any other
            // value, including 0 on the already-bound path, wraps cdmSystem in a new
            // CashServiceManager that replaces any earlier one.
            if (-1 != result) {
                cashServiceManager = new CashServiceManager(cdmSystem);
            }

            pluginResult.setCode(result);
            return pluginResult;
        }
    }

    /**
     * A null source gives null; otherwise the object goes through its JSON text into Gson.
     */
    private <T> T fromJsonObject(JSONObject src, Class<T> clazz) {
        if (src == null) {
            return null;
        }
        Gson gson = new Gson();
        String result = src.toString();
        return gson.fromJson(result, clazz);
    }

    /**
     * args[0] is an int flag passed to the service's addCash, whose return becomes the code. If
     * args[0] is not an int, the JSONException is printed and the code stays at its starting value
     * of 1.
     */
    private HermesPluginResult addCash(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            // Same guard as every service action: with no manager, or with a listener whose bound
            // flag is false, it returns 5 without calling the service.
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            int code = 1;
            try {
                int nFlag = args.getInt(0);
                Log.i(TAG, "arg1:" + nFlag);
                code = cashServiceManager.addCash(nFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "addCash:" + code);
            pluginResult.setCode(code);

            return pluginResult;
        }
    }


    /**
     * The service call's return is not read. Once the guard passes, the result is always code 0
     * with "Success".
     */
    private HermesPluginResult clearCounters() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        cashServiceManager.clearCounters();
        code = 0;
        pluginResult.setCode(code);
        pluginResult.setMessage("Success");

        return pluginResult;
    }


    /**
     * Returns the service's code directly. It does not reset cashServiceManager, isServerBound or
     * the bound flag, so later guarded actions still reach the same manager.
     */
    private HermesPluginResult closeConnect() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.closeConnect();
        Log.d(TAG, "closeConnect code = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }


    /**
     * The service fills nine CASSETTEID slots and an int array, and only pInt[0] is read back, as
     * the cassette count. Data is attached unless the code is -1, and the code is returned either
     * way.
     */
    private HermesPluginResult getCassetteId() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        JSONObject jsonObject;
        // All nine slots get fresh objects before the call, so no entry passed to the service is
        // null.
        CASSETTEID[] pCassetteID = new CASSETTEID[9];
        pCassetteID[0] = new CASSETTEID();
        pCassetteID[1] = new CASSETTEID();
        pCassetteID[2] = new CASSETTEID();
        pCassetteID[3] = new CASSETTEID();
        pCassetteID[4] = new CASSETTEID();
        pCassetteID[5] = new CASSETTEID();
        pCassetteID[6] = new CASSETTEID();
        pCassetteID[7] = new CASSETTEID();
        pCassetteID[8] = new CASSETTEID();
        int pInt[] = new int[9];
        code = cashServiceManager.getCassetteID(pCassetteID, pInt);
        Log.d(TAG, "getCassetteId code = " + code);

        // For example, code 0 with pInt[0] equal to 4 gives data {pCassetteID: the nine objects,
        // nCassettes: 4} and code 0; code -1 gives code -1 and no data.
        if (-1 != code) {
            jsonObject = new JSONObject();
            try {
                jsonObject.put("pCassetteID", pCassetteID);
                jsonObject.put("nCassettes", pInt[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Gson here serves only the log line below.
            Gson gson = new Gson();
            Log.d(TAG, "getCassetteId data = " + gson.toJson(jsonObject) + " int:" + pInt[0]);
            pluginResult.setData(jsonObject);
        }
        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * Expects [callbackId, amount int, flag int]. Once the callback is stored, the immediate code
     * is always 0; the service's own return is only logged, and the outcome arrives through
     * dispenseListener.showResult.
     */
    private HermesPluginResult dispense(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String jSCallBackID = null;
            try {
                Log.d(TAG, "dispense callbackIds = null");
                jSCallBackID = args.getString(0);
                Log.d(TAG, "dispense callbackId = " + jSCallBackID);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            // The context is stored before dispense is called, so a reply that comes during or
            // right after the call can find it.
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(dispenseListener, callbackContext);
            int code = 1;
            try {
                int money = args.getInt(1);
                int nFlag = args.getInt(2);
                Log.d(TAG, "dispense arg0 = " + money);
                code = cashServiceManager.dispense(money, nFlag, dispenseListener);
                Log.d(TAG, "dispense ret = " + code);
            } catch (JSONException e) {
                // For example, args ["cb", 100] make getInt(2) throw. showResult(-1, null, null)
                // then runs locally, and the caller receives an error object with code -1 and
                // "dispense failed", while this call still returns 0.
                try {
                    dispenseListener.showResult(-1, null, null);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }

            pluginResult.setCode(0);

            return pluginResult;
        }

    }

    /**
     * The service fills nine CASSETTEINFO objects, each with its own CASSETTEID, plus an int
     * array. The result data is [array of the nine infos, pInt[0]].
     */
    private HermesPluginResult getCassetteInfo() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        // Each info gets its nested sCassetteID before the call, so none of the nested ids is null
        // when the array is handed over.
        CASSETTEINFO CASSETTEINFO0 = new CASSETTEINFO();
        CASSETTEINFO0.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO1 = new CASSETTEINFO();
        CASSETTEINFO1.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO2 = new CASSETTEINFO();
        CASSETTEINFO2.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO3 = new CASSETTEINFO();
        CASSETTEINFO3.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO4 = new CASSETTEINFO();
        CASSETTEINFO4.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO5 = new CASSETTEINFO();
        CASSETTEINFO5.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO6 = new CASSETTEINFO();
        CASSETTEINFO6.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO7 = new CASSETTEINFO();
        CASSETTEINFO7.sCassetteID = new CASSETTEID();

        CASSETTEINFO CASSETTEINFO8 = new CASSETTEINFO();
        CASSETTEINFO8.sCassetteID = new CASSETTEID();

        CASSETTEINFO pCassetteInfo[] = new CASSETTEINFO[9];
        pCassetteInfo[0] = CASSETTEINFO0;
        pCassetteInfo[1] = CASSETTEINFO1;
        pCassetteInfo[2] = CASSETTEINFO2;
        pCassetteInfo[3] = CASSETTEINFO3;
        pCassetteInfo[4] = CASSETTEINFO4;
        pCassetteInfo[5] = CASSETTEINFO5;
        pCassetteInfo[6] = CASSETTEINFO6;
        pCassetteInfo[7] = CASSETTEINFO7;
        pCassetteInfo[8] = CASSETTEINFO8;

        int pInt[] = new int[9];
        // The service's return is kept in infoCode. The reported code stays 1 unless the JSON
        // array below is fully built.
        int infoCode = cashServiceManager.getCassetteInfo(pCassetteInfo, pInt);

        // For example, infoCode 0 with pInt[0] equal to 3 gives data [[info0..info8], 3] and code
        // 0. setData runs even if building failed partway, in which case the code is 1.
        JSONArray data = new JSONArray();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < 9; i++) {
                jsonArray.put(i, pCassetteInfo[i]);
            }
            data.put(0, jsonArray);
            data.put(1, pInt[0]);
            // the service's code is only reported when the data could be built
            code = infoCode;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        pluginResult.setData(data);
        Log.d(TAG, "getCassetteInfo data = " + gson.toJson(data) + " int:" + pInt[0]);
        Log.d(TAG, "getCassetteInfo code = " + code);

        pluginResult.setCode(code);
        return pluginResult;
    }

    /**
     * args[0] is the door index as an int. The service's return becomes the code, or 1 if args[0]
     * cannot be read as an int.
     */
    private HermesPluginResult getDoorStatus(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            int code = 1;
            try {
                int index = args.getInt(0);
                code = cashServiceManager.getDoorStatus(index);
                Log.d(TAG, "getDoorStatus code = " + code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pluginResult.setCode(code);

            return pluginResult;
        }

    }


    /**
     * Unlike getDoorStatus, the index comes from the object in args[0] under "Index". For example,
     * [{"Index":2}] calls getLight(2); a missing key or a non-object argument leaves code 1 and
     * skips the service.
     */
    private HermesPluginResult getLight(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            int code = 1;
            JSONObject info;
            try {
                info = args.getJSONObject(0);
                int index = info.getInt("Index");
                code = cashServiceManager.getLight(index);
                Log.d(TAG, "getLight ret = " + code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pluginResult.setCode(code);

            return pluginResult;
        }
    }


    /**
     * Pass-through after the guard: the service's return is the code, and no data is attached.
     */
    private HermesPluginResult getSiuStatus() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.getSiuStatus();
        Log.d(TAG, "getsSiuStatus code = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }

    /**
     * Pass-through after the guard: the service's return is the code, and no data is attached.
     */
    private HermesPluginResult getSnrStatus() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.getSNRStatus();
        Log.d(TAG, "getSnrStatus code = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }

    /**
     * Pass-through after the guard: the service's return is the code, and no data is attached.
     */
    private HermesPluginResult getStatus() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.getStatus();
        Log.d(TAG, "getStatus code = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }


    /**
     * Expects args[0] as the callback id, which is read before the guard, so a bad id gives 2 even
     * when nothing is bound. cashServiceManager.init runs on a new thread, its code reaches the
     * caller through serviceStatusListener.onInitStatus, and this call returns 0 right away.
     */
    private HermesPluginResult init(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                Log.d(TAG, "init callbackId = " + jSCallBackID);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            Log.d(TAG, "init bindServerStatus = " + bindStatusListener.bound);
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            // The context is stored before the thread starts, so onInitStatus can find it however
            // quickly init returns.
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(serviceStatusListener, callbackContext);
            // The anonymous thread reads the cashServiceManager field when it runs, not when it
            // was created, so it uses whatever manager is set at that moment.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    int code = 1;
                    code = cashServiceManager.init();
                    Log.d(TAG, "init code = " + code);
                    serviceStatusListener.onInitStatus(code);
                }
            }.start();

            pluginResult.setCode(0);

            return pluginResult;
        }
    }


    private HermesPluginResult lock() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.lock();
        Log.d(TAG, "lock code = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }


    /**
     * Expects [callbackId, {"Dev": string, "nBaudrate": number}]. Unlike the other guarded
     * actions, it builds cdmSystem, a listener marked bound and a manager itself when no manager
     * exists, so it works without open. The connection runs on a new thread, its code goes to
     * onOpenContentStatus, and this call returns 0.
     */
    private HermesPluginResult openConnect(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                Log.d(TAG, "openConnect callbackId = " + jSCallBackID);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }

            // This path never logs in and never touches isServerBound. The listener is marked
            // bound so the guard below passes.
            if (null == cashServiceManager) {
                Context context = callbackContext.getContext().getApplicationContext();
                cdmSystem = CNMD050.getinstance(context);
                bindStatusListener = new BindStatusListener();
                bindStatusListener.bound = true;
                cdmSystem.addListener(bindStatusListener);
                cashServiceManager = new CashServiceManager(cdmSystem);
            }

            Log.d(TAG, "openConnect bindServerStatus = " + bindStatusListener.bound);
            // After the block above, this guard can fail only when a manager exists but its
            // listener is not bound, for example after open's first-login branch.
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }

            callbackContext.setCallbackId(jSCallBackID);
            putHandler(serviceStatusListener, callbackContext);
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    JSONObject jsonObject;
                    int code = 1;
                    try {
                        // args is read inside the thread. For example, args[1]
                        // {"Dev":"d","nBaudrate":9600} passes "d" and 9600 as a Long to
                        // openConnect.
                        jsonObject = args.getJSONObject(1);
                        Long nBaudrate = jsonObject.getLong("nBaudrate");
                        String Dev = jsonObject.getString("Dev");

                        code = cashServiceManager.openConnect(Dev, nBaudrate);
                        Log.d(TAG, "openConnect code = " + code);
                        serviceStatusListener.onOpenContentStatus(code);
                    } catch (JSONException e) {
                        // A malformed args[1] reaches the caller through the same listener as code
                        // 1, not code 2, because this call has already returned 0.
                        serviceStatusListener.onOpenContentStatus(1);
                        e.printStackTrace();
                    }
                }
            }.start();

            pluginResult.setCode(0);
            return pluginResult;
        }
    }


    /**
     * Works like clearCounters: after the guard the result is always 0 with "Success", and the
     * service's return is not read.
     */
    private HermesPluginResult resetCassetteInf() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        cashServiceManager.resetCassetteInf();
        code = 0;
        pluginResult.setCode(code);
        pluginResult.setMessage("Success");

        return pluginResult;
    }

    /**
     * Reads Index and nFlag from the object in args[0]. For example, [{"Index":1,"nFlag":0}] calls
     * setLight(1, 0); any missing key leaves code 1 and skips the service call.
     */
    private HermesPluginResult setLight(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            JSONObject info;
            int code = 1;
            try {
                info = args.getJSONObject(0);
                int index = info.getInt("Index");
                int nFlag = info.getInt("nFlag");
                code = cashServiceManager.setLight(index, nFlag);
                Log.d(TAG, "setLight ret = " + code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pluginResult.setCode(code);

            return pluginResult;
        }
    }


    /**
     * args[0] is the monitor type as an int. The service's return becomes the code, or 1 if
     * args[0] cannot be read as an int.
     */
    private HermesPluginResult startMonitor(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            int code = 1;
            try {
                int nMonitorType = args.getInt(0);
                code = cashServiceManager.startMonitor(nMonitorType);
                Log.d(TAG, "startmonitor ret = " + code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pluginResult.setCode(code);

            return pluginResult;
        }
    }

    /**
     * args[0] is the monitor type as an int. The service's return becomes the code, or 1 if
     * args[0] cannot be read as an int.
     */
    private HermesPluginResult stopMonitor(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            int code = 1;
            try {
                int nMonitorType = args.getInt(0);
                code = cashServiceManager.stopMonitor(nMonitorType);
                Log.d(TAG, "stopMonitor code = " + code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pluginResult.setCode(code);

            return pluginResult;
        }
    }


    /**
     * Pass-through after the guard: the service's return is the code.
     */
    private HermesPluginResult unlock() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        int code = 1;
        code = cashServiceManager.unlock();
        Log.d(TAG, "unLock ret = " + code);
        pluginResult.setCode(code);

        return pluginResult;
    }

    /**
     * Has no guard, so it runs in any state. It logs out only if cdmSystem was ever set, then
     * clears the static flag so the next open logs in again. cashServiceManager and
     * bindStatusListener are left in place, so guarded actions still see the old manager. It
     * always returns 0 with "Success".
     */
    private HermesPluginResult close() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null != cdmSystem) {
            cdmSystem.CDM_Logout();
        }
        isServerBound = false;
        pluginResult.setCode(0);
        pluginResult.setMessage("Success");

        return pluginResult;
    }


    /**
     * Reads KeyID and KeyValue from the object in args[0], and only the id is logged. The
     * service's return is the code; a missing or mistyped field gives 1 without calling the
     * service.
     */
    private HermesPluginResult loadKey(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            JSONObject info;
            try {
                info = args.getJSONObject(0);
                int keyID = info.getInt("KeyID");
                String keyValue = info.getString("KeyValue");
                Log.d(TAG, "LoadKey keyID = " + keyID);
                int code = cashServiceManager.LoadKey(keyID, keyValue);
                Log.d(TAG, "LoadKey ret = " + code);
                pluginResult.setCode(code);
            } catch (JSONException e) {
                e.printStackTrace();
                pluginResult.setCode(1);
            }

            return pluginResult;
        }
    }

    /**
     * Reads ucLoglevel and Format from the object in args[0] and passes both to WriteLog. Its
     * return is the code; a missing field gives 1 without calling the service.
     */
    private HermesPluginResult writeLog(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }

            JSONObject info;
            try {
                info = args.getJSONObject(0);
                int ucLoglevel = info.getInt("ucLoglevel");
                String Format = info.getString("Format");
                Log.d(TAG, "WriteLog ucLoglevel = " + ucLoglevel + " Format:" + Format);
                int ret = cashServiceManager.WriteLog(ucLoglevel, Format);
                Log.d(TAG, "WriteLog ret = " + ret);
                pluginResult.setCode(ret);
            } catch (JSONException e) {
                e.printStackTrace();
                pluginResult.setCode(1);
            }

            return pluginResult;
        }
    }

    /**
     * All five fields of args[0] are read before the call, so any missing one gives 1 and the
     * service is not called. The service's return is not read, so a fully parsed request always
     * gives 0.
     */
    private HermesPluginResult setLogInfo(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            JSONObject info;
            try {
                info = args.getJSONObject(0);
                int logLevel = info.getInt("LogLevel");
                String fileLocation = info.getString("pFileLocation");
                String fileName = info.getString("pFileName");
                int maxSize = info.getInt("iMaxSize");
                int keepingDate = info.getInt("iKeepingDate");
                cashServiceManager.SetLogInfo(logLevel, fileLocation, fileName, maxSize, keepingDate);
                pluginResult.setCode(0);
            } catch (JSONException e) {
                e.printStackTrace();
                pluginResult.setCode(1);
            }

            return pluginResult;
        }
    }


    /**
     * Expects [callbackId, int, string]; the last two go to getActiveLog together with
     * activeLogListener, which later delivers the entries. The immediate code is 0, or 1 if those
     * two values cannot be read.
     */
    private HermesPluginResult getActiveLog(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                Log.d(TAG, "getActiveLog callbackId = " + jSCallBackID);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            callbackContext.setCallbackId(jSCallBackID);
            // The context is stored before the service call, so the listener can find it when the
            // log arrives.
            putHandler(activeLogListener, callbackContext);
            pluginResult.setCode(0);

            try {
                cashServiceManager.getActiveLog(args.getInt(1), args.getString(2), activeLogListener);
                pluginResult.setCode(0);
            } catch (JSONException e) {
                e.printStackTrace();
                pluginResult.setCode(1);
            }

            return pluginResult;
        }
    }

    /**
     * Starts cashRecover as soon as the callback id is read, then stores the context for
     * cashRecoverListener and returns 0. The recovery outcome arrives through that listener's
     * status callback.
     */
    private HermesPluginResult cashRecover(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }

            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                Log.d(TAG, "recover callbackId = " + jSCallBackID);
                cashServiceManager.cashRecover(cashRecoverListener);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(cashRecoverListener, callbackContext);

            pluginResult.setCode(0);
            return pluginResult;
        }
    }

    /**
     * Expects [callbackId, timeout int]. Both are read before the service call, so a bad timeout
     * gives code 2 and nothing is started. The pickup outcome arrives through
     * cashGettedListener.gettedStatus.
     */
    private HermesPluginResult cashGettedStatus(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                Log.d(TAG, "gettedStatus callbackId = " + jSCallBackID);
                int timeOut = args.getInt(1);
                cashServiceManager.cashGettedStatus(cashGettedListener, timeOut);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(cashGettedListener, callbackContext);
            pluginResult.setCode(0);
            return pluginResult;
        }
    }

    /**
     * Expects four strings: [callbackId, operateRole, phoneNum, validateMsg]. Any missing one
     * gives 2 before the service is called. The immediate code is 0, and the result arrives
     * through alarmListener.status.
     */
    private HermesPluginResult closeDeviceAlarm(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String jSCallBackID = null;
            try {
                jSCallBackID = args.getString(0);
                String operateRole = args.getString(1);
                String phoneNum = args.getString(2);
                String validateMsg = args.getString(3);
                Log.d(TAG, "closeAlarm callbackId = " + jSCallBackID + " operateRole:" + operateRole
                        + " phoneNum:" + phoneNum + " validateMsg:" + validateMsg);
                cashServiceManager.closeDeviceAlarm(operateRole, phoneNum, validateMsg, alarmListener);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(alarmListener, callbackContext);
            pluginResult.setCode(0);
            return pluginResult;
        }
    }

    /**
     * Copies only the vendorInfo and version entries of the service's Bundle into a JSON object,
     * and any other keys are dropped. An absent key is left out rather than set to null. A null
     * Bundle returns without a code or data being set.
     */
    private HermesPluginResult getAtmDevInfo() {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == cashServiceManager || !bindStatusListener.bound) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
            return pluginResult;
        }
        JSONObject info;
        try {
            Bundle bundle = cashServiceManager.getATMDevInfo();
            if (null == bundle) {
                return pluginResult;
            }
            info = new JSONObject();
            if (bundle.containsKey("vendorInfo")) {
                info.put("vendorInfo", bundle.getString("vendorInfo"));
            }
            if (bundle.containsKey("version")) {
                info.put("version", bundle.getString("version"));
            }
            pluginResult.setCode(0);
            pluginResult.setData(info);
        } catch (JSONException e) {
            e.printStackTrace();
            pluginResult.setCode(1);
        }

        return pluginResult;
    }


    /**
     * Passes args[0] and args[1] as strings to operationCDMSystem. A non-empty reply becomes the
     * data with code 0; an empty reply gives code 1 and no data.
     */
    private HermesPluginResult operationCdmSystem(JSONArray args) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {

            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String status = null;
            try {
                status = args.getString(0);
                String data = args.getString(1);
                String resultStatus = cashServiceManager.operationCDMSystem(status, data);
                if (!resultStatus.isEmpty()) {
                    pluginResult.setCode(0);
                    pluginResult.setData(resultStatus);
                } else pluginResult.setCode(1);
            } catch (JSONException e) {
                e.printStackTrace();
                pluginResult.setCode(1);
            }

            return pluginResult;
        }
    }

    /**
     * Expects [callbackId, amount string, timeout int]. getCashSNR returning -1 gives code 1, any
     * other value gives 0, and the serial list arrives through cashSnrListener.
     */
    private HermesPluginResult getCashSnr(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {
            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }

            // The listener is stored first with a null id. If reading args[0] then fails, that
            // null-id context stays stored; otherwise it is stored again below with the real id
            // before the service call.
            callbackContext.setCallbackId(null);
            putHandler(cashSnrListener, callbackContext);

            String jSCallBackID = null;
            String nAmount;
            int timeout;
            int code = -1;
            try {
                jSCallBackID = args.getString(0);
                callbackContext.setCallbackId(jSCallBackID);
                putHandler(cashSnrListener, callbackContext);
                nAmount = args.getString(1);
                timeout = args.getInt(2);
                Log.d(TAG, "gettedStatus callbackId = " + jSCallBackID + " nAmount:" + nAmount + " timeout:" + timeout + " cashSNRlistener:" + cashSnrListener);
                code = cashServiceManager.getCashSNR(nAmount, timeout, cashSnrListener);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }

            if (-1 != code) {
                pluginResult.setCode(0);
            } else pluginResult.setCode(1);
            return pluginResult;
        }
    }

    /**
     * Expects args[0] as the callback id. getDevStatus is started before the context is stored; a
     * return of -1 gives code 1 and any other value gives 0. The device fields arrive through
     * devStatusListener.showResult.
     */
    private HermesPluginResult getDevStatus(JSONArray args, HermesCallbackContext callbackContext) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        if (null == args || args.length() <= 0) {
            pluginResult.setCode(2);
            return pluginResult;
        } else {

            if (null == cashServiceManager || !bindStatusListener.bound) {
                pluginResult.setCode(5);
                pluginResult.setMessage("Call Service Exception");
                return pluginResult;
            }
            String jSCallBackID = null;
            int code = -1;
            try {
                jSCallBackID = args.getString(0);
                code = cashServiceManager.getDevStatus(devStatusListener);
            } catch (JSONException e) {
                if (null != jSCallBackID) {
                    sendError(callbackContext, 2, "Bad param");
                }
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                e.printStackTrace();
                return pluginResult;
            }
            callbackContext.setCallbackId(jSCallBackID);
            putHandler(devStatusListener, callbackContext);

            if (-1 != code) {
                pluginResult.setCode(0);
            } else pluginResult.setCode(1);

            return pluginResult;
        }
    }

    ///////////////////Callback///////////////
    class ServiceStatusListenerImpl implements OnCashServiceStatusListener {

        /**
         * Relays three kinds of status to the script side: the login result in onStatus, and the
         * connect and init codes through sendStatusResult. Each reply first takes the context
         * stored for this object and removes it.
         */
        ServiceStatusListenerImpl() {
        }

        @Override
        public void onStatus(int code) {
            // Taken and removed before answering, as in every listener below. With no stored
            // context, the reply is only logged.
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONObject userParams = null;
                    JSONArray resultArray = new JSONArray();
                    // For example, code 0 sends [null, {isBindCashService: true}] and sets the
                    // static bound flag. Code 3 sends [error(1, "login failed"), null]; the error
                    // always carries 1, whatever code arrived.
                    if (code == 0) {
                        Log.i(TAG, "BindCashService success");
                        userParams = new JSONObject();
                        userParams.put("isBindCashService", true);
                        isServerBound = true;
                    } else {
                        Log.e(TAG, "BindCashService failed");
                        resultObject = buildErrorJson(1, "login failed");

                    }
                    resultArray.put(resultObject);
                    resultArray.put(userParams);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }

        @Override
        public void onOpenContentStatus(int code) {
            sendStatusResult(code);
        }

        @Override
        public void onInitStatus(int code) {
            sendStatusResult(code);
        }

        // reports the given code to the waiting JS callback as a single status entry
        private void sendStatusResult(int code) {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                JSONArray resultArray = new JSONArray();
                Log.e(TAG, "code:" + code);
                // Success is also sent as an error object: code 0 gives [error(0, "status
                // result")], so the caller tells success from failure by the code inside it.
                resultArray.put(buildErrorJson(code, "status result"));
                jSContext.sendResult(resultArray);
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }
    }

    /**
     * Called by the service when a dispense finishes, or directly by dispense with -1 when its
     * arguments are bad. It sends [error or null, payload or null] to the stored context.
     */
    class OnCashDispenseListenerImpl extends OnCashDispenseListener.Stub {
        @Override
        public void showResult(int code, String CashSN, CASSETTEINFO[] cassetteinfo) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONObject userParams = null;
                    JSONArray resultArray = new JSONArray();
                    // For example, code 0 with serial s and two cassettes sends [null, {CashSN: s,
                    // cassetteinfo: [c0, c1]}]; code 5 sends [error(5, "dispense failed"), null].
                    if (code == 0) {
                        Log.i(TAG, "showResult success");
                        userParams = new JSONObject();
                        userParams.put("CashSN", CashSN);

                        JSONArray jsonArray = new JSONArray();
                        // An empty or null cassette array still yields a one-element list holding
                        // a default CASSETTEINFO, so the payload list is never empty.
                        if (null != cassetteinfo && cassetteinfo.length > 0) {
                            for (int i = 0; i < cassetteinfo.length; i++) {
                                jsonArray.put(i, cassetteinfo[i]);
                            }
                        } else {
                            jsonArray.put(0, new CASSETTEINFO());
                        }
                        userParams.put("cassetteinfo", jsonArray);
                    } else {
                        Log.e(TAG, "showResult failed");
                        resultObject = buildErrorJson(code, "dispense failed");
                    }
                    resultArray.put(resultObject);
                    resultArray.put(userParams);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i(TAG, "jsContext is null");
            }

        }

    }

    /**
     * On code 0 the payload is a JSON array of the returned LogObjects, or one default LogObject
     * when none came back. Any other code sends [error(code, "getActiveLog failed"), null].
     */
    class OnActiveLogListenerImpl extends OnActiveLogListener.Stub {
        @Override
        public void getActiveLog(int code, LogObject[] logObjects) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONArray userParams = null;
                    JSONArray resultArray = new JSONArray();
                    if (code == 0) {
                        Log.i(TAG, "getActiveLog success");
                        userParams = new JSONArray();
                        if (null != logObjects && logObjects.length > 0) {
                            for (int i = 0; i < logObjects.length; i++) {
                                userParams.put(i, logObjects[i]);
                            }
                        } else {
                            userParams.put(0, new LogObject());
                        }
                    } else {
                        Log.e(TAG, "getActiveLog failed");
                        resultObject = buildErrorJson(code, "getActiveLog failed");
                    }
                    resultArray.put(resultObject);
                    resultArray.put(userParams);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }
    }

    /**
     * Sends a one-element array: null on code 0, otherwise an error object with the received code.
     * No payload is added.
     */
    class OnCashRecoverListenerImpl extends OnCashRecoverListener.Stub {
        @Override
        public void status(int code) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                JSONObject resultObject = null;
                JSONArray resultArray = new JSONArray();

                if (code != 0) {
                    Log.e(TAG, "CashRecover failed");
                    resultObject = buildErrorJson(code, "CashRecover failed");
                }

                resultArray.put(resultObject);
                jSContext.sendResult(resultArray);
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }
    }

    /**
     * Answers closeDeviceAlarm: code 0 sends [null, {timeOut: value}], and any other code sends
     * [error(code, "CashRecover failed"), null].
     */
    class OnAlarmListernerImpl extends OnAlarmListerner.Stub {
        @Override
        public void status(int code, int timeOut) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONObject userParams = null;
                    JSONArray resultArray = new JSONArray();
                    if (code == 0) {
                        Log.i(TAG, "CashRecover success");
                        userParams = new JSONObject();
                        userParams.put("timeOut", timeOut);
                    } else {
                        Log.e(TAG, "CashRecover failed");
                        resultObject = buildErrorJson(code, "CashRecover failed");
                    }
                    resultArray.put(resultObject);
                    resultArray.put(userParams);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.i(TAG, "jsContext is null");
            }

        }
    }

    /**
     * The second slot is the CrownList string itself, sent for every code. For example, code 2
     * with list L sends [error(2, "get cash SNR fail"), L], and code 0 sends [null, L].
     */
    class OnCashSNRListenerImpl extends OnCashSNRListener.Stub {
        @Override
        public void showResult(int code, String CrownList) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONObject userParams = null;
                    JSONArray resultArray = new JSONArray();
                    Log.e(TAG, "CashSNR code:" + code);
                    if (code != 0) {
                        Log.e(TAG, "CashSNR failed");
                        resultObject = buildErrorJson(code, "get cash SNR fail");
                    } else {
                        userParams = new JSONObject();
                        userParams.put("CrownList", CrownList);
                        Log.i(TAG, "get cash SNR success");
                    }
                    resultArray.put(resultObject);
                    resultArray.put(CrownList);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }
    }

    /**
     * Answers cashGettedStatus with a one-element array: null when the code is 0, otherwise
     * error(code, "cash is not get"). It logs under its own tag.
     */
    class OnCashGettedLinstenerImpl extends OnCashGettedLinstener.Stub {
        private static final String LOG_TAG = "OnCashIsGetedListenerImpl";

        @Override
        public void gettedStatus(int code) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                JSONObject resultObject = null;
                JSONArray resultArray = new JSONArray();
                if (code != 0) {
                    Log.e(LOG_TAG, "CashGetted failed");
                    resultObject = buildErrorJson(code, "cash is not get");
                } else {
                    Log.i(LOG_TAG, "cash is Getted");
                }
                resultArray.put(resultObject);

                jSContext.sendResult(resultArray);
            } else {
                Log.i(LOG_TAG, "jsContext is null");
            }
        }
    }

    /**
     * Copies every Bundle key into a JSON object through getString. A value that is not a String
     * reads back as null, and JSONObject.put with a null value leaves that key out. A null or
     * empty Bundle sends [error(-1, "get Dev Status fail"), null].
     */
    class OnDevStatusListenerImpl extends OnDevStatusListener.Stub {
        @Override
        public void showResult(Bundle bundle) throws RemoteException {
            HermesCallbackContext jSContext = getHandler(this);
            removeHandler(this);
            if (jSContext != null) {
                try {
                    JSONObject resultObject = null;
                    JSONObject userParams = null;
                    JSONArray resultArray = new JSONArray();
                    if (null != bundle && !bundle.isEmpty()) {
                        userParams = new JSONObject();
                        for (String key : bundle.keySet()) {
                            userParams.put(key, bundle.getString(key));
                        }
                    } else {
                        Log.e(TAG, "get Dev Status failed");
                        resultObject = buildErrorJson(-1, "get Dev Status fail");
                    }
                    resultArray.put(resultObject);
                    resultArray.put(userParams);
                    jSContext.sendResult(resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.i(TAG, "jsContext is null");
            }
        }
    }
}
