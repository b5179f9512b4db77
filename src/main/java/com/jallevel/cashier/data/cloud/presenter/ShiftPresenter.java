/*
 * Sends cashier shift-handover and shift-log upload requests to the web API, each wrapped in an
 * XObservable. Both requests build form parameters with a "code" naming the remote operation and a
 * "data" payload, and raise a SimpleException with the server's message when the response code
 * isn't 1. After a successful handover, the shared CTX context has its shifted() step run, but
 * only when its current shift number equals the target shift.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交接班
 */
public class ShiftPresenter {

    /**
     * @param merId           商家id
     * @param shopNo          门店编号
     * @param cashierNo       当前收银员
     * @param cashierDeviceNo 当前收银机器ID
     * @param shiftNo         目标班次编号
     * @return 交接班结果(true:交接班成功)
     */
    public XObservable<Boolean> shift(String merId, String shopNo, String cashierNo, String cashierDeviceNo, String shiftNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "Cashier/ShiftHandover");
            RequestParams data = new RequestParams();
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", cashierNo);
            data.put("syjh", cashierDeviceNo);
            // The shift number is nested one level deeper, as {"bc": shiftNo} under data's own
            // "data" key, while the merchant, shop, cashier and device ids sit at the top level of
            // data.
            RequestParams bcData = new RequestParams();
            bcData.put("bc", shiftNo);
            data.put("data", bcData);
            // The whole data map is serialized to one JSON string and sent as a single form field
            // beside "code".
            params.put("data", JsonConverter.toJson(data));
            XResult<String> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<String>>() {
                    });
            // Any code other than 1 counts as a failure, and the server's message becomes the
            // exception text, so callers see the server's reason.
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return true;
        }).to(aBoolean -> {
            // This runs only after the request succeeded. CTX.shifted() is subscribed
            // synchronously when the context's shift number equals shiftNo; for any other target
            // the true result passes through untouched.
            if (StringUtil.equalsValue(CTX.get().getShiftNo(), shiftNo)) {
                CTX.get().shifted().toSyncSubscribe(false);
            }
            return aBoolean;
        });
    }

    /**
     * 上传班次日志到云端
     *
     * @param logList 班次日志
     * @return 云端处理结果
     */
    public XObservable<Boolean> uploadShiftLog(List<ShiftLog> logList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "Cashier/WorkShifts/Upload");
            RequestData data = new RequestData();
            // RequestData wraps the log list, and its toString() supplies the "data" field, unlike
            // shift, which serializes through JsonConverter.
            data.putData(logList);
            params.put("data", data.toString());
            // The upload has a 10-second timeout, while the handover request uses the Requester
            // default.
            XResult<String> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(10, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return true;
        });
    }


}
