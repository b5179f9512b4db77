/*
 * Keeps one process-wide binding to the device service, found by action and package, and hands out
 * typed AIDL interfaces for its hardware: card readers, scanner, printer, pinpad and others.
 * bindService starts a bind and, while no service interface is held, reposts rebindRunnable every
 * minute on the main looper. This continues until the interface arrives or failed bindService
 * calls exceed MAX_BIND_COUNT. mConnection fills mDeviceService on connect, and on disconnect
 * clears it and schedules a rebind. Every getter reads that field, so they all return null until
 * the connection callback has run. searchCard and stopRead drive the magnetic card reader for
 * ReadCardUtil, and E pairs printer status codes with messages.
 */
package com.jallevel.cashier.common.readcard.landi.abc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.bribenex.library.context.AppContext;
import com.alleno.deviceservice.aidl.IBeeper;
import com.alleno.deviceservice.aidl.IDeviceInfo;
import com.alleno.deviceservice.aidl.IDeviceService;
import com.alleno.deviceservice.aidl.IDevicesManager;
import com.alleno.deviceservice.aidl.IFacedect;
import com.alleno.deviceservice.aidl.IInsertCardReader;
import com.alleno.deviceservice.aidl.ILed;
import com.alleno.deviceservice.aidl.IMagCardReader;
import com.alleno.deviceservice.aidl.IPBOC;
import com.alleno.deviceservice.aidl.IPinpad;
import com.alleno.deviceservice.aidl.IPrinter;
import com.alleno.deviceservice.aidl.IRFCardReader;
import com.alleno.deviceservice.aidl.IScanner;
import com.alleno.deviceservice.aidl.ISerialPort;
import com.alleno.deviceservice.aidl.MagCardListener;

public final class LanDiDeviceHelper {

    private static final String ACTION_DEVICE_SERVICE = "com.alleno.device_service";
    private static final String PACKAGE_DEVICE_SERVICE = "com.alleno.deviceservice";
    private static final String TAG = "DeviceServiceHelper";

    /** 绑定失败次数 */
    private int LINK_COUNT;
    /** 尝试绑定最大次数 */
    private final int MAX_BIND_COUNT = 10;
    /**
     * Delay between bind attempts in milliseconds, as Handler.postDelayed takes it: one minute.
     */
    private final int RE_CONNECT_TIME = 1000*60;
    /**
     * Rebind attempts run on the main thread, and removeCallbacks on this handler cancels a
     * pending one.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private IDeviceService mDeviceService;
    private boolean isBindService;
    /**
     * Set when bindService accepted the request but onServiceConnected has not arrived yet.
     * unbindService checks it so that a pending bind is still released.
     */
    private boolean isBindRequested;

    /**
     * 延时重新绑定服务
     */
    private final Runnable rebindRunnable = () -> {
        // Retries while the bind failed or the interface has not arrived and LINK_COUNT is at most
        // MAX_BIND_COUNT. For example, after the eleventh failed bind LINK_COUNT is 11: bind() has
        // already removed pending callbacks, and this test stops the loop.
        boolean isBind = bind();
        if ((!isBind || mDeviceService == null) && LINK_COUNT <= MAX_BIND_COUNT) {
            //超时失败，继续循环绑定
            retryBind();
        }
    };

