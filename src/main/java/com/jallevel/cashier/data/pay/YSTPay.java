/*
 * Connects the cashier's scan payment flow to the YST SDK. Pay, refund, pay-state query and
 * refund-state query each follow the same steps. Each first initialises the SDK from the store's
 * server URL and private key. It then builds an SDK request from the caller's request object and
 * accepts only a non-null response whose status is "S". Each step runs inside an XObservable,
 * turns the response into a PayInfo through savePayResult, and reports through callPaySuccess or
 * callPayFail while a loading message is shown. On any failure a matching state request is wrapped
 * in a ReGetStateCaller, so the outcome can be queried again with the same tradeNo.
 */
package com.jallevel.cashier.data.pay;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.YstDisGoods;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.zaldarel.ystpay.api.YSTPayClient;
import com.zaldarel.ystpay.api.helper.HttpHelper;
import com.zaldarel.ystpay.api.object.req.QuerypayRequest;
import com.zaldarel.ystpay.api.object.req.QueryrefundRequest;
import com.zaldarel.ystpay.api.object.req.RefundRequest;
import com.zaldarel.ystpay.api.object.req.ScanpayRequest;
import com.zaldarel.ystpay.api.object.res.RefundResponse;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;
import com.zaldarel.ystpay.config.YSTConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameters bind pay and pay-state requests to the nested classes below, which add
 * payCode. Refunds use the base request types unchanged.
 */
