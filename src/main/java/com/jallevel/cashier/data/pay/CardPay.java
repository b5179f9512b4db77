/*
 * Pays and refunds with a card through CardPayPresenter's network calls, then turns each response
 * into a saved PayResult carrying card number, serial, amount and remaining balance as JSON. Each
 * response is mapped and saved inside a stream bound to the lifecycle and subscribed
 * asynchronously: a loading message shows at subscribe time, and the base class callbacks report
 * success or failure. A successful payment can also attach a ticket share entry when the response
 * flags shared goods. Pay and refund status queries are not offered and fail at once.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.CardPayResultModel;
import com.jallevel.cashier.data.cloud.model.CardRefundResultModel;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.cloud.presenter.CardPayPresenter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.CardPayInfo;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

/**
 * 卡支付流程
 */
public class CardPay extends Pay<CardPay.PayReq, CardPay.RefundReq, BasePayStateReq, BaseRefundStateReq> {


    /**
     * Created in the constructor and cleared in destroy; doPay and doRefund dereference it, so
     * they must not run after destroy.
     */
    private CardPayPresenter presenter;

    public CardPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
        presenter = new CardPayPresenter();
    }

    @Override
    protected void destroy() {
        presenter = null;
    }

    /**
     * 卡支付
     */
    @Override
    protected void doPay(final PayReq payReq) {
        // Sends order number, trade number, card number, password, amount and goods list; the
        // mapping lambda below runs only on a successful response, and any error reaches onXError
        // and callPayFail.
        presenter.pay(payReq.saleOrderNo, payReq.tradeNo, payReq.cardNo, payReq.password, payReq.money, payReq.goodsList)
                .to((CardPayResultModel cardPayModel) -> {
                    // 支付成功，保存支付信息
                    CardPayInfo cardPayInfo = new CardPayInfo(); // 网络调用后的返回的信息
                    // Card number, serial, amount paid and balance after payment are packed into
                    // CardPayInfo and stored as the PayResult's JSON extra.
                    cardPayInfo.setKH(cardPayModel.getHykh());
                    cardPayInfo.setREQSEQ(cardPayModel.getBillno());
                    cardPayInfo.setJE(cardPayModel.getBczfje());
                    cardPayInfo.setZFHYE(cardPayModel.getDqje());
                    // The saved amount is the card's reported paid amount bczfje, not the
                    // requested money; the response serial is the external reference, with the
                    // fixed pay mode qqw_card.
                    PayResult payResult = PayResult.newPayResult(payReq.tradeNo, payReq.saleOrderNo, payReq.unpaidMoney,
                            DateUtils.getCurrentTime(), cardPayModel.getBillno(), "qqw_card", cardPayModel.getBczfje(), JsonConverter.toJson(cardPayInfo));
                    // The chosen pay method must be on the result before savePayResult runs.
                    payResult.setPayMethod(payReq.payMethod);
                    // 保存支付记录
                    final PayInfo payInfo = savePayResult(payResult);
                    // Attaches one card record built from the saved deal method, card number, paid
                    // amount and balance.
                    payInfo.setCardRecordList(List.of(new CardRecordDTO(payInfo.getDealMethod(), cardPayModel.getHykh(), cardPayModel.getBczfje(), cardPayModel.getDqje())));
                    // The share entry is built only when the response sets the share flag and
                    // lists discounted goods.
                    if (cardPayModel.isShare() && ObjectUtil.isNotEmpty(cardPayModel.getDisGoods())) {// 是否有分享商品
                        // Read after savePayResult has run; gives the highest pay record sequence
                        // for this merchant and order, used as the share entry's sequence.
                        int maxPayRecordXh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), payReq.saleOrderNo);
                        TicketShareEntity shareEntity = new TicketShareEntity();
                        shareEntity.setId(cardPayModel.getHykh());
                        // Both this field and the next get the requested amount.
                        shareEntity.setFlje(String.valueOf(payReq.money));// 券支付金额
                        shareEntity.setKsyje(String.valueOf(payReq.money));// 可使用余额
                        // 本次支付金额大于卡实付金额时记录卡实付金额，否则为空
                        BigDecimal ye = MathUtil.subtract(2, payReq.money, cardPayModel.getBczfje());
                        shareEntity.setBftje(ye.doubleValue() > 0 ? String.valueOf(cardPayModel.getBczfje()) : null);
                        shareEntity.setDisGoods(cardPayModel.getDisGoods());
                        // Deal method and pay method ID and name come from the saved PayInfo, and
                        // the response serial becomes the payment ID.
                        shareEntity.setCLFS(payInfo.getDealMethod());
                        shareEntity.setFKFS_ID(payInfo.getPayMethodId());
                        shareEntity.setFKFSMC(payInfo.getPayMethodName());
                        shareEntity.setFKID(cardPayModel.getBillno());
                        shareEntity.setXH(String.valueOf(maxPayRecordXh));
                        payInfo.setShareList(List.of(shareEntity));
                    }
                    return payInfo;
                }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        CardPay.this.uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(null, e, payReq);
                    }
                });
    }

    /**
     * 卡退款
     */
    @Override
    protected void doRefund(RefundReq refundReq) {
        // The refund call carries the original trade number of the payment being refunded; the
        // lambda runs only on a successful response.
        presenter.refund(refundReq.saleOrderNo, refundReq.tradeNo, refundReq.payOriginTradeNo, refundReq.money)
                .to((CardRefundResultModel backModel) -> {
                    // 退款成功，保存
                    CardPayInfo cardPayInfo = new CardPayInfo(); // 网络调用后的返回的信息
                    cardPayInfo.setKH(backModel.getHykh());
                    cardPayInfo.setREQSEQ(backModel.getBillno());
                    cardPayInfo.setJE(backModel.getBctkje());
                    cardPayInfo.setZFHYE(backModel.getDqje());
                    // CardPayInfo records the refunded amount bctkje, while the saved refund
                    // amount is the requested money, linked to the original pay record.
                    PayResult payResult = PayResult.newRefundResult(refundReq.tradeNo, refundReq.saleOrderNo, refundReq.unpaidMoney,
                            DateUtils.getCurrentTime(), backModel.getBillno(), "qqw_card", refundReq.payOriginMethod, refundReq.money, JsonConverter.toJson(cardPayInfo));
                    payResult.setPayMethod(refundReq.payMethod);
                    // 保存支付记录
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(new CardRecordDTO(payInfo.getDealMethod(), backModel.getHykh(), backModel.getBctkje(), backModel.getDqje())));
                    return payInfo;
                }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        CardPay.this.uiView.showLoading("发起退款中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(null, e, refundReq);
                    }
                });
    }

    @Override
    protected void doGetPayResult(BasePayStateReq payStateReq) {
        // Both status queries fail immediately with a fixed message.
        callPayFail(null, "不支持当前付款查询", payStateReq);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq refundStateReq) {
        callPayFail(null, "不支持当前退款查询", refundStateReq);
    }

    public static class RefundReq extends BaseRefundReq {

        /**
         * 退款的方式
         */
        public PayMethod payMethod;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    public static class PayReq extends BasePayReq {

        /**
         * cardNo, password, goodsList and payMethod are public fields the constructor leaves
         * unset, so callers fill them before doPay passes them to the presenter.
         */
        public String cardNo;// 卡号
        public String password;// 支付密码
        public List<ShoppingGoods> goodsList;
        /**
         * 支付的方式
         */
        public PayMethod payMethod;


        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