    private LanDiDeviceHelper() {
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * instance lazily through class loading.
     */
    private static final class SInstanceHolder {
        private static final LanDiDeviceHelper sInstance = new LanDiDeviceHelper();
    }

    public static LanDiDeviceHelper getInstance() {
        return SInstanceHolder.sInstance;
    }

    /**
     * 是否已经连接到服务
     */
    public boolean isConnected() {
        return isBindService;
    }

    private boolean bind() {
        // When already connected this returns true without calling bindService. While a bind is
        // accepted but not yet connected, isBindService is still false, so a retry calls
        // bindService again.
        if (!isBindService) {
            Intent intent = new Intent(ACTION_DEVICE_SERVICE);
            intent.setPackage(PACKAGE_DEVICE_SERVICE);
            // 尝试绑定
            boolean currentBindResult = AppContext.get().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            if (currentBindResult) {
                isBindRequested = true;
                Log.d(TAG,"-------------bind service success----------");
            } else {
                Log.e(TAG,"-------------bind service failed----------" + LINK_COUNT);
                LINK_COUNT += 1;
                //超出最大连接次数需要终止
                if (LINK_COUNT > MAX_BIND_COUNT) {
                    removeHandler();
                }
            }
            return currentBindResult;
        }
        return true;
    }

    public void bindService() {
        boolean isBind = bind();
        // mDeviceService is normally still null right after an accepted bind, because
        // onServiceConnected is delivered later. One delayed retry is therefore posted, and it
        // finds the connection in place.
        if (!isBind || mDeviceService == null){
            // 还未绑定,则通过Handler延时循环绑定
            retryBind();
        }
    }

    /**
     * 循环绑定服务
     */
    private void retryBind() {
        uiHandler.postDelayed(rebindRunnable, RE_CONNECT_TIME);
    }

    /**
     * 终止绑定服务
     */
    public void removeHandler(){
        uiHandler.removeCallbacks(rebindRunnable);
    }

    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBindService = true;
            // Converts the raw binder into the device service interface that all the getters use.
            mDeviceService = IDeviceService.Stub.asInterface(service);
            Log.d(TAG,"-------------onServiceConnected----------");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBindService = false;
            mDeviceService = null;
            Log.d(TAG,"-------------onServiceDisconnected----------");
            // Starts the one-minute retry loop; bind() calls bindService again because
            // isBindService was just cleared.
            retryBind();
        }
    };

    public void unbindService() {
        // Runs when connected or when a bind was accepted; otherwise the method only cancels
        // pending retries. Clearing both flags means a later bindService starts a new bind, while
        // LINK_COUNT keeps its value.
        if (isBindService || isBindRequested) {
            Log.d(TAG,"-------------unbind service success----------");
            AppContext.get().unbindService(mConnection);
            isBindService = false;
            isBindRequested = false;
            mDeviceService = null;
        }
        removeHandler();
    }

    public IDeviceService getDeviceService() {
        return mDeviceService;
    }

    public IBeeper getBeeper() {
        // Every getter below follows the same pattern: null before connection or after disconnect,
        // a fresh remote call to the service each time, and null if that call throws
        // RemoteException.
        if (mDeviceService == null) {
            return null;
        }
        try {
            // asInterface returns null when the service hands back a null binder, so callers must
            // null-check the result even while connected.
            return IBeeper.Stub.asInterface(mDeviceService.getBeeper());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IDeviceInfo getDeviceInfo() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IDeviceInfo.Stub.asInterface(mDeviceService.getDeviceInfo());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IMagCardReader getMagCardReader() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IMagCardReader.Stub.asInterface(mDeviceService.getMagCardReader());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IInsertCardReader getInsertCardReader() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IInsertCardReader.Stub.asInterface(mDeviceService.getInsertCardReader());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IRFCardReader getRFCardReader() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IRFCardReader.Stub.asInterface(mDeviceService.getRFCardReader());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ILed getLed() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return ILed.Stub.asInterface(mDeviceService.getLed());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IPrinter getPrinter() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IPrinter.Stub.asInterface(mDeviceService.getPrinter());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * id is forwarded unchanged to select which scanner the service returns; ReadCardUtil passes 1
     * for its front scan.
     */
    public IScanner getScanner(int id) {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IScanner.Stub.asInterface(mDeviceService.getScanner(id));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * As with getScanner, id is passed through unchanged to the service.
     */
    public IPinpad getPinpad(int id) {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IPinpad.Stub.asInterface(mDeviceService.getPinpad(id));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IPBOC getPBOC() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IPBOC.Stub.asInterface(mDeviceService.getPBOC());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ISerialPort getSerialPort() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return ISerialPort.Stub.asInterface(mDeviceService.getSerialPort());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IDevicesManager getDevicesManager() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IDevicesManager.Stub.asInterface(mDeviceService.getDevicesManager());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public IFacedect getFaceDect() {
        if (mDeviceService == null) {
            return null;
        }
        try {
            return IFacedect.Stub.asInterface(mDeviceService.getFaceDect());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    // ************************************************ 工具函数 */

    /**
     * @param timeout        超时时间
     * @param queryCardCallback    读卡成功回调
     */
    public void searchCard(int timeout, ReadCardUtil.QueryCardCallback queryCardCallback) {
        // Goes through getInstance rather than this; both refer to the single instance. Returns
        // silently when the reader is unavailable, so the callback never fires.
        IMagCardReader manager = LanDiDeviceHelper.getInstance().getMagCardReader();

        if (manager == null) return;
        try {
            // Only onSuccess reaches the callback; errors and timeouts produce no notification to
            // the caller.
            manager.searchCard(timeout, new MagCardListener.Stub() {

                @Override
                public void onError(int errorCode) throws RemoteException {

                }

                @Override
                public void onSuccess(Bundle bundle) throws RemoteException {
                    if (queryCardCallback != null) {
                        queryCardCallback.queryCardSuccess(bundle);
                    }
                }

                @Override
                public void onTimeout() throws RemoteException {

                }
            });
        } catch (RemoteException e) {
            // Unlike the getters, a failure to start the search is rethrown unchecked and
            // propagates out of ReadCardUtil.startSearch.
            throw new RuntimeException(e);
        }
    }

    /**
     * 停止刷卡
     */
    public void stopRead() {
        // Looks up the reader again, so a disconnect since searchCard makes this a no-op.
        IMagCardReader manager = LanDiDeviceHelper.getInstance().getMagCardReader();
        if (manager == null) return;

        try {
            manager.stopSearch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each constant pairs a printer status code with a message. Nothing here converts a code back
     * to a constant, so callers compare getCode() values themselves.
     */
    public enum E {
        ERROR_NONE(0, "状态正常"),
        ERROR_PAPERENDED(0xf0, "缺纸，不能打印"),
        ERROR_HARDERR(0xf2, "硬件错误"),
        ERROR_OVERHEAT(0xf3, "打印头过热"),
        ERROR_BUFOVERFLOW(0xf5, "缓冲模式下所操作的位置超出范围"),
        ERROR_LOWVOL(0xe1, "低压保护"),
        ERROR_PAPERENDING(0xf4, "纸张将要用尽，还允许打印"),
        ERROR_MOTORERR(0xfb, "打印机芯故障(过快或者过慢)"),
        ERROR_PENOFOUND(0xfc, "自动定位没有找到对齐位置,纸张回到原来位置"),
        ERROR_PAPERJAM(0xee, "卡纸"),
        ERROR_NOBM(0xf6, "没有找到黑标"),
        ERROR_BUSY(0xf7, "打印机处于忙状态"),
        ERROR_BMBLACK(0xf8, "黑标探测器检测到黑色信号"),
        ERROR_WORKON(0xe6, "打印机电源处于打开状态"),
        ERROR_LIFTHEAD(0xe0, "打印头抬起"),
        ERROR_CUTPOSITIONERR(0xe2, "切纸刀不在原位"),
        ERROR_LOWTEMP(0xe3, "低温保护或AD出错");


        private final int code;
        private final String msg;

        E(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /**
         * All seventeen codes are distinct, so a match on getCode() identifies exactly one
         * constant.
         */
        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

    }
}
