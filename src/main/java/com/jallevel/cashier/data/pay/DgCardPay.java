/*
 * Runs card payments, refunds and their status queries through a DgCardPresenter. Each reply
 * becomes a PayResult that is passed to savePayResult, and the returned PayInfo gets one card
 * record attached. All four do-methods follow the same path: call the presenter, map the reply
 * entity in the to(...) step, bind to lifecycleOwner, show loading on subscribe, then report
 * through callPaySuccess or callPayFail. When a pay or refund fails, a state request is built from
 * the original request, so a status query can later settle the same trade number. The presenter is
 * created in the constructor and cleared by destroy.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.DgCardPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * The type arguments bind the base Pay to the four nested request classes, so each do-method
 * receives its own request type.
 */
public class DgCardPay extends Pay<DgCardPay.PayReq, DgCardPay.RefundReq,
        DgCardPay.PayStateReq, DgCardPay.RefundStateReq> {
    /**
     * Set to null by destroy, and the do-methods use it without a check, so none of them may run
     * after destroy.
     */
    private DgCardPresenter presenter;

    public DgCardPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> methodArrayMap) {
        super(lifecycleOwner, uiView, methodArrayMap);
        this.presenter = new DgCardPresenter();
    }

    @Override
    protected void destroy() {
        this.presenter = null;
    }

    /**
     * Sends tradeNo before saleOrderNo, with barcode, money and goodsList, then works out which
     * pay method to record from the reply.
     */
    @Override
    protected void doPay(PayReq req) {
        presenter.pay(req.tradeNo, req.saleOrderNo, req.barcode, req.money, req.goodsList)
                .to(entity -> {

                    //后台返回的 付款方式按payCode匹配
                    PayMethod payMethod = ObjectUtil.isNotEmpty(entity.getPayCode()) ?
                            DB.get().payDao().getPayMethodByFkFsId(CTX.get().getMerId(), entity.getPayCode())
                            : null;

                    //按卡类型匹配
                    if (payMethod == null && ObjectUtil.isNotEmpty(entity.getKDJBM())) {
                        // Fallback when payCode matched nothing: the first letter of KDJBM picks
                        // which fixed FkFsId to look up for the current merchant. "A" looks up
                        // "0031" and "B" looks up "0034", and any other first letter leaves
                        // payMethod null. Example: with payCode empty and KDJBM starting with B,
                        // "0034" is looked up.
                        if (entity.getKDJBM().startsWith("A")) {
                            payMethod = DB.get().payDao().getPayMethodByFkFsId(CTX.get().getMerId(), "0031");
                        } else if (entity.getKDJBM().startsWith("B")) {
                            payMethod = DB.get().payDao().getPayMethodByFkFsId(CTX.get().getMerId(), "0034");
                        }
                    }

                    // The saved amount is BCZFJE from the reply, not req.money, so it is whatever
                    // the reply reports, while the unpaid amount comes from the request.
                    PayResult payResult = PayResult.newPayResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_KB_PAY", ObjectUtil.toDouble(entity.getBCZFJE()), null);
                    // Last fallback: if neither payCode nor KDJBM produced a method, including
                    // when a lookup returned null, the method the caller put on the request is
                    // used.
                    payResult.setPayMethod(payMethod == null ? req.payMethod : payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    // List.of gives an immutable one-entry list. The record pairs the deal method
                    // from the saved PayInfo with HYKH and with the reply's BCZFJE and DQJE as
                    // doubles.
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        // The fallback state request copies sale order, unpaid amount, trade
                        // number, money and pay method. Those are exactly the fields
                        // doGetPayResult reads, so a later status query records the result under
                        // the same trade and method.
                        PayStateReq stateReq = new PayStateReq(req.saleOrderNo,
                                req.unpaidMoney, req.tradeNo, req.money);
                        stateReq.payMethod = req.payMethod;
                        callPayFail(new ReGetStateCaller(DgCardPay.this, stateReq), t, req);
                    }
                });
    }

    /**
     * The refund is keyed by the new tradeNo plus payOriginTradeNo of the payment being reversed.
     * It saves req.money as the amount and passes payOriginMethod into newRefundResult.
     */
    @Override
    protected void doRefund(RefundReq req) {
        presenter.refund(req.tradeNo, req.saleOrderNo, req.payOriginTradeNo,
                req.money, req.goodsList)
                .to(entity -> {
                    PayResult payResult = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_KB_PAY", req.payOriginMethod, req.money, null);
                    // Refunds take the pay method straight from the request, with no lookup by
                    // payCode or KDJBM.
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("退款中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        uiView.dismissLoading();
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        uiView.dismissLoading();
                        // Also carries payOriginTradeNo and payOriginMethod, because
                        // doGetRefundResult passes payOriginMethod into newRefundResult.
                        RefundStateReq stateReq = new RefundStateReq(req.saleOrderNo,
                                req.unpaidMoney, req.tradeNo, req.money, req.payOriginTradeNo,
                                req.payOriginMethod);
                        stateReq.payMethod = req.payMethod;
                        callPayFail(new ReGetStateCaller(DgCardPay.this, stateReq), t, req);
                    }
                });
    }

    /**
     * Queries by tradeNo only. The saved amount is req.money from the request rather than BCZFJE,
     * while the card record still shows the reply's BCZFJE and DQJE.
     */
    @Override
    protected void doGetPayResult(PayStateReq req) {
        presenter.getPayState(req.tradeNo)
                .to(entity -> {
                    PayResult payResult = PayResult.newPayResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_KB_PAY", req.money, null);
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("获取支付状态中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        uiView.dismissLoading();
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        uiView.dismissLoading();
                        // The same request is reused for the next retry, since it already holds
                        // every field a re-query reads.
                        callPayFail(new ReGetStateCaller(DgCardPay.this, req), t, req);
                    }
                });
    }

    /**
     * Refund status is queried by tradeNo and saved with req.money and the original payment's
     * record taken from the request.
     */
    @Override
    protected void doGetRefundResult(RefundStateReq req) {
        presenter.getRefundState(req.tradeNo)
                .to(entity -> {
                    PayResult payResult = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_KB_PAY", req.payOriginMethod, req.money, null);
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("获取退款状态中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        uiView.dismissLoading();
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        uiView.dismissLoading();
                        callPayFail(new ReGetStateCaller(DgCardPay.this, req), t, req);
                    }
                });
    }

    /**
     * Request for doPay: barcode and goodsList go to the presenter, and payMethod is used only
     * when the reply matches no method.
     */
    public static class PayReq extends BasePayReq {
        public PayMethod payMethod;
        public String barcode;
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Request for doRefund: payMethod is set on the refund result as given, and goodsList is sent
     * to the presenter.
     */
    public static class RefundReq extends BaseRefundReq {
        public PayMethod payMethod;
        public List<ShoppingGoods> goodsList;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money,
                         String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    /**
     * Built by doPay on failure. payMethod is the method doGetPayResult records.
     */
    public static class PayStateReq extends BasePayStateReq {
        public PayMethod payMethod;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Built by doRefund on failure, holding the original trade number and record. payMethod is
     * recorded as given.
     */
    public static class RefundStateReq extends BaseRefundStateReq {
        public PayMethod payMethod;

        public RefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money,
                              String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
