/*
 * Writes off a single coupon against a sale order through BackstagePresenter and records the
 * outcome locally as a pay or refund result. doPay and doRefund each run an asynchronous chain
 * bound to the lifecycle owner. Each chain shows a loading message, maps the server reply through
 * handlePayAndShare, and ends in callPaySuccess or callPayFail. handlePayAndShare tells the two
 * flows apart by whether a refund request was given. Status queries are not supported.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.model.PaperCouponRefundResult;
import com.jallevel.cashier.data.pay.presenter.BackstagePresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CouponPay extends Pay<CouponPay.PayReq, CouponPay.RefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * Created with the instance and set to null by destroy, so doPay and doRefund must not run
     * after destroy.
     */
    private BackstagePresenter presenter = new BackstagePresenter();

    public CouponPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    @Override
    protected void destroy() {
        presenter = null;
    }

    /**
     * 执行支付
     */
    @Override
    protected void doPay(PayReq payReq) {
        // The amount is sent as text from String.valueOf, so 12.5 becomes "12.5" and 10 becomes
        // "10.0". The mapping step ignores the server reply: the saved result is built only from
        // the request, with payReq.money as the amount.
        presenter.writeOff(payReq.saleOrderNo, payReq.couponNo, String.valueOf(payReq.money),payReq.payDealMethod)
                .to(result -> handlePayAndShare(payReq, null, payReq.ticketShareInfo, null))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("券核销中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        callPayFail(null, throwable, payReq);
                    }
                });
    }

    /**
     * 执行退款
     */
    @Override
    protected void doRefund(RefundReq refundReq) {
        // Only the original trade number is sent, in a one-element list. Unlike doPay, the reply
        // is passed on, because the refunded amount and any reissued coupon come from it.
        presenter.refundV2(refundReq.saleOrderNo, List.of(refundReq.payOriginTradeNo))
                .to(result -> handlePayAndShare(null, refundReq, null, result))
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("退券中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        callPayFail(null, throwable, refundReq);
                    }
                });
    }

    @Override
    protected void doGetPayResult(BasePayStateReq payReq) {
        // No query exists for a coupon payment, so this fails at once with a message and makes no
        // server call.
        callPayFail(null, "不支持当前付款查询", payReq) ;
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundReq) {
        callPayFail(null, "不支持当前退款查询", refundReq);
    }


    /**
     * "20" maps to back_coupon; "22" and every other value fall through to fore_coupon. Switching
     * on a null string throws NullPointerException, so payDealMethod must be set.
     */
    private String getPayChannel(String dealMethod) {
        switch (dealMethod) {
            case "20":
                return "back_coupon";
            case "22":
            default:
                return "fore_coupon";
        }
    }

    /**
     * A null refundReq selects the pay branch; otherwise the refund branch runs and needs a
     * non-null result. The returned PayInfo is what callPaySuccess receives.
     */
    private PayInfo handlePayAndShare(PayReq payReq, RefundReq refundReq, TicketShareEntity ticketShare, PaperCouponRefundResult result) {
        if (refundReq == null) {
            PayResult payResult = PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney, DateUtils.getCurrentTime(), payReq.couponNo, getPayChannel(payReq.payDealMethod), payReq.money, null);
            PayInfo payInfo = super.savePayResult(payResult, true);
            payInfo.setExtra(new PayInfo.Extra(PayInfo.Extra.ExtraType.Coupon_Pay, payReq.couponNo));

            // Share data is filled only when the request carried a ticket share marked as shared.
            // The highest XH is read after savePayResult has run. The entry copies the deal
            // method, method id and name from the saved result.
            if (ticketShare != null && ticketShare.isShare()) {
                int maxPayRecordXh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), payReq.saleOrderNo);
                ticketShare.setCLFS(payInfo.getDealMethod());
                ticketShare.setFKFS_ID(payInfo.getPayMethodId());
                ticketShare.setFKFSMC(payInfo.getPayMethodName());
                ticketShare.setFKID(payReq.couponNo);
                ticketShare.setXH(String.valueOf(maxPayRecordXh));
                payInfo.setShareList(List.of(ticketShare));
            }

            return payInfo;
        } else {
            // The amount is the first original-order ticket's useAmount, not refundReq.money, so
            // the reply must contain at least one such ticket.
            PayResult payResult = PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney, DateUtils.getCurrentTime(), refundReq.payOriginTradeNo, getPayChannel(refundReq.payDealMethod), refundReq.payOriginMethod, result.getOgiOrderTickets().get(0).getUseAmount(), null);
            PayInfo payInfo = super.savePayResult(payResult);

            // A reissued coupon is attached as the Coupon_Refund extra only when the server
            // returns a non-empty one.
            if (ObjectUtil.isNotEmpty(result.getNewCoupon())) {
                payInfo.setExtra(new PayInfo.Extra(PayInfo.Extra.ExtraType.Coupon_Refund, result.getNewCoupon()));
            }

            return payInfo;
        }

    }


    /**
     * couponNo is both sent for write-off and saved with the pay result. ticketShareInfo may be
     * null.
     */
    public static class PayReq extends BasePayReq {
        public String payDealMethod;

        public String couponNo;
        public List<ShoppingGoods> goodsList;
        public TicketShareEntity ticketShareInfo;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    public static class RefundReq extends BaseRefundReq {
        public String originSaleOrderNo;
        public String payDealMethod;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

}
