// Stand-in for the ATM cash device service (com.dorsaza.upos.sdk.atm.deviceService), which runs only
// on a cash-dispensing terminal; CNMD050 binds it by intent and gets no service where it is absent,
// so this only carries the calls CNMD050 makes.
package com.dorsaza.upos.sdk.atm.cashservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

/**
 * Declares the cash dispenser, door, light, camera, pin pad key and log calls, plus a Stub base
 * that attaches itself under the interface's name.
 */
public interface IATMDevice_Service extends IInterface {

    int CDM_OpenConnect(String ip, long timeout) throws RemoteException;

    int CDM_CloseConnect() throws RemoteException;

    int CDM_GetSNRStatus() throws RemoteException;

    int CDM_Init() throws RemoteException;

    int CDM_GetStatus() throws RemoteException;

    void ResetCassetteInf() throws RemoteException;

    int CDM_Lock() throws RemoteException;

    int CDM_Unlock() throws RemoteException;

    int CDM_AddCash(int addType) throws RemoteException;

    int CDM_GetCassetteID(CASSETTEID[] id, int[] size) throws RemoteException;

    int CDM_GetCassetteInfo(CASSETTEINFO[] info, int[] size) throws RemoteException;

    int CDM_Dispense(int money, int cashType, OnCashDispenseListener listener) throws RemoteException;

    void CDM_ClearCounters() throws RemoteException;

    int SIU_GetStatus() throws RemoteException;

    int SIU_GetDoorStatus(int doorId) throws RemoteException;

    int SIU_SetLight(int lightId, int status) throws RemoteException;

    int SIU_GetLight(int lightId) throws RemoteException;

    int CAM_StartMonitor(int camId) throws RemoteException;

    int CAM_StopMonitor(int camId) throws RemoteException;

    int PINPAD_LoadKey(int versionId, String keyInfo) throws RemoteException;

    int WriteLog(int msgLevel, String msg) throws RemoteException;

    void SetLogInfo(int logSwitch, String logName, String logPath, int logSize, int logLevel) throws RemoteException;

    void CDM_GetActiveLog(int flag, String fileName, OnActiveLogListener listener) throws RemoteException;

    void CDM_CashRecover(OnCashRecoverListener listener) throws RemoteException;

    void CDM_CashGettedStatus(OnCashGettedLinstener listener, int timeout) throws RemoteException;

    void close_deviceAlarm(String unit, String timeout, String listenerUrl, OnAlarmListerner listener) throws RemoteException;

    Bundle getATMDevInfo() throws RemoteException;

    String operationCDMSystem(String data, String str) throws RemoteException;

    int Cash_GetSNR(String data, int fillTag, OnCashSNRListener listener) throws RemoteException;

    int Get_DevStatus(OnDevStatusListener listener) throws RemoteException;

    int CAM_StartMonitorExc(int id, String path, String log) throws RemoteException;

    abstract class Stub extends Binder implements IATMDevice_Service {

        public Stub() {
            attachInterface(this, "com.dorsaza.upos.sdk.atm.cashservice.aidl.IATMDevice_Service");
        }

        public static IATMDevice_Service asInterface(IBinder obj) {
            // Generated AIDL code wraps a binder from another process in a proxy. This stub
            // returns the result of queryLocalInterface instead, so such a binder gives null.
            return obj == null ? null : (IATMDevice_Service) obj.queryLocalInterface("com.dorsaza.upos.sdk.atm.cashservice.aidl.IATMDevice_Service");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
