/*
 * Puts part of a sale's money into a member's balance account, then charges req.money through a
 * nested OtherPay; on refund it sends a balance recoil request. On payment, once the deposit call
 * succeeds, it saves a negative record under method id "yeb" and starts OtherPay with a new trade
 * number. The outcome of that second step reaches the caller through the callback shared in
 * setPayCallback. The refund step builds the recoil request from the current store, device, user
 * and shift, runs it, and then saves a refund record. Status queries fail at once.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.model.req.BalanceRecoilReq;
import com.jallevel.cashier.data.cloud.presenter.member.MemberBalancePresenter;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayCallback;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 表示结余存入
 */
public class BalanceBagPay extends Pay<BalanceBagPay.PayReq, BalanceBagPay.RefundReq, BasePayStateReq, BaseRefundStateReq> {

    private MemberBalancePresenter presenter = new MemberBalancePresenter();
    /**
     * Nested payment that finishes the sale after the deposit; it is created in the constructor so
     * setPayCallback can forward to it at any time.
     */
    private OtherPay otherPay;

    public BalanceBagPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
        otherPay = new OtherPay(lifecycleOwner, uiView, payMethodMap);
    }

    @Override
    public void setPayCallback(PayCallback payCallback) {
        super.setPayCallback(payCallback);
        otherPay.setPayCallback(payCallback);
    }

    @Override
    protected void destroy() {
        // Drops both the presenter and the nested OtherPay; doPay and doRefund dereference them,
        // so they must not run after this.
        presenter = null;
        otherPay = null;
    }

    @Override
    protected void doPay(PayReq req) {
        // The member deposit runs first, with savedBalanceMoney as its amount, which is separate
        // from the money OtherPay charges later.
        presenter.saveBalanceBagMoney(req.saleOrderNo, req.tradeNo, req.memberNo, req.savedBalanceMoney)
                .to(obj -> {
                    // The deposit is recorded as an "other" pay with a negative amount (saving 3.5
                    // records -3.5) and a fresh PayMethod with id "yeb", not an entry from
                    // payMethodMap.
                    PayResult result = PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney, DateUtils.getCurrentTime()
                            , null, "other", -Math.abs(req.savedBalanceMoney), null);
                    PayMethod payMethod = new PayMethod();
                    payMethod.setFkfs_id("yeb");
                    payMethod.setFkfsmc(PayMethodId.getName("yeb"));
                    result.setPayMethod(payMethod);
                    return savePayResult(result);
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("存入中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        // A new trade number keeps the OtherPay record apart from the deposit
                        // record saved under req.tradeNo; the result of this step is reported by
                        // otherPay, not here.
                        OtherPay.PayReq payReq = new OtherPay.PayReq(req.saleOrderNo, req.unpaidMoney, IdGenerator.getTradeNo(), req.money);
                        payReq.payMethod = req.payMethod;
                        payReq.outOrderNo = req.outOrderNo;
                        payReq.savedBalanceMoney = req.savedBalanceMoney;
                        otherPay.pay(payReq);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Covers only the deposit call and its saved record; once otherPay.pay has
                        // started, later errors are for otherPay to report.
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doRefund(RefundReq req) {
        // payOriginMethod must be non-null, because its id_key ties the single pay line to the
        // original payment. The sale order goes in as tkid_key, and the store, device, user and
        // shift come from the current context.
        XObservable.create(() -> {
                    BalanceRecoilReq recoil = new BalanceRecoilReq();
                    recoil.setTkid_key(req.saleOrderNo);
                    recoil.setLsdh(CTX.get().getStoreNo());
                    recoil.setSyjh(CTX.get().getCashDevNo());
                    recoil.setYyy(CTX.get().getUserId());
                    recoil.setLx("1");
                    recoil.setHykh(req.memberNo);
                    recoil.setAmount(req.money);
                    recoil.setRecharge_type("2");
                    recoil.setChannel_source("1");
                    recoil.setBc(SP.getShift().getShiftNo());
                    PayListDTO pay = new PayListDTO();
                    pay.setFkfs_id("yeb");
                    pay.setFkfs_name(PayMethodId.getName("yeb"));
                    pay.setJe(ObjectUtil.toString(req.money));
                    // The one pay line, with sequence 1, refers to sequence 1 of the original
                    // payment and carries the full refund amount.
                    pay.setOg_xh("1");
                    pay.setOg_id_key(req.payOriginMethod.getId_key());
                    pay.setOg_zb_xh(1);
                    pay.setXh("1");
                    recoil.setPayList(List.of(pay));
                    return recoil;
                }).to(recoil -> {
                    // toSyncSubscribe makes this step wait for billRecoil, so the refund record
                    // below is saved only after the recoil call returns without error.
                    return presenter.billRecoil(recoil).toSyncSubscribe(true);
                }).to(r -> {
                    // The refund record keeps req.money as given and links to the original record.
                    // It uses the caller's payMethod, unlike doPay, which builds a "yeb" method.
                    PayResult result = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney, DateUtils.getCurrentTime()
                            , null, "other", req.payOriginMethod, req.money, null);
                    result.setPayMethod(req.payMethod);
                    return savePayResult(result);
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("反冲中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        // Status queries are not supported; both query methods fail at once with a message.
        callPayFail(null, "不支持当前付款查询", req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null, "不支持当前退款查询", req);
    }

    /**
     * payMethod and outOrderNo are only forwarded to the OtherPay request, while memberNo and
     * savedBalanceMoney drive the deposit.
     */
    public static class PayReq extends BasePayReq {

        public PayMethod payMethod;
        public String outOrderNo; //客户订单号
        public String memberNo; //存入余额宝的会员号码
        public double savedBalanceMoney; //存入余额宝的金额

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * memberNo goes into the recoil request and payMethod onto the saved refund record.
     */
    public static class RefundReq extends BaseRefundReq {

        public String memberNo;
        public PayMethod payMethod;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
