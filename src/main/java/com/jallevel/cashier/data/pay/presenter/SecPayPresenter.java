/*
 * Calls the same web API endpoint for a separate payment flow: member lookup, payment, refund, and
 * the state of a payment or refund, each chosen by a "code" value. Unlike the scan-pay requests,
 * every field goes in as its own form parameter rather than inside a JSON "data" string. Each
 * method posts once and returns the response data when code is 1; otherwise it throws
 * SimpleException with the server message. No state field is checked here and no timeout or
 * polling is set, so callers must interpret the returned result themselves.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.SecMember;
import com.jallevel.cashier.data.cloud.model.SecPayResult;
import com.jallevel.cashier.data.cloud.model.SecRefundResult;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

public class SecPayPresenter {

    /**
     * Looks up a member by userCode for the given store and device. The data is returned as it
     * arrives, with no null check.
     */
    public XObservable<SecMember> getSecMember(final String cashierId, final String machineNo, final String posId,
                                               final String shopNo, final String merId, final String userCode) {

        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "secpayquery");
            params.put("cashier_id", cashierId);//收银号
            params.put("machine_no", machineNo);//机器号
            params.put("pos_id", posId);//收银机号
            params.put("sap_store_id", shopNo);//门店号
            params.put("mer_id", merId);//商户号
            params.put("user_code", userCode);//用户账号
            XResult<SecMember> result = Requester.create().url(API.Url.webApi())
                    .postForm(params).tag("pay_biz")
                    .request(new TypeReference<XResult<SecMember>>() {});
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Pays the order with posTradeNo sent as pos_no and tradeNo as id_key; getPayState later
     * queries by the same id_key. oneShot(true) is set on this request, as on refund, but not on
     * the queries.
     */
    public XObservable<SecPayResult> pay(final String cashierId, final String machineNo, final String posId, final String shopNo,
                                         final String merId, final String posTradeNo, final String tradeNo, final double payMoney, final String userId) {

        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "secpay");
            params.put("cashier_id", cashierId);//收银号
            params.put("machine_no", machineNo);//机器号
            params.put("pos_id", posId);//收银机号
            params.put("sap_store_id", shopNo);//门店号
            params.put("mer_id", merId);//商户号
            params.put("pos_no", posTradeNo);//pos机订单号
            params.put("id_key", tradeNo);//支付凭据号
            // The double amount is converted by MathUtil.toFen before sending.
            params.put("fee", MathUtil.toFen(payMoney));//金额
            params.put("user_id", userId);
            XResult<SecPayResult> result = Requester.create().url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true).tag("pay_biz")
                    .request(new TypeReference<XResult<SecPayResult>>() {});
            // Any state carried inside SecPayResult is left for the caller; code 1 alone counts as
            // success here.
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Refunds against the payment identified by tradeNo (id_key), with refundTradeNo sent as
     * refundid_key and the amount converted by MathUtil.toFen into real_fee.
     */
    public XObservable<SecRefundResult> refund(final String cashierId, final String machineNo, final String posId, final String shopNo,
                                               final String merId, final String tradeNo, final String refundTradeNo,
                                               final double refundMoney, final String userId) {

        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "secpayrefund");
            params.put("cashier_id", cashierId);//收银号
            params.put("machine_no", machineNo);//机器号
            params.put("pos_id", posId);//收银机号
            params.put("sap_store_id", shopNo);//门店号
            params.put("mer_id", merId);//商户号
            params.put("id_key", tradeNo);//支付凭据号
            params.put("refundid_key", refundTradeNo);//退款凭据号
            params.put("real_fee", MathUtil.toFen(refundMoney));//金额
            params.put("user_id", userId);
            XResult<SecRefundResult> result = Requester.create().url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true).tag("pay_biz")
                    .request(new TypeReference<XResult<SecRefundResult>>() {});
            // Whatever state SecRefundResult carries is returned to the caller unchecked; only a
            // non-1 code raises an error.
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * 确认当前买单的id_key是否完成付款
     */
    public XObservable<SecPayResult> getPayState(final String cashierId, final String machineNo, final String posId, final String shopNo,
                                                 final String merId, final String tradeNo, final String userId) {
        // Sends the identity fields used by pay plus tradeNo and userId, without an amount or a
        // POS order number.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "secpaypayquery");
            params.put("cashier_id", cashierId);//收银号
            params.put("machine_no", machineNo);//机器号
            params.put("pos_id", posId);//收银机号
            params.put("sap_store_id", shopNo);//门店号
            params.put("mer_id", merId);//商户号
            params.put("id_key", tradeNo);//支付凭据号
            params.put("user_id", userId);
            XResult<SecPayResult> result = Requester.create().url(API.Url.webApi())
                    .postForm(params).tag("pay_biz")
                    .request(new TypeReference<XResult<SecPayResult>>() {});
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * 确认当前退款单的id_key是否完成退款
     */
    public XObservable<SecRefundResult> getRefundState(final String cashierId, final String machineNo, final String posId, final String shopNo,
                                                       final String merId, final String tradeNo, final String userId) {
        // Identical to getPayState apart from the operation code and the result type.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "secpayrefundquery");
            params.put("cashier_id", cashierId);//收银号
            params.put("machine_no", machineNo);//机器号
            params.put("pos_id", posId);//收银机号
            params.put("sap_store_id", shopNo);//门店号
            params.put("mer_id", merId);//商户号
            params.put("id_key", tradeNo);//支付凭据号
            params.put("user_id", userId);
            XResult<SecRefundResult> result = Requester.create().url(API.Url.webApi())
                    .postForm(params).tag("pay_biz")
                    .request(new TypeReference<XResult<SecRefundResult>>() {});
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }
}
