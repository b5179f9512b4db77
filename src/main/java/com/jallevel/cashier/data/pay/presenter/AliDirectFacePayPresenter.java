/*
 * Wraps the server calls for paying by face through Alipay: getConfig fetches the store's payment
 * configuration, getFaceAuth exchanges a raw JSON string for invocation authorization, pay submits
 * the charge and queryOrderState reads its state. Each method returns an XObservable whose lambda
 * posts a form with an operation code and a data string to API.Url.webApi(), and a result code
 * other than 1 is thrown as a SimpleException with the server message. No state is shared between
 * calls.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.BandOrderStateEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.AliFaceInvokeAuth;
import com.jallevel.cashier.data.pay.model.AliFaceMerchant;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 直连支付宝刷脸支付P
 */
public class AliDirectFacePayPresenter {

    /**
     * 获取门店支付配置
     */
    public XObservable<AliFaceMerchant> getConfig() {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "PayConfig/GetStoreConfig");
            // No parameters are added, so data carries only what RequestData.toString produces for
            // a fresh instance.
            params.put("data", new RequestData().toString());
            XResult<AliFaceMerchant> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<AliFaceMerchant>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 刷脸初始化，获取调用授权信息
     */
    public XObservable<AliFaceInvokeAuth> getFaceAuth(String rawData) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "AlipayFacePay/Initialize");

            RequestData data = new RequestData();
            // rawData must be JSON text: it is parsed into an object and merged in through
            // putData, not placed under a single key like the putRoot fields in pay.
            data.putData(JsonConverter.toJSONObject(rawData));

            params.put("data", data.toString());
            XResult<AliFaceInvokeAuth> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<AliFaceInvokeAuth>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 支付宝刷脸支付
     */
    public XObservable<BandOrderStateEntity> pay(String saleOrderIdKey,
                                                 String tradeNo,
                                                 String qrNo,
                                                 double amount,
                                                 List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "AlipayFacePay/Pay");
            RequestData data = new RequestData();
            data.putRoot("saleOrderIdKey", saleOrderIdKey);
            // Callers pass amount as a double; it is converted here by MathUtil.toFen, so it must
            // not already be converted.
            data.putRoot("amount", MathUtil.toFen(amount));
            data.putRoot("qrNo", qrNo);
            // tradeNo is sent as id_key, separately from saleOrderIdKey; queryOrderState sends the
            // same key, so a state query must use the tradeNo given here.
            data.putRoot("id_key", tradeNo);
            // Goods lines go through DataUtil.getGoodsValidateList rather than being sent as
            // ShoppingGoods, the same helper CrmTicketPresenter uses for GoodsDetails.
            data.putRoot("goodsDetails", DataUtil.getGoodsValidateList(goodsList));

            params.put("data", data.toString());
            // Only this request in the class is tagged pay_biz and marked oneShot; the other three
            // are plain posts.
            XResult<BandOrderStateEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .oneShot(true)
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 查询订单状态
     */
    public XObservable<BandOrderStateEntity> queryOrderState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // Sends only id_key and returns the same BandOrderStateEntity type that pay returns,
            // so a caller can handle both results alike.
            params.put("code", "AlipayFacePay/QuertState");
            RequestData data = new RequestData();
            data.putRoot("id_key", tradeNo);
            params.put("data", data.toString());
            XResult<BandOrderStateEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }
}
