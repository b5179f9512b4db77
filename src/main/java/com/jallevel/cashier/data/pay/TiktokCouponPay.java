/*
 * Redeems a coupon through TiktokPresenter and records it as a payment. Pay and pay-status queries
 * share one path: they save a pay record whose external id is the coupon entity's id. When the
 * server marks the entity as shared, they attach it to the PayInfo as a one-element share list,
 * stamped with the saved record's method data and the order's highest pay record XH. Refund
 * revokes the coupon by its original trade number and offers no retry. Refund status queries are
 * rejected at once.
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
import com.jallevel.cashier.data.pay.presenter.TiktokPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class TiktokCouponPay extends Pay<TiktokCouponPay.PayReq, BaseRefundReq, TiktokCouponPay.PayStateReq, BaseRefundStateReq> {

    private TiktokPresenter presenter;

    public TiktokCouponPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodArrayMap) {
        super(lifecycleOwner, uiView, payMethodArrayMap);
        presenter = new TiktokPresenter();
    }

    /**
     * Releases the presenter once the base class destroys this pay channel.
     */
    @Override
    protected void destroy() {
        presenter = null;
    }

    /**
     * writeOff gets the order number, verify token, unpaid amount and goods list. The entity it
     * returns drives both the saved record and the optional share entry.
     */
    @Override
    protected void doPay(PayReq req) {
        presenter.writeOff(req.saleOrderNo, req.verifyToken, req.unpaidMoney, req.goodsList)
                .to(ticketShareEntity -> {
                    // The record's external id is the coupon entity's id, not the trade number,
                    // and it is saved with the extra true flag. The PayInfo is kept because the
                    // share entry copies fields from it.
                    PayInfo payInfo = savePayResult(
                            PayResult.newPayResult(
                                    req.tradeNo, req.saleOrderNo,
                                    req.unpaidMoney,
                                    DateUtils.getCurrentTime(),
                                    ticketShareEntity.getId(),
                                    "kuai_shou_coupon",
                                    req.money,
                                            null), true);
                    // Runs only for shared entities. XH is read from the database after the save
                    // for this merchant and order, and CLFS, FKFS_ID and FKFSMC are copied from
                    // the saved PayInfo. List.of makes the share list immutable and of size one.
                    if (ticketShareEntity.isShare()) {
                        int xh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), req.saleOrderNo);
                        ticketShareEntity.setCLFS(payInfo.getDealMethod());
                        ticketShareEntity.setFKFS_ID(payInfo.getPayMethodId());
                        ticketShareEntity.setFKFSMC(payInfo.getPayMethodName());
                        ticketShareEntity.setFKID(ticketShareEntity.getId());
                        ticketShareEntity.setXH(String.valueOf(xh));
                        payInfo.setShareList(List.of(ticketShareEntity));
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
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A failed redemption may still have gone through on the server. The retry
                        // request therefore carries the verify token that doGetPayResult needs to
                        // ask for the state.
                        PayStateReq stateReq = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        stateReq.verifyToken = req.verifyToken;
                        callPayFail(new ReGetStateCaller(TiktokCouponPay.this, stateReq), e, req);
                    }
                });
    }

    /**
     * Revokes by the sale order and the original trade number, then saves a refund record whose
     * external id is that same original trade number.
     */
    @Override
    protected void doRefund(BaseRefundReq req) {
        presenter.revoke(req.saleOrderNo, req.payOriginTradeNo).to(result -> savePayResult(
                        PayResult.newRefundResult(
                                req.tradeNo, req.saleOrderNo,
                                req.unpaidMoney,
                                DateUtils.getCurrentTime(),
                                req.payOriginTradeNo,
                                "kuai_shou_coupon",
                                req.payOriginMethod,
                                req.money,
                                        null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("退券中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // No retry caller is passed because this channel does not support refund
                        // status queries, as doGetRefundResult shows.
                        callPayFail(null, e, req);
                    }
                });
    }

    /**
     * Asks for the redemption state by order number and verify token. On success it repeats
     * doPay's save and share steps, so a retried check yields the same PayInfo shape as a direct
     * success.
     */
    @Override
    protected void doGetPayResult(PayStateReq req) {
        presenter.getPayState(req.saleOrderNo, req.verifyToken).to(ticketShareEntity -> {
            PayInfo payInfo = savePayResult(PayResult.newPayResult(
                    req.tradeNo, req.saleOrderNo,
                    req.unpaidMoney,
                    DateUtils.getCurrentTime(),
                    ticketShareEntity.getId(),
                    "kuai_shou_coupon",
                    req.money,
                            null), true);
            if (ticketShareEntity.isShare()) {
                int xh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), req.saleOrderNo);
                ticketShareEntity.setCLFS(payInfo.getDealMethod());
                ticketShareEntity.setFKFS_ID(payInfo.getPayMethodId());
                ticketShareEntity.setFKFSMC(payInfo.getPayMethodName());
                ticketShareEntity.setFKID(ticketShareEntity.getId());
                ticketShareEntity.setXH(String.valueOf(xh));
                payInfo.setShareList(List.of(ticketShareEntity));
            }
            return payInfo;
        })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取券核销结果中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    // Every failed status check offers the same request again, so the cashier can
                    // keep polling until the state is known.
                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(new ReGetStateCaller(TiktokCouponPay.this, req), e, req);
                    }
                });
    }

    /**
     * Fails immediately with a fixed message and no retry caller. Nothing is sent to the
     * presenter.
     */
    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null, "不支持当前退款查询", req);
    }

    /**
     * verifyToken identifies the coupon for writeOff and for later state queries. goodsList is
     * passed to writeOff with the unpaid amount.
     */
    public static class PayReq extends BasePayReq {

        public String verifyToken;
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Only the verify token is added, since it is all getPayState needs besides the order number.
     */
    public static class PayStateReq extends BasePayStateReq {
        public String verifyToken;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
