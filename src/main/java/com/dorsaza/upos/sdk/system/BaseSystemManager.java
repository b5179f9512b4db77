/*
 * A singleton facade over the device service, reached through getInstance. Login and bind validate
 * their arguments, set up MainAction with a ServiceStatusCallback that wraps the caller's
 * listener, and run its "login" step. Almost every other call follows one pattern: check that
 * MainAction exists (and for many calls that its status is LOGINED), build one Action subclass,
 * run execute(null), and cast whatever getRet holds. Uninstall works differently. It binds its own
 * service connection, and the packageName, uninstallListener and bound fields on the one shared
 * instance carry state from uninstallApp to the connection callback and the result wrapper.
 */
package com.dorsaza.upos.sdk.system;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.IntConvertible;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.GetFinancialCardNoAction;
import com.dorsaza.upos.sdk.action.base.InstallAppExAction;
import com.dorsaza.upos.sdk.action.base.BeepAction;
import com.dorsaza.upos.sdk.action.base.DeviceInfoAction;
import com.dorsaza.upos.sdk.action.base.LedAction;
import com.dorsaza.upos.sdk.action.base.SetLanguageAction;
import com.dorsaza.upos.sdk.action.base.InstallAppAction;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.base.ReadSnAction;
import com.dorsaza.upos.sdk.action.base.ResetSecretAction;
import com.dorsaza.upos.sdk.action.base.ChargeDisplayAction;
import com.dorsaza.upos.sdk.action.base.ImeStatusAction;
import com.dorsaza.upos.sdk.action.base.SetClockAction;
import com.dorsaza.upos.sdk.action.base.SetWhiteListAction;
import com.dorsaza.upos.sdk.action.base.DeviceDetailAction;
import com.dorsaza.upos.sdk.action.base.WhiteListAction;
import com.dorsaza.upos.sdk.action.base.UapiStatisticAction;
import com.dorsaza.upos.sdk.action.base.AuthDeviceAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.utils.common.StringUtils;
import com.dorsaza.upos.uapi.engine.DeathRecipientListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;
import com.dorsaza.upos.uapi.engine.OnUninstallAppListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * 基础设备服务管理器，用于管理基础接口
 */
public class BaseSystemManager implements IntConvertible {
    private static final String TAG = "BaseSystemManager";
    private static BaseSystemManager instance = null;

    /**
     * Private so that every caller shares the single instance returned by getInstance, together
     * with its uninstall fields.
     */
    private BaseSystemManager() {}

    /**
     * 初始化基础服务,在使用其他服务接口之前调用,传入ServiceStatusListener监听服务初始完成
     *
     * @param context 上下文
     * @param listener 监听服务初始化完成
     * @throws SdkException 在调用登陆接口时候参数错误，抛出此异常
     */
    public void deviceServiceLogin(Context context, Bundle bundle, String processID, OnServiceStatusListener listener) throws SdkException {
        // Rejects a null listener or context, and any processID that is not exactly 8 characters
        // long or that StringUtils.isDecStr refuses. For example, a 7-character ID fails on length
        // before the content is checked.
        if (listener == null || context == null || processID.length() != 8 || !StringUtils.isDecStr(processID)) {
            Log.e(TAG, "listener & context can not be null:"+ listener + ", " + context
            + ", " + processID);
            throw new SdkException();
        }
        // MainAction.init must run before getMainAction is used; the caller's listener is reached
        // only through the ServiceStatusCallback wrapper.
        MainAction.init(context, bundle, processID, new ServiceStatusCallback(listener));
        MainAction.getMainAction().execute("login");
    }

    /**
     * 注销基础服务,在不需要调用任何服务时调用
     *
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void deviceServiceLogout() throws SdkException {
        // Logout needs an existing MainAction whose status is LOGINED; otherwise it logs whatever
        // state it finds and throws.
        if(MainAction.getMainAction() == null || MainAction.getMainAction().getStatus()!=MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in device logout");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        MainAction.getMainAction().execute("logout");
    }

    /**
     * 初始化基础服务,在使用其他服务接口之前调用,传入ServiceStatusListener监听服务初始完成
     *
     * @param context 上下文
     * @param listener 监听服务初始化完成
     * @throws SdkException 在调用登陆接口时候参数错误，抛出此异常
     */
    public void bindDeviceService(Context context, Bundle bundle, String processID, OnServiceStatusListener listener) throws SdkException {
        // Same validation as deviceServiceLogin.
        if (listener == null || context == null || processID.length() != 8 || !StringUtils.isDecStr(processID)) {
            Log.e(TAG, "listener & context can not be null:"+ listener + ", " + context
                    + ", " + processID);
            throw new SdkException();
        }
        // Differs from deviceServiceLogin only by the extra false argument to MainAction.init; the
        // same "login" step follows.
        MainAction.init(context, bundle, processID, new ServiceStatusCallback(listener), false);
        MainAction.getMainAction().execute("login");
    }

