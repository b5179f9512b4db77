/*
 * Keeps the cashier's session objects and settings in key-value storage through SPUtil, with a
 * static in-memory copy of each object. Getters load stored JSON on first use and cache it. Some
 * fall back to an older key and copy the value across. Most put an empty object in place of a
 * missing one, so callers rarely see null. Setters update the cache, write the JSON and sometimes
 * post an EventBus event. Shift, serial-number and manu-code keys are built from the current login
 * user, so the user must be loaded or set before those keys are read or written.
 */
package com.jallevel.cashier.data.config;

import android.text.TextUtils;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.BaseDataInfo;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.config.dto.CateringConfig;
import com.jallevel.cashier.data.config.dto.SettleVoiceDTO;
import com.jallevel.cashier.data.config.dto.Shift;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.config.dto.WeighConfig;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.mq.MQ;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.ShiftUtil;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;

/**
 * 数据存储类
 */
public final class SP {

    /**
     * Cached copies of stored objects. Null means the object has not been loaded since start-up or
     * the last reset.
     */
    private static LoginUser user;
    private static Store store;
    private static CashierDev cashierDev;
    /**
     * Volatile because getShift reads it outside the lock and publishes it from inside a
     * synchronized block.
     */
    private static volatile Shift shift;

    private static BaseDataInfo baseDataInfo;
    private static SettleVoiceDTO settleVoiceConfig;
    private static SwipeZeroConfig swipeZeroConfig;
    private static WeighConfig weighConfig;
    private static CateringConfig cateringConfig;

    /**
     * Only clears the cache, so the next getter reloads from storage. Nothing stored is deleted
     * here.
     */
    public static void reset() {
        user = null;
        store = null;
        cashierDev = null;
        shift = null;
        baseDataInfo = null;
        settleVoiceConfig = null;
        swipeZeroConfig = null;
        weighConfig = null;
        cateringConfig = null;
    }

