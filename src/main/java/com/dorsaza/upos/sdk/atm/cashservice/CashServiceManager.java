/*
 * Thin front for the cash module. Each method passes its arguments straight to the CNMD050 given
 * at construction and returns its result unchanged, with no checks or state of its own. The calls
 * cover the dispenser connection, cassettes, dispensing and counters, the SIU door and lights,
 * camera monitoring, key loading and logging. Some queries report back through AIDL listeners.
 * This class enforces no call order, such as connecting before other operations; that is left to
 * CNMD050 and the caller.
 */
package com.dorsaza.upos.sdk.atm.cashservice;

import android.os.Bundle;

import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;
import com.dorsaza.upos.sdk.atm.cashservice.system.CNMD050;

/**
 * 现金服务（ATM 钞箱）管理器，各操作转给已登录的 CNMD050，返回值即其结果码
 */
public class CashServiceManager {
    /**
     * Shared by every method; this class adds no locking around it.
     */
    private final CNMD050 cdm;

    public CashServiceManager(CNMD050 cdm) {
        this.cdm = cdm;
    }

    /**
     * baudrate is a boxed Long and is passed on as is, including null.
     */
    public int openConnect(String dev, Long baudrate) {
        return cdm.CDM_OpenConnect(dev, baudrate);
    }

    public int closeConnect() {
        return cdm.CDM_CloseConnect();
    }

    public int init() {
        return cdm.CDM_Init();
    }

    public int getStatus() {
        return cdm.CDM_GetStatus();
    }

    public int getSNRStatus() {
        return cdm.CDM_GetSNRStatus();
    }

    /**
     * Returns nothing, so the caller gets no status for the reset.
     */
    public void resetCassetteInf() {
        cdm.ResetCassetteInf();
    }

    public int lock() {
        return cdm.CDM_Lock();
    }

    public int unlock() {
        return cdm.CDM_Unlock();
    }

    public int addCash(int addType) {
        return cdm.CDM_AddCash(addType);
    }

    /**
     * The same array objects reach CNMD050, so any values it stores in them are visible to the
     * caller afterwards.
     */
    public int getCassetteID(CASSETTEID[] id, int[] size) {
        return cdm.CDM_GetCassetteID(id, size);
    }

    /**
     * As with getCassetteID, the caller's arrays are handed over directly.
     */
    public int getCassetteInfo(CASSETTEINFO[] info, int[] size) {
        return cdm.CDM_GetCassetteInfo(info, size);
    }

    /**
     * The int comes back at once; anything sent to the listener arrives through its own callback.
     */
    public int dispense(int money, int cashType, OnCashDispenseListener listener) {
        return cdm.CDM_Dispense(money, cashType, listener);
    }

    /**
     * No status is returned for clearing the counters.
     */
    public void clearCounters() {
        cdm.CDM_ClearCounters();
    }

    public int getSiuStatus() {
        return cdm.SIU_GetStatus();
    }

    public int getDoorStatus(int doorId) {
        return cdm.SIU_GetDoorStatus(doorId);
    }

    public int setLight(int lightId, int status) {
        return cdm.SIU_SetLight(lightId, status);
    }

    public int getLight(int lightId) {
        return cdm.SIU_GetLight(lightId);
    }

    public int startMonitor(int camId) {
        return cdm.CAM_StartMonitor(camId);
    }

    public int stopMonitor(int camId) {
        return cdm.CAM_StopMonitor(camId);
    }

    /**
     * versionId and keyInfo go to PINPAD_LoadKey unchanged.
     */
    public int LoadKey(int versionId, String keyInfo) {
        return cdm.PINPAD_LoadKey(versionId, keyInfo);
    }

    public int WriteLog(int msgLevel, String msg) {
        return cdm.WriteLog(msgLevel, msg);
    }

    /**
     * All five log settings are forwarded in the same order, and nothing is returned.
     */
    public void SetLogInfo(int logSwitch, String logName, String logPath, int logSize, int logLevel) {
        cdm.SetLogInfo(logSwitch, logName, logPath, logSize, logLevel);
    }

    /**
     * Results reach the caller only through the listener, since this method returns nothing.
     */
    public void getActiveLog(int flag, String fileName, OnActiveLogListener listener) {
        cdm.getActiveLog(flag, fileName, listener);
    }

    public void cashRecover(OnCashRecoverListener listener) {
        cdm.cashRecover(listener);
    }

    public void cashGettedStatus(OnCashGettedLinstener listener, int timeout) {
        cdm.cashGettedStatus(listener, timeout);
    }

    /**
     * All four arguments are forwarded unchanged, with timeout given as a string.
     */
    public void closeDeviceAlarm(String unit, String timeout, String listenerUrl, OnAlarmListerner listener) {
        cdm.closeDeviceAlarm(unit, timeout, listenerUrl, listener);
    }

    public Bundle getATMDevInfo() {
        return cdm.getATMDevInfo();
    }

    /**
     * Returns whatever string CNMD050 produces for the two inputs.
     */
    public String operationCDMSystem(String data, String str) {
        return cdm.operationCDMSystem(data, str);
    }

    /**
     * Returns an int at once and also hands over the listener for the result.
     */
    public int getCashSNR(String data, int fillTag, OnCashSNRListener listener) {
        return cdm.getCashSNR(data, fillTag, listener);
    }

    /**
     * Like getCashSNR, this returns an int and passes the listener on.
     */
    public int getDevStatus(OnDevStatusListener listener) {
        return cdm.getDevStatus(listener);
    }
}
