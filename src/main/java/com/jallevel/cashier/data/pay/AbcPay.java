/*
 * Runs sales and refunds through an external bank payment app. doPay or doRefund first checks that
 * the app is installed, then launches its main activity by explicit Intent with a JSON transData
 * extra, and records which request is pending. onActivityResult reads the reply, and
 * handlePayResult builds a sale or refund PayResult, saves it through savePayResult and reports
 * through callPaySuccess or callPayFail. Status queries are not supported and fail at once.
 * destroy drops the caller and the pending requests, so no launch may follow it.
 */
package com.jallevel.cashier.data.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.data.cloud.model.TransDataEntity;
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
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.Locale;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Description: 农行智能支付接口支付实现
 */
public class AbcPay extends Pay<AbcPay.PayReq,
        AbcPay.RefundReq,
        BasePayStateReq,
        BaseRefundStateReq> {

    /**
     * Supplies the activity-result launcher and is handed this instance through setPay; destroy
     * sets it to null.
     */
    private PayLauncherCaller payLauncherCaller;

    /**
     * At most one of payReq and refundReq is set: doPay sets payReq and clears refundReq, and
     * doRefund does the reverse. onActivityResult uses whichever one is non-null to pick the flow.
     */
    private PayReq payReq;

    private RefundReq refundReq;

    /**
     * This is the explicit component target, and the same package name drives the installed check.
     */
    private final String packageName = "com.abc.smartpos.bankpay";

    private final String activity = "com.abc.smartpos.bankpay.ui.MainActivity";

    public AbcPay(PayLauncherCaller payLauncherCaller,
                    LifecycleOwner lifecycleOwner,
                    UIView uiView,
                    ArrayMap<String, PayMethod> payMethodArrayMap) {
        super(lifecycleOwner, uiView, payMethodArrayMap);
        this.payLauncherCaller = payLauncherCaller;
    }

    @Override
    protected void destroy() {
        payLauncherCaller = null;
        payReq = null;
        refundReq = null;
    }

    @Override
    protected void doPay(PayReq payReq) {
        // Without the bank app the request fails immediately, nothing is launched and no pending
        // request is recorded.
        if (!AppUtil.isAppInstalled(packageName)) {
            callPayFail(null, "未安装农行支付应用", payReq);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName,activity));
        intent.putExtra("appName", "农行收单应用");
        intent.putExtra("transId", "消费");

        JSONObject transDataObj = new JSONObject();
        try {
            // The amount is sent as a 12-digit string with no decimal point, built by
            // convertMoney.
            transDataObj.put("amt", convertMoney(payReq.money));
            intent.putExtra("transData", transDataObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        payLauncherCaller.getLauncher().launch(intent);

        // After launching, this instance is passed to the caller with setPay and the request is
        // stored, so the reply can be matched to a sale.
        payLauncherCaller.setPay(this);
        this.payReq = payReq;
        this.refundReq = null;
    }

    @Override
    protected void doRefund(RefundReq refundReq) {
        if (!AppUtil.isAppInstalled(packageName)) {
            callPayFail(null, "未安装农行支付应用", refundReq);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName,activity));
        intent.putExtra("appName", "农行收单应用");
        intent.putExtra("transId", "退货");

        JSONObject transDataObj = new JSONObject();
        try {
            transDataObj.put("amt", convertMoney(refundReq.money));
            // A refund also sends the original payment's trade number under orgRefNo.
            transDataObj.put("orgRefNo", refundReq.payOriginTradeNo);
            intent.putExtra("transData", transDataObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        payLauncherCaller.getLauncher().launch(intent);

        payLauncherCaller.setPay(this);
        this.payReq = null;
        this.refundReq = refundReq;
    }

    @Override
    protected void doGetPayResult(BasePayStateReq payStateReq) {
        // Queries always fail at once with a message instead of contacting the bank app.
        callPayFail(null, "不支持当前付款查询", payStateReq);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundStateReq) {
        callPayFail(null, "不支持当前退款查询", refundStateReq);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result code other than RESULT_OK is left to the base class handling.
        if (result.getResultCode() != Activity.RESULT_OK) {
            super.onActivityResult(result);
            return;
        }
        // When there is no reply Intent, the pending request is failed; if neither request is set,
        // nothing is reported.
        if (result.getData() == null) {
            if (payReq != null) {
                callPayFail(null, "支付SDK返回intent为空", payReq);
            } else if (refundReq != null) {
                callPayFail(null, "支付SDK返回intent为空", refundReq);
            }
            return;
        }

        // The current fields are passed as arguments, so the lambda below works on the requests
        // captured at this moment.
        handlePayResult(payReq, refundReq, result.getData());
    }

    private void handlePayResult(PayReq payReq, RefundReq refundReq, Intent intent) {
        // Parsing, building and saving the result all happen inside the XObservable. bindLife ties
        // the work to lifecycleOwner, and outcomes arrive through the XSubscribe callbacks.
        XObservable.create(() -> {
            // The reply's transData JSON is mapped to TransDataEntity, and its refNo becomes the
            // reference stored in the PayResult.
            TransDataEntity dataEntity = JsonConverter.toObject(intent.getStringExtra("transData"), TransDataEntity.class);

            PayResult payResult = null;
            if (payReq != null) {
                // The completion time comes from DateUtils.getCurrentTime on this device, not from
                // the bank's reply.
                payResult = PayResult.newPayResult(payReq.tradeNo,
                        payReq.saleOrderNo,
                        payReq.unpaidMoney,
                        DateUtils.getCurrentTime(),
                        dataEntity.getRefNo(),
                        "abc_bank_pda",
                        payReq.money,
                        null);
                // The PayMethod that the caller put on the request is copied to the result.
                payResult.setPayMethod(payReq.payMethod);
            } else if (refundReq != null) {
                payResult = PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo,
                        refundReq.unpaidMoney, DateUtils.getCurrentTime(),
                        dataEntity.getRefNo(),
                        "abc_bank_pda",
                        refundReq.payOriginMethod,
                        refundReq.money,
                        null);
                payResult.setPayMethod(refundReq.payMethod);
            }

            return savePayResult(payResult);
        }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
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
                        // Errors are reported against whichever request was captured, checking the
                        // sale first.
                        if (payReq != null) {
                            callPayFail(null, e, payReq);
                        } else if (refundReq != null) {
                            callPayFail(null, e, refundReq);
                        }
                    }
                });
    }

    /**
     * 金额转为12位、左补0、不带小数点的字符串（两位小数）
     */
    public String convertMoney(double money) {
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale, so the next
        // step can strip it. For example, 12.5 becomes 12.50, then 1250, then 000000001250.
        String moneyStr = String.format(Locale.ROOT, "%.2f", money);
        if (StringUtil.isNotEmpty(moneyStr)) {
            StringBuilder moneyStrFix = new StringBuilder();
            if (moneyStr.contains(".")) {
                moneyStr = moneyStr.replaceAll("\\.", "");
            }
            int length = moneyStr.length();
            // Zeros are added only up to 12 characters; a longer string is returned as is and is
            // not cut.
            for (int i = length; i < 12; i++) {
                moneyStrFix.append("0");
            }
            moneyStr = moneyStrFix.append(moneyStr).toString();
        }
        return moneyStr;
    }

    /**
     * The constructor does not set payMethod, so it stays null until assigned; handlePayResult
     * copies it to the result.
     */
    public static class PayReq extends BasePayReq {

        public PayMethod payMethod;

        public PayReq(String saleOrderNo,
                      double unpaidMoney,
                      String tradeNo,
                      double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    public static class RefundReq extends BaseRefundReq {

        public PayMethod payMethod;

        /**
         * Beyond the base request, a refund needs the original trade number and the original
         * PayRecord, and both are passed to BaseRefundReq. As in PayReq, payMethod is assigned
         * separately.
         */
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
