/*
 * Reads cashier basics through CloudSqlPresenter's helpers: the shopping bag list through a raw
 * SQL query, and register validation through a stored procedure. Each method calls the inner
 * observable's toSyncSubscribe(true) inside its own XObservable and returns that value.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.jallevel.cashier.data.cloud.model.BasicsParmasEntity;
import com.jallevel.cashier.data.cloud.model.FunctionEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingBag;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 描述：基本参数、硬件相关接口
 */
public class BasicsParmasPresenter extends CloudSqlPresenter {

    /**
     * 获取购物袋列表
     * @param merId 商户号
     * @param lsdh 门店编号
     * @return 购物袋列表
     */
    public XObservable<List<ShoppingBag>> getShoppingBagList(String merId, String lsdh) {
        return XObservable.create(() -> {
            // Both values are escaped before formatting. A null merchant or store id becomes the
            // text null inside the quotes, and rows come back ordered by spbm.
            String sql = String.format("select * from bmzx_auto_bag where mer_id = '%s' and cwbm = '%s' order by spbm asc ", escapeSql(merId), escapeSql(lsdh));
            return execQuerySql(merId, ShoppingBag.class, sql).toSyncSubscribe(true);
        });
    }

    /**
     * 验证收银机
     * @param merId 商户号
     * @param syjh 收银机号
     * @param lsdh 门店编号
     * @return 基础信息
     */
    public XObservable<BasicsParmasEntity> validateBind(String merId, String syjh, String lsdh) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", merId);
            params.put("SYJH", syjh);
            params.put("LSDH", lsdh);
            params.put("MAC", getCurDevFlag());
            params.put("IP", NetUtil.getIPAddress(true));
            params.put("VER", DeviceUtil.getAppVersionCode());

            // The params are serialized into one JSON string passed as the varchar2 content
            // argument, and the rows are read back through OUT_CURSOR.
            List<BasicsParmasEntity> entityList = execProc(merId, BasicsParmasEntity.class, FunctionEntity.getFunctionEntity("PR_QT_YZ_SYJ",
                    FunctionEntity.getVarchar2("content", JsonConverter.toJson(params)),
                    FunctionEntity.getOutCursor("OUT_CURSOR"))).toSyncSubscribe(true);
            if (ObjectUtil.isEmpty(entityList)) {
                throw new SimpleException("解析仓位信息为空");
            }
            return entityList.get(0);
        });
    }

    /**
     * The fallback substring is evaluated before getValueOrDefault runs, even when a MAC address
     * is found, so the unique device id must be at least 26 characters long.
     */
    public static String getCurDevFlag() {
        // 取本机mac地址，若获取不到，则获取机身码
        return ObjectUtil.getValueOrDefault(DeviceUtil.getMacAddress(), DeviceUtil.getUniqueDeviceId().substring(0, 26));
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubling each quote keeps a value such as ab'c inside one literal, written as 'ab''c'.
        return value == null ? null : value.replace("'", "''");
    }
}