    /**
     * 注销基础服务,在不需要调用任何服务时调用
     *
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void unBindDeviceService() throws SdkException {
        // Unlike deviceServiceLogout, this only requires MainAction to exist, so it still runs
        // "logout" when the status is not LOGINED.
        if(MainAction.getMainAction() == null) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in device logout");
            throw new SdkException();
        }
        MainAction.getMainAction().execute("logout");
    }

    /**
     * 读取设备SN
     *
     * @return 设备SN
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public String readSN() throws SdkException, CallServiceException {
        // Fails with SdkException unless MainAction exists and has reached LOGINED; most service
        // calls below repeat this guard.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in readSN");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new ReadSnAction();
        action.execute(null);
        // The result is read from getRet only after execute returns, and it is cast to String. The
        // cast works only if ReadSnAction stores a String there.
        return (String)action.getRet();
    }

    /**
     * 获取设备信息
     *
     * @return 包含设备信息的封装对象
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public Map<ModuleEnum, String> getDeviceInfo() throws SdkException, CallServiceException {
        // Same LOGINED guard as readSN.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getDeviceInfo");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new DeviceInfoAction();
        action.execute(null);
        // Unchecked cast; the map's key and value types depend on what DeviceInfoAction stores.
        return (Map<ModuleEnum, String>)action.getRet();
    }

    /**
     * 获取设备详情
     *
     * @return 返回一个Json格式的设备详情
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public JSONObject getDeviceDetail() throws SdkException, CallServiceException {
        // Only requires MainAction to exist; there is no LOGINED check here, unlike getDeviceInfo.
        if(null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getDeviceInfo");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new DeviceDetailAction();
        action.execute(null);
        return (JSONObject)action.getRet();
    }


    /**
     * 蜂鸣器
     *
     * @param bme 蜂鸣器模式
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void beep(BeeperModeEnum bme) throws SdkException, CallServiceException {
        // Beeping requires LOGINED status; the mode is passed to BeepAction unchanged, with no
        // null check.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in beep");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new BeepAction(bme);
        action.execute(null);
    }

    /**
     * 复位机器
     *
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void resetSystemSecret() throws SdkException, CallServiceException {
        // Only an existing MainAction is required, not LOGINED status.
        if(null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getDeviceInfo");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new ResetSecretAction();
        action.execute(null);
    }

    /**
     * 控制灯
     *
     * @param lme 灯类型
     * @param b 灯控制标志
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void setLed(LightModeEnum lme, boolean b) throws SdkException, CallServiceException {
        // LOGINED is required; the light type and on/off flag go to LedAction as given.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in setLed");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new LedAction(lme, b);
        action.execute(null);
    }

    /**
     * 设置系统时间
     *
     * @param date 日期,yyyyMMddHHmmss
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public void setSystemClock(String date) throws SdkException, CallServiceException {
        // The login check runs before date validation, so a caller that is not logged in gets
        // SdkException whatever the date.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in setSystemClock");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        // 14 characters match yyyyMMddHHmmss (4+2+2+2+2+2). The string must also pass
        // StringUtils.isDecStr; field ranges such as the month are not checked here.
        if(date == null || date.length() != 14 || !StringUtils.isDecStr(date)) {
            Log.e(TAG,"Error datetime in setSystemClock: "+date);
            throw new SdkException();
        }
        Action action = new SetClockAction(date);
        action.execute(null);
    }

    /**
     * 设置IME状态
     *
     * @param ime IME状态
     * @throws SdkException
     */
    public void setIMEStatus(IMEStatus ime) throws SdkException, CallServiceException {
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in setIMEStatus");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }

        // Checked after the login guard; both failures raise the same SdkException.
        if(ime == null) {
            Log.e(TAG, "Null status in setIMEStatus");

            throw new SdkException();
        }
        Action action = new ImeStatusAction(ime);
        action.execute(null);
    }

    /**
     * 安装apk
     *
     * @param apkPath 安装包文件路径
     * @param pkgName 安装包包名
     * @param appName 安装包的类名
     * @throws SdkException
     */
    public void installApp(String apkPath, String pkgName, String appName) throws SdkException, CallServiceException {
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in installApp");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        // Only apkPath and appName are required; pkgName may be null and is passed on as is.
        if(apkPath == null || appName == null) {
            Log.e(TAG, "filePath is " + apkPath + ", appName is " + appName);
            throw new SdkException();
        }
        Action action = new InstallAppAction(apkPath, pkgName, appName);
        action.execute(null);
    }

