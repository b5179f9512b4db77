/*
 * Pays and refunds a sale with one or more stored-value cards through AngerCardPayPresenter, then
 * turns the card-level results into saved pay records and one PayInfo for the caller. doPay and
 * doRefund both map the presenter reply into AngerPayResultDTO objects and pass them to
 * handlePayAndShare. handlePayAndShare saves one PayResult per card, builds card records and, for
 * cards that carry shared goods, share records. Results reach the caller through callPaySuccess or
 * callPayFail inherited from Pay, and a loading message is shown on subscribe. Status queries are
 * not supported and fail at once.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.AngerPayItem;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.cloud.model.dto.AngerPayResultDTO;
import com.jallevel.cashier.data.cloud.presenter.AngerCardPayPresenter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.AngerPayInfo;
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

import java.util.ArrayList;
import java.util.List;

public class AngerCardPay extends Pay<AngerCardPay.PayReq, AngerCardPay.RefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * Released in destroy; doPay and doRefund dereference it, so they must run before destroy.
     */
    private AngerCardPayPresenter presenter = new AngerCardPayPresenter();

    public AngerCardPay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
    }

    @Override
    protected void destroy() {
        presenter = null;
    }

    @Override
    protected void doPay(PayReq req) {
        // One presenter call can debit several cards. Each AngerPayItem from getPayCradList
        // becomes one AngerPayResultDTO holding the card number, the amount paid this time, the
        // value from getDecDeposit (read back later as the balance), the deposit type, and the
        // original amount parsed from YSZFJE.
        presenter.payCard(req.saleOrderNo, req.tradeNo, req.password, req.member, req.money, req.goodsList)
                .to(obj -> {
                    List<AngerPayResultDTO> list = new ArrayList<>();
                    for (AngerPayItem item : obj.getPayCradList()){
                        AngerPayResultDTO data = new AngerPayResultDTO(item.getStrCardNo(),item.getBczfje(), item.getDecDeposit(), item.getStrDepositType(), ObjectUtil.toDouble(item.getYSZFJE()));
                        data.setBillNo(item.getBILLNO());
                        // Any deposit type other than "主账户" marks the card as an accessory card;
                        // handlePayAndShare uses the same test to pick the pay method.
                        data.setAccessoryCard(!"主账户".equals(item.getStrDepositType()));
                        data.setShareGoodsList(item.getDisGoods());
                        list.add(data);
                    }
                    // For payment, req.unpaidMoney goes in as sysRevenue and req.money as
                    // payMoney.
                    return handlePayAndShare(false, req.tradeNo, req.saleOrderNo, req.unpaidMoney, req.money, list, null);
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo data) {
                        callPaySuccess(data);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Errors from the card call or from the mapping and saving step end here
                        // and are reported against req.
                        callPayFail(null, e, req);
                    }
                });
    }

    @Override
    protected void doRefund(RefundReq req) {
        // The card balance plus the refund amount is sent to refundCard as plain decimal text with
        // no exponent; for example, balance "10.5" and money 5 give 15.5.
        String s = MathUtil.add(2, req.cardBalance, req.money).toPlainString();
        presenter
                .refundCard(req.saleOrderNo, req.tradeNo, req.cardMediaNo, req.payOriginTradeNo, s, req.money, req.goodsList)
                .to(obj -> {
                    // The refund reply describes one card. Its balance is rebuilt locally as
                    // cardBalance plus the absolute refunded amount BCTKJE, so on a 10.5 balance a
                    // reply of 5 or -5 both give 15.5.
                    AngerPayResultDTO data = new AngerPayResultDTO(obj.getHYKH(),
                            ObjectUtil.toDouble(obj.getBCTKJE()),
                            MathUtil.add(2, req.cardBalance, Math.abs(ObjectUtil.toDouble(obj.getBCTKJE()))).doubleValue(),
                            obj.getStrDepositType(),
                            ObjectUtil.toDouble(obj.getYSZFJE()));
                    // As in doPay, unpaidMoney goes in as sysRevenue and money as payMoney. The
                    // original pay record is passed so the refund can be tied to it.
                    return handlePayAndShare(true, req.tradeNo, req.saleOrderNo, req.unpaidMoney, req.money, List.of(data), req.payOriginMethod);
                }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("退款中");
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
        // Neither payment nor refund status can be queried for this card type; both query methods
        // fail with a message instead of calling the presenter.
        callPayFail(null, "不支持当前付款查询", req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null, "不支持当前退款查询", req);
    }

    /**
     * Saves one PayResult per card result and folds them into one PayInfo for payMoney. For
     * refunds, the paid amounts in the saved detail are made negative, and payOriginMethod links
     * each refund record to its original pay record. The returned PayInfo carries the pay method
     * of the last card handled, every card's CardRecordDTO and any share records.
     */
    private PayInfo handlePayAndShare(boolean refund, String tradeNo, String saleOrderNo,  double sysRevenue, double payMoney, List<AngerPayResultDTO> payResultList, PayRecord payOriginMethod) {
        List<CardRecordDTO> cardRecordList = new ArrayList<>();
        List<TicketShareEntity> shareList = new ArrayList<>();
        PayMethod payMethod = null;
        for (AngerPayResultDTO data : payResultList){
            // Non-main deposit types look up key "33" first. Main-account cards, and non-main
            // cards when "33" is missing, fall back to "26". If that is missing too, a placeholder
            // method with empty codes and the name "未知" is used, so payMethod is never null after
            // this block.
            if (!"主账户".equals(data.getStrDepositType())) ///不是主账户的
                payMethod = payMethodMap.get("33");
            else
                payMethod = null;

            if (payMethod == null)
                payMethod = payMethodMap.get("26");

            if (payMethod == null) {
                payMethod = new PayMethod();
                payMethod.setClfs("");
                payMethod.setFkfs_id("");
                payMethod.setFkfsmc("未知");
            }

            AngerPayInfo payInfo = new AngerPayInfo();
            payInfo.setKH(data.getHYKH());
            payInfo.setStrDepositType(data.getStrDepositType());
            // The amount paid this time is forced negative on refund (5 and -5 both become -5),
            // while the original amount JE below is only sign-flipped.
            double sjzfje = data.getBCZFJE();
            if (refund)
                sjzfje = -Math.abs(sjzfje);
            payInfo.setSjzfje(sjzfje);
            double je = data.getOriginalPrice();
            if (refund)
                je = -je;
            payInfo.setJE(je);
            payInfo.setREQSEQ(data.getBillNo());
            payInfo.setZFHYE(data.getBalance());

            // Each card is saved as its own pay record tagged "anger_card". The record uses the
            // bill number as its reference and the original amount as its amount, and stores the
            // AngerPayInfo as JSON.
            PayResult result;
            if (refund) {
                result = PayResult.newRefundResult(tradeNo, saleOrderNo, sysRevenue, DateUtils.getCurrentTime(), data.getBillNo(), "anger_card", payOriginMethod, data.getOriginalPrice(), JsonConverter.toJson(payInfo)) ;
            }else {
                result = PayResult.newPayResult(tradeNo, saleOrderNo, sysRevenue, DateUtils.getCurrentTime(), data.getBillNo(), "anger_card", data.getOriginalPrice(), JsonConverter.toJson(payInfo));
            }
            result.setPayMethod(payMethod);
            savePayResult(result, true);

            // The card record follows the same sign rule as the saved detail: a refund of a 20
            // payment shows -20, next to the card's balance.
            double bc = data.getBCZFJE();
            if (refund)
                bc = - Math.abs(bc);
            cardRecordList.add(new CardRecordDTO(payMethod.getClfs(), data.getHYKH(), bc, data.getBalance()));

            ///只有带分摊商品的才生成共享记录
            if (!ObjectUtil.isEmpty(data.getShareGoodsList())) {
                // The largest pay-record sequence number currently stored for this merchant and
                // sale order becomes the share's XH.
                int maxPayRecordXh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), saleOrderNo);
                TicketShareEntity share = new TicketShareEntity();
                share.setId(data.getHYKH());
                share.setFlje(String.valueOf(data.getOriginalPrice()));
                share.setKsyje(String.valueOf(data.getOriginalPrice())); ///可使用金额=原价
                // The unshared amount is set to the paid amount only when the card covered less
                // than the original amount. Original 100 and paid 60 leave 40 > 0, giving "60.0";
                // paid 100 leaves 0, giving null.
                share.setBftje(MathUtil.subtract(2, data.getOriginalPrice(), data.getBCZFJE()).doubleValue() > 0 ? String.valueOf(data.getBCZFJE()) : null);
                share.setDisGoods(data.getShareGoodsList());
                share.setCLFS(payMethod.getClfs());
                share.setFKFS_ID(payMethod.getFkfs_id());
                share.setFKFSMC(payMethod.getFkfsmc());
                share.setFKID(data.getHYKH());
                share.setXH(String.valueOf(maxPayRecordXh));
                shareList.add(share);
            }
        }

        // payMethod is null here only when payResultList was empty, since every loop pass leaves a
        // method set; the same fallback chain then applies.
        if (payMethod == null)
            payMethod = payMethodMap.get("26");

        if (payMethod == null) {
            payMethod = new PayMethod();
            payMethod.setClfs("");
            payMethod.setFkfs_id("");
            payMethod.setFkfsmc("未知");
        }

        String zl = payMethod.getClfs();
        String id = payMethod.getFkfs_id();
        String name = payMethod.getFkfsmc();
        // The summary uses payMoney, not the sum of card amounts, and takes its type, id and name
        // from the last card's method.
        PayInfo payInfo = new PayInfo(saleOrderNo, tradeNo, null, zl, id, name, payMoney, refund, null);
        payInfo.setCardRecordList(cardRecordList);
        payInfo.setShareList(shareList);
        return payInfo;
    }

    /**
     * Payment request; member, password and goodsList are public fields set after construction and
     * passed straight to payCard.
     */
    public static class PayReq extends BasePayReq {

        public MemberEntity member;
        public String password;
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Refund request; cardBalance must be numeric text because doRefund adds money to it, while
     * cardMediaNo and goodsList go to refundCard.
     */
    public static class RefundReq extends BaseRefundReq {

        public String cardMediaNo;
        public String cardBalance;///储值卡当前余额
        public List<ShoppingGoods> goodsList;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

}
