/*
 * Carries out face-recognition payments on top of WechatFacePay, whose face flow supplies the face
 * token, sequence number and user ids passed to doPay. Payments and status lookups go through
 * WxDirectFacePayPresenter, refunds through ScanPayPresenter with merchant, store, user and device
 * ids read from CTX. Each server call maps its reply through savePayResult into a PayInfo, binds
 * to the lifecycle owner and subscribes asynchronously, passing success to callPaySuccess. Payment
 * and refund failures give callPayFail a ReGetStateCaller holding a matching state request, so the
 * outcome can be re-queried by trade number through getResult.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.WechatFacePay;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.model.WxFaceInvokeAuth;
import com.jallevel.cashier.data.pay.presenter.ScanPayPresenter;
import com.jallevel.cashier.data.pay.presenter.WxDirectFacePayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * <pre>
 *     desc   : 微信直连刷脸支付
 * </pre>
 */
public class WxDirectFacePay extends WechatFacePay<WxDirectFacePay.PayReq, WxDirectFacePay.RefundReq, WxDirectFacePay.PayStateReq, WxDirectFacePay.RefundStateReq> {

    /**
     * Both presenters are created with the object and nulled in destroy, so no operation may run
     * after destroy.
     */
    private WxDirectFacePayPresenter presenter = new WxDirectFacePayPresenter();
    private ScanPayPresenter scanPayPresenter = new ScanPayPresenter();

