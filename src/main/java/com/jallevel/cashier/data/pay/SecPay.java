/*
 * Runs pay, refund and status queries for a stored-value member card through SecPayPresenter. Each
 * operation first gathers the cashier context (user, device, cash device, store, merchant id) from
 * CTX. Pay and refund look the member up by barcode, then call the presenter with that member's
 * user id, then build a PayResult and save it. Status queries reuse the member id carried on the
 * request, or the member remembered from the last pay or refund on this instance. After a
 * successful payment, the member's reduced balance is recorded in a caller-supplied map keyed by
 * trade number, so the cashier can show it later.
 */
package com.jallevel.cashier.data.pay;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.SecMember;
import com.jallevel.cashier.data.cloud.model.SecPayResult;
import com.jallevel.cashier.data.cloud.model.SecRefundResult;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.SecPayPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class SecPay extends Pay<SecPay.PayReq, SecPay.RefundReq, SecPay.PayStateReq, SecPay.RefundStateReq> {

    private SecPayPresenter presenter;

    /**
     * Member found by the most recent pay or refund on this instance. Failure handlers and status
     * queries read it to get the member's user id, and doGetPayResult updates its balance.
     */
    private SecMember secMember;

    /**
     * 以交易号为key，SecMember为value的HashMap，保存支付后的卡余额信息
     */
    private HashMap<String, SecMember> secPayRecordMap;

    /**
     * The map is held by reference, so balances written here are visible to whoever passed it in.
     * If it is left null, doPay and doGetPayResult skip balance recording entirely.
     */
    public void setSecPayRecordMap(HashMap<String, SecMember> secPayRecordMap) {
        this.secPayRecordMap = secPayRecordMap;
    }

    public SecPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodArrayMap) {
        super(lifecycleOwner, uiView, payMethodArrayMap);
        presenter = new SecPayPresenter();
    }

    /**
     * Drops the presenter and the caller's balance map reference when the base class tears this
     * pay channel down.
     */
    @Override
    protected void destroy() {
        presenter = null;
        secPayRecordMap = null;
    }

    /**
     * Chains three steps: member lookup by barcode, a blocking pay call, then saving the result.
     * The saved PayInfo goes to callPaySuccess, and any error goes to callPayFail with or without
     * a retry caller.
     */
    @Override
    protected void doPay(PayReq req) {
        String userId = CTX.get().getUserId();
        String uniqueDeviceId = DeviceUtil.getUniqueDeviceId();
        String cashDevNo = CTX.get().getCashDevNo();
        String storeNo = CTX.get().getStoreNo();
        String org_id = CTX.get().getMerId();

        // Cleared before the lookup so that a member left over from an earlier call cannot make a
        // failed lookup look like a member was found. The error handler depends on this field.
        this.secMember = null;
        presenter.getSecMember(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.barcode)
                .to(secMember -> {
                    SecPay.this.secMember = secMember;
                    // The pay call runs synchronously inside the chain and passes req.tradeNo
                    // twice. Its result is packed with the member into an Object[], so the next
                    // step receives both.
                    SecPayResult secPayResult = presenter.pay(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.tradeNo, req.tradeNo, req.money, secMember.getUser_id())
                            .toSyncSubscribe(true);
                    return new Object[]{secMember, secPayResult};
                })
                .to(secValues -> {
                    SecMember secMember = (SecMember) secValues[0];
                    SecPayResult secPayResult = (SecPayResult) secValues[1];

                    // Balance is computed locally: the member's balance goes through
                    // MathUtil.toYuan at scale 2, and the paid amount is subtracted. For example,
                    // if toYuan gives 50.00 and req.money is 12.5, the stored balance becomes 37.5
                    // under req.tradeNo.
                    if (secPayRecordMap != null) {
                        secMember.setBalance(MathUtil.subtract(2, MathUtil.toYuan(secMember.getBalance(), 2), req.money).doubleValue());
                        secPayRecordMap.put(req.tradeNo, secMember);
                    }

                    // The trade number is used both as the record's trade number and as its
                    // external id, together with the fixed method code and the amount paid.
                    PayResult payResult = PayResult.newPayResult(
                            req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(), req.tradeNo, "DDMF", req.money, null);
                    payResult.setPayMethod(req.payMethod);
                    return savePayResult(payResult);
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // A non-null member means the lookup succeeded and the pay call may have
                        // reached the server. The failure therefore carries a status-query request
                        // holding the member's user id, so a retry can ask for the real outcome.
                        // Otherwise the lookup itself failed and no retry is offered.
                        if (SecPay.this.secMember != null) {
                            PayStateReq payStateReq = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                            payStateReq.secUserId = SecPay.this.secMember.getUser_id();
                            payStateReq.payMethod = req.payMethod;
                            callPayFail(new ReGetStateCaller(SecPay.this, payStateReq), e, req);
                        } else {
                            callPayFail(null, e, req);
                        }
                    }
                });
    }

    /**
     * Same lookup-then-call shape as doPay, but it refunds req.payOriginTradeNo under the new
     * req.tradeNo and never touches the balance map.
     */
    @Override
    protected void doRefund(RefundReq req) {
        String userId = CTX.get().getUserId();
        String uniqueDeviceId = DeviceUtil.getUniqueDeviceId();
        String cashDevNo = CTX.get().getCashDevNo();
        String storeNo = CTX.get().getStoreNo();
        String org_id = CTX.get().getMerId();

        this.secMember = null;
        presenter.getSecMember(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.barcode)
                .to(secMember -> {
                    SecPay.this.secMember = secMember;
                    // Refunds the original trade under the new trade number for the looked-up
                    // member. The refund result object is not read by the next step; only its
                    // success matters.
                    return presenter.refund(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.payOriginTradeNo, req.tradeNo, req.money, secMember.getUser_id())
                            .toSyncSubscribe(true);
                })
                .to(secRefundResult -> {
                    //退款成功，将该记录保存
                    PayResult payResult = PayResult.newRefundResult(
                            req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(), req.tradeNo, "DDMF", req.payOriginMethod, req.money, null);
                    // The saved record carries the original PayRecord, so the refund is linked to
                    // the payment it reverses.
                    payResult.setPayMethod(req.payMethod);
                    return savePayResult(payResult);
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("退款中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // As in doPay, a retry status query is offered only once a member is
                        // known. It carries the original trade number and method so the retried
                        // refund record can be rebuilt.
                        if (SecPay.this.secMember != null) {
                            RefundStateReq refundStateReq = new RefundStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money, req.payOriginTradeNo, req.payOriginMethod);
                            refundStateReq.secUserId = SecPay.this.secMember.getUser_id();
                            refundStateReq.payMethod = req.payMethod;
                            callPayFail(new ReGetStateCaller(SecPay.this, refundStateReq), e, req);
                        } else {
                            callPayFail(null, e, req);
                        }
                    }
                });
    }

    /**
     * Queries the server for the state of req.tradeNo. On success it records the balance if still
     * needed and saves the pay record the same way doPay does.
     */
    @Override
    protected void doGetPayResult(PayStateReq req) {
        String userId = CTX.get().getUserId();
        String uniqueDeviceId = DeviceUtil.getUniqueDeviceId();
        String cashDevNo = CTX.get().getCashDevNo();
        String storeNo = CTX.get().getStoreNo();
        String org_id = CTX.get().getMerId();
        // A request built outside this class may lack the member id. It then falls back to the
        // member from this instance's last pay or refund, and if there is none the query is sent
        // with the empty id.
        if (TextUtils.isEmpty(req.secUserId)) {
            if (secMember != null) {
                req.secUserId = secMember.getUser_id();
            }
        }
        presenter.getPayState(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.tradeNo, req.secUserId)
                .to(secPayResult -> {
                    // A balance is recorded only when a record map was set and a member is known.
                    // It is subtracted only for the member with this query's user id, and only
                    // when neither this trade nor this member object has a recorded balance yet.
                    if (secPayRecordMap != null) {
                        // When doPay already succeeded for this trade, containsKey is true, so a
                        // status recheck after that success cannot subtract the same amount twice.
                        if (SecPay.this.secMember != null && TextUtils.equals(SecPay.this.secMember.getUser_id(), req.secUserId)
                                && !secPayRecordMap.containsKey(req.tradeNo) && !secPayRecordMap.containsValue(SecPay.this.secMember)) {
                            SecPay.this.secMember.setBalance(MathUtil.subtract(2, MathUtil.toYuan(SecPay.this.secMember.getBalance(), 2), req.money).doubleValue());
                            secPayRecordMap.put(req.tradeNo, SecPay.this.secMember);
                        }
                    }
                    PayResult payResult = PayResult.newPayResult(
                            req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(), req.tradeNo, "DDMF", req.money, null);
                    payResult.setPayMethod(req.payMethod);
                    return savePayResult(payResult);
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取支付状态中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Every failure offers the same request again as a retry, since a status
                        // query can be repeated without side effects on the shown code path.
                        callPayFail(new ReGetStateCaller(SecPay.this, req), e, req);
                    }
                });
    }

    /**
     * Mirror of doGetPayResult for refunds: same member-id fallback, and a successful query saves
     * a refund record tied to the original payment. No balance is changed.
     */
    @Override
    protected void doGetRefundResult(RefundStateReq req) {
        String userId = CTX.get().getUserId();
        String uniqueDeviceId = DeviceUtil.getUniqueDeviceId();
        String cashDevNo = CTX.get().getCashDevNo();
        String storeNo = CTX.get().getStoreNo();
        String org_id = CTX.get().getMerId();
        if (TextUtils.isEmpty(req.secUserId)) {
            if (secMember != null) {
                req.secUserId = secMember.getUser_id();
            }
        }
        presenter.getRefundState(userId, uniqueDeviceId, cashDevNo, storeNo, org_id, req.tradeNo, req.secUserId)
                .to(secRefundResult -> {
                    PayResult payResult = PayResult.newRefundResult(
                            req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(), req.tradeNo, "DDMF", req.payOriginMethod, req.money, null);
                    payResult.setPayMethod(req.payMethod);
                    return savePayResult(payResult);
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("获取退款状态中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(new ReGetStateCaller(SecPay.this, req), e, req);
                    }
                });
    }

    /**
     * barcode identifies the member card for the lookup. payMethod is copied onto the saved
     * PayResult.
     */
    public static class PayReq extends BasePayReq {
        public String barcode;
        public PayMethod payMethod;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    public static class RefundReq extends BaseRefundReq {
        public String barcode;
        public PayMethod payMethod;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    /**
     * secUserId is filled by doPay's failure handler or by the fallback in doGetPayResult before
     * the state query is sent.
     */
    public static class PayStateReq extends BasePayStateReq {
        public PayMethod payMethod;
        public String secUserId;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Carries the original trade and PayRecord so a successful refund status check can save the
     * same linked refund record that doRefund would have saved.
     */
    public static class RefundStateReq extends BaseRefundStateReq {
        public PayMethod payMethod;
        public String secUserId;

        public RefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
