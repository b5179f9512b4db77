/*
 * Hands card-terminal payments and voids to an external payment app through an activity-result
 * launcher, then turns the returned intent into a saved PayResult. doPay and doRefund each build a
 * JSON "transData" extra, launch it via the PayLauncherCaller and register this object to receive
 * the result. They record which request is in flight by setting one of payReq and refundReq and
 * clearing the other. onActivityResult screens out non-OK or empty returns, and handlePayResult
 * parses the reply asynchronously, saves it and reports success or failure. Status queries are not
 * offered and fail at once.
 */
package com.jallevel.cashier.data.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.dorsaza.AppHelper;
import com.dorsaza.synthpayplugin.SynthPayPluginActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 银联商务
 * </pre>
 */
public class UnionBizPay extends Pay<UnionBizPay.PayReq , UnionBizPay.RefundReq , BasePayStateReq , BaseRefundStateReq> {

    /**
     * Sent as "appId" in both the payment and the void request.
     */
    private final String APP_ID = "YOUR_UMS_APP_ID";

    /**
     * Supplies the launcher and routes its activity result back here; it is nulled in destroy, so
     * pay and refund must not run afterwards.
     */
    private PayLauncherCaller payLauncherCaller;
    /**
     * After a successful launch exactly one of payReq and refundReq is non-null, and that one
     * tells onActivityResult whether the returning result belongs to a payment or a void.
     */
    private PayReq payReq;
    private RefundReq refundReq;

