/*
 * Coupon calls for a local-living coupon service through the cloud web API, each wrapped in an
 * XObservable. query looks up a coupon by code, and writeOff redeems by verify token against the
 * unpaid amount. getPayState checks that redemption by the same verify token and order key, and
 * revoke undoes one by coupon id. Each posts a form whose "code" names the server operation and
 * whose "data" is a RequestData string, built without the common parameter map. A result code
 * other than 1 becomes a SimpleException with the server message.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.KuaiShouCoupon;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 快手优惠券
 */
public class KuaiShouCouponPresenter {

    /**
     * 查询券信息
     *
     * @param saleOrderIdKey  订单交易号
     * @param mainCode        券码
     * @param goodsValidateList 商品明细
     */
    public XObservable<KuaiShouCoupon> query(String saleOrderIdKey, String mainCode, List<ShoppingGoods> goodsValidateList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveLocalLivingCoupon/Query");

            RequestData data = new RequestData();
            data.put("id_key", saleOrderIdKey);
            // This inner "code" is the coupon code inside the data string, separate from the outer
            // "code" that names the operation.
            data.put("code", mainCode);
            // GoodsDetails gets the list from DataUtil.getGoodsValidateList, as in the payment
            // presenters.
            data.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsValidateList));

            requestBody.put("data", data.toString());
            // query sets the "pay_biz" tag but not oneShot; the other three calls set both.
            XResult<KuaiShouCoupon> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<KuaiShouCoupon>>() {
                    });
            if (result.getCode() != 1) throw new SimpleException(result.getMsg());
            // The coupon payload is returned without a null check.
            return result.getData();
        });
    }

    // 核销,依据【核验码】去核销
    public XObservable<TicketShareEntity> writeOff(String saleOrderIdKey, String verify_token, double unpaid_amount, List<ShoppingGoods> goodsValidateList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveLocalLivingCoupon/Verify");

            RequestData data = new RequestData();
            data.put("id_key", saleOrderIdKey);
            data.put("verify_token", verify_token);
            // unpaid_amount goes as a double, for example 38.5 for an order with 38.5 still owed.
            data.put("unpaid_amount", unpaid_amount);
            data.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsValidateList));

            requestBody.put("data", data.toString());
            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });
            if (result.getCode() != 1) throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }

    // 撤销,依据【券码id】去撤销
    public XObservable<Boolean> revoke(String saleOrderIdKey, String code_id) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveLocalLivingCoupon/Revoke");

            RequestData data = new RequestData();
            data.put("id_key", saleOrderIdKey);
            // The coupon id goes under "id", and the order key under id_key as in the other calls.
            data.put("id", code_id);

            requestBody.put("data", data.toString());
            // The response is parsed as a TicketShareEntity, but only its code is used; on a code
            // of 1 the observable emits true.
            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });
            if (result.getCode() != 1) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    // 查询核销结果，依据 【核验码】
    public XObservable<TicketShareEntity> getPayState(String saleOrderIdKey, String verify_token) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveLocalLivingCoupon/Verify/Status");

            RequestData data = new RequestData();
            // Sends the two identifying fields writeOff also sends, verify_token and id_key,
            // without the amount or goods.
            data.put("verify_token", verify_token);
            data.put("id_key", saleOrderIdKey);

            requestBody.put("data", data.toString());
            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });
            if (result.getCode() != 1) throw new SimpleException(result.getMsg());
            // A success code with an empty payload still fails, with a message that no result was
            // obtained, so a null never reaches the subscriber.
            if (result.getData() != null) return result.getData();
            throw new SimpleException("未获取到结果");
        });
    }
}
