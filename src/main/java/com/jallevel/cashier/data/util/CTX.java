/*
 * Serves as a process-wide holder for the cashier's login, store, device, shift and
 * device-parameter values, mostly read through SP on each call. The device parameter map and the
 * device links are cached in memory. They are refreshed when cleared or when updateDevParamsMap
 * runs. Parameter values drive rounding, face-pay agent, transfer mode and invoice link choices.
 * pullDataAction and isDownloadedData compare the saved base data record against the current
 * merchant, store, device and user to decide whether base data must be pulled again.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.BaseDataInfo;
import com.jallevel.cashier.data.cloud.model.LoginUser;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.db.entity.local.TableUpdate;
import com.jallevel.cashier.data.db.entity.local.TableUpdate_;
import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.dto.FacePayAgent;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XObservable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

/**
 * 上下文封装类
 */
public final class CTX {
    /**
     * 上一次更新基础数据后的天数，如果天数大于该值，自动重新拉取数据
     */
    public static final int UPDATE_DATA_MAX_DAY = 3;

    /**
     * 是否有下载过基础数据
     */
    private static final String isDownloadBaseData = "isDownloadBaseData_v7";
    /**
     * 单例对象
     */
    private static class InstanceHolder {
        /**
         * Created the first time get() touches InstanceHolder, so every caller shares one CTX for
         * the life of the process.
         */
        private static final CTX instance = new CTX();
    }

    public static CTX get() {
        return InstanceHolder.instance;
    }

    /**
     * 重置数据
     */
    public void reset() {
        // Clearing devParamsMap makes the next getDevParamsMap call reload it from the database
        // instead of serving values of the previous setup.
        SP.reset();
        get().devParamsMap = null;
    }

    /**
     * 重启app后会自动重新登录
     */
    public void reLogin() {
        // The flag is set before the relaunch so it can be read through isReLogin while the
        // process lives.
        isReLogin = true;
        AppUtil.relaunchApp();
    }

    private boolean isReLogin;
    public boolean isReLogin() {
        return isReLogin;
    }

    /**
     * 交接班处理
     */
    public XObservable<Boolean> shifted() {
        // Passes the current user, store, device and saved shift together; any of them may be null
        // if called before login data was stored.
        return ShiftUtil.handleCashierShift(true, CTX.get().getUser(), CTX.get().getStore(),
                CTX.get().getDev(), SP.getShift());
    }

    public LoginUser getUser() {
        return SP.getUser();
    }

    public Store getStore() {
        return SP.getStore();
    }

    public CashierDev getDev() {
        return SP.getCashierDev();
    }

    public String getMerId() {
        return SP.getUser().getMer_id();
    }

    public String getStoreNo() {
        return SP.getStore().getCwbm();
    }

    public String getCashDevNo() {
        return SP.getCashierDev().getSyjh();
    }

    public String getUserId() {
        return SP.getUser().getUser_id();
    }

    public String getUserName() {
        return SP.getUser().getUser_name();
    }

    public String getShiftNo() {
        // 自助收银的班次号直接使用当前日期
        if (DataEnv.isSelf()) {
            // Gives an eight-digit year, month and day string, so every self-service sale on the
            // same day shares one shift number.
            return DateUtils.formatDate("yyyyMMdd", new Date());
        }
        return SP.getShift().getShiftNo();
    }

    public int getSerialNo() {
        return SP.getSerialNo();
    }

    /**
     * Used only when SP holds no saved rounding setup; the same instance is reused and its method
     * is rewritten on every call.
     */
    private SwipeZeroConfig swipeZeroConfig;
    public SwipeZeroConfig getSwipeZeroConfig() {
        // 系统设置中保存过抹零设置时以其为准
        if (SP.getSwipeZeroConfig() != null) {
            return SP.getSwipeZeroConfig();
        }
        if (swipeZeroConfig == null) {
            swipeZeroConfig = new SwipeZeroConfig();
            swipeZeroConfig.setSwipeZeroPosition(MType.SwipeZero.Position.JIAO);
        }

        // A missing ROUNDFIR parameter counts as "5", so only an explicit "0" selects ROUNDING;
        // any other value, including the default, selects ONLY_SHE.
        String dlmsz = ObjectUtil.getValueOrDefault(get().getDevParamsMap().get("ROUNDFIR"), "5");
        swipeZeroConfig.setSwipeZeroMethod("0".equals(dlmsz) ? MType.SwipeZero.Method.ROUNDING : MType.SwipeZero.Method.ONLY_SHE);
        return swipeZeroConfig;
    }

    /**
     * Null until first read, and set back to null by reset().
     */
    private ArrayMap<String, String> devParamsMap = null;

    public ArrayMap<String, String> getDevParamsMap() {
        // An empty map is treated like a missing one, so a device with no parameters queries the
        // database again on every call.
        if (this.devParamsMap == null || this.devParamsMap.size() <= 0) {
            this.devParamsMap = DB.get().sysParamsDao().getCashierDevParams(getMerId(), getDev().getModal_id());
        }
        return this.devParamsMap;
    }

