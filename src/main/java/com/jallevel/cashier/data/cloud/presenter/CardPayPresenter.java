package com.jallevel.cashier.data.cloud.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.CardPayResultModel;
import com.jallevel.cashier.data.cloud.model.CardRefundResultModel;
import com.jallevel.cashier.data.cloud.model.CardRevokeResultModel;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.dto.GoodsValidateDTO;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.List;

/**
 * Calls the generic member-card endpoints: card lookup, payment, refund and payment revoke. Every
 * method puts a route code and a RequestData body, serialized with toString, into form params. It
 * posts them to API.Url.webApi() tagged pay_biz and throws a SimpleException with the server
 * message unless the code is 1. Payment, refund and revoke set oneShot(true), and no method here
 * sets a timeout.
 */
public class CardPayPresenter {

    /**
     * 获取会员卡信息
     * @param cardNo 会员卡号
     * @param goodsDetails 商品列表
     * @return 会员信息
     */
    public XObservable<MemberEntity> getCardInfo(String cardNo, List<GoodsValidateDTO> goodsDetails) {
        return XObservable.create(() -> {
            String tempCardNo = cardNo;
            // A null or empty number is rejected before anything else. Then a leading ';' and a
            // trailing '?' are stripped, so ";6200123?" becomes "6200123".
            if (TextUtils.isEmpty(tempCardNo)) {
                throw new SimpleException("请刷入或输入卡号");
            } else if (tempCardNo.startsWith(";")) {
                tempCardNo = tempCardNo.substring(1);
            } if (tempCardNo.endsWith("?")) {
                tempCardNo = tempCardNo.substring(0, tempCardNo.length() - 1);
            }

            RequestParams params = new RequestParams();
            params.put("code", "customer/card");
            RequestData data = new RequestData();
            // The cleaned number is sent, not the raw cardNo. The goods list is sent as given,
            // while pay first converts ShoppingGoods through DataUtil.getGoodsValidateList.
            data.putRoot("unitiveCode", tempCardNo);
            data.putRoot("goodsDetails", goodsDetails);
            params.put("data", data.toString());

            // The lookup omits oneShot, unlike the three calls below.
            XResult<MemberEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<MemberEntity>>() {
            });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 会员卡支付
     * @param saleOrderIdKey 销售单主键
     * @param tradeNo 本地流水号
     * @param cardNo 支付会员卡号
     * @param password 会员卡密码
     * @param payMoney 支付金额
     * @param goodsDetails 商品列表
     */
    public XObservable<CardPayResultModel> pay(String saleOrderIdKey, String tradeNo, String cardNo, String password, double payMoney, List<ShoppingGoods> goodsDetails) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "customer/card/pay");
            RequestData data = new RequestData();
            data.putRoot("unitiveCode", cardNo);
            data.putRoot("id_key", saleOrderIdKey);
            data.putRoot("pwd", password);
            data.putRoot("reqseq", tradeNo);
            // payMoney goes out as a plain double and is not rounded here.
            data.putRoot("je", payMoney);
            data.putRoot("goodsDetails", DataUtil.getGoodsValidateList(goodsDetails));
            params.put("data", data.toString());

            XResult<CardPayResultModel> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<CardPayResultModel>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * Built with an anonymous XObservableOnSubscribe whose run() follows the same steps as the
     * lambdas elsewhere. tkje is sent as given, not negated as in
     * AngerCardPayPresenter.refundCard.
     */
    public XObservable<CardRefundResultModel> refund(String saleOrderIdKey, String tradeNo, String billNo, double tkje) {
        return XObservable.create(new XObservableOnSubscribe<CardRefundResultModel>() {
            @Override
            public CardRefundResultModel run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "customer/card/refund");
                RequestData data = new RequestData();
                data.putRoot("id_key", saleOrderIdKey);
                data.putRoot("reqseq", tradeNo);
                data.putRoot("billno", billNo);
                data.putRoot("tkje", tkje);
                params.put("data", data.toString());

                XResult<CardRefundResultModel> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .oneShot(true)
                        .tag("pay_biz")
                        .request(new TypeReference<XResult<CardRefundResultModel>>() {
                        });
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }

    /**
     * Sends the same id_key, reqseq and billno keys as refund, but no amount, to the pay-revoke
     * route.
     */
    public XObservable<CardRevokeResultModel> revoke(String saleOrderIdKey, String tradeNo, String billNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "customer/card/pay-revoke");
            RequestData data = new RequestData();
            data.putRoot("id_key", saleOrderIdKey);
            data.putRoot("reqseq", tradeNo);
            data.putRoot("billno", billNo);
            params.put("data", data.toString());

            XResult<CardRevokeResultModel> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<CardRevokeResultModel>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }
}
