/*
 * Runs a barcode payment through DongHangPayPresenter. doPay sends the merchant, store, user and
 * device ids from CTX, plus the amount, the scanned code and the goods. It turns the returned
 * order id and channel into a saved PayInfo and reports it through callPaySuccess. If the payment
 * call errors, it builds a BasePayStateReq from the same order data and passes it to callPayFail
 * inside a ReGetStateCaller. doGetPayResult can then ask the presenter for the order state by
 * tradeNo and settle the payment the same way. Refunds and refund queries are not handled and fail
 * at once.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.DongHangPayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 东航支付
 */
public class DongHangPay extends Pay<DongHangPay.PayReq, BaseRefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * 东航支付操作器
     */
    private DongHangPayPresenter presenter = new DongHangPayPresenter();

    public DongHangPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    /**
     * Drops the presenter on teardown. doPay and doGetPayResult dereference it, so they have to
     * run before destroy.
     */
    @Override
    protected void destroy() {
        // 释放操作器
        presenter = null;
    }

    /**
     * The amount is sent as text made from req.money, while req.unpaidMoney only goes into the
     * saved PayResult. The order id and channel in the result come from the presenter's response,
     * not from the request.
     */
    @Override
    protected void doPay(PayReq req) {
        // 先进行付款
        presenter.pay(CTX.get().getMerId(),
                CTX.get().getStoreNo(),
                CTX.get().getUserId(),
                CTX.get().getCashDevNo(),
                ObjectUtil.toString(Double.valueOf(req.money)),
                req.payCode,
                req.tradeNo,
                req.saleOrderNo,
                req.goodsList)
                // 构建结果实体
                .to(entity -> savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                                DateUtils.getCurrentTime(),
                                entity.getOrder_id(),
                                entity.getChannel(), req.money, null)
                ))
                .bindLife(lifecycleOwner)
                // 进行支付操作
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("支付中", 30);
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // 初始化同步支付结果的请求体
                        BasePayStateReq stateReq = new BasePayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        // The state request copies saleOrderNo, unpaidMoney, tradeNo and money, so
                        // a retry queries the same trade that failed here.
                        callPayFail(new ReGetStateCaller(DongHangPay.this, stateReq), e, req);
                    }
                });
    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        // No refund call is made: it fails straight away with a fixed message and a null caller,
        // so no state re-query is offered.
        callPayFail(null,"暂不支付当前方式退款", req);
    }

    /**
     * Queries only by tradeNo. The other fields of req fill the saved PayResult just as doPay
     * does, so a success found later is recorded in the same shape.
     */
    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        // 查询订单支付状态
        presenter.queryOrderState(CTX.get().getMerId(),
                CTX.get().getStoreNo(),
                CTX.get().getUserId(),
                CTX.get().getCashDevNo(),
                req.tradeNo)
                // 构建结果实体
                .to(entity -> savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                        DateUtils.getCurrentTime(), entity.getOrder_id(), entity.getChannel(),
                        req.money, null)))
                .bindLife(lifecycleOwner)
                // 异步获取支付结果
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {

                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取支付结果中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Hands the same req back in a new ReGetStateCaller, so a failed query can
                        // be tried again with identical data.
                        callPayFail(new ReGetStateCaller(DongHangPay.this, req), e, req);
                    }
                });
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        // Refund state queries are not handled and fail with a fixed message and no re-query
        // caller.
        callPayFail(null,"暂不支付当前方式退款查询", req);
    }

    /**
     * 支付请求体
     */
    public static class PayReq extends BasePayReq {

        /**
         * 支付方式实体
         */
        public PayMethod payMethod;
        /**
         * 条码
         */
        public String payCode;
        /**
         * 本次支付商品信息
         */
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
