/*
 * Pays with a card through YiCardTongPresenter. Refunds, payment queries and refund queries are
 * not supported and report failure at once. On a paid result, doPay saves a PayResult and attaches
 * a card record that carries the balance left on the card.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.YiCardTongPresenter;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 翼卡通
 */
public class YKTPay extends Pay<YKTPay.PayReq , BaseRefundReq, BasePayStateReq, BaseRefundStateReq> {
    /**
     * Set to null in destroy, so doPay must not be called after it.
     */
    private YiCardTongPresenter presenter=new YiCardTongPresenter() ;

    public YKTPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> mPayMethodMap) {
        super(lifecycleOwner, uiView, mPayMethodMap);
    }

    @Override
    protected void destroy() {
        this.presenter=null;
    }

    @Override
    protected void doPay(final PayReq req) {
        // orderPrice and beforeDisMoney are only passed to the presenter; this class never reads
        // them.
        presenter.pay(req.saleOrderNo ,  req.tradeNo , req.cardNo , req.orderPrice , req.discountPrice , req.money , req.beforeDisMoney , req.goodsList)
                .to(input->{
                    // The card number is stored as the transaction id. The amount recorded is
                    // money plus discount at two decimals: 18.00 paid with 2.00 off records 20.00.
                    PayResult payResult = PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney, DateUtils.getCurrentTime(),req.cardNo, "yi_card_tong", MathUtil.add(2, req.money, req.discountPrice).doubleValue(), null);
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    // The balance left is balance minus money, floored at zero: balance 10.00 and
                    // money 12.50 give 0.0. List.of makes the record list unmodifiable.
                    payInfo.setCardRecordList(List.of(new CardRecordDTO(payInfo.getDealMethod(), req.cardNo, req.money, Math.max(0.0, MathUtil.subtract(2, req.balance, req.money).doubleValue()))));
                    return payInfo;
                })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo); // 通知成功
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // No state caller is passed, so a failed card payment cannot be queried
                        // again.
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        callPayFail(null, "不支持当前退款", req);
    }

    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        callPayFail(null, "不支持当前付款查询" ,req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null, "不支持当前退款查询" ,req);
    }

    public static class PayReq extends BasePayReq {
        public String cardNo;           // 卡号
        public double orderPrice;
        public double discountPrice;    // 优惠金额
        public double beforeDisMoney;   // 优惠前的应付总额

        public List<ShoppingGoods> goodsList;   // 商品列表
        public PayMethod payMethod;
        /**
         * Read only to work out the balance left on the card record.
         */
        public double balance;   // 余额

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
