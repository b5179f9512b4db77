/*
 * Builds a request body as a parameter map. The constructor writes the merchant, store, cash
 * device, user id, user name and device id at the root from CTX. put collects values into a nested
 * data map, putRoot writes at the root, and putData supplies one whole object. toString places
 * "data" at the root and serializes everything to JSON.
 */
package com.jallevel.cashier.data.cloud.common;

import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;

/**
 * 请求报文Data字段数据
 */
public class RequestData extends RequestParams {
    private RequestParams data;

    /**
     * 整体作为data字段的数据，优先于逐项put的数据
     */
    private Object allData;

    public RequestData() {
        super.put("mer_id", CTX.get().getMerId());
        super.put("lsdh", CTX.get().getStoreNo());
        super.put("syjh", CTX.get().getCashDevNo());
        super.put("syyh", CTX.get().getUserId());
        super.put("syymc", CTX.get().getUserName());
        super.put("devId", DeviceUtil.getUniqueDeviceId());
    }

    /**
     * Writes straight to the root, bypassing the nested data map, and returns this for chaining.
     */
    public RequestData putRoot(String key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public RequestData put(String key, Object value) {
        // Null values are dropped silently, so the key is simply absent from the nested data.
        if (value == null) {
            return this;
        }
        if (null == data) {
            data = new RequestParams();
        }
        this.data.put(key, value);
        return this;
    }

    public RequestData putData(Object value) {
        allData = value;
        return this;
    }

    @Override
    public String toString() {
        // When both are set, allData wins over the nested map. Each call re-puts "data" on the
        // root. If neither is set, the output has no "data" key.
        if (null != allData) {
            super.put("data", allData);
        } else if (null != data) {
            super.put("data", data);
        }
        return JsonConverter.toJson(this);
    }
}
