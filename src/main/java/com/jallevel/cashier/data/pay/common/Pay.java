/*
 * Provides the shared base for one payment channel. The four public entry points (pay, refund,
 * getPayResult, getRefundResult) raise a busy flag and delegate to the subclass's do* method, and
 * any exception thrown there becomes a failure report. Subclasses report results through
 * callPaySuccess, the callPayFail overloads or userStopPay. Each of these clears the busy flag,
 * dismisses the loading view on the UI thread and forwards to the registered PayCallback.
 * savePayResult turns a channel result into PayRecord rows, chooses the pay method through
 * getSavePayMethod and may add a balancing "ck" row. When the owning lifecycle is destroyed, the
 * callback, view and method map are dropped, so later reports only dismiss loading if a view still
 * exists.
 */
package com.jallevel.cashier.data.pay.common;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.UIThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The type parameters fix which request class each of the four operations accepts. The failure
 * overloads still take the base request types, so a subclass can report with any of them.
 */
public abstract class Pay<PR extends BasePayReq, RR extends BaseRefundReq, PSR extends BasePayStateReq, RSR extends BaseRefundStateReq> {

    /**
     * Read only on the success path, and only when a callback is set. When false, the loading view
     * stays open after success. Failures always dismiss it.
     */
    private boolean isPaySuccessDismissLoading = true;

    /**
     * Set to true at the start of every public operation. It is cleared by callPaySuccess,
     * handlePayFail or onActivityResult. Being atomic, a read from another thread sees the latest
     * value.
     */
    private final AtomicBoolean isPaying = new AtomicBoolean(false);

    protected LifecycleOwner lifecycleOwner;
    protected UIView uiView;
    /**
     * Keyed by pay-method id strings that getSavePayMethod looks up by fixed keys. It becomes null
     * after ON_DESTROY, which skips the local lookup.
     */
    protected ArrayMap<String, PayMethod> payMethodMap;

    private PayCallback payCallback;

