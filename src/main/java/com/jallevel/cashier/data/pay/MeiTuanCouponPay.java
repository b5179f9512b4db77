/*
 * Checks off and revokes coupons through MeiTuanPresenter. doPay checks the coupon with its code,
 * internal code, goods, amount as text and sale order. It then saves a PayResult whose origin
 * trade number joins the coupon code and the returned app deal id with a comma, and adds a single
 * allocation record when the response is shared. doRefund splits that joined value apart again to
 * revoke the coupon. Neither path offers a state re-query on error, and payment and refund state
 * queries fail with fixed messages.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.MeiTuanPresenter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 美团 券
 */
public class MeiTuanCouponPay extends Pay<MeiTuanCouponPay.PayReq, BaseRefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * 美团券操作器（核销、退券）
     */
    private MeiTuanPresenter presenter = new MeiTuanPresenter();

    public MeiTuanCouponPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    /**
     * Releases the presenter. doPay and doRefund use it, so they have to run before destroy.
     */
    @Override
    protected void destroy() {
        // 释放操作器
        presenter = null;
    }

    @Override
    protected void doPay(PayReq req) {
        // The amount goes as String.valueOf(req.money), so 12.5 is sent as "12.5" and 10 as
        // "10.0".
        presenter.couponCheck(req.couponNo, req.goodsList, req.erpCouponNo, String.valueOf(req.money), req.saleOrderNo)
                .to(entity -> {
                    // Joins the coupon code and the deal id: "C1" and "88" become "C1,88".
                    // doRefund relies on this layout to split them again.
                    String payOriginTradeNo = String.format("%s,%s", req.couponNo, entity.getApp_deal_id());
                    PayInfo payInfo = savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                            DateUtils.getCurrentTime(), payOriginTradeNo, "mei_tuan_coupon", req.money, null), true);
                    // 设置分摊记录
                    if (entity.isShare()) {
                        // XH is the highest pay-record sequence for this merchant and sale order,
                        // read after the result is saved. FKID gets the joined origin trade number
                        // rather than an id from the response.
                        int xh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), req.saleOrderNo);
                        entity.setCLFS(payInfo.getDealMethod());
                        entity.setFKFS_ID(payInfo.getPayMethodId());
                        entity.setFKFSMC(payInfo.getPayMethodName());
                        entity.setFKID(payOriginTradeNo);
                        entity.setXH(String.valueOf(xh));
                        payInfo.setShareList(List.of(entity));
                    }
                    return payInfo;
                })
                .bindLife(lifecycleOwner)
                // 进行支付操作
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
                        // 核销异常后，不回调查询状态
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        // The revoke runs inside create, so the split and the blocking toSyncSubscribe call happen
        // within the async chain, before the refund result is saved.
        XObservable.create(() -> {
                    String[] tradeNos = req.payOriginTradeNo.split(",");
                    String couponNo = null;
                    String app_deal_id = null;
                    // With "C1,88" the coupon code is "C1" and the deal id is "88". A value with
                    // no comma leaves both as null, and they go to revoke as null.
                    if (tradeNos.length > 1) {
                        couponNo = tradeNos[0];
                        app_deal_id = tradeNos[1];
                    }
                    presenter.revoke(couponNo, app_deal_id).toSyncSubscribe(true);
                    return true;
                })
                .to(b -> savePayResult(PayResult.newRefundResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                        DateUtils.getCurrentTime(), req.payOriginTradeNo, "mei_tuan_coupon",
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
                        // 退券异常后，不回调查询状态
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        // Payment state queries are not supported; doPay's error path passes no caller that would
        // lead here.
        callPayFail(null, "不支持当前付款查询", req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        // Refund state queries are not supported and fail with a fixed message.
        callPayFail(null, "不支持当前退款查询", req);
    }

    /**
     * 支付请求体
     */
    public static class PayReq extends BasePayReq {
        /**
         * 券码
         */
        public String couponNo;
        /**
         * 内码
         */
        public String erpCouponNo;
        /**
         * 本次支付商品信息
         */
        public List<ShoppingGoods> goodsList;


        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
