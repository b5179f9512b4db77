/*
 * Writes off and refunds CRM member coupons. At construction it chooses between a standard and an
 * HT presenter from DataEnv.isHT(), and later branches on that choice with instanceof. A payment
 * collects the ticket ids and calls the presenter's write-off. It then saves one pay result per
 * coupon the server reports as used, and returns a single summary PayInfo whose amount is their
 * sum. A refund generates a fresh trade number, asks the presenter to revoke the original
 * write-off, and saves one refund result. Both flows run asynchronously bound to the lifecycle
 * owner, show a loading message, and end in callPaySuccess or callPayFail.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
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
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.pay.presenter.ht.HTCrmTicketPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CrmCouponPay extends Pay<CrmCouponPay.PayReq, CrmCouponPay.RefundReq, BasePayStateReq, BaseRefundStateReq>  {

    //CRM卷
    private CrmTicketPresenter presenter;

    /**
     * The presenter set here, and cleared by destroy, fixes which server API doPay and doRefund
     * use for the life of this object.
     */
    public CrmCouponPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);

        if (DataEnv.isHT()) {
            presenter = new HTCrmTicketPresenter();
        } else {
            presenter = new CrmTicketPresenter();
        }
    }

    @Override
    protected void destroy() {
        presenter = null;
    }

    @Override
    protected void doPay(PayReq payReq) {
        // The two branches differ in the write-off call and in the shape of its reply. Only the
        // standard branch builds share entries.
        if (presenter instanceof HTCrmTicketPresenter) {
            HTCrmTicketPresenter ht = (HTCrmTicketPresenter) presenter;
            // payReq.ticket must be non-null; its ids, in list order, are what the write-off
            // receives.
            XObservable.create(() -> {
                        List<String> ticketIds = new ArrayList<>();
                        for (CanTicketList ticket : payReq.ticket) {
                            ticketIds.add(ticket.getID());
                        }
                        return ticketIds;
                    })
                    .to(ticketIds -> ht.writeOffByHT(payReq.flowId, ticketIds, payReq.saleOrderNo, payReq.memberCardNo, payReq.shouldMoney, payReq.unpaidMoney, payReq.goodsList, payReq.payMethod != null ? payReq.payMethod.getClfs() : null)
                            .toSyncSubscribe(true))
                    .to(result -> {
                        // The summary amount adds each used ticket's LJLX_MZ. For two used tickets
                        // of 10 and 5.5, two records of 10 and 5.5 are saved and the summary
                        // carries 15.5.
                        BigDecimal totalWriteOffMoney = BigDecimal.ZERO;
                        PayInfo payInfo = null;

                        // Iterates the tickets the server reports as used, which may differ from
                        // the requested list. The loop must run at least once, because the summary
                        // below reads the deal method, method id and name from the last saved
                        // record.
                        for (CanTicketList ticket : result.getUSED_TICKETLIST()) {
                            totalWriteOffMoney = MathUtil.add(2, totalWriteOffMoney, ticket.getLJLX_MZ());

                            PayResult payResult = PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney, DateUtils.getCurrentTime(), ticket.getID(), "crm_ticket", ObjectUtil.toDouble(ticket.getLJLX_MZ()), null);
                            // Each record carries the request's pay method, the same one whose
                            // clfs was sent to the server.
                            payResult.setPayMethod(payReq.payMethod);
                            //一张一张保存支付记录
                            payInfo = super.savePayResult(payResult, true);
                        }

                        // The per-coupon PayInfo is replaced by one summary for the whole
                        // write-off, with the request's order and trade numbers and the summed
                        // amount. callPaySuccess therefore sees one payment, not one per coupon.
                        payInfo = new PayInfo(payReq.saleOrderNo, payReq.tradeNo, null, payInfo.getDealMethod(), payInfo.getPayMethodId(),
                                payInfo.getPayMethodName(), totalWriteOffMoney.doubleValue(), false, null);

                        // The extra holds the requested ticket list, not the server's used list.
                        payInfo.setExtra(new PayInfo.Extra(PayInfo.Extra.ExtraType.Crm_Coupon_Pay, payReq.ticket));
                        return payInfo;
                    })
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
        } else {
            XObservable.create(() -> {
                        List<String> ticketIds = new ArrayList<>();
                        for (CanTicketList ticket : payReq.ticket) {
                            ticketIds.add(ticket.getID());
                        }
                        return ticketIds;
                    })
                    .to(ticketIds -> presenter.writeOff(payReq.flowId, ticketIds, payReq.saleOrderNo, payReq.memberCardNo, payReq.shouldMoney, payReq.unpaidMoney, payReq.goodsList, payReq.payMethod != null ? payReq.payMethod.getClfs() : null)
                            .toSyncSubscribe(true))
                    .to(result -> {
                        // Share entries from all used coupons are gathered here. The list is
                        // attached even when no coupon is shared, so the summary then gets an
                        // empty list rather than none.
                        List<TicketShareEntity> shareList = new ArrayList<>();
                        BigDecimal totalWriteOffMoney = BigDecimal.ZERO;
                        PayInfo payInfo = null;

                        // In the standard reply each used coupon is a TicketShareEntity, so the
                        // same object is both the record source and, if shared, the share entry.
                        for (TicketShareEntity useCoupon : result.getUseCouponlist()) {
                            // The total sums Ksyje, the same amount each saved record uses.
                            totalWriteOffMoney = MathUtil.add(2, totalWriteOffMoney, useCoupon.getKsyje());

                            PayResult payResult = PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney, DateUtils.getCurrentTime(), useCoupon.getId(), "crm_ticket", ObjectUtil.toDouble(useCoupon.getKsyje()), null);
                            payResult.setPayMethod(payReq.payMethod);
                            //一张一张保存支付记录
                            payInfo = super.savePayResult(payResult, true);

                            // A shared entry is filled in place from the record just saved. XH is
                            // read after that coupon's save, so each entry sees the records stored
                            // before it in this loop.
                            if (useCoupon.isShare()) {
                                int maxPayRecordXh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), payReq.saleOrderNo);
                                useCoupon.setCLFS(payInfo.getDealMethod());
                                useCoupon.setFKFS_ID(payInfo.getPayMethodId());
                                useCoupon.setFKFSMC(payInfo.getPayMethodName());
                                // The share's payment id is the coupon's own id, matching the id
                                // its record was saved under.
                                useCoupon.setFKID(useCoupon.getId());
                                useCoupon.setXH(String.valueOf(maxPayRecordXh));

                                shareList.add(useCoupon);
                            }
                        }

                        payInfo = new PayInfo(payReq.saleOrderNo, payReq.tradeNo, null, payInfo.getDealMethod(), payInfo.getPayMethodId(),
                                payInfo.getPayMethodName(), totalWriteOffMoney.doubleValue(), false, null);
                        payInfo.setShareList(shareList);
                        payInfo.setExtra(new PayInfo.Extra(PayInfo.Extra.ExtraType.Crm_Coupon_Pay, payReq.ticket));
                        return payInfo;
                    })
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


    }

    @Override
    protected void doRefund(RefundReq refundReq) {
        // Generated once per refund. It is sent to the server and also saved as the refund
        // record's trade number, which ties the two together.
        String refundTradeNo = IdGenerator.getTradeNo();

        // Both branches send originSaleOrderNo to the server, while the local record is saved
        // under saleOrderNo.
        if (presenter instanceof HTCrmTicketPresenter) {
            ((HTCrmTicketPresenter) presenter).refundByHT(refundReq.originSaleOrderNo, refundTradeNo, refundReq.payOriginTradeNo, refundReq.memberCardNo, refundReq.payOriginMethod != null ? refundReq.payOriginMethod.getClfs() : null)
                    .to(result -> {
                        // The amount is the BCYHJE of the first revocation entry converted to
                        // double. The HT reply must list at least one entry, and any further
                        // entries do not change the saved amount.
                        PayResult payResult = PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney, DateUtils.getCurrentTime(), refundTradeNo, "crm_ticket", refundReq.payOriginMethod, ObjectUtil.toDouble(result.getREVOCATION_TICKETLIST().get(0).getBCYHJE()), null);
                        return super.savePayResult(payResult);
                    })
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

        } else {
            presenter.refund(refundReq.originSaleOrderNo, refundTradeNo, refundReq.payOriginTradeNo, refundReq.memberCardNo, refundReq.payOriginMethod != null ? refundReq.payOriginMethod.getClfs() : null)
                    .to(result -> {
                        // The standard reply is a list whose first element supplies useAmount;
                        // other elements do not affect the saved amount.
                        PayResult payResult = PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney, DateUtils.getCurrentTime(), refundTradeNo, "crm_ticket", refundReq.payOriginMethod, result.get(0).getUseAmount(), null);
                        return super.savePayResult(payResult);
                    })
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

    }

    @Override
    protected void doGetPayResult(BasePayStateReq payReq) {
        // CRM coupons offer no query, so this fails at once with a message and makes no server
        // call.
        callPayFail(null, "不支持当前付款查询", payReq) ;
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundReq) {
        callPayFail(null, "不支持当前退款查询", refundReq);
    }

    /**
     * Can cover several CRM tickets at once. The saved amounts come from the server's reply, not
     * from this request.
     */
    public static class PayReq extends BasePayReq {
        public String flowId; //核销请求唯一识别码
        public String memberCardNo; //用户会员卡号
        public double shouldMoney; //应收
        /**
         * The ids of these tickets are sent for write-off, and the whole list is attached to the
         * success result as its extra.
         */
        public List<CanTicketList> ticket;
        public List<ShoppingGoods> goodsList;
        /**
         * May be null, in which case a null clfs is sent. It is also set on each saved record.
         */
        public PayMethod payMethod;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * originSaleOrderNo addresses the server refund, while the inherited saleOrderNo names the
     * order the local refund record belongs to.
     */
    public static class RefundReq extends BaseRefundReq {
        public String originSaleOrderNo;
        public String memberCardNo;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

}
