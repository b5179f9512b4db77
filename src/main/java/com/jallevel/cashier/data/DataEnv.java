/*
 * Sets up the data layer once at app start. init records the server environment, derives the
 * device type from the running package name, initialises the database and then refreshes the local
 * PlanType table. The static appType and serverEnv it sets are read by the isX queries and
 * getSource, so those answers depend on init having run. The refresh compares a version code kept
 * in shared preferences with the one in a bundled asset and rebuilds the table only when the
 * asset's code is higher.
 */
package com.jallevel.cashier.data;

import android.os.StrictMode;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.PlanType;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.FileUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.bribenex.room.operator.api.RoomOperator;

/**
 * 提前初始化数据层环境
 */
public final class DataEnv {

    /**
     * Defaults to TEST in debug builds and PRODUCTION otherwise, until init overwrites it with the
     * caller's value.
     */
    private static ServerEnv serverEnv = AppContext.isDebug() ? ServerEnv.TEST : ServerEnv.PRODUCTION;

    /**
     * Holds one of the MType.DevType constants and is assigned only by init, from the package
     * name.
     */
    private static int appType;

    public static void init(ServerEnv serverEnv) {
        // Debug builds only. Thread violations are logged and shown as a dialog, while VM
        // violations such as leaked SQLite or closable objects are logged and then kill the
        // process, so leaks surface at once during testing.
        if (AppContext.isDebug()) {
            //严苛策略
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .detectCustomSlowCalls()
                    .penaltyLog()
                    .penaltyDialog()
                    .build());

            //虚拟机策略
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .detectActivityLeaks()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }

        // The preferences file name is set before anything below reads or writes SPUtil, including
        // the version code check in onInit.
        SPUtil.setSharedPreferencesFileName("share_data");
        DataEnv.serverEnv = serverEnv;
        // Each known package maps to exactly one device type, but several packages can share a
        // type; for example, three PDA packages all give RETAIL_PDA.
        switch (AppContext.getPackageName()) {
            case "com.sj.cashier.retail.self":
            case "com.dgsy.checkout":
                appType = MType.DevType.SELF_CASHIER;
                break;
            case "com.jallevel.cashier.retail.pda":
            case "com.jallevel.cashier.retail.pda.uni":
            case "com.ht.cashier.retail.pda.uni":
                appType = MType.DevType.RETAIL_PDA;
                break;
            case "com.jallevel.cashier.retail.desktop":
                appType = MType.DevType.RETAIL_DESKTOP;
                break;
            case "com.sj.cashier.catering.pda":
                appType = MType.DevType.CATERING_PDA;
                break;
            case "com.sj.cashier.catering":
                appType = MType.DevType.CATERING_DESKTOP;
                break;
            default:
                // An unknown package is fatal. The error is toasted and init throws, so DB.init
                // and onInit never run.
                ToastUtil.showLongError("未识别到当前引用App");
                throw new RuntimeException("未识别到当前引用App");
        }

        // The database is set up before onInit, whose job writes the PlanType table.
        DB.init(AppContext.get());

        onInit();
    }

    public static ServerEnv getServerEnv() {
        return serverEnv;
    }

    public static boolean isTest() {
        return serverEnv == ServerEnv.TEST;
    }

    public static int getAppType() {
        return appType;
    }

    public static boolean isCatering() {
        return appType == MType.DevType.CATERING_PDA || appType == MType.DevType.CATERING_DESKTOP;
    }

    public static boolean isRetail() {
        return appType == MType.DevType.SELF_CASHIER || appType == MType.DevType.RETAIL_PDA || appType == MType.DevType.RETAIL_DESKTOP;
    }

    public static boolean isDesktop() {
        return appType == MType.DevType.RETAIL_DESKTOP || appType == MType.DevType.CATERING_DESKTOP;
    }

    public static boolean isPDA() {
        return appType == MType.DevType.RETAIL_PDA || appType == MType.DevType.CATERING_PDA;
    }

    public static boolean isSelf() {
        return appType == MType.DevType.SELF_CASHIER;
    }

    /**
     * Unlike the appType checks above, isStandard and isHT test the package name directly, so
     * their result does not depend on init.
     */
    public static boolean isStandard() {
        switch (AppContext.getPackageName()) {
            case "com.jallevel.cashier.retail.pda":
            case "com.jallevel.cashier.retail.pda.uni":
            case "com.sj.cashier.retail.self":
            case "com.jallevel.cashier.retail.desktop":
            case "com.sj.cashier.catering":
            case "com.sj.cashier.catering.pda":
                return true;
        }
        return false;
    }

    public static boolean isHT() {
        switch (AppContext.getPackageName()) {
            case "com.ht.cashier.retail.pda.uni":
            case "com.dgsy.checkout":
                return true;
        }
        return false;
    }

    /**
     * Maps the device type to a fixed source label. Any appType outside the five types gives plain
     * "Android".
     */
    public static String getSource() {
        switch (getAppType()) {
            case MType.DevType.SELF_CASHIER:
                return "SelfAndroid";
            case MType.DevType.RETAIL_PDA:
                return "Android_Retail_PDA";
            case MType.DevType.RETAIL_DESKTOP:
                return "Android_Retail_Desktop";
            case MType.DevType.CATERING_PDA:
                return "Android_Catering_PDA";
            case MType.DevType.CATERING_DESKTOP:
                return "Android_Catering_Desktop";
            default:
                return "Android";
        }
    }

    private static void onInit() {
        //初始化本地类型表
        XObservable.create(() -> {
            // Compares the stored version with the asset's version_code. For example, stored 3
            // with asset 3 returns at once, while asset 4 triggers a rebuild.
            int typeVersionCode = SPUtil.getInt("planTypeVersionCode");
            String jsonString = FileUtil.readFully(AppContext.get().getAssets().open("config/marketing_type.json"));
            // An empty asset or unparsable JSON throws and reaches onXError, leaving the table and
            // stored version as they were.
            if (ObjectUtil.isEmpty(jsonString)) {
                throw new SimpleException("没有活动类型定义数据");
            }

            JSONObject json = JsonConverter.toJSONObject(jsonString);
            if (ObjectUtil.isEmpty(json)) {
                throw new SimpleException("解析活动类型数据失败");
            }

            if (typeVersionCode >= json.getIntValue("version_code")) {
                return true;
            }

            // The table is cleared and refilled, and then the version code is saved. If delete or
            // insert throws, the put is never reached, so the next start tries again.
            RoomOperator.runInTx(() -> {
                RoomOperator.op(PlanType.class).deleteAll();
                RoomOperator.op(PlanType.class).insert(JsonConverter.toObjectList(json.get("types"), PlanType.class));

                SPUtil.put("planTypeVersionCode", json.getIntValue("version_code"));
            });
            return true;
        }).toAsyncBackSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXNext(Boolean aBoolean) {
                Log.event("初始化本地活动类型表数据", "成功");
            }

            @Override
            public void onXError(Throwable e) {
                Log.event("初始化本地活动类型表数据", "失败: " + e);
            }
        });
    }

    public enum ServerEnv {
        PRODUCTION, TEST
    }
}