    public String getNetPayMode() {
        return get().getDevParamsMap().get("NETPAYMODE");
    }


    public void updateDevParamsMap() {
        // The old QTXSLB value is captured before the map is replaced, so a change can be detected
        // afterwards.
        String oldLsfl = this.devParamsMap != null ? this.devParamsMap.get("QTXSLB") : null;

        // 更新参数，显示类别有变化时通知刷新商品分类列表
        this.devParamsMap = DB.get().sysParamsDao().getCashierDevParams(getMerId(), getDev().getModal_id());

        String newLsfl = this.devParamsMap.get("QTXSLB");
        // equalsValue compares the two values, so a null old map against a newly set QTXSLB also
        // posts the refresh event.
        if (!StringUtil.equalsValue(oldLsfl, newLsfl)) {
            EventBusUtil.post("update_goods_cate_list_ui");
        }
    }

    /**
     * 获取刷脸支付代理的地址和端口
     */
    public FacePayAgent getFacePayAgent() {
        String ip = getDevParamsMap().get("NWRLZFDLIP");
        String port = getDevParamsMap().get("NWRLZFDLDK");
        // Both address and port must be non-empty, otherwise the agent is treated as not
        // configured and null is returned.
        if (!ObjectUtil.isEmpty(ip) && !ObjectUtil.isEmpty(port)) {
            return new FacePayAgent(ip, ObjectUtil.toInt(port));
        }
        return null;
    }


    public void updateDownloadBaseDataState() {
        // The key carries a version suffix, so a flag saved under a different key is not read by
        // pullDataAction.
        SPUtil.put(isDownloadBaseData, true);
    }

    /**
     * 判断当前收银机是否是外卖收银机
     */
    public boolean isTakeoutCashierDevice() {
        // True only when the store mode is "1" and the store's designated device number equals
        // this device's number.
        if (!StringUtil.equalsValue(getStore().getHccs_mode(), "1")) {
            return false;
        }
        return StringUtil.equalsValue(getStore().getZ_syjh(), getCashDevNo());
    }

    /**
     * 是否开启pos端中转
     */
    public boolean isPosTransfer() {
        // Mode "1" turns on POS transfer; an unset mode is treated as "2" by isKDSTransfer, so the
        // two checks never both return true.
        return StringUtil.equalsValue(getStore().getHccs_mode(), "1");
    }

    /**
     * 是否开启厨显端中转
     */
    public boolean isKDSTransfer() {
        // 未设置中转模式时默认为厨显中转
        return StringUtil.equalsValue(ObjectUtil.getValueOrDefault(getStore().getHccs_mode(), "2"), "2");
    }


    /**
     * Keyed by device use; only found links are stored, so a use with no valid link is looked up
     * in the database on every call.
     */
    private final SparseArray<DeviceLink> deviceLinkMap = new SparseArray<>();
    public DeviceLink getDeviceLink(int deviceUse) {
        DeviceLink deviceLink = deviceLinkMap.get(deviceUse);
        if (deviceLink == null) {
            deviceLink = DB.get().deviceLinkDao().findOneValidDeviceLink(getMerId(), getStoreNo(), deviceUse);
            if (deviceLink != null) {
                deviceLinkMap.put(deviceUse, deviceLink);
            }
        }

        return deviceLink;
    }

    public void notifyDeviceLinkUpdate() {
        // Empties the cache so the next getDeviceLink call reads fresh rows for every device use.
        deviceLinkMap.clear();
    }

    public boolean isFreshDiscount() {
        return StringUtil.equalsValue(get().getDevParamsMap().get("SXSDDZ"), "1");
    }

    public boolean isOpenHandleCon() {
        return StringUtil.equalsValue(get().getDevParamsMap().get("HANDLECON"), "1");
    }

    public String getManuCode() {
        return SP.getManuCode();
    }

