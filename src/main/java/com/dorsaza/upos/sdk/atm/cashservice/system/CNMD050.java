/*
 * Exposes an ATM device service, bound through Android's service mechanism, as a process-wide
 * singleton that forwards CDM, SIU, CAM, PINPAD and log calls over the IATMDevice_Service AIDL
 * proxy. CDM_Login binds by intent action. The ServiceConnection then stores the proxy, fires
 * notifyEvent to the registered CashEventListeners and reports status 0 to the login's status
 * listener; a disconnect reports 1. Most int forwarders return -2 while no proxy is held, -1 when
 * the remote call throws RemoteException, and otherwise the service's own result. CDM_Logout
 * unbinds and clears the connection and proxy, so CDM_Login must run again before calls reach the
 * service.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.EventSubject;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.IATMDevice_Service;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnActiveLogListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnAlarmListerner;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashDispenseListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashGettedLinstener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashRecoverListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnCashSNRListener;
import com.dorsaza.upos.sdk.atm.cashservice.aidl.OnDevStatusListener;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEID;
import com.dorsaza.upos.sdk.atm.cashservice.bean.CASSETTEINFO;

import java.util.Enumeration;
import java.util.Vector;

public class CNMD050 implements EventSubject {
    /**
     * Holds the single instance that getinstance creates. Because it is public, other code can
     * also read or replace it directly.
     */
    public static CNMD050 m_nmd050;
    /**
     * Listeners notified by notifyEvent, in the order they were registered. Nothing filters
     * duplicates, so a listener added twice is notified twice.
     */
    private Vector listeners = new Vector();
    /**
     * Context from the first getinstance call; it is used for both bindService and unbindService,
     * and contexts passed to later getinstance calls are ignored.
     */
    private Context context = null;
    /**
     * AIDL proxy, null until onServiceConnected runs and reset to null by CDM_Logout; every
     * guarded forwarder tests it before calling.
     */
    private IATMDevice_Service service = null;
    /**
     * Set only after bindService returned true, so CDM_Logout calls unbindService only for a
     * binding that was actually accepted.
     */
    private boolean bound = false;
    /**
     * Receives 0 on connect and 1 on disconnect or bind failure; CDM_Login sets it before binding,
     * so it is in place before any callback from that binding.
     */
    private OnCashServiceStatusListener statusListener;

    /**
     * Private so that instances come only from getinstance.
     */
    private CNMD050(Context context) {
        this.context = context;
    }

    /**
     * Appends without a null or duplicate check.
     */
    public void addListener(CashEventListener eventListener) {
        listeners.addElement(eventListener);
    }

    /**
     * Removes the first equal entry only; nothing happens if the listener was never added.
     */
    public void Detach(CashEventListener eventListener) {
        listeners.remove(eventListener);
    }

    /**
     * Builds a fresh CashEvent, with this instance as its source, for each listener and calls them
     * one after another on the calling thread.
     */
    public void notifyEvent() {
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements()) {
            CashEventListener eventListener = (CashEventListener) enumeration.nextElement();
            CashEvent event = new CashEvent(this);
            eventListener.onEvent(event);
        }
    }

    /**
     * Creates the instance lazily on the first call; later calls return it unchanged whatever
     * context they pass.
     */
    public static CNMD050 getinstance(Context context) {
        if (m_nmd050 != null) {
            return m_nmd050;
        }
        m_nmd050 = new CNMD050(context);
        return m_nmd050;
    }

    /**
     * Action of the implicit Intent that CDM_Login binds with.
     */
    private static final String DEVICE_SERVICE_ACTION = "com.dorsaza.upos.sdk.atm.deviceService";
    private static final String LOG_TAG = "CashService";

    /**
     * Initial connection object created with the instance; CDM_Logout nulls it and CDM_Login
     * builds an equivalent one.
     */
    public ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder boundService) {
            // The proxy is stored before notifyEvent, so listeners reacting to the event can
            // already call the forwarders.
            service = IATMDevice_Service.Stub.asInterface(boundService);
            Log.e(LOG_TAG, "onServiceConnected");
            notifyEvent();
            statusListener.onStatus(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(LOG_TAG, "onServiceDisconnected");
            // Only reports the drop; service and bound keep their values, so forwarders still try
            // the old proxy and get RemoteException (-1) rather than -2.
            statusListener.onStatus(1);
        }
    };


    /**
     * Returns -1 for a null listener without touching any state. A 0 result means only that the
     * bind request was accepted: the proxy arrives later through onServiceConnected, and until
     * then forwarders return -2.
     */
    public int CDM_Login(OnCashServiceStatusListener statusListener) {
        if (statusListener == null) {
            return -1;
        }
        this.statusListener = statusListener;
        Log.e(LOG_TAG, "CDM_Login");
        // The connection is dropped on logout, so it is recreated here when needed
        if (conn == null) {
            conn = new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder boundService) {
                    service = IATMDevice_Service.Stub.asInterface(boundService);
                    Log.e(LOG_TAG, "onServiceConnected");
                    notifyEvent();
                    // CNMD050.this is needed because the bare name statusListener would read this
                    // method's parameter, not the field that a later login replaces.
                    CNMD050.this.statusListener.onStatus(0);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Log.e(LOG_TAG, "onServiceDisconnected");
                    CNMD050.this.statusListener.onStatus(1);
                }
            };
        }
        if (!context.bindService(new Intent(DEVICE_SERVICE_ACTION), conn, Context.BIND_AUTO_CREATE)) {
            Log.e(LOG_TAG, "BindService Failure");
            // Failure is reported both through the listener (status 1) and through the -1 return,
            // and bound stays false.
            statusListener.onStatus(1);
            return -1;
        }

        bound = true;

        return 0;
    }

    /**
     * A second call skips unbindService because bound is already false; the status listener is not
     * called here.
     */
    public void CDM_Logout() {
        Log.e(LOG_TAG, "CDM_Logout isBind:" + bound);
        if (bound) {
            context.unbindService(conn);
        }
        bound = false;
        // Clearing the proxy makes every guarded forwarder return -2 until the next connection.
        conn = null;
        service = null;
    }

    /**
     * Typical guarded forwarder: no proxy gives -2, a RemoteException is printed and falls through
     * to -1, otherwise the service's value is returned. For example, before onServiceConnected
     * this returns -2.
     */
    public int CDM_OpenConnect(String ip, long timeout) {
        try {
            if (service != null) {
                return service.CDM_OpenConnect(ip, timeout);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CDM_CloseConnect() {
        try {
            if (service != null) {
                return service.CDM_CloseConnect();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CDM_GetSNRStatus() {
        try {
            if (service != null) {
                return service.CDM_GetSNRStatus();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CDM_Init() {
        try {
            if (service != null) {
                return service.CDM_Init();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CDM_GetStatus() {
        try {
            if (service != null) {
                return service.CDM_GetStatus();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Void forwarders give the caller no sign of a missing proxy or a remote failure; both are
     * only logged or printed.
     */
    public void ResetCassetteInf() {
        try {
            if (service != null) {
                service.ResetCassetteInf();
            } else {
                Log.e(LOG_TAG, "NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int CDM_Lock() {
        try {
            if (service != null) {
                return service.CDM_Lock();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CDM_Unlock() {
        try {
            if (service != null) {
                return service.CDM_Unlock();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public int CDM_AddCash(int addtype) {
        try {
            if (service != null) {
                return service.CDM_AddCash(addtype);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * Both arrays go straight to the remote call; what is written into them depends on the
     * service's AIDL interface.
     */
    public int CDM_GetCassetteID(CASSETTEID[] id, int[] size) {
        try {
            if (service != null) {
                return service.CDM_GetCassetteID(id, size);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public int CDM_GetCassetteInfo(CASSETTEINFO[] info, int[] size) {
        try {
            if (service != null) {
                return service.CDM_GetCassetteInfo(info, size);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The listener is handed to the service for callbacks; the int returned is only the immediate
     * result of the request.
     */
    public int CDM_Dispense(int money, int cashtype, OnCashDispenseListener dispenseListener) {
        try {
            if (service != null) {
                return service.CDM_Dispense(money, cashtype, dispenseListener);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void CDM_ClearCounters() {
        try {
            if (service != null) {
                service.CDM_ClearCounters();
            } else {
                Log.e(LOG_TAG, "NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public int SIU_GetStatus() {
        try {
            if (service != null) {
                return service.SIU_GetStatus();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public int SIU_GetDoorStatus(int doorid) {
        try {
            if (service != null) {
                return service.SIU_GetDoorStatus(doorid);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int SIU_SetLight(int lightid, int status) {
        try {
            if (service != null) {
                return service.SIU_SetLight(lightid, status);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int SIU_GetLight(int lightid) {
        try {
            if (service != null) {
                return service.SIU_GetLight(lightid);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CAM_StartMonitor(int camid) {
        try {
            if (service != null) {
                return service.CAM_StartMonitor(camid);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int CAM_StopMonitor(int camid) {
        try {
            if (service != null) {
                return service.CAM_StopMonitor(camid);
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Unlike its siblings, a missing proxy falls through to -1 here, so -1 cannot tell a missing
     * proxy from a RemoteException.
     */
    public int PINPAD_LoadKey(int versionID, String keyInfo) {
        try {
            if (service != null) {
                return service.PINPAD_LoadKey(versionID, keyInfo);
            } else {
                Log.e(LOG_TAG, "NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns -1 from inside the catch; the results match the other guarded forwarders.
     */
    public int WriteLog(int msglevel, String Msg) {
        try {
            if (service != null) {
                return service.WriteLog(msglevel, Msg);
            } else {
                 Log.e(LOG_TAG,"NO Instance");
                 return -2;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Passes the log switch, name, path, size and level to the service unchanged; nothing is
     * returned.
     */
    public void SetLogInfo(int logSwitch, String LogName, String
            LogPath, int LogSize, int LogLevel) {

        try {
            if (service != null) {
                service.SetLogInfo(logSwitch, LogName, LogPath, LogSize, LogLevel);
            } else {
                Log.e(LOG_TAG, "NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the service's CDM_GetActiveLog; any result is delivered through the listener,
     * since this method returns nothing.
     */
    public void getActiveLog(int flag, String filename, OnActiveLogListener listener) {
        try {
            if (service != null) {
                service.CDM_GetActiveLog(flag, filename, listener);
            } else {
                Log.e(LOG_TAG, "NO Instance");

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards to CDM_CashRecover; outcomes are delivered only through the listener.
     */
    public void cashRecover(OnCashRecoverListener listener) {
        try {
            if (service != null) {
                service.CDM_CashRecover(listener);
            } else {
                Log.e(LOG_TAG, "NO Instance");

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the timeout through unchanged; the status comes back through the listener.
     */
    public void cashGettedStatus(OnCashGettedLinstener listener, int timeout) {
        try {
            if (service != null) {
                Log.e(LOG_TAG, "cashGettedStatus to service");
                service.CDM_CashGettedStatus(listener, timeout);
            } else {
                Log.e(LOG_TAG, "NO Instance");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * All arguments are strings passed through unchanged to close_deviceAlarm.
     */
    public void closeDeviceAlarm(String unit, String timeout, String
            listenerUrl, OnAlarmListerner listener) {
        try {
            if (service != null) {
                Log.e(LOG_TAG, "closeDeviceAlarm to service");
                service.close_deviceAlarm(unit, timeout, listenerUrl, listener);
            } else {
                Log.e(LOG_TAG, "NO Instance");

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when no proxy is held and when the remote call fails, so callers must
     * check for null.
     */
    public Bundle getATMDevInfo() {
        try {
            if (service != null) {
                Log.e(LOG_TAG, "closeDeviceAlarm to service");
                return service.getATMDevInfo();
            } else {
                Log.e(LOG_TAG, "NO Instance");
                return null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * No proxy check here: this must only be called after onServiceConnected has set service. On
     * RemoteException the initial result is logged and returned.
     */
    public String operationCDMSystem(String data, String Str) {
        String result = "";
        try {
            result = service.operationCDMSystem(data, Str);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(LOG_TAG, "operationCDMSystem:" + result);
        return result;
    }

    /**
     * Same precondition as operationCDMSystem; -1 is returned when the remote call throws, and the
     * result is logged either way.
     */
    public int getCashSNR(String data, int fillTag, OnCashSNRListener listener) {
        int result = -1;
        try {
            result = service.Cash_GetSNR(data, fillTag, listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Log.d(LOG_TAG, "Cash_GetSNR:" + result);
        return result;
    }

    /**
     * Result is logged only when the remote call succeeds; a RemoteException leaves -1.
     */
    public int getDevStatus(OnDevStatusListener listener) {
        int result = -1;
        try {
            result = service.Get_DevStatus(listener);
            Log.d(LOG_TAG, "Get_DevStatus:" + result);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Needs a connected proxy like the methods above it; returns -1 on RemoteException.
     */
    public int startCAMMonitorExc(int Id, String path, String log) {
        int result = -1;
        try {
            result = service.CAM_StartMonitorExc(Id, path, log);
            Log.d(LOG_TAG, "CAM_StartMonitorExc:" + result);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

}