public class YSTPay extends Pay<YSTPay.PayReq, BaseRefundReq, YSTPay.PayStateReq, BaseRefundStateReq> {
    public YSTPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    @Override
    protected void doPay(PayReq payReq) {
        // Everything in this lambda can throw, including initYST. Any exception skips the to()
        // mapping and ends in onXError below.
        XObservable.create(() -> {
            // Called on every pay, so the SDK uses the store configuration current at that moment.
            // It throws before any request is built if the URL or key is empty.
            initYST();
            List<YstDisGoods> ystGoodList = new ArrayList<>();

            // A null or empty goodsList leaves ystGoodList empty, and that empty list is still
            // serialised into prodDetails.
            if (ObjectUtil.isNotEmpty(payReq.goodsList)) {
                for (ShoppingGoods goods : payReq.goodsList) {
                    YstDisGoods ystDisGoods = new YstDisGoods();
                    ystDisGoods.setGoodsId(goods.getTm());
                    ystDisGoods.setGoodsName(goods.getSpmc());
                    // Price, quantity and fee are passed as strings in whatever form the goods
                    // values have. Only the total below goes through MathUtil.toFen.
                    ystDisGoods.setPrice(ObjectUtil.toString(goods.getYhj()));
                    ystDisGoods.setQuantity(ObjectUtil.toString(goods.getSl()));
                    ystDisGoods.setGoodsFee(ObjectUtil.toString(goods.getSsje()));
                    ystGoodList.add(ystDisGoods);
                }
            }
            ScanpayRequest ystPayRequest = new ScanpayRequest();
            ystPayRequest.setAuthCode(payReq.payCode);
            // The result of MathUtil.toFen is turned into its string form and parsed as an int. A
            // form parseInt cannot read, or a value past the int range, throws
            // NumberFormatException inside the lambda and so ends in onXError.
            ystPayRequest.setTotalFee(Integer.parseInt(String.valueOf(MathUtil.toFen(payReq.money))));
            // The account comes from SP.getStore(), while initYST reads the URL and key from
            // CTX.get().getStore().
            ystPayRequest.setAccount(SP.getStore().getCwbm());
            // tradeNo is the request sequence. doGetPayResult later sends this same value as the
            // original sequence to look up this payment.
            ystPayRequest.setRequestSequence(payReq.tradeNo);
            ystPayRequest.setProdDetails(JsonConverter.toJson(ystGoodList));
            Log.payBiz(payReq.saleOrderNo, payReq.tradeNo, "发起赢商通SDK支付请求", JsonConverter.toJson(ystPayRequest));

            ScanpayResponse ystPayResponse = YSTPayClient.executeUnitivePay(ystPayRequest);
            if (ystPayResponse == null) {
                throw new SimpleException("赢商通扫码付返回结果为空");
            }
            // A null response and any status other than "S" both throw, the latter with the SDK's
            // message. Only an "S" response reaches savePayResult, which records its trans
            // sequence and channel.
            if (!TextUtils.equals("S", ystPayResponse.getStatus())) {
                throw new SimpleException(ystPayResponse.getMessage());
            }
            return ystPayResponse;
        }).to(ystPayResponse ->
                savePayResult(PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney, DateUtils.getCurrentTime(),
                        ystPayResponse.getTransSequence(), ystPayResponse.getChannel(), payReq.money, null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        // payInfo is what savePayResult returned after recording the result built
                        // in the to() step.
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // The state request copies the order, both amounts and the tradeNo of the
                        // failed pay. payCode is set because doGetPayResult sends it as the
                        // query's auth code.
                        PayStateReq payStateReq = new PayStateReq(payReq.saleOrderNo, payReq.unpaidMoney, payReq.tradeNo, payReq.money);
                        payStateReq.payCode = payReq.payCode;
                        // The retry caller is bound to this instance and payStateReq, so a later
                        // state query comes back through doGetPayResult of this class.
                        callPayFail(new ReGetStateCaller(YSTPay.this, payStateReq).setPayCode(payReq.payCode), e, payReq);
                    }
                });
    }

    @Override
    protected void doRefund(BaseRefundReq refundReq) {
        XObservable.create(() -> {
            initYST();
            RefundRequest ystRefundRequest = new RefundRequest();
            ystRefundRequest.setAccount(SP.getStore().getCwbm());
            // The refund's own tradeNo is the request sequence, and the original payment's tradeNo
            // goes in as the trans sequence. That pairing is what links the refund to the payment
            // it reverses.
            ystRefundRequest.setRequestSequence(refundReq.tradeNo);
            ystRefundRequest.setTransSequence(refundReq.payOriginTradeNo);
            // Same int conversion and the same NumberFormatException path as doPay. The refunded
            // amount is money, not unpaidMoney.
            ystRefundRequest.setRefundFee(Integer.parseInt(String.valueOf(MathUtil.toFen(refundReq.money))));
            // Every refund sends this same fixed reason text.
            ystRefundRequest.setReason("商品退款");
            Log.payBiz(refundReq.saleOrderNo, refundReq.tradeNo, "发起赢商通SDK退款请求", JsonConverter.toJson(ystRefundRequest));

            RefundResponse ystRefundResponse = YSTPayClient.executeUnitivePay(ystRefundRequest);
            if (ystRefundResponse == null) {
                throw new SimpleException("赢商通扫码退款返回结果为空");
            }
            if (!TextUtils.equals("S", ystRefundResponse.getStatus())) {
                throw new SimpleException(ystRefundResponse.getMessage());
            }
            // The recorded refund takes the response's refund sequence and channel, plus
            // payOriginMethod from the request.
            return ystRefundResponse;
        }).to(ystRefundResponse ->
                savePayResult(PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney, DateUtils.getCurrentTime(),
                        ystRefundResponse.getRefundSequence(), ystRefundResponse.getChannel(),
                        refundReq.payOriginMethod, refundReq.money, null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("发起退款中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Carries both the refund tradeNo and the original payment tradeNo, which
                        // doGetRefundResult sends as trans and original sequence. No payCode is
                        // needed on this path.
                        BaseRefundStateReq baseRefundStateReq = new BaseRefundStateReq(refundReq.saleOrderNo, refundReq.unpaidMoney, refundReq.tradeNo,
                                refundReq.money, refundReq.payOriginTradeNo, refundReq.payOriginMethod);
                        callPayFail(new ReGetStateCaller(YSTPay.this, baseRefundStateReq), e, refundReq);
                    }
                });
    }

    @Override
    protected void doGetPayResult(PayStateReq payStateReq) {
        XObservable.create(() -> {
            initYST();
            QuerypayRequest queryPayStateRequest = new QuerypayRequest();
            // Both identifiers come from the failed pay: its scanned payCode and the tradeNo that
            // was its request sequence.
            queryPayStateRequest.setAuthCode(payStateReq.payCode);
            queryPayStateRequest.setAccount(SP.getStore().getCwbm());
            queryPayStateRequest.setOriginalSequence(payStateReq.tradeNo);
            Log.payBiz(payStateReq.saleOrderNo, payStateReq.tradeNo, "发起赢商通SDK查询支付状态请求", JsonConverter.toJson(queryPayStateRequest));

            ScanpayResponse ystQueryPayStateResponse = YSTPayClient.executeUnitivePay(queryPayStateRequest);
            if (ystQueryPayStateResponse == null) {
                throw new SimpleException("赢商通扫码付查询返回结果为空");
            }
            // A query answered with "S" is recorded exactly like a successful doPay, through
            // newPayResult with the same fields.
            if (!TextUtils.equals("S", ystQueryPayStateResponse.getStatus())) {
                throw new SimpleException(ystQueryPayStateResponse.getMessage());
            }
            return ystQueryPayStateResponse;
        }).to(ystQueryPayStateResponse ->
                savePayResult(PayResult.newPayResult(payStateReq.tradeNo, payStateReq.saleOrderNo, payStateReq.unpaidMoney,
                        DateUtils.getCurrentTime(), ystQueryPayStateResponse.getTransSequence(),
                        ystQueryPayStateResponse.getChannel(), payStateReq.money, null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取支付结果中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A failed query passes the same payStateReq on again, so repeated retries
                        // keep identical identifiers and payCode.
                        callPayFail(new ReGetStateCaller(YSTPay.this, payStateReq).setPayCode(payStateReq.payCode), e, payStateReq);
                    }
                });
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundStateReq) {
        XObservable.create(() -> {
            initYST();
            QueryrefundRequest queryPayStateRequest = new QueryrefundRequest();
            queryPayStateRequest.setAccount(SP.getStore().getCwbm());
            // The original sequence here comes from payOriginTradeNo. The refund's own
            // tradeNo is sent as the trans sequence.
            queryPayStateRequest.setOriginalSequence(refundStateReq.payOriginTradeNo);
            queryPayStateRequest.setTransSequence(refundStateReq.tradeNo);
            Log.payBiz(refundStateReq.saleOrderNo, refundStateReq.tradeNo, "发起赢商通SDK查询退款状态请求", JsonConverter.toJson(queryPayStateRequest));

            // The refund query goes through HttpHelper.executeUnitivePayRequest rather than
            // YSTPayClient. It still gets the same null and status checks.
            RefundResponse ystQueryPayRefundResponse = HttpHelper.executeUnitivePayRequest(queryPayStateRequest);
            if (ystQueryPayRefundResponse == null) {
                throw new SimpleException("赢商通扫码退款返回结果为空");
            }
            if (!TextUtils.equals("S", ystQueryPayRefundResponse.getStatus())) {
                throw new SimpleException(ystQueryPayRefundResponse.getMessage());
            }
            return ystQueryPayRefundResponse;
        }).to(ystQueryPayRefundResponse ->
                savePayResult(PayResult.newRefundResult(refundStateReq.tradeNo, refundStateReq.saleOrderNo, refundStateReq.unpaidMoney, DateUtils.getCurrentTime(),
                        ystQueryPayRefundResponse.getRefundSequence(), ystQueryPayRefundResponse.getChannel(),
                        refundStateReq.payOriginMethod, refundStateReq.money, null)))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取退款结果中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // As with the pay query, a failed refund query reuses its own request for
                        // the next retry.
                        callPayFail(new ReGetStateCaller(YSTPay.this, refundStateReq), e, refundStateReq);
                    }
                });
    }

    /**
     * Left empty: this class declares no fields, and each request's subscription is tied to
     * lifecycleOwner through bindLife.
     */
    @Override
    protected void destroy() {

    }

    /**
     * An empty URL or key fails with a fixed message before the SDK is touched. Any Throwable from
     * YSTConfig.initYST, errors as well as exceptions, is rethrown as a SimpleException carrying
     * its message. Both cases surface in the calling method's onXError.
     */
    private void initYST() {
        Store store = CTX.get().getStore();
        if (ObjectUtil.isEmpty(store.getYst_serverUrl()) || ObjectUtil.isEmpty(store.getYst_privateKey())) {
            throw new SimpleException("未配置赢商通服务地址或私钥");
        }
        try {
            YSTConfig.initYST(store.getYst_serverUrl(), store.getYst_privateKey());
        } catch (Throwable e) {
            throw new SimpleException(String.format("初始化赢商通参数失败,请检查配置参数: %s", e.getMessage()));
        }
    }

    @Override
    protected boolean isScanPay() {
        return true;
    }

    /**
     * payCode is sent as the scan pay's auth code. goodsList is optional, and null or empty just
     * yields an empty goods detail list.
     */
    public static class PayReq extends BasePayReq {
        public String payCode;
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Adds payCode to the base state request, because doGetPayResult sends it as the query's auth
     * code alongside the tradeNo.
     */
    public static class PayStateReq extends BasePayStateReq {
        public String payCode;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
