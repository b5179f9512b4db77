/*
 * Sets up process-wide services when the cashier application starts. onCreate runs init, which
 * configures toast, loading and log-file defaults, crash capture, Rx error routing, the server
 * environment picked by the debug flag, the USB, voice, printer and Bluetooth hardware, screen
 * adaptation and the shared HTTP client. AppContext is initialised first because later steps read
 * its files directory and debug flag. The log headers, the screen-adaptation hook and the HTTP log
 * filter are callbacks that run later, reading CTX and per-activity state at that moment. The
 * static play method reuses the media player created in init to queue audio from assets.
 */
package com.jallevel.cashier.retail.desktop;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.utils.NetChecker;
import com.jallevel.cashier.common.voice.VoiceSpeaker;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.pay.common.PayLogUtil;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.crash.CrashHandler;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ThreadUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.basic.util.media.MediaPlayerUtil;
import com.bribenex.library.basic.widget.Loading;
import com.bribenex.library.bluetooth.core.BleManager;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.request.LogCallback;
import com.bribenex.library.http.request.ParamsTag;
import com.bribenex.library.http.request.RequestClient;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class App extends Application {

    public static final String SID = "YOUR_SID";

    /**
     * Created once in init and shared by the static play method; it stays null until onCreate has
     * run.
     */
    private static MediaPlayerUtil mediaPlayer;

    /**
     * Caches, per activity class, whether that class shows on a secondary display, so
     * MultiScreenUtil is asked once per class instead of on every adaptation.
     */
    private final ArrayMap<Class<?>, Boolean> screenFlagCache = new ArrayMap();

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        // This must come first, because the log directory and every AppContext.isDebug() check
        // below depend on it.
        AppContext.init(
                this, false, false);

        //Toast全局配置
        ToastUtil.defaultConfig()
                .setTextSize(20);

        //Loading全局配置
        Loading.getConfig()
                .setWidthDp(110)
                .setHeightDp(100)
                .setIconSizeDp(30)
                .setShowDim(false);

        //日志输出工具配置
        LogUtil.getConfig()
                .setGlobalTag("api") //全局TAG
                .setDir(AppContext.get().getFilesDir() + "/logs") //保存位置
                .setLogFileHoldDays(30) //监测保留时间天数
                .setFilePrefix("Log")
                .setIs2FilePrintConsole(AppContext.isDebug()) //保存文件过程是否再打印到控制台
                .setLogHeadSwitch(false)
                .setBorderSwitch(false) //边框
                .setLogSwitch(true)
                .setCallback(() -> {
                    // LogUtil calls this to get its head rows. Each call reads CTX afresh, so the
                    // rows show whichever merchant, store, device and cashier are current at that
                    // moment.
                    List<LogUtil.LogHead> logHeads = new ArrayList<>();
                    //商户号
                    String merId = CTX.get().getMerId();
                    logHeads.add(new LogUtil.LogHead("商户编号", merId));

                    //门店编号
                    String storeInfo = String.format("[%s]%s", CTX.get().getStoreNo(), CTX.get().getStore().getCwmc());
                    // Joins number and name, so store "001" named "X" gives "[001]X". getStore()
                    // is dereferenced directly, so a store must be set whenever this runs.
                    logHeads.add(new LogUtil.LogHead("门店编号", storeInfo));

                    //收银机号
                    String cashDevNo = CTX.get().getCashDevNo();
                    logHeads.add(new LogUtil.LogHead("收银机号", cashDevNo));

                    //收银员
                    String userId = CTX.get().getUserId();
                    logHeads.add(new LogUtil.LogHead("收银员号", userId));
                    return logHeads;
                });

        // The supplier is evaluated only when it is called, so crash files land in whatever
        // directory LogUtil.getLogFileDir gives for that moment.
        CrashHandler.getInstance().init(() -> new File(LogUtil.getLogFileDir(System.currentTimeMillis()) + File.separator));
        PayLogUtil.init(com.jallevel.cashier.common.log.Log.getLogPath());
        // Rx errors that no subscriber is left to receive, and AutoDispose out-of-scope errors,
        // are both written as error events with their full stack text.
        XObservable.setOnGlobalError(new XObservable.OnGlobalError() {
            @Override
            public void onRxJavaUndeliverableException(Throwable e) {
                com.jallevel.cashier.common.log.Log.errorEvent("RxJavaUndeliverableException 异常", CrashHandler.getInstance().getExceptionStack(e));
            }

            @Override
            public void onAutoDisposeOutsideScopeException(Throwable e) {
                com.jallevel.cashier.common.log.Log.errorEvent("onAutoDisposeOutsideScopeException 异常", CrashHandler.getInstance().getExceptionStack(e));
            }
        });

        //初始化服务地址
        DataEnv.init(AppContext.isDebug() ?
                DataEnv.ServerEnv.TEST : DataEnv.ServerEnv.PRODUCTION);

        // Debug builds also print the SQL run by RoomOperator.
        if (AppContext.isDebug()) {
            RoomOperator.PRINT_SQL_LOG = true;
        }

        //初始化App需要用到的硬件
        USBHelper.get().init(AppContext.get());
        //音频
        VoiceSpeaker.get().prepareVoiceFile();
        PrintHelper.get().bind();

        // Bluetooth logging follows the debug flag, and the reconnect and connect-timeout settings
        // are applied before init(this).
        BleManager.getInstance()
                .enableLog(AppContext.isDebug())
                .setReConnectCount(2, 1000)
                .setConnectOverTime(3000)
                .init(this);

        mediaPlayer = new MediaPlayerUtil(true);

        AutoSizeConfig.getInstance()
                .setLog(true)
                .setCustomFragment(true)
                .setOnAdaptListener(new onAdaptListener() {
                    // Runs before each target is adapted. AutoSizeConfig is one shared instance,
                    // so the values set here apply to the adaptation that follows.
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        Boolean isExclude = screenFlagCache.get(activity.getClass());
                        // A null result means this class has not been seen yet; the lookup is
                        // stored so that later activities of the same class skip it.
                        if (isExclude == null) {
                            isExclude = MultiScreenUtil.isSecondaryDisplay(activity);
                            screenFlagCache.put(activity.getClass(), isExclude);
                        }

                        // Landscape uses a 1366x768 dp design and portrait uses 360x640. The
                        // choice is made again on every adaptation, so a rotation switches the
                        // baseline, and activities on a secondary display ignore the system font
                        // scale.
                        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            AutoSizeConfig.getInstance()
                                    .setExcludeFontScale(isExclude)
                                    .setDesignWidthInDp(1366)
                                    .setDesignHeightInDp(768);
                        } else {
                            AutoSizeConfig.getInstance()
                                    .setExcludeFontScale(isExclude)
                                    .setDesignWidthInDp(360)
                                    .setDesignHeightInDp(640);
                        }
                    }

                    // No work is done after adaptation.
                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {

                    }
                });

        //配置线程池
        RequestClient.get().config().setExecutorService(ThreadUtil.getCachedPool())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        //指定特定接口加长写入超时（如上传日志文件）
                        if (StringUtil.contains(chain.request().url().toString(), "/UploadLogFile.aspx")) {
                            // Only URLs containing "/UploadLogFile.aspx" get a 60-second write
                            // timeout, and only for this call; every other request proceeds with
                            // the client's defaults.
                            return chain.withWriteTimeout(60, TimeUnit.SECONDS).proceed(chain.request());
                        }
                        return chain.proceed(chain.request());
                    }
                }).logCallback(new LogCallback() {
                    //是否过滤接口日志输出：0-输出，1-不输出
                    @Override
                    public int ignoreLevel(Request request, ParamsTag paramsTag) {
                        //记录tag
                        String logTag = ObjectUtil.toString(request.tag(), null);
                        // Tagged requests, and HEAD requests in any letter case, are logged before
                        // their params are even looked at.
                        if (ObjectUtil.isNotEmpty(logTag) || "HEAD".equals(StringUtil.upperCase(request.method()))) {
                            return 0;
                        }
                        Map<String, Object> params = paramsTag.map();
                        // An untagged request with no params is not logged.
                        if (ObjectUtil.isEmpty(params)) {
                            return 1;
                        }
                        String code = ObjectUtil.toString(params.get("code"), "");
                        // An untagged call is skipped when its code is "JCommitSql" or starts with
                        // "v2/", so code "v2/order" gives 1; a missing code becomes "" and is
                        // logged.
                        if ("JCommitSql".equals(code) || code.startsWith("v2/")) {
                            return 1;
                        }

                        return 0;
                    }

                    //输出到日志文件
                    @Override
                    public void log(Request request, String s) {
                        String logTag = ObjectUtil.toString(request.tag(), null);
                        // Tagged requests go to a log named after their tag and all others go to
                        // "request", with a newline ending each entry.
                        if (ObjectUtil.isNotEmpty(logTag)) {
                            Log.save(logTag, s + "\n");
                        } else {
                            Log.save("request", s + "\n");
                        }
                    }

                    @Override
                    public void onRequestLog(Request request, String s) {
                        //日志已在log中输出，所以忽略此方法的处理
                    }

                    @Override
                    public boolean isLogHeader() {
                        //不需要输出header
                        return false;
                    }
                });
    }

    public static void play(String fileName) {
        // Speech and the current clip are stopped before the asset is queued, so the new file
        // plays on its own. The catch takes any Throwable, including a null player before init has
        // run, and only logs it.
        try {
            //关闭语音播放
            VoiceSpeaker.get().release();
            mediaPlayer.stop();
            mediaPlayer.addPlay(new AudioItem(fileName, AudioSourceType.ASSETS_FD));
        } catch (Throwable e) {
            e.printStackTrace();
            com.jallevel.cashier.common.log.Log.event("添加播放语音失败", e.toString());
        }
    }

    @Override
    public void onTerminate() {
        // Releases the network checker before the framework's own teardown.
        NetChecker.get().release();
        super.onTerminate();
    }
}