    public Pay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        this.lifecycleOwner = lifecycleOwner;
        this.uiView = uiView;
        this.payMethodMap = payMethodMap;
        uiView.setDefaultIsShowLoadingClose(false);
        // Reacts only to ON_DESTROY. It clears the callback, view and map, then calls destroy(),
        // then unregisters itself before dropping the owner. The view and map are already null
        // when destroy() runs, so a subclass's destroy() cannot use them.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_DESTROY:
                        payCallback = null;
                        Pay.this.uiView = null;
                        Pay.this.payMethodMap = null;
                        destroy();
                        source.getLifecycle().removeObserver(this);
                        Pay.this.lifecycleOwner = null;
                        Log.log("pay_biz", "test", "Pay-> onStateChanged-> ON_DESTROY", "");
                        break;
                }
            }
        });
    }

    /**
     * Affects only the success path. Pass false when the caller will do more work under the same
     * loading view after the payment.
     */
    public void setPaySuccessDismissLoading(boolean paySuccessDismissLoading) {
        isPaySuccessDismissLoading = paySuccessDismissLoading;
    }

    protected abstract void destroy();

    /**
     * Exact class equality, so an instance of a subclass of payClass returns false.
     */
    public final boolean isPayType(Class<?> payClass) {
        return getClass().equals(payClass);
    }

    public final boolean isPaying() {
        return isPaying.get();
    }

    /**
     * Subclasses return true for scan-based channels. savePayResult then stores the current net
     * pay mode, and getSavePayMethod falls back to key "12".
     */
    protected boolean isScanPay() {
        return false;
    }

    /**
     * Any Throwable, including Error, thrown synchronously by doPay is reported as a pay failure
     * with no re-query, which also clears the busy flag. Errors raised later on other threads are
     * not caught here, so the subclass must report them itself.
     */
    public final void pay(PR payReq) {
        isPaying.set(true);
        try {
            doPay(payReq);
        } catch (Throwable e) {
            e.printStackTrace();
            String errorMsg = String.format("付款失败: %s", e.getMessage());
            callPayFail(null, new SimpleException(errorMsg), payReq);
        }
    }

    protected abstract void doPay(PR payReq);

    /**
     * Same wrapping as pay, but a thrown error goes to the refund-request overload of callPayFail,
     * which marks the failure as a refund.
     */
    public final void refund(RR refundReq) {
        isPaying.set(true);
        try {
            doRefund(refundReq);
        } catch (Throwable e) {
            e.printStackTrace();
            String errorMsg = String.format("退款失败: %s", e.getMessage());
            callPayFail(null, new SimpleException(errorMsg), refundReq);
        }
    }

    protected abstract void doRefund(RR refundReq);

    /**
     * Same wrapping for status queries. The state-request overload sets isGetState, so the failure
     * log gains "-查询" and the callback can be handed a re-query.
     */
    public final void getPayResult(PSR stateReq) {
        isPaying.set(true);
        try {
            doGetPayResult(stateReq);
        } catch (Throwable e) {
            e.printStackTrace();
            String errorMsg = String.format("获取付款状态失败: %s", e.getMessage());
            callPayFail(null, new SimpleException(errorMsg), stateReq);
        }
    }

    protected abstract void doGetPayResult(PSR stateReq);

    /**
     * Same as getPayResult, but for a refund status query: the failure is logged as both refund
     * and query.
     */
    public final void getRefundResult(RSR stateReq) {
        isPaying.set(true);
        try {
            doGetRefundResult(stateReq);
        } catch (Throwable e) {
            e.printStackTrace();
            String errorMsg = String.format("获取退款状态失败: %s", e.getMessage());
            callPayFail(null, new SimpleException(errorMsg), stateReq);
        }
    }

    protected abstract void doGetRefundResult(RSR stateReq);

    /**
     * Only clears the busy flag. An override must still call super, or report success or failure,
     * or isPaying() stays true.
     */
    public void onActivityResult(ActivityResult result) {
        isPaying.set(false);
    }

    /**
     * 支付成功调用此方法
     *
     * @param payInfo 支付结果
     */
    protected final void callPaySuccess(PayInfo payInfo) {
        // The flag is cleared before the UI post, so isPaying() is already false by the time
        // onPaySuccess runs.
        Log.payBiz(payInfo.getOrderNo(), payInfo.getTradeNo(), "进入Pay.callPaySuccess()方法-> " + payCallback);
        isPaying.set(false);
        String logContent = String.format("%s成功：money = %s", payInfo.isRefund() ? "退款" : "付款", payInfo.getMoney());
        Log.payBiz(payInfo.getOrderNo(), payInfo.getTradeNo(), "Pay.callPaySuccess() -> " + logContent, null);
        // With no callback, either never set or cleared on destroy, the loading view is still
        // dismissed if one exists, regardless of isPaySuccessDismissLoading.
        if (payCallback != null) {
            UIThread.runOnUiThread(() -> {
                //关闭等待框
                if (isPaySuccessDismissLoading) {
                    uiView.dismissLoading();
                }
                //回调支付结果
                payCallback.onPaySuccess(payInfo);
            });
        } else {
            UIThread.runOnUiThread(() -> {
                //关闭等待框
                if (uiView != null) {
                    uiView.dismissLoading();
                }
            });
        }
    }

    /**
     * 支付请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param error            失败错误信息
     * @param basePayReq       支付请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, Throwable error, BasePayReq basePayReq) {
        // Every overload only picks the flags for its request type and then calls handlePayFail
        // with isUserStop false. The flags are pay request false/false, pay status true for
        // isGetState only, refund true/false and refund status true/true. The String variants wrap
        // the message in a SimpleException.
        handlePayFail(reGetStateCaller, basePayReq.saleOrderNo, basePayReq.tradeNo, false, false, error, basePayReq.money, false);
    }

    /**
     * 获取支付状态请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param error            失败错误信息
     * @param basePayStateReq  支付请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, Throwable error, BasePayStateReq basePayStateReq) {
        handlePayFail(reGetStateCaller, basePayStateReq.saleOrderNo, basePayStateReq.tradeNo, false, true, error, basePayStateReq.money, false);
    }

    /**
     * 支付请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param errorMsg         失败错误信息
     * @param basePayReq       支付请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, String errorMsg, BasePayReq basePayReq) {
        handlePayFail(reGetStateCaller, basePayReq.saleOrderNo, basePayReq.tradeNo, false, false, new SimpleException(errorMsg), basePayReq.money, false);
    }

    /**
     * 获取支付状态请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param errorMsg         失败错误信息
     * @param basePayStateReq  支付请求参数
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, String errorMsg, BasePayStateReq basePayStateReq) {
        handlePayFail(reGetStateCaller, basePayStateReq.saleOrderNo, basePayStateReq.tradeNo, false, true, new SimpleException(errorMsg), basePayStateReq.money, false);
    }

    /**
     * 退款请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param error            失败错误信息
     * @param baseRefundReq    退款请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, Throwable error, BaseRefundReq baseRefundReq) {
        handlePayFail(reGetStateCaller, baseRefundReq.saleOrderNo, baseRefundReq.tradeNo, true, false, error, baseRefundReq.money, false);
    }

    /**
     * 获取退款状态请求失败调用此方法
     *
     * @param reGetStateCaller  重新查询方法
     * @param error             失败错误信息
     * @param baseRefundStateReq 退款请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, Throwable error, BaseRefundStateReq baseRefundStateReq) {
        handlePayFail(reGetStateCaller, baseRefundStateReq.saleOrderNo, baseRefundStateReq.tradeNo, true, true, error, baseRefundStateReq.money, false);
    }

    /**
     * 退款请求失败调用此方法
     *
     * @param reGetStateCaller 重新查询方法
     * @param errorMsg         失败错误信息
     * @param baseRefundReq    退款请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, String errorMsg, BaseRefundReq baseRefundReq) {
        handlePayFail(reGetStateCaller, baseRefundReq.saleOrderNo, baseRefundReq.tradeNo, true, false, new SimpleException(errorMsg), baseRefundReq.money, false);
    }

    /**
     * 获取退款状态请求失败调用此方法
     *
     * @param reGetStateCaller      重新查询方法
     * @param errorMsg              失败错误信息
     * @param baseRefundStateReq 退款请求参数信息
     */
    protected final void callPayFail(ReGetStateCaller reGetStateCaller, String errorMsg, BaseRefundStateReq baseRefundStateReq) {
        handlePayFail(reGetStateCaller, baseRefundStateReq.saleOrderNo, baseRefundStateReq.tradeNo, true, true, new SimpleException(errorMsg), baseRefundStateReq.money, false);
    }

    /**
     * 用户停止支付
     *
     * @param errorMsg   失败错误信息
     * @param basePayReq 支付请求参数
     */
    protected final void userStopPay(String errorMsg, BasePayReq basePayReq) {
        // Follows the pay-failure path with isUserStop true: the busy flag is cleared and loading
        // is dismissed, but onPayFail is not called.
        handlePayFail(null, basePayReq.saleOrderNo, basePayReq.tradeNo, false, false, new SimpleException(errorMsg), basePayReq.money, true);
    }

    /**
     * 支付失败回调
     *
     * @param reGetStateCaller 重新查询方法
     * @param error            失败错误信息
     * @param tradeNo          交易单号
     */
    private void handlePayFail(ReGetStateCaller reGetStateCaller, String saleOrderNo, String tradeNo, boolean isRefund, boolean isGetState, Throwable error, double money, boolean isUserStop) {
        // error must be non-null, because its toString() is logged below.
        Log.payBiz(saleOrderNo, tradeNo, "进入Pay.handlePayFail()方法-> " + payCallback);
        isPaying.set(false);
        String type = !isRefund ? "付款" : "退款";
        String type2 = !isRefund ? "付款" : "退款";
        if (isGetState) {
            type2 += "-查询";
        }
        // type names the operation, and type2 adds "-查询" for status queries. For example, a failed
        // refund status query for 12.5 logs "退款失败: 退款-查询 -> [money = 12.5]".
        String errorLog = String.format("%s失败: %s -> [money = %s]", type, type2, money);
        Log.payBiz(saleOrderNo, tradeNo, "Pay.handlePayFail() -> " + errorLog, error.toString());
        Throwable finalError = error;
        if (payCallback != null) {
            UIThread.runOnUiThread(() -> {
                //失败关闭等待框
                uiView.dismissLoading();

                // A user stop only closes the loading view, and the callback hears nothing. Every
                // other failure passes the re-query caller, which may be null, to onPayFail.
                if (!isUserStop) {
                    payCallback.onPayFail(reGetStateCaller, finalError, tradeNo, money);
                }
            });
        } else {
            UIThread.runOnUiThread(() -> {
                //失败关闭等待框
                if (uiView != null) {
                    uiView.dismissLoading();
                }
            });
        }
    }

    /**
     * Should be set before results arrive. Without a callback, savePayResult takes unpaid money
     * from the result itself and delivers no records, and success or failure only dismisses
     * loading.
     */
    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Balancing is not forced here, but it still happens when the chosen pay method's is_cxyh flag
     * is true.
     */
    protected final PayInfo savePayResult(PayResult payResult) {
        return savePayResult(payResult, false);
    }

    /**
     * Builds the main record, possibly adds a "ck" balancing row ahead of it, and hands both to
     * onHandlePayResultFinish. The returned PayInfo carries the result's money unchanged, not the
     * signed amount stored in je.
     */
    protected final PayInfo savePayResult(PayResult payResult, boolean isForceAllowCk) {
        PayMethod payMethod = getSavePayMethod(payResult);
        PayRecord payRecord = new PayRecord();
        payRecord.setMer_id(CTX.get().getMerId());
        payRecord.setId_key(payResult.getOrderNo());
        payRecord.setUid(IdGenerator.getRandomId());
        payRecord.setFkfs_id(payMethod.getFkfs_id());
        payRecord.setFkfs_name(payMethod.getFkfsmc());
        payRecord.setFkid(payResult.getVoucherNo());

        //支付金额，退款为负数
        double saveZfid = payResult.getMoney();
        if (payResult.isRefund()) {
            double zfid = payResult.getMoney();
            if (zfid >= 0) {
                saveZfid = -zfid;
            } else {
                saveZfid = Math.abs(zfid);
            }
        }
        payRecord.setJe(saveZfid);
        payRecord.setBecancel("no");
        payRecord.setClfs(payMethod.getClfs());
        payRecord.setNetpaymode(isScanPay() ? CTX.get().getNetPayMode() : null);//扫码支付保存网络模式
        payRecord.setMemo2(payResult.getPayJson());
        // oxh and refundPayOrderNo link the record to the original payment when the result names
        // one. Otherwise they are null.
        payRecord.setOxh(payResult.getPayOriginMethod() != null ? payResult.getPayOriginMethod().getXh() : null);
        payRecord.setRefundPayOrderNo(payResult.getPayOriginMethod() != null ? payResult.getPayOriginMethod().getId_key() : null);

        List<PayRecord> payRecordList = new ArrayList<>();

        payRecordList.add(payRecord);
        // Unpaid money comes from the callback when one is set, and from the result otherwise. For
        // example, 50 paid against 42.3 unpaid gives diff 7.7, and a ck row is added. No row is
        // added when diff is zero or negative, or when the method's clfs is PayDealMethod.Cash.
        if (MType.Boolean.isTrue(payMethod.getIs_cxyh()) || isForceAllowCk) {
            //未付补差
            Double payMoney = payResult.getMoney();
            double unpaidMoney = payCallback != null ? payCallback.getUnpaidMoney() : payResult.getUnpaidMoney();
            double diff = MathUtil.subtract(2, payMoney, unpaidMoney).doubleValue();
            if (diff > 0 && !PayDealMethod.Cash.equals(payMethod.getClfs())) {
                //补差记录，排在支付记录之前
                PayRecord ckRecord = new PayRecord();
                ckRecord.setMer_id(CTX.get().getMerId());
                ckRecord.setId_key(payResult.getOrderNo());
                ckRecord.setUid(IdGenerator.getRandomId());
                ckRecord.setFkfs_id("ck");
                ckRecord.setFkfs_name(PayMethodId.getName("ck"));
                // A payment stores the ck amount as negative (-7.7 in the example above). A refund
                // stores the positive diff as is.
                ckRecord.setJe(!payResult.isRefund() ? -Math.abs(diff) : diff);
                ckRecord.setBecancel("no");
                ckRecord.setOxh(payResult.getPayOriginMethod() != null ? payResult.getPayOriginMethod().getXh() : null);
                ckRecord.setRefundPayOrderNo(payResult.getPayOriginMethod() != null ? payResult.getPayOriginMethod().getId_key() : null);
                // Index 0 places the ck row before the main payment record in the list.
                payRecordList.add(0, ckRecord);
            }
        }
        if (payCallback != null) {
            // List.copyOf hands the callback an unmodifiable list. Records are only delivered when
            // a callback exists; this method keeps no copy.
            payCallback.onHandlePayResultFinish(payResult.getTradeNo(), payResult.getPayTime(), List.copyOf(payRecordList));
        }
        return new PayInfo(payResult.getOrderNo(), payResult.getTradeNo(), payResult.getVoucherNo(), payMethod.getClfs(), payMethod.getFkfs_id(), payMethod.getFkfsmc(), payResult.getMoney(), payResult.isRefund(), payResult.getPayJson());
    }

    /**
     * Precedence is applied in order. First, a result method flagged force. Then, for a refund
     * with an origin, a method rebuilt from the origin's clfs, fkfs_id and fkfs_name, so it beats
     * a non-forced result method. Then any other result method. Last, the channel code looked up
     * in payMethodMap. The result is never null, because a placeholder named "未知" with empty id
     * and clfs ends the chain.
     */
    private PayMethod getSavePayMethod(PayResult payResult) {
        PayMethod payMethod;
        if (payResult.getPayMethod() != null && payResult.getPayMethod().isForce()) {
            //自定义支付方式
            payMethod = payResult.getPayMethod();
        } else if (payResult.isRefund() && payResult.getPayOriginMethod() != null) {
            //退款为动态支付方式
            payMethod = new PayMethod();
            payMethod.setClfs(payResult.getPayOriginMethod().getClfs());
            payMethod.setFkfs_id(payResult.getPayOriginMethod().getFkfs_id());
            payMethod.setFkfsmc(payResult.getPayOriginMethod().getFkfs_name());
        } else if (payResult.getPayMethod() != null) {
            //自定义支付方式
            payMethod = payResult.getPayMethod();
        } else if (payMethodMap == null) {
            payMethod = null;
        } else {
            //本地定义支付方式
            switch (ObjectUtil.getOrDefault(payResult.getChannelCode(), "")) {
                case "back_coupon" -> {
                    payMethod = payMethodMap.get("20");
                }
                case "anger_card" -> {
                    payMethod = payMethodMap.get("26");
                }
                case "fore_coupon" -> {
                    payMethod = payMethodMap.get("22");
                }
                case "crm_ticket" -> {
                    payMethod = payMethodMap.get("25");
                }
                case "DG_HY_PAY" -> {
                    payMethod = payMethodMap.get("23");
                }
                case "DG_KB_PAY" -> {
                    payMethod = payMethodMap.get("24");
                }
                case "W", "1" -> {
                    payMethod = payMethodMap.get("2");
                }
                case "qqw_card" -> {
                    payMethod = payMethodMap.get("3");
                }
                case "yi_card_tong" -> {
                    payMethod = payMethodMap.get("18");
                }
                case "DDMF" -> {
                    payMethod = payMethodMap.get("29");
                }
                case "B" -> {
                    payMethod = payMethodMap.get("19");
                }
                case "A", "2" -> {
                    payMethod = payMethodMap.get("1");
                }
                case "U", "5" -> {
                    payMethod = payMethodMap.get("4");
                }
                case "4" -> {
                    payMethod = payMethodMap.get("6");
                }
                case "3" -> {
                    payMethod = payMethodMap.get("5");
                }
                case "union_biz_pda" -> {
                    payMethod = payMethodMap.get("31");
                }
                case "mei_tuan_coupon" -> {
                    payMethod = payMethodMap.get("37");
                }
                case "tiktok_coupon" -> {
                    payMethod = payMethodMap.get("32");
                }
                case "kuai_shou_coupon" -> {
                    payMethod = payMethodMap.get("42");
                }
                case "other" -> {
                    payMethod = payResult.getPayMethod();
                }
                default -> {
                    payMethod = null;
                }
            }
        }
        // Only scan channels get this fallback, and only while the map is still present.
        if (payMethod == null && isScanPay() && payMethodMap != null) {
            payMethod = payMethodMap.get("12");
        }
        if (payMethod == null) {
            payMethod = new PayMethod();
            payMethod.setClfs("");
            payMethod.setFkfs_id("");
            payMethod.setFkfsmc("未知");
        }
        return payMethod;
    }
}