    /**
     * 获取后台地址,如果没有存储,默认设置为生产地址
     */
    public static String getServerUrl() {
        // Debug builds ignore the stored URL and choose the test or production host from DataEnv.
        if (AppContext.isDebug()) {
            if (DataEnv.isTest()) {
                return API.Host.TEST;
            }
            return API.Host.PRO;
        }

        String serverUrl = SPUtil.getString(Key.SERVER_URL);
        // In release builds an empty stored URL becomes the production host and is written back,
        // so later reads find it directly.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = API.Host.PRO;
            setServerUrl(serverUrl);
        }
        return serverUrl;
    }

    /**
     * 设置后台地址
     */
    public static void setServerUrl(String serverUrl) {
        SPUtil.put(Key.SERVER_URL, serverUrl);
    }

    /**
     * 获取消息服务(MQ)地址,没有存储时为MQ.Connect.HOST
     */
    public static String getMQHost() {
        String host = SPUtil.getString(Key.MQ_HOST);
        // Unlike the server URL, the default host is not written back.
        return TextUtils.isEmpty(host) ? MQ.Connect.HOST : host;
    }

    /**
     * 设置消息服务(MQ)地址
     */
    public static void setMQHost(String host) {
        SPUtil.put(Key.MQ_HOST, host);
    }

    /**
     * 登录用户
     */
    public static LoginUser getUser() {
        if (user == null) {
            user = JsonConverter.toObject(SPUtil.getString(Key.LOGIN_USER), LoginUser.class);
            // Never returns null: a missing or unparsed user becomes an empty LoginUser. It is
            // cached but not persisted.
            if (user == null) {
                user = new LoginUser();
            }
        }
        return user;
    }

    public static void setUser(LoginUser user) {
        // Caches before persisting, so getters see the new user even while the write is still
        // pending.
        SP.user = user;
        SPUtil.put(Key.LOGIN_USER, JsonConverter.toJson(user));
    }

    /**
     * 基础数据信息
     */
    public static BaseDataInfo getBaseDataInfo() {
        if (baseDataInfo != null) {
            return baseDataInfo;
        }

        // Same lazy pattern as getUser: it parses once and then falls back to an empty,
        // unpersisted object.
        baseDataInfo = JsonConverter.toObject(SPUtil.getString(Key.BASE_DATA_INFO), BaseDataInfo.class);
        if (baseDataInfo == null) {
            baseDataInfo = new BaseDataInfo();
        }
        return baseDataInfo;
    }

    /**
     * 保存基础数据信息
     */
    public static void saveBaseDataInfo() {
        // Requires a non-empty user id, store cwbm and device syjh, and returns silently
        // otherwise. Merchant id is copied without a check.
        LoginUser user = getUser();
        if (user == null || TextUtils.isEmpty(user.getUser_id())) {
            return;
        }

        Store store = getStore();
        if (store == null || TextUtils.isEmpty(store.getCwbm())) {
            return;
        }

        CashierDev cashierDev = getCashierDev();
        if (cashierDev == null || TextUtils.isEmpty(cashierDev.getSyjh())) {
            return;
        }

        BaseDataInfo baseDataInfo = new BaseDataInfo();
        baseDataInfo.setMerId(user.getMer_id());
        baseDataInfo.setShopNo(store.getCwbm());
        baseDataInfo.setUserId(user.getUser_id());
        baseDataInfo.setCashierDevNo(cashierDev.getSyjh());
        SPUtil.put(Key.BASE_DATA_INFO, JsonConverter.toJson(baseDataInfo));
        // Stored JSON and cache are rebuilt together from the current user, store and device.
        SP.baseDataInfo = baseDataInfo;
    }

    /**
     * 当前班次
     */
    public static Shift getShift() {
        // Fast path without locking once a shift is cached.
        if (shift != null) {
            return shift;
        }

        synchronized (SP.class) {
            // Checked again under the lock because another thread may have loaded the shift while
            // this one waited.
            if (shift != null) {
                return shift;
            }

            Shift newShift = JsonConverter.toObject(SPUtil.getString(Key.shift()), Shift.class);
            if (newShift == null) {
                newShift = new Shift();
            }

            // An empty shift number is filled from the older "BC-<userId>" key.
            if (TextUtils.isEmpty(newShift.getShiftNo())) {
                // 回退读取旧key
                newShift.setShiftNo(SPUtil.getString(String.format("BC-%s", getUser().getUser_id())));
            }

            // 造一个新班次
            if (TextUtils.isEmpty(newShift.getShiftNo()) || (newShift.getLastShiftedXh() == newShift.getShiftXh() && StringUtil.equalsValue(newShift.getLastShiftedNo(), newShift.getShiftNo()))) {
                // A new number is generated when there is none, or when lastShiftedXh equals
                // shiftXh and lastShiftedNo equals shiftNo.
                ShiftUtil.generatorShiftNo(newShift);
                // Runs asynchronously. getShift returns without waiting for it.
                ShiftUtil.handleCashierShift(false, getUser(), getStore(), getCashierDev(), newShift).toAsyncBackSubscribe();
            }

            // SP.shift is null here, so setShift takes its first branch and posts BC_UPDATE_FINISH
            // for this non-null shift.
            setShift(newShift);
            return shift;
        }
    }

    public static void setShift(Shift shift) {
        boolean isSwitch;
        // Both branches give isSwitch = (shift != null). For example, old "A" with new "B" goes to
        // the else branch (true), and old "A" with new "A" gives true. Only setting null skips the
        // event.
        if (shift == null || SP.shift == null || StringUtil.equalsValue(shift.getShiftNo(), SP.shift.getShiftNo())) {
            isSwitch = shift != null;
        } else {
            isSwitch = true;
        }
        SP.shift = shift;
        // The key depends on the current user, so switching users before this call changes where
        // the shift is stored.
        SPUtil.put(Key.shift(), JsonConverter.toJson(shift));

        if (isSwitch) {
            EventBusUtil.post(Key.BC_UPDATE_FINISH);
        }
    }

    /**
     * 流水号
     */
    public static int getSerialNo() {
        // -1 marks "never stored". Only that case consults the older "LSH-<userId>" key, and a
        // positive value found there is copied to the new key.
        int lsh = SPUtil.getInt(Key.serialNo(), -1);
        if (lsh < 0) {
            lsh = SPUtil.getInt(String.format("LSH-%s", CTX.get().getUserId()), -1);
            if (lsh > 0) {
                setSerialNo(lsh);
            }
        }

        // Zero or below is reset to 1 and stored. For example, a stored 0 skips the fallback,
        // stores 1, posts LSH_UPDATE_FINISH and returns 1.
        if (lsh <= 0) {
            setSerialNo(1);
            return 1;
        }

        return lsh;
    }

    public static void setSerialNo(int serialNo) {
        // Clamps to at least 1: setSerialNo(-5) stores 1. Every call posts LSH_UPDATE_FINISH,
        // including the migration in getSerialNo.
        SPUtil.put(Key.serialNo(), serialNo <= 0 ? 1 : serialNo);
        EventBusUtil.post(Key.LSH_UPDATE_FINISH);
    }

    /**
     * 钱箱驱动设置
     */
    public static int getCashBoxDriver() {
        // Driver 0 is returned until a value is saved.
        return SPUtil.getInt(Key.CASH_BOX_DRIVER, 0);
    }

    public static void setCashBoxDriver(int cashBoxDriver) {
        SPUtil.put(Key.CASH_BOX_DRIVER, cashBoxDriver);
        // Each change is logged with the chosen driver number.
        Log.log("event", "setCashBoxDriver", "保存钱箱驱动设置",
                String.format("driver : %s", cashBoxDriver));
    }

    /**
     * 收银台是否打印小票
     */
    public static boolean isSettlePrintTicket() {
        // Ticket printing defaults to on when never set, as do scan pay and show goods. The AI
        // switch defaults to off.
        return SPUtil.getBoolean(Key.SETTLE_PRINT_TICKET, true);
    }

    public static void setSettlePrintTicket(boolean print) {
        SPUtil.put(Key.SETTLE_PRINT_TICKET, print);
    }

    /**
     * 购物车是否直接支付
     */
    public static boolean isShopCarScanPay() {
        return SPUtil.getBoolean(Key.SHOP_CAR_SCAN_PAY, true);
    }

    public static void setShopCarScanPay(boolean pay) {
        SPUtil.put(Key.SHOP_CAR_SCAN_PAY, pay);
    }

    /**
     * 收银台是否显示商品
     */
    public static boolean isShowGoods() {
        return SPUtil.getBoolean(Key.SHOW_GOODS, true);
    }

    public static void setShowGoods(boolean show) {
        SPUtil.put(Key.SHOW_GOODS, show);
    }

    /**
     * 商品属性开关
     */
    public static boolean isOpenGoodsAttr() {
        // Uses SPUtil's one-argument overload, so the default comes from SPUtil.
        return SPUtil.getBoolean(Key.GOODS_ATTR);
    }

    public static void setOpenGoodsAttr(boolean open) {
        SPUtil.put(Key.GOODS_ATTR, open);
    }

    /**
     * AI开关
     */
    public static boolean isOpenAI() {
        return SPUtil.getBoolean(Key.AI_SWITCH, false);
    }

    public static void setOpenAI(boolean open) {
        SPUtil.put(Key.AI_SWITCH, open);
    }

    /**
     * 获取存储的门店
     */
    public static Store getStore() {
        if (store == null) {
            // Falls back to the older "cwb_info-<userId>" key and migrates the value through
            // setStore. A read that migrates therefore also posts MAIN_DEVICE_CHANGE.
            store = JsonConverter.toObject(SPUtil.getString(Key.STORE), Store.class);
            if (store == null) {
                // 回退读取旧key
                store = JsonConverter.toObject(SPUtil.getString(String.format("cwb_info-%s", CTX.get().getUserId())), Store.class);
                if (store != null) {
                    setStore(store);
                }
            }
            if (store == null) {
                // The empty Store put in place of a missing one is cached but not persisted.
                store = new Store();
            }
        }

        return store;
    }

    public static void setStore(Store store) {
        SP.store = store;
        // Every save, even of an unchanged store, posts MAIN_DEVICE_CHANGE after writing.
        SPUtil.put(Key.STORE, JsonConverter.toJson(store));
        // 通知主要设备变更
        EventBusUtil.post(Key.MAIN_DEVICE_CHANGE);
    }

    /**
     * 获取存储的收银机
     */
    public static CashierDev getCashierDev() {
        if (SP.cashierDev == null) {
            // Migration from "syj_info-<userId>" goes through setCashierDev, which assigns
            // SP.cashierDev, so the null check below sees the migrated value. No event is posted.
            SP.cashierDev = JsonConverter.toObject(SPUtil.getString(Key.CASHIER_DEV), CashierDev.class);
            if (SP.cashierDev == null) {
                // 回退读取旧key
                CashierDev cashierDev = JsonConverter.toObject(SPUtil.getString(String.format("syj_info-%s", CTX.get().getUserId())), CashierDev.class);
                if (cashierDev != null) {
                    setCashierDev(cashierDev);
                }
            }
            if (SP.cashierDev == null) {
                SP.cashierDev = new CashierDev();
            }
        }

        return SP.cashierDev;
    }

    public static void setCashierDev(CashierDev cashierDev) {
        SP.cashierDev = cashierDev;
        SPUtil.put(Key.CASHIER_DEV, JsonConverter.toJson(cashierDev));
    }

    /**
     * 获取收银语音配置
     */
    public static SettleVoiceDTO getSettleVoiceConfig() {
        if (settleVoiceConfig == null) {
            String settleVoice = SPUtil.getString(Key.SETTLE_VOICE_CONFIG);
            // Only an empty stored string creates and persists a default. Any other string is
            // parsed and cached as the result.
            if (TextUtils.isEmpty(settleVoice)) {
                setSettleVoiceConfig(new SettleVoiceDTO());
            } else {
                settleVoiceConfig = JsonConverter.toObject(settleVoice, SettleVoiceDTO.class);
            }
        }

        return settleVoiceConfig;
    }

    /**
     * 保存收银语音配置
     */
    public static void setSettleVoiceConfig(SettleVoiceDTO settleVoice) {
        SP.settleVoiceConfig = settleVoice;
        // Serializes the field just assigned, which is the same object as the parameter.
        SPUtil.put(Key.SETTLE_VOICE_CONFIG, JsonConverter.toJson(settleVoiceConfig));
    }

    /**
     * 获取保存的抹零配置，未保存过时为 null
     */
    public static SwipeZeroConfig getSwipeZeroConfig() {
        if (swipeZeroConfig == null) {
            // No default is supplied, so this can return null, and each call rereads storage until
            // a config is saved.
            swipeZeroConfig = JsonConverter.toObject(SPUtil.getString(Key.SWIPE_ZERO_CONFIG), SwipeZeroConfig.class);
        }
        return swipeZeroConfig;
    }

    /**
     * 保存归零配置
     */
    public static void setSwipeZeroConfig(SwipeZeroConfig config) {
        SP.swipeZeroConfig = config;
        SPUtil.put(Key.SWIPE_ZERO_CONFIG, JsonConverter.toJson(config));
    }

    /**
     * 获取电子秤配置
     */
    public static WeighConfig getWeighConfig() {
        if (weighConfig == null) {
            weighConfig = JsonConverter.toObject(SPUtil.getString(Key.WEIGH_CONFIG), WeighConfig.class);
            if (weighConfig == null) {
                // 回退读取旧key
                WeighConfig config = JsonConverter.toObject(SPUtil.getString(String.format("weigh_config-%s", CTX.get().getStoreNo())), WeighConfig.class);
                if (config != null) {
                    setWeighConfig(config);
                }
            }
            if (weighConfig == null) {
                // Unlike the store and cashier device, a default weigh config is persisted.
                setWeighConfig(new WeighConfig());
            }
        }
        return weighConfig;
    }

    /**
     * 保存电子秤配置
     */
    public static void setWeighConfig(WeighConfig config) {
        SP.weighConfig = config;
        SPUtil.put(Key.WEIGH_CONFIG, JsonConverter.toJson(config));
    }

    /**
     * 餐饮相关配置
     */
    public static CateringConfig getCateringConfig() {
        if (cateringConfig == null) {
            cateringConfig = JsonConverter.toObject(SPUtil.getString(Key.CATERING_CONFIG), CateringConfig.class);
            if (cateringConfig == null) {
                // A missing catering config is replaced by a default that is cached and persisted.
                setCateringConfig(new CateringConfig());
            }
        }
        return cateringConfig;
    }

    /**
     * 保存餐饮相关配置
     */
    public static void setCateringConfig(CateringConfig config) {
        SP.cateringConfig = config;
        SPUtil.put(Key.CATERING_CONFIG, JsonConverter.toJson(config));
    }

    /**
     * 获取串码
     */
    public static String getManuCode() {
        // Reads the code for the current store's cwbm. A code saved with setManuCode under another
        // cwbm is not returned here.
        return SPUtil.getString(Key.manuCode(getStore().getCwbm()));
    }

    /**
     * 保存串码
     */
    public static void setManuCode(String cwbm, String code) {
        SPUtil.put(Key.manuCode(cwbm), code);
    }

    /**
     * 返回数据是否完整
     */
    public static boolean isDataComplete() {
        // Reports complete (true) until false is explicitly saved.
        return SPUtil.getBoolean(Key.DATA_COMPLETE, true);
    }

    /**
     * 保存返回数据是否完整
     */
    public static void setDataComplete(boolean complete) {
        SPUtil.put(Key.DATA_COMPLETE, complete);
    }

    /**
     * The first three constants are EventBus event names. The rest are fixed storage keys, and the
     * static methods build per-user keys.
     */
    interface Key {
        String BC_UPDATE_FINISH = "update_bc_finish";
        String LSH_UPDATE_FINISH = "update_lsh_finish";
        String MAIN_DEVICE_CHANGE = "main_device_change";

        String SERVER_URL = "server_url";
        String MQ_HOST = "mq_host";
        String LOGIN_USER = "user_base";
        String BASE_DATA_INFO = "baseDataUserInfo";
        String CASH_BOX_DRIVER = "cashBoxDriver";
        String SETTLE_PRINT_TICKET = "settle_print_ticket";
        String SHOP_CAR_SCAN_PAY = "shop_car_scan_pay";
        String SHOW_GOODS = "isShowGoods";
        String GOODS_ATTR = "goods_attr";
        String AI_SWITCH = "ai_switch";
        String STORE = "store_bind";
        String CASHIER_DEV = "cashier_dev_bind";
        String SETTLE_VOICE_CONFIG = "settle_voice_config";
        String SWIPE_ZERO_CONFIG = "swipe_zero_config";
        String WEIGH_CONFIG = "weigh_config";
        String CATERING_CONFIG = "catering_config";
        String DATA_COMPLETE = "data_complete";

        static String shift() {
            // Calls getUser, so it loads the user lazily. With merchant "M1" and user "U7" the key
            // is "shift_M1_U7".
            return String.format("shift_%s_%s", getUser().getMer_id(), getUser().getUser_id());
        }

        static String serialNo() {
            return String.format("serialNo_%s_%s", getUser().getMer_id(), getUser().getUser_id());
        }

        static String manuCode(String cwbm) {
            // No separator is used: merchant "M1" with cwbm "S9" gives "M1S9CSBM".
            return String.format("%s%sCSBM", getUser().getMer_id(), cwbm);
        }
    }
}
