/*
 * Card payment calls against the cloud web API, each wrapped in an XObservable. Every method
 * builds a form whose "code" names the server operation and whose "data" is a JSON string. That
 * string holds the shared parameters from DataUtil.getCommonParamsMap plus the method's own
 * fields. The form is posted to API.Url.webApi() and the reply parsed as an XResult of
 * DgCardPayEntity. A result code other than 1 becomes a SimpleException carrying the server
 * message; otherwise the payload is returned unchecked. pay and refund send tradeNo as REQSEQ,
 * which is the only field the two status queries add to the common parameters.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.DgCardPayEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 卡支付
 */
public class DgCardPresenter {

    // 支付
    public XObservable<DgCardPayEntity> pay(String tradeNo, String saleOrderIdKey,
                                            String memberCode, double totalAmount, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveCardPay");
            // Starts from the common parameter map so the shared fields go with the call; for
            // pay("T1", "K1", "M1", 12.5, goods) the data becomes those fields plus REQSEQ "T1",
            // ID_KEY "K1", unitiveCode "M1", JE 12.5 and the validated goods list.
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);
            bizParams.put("ID_KEY", saleOrderIdKey);
            bizParams.put("unitiveCode", memberCode);
            bizParams.put("JE", totalAmount);
            // GoodsDetails holds the value DataUtil.getGoodsValidateList returns for goodsList
            // rather than the list itself.
            bizParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));

            // The business fields travel as one serialized JSON string under "data", not as
            // separate form fields.
            requestBody.put("data", bizParams.toJSONString());
            // pay and refund set oneShot(true) and the "pay_biz" tag; the status queries below
            // keep the tag but leave oneShot unset.
            XResult<DgCardPayEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<DgCardPayEntity>>() {
                    });
            // Any code other than 1 ends the call with the server's message; a code of 1 returns
            // getData() as is, with no null check.
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 退款
    public XObservable<DgCardPayEntity> refund(String tradeNo, String saleOrderIdKey,
                                               String payOrderNo, double refundAmount, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveCardPayRefund");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);
            // Refund uses TKID_KEY and TKJE where pay uses ID_KEY and JE, putting saleOrderIdKey
            // and the amount into those keys.
            bizParams.put("TKID_KEY", saleOrderIdKey);
            bizParams.put("BILLNO", payOrderNo);// 之前的订单号
            bizParams.put("TKJE", refundAmount);// 退款金额
            bizParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));

            requestBody.put("data", bizParams.toJSONString());
            XResult<DgCardPayEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<DgCardPayEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 支付状态
    public XObservable<DgCardPayEntity> getPayState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveCardPayQuery");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);

            requestBody.put("data", bizParams.toJSONString());
            // Carries only REQSEQ beyond the common parameters and omits oneShot, as
            // getRefundState does.
            XResult<DgCardPayEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<DgCardPayEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 退款状态
    public XObservable<DgCardPayEntity> getRefundState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveCardPayRefundQuery");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);

            requestBody.put("data", bizParams.toJSONString());
            XResult<DgCardPayEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<DgCardPayEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

}
