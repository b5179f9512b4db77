/*
 * Scan-to-pay and order-status calls for the DongHang channel through the cloud web API, each
 * wrapped in an XObservable. Unlike the other presenters, it builds its business fields in a
 * RequestParams serialized with JsonConverter.toJson. It adds no common parameter map and judges
 * success with isSuccess() rather than a code of 1. pay and queryOrderState share mer_id, lsdh,
 * syyh, syjh and id_key, which are all the fields the status query sends.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.BandOrderStateEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * DongHang 扫码支付
 */
public class DongHangPayPresenter {

    /**
     * All arguments are strings, amount included, and are posted as given with no parsing or
     * validation; saleOrderIdKey, amount, qrNo and the goods list go only with pay.
     */
    public XObservable<BandOrderStateEntity> pay(
            String mer_id,
            String lsdh,
            String syyh,
            String syjh,
            String amount,
            String qrNo,
            String id_key,
            String saleOrderIdKey,
            List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "DongHang/ScanPay");

            RequestParams bizParams = new RequestParams();
            bizParams.put("saleOrderIdKey", saleOrderIdKey);
            bizParams.put("mer_id", mer_id);
            bizParams.put("lsdh", lsdh);
            bizParams.put("syyh", syyh);
            bizParams.put("syjh", syjh);
            bizParams.put("amount", amount);
            bizParams.put("qrNo", qrNo);
            bizParams.put("id_key", id_key);
            // Uses the lower-case key goodsDetails, while the card, member and coupon calls use
            // GoodsDetails.
            bizParams.put("goodsDetails", DataUtil.getGoodsValidateList(goodsList));// 商品明细

            requestBody.put("data", JsonConverter.toJson(bizParams));
            // Only pay sets a 25-second timeout; it also sets oneShot and the "pay_biz" tag,
            // whereas queryOrderState keeps only the tag.
            XResult<BandOrderStateEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .timeout(25, TimeUnit.SECONDS)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {
                    });
            // A response that is not successful fails with the server message; otherwise the
            // BandOrderStateEntity payload is returned without a null check.
            if (!data.isSuccess()) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    public XObservable<BandOrderStateEntity> queryOrderState(String mer_id,
                                                             String lsdh,
                                                             String syyh,
                                                             String syjh,
                                                             String id_key) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "DongHang/OrderStatus");

            // Sends only the five identifying fields, not the amount, qrNo, saleOrderIdKey or
            // goods.
            RequestParams bizParams = new RequestParams();
            bizParams.put("mer_id", mer_id);
            bizParams.put("lsdh", lsdh);
            bizParams.put("syyh", syyh);
            bizParams.put("syjh", syjh);
            bizParams.put("id_key", id_key);

            requestBody.put("data", JsonConverter.toJson(bizParams));
            XResult<BandOrderStateEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {
                    });
            if (!data.isSuccess()) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

}