    public String getInvoiceUrl(String idKey, String actualMoney) {
        // 是否启用电子发票
        ArrayMap<String, String> devParamsMap = get().getDevParamsMap();
        // Electronic invoices are off unless FPQRCODE is exactly "1", and then no link is produced
        // in any mode.
        if (!"1".equals(devParamsMap.get("FPQRCODE"))) {
            return null;
        }

        String dzfpMode = devParamsMap.get("DZFP_MODE");
        String dzfpUrl = devParamsMap.get("DZFP_QR_URL");
        String dzfpKey = devParamsMap.get("DZFP_QR_KEY");
        // In the HT environment the link does not depend on DZFP_QR_URL being set; two modes get a
        // fixed link with the order key, and every other mode gets an encrypted link from
        // DesECBUtil.
        if (DataEnv.isHT()) {
            switch (ObjectUtil.getOrDefault(dzfpMode, "")) {
                case "航信":
                case "航天":
                    // 航信、航天直接返回发票链接
                    return String.format("http://203.0.113.10:9999/ht/Api/FP?ddbh=%s", idKey);
            }

            // 加密生成发票参数
            return DesECBUtil.getDes(actualMoney, idKey, getStoreNo(), devParamsMap.get("DZFP_QR_ID"), dzfpKey, dzfpUrl, devParamsMap.get("DZFP_SH"));
        }

        // Outside HT, a missing invoice URL means no link, whatever the mode.
        if (TextUtils.isEmpty(dzfpUrl)) {
            return null;
        }

        switch (ObjectUtil.getOrDefault(dzfpMode, "")) {
            case "统一":
                return String.format("https://einvoice.example/mid/api/EInvoices/Jump?mer_id=%s&lsdh=%s&id_key=%s", getMerId(), getStoreNo(), idKey);

            case "多啦":
                // Carets stored in the parameter are turned into ampersands, so a saved value like
                // a^b becomes a&b before more query fields are appended.
                dzfpUrl = dzfpUrl.replace("^", "&");

                try {
                    // 多啦需要先对密钥进行下urlEncode
                    return dzfpUrl + "&sheetCode=" + idKey + "&appSecret=" + URLEncoder.encode(dzfpKey, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Reached only when encoding fails; the method then falls through and returns
                // null.
                break;
        }

        return null;
    }

    /**
     * 判断是否下载过基础数据
     *
     * @return
     *          下载过，返回true，否则返回false
     */
    public boolean isDownloadedData() {
        // 判断基础数据是否是在当前设置下下载的
        BaseDataInfo baseDataInfo = SP.getBaseDataInfo();
        // Each of merchant, store, device and user must match the saved record; the first mismatch
        // returns false.
        if (baseDataInfo == null) {
            return false;
        }

        if (!StringUtil.equalsValue(baseDataInfo.getMerId(), getMerId())) {
            return false;
        }

        if (!StringUtil.equalsValue(baseDataInfo.getShopNo(), getStoreNo())) {
            return false;
        }

        if (!StringUtil.equalsValue(baseDataInfo.getCashierDevNo(), getCashDevNo())) {
            return false;
        }

        return StringUtil.equalsValue(baseDataInfo.getUserId(), getUserId());
    }

    /**
     * 通过判断来获取拉取基础数据的动作
     */
    public int pullDataAction(LoginUser loginUser) {
        // Returns 2 when store, device or saved base data is missing or belongs to another
        // merchant or store. It returns 1 when the download flag is unset, when both user and
        // device changed, when data is at least three days old, or when data is incomplete. It
        // returns 3 for a user change only, 4 for a device change only, and 0 otherwise.
        Store store = SP.getStore();
        if (store == null || TextUtils.isEmpty(store.getCwbm())) {
            return 2;
        }

        CashierDev cd = SP.getCashierDev();
        if (cd == null || TextUtils.isEmpty(cd.getSyjh())) {
            return 2;
        }

        BaseDataInfo baseDataInfo = SP.getBaseDataInfo();
        if (baseDataInfo == null) {
            return 2;
        }

        if (!StringUtil.equalsValue(baseDataInfo.getMerId(), loginUser.getMer_id())) {
            return 2;
        }

        if (!StringUtil.equalsValue(baseDataInfo.getShopNo(), store.getCwbm())) {
            return 2;
        }

        // 判断基础数据是否已下载过
        if (!SPUtil.getBoolean(isDownloadBaseData, false)) {
            return 1;
        }

        // 判断用户和设备是否有变化
        boolean isEqualUser = StringUtil.equalsValue(baseDataInfo.getUserId(), loginUser.getUser_id());
        boolean isEqualDevice = StringUtil.equalsValue(baseDataInfo.getCashierDevNo(), cd.getSyjh());
        // Only a change of both user and device forces 1 here; a single change falls through and
        // returns 3 or 4 only if the age and completeness checks pass.
        if (!isEqualUser && !isEqualDevice) {
            return 1;
        }

        // 判断上次更新基础数据是否超过了最大天数，默认是3天没有更新过基础数据，则重新更新基础数据
        long lastUpdateTime = DB.op(TableUpdate.class).query().build().max(TableUpdate_.update_time);
        // Uses the newest update_time in TableUpdate, e.g. a last update three days ago gives 3,
        // which meets UPDATE_DATA_MAX_DAY and returns 1, while two days goes on to the
        // completeness check.
        long days = DateUtils.getBetweenDateTotalDay(lastUpdateTime, DateUtils.getCurrentTime());
        if (days >= CTX.UPDATE_DATA_MAX_DAY) {
            return 1;
        }

        // 判断当前设置下的基础数据是否完整
        if (!SP.isDataComplete()) {
            return 1;
        }

        // 切换了用户
        if (!isEqualUser) {
            return 3;
        }

        // 切换了设备
        if (!isEqualDevice) {
            return 4;
        }

        return 0;
    }
}
