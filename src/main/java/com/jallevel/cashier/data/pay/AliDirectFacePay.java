/*
 * Takes Alipay face payments and refunds through the backend presenters, turning each response
 * into a saved PayResult. doPay sends the face token and order to AliDirectFacePayPresenter, and
 * doRefund sends the refund through ScanPayPresenter. Both hand the saved PayInfo to
 * callPaySuccess. On any error a matching state request is wrapped in a ReGetStateCaller and
 * passed to callPayFail, so the outcome can be queried again through doGetPayResult or
 * doGetRefundResult, which share getResult. Every pipeline is bound to lifecycleOwner, and no
 * method here may run after destroy, because destroy sets both presenters to null.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.AliFacePay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.model.AliFaceInvokeAuth;
import com.jallevel.cashier.data.pay.model.AliFaceMerchant;
import com.jallevel.cashier.data.pay.presenter.AliDirectFacePayPresenter;
import com.jallevel.cashier.data.pay.presenter.ScanPayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class AliDirectFacePay extends AliFacePay<AliDirectFacePay.PayReq, AliDirectFacePay.RefundReq, AliDirectFacePay.PayStateReq, AliDirectFacePay.RefundStateReq>{

    /**
     * Serves payment, order-state queries, merchant config and face authorisation.
     */
    private AliDirectFacePayPresenter presenter;
    /**
     * Used here only for refunds.
     */
    private ScanPayPresenter scanPayPresenter;

    public AliDirectFacePay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethods) {
        super(lifecycleOwner, uiView, payMethods);
        this.presenter = new AliDirectFacePayPresenter();
        this.scanPayPresenter = new ScanPayPresenter();
    }

    /**
     * Runs the base cleanup first, then drops both presenters, so pay, refund and query calls made
     * afterwards have no presenter to use.
     */
    @Override
    protected void destroy() {
        super.destroy();
        this.presenter = null;
        this.scanPayPresenter = null;
    }

    /**
     * The face token comes from the base face flow and goes to the presenter with the sale order,
     * trade number, amount and goods; extra is not used on this path.
     */
    @Override
    protected void doPay(PayReq req, String faceToken, Object extra) {
        this.presenter.pay(req.saleOrderNo, req.tradeNo, faceToken, req.money, req.goodsList)
                .to(entity -> {
                    // The result is built and saved inside the mapping step, so the record is
                    // stored in the async chain before onXNext reports success; it keeps the
                    // backend order id and channel and stamps the current time.
                    PayResult payInfo = PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                            DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
                            req.money, null);
                    return savePayResult(payInfo);
                })
                .bindLife(this.lifecycleOwner)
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
                        // Copies the trade number and amounts into a state request so a later
                        // query looks up the same trade. bizType is copied by hand because the
                        // constructor resets it to GOODS_SALE.
                        PayStateReq reStateReq = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        reStateReq.bizType = req.bizType;
                        callPayFail(new ReGetStateCaller(AliDirectFacePay.this, reStateReq), e, req);
                    }
                });
    }

    @Override
    protected void doRefund(RefundReq req) {
        // Merchant, store, user and cash-device ids come from CTX at call time; the original
        // payment's trade number identifies what is refunded.
        this.scanPayPresenter.refund(req.bizType, CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(),
                        req.money, req.payOriginTradeNo, req.saleOrderNo, req.tradeNo)
                .to(entity -> {
                    // Unlike a payment result, a refund result also records the original pay
                    // method.
                    PayResult payInfo = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                            DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
                            req.payOriginMethod, req.money, null);
                    return savePayResult(payInfo);
                })
                .bindLife(this.lifecycleOwner)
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
                        // Keeps the original trade number and method so a re-query can still build
                        // a full refund result.
                        RefundStateReq reStateReq = new RefundStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money, req.payOriginTradeNo, req.payOriginMethod);
                        reStateReq.bizType = req.bizType;
                        callPayFail(new ReGetStateCaller(AliDirectFacePay.this, reStateReq), e, req);
                    }
                });
    }

    /**
     * Shares getResult with refunds: a non-null payment request selects the payment branch.
     */
    @Override
    protected void doGetPayResult(PayStateReq req) {
        getResult(req, null);
    }

    /**
     * Passing null for the payment request selects the refund branch of getResult.
     */
    @Override
    protected void doGetRefundResult(RefundStateReq req) {
        getResult(null, req);
    }

    /**
     * Blocks until the presenter returns the merchant config.
     */
    @Override
    protected AliFaceMerchant getMerchant(PayReq req) {
        return this.presenter.getConfig().toSyncSubscribe(true);
    }

    @Override
    protected AliFaceInvokeAuth getFaceAuth(PayReq req, String metaInfo) {
        // Blocks while the presenter exchanges the face SDK metaInfo for invoke credentials.
        return this.presenter.getFaceAuth(metaInfo).toSyncSubscribe(true);
    }

    /**
     * Expects exactly one argument to be non-null; the trade number to query comes from whichever
     * is given.
     */
    private void getResult(PayStateReq payStateReq, RefundStateReq refundStateReq) {
        this.presenter.queryOrderState(payStateReq != null ? payStateReq.tradeNo : refundStateReq.tradeNo)
                .to(entity -> {
                    PayResult payInfo;
                    // The refund branch wins whenever a refund request is present, even if a
                    // payment request was also passed.
                    if (refundStateReq != null) {
                        payInfo = PayResult.newRefundResult(refundStateReq.tradeNo, refundStateReq.saleOrderNo, refundStateReq.unpaidMoney,
                                DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
                                refundStateReq.payOriginMethod, refundStateReq.money, null);
                    } else {
                        payInfo = PayResult.newPayResult(payStateReq.tradeNo, payStateReq.saleOrderNo, payStateReq.unpaidMoney,
                                DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
                                payStateReq.money, null);
                    }
                    return savePayResult(payInfo);
                })
                .bindLife(this.lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        // The loading text tells a refund query apart from a payment query.
                        uiView.showLoading(refundStateReq != null ? "获取退款结果中" : "获取支付结果中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // On failure the state request itself becomes both the retry target and
                        // the failed request, so each retry repeats the same query.
                        if (payStateReq != null) {
                            callPayFail(new ReGetStateCaller(AliDirectFacePay.this, payStateReq), e, payStateReq);
                        } else {
                            callPayFail(new ReGetStateCaller(AliDirectFacePay.this, refundStateReq), e, refundStateReq);
                        }
                    }
                });
    }

    /**
     * goodsList goes to the presenter with the payment, and bizType starts as GOODS_SALE unless
     * the caller sets it.
     */
    public static class PayReq extends BasePayReq {

        public List<ShoppingGoods> goodsList;
        public int bizType = OrderBizType.GOODS_SALE;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
    /**
     * bizType is passed to the refund call and copied into the state request built on failure.
     */
    public static class RefundReq extends BaseRefundReq {

        public int bizType = OrderBizType.GOODS_SALE;
        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    /**
     * bizType is carried from the original request so a retried payment query keeps the same
     * business type.
     */
    public static class PayStateReq extends BasePayStateReq {

        public int bizType = OrderBizType.GOODS_SALE;
        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Carries the original trade number, method and bizType for a refund state query.
     */
    public static class RefundStateReq extends BaseRefundStateReq {

        public int bizType = OrderBizType.GOODS_SALE;
        public RefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