    public UnionBizPay(
            PayLauncherCaller payLauncherCaller , LifecycleOwner lifecycleOwner , UIView uiView , ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner , uiView , payMethodMap);
        this.payLauncherCaller = payLauncherCaller;
    }

    @Override
    protected void destroy() {
        payLauncherCaller = null;
        payReq = null;
        refundReq = null;
    }

    @Override
    protected void doPay(PayReq req) {
        Intent intent = new Intent(AppContext.get() , SynthPayPluginActivity.class);
        JSONObject msg = new JSONObject();
        // The amount goes out in fen as computed by MathUtil.toFen, not in the decimal money value
        // the request holds.
        msg.put("amt" , MathUtil.toFen(req.money));
        msg.put("appId" , APP_ID);
        msg.put("isNeedPrintReceipt" , false);
        intent.putExtra("transData" , msg.toJSONString());
        // If no activity can handle the intent, the request fails at once and no state is
        // recorded, so the pending fields keep whatever they held before.
        try {
            payLauncherCaller.getLauncher().launch(intent);
        } catch (ActivityNotFoundException e) {
            callPayFail(null , "不支持当前支付" , req);
            return;
        }
        // Registration and state change only after the launch succeeded; refundReq is cleared so
        // the result is handled as a payment.
        payLauncherCaller.setPay(this);
        payReq = req;
        refundReq = null;
    }

    @Override
    protected void doRefund(RefundReq req) {
        // The void is sent to a separate installed app addressed by explicit component, so its
        // package is checked first and a missing app becomes an ordinary failure.
        if(!AppUtil.isAppInstalled("com.dorsaza.tss.mastercontrol")) {
            callPayFail(null , "未安装支付应用" , req);
            return;
        }
        Intent intent = new Intent();
        JSONObject msg = new JSONObject();
        msg.put("useScan" , false);
        msg.put("appId" , APP_ID);
        // The void refers to the original payment by payOriginTradeNo, which must hold the trace
        // number returned when that payment succeeded.
        msg.put("orgTraceNo" , req.payOriginTradeNo);
        // The action plus the "appName" and "transId" extras select the void transaction in the
        // target app; setComponent and setClassName name the same package and class.
        intent.setComponent(new ComponentName("com.dorsaza.tss.mastercontrol" , "com.dorsaza.anypay.AnyPay"));
        intent.setAction("com.dorsaza.transcontroller.call");
        intent.setClassName("com.dorsaza.tss.mastercontrol" , "com.dorsaza.anypay.AnyPay");
        intent.putExtra("appName" , "公共资源");
        intent.putExtra("transId" , "撤销");
        intent.putExtra("transData" , msg.toJSONString());
        payLauncherCaller.getLauncher().launch(intent);
        // As in doPay, state is recorded after launch, here with payReq cleared so the result is
        // handled as a void.
        payLauncherCaller.setPay(this);
        payReq = null;
        refundReq = req;
    }

    /**
     * Passing null instead of a ReGetStateCaller gives the caller no re-query option for this
     * channel.
     */
    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        callPayFail(null , "不支持当前付款查询" , req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null , "不支持当前退款查询" , req);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Non-OK results such as a cancelled activity go to the base class handling.
        if(result.getResultCode() != Activity.RESULT_OK){
            super.onActivityResult(result);
            return;
        }
        // Without a data intent the failure is reported against whichever request is pending,
        // payReq taking precedence.
        if(result.getData() == null){
            if(payReq != null) {
                callPayFail(null , "支付SDK返回intent为空" , payReq);
            } else {
                callPayFail(null, "支付SDK返回intent为空", refundReq);
            }
            return;
        }
        // The current fields are passed as arguments so the async work keeps the requests captured
        // at this moment.
        handlePayResult(payReq , refundReq , result.getData());
    }

    private void handlePayResult(PayReq payReq , RefundReq refundReq , Intent data){
        // Any exception thrown inside this block, including SimpleException, reaches onXError
        // instead of producing a result.
        XObservable.create(()->{
            Map<String, String> result = AppHelper.filterTransResult(data);
            // The raw reply is logged before parsing, so it is kept even when "transData" turns
            // out to be missing.
            Log.save("pay_biz" , "银联商务支付返回：" + JsonConverter.toJson(result));
            JSONObject resultJson = JsonConverter.toJSONObject(result.get("transData"));
            if(resultJson == null) throw new SimpleException("支付返回数据为空");

            PayResult payResult = null;
            // Payment versus void is decided only by whether refundReq is set.
            boolean isRefund = refundReq != null;
            // resCode "00" builds a result for either kind; "FL" on a void is booked as a refund
            // only when resDesc says the payment was already voided, so repeating a void still
            // records it; any other code throws resDesc as the error message.
            switch (resultJson.getString("resCode")) {
                case "00": {
                    if (isRefund) {
                        // The reply's traceNo becomes the stored channel trade number, tagged
                        // "union_biz_pda", with the device's current time.
                        payResult = PayResult.newRefundResult(refundReq.tradeNo,
                                refundReq.saleOrderNo,
                                refundReq.unpaidMoney,
                                DateUtils.getCurrentTime(),
                                resultJson.getString("traceNo"),
                                "union_biz_pda",
                                refundReq.payOriginMethod,
                                refundReq.money,
                                null);
                        payResult.setPayMethod(refundReq.payMethod);
                    } else {
                        payResult = PayResult.newPayResult(payReq.tradeNo,
                                payReq.saleOrderNo,
                                payReq.unpaidMoney,
                                DateUtils.getCurrentTime(),
                                resultJson.getString("traceNo"),
                                "union_biz_pda",
                                payReq.money,
                                null);
                        // When the reply's appName equals the cash label, the payment is booked
                        // under the pay method keyed "0" in payMethodMap instead of the request's
                        // own method.
                        if (TextUtils.equals(result.get("appName"), "现金")) {
                            payResult.setPayMethod(payMethodMap.get("0"));
                        } else {
                            payResult.setPayMethod(payReq.payMethod);
                        }
                    }
                    break;
                }
                case "FL": {
                    if (isRefund) {
                        if (resultJson.getString("resDesc").contains("已被撤销")) {
                            payResult = PayResult.newRefundResult(refundReq.tradeNo,
                                    refundReq.saleOrderNo,
                                    refundReq.unpaidMoney,
                                    DateUtils.getCurrentTime(),
                                    resultJson.getString("traceNo"),
                                    "union_biz_pda",
                                    refundReq.payOriginMethod,
                                    refundReq.money,
                                    null);
                            payResult.setPayMethod(refundReq.payMethod);
                        }
                    }
                    break;
                }
                default: {
                    throw new SimpleException(resultJson.getString("resDesc"));
                }
            }
            // savePayResult persists the result and yields the PayInfo handed to onXNext.
            return savePayResult(payResult);
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>(){
            @Override
            public void onXSubscribe(Disposable d) {
                uiView.showLoading("处理中");
            }

            @Override
            public void onXNext(PayInfo data) {
                callPaySuccess(data);
            }

            @Override
            public void onXError(Throwable e) {
                // Errors are reported against the pending request, payment first, matching the
                // empty-intent rule above.
                if(payReq != null) {
                    callPayFail(null, e, payReq);
                } else {
                    callPayFail(null, e, refundReq);
                }
            }
        });
    }

    /**
     * Payment request whose payMethod is booked on success unless the cash rule in handlePayResult
     * overrides it.
     */
    public static class PayReq extends BasePayReq {

        public PayMethod payMethod;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Void request; payMethod is the method booked on the resulting refund record.
     */
    public static class RefundReq extends BaseRefundReq {

        public PayMethod payMethod;

        public RefundReq(String saleOrderNo,
                         double unpaidMoney,
                         String tradeNo,
                         double money,
                         String payOriginTradeNo,
                         PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
