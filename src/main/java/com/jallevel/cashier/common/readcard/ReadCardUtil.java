/*
 * Starts and stops magnetic card searches and a front scanner, then pulls a track string out of
 * the result Bundle. startSearch and stopSearch pick one of three readers by the same test:
 * SunMiSdk when its pay SDK reports connected, else MSLanDiDeviceHelper when LanDiDeviceHelper
 * yields no mag card reader, else LanDiDeviceHelper. Card results arrive as a Bundle that
 * getTrackCode reads through the TRACK keys, and scan results arrive as a code string.
 */
package com.jallevel.cashier.common.readcard;

import android.os.Bundle;
import android.os.RemoteException;

import com.jallevel.cashier.common.readcard.landi.abc.LanDiDeviceHelper;
import com.jallevel.cashier.common.readcard.landi.meishan.MSLanDiDeviceHelper;
import com.jallevel.cashier.common.readcard.sunmi.SunMiSdk;
import com.bribenex.library.basic.util.StringUtil;
import com.alleno.deviceservice.aidl.IScanner;
import com.alleno.deviceservice.aidl.ScannerListener;

/**
 * 读卡辅助类
 */
public class ReadCardUtil {

    /**
     * 超时时间
     */
    public static final int TIMEOUT = 600;

    /**
     * 刷卡返回信息字段
     */
    public static final String TRACK1 = "TRACK1";
    public static final String TRACK2 = "TRACK2";
    public static final String TRACK3 = "TRACK3";


    public interface QueryCardCallback {
        void queryCardSuccess(Bundle bundle);
    }
    /**
     * The timeout reaches only the LanDiDeviceHelper branch. A null mag card reader, which also
     * covers a device service that is not bound yet, routes the search to MSLanDiDeviceHelper.
     */
    public static void startSearch(int timeout, QueryCardCallback callback) {
        if (SunMiSdk.getInstance().isConnectPaySDK()) {
            SunMiSdk.getInstance().searchCard(callback);
        } else if(LanDiDeviceHelper.getInstance().getMagCardReader()==null){
            MSLanDiDeviceHelper.getInstance().searchCard(callback);
        } else {
            LanDiDeviceHelper.getInstance().searchCard(timeout, callback);
        }
    }

    /**
     * 建立在 <code>startSearch</code> 启动成功上
     */
    public static void stopSearch() {
        // The reader is chosen again on each call, so if the connection state changes after
        // startSearch, the stop can go to a different reader than the one searching.
        if (SunMiSdk.getInstance().isConnectPaySDK()) {
            SunMiSdk.getInstance().cancelCheckCard();
        } else  if(LanDiDeviceHelper.getInstance().getMagCardReader()==null){
            MSLanDiDeviceHelper.getInstance().stopRead();
        } else {
            LanDiDeviceHelper.getInstance().stopRead();
        }
    }

    public interface QueryScanCallback {
        void queryScanSuccess(String code);
    }
    /**
     * 启动前置扫码
     */
    public static void startFrontScan(QueryScanCallback callback) {
        // Returns without scanning when the device service is not connected, so the callback is
        // never called in that case.
        IScanner scanner = LanDiDeviceHelper.getInstance().getScanner(1);
        if (scanner == null) return;
        try {
            scanner.startScan(TIMEOUT, new ScannerListener.Stub() {
                @Override
                public void onSuccess(String code) throws RemoteException {
                    // Only a successful scan reaches the callback; error, cancel and timeout
                    // return without notifying it.
                    if (callback != null) callback.queryScanSuccess(code);
                }

                @Override
                public void onError(int error, String message) throws RemoteException {

                }

                @Override
                public void onCancel() throws RemoteException {

                }

                @Override
                public void onTimeout() throws RemoteException {

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消前置扫码
     */
    public static void stopFrontScan() {
        IScanner scanner = LanDiDeviceHelper.getInstance().getScanner(1);
        if (scanner == null) return;
        try {
            scanner.stopScan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取读卡信息
     *
     * @param bundle 回调中的实参
     */
    public static String getTrackCode(Bundle bundle) {
        // Returns the first of TRACK1, TRACK2 and TRACK3 that StringUtil.isEmpty does not reject.
        // For example, TRACK1 missing and TRACK2 "abc" gives "abc". If all three are empty, the
        // TRACK3 value (possibly null) is returned, and a null bundle throws NullPointerException.
        String code = bundle.getString(TRACK1);
        if (StringUtil.isEmpty(code)) code = bundle.getString(TRACK2);
        if (StringUtil.isEmpty(code)) code = bundle.getString(TRACK3);
        return code;
    }

}
