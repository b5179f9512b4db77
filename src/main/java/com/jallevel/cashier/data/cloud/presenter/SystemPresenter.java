/*
 * Checks whether the local clock differs from the database server's clock by more than two
 * minutes, by running a SQL query through the inherited execQuerySql. The result is true when the
 * check passes or when the device has no network. An empty result, an error row or a time mismatch
 * becomes a SimpleException with code 1.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.ServiceTimeEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 系统模块
 */
public class SystemPresenter extends CloudSqlPresenter {

    public SystemPresenter() {
    }

    /**
     * 校验服务器时间与本机时间误差是否超过2分钟
     *
     * @return true(校验通过)
     */
    public XObservable<Boolean> checkTime(String merId) {
        return XObservable.create(() -> {
            // With no network connection, the check is skipped and reported as passed.
            boolean serviceTimeFlag = NetUtil.isConnected();
            if (!serviceTimeFlag) {
                return true;
            }
            String localTime = DateUtils.getCurrentYMDHMS();
            // SYSDATE minus the local time gives days, and multiplying by 24*60 gives minutes.
            // TIME_FZ is 1 when the absolute difference exceeds 2; for example, a local clock 3
            // minutes behind gives 3 > 2, so TIME_FZ is 1. The query also echoes the local time
            // and returns SYSDATE for the error message.
            String sql = "SELECT CASE WHEN ABS(TO_NUMBER((SYSDATE- TO_DATE('" + localTime + "','yyyy-mm-dd hh24:mi:ss'))*24*60))>2 THEN 1 ELSE 0 END AS TIME_FZ,'" + localTime + "' AS LOCAL_TIME,SYSDATE AS SERVICE_TIME FROM DUAL";
            // The query is run synchronously inside this observable's body, so its result is at
            // hand before the checks below.
            List<JSONObject> list = execQuerySql(merId, JSONObject.class, sql, 5).toSyncSubscribe(true);
            if (ObjectUtil.isEmpty(list)) {
                throw new SimpleException(1, null, "获取服务器时间数据为空");
            } else {
                JSONObject item = list.get(0);
                // A first row without TIME_FZ is treated as an error row, and its "msg" field
                // becomes the exception message.
                if (!item.containsKey("TIME_FZ")) {
                    String msg = item.getString("msg");
                    throw new SimpleException(1, null, msg);
                }
                ServiceTimeEntity timeEntity = JsonConverter.toObject(item, ServiceTimeEntity.class);
                if (ObjectUtil.isEmpty(timeEntity)) {
                    throw new SimpleException(1, null, "校验时间失败");
                }
                if (timeEntity.getTIME_FZ() == 1) {
                    String serviceTime = StringUtil.defaultIfEmpty(timeEntity.getSERVICE_TIME(), "");
                    // Any "T" in the server time is replaced by a space, so an ISO-style date-time
                    // separator shows as a space in the message.
                    String msg = String.format("服务器时间: %s\n本机时间: %s", serviceTime.replaceAll("T", " "), timeEntity.getLOCAL_TIME());
                    throw new SimpleException(1, null, msg);
                }
            }
            return true;
        });
    }
}
