/*
 * Queries discount-code details and marks discount codes as used through the web API, each as an
 * XObservable. Both methods send the merchant, shop, device and cashier ids in a JSON payload
 * under the "data" form field, beside a "code" naming the operation. A null response raises the
 * DATA_ERROR message, and a response code other than 1 raises the server's message.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.DiscountCodeEntity;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UseDiscountCodePresenter {

    /**
     * 获取优惠码详细信息数据
     */
    public XObservable<DiscountCodeEntity> getDiscountCodeDetail(String discountCode, String merId, String shopNo, String cashierDeviceNo, String cashierNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "DiscountCode/Query");
            RequestParams data = new RequestParams();
            // For the query, the single discount code sits directly under "data", beside the
            // merchant, shop, device and cashier fields in the same flat map.
            data.put("data", discountCode);
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syjh", cashierDeviceNo);
            data.put("syyh", cashierNo);

            params.put("data", JsonConverter.toJson(data));
            // The detail lookup uses a short 3-second timeout, while marking codes as used allows
            // 10 seconds.
            XResult<DiscountCodeEntity> xResult = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(3, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<DiscountCodeEntity>>() {
                    });
            // A null response is turned into a data-error exception before its code is read.
            if (xResult == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            return xResult.getData();
        });
    }

    /**
     * 使用优惠码
     */
    public XObservable<Boolean> useDiscountCode(String idKey, List<String> discountCodeList, String merId, String shopNo, String cashierDeviceNo, String cashierNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "DiscountCode/Use");
            // For use, the code list goes under "zkms" and idKey under "id_key", nested inside
            // "data". The merchant, shop, device and cashier ids sit one level up, unlike the
            // query's flat layout.
            RequestParams data = new RequestParams();
            data.put("zkms", discountCodeList);
            data.put("id_key", idKey);
            RequestParams requestData = new RequestParams();
            requestData.put("data", data);
            requestData.put("mer_id", merId);
            requestData.put("lsdh", shopNo);
            requestData.put("syjh", cashierDeviceNo);
            requestData.put("syyh", cashierNo);

            params.put("data", JsonConverter.toJson(requestData));
            XResult<String> xResult = Requester
                    .create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(10, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (xResult == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            // The response data isn't read; success is signalled only by emitting true.
            return true;
        });
    }


}
