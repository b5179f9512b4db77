/*
 * Redeems and revokes store coupons through KuaiShouCouponPresenter. doPay writes off the coupon
 * named by verifyToken against the unpaid amount and goods, then saves a PayResult keyed by the
 * returned id under the fixed channel "kuai_shou_coupon". When the response is marked as shared,
 * doPay attaches it to the PayInfo as its single allocation record. A failed write-off passes
 * callPayFail a PayStateReq carrying the same verifyToken; doGetPayResult uses it to fetch the
 * state and build the result exactly as doPay does. doRefund revokes by the origin trade number,
 * and refund queries are not handled.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.KuaiShouCouponPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 快手 核销到店券 代金券
 */
public class KuaiShouCouponPay extends Pay<KuaiShouCouponPay.PayReq, BaseRefundReq, KuaiShouCouponPay.PayStateReq, BaseRefundStateReq> {

    /**
     * Performs the write-off, revoke and state calls. It is released in destroy, so each do*
     * method needs it still set.
     */
    private KuaiShouCouponPresenter presenter = new KuaiShouCouponPresenter();

    public KuaiShouCouponPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    @Override
    protected void destroy() {
        presenter = null;
    }

    @Override
    protected void doPay(PayReq req) {
        // The write-off is sent req.unpaidMoney, not req.money, while the saved PayResult records
        // both amounts.
        presenter.writeOff(req.saleOrderNo, req.verifyToken, req.unpaidMoney, req.goodsList)
                .to(entity -> {
                    // The result is saved first because the allocation fields set below are copied
                    // from the returned PayInfo: deal method, method id and method name.
                    PayInfo payInfo = savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                            DateUtils.getCurrentTime(), entity.getId(), "kuai_shou_coupon", req.money, null), true);
                    // 设置分摊记录
                    if (entity.isShare()) {
                        // XH is the highest pay-record sequence stored for this merchant and sale
                        // order, read after savePayResult has run. For example, a maximum of 3 is
                        // written as the string "3".
                        int xh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), req.saleOrderNo);
                        entity.setCLFS(payInfo.getDealMethod());
                        entity.setFKFS_ID(payInfo.getPayMethodId());
                        entity.setFKFSMC(payInfo.getPayMethodName());
                        entity.setFKID(entity.getId());
                        entity.setXH(String.valueOf(xh));
                        // List.of makes an unmodifiable one-element list that holds the response
                        // entity itself, now carrying the pay record's method fields and its id as
                        // FKID.
                        payInfo.setShareList(List.of(entity));
                    }
                    return payInfo;
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("券核销中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Rebuilds a state request from the pay request and copies verifyToken,
                        // because getPayState needs it to find the write-off.
                        PayStateReq req1 = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        req1.verifyToken = req.verifyToken;
                        callPayFail(new ReGetStateCaller(KuaiShouCouponPay.this, req1), e, req);
                    }
                });

    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        // Revokes using the sale order and req.payOriginTradeNo. The saved refund result keeps the
        // fixed "kuai_shou_coupon" channel and the request's origin method.
        presenter.revoke(req.saleOrderNo, req.payOriginTradeNo)
                .to(b -> savePayResult(PayResult.newRefundResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                        DateUtils.getCurrentTime(), req.payOriginTradeNo, "kuai_shou_coupon",
                        req.payOriginMethod, req.money, null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("退券中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A failed revoke passes a null caller, so no state re-query is offered
                        // for refunds.
                        callPayFail(null, e, req);
                    }
                });

    }

    @Override
    protected void doGetPayResult(PayStateReq req) {
        // Looks up the write-off by sale order and verifyToken, then repeats doPay's result
        // building, allocation record included, so a success found later is saved in the same
        // form.
        presenter.getPayState(req.saleOrderNo, req.verifyToken)
                .to(entity -> {
                    PayInfo payInfo = savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                            DateUtils.getCurrentTime(), entity.getId(), "kuai_shou_coupon", req.money, null), true);
                    // 设置分摊记录
                    if (entity.isShare()) {
                        int xh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), req.saleOrderNo);
                        entity.setCLFS(payInfo.getDealMethod());
                        entity.setFKFS_ID(payInfo.getPayMethodId());
                        entity.setFKFSMC(payInfo.getPayMethodName());
                        entity.setFKID(entity.getId());
                        entity.setXH(String.valueOf(xh));
                        payInfo.setShareList(List.of(entity));
                    }
                    return payInfo;
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取核销结果中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Retrying hands back the unchanged req, so its verifyToken is kept for
                        // the next lookup.
                        callPayFail(new ReGetStateCaller(KuaiShouCouponPay.this, req), e, req);
                    }
                });
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        // Refund state queries are not supported and fail with a fixed message and no caller.
        callPayFail(null, "不支持当前退款查询", req);
    }

    /**
     * 付款请求
     */
    public static class PayReq extends BasePayReq {

        /**
         * 验证码
         */
        public String verifyToken;

        /**
         * 本次支付商品信息
         */
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * 获取付款状态请求
     */
    public static class PayStateReq extends BasePayStateReq {

        /**
         * 验证码
         */
        public String verifyToken;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
