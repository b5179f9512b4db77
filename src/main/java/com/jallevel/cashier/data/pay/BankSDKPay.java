/*
 * Runs a scan-code payment by handing the payment code and amount to an external bank payment app,
 * chosen by the configured net pay mode, then turns that app's reply into a saved pay record.
 * doPay stores the request, builds a JSON payload and launches the app through the
 * PayLauncherCaller's launcher, registering this object so the result comes back to
 * onActivityResult. The reply is parsed on an asynchronous stream bound to the lifecycle; a
 * response code of 00 saves a PayResult, and success or failure is reported through the base class
 * callbacks. Refunds and status queries are not offered and fail at once.
 */
package com.jallevel.cashier.data.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ABCPayModel;
import com.jallevel.cashier.data.cloud.model.ICBCPayModel;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.NetPayType;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 银行支付SDK支付，目前支持工行和农行
 */
public class BankSDKPay extends Pay<BankSDKPay.PayReq, BaseRefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * Supplies the activity-result launcher and receives this instance through setPay, so the
     * launched app's result is routed back here; cleared in destroy.
     */
    private PayLauncherCaller payLauncherCaller;
    /**
     * Request of the payment in progress, kept because onActivityResult arrives later and needs
     * its trade number, order number and amounts to build the PayResult; set by doPay and cleared
     * in destroy.
     */
    private PayReq payReq;

    public BankSDKPay(PayLauncherCaller payLauncherCaller, LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
        this.payLauncherCaller = payLauncherCaller;
    }

    /**
     * Returns true only for the Icbc and abc types; null or empty input returns false before the
     * switch, which would otherwise throw on a null String.
     */
    public static boolean isSupportPay(String tranType) {
        if (TextUtils.isEmpty(tranType)) {
            return false;
        }
        switch (tranType) {
            case NetPayType.Icbc:
            case NetPayType.abc:
                return true;
        }
        return false;
    }

    @Override
    protected void destroy() {
        payLauncherCaller = null;
        payReq = null;
    }

    @Override
    protected void doPay(final BankSDKPay.PayReq payReq) {
        // Saved before launching so the later result callback can use it.
        this.payReq = payReq;
        // The mode is read again in onActivityResult, so it must stay the same between launch and
        // result; a mode other than Icbc or abc hits the default branch, which neither launches an
        // app nor reports success or failure.
        String netPayMode = CTX.get().getNetPayMode();
        switch (netPayMode) {
            case NetPayType.Icbc:// 工行
                // Each attempt gets a fresh trade number from IdGenerator, sent to the external
                // app as its serial number field.
                icbcPay(payReq, IdGenerator.getTradeNo());
                break;
            case NetPayType.abc:// 农行
                abcPay(payReq, IdGenerator.getTradeNo());
                break;
            default:
                break;
        }
    }

    @Override
    protected void doRefund(BaseRefundReq refundReq) {
        // Refunds, pay queries and refund queries all fail straight away through callPayFail with
        // a fixed message; no external app is called.
        callPayFail(null, "不支持当前方式退款", refundReq);
    }

    @Override
    protected void doGetPayResult(BasePayStateReq payStateReq) {
        callPayFail(null, "不支持当前付款查询", payStateReq);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundStateReq) {
        callPayFail(null, "不支持当前退款查询", refundStateReq);
    }

    private void abcPay(PayReq payReq, String transactionId) {
        // Checks that the external app is installed first; otherwise the payment fails with a
        // message naming the package and nothing is launched.
        if (AppUtil.isAppInstalled("com.echase.counter")) {
            JSONObject obj = new JSONObject();
            // Amount goes out as a 12-digit cents string from get12Price.
            obj.put("amount", get12Price(payReq.money));// 金额
            obj.put("counterNo", CTX.get().getCashDevNo());// 设备号
            obj.put("transID", "收款扫码");// 交易类型
            obj.put("qrAuthCode", payReq.payCode);// 授权码
            obj.put("opID", CTX.get().getUserId());// 操作员号
            // The generated trade number is the cashier serial, while transID carries a fixed
            // transaction type label.
            obj.put("cashierID", transactionId);// 流水号
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.echase.counter", "com.echase.counter.TransInterface"));
            intent.putExtra("requestType", "sale");
            intent.putExtra("requestData", obj.toString());
            Log.save("pay_biz", "农行支付，请求参数 requestType:sale，requestData:" + obj);
            // Launches the external app's TransInterface component with request type sale; setPay
            // then registers this instance with the caller so the ActivityResult comes back to
            // onActivityResult.
            payLauncherCaller.getLauncher().launch(intent);
            payLauncherCaller.setPay(this);
        } else {
            callPayFail(null, "请先安装【com.echase.counter】应用程序后重试~", payReq);
        }
    }

    private void icbcPay(PayReq payReq, String transactionId) {
        if (AppUtil.isAppInstalled("cn.com.jiewen.mposcore")) {
            JSONObject transData = new JSONObject();
            // Sends a fixed function ID, with transType fixed to 89 below; the other fields mirror
            // the abc payload: 12-digit cents amount, payment code, device number, user ID and
            // trade number.
            transData.put("funcID", "1053");
            transData.put("transAmount", get12Price(payReq.money));// 金额
            transData.put("qrCode", payReq.payCode);// 授权码
            transData.put("platId", CTX.get().getCashDevNo());// 设备号
            transData.put("operId", CTX.get().getUserId());// 操作人员号
            transData.put("billInfo", transactionId);// 流水号
            // 支付SDK调用步骤如下
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("cn.com.jiewen.mposcore", "cn.com.jiewen.mposcore.PayActivity"));
            intent.putExtra("transType", "89"); // 交易类型固定为89
            intent.putExtra("transData", transData.toString());
            Log.save("pay_biz", "工行支付，请求参数 transType:89，transData:" + transData);
            payLauncherCaller.getLauncher().launch(intent);
            payLauncherCaller.setPay(this);
        } else {
            callPayFail(null, "请先安装【cn.com.jiewen.mposcore】应用程序后重试~", payReq);
        }
    }


    @Override
    public void onActivityResult(ActivityResult result) {
        // Only RESULT_OK with a non-null data intent is parsed here; any other result code goes to
        // the base class handling.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 支付结果回调，判断类型
            if (null == result.getData()) {
                callPayFail(null, "支付SDK返回intent为空", payReq);
                return;
            }
            // Picks the parser by the current net pay mode; an unmatched mode leaves the payment
            // with no success or failure callback.
            final String netPayMode = CTX.get().getNetPayMode();
            switch (netPayMode) {
                case NetPayType.Icbc:// 工行
                    handleICBCSDKPayResult(result.getData());
                    break;
                case NetPayType.abc:// 农行
                    handleABCSDKPayResult(result.getData());
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(result);
        }
    }

    private void handleABCSDKPayResult(Intent intent) {
        // Parsing and saving run inside XObservable.create, bound to lifecycleOwner and subscribed
        // asynchronously; any exception thrown here reaches onXError and becomes callPayFail with
        // the stored payReq.
        XObservable.create(() -> {
            String data = intent.getStringExtra("respData");
            Log.save("pay_biz", "农行支付，onActivityResult --> 应答数据:" + data);
            // Missing respData and JSON that converts to null both fail with the same empty-result
            // message.
            if (ObjectUtil.isEmpty(data)) {
                throw new SimpleException("返回结果空~");
            }
            ABCPayModel payModel = JsonConverter.toObject(data, ABCPayModel.class);
            if (payModel == null) {
                throw new SimpleException("返回结果空~");
            }
            // Only respCode "00" counts as success; any other code becomes an error message built
            // from the code and the trimmed result text, with null text shown as empty.
            if (TextUtils.equals(payModel.getRespCode(), "00")) {
                // 支付成功，保存支付记录
                String paymentType = ObjectUtil.getOrDefault(payModel.getPaymentType(), "");
                String payMode;
                switch (paymentType) {
                    case "WX":
                        payMode = "1";
                        break;
                    case "ALI":
                        payMode = "2";
                        break;
                    case "UNION":
                        payMode = "5";
                        break;
                    case "QQ":
                        payMode = "6";
                        break;
                    default:
                        payMode = null;
                        break;
                }
                // Saves with the current time and the returned voucher number as external
                // reference; the saved amount is the requested money, not an amount read from the
                // response.
                return savePayResult(PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney,
                        DateUtils.getCurrentTime(), payModel.getVoucherNo(), payMode, payReq.money, null));
            } else {
                String errorMsg = String.format("code = %s , 原因:%s", payModel.getRespCode(), ObjectUtil.getOrDefault(payModel.getResult(), "").trim());
                throw new SimpleException(errorMsg);
            }
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
            @Override
            public void onXSubscribe(Disposable d) {
                // Shows a loading indicator when the stream is subscribed, before the parse runs.
                BankSDKPay.this.uiView.showLoading("支付中");
            }

            @Override
            public void onXNext(PayInfo data) {
                callPaySuccess(data);
            }

            @Override
            public void onXError(Throwable e) {
                callPayFail(null, e, payReq);
            }
        });
    }

    private void handleICBCSDKPayResult(Intent intent) {
        XObservable.create(() -> {
            // Same flow as the abc handler, but reads transData, succeeds on rspCode "00" and maps
            // only channels 3 and 4 to pay modes.
            String data = intent.getStringExtra("transData");
            Log.save("pay_biz", "工行支付，onActivityResult --> 应答数据:" + data);
            if (ObjectUtil.isEmpty(data)) {
                throw new SimpleException("返回结果空~");
            }
            ICBCPayModel returnModel = JsonConverter.toObject(data, ICBCPayModel.class);
            if (returnModel == null) {
                throw new SimpleException("返回结果空~");
            }
            if (TextUtils.equals(returnModel.getRspCode(), "00")) {
                // 支付成功，保存支付记录
                String channel = ObjectUtil.getOrDefault(returnModel.getChannel(), "");
                String payMode;
                switch (channel) {
                    case "3":
                        payMode = "1";
                        break;
                    case "4":
                        payMode = "2";
                        break;
                    default:
                        payMode = null;
                        break;
                }
                // Joins transaction date and time and reformats them from yyyyMMddHHmmss to
                // yyyy-MM-dd HH:mm:ss; if that yields null or empty, the current time in the same
                // format is used instead.
                String time = DateUtils.convertFormat(returnModel.getTransDate() + returnModel.getTransTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(time)) {
                    time = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                }
                // No voucher number is stored here (null), unlike the abc path, and the amount is
                // again the requested money.
                PayResult payResult = PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney,
                        DateUtils.convertTime(time, "yyyy-MM-dd HH:mm:ss", null), null, payMode, payReq.money, null);
                return savePayResult(payResult);
            } else {
                // rspMsg is used as returned, untrimmed and without a null default.
                String errorMsg = String.format("code = %s , 原因:%s", returnModel.getRspCode(), returnModel.getRspMsg());
                throw new SimpleException(errorMsg);
            }
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
            @Override
            public void onXSubscribe(Disposable d) {
                BankSDKPay.this.uiView.showLoading("支付中");
            }

            @Override
            public void onXNext(PayInfo data) {
                callPaySuccess(data);
            }

            @Override
            public void onXError(Throwable e) {
                callPayFail(null, e, payReq);
            }
        });
    }

    /**
     * 返回以分为单位的金额，位数不够12位前面补0
     */
    private String get12Price(double dealPrice) {
        // Multiplies by 100 in BigDecimal to avoid double rounding error, then formats with no
        // decimals, zero-padded to 12 digits: 12.34 gives 1234, so "000000001234". Formatter
        // rounds BigDecimal half up, so 12.345 gives 1234.5 and then "000000001235".
        return String.format("%012.0f", BigDecimal.valueOf(dealPrice).multiply(BigDecimal.valueOf(100L)));
    }

    @Override
    protected boolean isScanPay() {
        // Marks this as a scan payment for the base class.
        return true;
    }

    public static class PayReq extends BasePayReq {

        /**
         * The customer's payment code, sent to the external app as its QR or authorization code.
         */
        public String payCode;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