    /**
     * 安装APP ， 增强版本。
     *
     * @param bundle 包含安装包的相关信息的bundle。
     * @param listener 安装结果的回调
     * @throws SdkException
     * @throws CallServiceException
     */
    public void installAppEx(Bundle bundle, OnInstallAppListenerImpl listener) throws SdkException, CallServiceException {
        // Only an existing MainAction is required; bundle and listener go to InstallAppExAction
        // without any checks here, and the result comes back through the listener.
        if(null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in installApp");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new InstallAppExAction(bundle, listener);
        action.execute(null);
    }

    /**
     * 设备认证
     *
     * @param random 随机数
     * @return 认证结果
     * @throws SdkException 如果在调用之前没有登陆服务或随机数为空则抛出此异常
     */
    public Map<String, String> authDevice(String random) throws SdkException, CallServiceException {
        // Device authentication requires LOGINED status.
        if(null == MainAction.getMainAction() ||
                MainAction.getMainAction()!=null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getDeviceInfo");
            if(MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        // A null or empty random value is rejected before any service call.
        if(random == null || random.isEmpty()) {
            Log.e(TAG, "random is null");
            throw new SdkException();
        }
        Action action = new AuthDeviceAction(random);
        action.execute(null);
        // Unchecked cast of the action's result to a String-to-String map.
        return (Map<String, String>)action.getRet();
    }

    /**
     * Non-static inner class, so it can read the enclosing singleton's bound flag and
     * serviceConnection. It passes the result on to the caller's listener, then unbinds the
     * connection that uninstallApp opened.
     */
    public class OnUninstallAppListenerWrapper extends OnUninstallAppListener.Stub {

        private OnUninstallAppListener listener;
        private Context context;
        private static final String TAG = "OnUninstallAppListenerWrapper";

        public OnUninstallAppListenerWrapper(Context context, OnUninstallAppListener listener) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onUninstallAppResult(int ret) throws RemoteException {
            Log.d(TAG, "retCode:" + ret);
            // The caller is notified first; if this forwarding throws RemoteException, the unbind
            // below is not reached.
            listener.onUninstallAppResult(ret);
            // When bindService failed, bound is false, so nothing is unbound for that -100 report.
            if(bound) {
                this.context.unbindService(serviceConnection);
            }
        }
    }

    /**
     * Set by uninstallApp and read later on the background thread in serviceConnection, because
     * onServiceConnected receives no arguments from the caller. A second uninstall started before
     * the first connects replaces both values.
     */
    private OnUninstallAppListenerWrapper uninstallListener;
    private String packageName = "";
    /**
     * 卸载APP。
     *
     * @param context 上下文
     * @param packageName 要卸载的APP的包名
     * @param listener 卸载结果的回调
     * @throws SdkException 包名或回调为空时抛出此异常
     * @throws CallServiceException
     */
    public void uninstallApp(Context context, String packageName, OnUninstallAppListener listener) throws SdkException, CallServiceException {
        try {
            // On bad arguments the listener, if present, gets -107 before SdkException is thrown;
            // with a null listener only the exception signals the error.
            if(listener == null || packageName == null || packageName.isEmpty()) {
                Log.e(TAG, "packageName or listener is null");
                if (listener != null) {
                    listener.onUninstallAppResult(-107);
                }
                throw new SdkException();
            }
            // Both fields must be set before bindService, because onServiceConnected reads them.
            this.packageName = packageName;
            Log.e(TAG, "packageName :" + this.packageName);
            this.uninstallListener = new OnUninstallAppListenerWrapper(context, listener);
            // Explicit intent: the action string plus setPackage target one service package, with
            // the "device" extra set to 1.
            Intent intent = new Intent("com.dorsaza.upos.uservice");
            intent.putExtra("device",1);
            intent.setPackage("com.dorsaza.upos.uapi");
            // bound keeps the bindService result for the wrapper; on false the caller gets -100
            // right away and the connection callback never runs.
            bound = context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            if(!bound) {
                uninstallListener.onUninstallAppResult(-100);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shared across uninstall calls on the singleton; it is set on each bind and never cleared.
     */
    private boolean bound = false;
    private ServiceConnection serviceConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {


            // Converts the bound IBinder into the DeviceServiceEngine interface, and the thread
            // below checks the result for null.
            final DeviceServiceEngine mDeviceService = DeviceServiceEngine.Stub.asInterface(service);

            // Android delivers onServiceConnected on the main thread, so the remote uninstall call
            // runs on a new thread instead.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mDeviceService != null) {
                            // On success the result arrives later through uninstallListener, which
                            // forwards it and unbinds.
                            mDeviceService.uninstallApp(packageName, uninstallListener);
                            return;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // 服务不可用或调用失败时回调错误码
                    try {
                        // Reached when the service interface is null or the remote call threw; the
                        // caller gets -100 through the wrapper, which also unbinds while bound is
                        // true.
                        uninstallListener.onUninstallAppResult(-100);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            }).start();

        }

        // Nothing is done on disconnect; bound keeps its value.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 设置系统语言。
     *
     * @param langType 所需要进行语言设置的类型标识，参照LanguageTypeEnum对象的定义。
     * @param langIndex 多国语言中的具体语言序号。
     * @throws SdkException
     */
    public int SetLanguage(LanguageTypeEnum langType, int langIndex) throws SdkException, CallServiceException {
        // LOGINED is required; langType and langIndex are passed to SetLanguageAction without
        // checks.
        if (null == MainAction.getMainAction() ||
                MainAction.getMainAction() != null && MainAction.getMainAction().getStatus() != MainAction.Status.LOGINED) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in printLine");
            if (MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }
        Action action = new SetLanguageAction(langType, langIndex);
        action.execute(null);
        // Unboxes the action's Integer result into the returned int.
        return (Integer) action.getRet();
    }

    /**
     * 获取设备绑定的金融卡号。
     *@param listener 获取金融卡号返回值监听器。
     * @param bundle 包含请求所需参数的Bundle。
     * @throws SdkException
     */
    public int getFinancialCardNo(OnFinancialCardNoListener listener, Bundle bundle) throws SdkException, CallServiceException {
        // Only an existing MainAction is required. Unlike most calls, bad arguments below return
        // -2 instead of throwing.
        if(null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getFinancialCardNo");
            throw new SdkException();
        }
        // A null listener, a null bundle or an empty bundle returns -2 without calling the
        // service.
        if(null == listener || null == bundle || bundle.isEmpty()) {
            Log.e(TAG, "传入的参数有误");
            return -2;
        }
        Action action = new GetFinancialCardNoAction(listener, bundle);
        action.execute(null);
        // The immediate int comes from getRet; the card number itself is delivered to the
        // listener.
        return (Integer) action.getRet();
    }

    /**
     * 获取白名单列表。
     *
     * @return String[] 白名单列表
     * @throws SdkException 如果在调用之前没有登陆服务则抛出此异常
     */
    public String[] getWhiteList() throws SdkException, CallServiceException {
        // Only an existing MainAction is required; the array comes from WhiteListAction's result.
        if (null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getWhiteList");
            throw new SdkException();
        }
        Action action = new WhiteListAction();
        action.execute(null);
        return (String[]) action.getRet();
    }

    /**
     * flag is passed through unchecked. A null or empty list returns -2 with no service call;
     * otherwise the action's Integer result is returned.
     */
    public int setWhiteList(int flag, String[] whiteList) throws SdkException, CallServiceException {
        if (null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in setWhiteList");
            throw new SdkException();
        }
        if (null == whiteList || whiteList.length <= 0) {
            Log.e(TAG, "传入的参数有误");
            return -2;
        }
        Action action = new SetWhiteListAction(flag, whiteList);
        action.execute(null);
        return (Integer)action.getRet();
    }

    /**
     * Only an existing MainAction is required; the String array is cast from UapiStatisticAction's
     * result.
     */
    public String[] getUAPIStatistic() throws SdkException, CallServiceException {
        if (null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getUAPIStatistic");
            throw new SdkException();
        }
        Action action = new UapiStatisticAction();
        action.execute(null);
        return (String[]) action.getRet();
    }

    /**
     * Lazily creates the single instance; synchronized so that concurrent first calls cannot
     * create two instances with separate uninstall state.
     */
    public static synchronized BaseSystemManager getInstance() {
        if(instance == null) {
            instance = new BaseSystemManager();
        }
        return instance;
    }

    /**
     * 充电电量显示开关。
     *
     * @param bisOn true - 电量显示、false - 电量不显示。
     * @throws SdkException,CallServiceException
     */
    public void setChargeDisplayMode(boolean bisOn) throws SdkException, CallServiceException {
        // Only an existing MainAction is required; the flag goes to ChargeDisplayAction after the
        // guard.
        if (null == MainAction.getMainAction()) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " in getDeviceInfo");
            if (MainAction.getMainAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getMainAction().getStatus());
            }
            throw new SdkException();
        }      Action action = new ChargeDisplayAction(bisOn);
        action.execute(null);
    }

    /**
     * 设置服务断开监听
     */
    public void setDeathRecipientListener(DeathRecipientListener listener) throws SdkException {
        // Both an existing MainAction and a non-null listener are required; the listener is stored
        // on MainAction itself, not on this manager.
        if (null == MainAction.getMainAction() || listener == null) {
            Log.e(TAG, "main action is " + MainAction.getMainAction() + " .listener can not be null");
            throw new SdkException();
        }
        MainAction.getMainAction().setDeathRecipientListener(listener);
    }
}
