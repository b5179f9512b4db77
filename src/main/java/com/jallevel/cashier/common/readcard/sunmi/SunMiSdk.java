/*
 * Drives magnetic card reading through the payment SDK's ReadCardOptV2 service. bindPaySDKService
 * connects asynchronously, and its callbacks set connectPaySDK and readCardOptV2, which searchCard
 * checks before starting a check. Card events arrive on mCheckCardCallback and are posted to the
 * handler. handleResult passes accepted tracks to the stored callback and schedules another
 * searchCard, so reading repeats until cancelCheckCard clears pending posts and cancels the check.
 */
package com.jallevel.cashier.common.readcard.sunmi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.sunmi.pay.hardware.aidl.AidlConstants;
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

import java.util.Locale;

import sunmi.paylib.SunmiPayKernel;

/**
 * 商米SDK
 */
public class SunMiSdk {

    /**
     * Written from the SDK's connect and disconnect callbacks; it is true only between
     * onConnectPaySDK and a later onDisconnectPaySDK.
     */
    private boolean connectPaySDK;

    private ReadCardOptV2 readCardOptV2;

    public static SunMiSdk getInstance(){
        return Holder.INSTANCE;
    }

    private static class Holder{
        private static final SunMiSdk INSTANCE = new SunMiSdk();
    }

    private SunMiSdk(){ }

    /**
     * 绑定服务（初始化）
     * @param context context
     */
    public void bindPaySDKService(Context context){
        // On devices matching DeviceUtil.isNPDevice the SDK is never bound, so isConnectPaySDK
        // stays false and every searchCard only shows the loading toast.
        if(DeviceUtil.isNPDevice()){
            return;
        }
        SunmiPayKernel payKernel = SunmiPayKernel.getInstance();
        payKernel.initPaySDK(context, new SunmiPayKernel.ConnectCallback() {
            @Override
            public void onConnectPaySDK() {
                LogUtil.e("SunMiSdk", "onConnectPaySDK...");
                readCardOptV2 = payKernel.mReadCardOptV2;
                connectPaySDK = true;
            }

            @Override
            public void onDisconnectPaySDK() {
                LogUtil.e("SunMiSdk", "onDisconnectPaySDK...");
                connectPaySDK = false;
                readCardOptV2 = null;
                ToastUtil.showError(AppContext.get().getString(R.string.connect_fail));
            }
        });
    }


    public boolean isConnectPaySDK() {
        return connectPaySDK;
    }

    private ReadCardUtil.QueryCardCallback callback;

    public void searchCard(ReadCardUtil.QueryCardCallback callback) {
        // When not yet connected, the call only starts binding and returns without saving the
        // callback, so the caller must call searchCard again once the connection is made.
        if (!isConnectPaySDK()) {
            bindPaySDKService(AppContext.getApplication());
            ToastUtil.showError(AppContext.get().getString(R.string.connect_loading));
            return;
        }
        if (readCardOptV2 == null) {
            return;
        }
        this.callback = callback;
        try {
            // Restricts the check to magnetic cards and passes a timeout value of 60 to the
            // service.
            readCardOptV2.checkCard(AidlConstants.CardType.MAGNETIC.getValue(), mCheckCardCallback, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private final CheckCardCallbackV2 mCheckCardCallback = new CheckCardCallbackV2Wrapper() {

        @Override
        public void findMagCard(Bundle info) throws RemoteException {
            LogUtil.e("SunMiSdk", "findMagCard");
            handleResult(info);
        }

        @Override
        public void findICCard(String atr) throws RemoteException {
            LogUtil.e("SunMiSdk", "findICCard," + "atr:" + atr);
        }

        @Override
        public void findRFCard(String uuid) throws RemoteException {
            LogUtil.e("SunMiSdk", "findRFCard," + "uuid:" + uuid);
        }

        @Override
        public void onError(int code, String message) throws RemoteException {
            LogUtil.e("SunMiSdk", "onError:" + message + " -- " + code);
            // Passing null makes handleResult return without scheduling another search, so an
            // error ends the repeating loop.
            handleResult(null);
        }
    };


    private final Handler handler = new Handler();

    private void handleResult(Bundle info) {
        // Binder callbacks arrive on a binder thread, so the work moves onto the handler's thread
        // before it touches callback or restarts the search.
        handler.post(() -> {
            if (info == null) {
                return;
            }

            String track1 = StringUtil.defaultString(info.getString("TRACK1", ""));
            String track2 = StringUtil.defaultString(info.getString("TRACK2", ""));
            String track3 = StringUtil.defaultString(info.getString("TRACK3", ""));

            int track1ErrorCode = info.getInt("track1ErrorCode");
            int track2ErrorCode = info.getInt("track2ErrorCode");
            int track3ErrorCode = info.getInt("track3ErrorCode");
            LogUtil.e("SunMiSdk",
                    String.format(Locale.getDefault(), "track1ErrorCode:%d,track1Length:%d\ntrack2ErrorCode:%d,track2Length:%d\ntrack3ErrorCode:%d,track3Length:%d",
                            track1ErrorCode, track1.length(), track2ErrorCode, track2.length(), track3ErrorCode, track3.length()));
            // Each track's error code must be 0 or -1 for the read to count. For example, codes 0,
            // -1, 0 deliver info, while any other code on one track drops the read and only
            // restarts the search.
            if ((track1ErrorCode == 0 || track1ErrorCode == -1)
                    && (track2ErrorCode == 0 || track2ErrorCode == -1)
                    && (track3ErrorCode == 0 || track3ErrorCode == -1)) {
                if(callback != null){
                    callback.queryCardSuccess(info);
                }
                // Both branches restart the search after 500 ms with the same callback, which
                // keeps reading continuous after each swipe.
                handler.postDelayed(() -> searchCard(callback), 500);
            } else {
                handler.postDelayed(() -> searchCard(callback), 500);
            }
        });
    }

    /**
     * 停止搜索
     */
    public void cancelCheckCard(){
        // Removing pending posts first stops a queued restart from beginning a new check right
        // after this one is cancelled.
        handler.removeCallbacksAndMessages(null);
        if (readCardOptV2 == null) {
            return;
        }
        try {
            readCardOptV2.cancelCheckCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
