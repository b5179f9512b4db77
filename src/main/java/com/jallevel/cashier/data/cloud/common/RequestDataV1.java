/*
 * Request map that carries only the root identity fields: merchant, store, cash device, user id,
 * user name and device id. It has no nested data handling, so anything added later goes through
 * the inherited RequestParams methods.
 */
package com.jallevel.cashier.data.cloud.common;

import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.http.model.RequestParams;

/**
 * 请求报文Data字段数据
 */
public class RequestDataV1 extends RequestParams {

    public RequestDataV1() {
        super.put("mer_id", CTX.get().getMerId());
        super.put("lsdh", CTX.get().getStoreNo());
        super.put("syjh", CTX.get().getCashDevNo());
        super.put("syyh", CTX.get().getUserId());
        super.put("syymc", CTX.get().getUserName());
        super.put("devId", DeviceUtil.getUniqueDeviceId());
    }
}