    public WxDirectFacePay(LifecycleOwner lifecycleOwner , UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner , uiView, payMethodMap);
    }

    @Override
    protected void destroy() {
        // Base teardown runs first, then the presenters are released.
        super.destroy();
        presenter = null;
        scanPayPresenter = null;
    }

    @Override
    protected void doPay(PayReq req, String faceToken, String transSeq, String openId, String subOpenId) {
        // The server's order id and channel become the stored trade number and channel, and the
        // record is stamped with the device's current time.
        presenter.pay(
                req.saleOrderNo,
                req.tradeNo,
                transSeq,
                faceToken,
                req.money,
                req.goodsList,
                openId ,
                subOpenId
        ).to(entity -> savePayResult(PayResult.newPayResult(
                req.tradeNo,
                req.saleOrderNo,
                req.unpaidMoney,
                DateUtils.getCurrentTime(),
                entity.getOrder_id(),
                entity.getChannel(),
                req.money,
                null))
        ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading();
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // On any error a state request with the same order, trade number and
                        // amounts is built, bizType copied, so a retry through ReGetStateCaller
                        // looks up the same trade.
                        PayStateReq payStateReq = new PayStateReq(req.saleOrderNo,
                                req.unpaidMoney,
                                req.tradeNo ,
                                req.money);
                        payStateReq.bizType = req.bizType;
                        callPayFail(new ReGetStateCaller(WxDirectFacePay.this , payStateReq),e, req);
                    }
                });
    }

    @Override
    protected void doRefund(RefundReq req) {
        // The refund passes bizType, the CTX identifiers, the amount, the original trade number
        // and this refund's own numbers; the saved refund result keeps payOriginMethod.
        scanPayPresenter.refund(
                req.bizType,
                CTX.get().getMerId(),
                CTX.get().getStoreNo(),
                CTX.get().getUserId(),
                CTX.get().getCashDevNo(),
                req.money,
                req.payOriginTradeNo,
                req.saleOrderNo,
                req.tradeNo
        ).to(entity -> savePayResult(PayResult.newRefundResult(
                req.tradeNo,
                req.saleOrderNo,
                req.unpaidMoney,
                DateUtils.getCurrentTime(),
                entity.getOrder_id(),
                entity.getChannel(),
                req.payOriginMethod,
                req.money,
                null))
        ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("发起退款中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Same retry pattern as payment, carrying the original trade number and
                        // method so a re-query can build a complete refund result.
                        RefundStateReq refundStateReq = new RefundStateReq(req.saleOrderNo,
                                req.unpaidMoney,
                                req.tradeNo ,
                                req.money,
                                req.payOriginTradeNo,
                                req.payOriginMethod);
                        refundStateReq.bizType = req.bizType;
                        callPayFail(new ReGetStateCaller(WxDirectFacePay.this , refundStateReq),e, req);
                    }
                });
    }

    @Override
    protected void doGetPayResult(PayStateReq req) {
        // Exactly one argument is non-null; getResult uses that to pick the lookup key, result
        // type, loading text and failure target.
        getResult(req ,null);
    }

    @Override
    protected void doGetRefundResult(RefundStateReq req) {
        getResult(null ,req);
    }

    private void getResult(PayStateReq payStateReq , RefundStateReq refundStateReq){
        // The lookup key is the tradeNo of whichever request is given; a non-null refundStateReq
        // yields a refund result, otherwise a payment result is built.
        presenter.queryOrderState(payStateReq != null ? payStateReq.tradeNo : refundStateReq.tradeNo)
                .to(entity -> savePayResult(refundStateReq != null ?
                                PayResult.newRefundResult(
                                        refundStateReq.tradeNo,
                                        refundStateReq.saleOrderNo,
                                        refundStateReq.unpaidMoney,
                                        DateUtils.getCurrentTime(),
                                        entity.getOrder_id(),
                                        entity.getChannel(),
                                        refundStateReq.payOriginMethod,
                                        refundStateReq.money,
                                        null) :
                                PayResult.newPayResult(
                                        payStateReq.tradeNo,
                                        payStateReq.saleOrderNo,
                                        payStateReq.unpaidMoney,
                                        DateUtils.getCurrentTime(),
                                        entity.getOrder_id(),
                                        entity.getChannel(),
                                        payStateReq.money,
                                        null))
                ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                @Override
                public void onXSubscribe(Disposable d) {
                    uiView.showLoading(refundStateReq != null ? "获取退款结果中" : "获取支付结果中");
                }

                @Override
                public void onXNext(PayInfo data) {
                    callPaySuccess(data);
                }

                @Override
                public void onXError(Throwable e) {
                    // A failed lookup offers a fresh ReGetStateCaller for the same request, so the
                    // query can be repeated as often as the user retries.
                    if(payStateReq != null) {
                        callPayFail(new ReGetStateCaller(WxDirectFacePay.this , payStateReq), e,  payStateReq);
                    } else {
                        callPayFail(new ReGetStateCaller(WxDirectFacePay.this , refundStateReq), e,  refundStateReq);
                    }
                }
            });
    }

    @Override
    protected WxFaceInvokeAuth getFaceAuth(PayReq req , String rawData) {
        return presenter.getWxFaceInvokeAuth(rawData)
                .toSyncSubscribe(true);
    }

    /**
     * Payment request; goodsList travels with the payment call and bizType is copied into any
     * state request made after a failure.
     */
    public static class PayReq extends BasePayReq {

        public List<ShoppingGoods> goodsList;
        public int bizType = OrderBizType.GOODS_SALE;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    public static class RefundReq extends BaseRefundReq {

        /**
         * bizType defaults to goods sale and is sent with the refund and copied into its state
         * request.
         */
        public int bizType = OrderBizType.GOODS_SALE;

        public RefundReq(String saleOrderNo,
                         double unpaidMoney,
                         String tradeNo,
                         double money,
                         String payOriginTradeNo,
                         PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    public static class PayStateReq extends BasePayStateReq {

        /**
         * bizType defaults to goods sale; doPay copies the payment's value here when building a
         * retry request.
         */
        public int bizType = OrderBizType.GOODS_SALE;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    public static class RefundStateReq extends BaseRefundStateReq {

        /**
         * bizType defaults to goods sale; doRefund copies the refund's value here when building a
         * retry request.
         */
        public int bizType = OrderBizType.GOODS_SALE;

        public RefundStateReq(String saleOrderNo,
                              double unpaidMoney,
                              String tradeNo,
                              double money,
                              String payOriginTradeNo,
                              PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
