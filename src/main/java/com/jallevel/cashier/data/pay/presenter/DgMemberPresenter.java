/*
 * Member payment calls against the cloud web API, each wrapped in an XObservable. preparePay
 * cleans a scanned or typed member code and looks the member up, failing when the code is empty or
 * no member comes back. pay, refund and the two status queries share one pattern: a JSON "data"
 * string built on DataUtil.getCommonParamsMap is posted as a form to API.Url.webApi(). Any result
 * code other than 1 becomes a SimpleException holding the server message. The money calls pass
 * tradeNo as REQSEQ, the single field the status queries add. The lookup returns a MemberEntity,
 * the others a SzMemberPayResultEntity.
 */
package com.jallevel.cashier.data.pay.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzMemberPayResultEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 会员支付
 */
public class DgMemberPresenter {

    // 获取会员信息
    public XObservable<MemberEntity> preparePay(String unitiveCode) {
        return XObservable.create(() -> {
            // Empty or null input fails before any request is built, with a prompt to scan or
            // enter a card number or dynamic code.
            if (TextUtils.isEmpty(unitiveCode)) throw new SimpleException("请请扫描或手动输入卡号/动态码");
            // Strips ASCII and full-width semicolons and question marks anywhere in the code, so
            // an input of ";6201234?" is sent as "6201234"; a code made only of these marks
            // becomes empty and is still sent.
            String cleanCode = unitiveCode.replace(";", "")
                    .replace("；", "")
                    .replace("?", "")
                    .replace("？", "");
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveBeforePayQueryMumber");
            // The lookup builds its data with RequestData and putRoot and does not start from the
            // common parameter map used by the other calls.
            RequestData bizParams = new RequestData();
            bizParams.putRoot("unitiveCode", cleanCode);
            // swipingCard is fixed to "0" here whatever the input source, unlike pay, which takes
            // it from its argument.
            bizParams.putRoot("swipingCard", "0");// 是否刷卡(1/0)，0：不是刷卡输入的参数
            // Sends 1 when DataEnv.isCatering() is true and 0 otherwise.
            bizParams.putRoot("BusinessType", DataEnv.isCatering() ? 1 : 0); // BusinessType:0:超市应用  1:餐饮应用
            requestBody.put("data", bizParams.toString());
            // No tag or oneShot is set on this lookup, unlike pay and refund.
            XResult<MemberEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .request(new TypeReference<XResult<MemberEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            // A success code with no payload still fails, with a message that the member was not
            // found, so subscribers never receive null from this method.
            if (data.getData() != null) return data.getData();
            throw new SimpleException("未查询到此会员信息");
        });
    }

    // 会员支付
    public XObservable<SzMemberPayResultEntity> pay(String saleOrderIdKey, String tradeNo,
                                                    String unitiveCode, String securityCode,
                                                    double totalAmount, boolean swipingCard,
                                                    List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveMumberPayNew");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            // The security code goes into PWD as given; no emptiness check is made.
            bizParams.put("PWD", securityCode);
            bizParams.put("REQSEQ", tradeNo);
            bizParams.put("ID_KEY", saleOrderIdKey);
            bizParams.put("unitiveCode", unitiveCode);
            // For example, swipingCard true sends "1" and false sends "0".
            bizParams.put("swipingCard", swipingCard ? "1" : "0");// 是否刷卡(1/0),如果为"0"代表是用卡号方式支付
            bizParams.put("JE", totalAmount);// 消费金额
            bizParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            requestBody.put("data", bizParams.toJSONString());
            XResult<SzMemberPayResultEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 退款
    public XObservable<SzMemberPayResultEntity> refund(String saleOrderIdKey, String tradeNo,
                                                       String unitiveCode, double totalAmount,
                                                       List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveMumberPayRefundNew");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);
            bizParams.put("ID_KEY", saleOrderIdKey);// 商户订单号
            // BILLNO is filled from the unitiveCode argument, and TKJE from totalAmount.
            bizParams.put("BILLNO", unitiveCode);
            bizParams.put("TKJE", totalAmount);// 退款金额
            bizParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            requestBody.put("data", bizParams.toJSONString());
            XResult<SzMemberPayResultEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            // Unlike preparePay, a success code returns getData() without a null check, here and
            // in both status queries.
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 支付状态
    public XObservable<SzMemberPayResultEntity> getPayState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            // Carries only REQSEQ beyond the common fields and leaves oneShot unset.
            requestBody.put("code", "unitiveMumberPayQuery");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);
            requestBody.put("data", bizParams.toJSONString());
            XResult<SzMemberPayResultEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

    // 退款状态
    public XObservable<SzMemberPayResultEntity> getRefundState(String tradeNo) {
        return XObservable.create(() -> {
            RequestParams requestBody = new RequestParams();
            requestBody.put("code", "unitiveMumberPayRefundQuery");
            JSONObject bizParams = DataUtil.getCommonParamsMap();
            bizParams.put("REQSEQ", tradeNo);
            requestBody.put("data", bizParams.toJSONString());
            XResult<SzMemberPayResultEntity> data = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestBody)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzMemberPayResultEntity>>() {
                    });
            if (data.getCode() != 1) throw new SimpleException(data.getMsg());
            return data.getData();
        });
    }

}
