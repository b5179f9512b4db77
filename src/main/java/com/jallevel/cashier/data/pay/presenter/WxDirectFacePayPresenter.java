/*
 * Drives WeChat face payment against the web API. getWxFaceInvokeAuth fetches the face-pay
 * credential for the given raw data, and pay submits the charge for a sale order. queryOrderState
 * asks for a trade's state by the same trade number that pay sends as id_key. Each call posts a
 * "code" route plus a RequestData string in "data", and throws SimpleException when the result
 * code is not 1. None of these requests carries the "pay_biz" tag used by the other presenters.
 */
package com.jallevel.cashier.data.pay.presenter;

import android.os.Build;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.BandOrderStateEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.WxFaceInvokeAuth;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

public class WxDirectFacePayPresenter {

    //获取微信刷脸凭证
    public XObservable<WxFaceInvokeAuth> getWxFaceInvokeAuth(String rawData) {
        return XObservable.create(() -> {

            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "WXPayFace/WxpayfaceAuthinfo");

            RequestData data = new RequestData();
            // The device is identified by Build.SERIAL, read on every call.
            data.put("device_id", Build.SERIAL);
            data.put("rawdata", rawData);
            requestParams.put("data", data.toString());

            XResult<WxFaceInvokeAuth> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .request(new TypeReference<XResult<WxFaceInvokeAuth>>() {
                    });

            if (result.getCode() != 1) {
                // The server message is prefixed with a fixed description of the failed credential
                // fetch, so the thrown text says which step failed.
                String failTips = String.format("获取微信刷脸凭证失败: %s", result.getMsg());
                throw new SimpleException(failTips);
            }
            // After the code-1 check, the returned auth is stamped with return_code SUCCESS,
            // whatever value the server put there.
            result.getData().setReturn_code("SUCCESS");
            return result.getData();
        });
    }

    //微信直连刷脸支付
    public XObservable<BandOrderStateEntity> pay(String saleOrderIdKey, String tradeNo, String transSeq, String qrNo,
                                                 double amount, List<ShoppingGoods> goodsList, String openId, String subOpenId) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "WXPayFace/Pay");

            RequestData data = new RequestData();
            // pay and queryOrderState use putRoot for every field, while getWxFaceInvokeAuth uses
            // put.
            data.putRoot("saleOrderIdKey", saleOrderIdKey);
            // Only the amount is converted, with MathUtil.toFen. The other fields are sent as
            // given.
            data.putRoot("amount", MathUtil.toFen(amount));
            data.putRoot("qrNo", qrNo);
            data.putRoot("id_key", tradeNo);
            data.putRoot("trans_seq", transSeq);
            data.putRoot("goodsDetails", DataUtil.getGoodsValidateList(goodsList));
            data.putRoot("open_id", openId);
            data.putRoot("subopen_id", subOpenId);

            requestParams.put("data", data.toString());

            // Only pay sets oneShot(true); the credential fetch and the state query do not.
            XResult<BandOrderStateEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {
            });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    //微信直连刷脸支付查询交易结果
    public XObservable<BandOrderStateEntity> queryOrderState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            // The route string is sent verbatim.
            requestParams.put("code", "WXPayFace/QuertState");

            RequestData data = new RequestData();
            data.putRoot("id_key", tradeNo);
            requestParams.put("data", data.toString());

            XResult<BandOrderStateEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // The state entity is returned without a null check.
            return result.getData();
        });
    }
}
