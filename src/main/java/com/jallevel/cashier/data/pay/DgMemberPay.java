/*
 * Runs member-balance payments, refunds and their status queries through a presenter chosen at
 * construction by DataEnv.isHT(). Each reply is mapped into a CRMBalancePayInfo, serialized to
 * JSON and stored with the PayResult, which is passed to savePayResult. The returned PayInfo then
 * gets a single card record. Successful payments and payment status checks also pass through
 * handleShareData, which may attach one TicketShareEntity when the reply asks for sharing. When a
 * pay or refund fails, callPayFail receives a state request built from the original request, so
 * the same trade can be queried again; destroy clears the presenter.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzMemberPayResultEntity;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.CRMBalancePayInfo;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.presenter.DgMemberPresenter;
import com.jallevel.cashier.data.pay.presenter.ht.HTMemberPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DgMemberPay extends Pay<DgMemberPay.PayReq, DgMemberPay.RefundReq,
        DgMemberPay.PayStateReq, DgMemberPay.RefundStateReq> {
    /**
     * Declared as DgMemberPresenter but may hold an HTMemberPresenter, which must therefore be a
     * subtype of it. It is set to null by destroy, after which no do-method may run.
     */
    private DgMemberPresenter presenter;

    public DgMemberPay(LifecycleOwner lifecycleOwner, UIView uiView,
                       ArrayMap<String, PayMethod> methodArrayMap) {
        super(lifecycleOwner, uiView, methodArrayMap);

        // The choice is made once per instance, so a change in DataEnv after construction does not
        // switch the presenter.
        if (DataEnv.isHT()) {
            this.presenter = new HTMemberPresenter();
        } else {
            this.presenter = new DgMemberPresenter();
        }
    }

    @Override
    protected void destroy() {
        this.presenter = null;
    }

    /**
     * Argument order here is saleOrderNo before tradeNo, the reverse of the card presenter.
     * smsCode and isSwipeCard pass through from the request unchanged.
     */
    @Override
    protected void doPay(PayReq req) {
        presenter.pay(req.saleOrderNo, req.tradeNo, req.barcode, req.smsCode, req.money, req.isSwipeCard, req.goodsList).to(entity -> {
                    // Snapshot of the reply kept as JSON in the result: KH from HYKH, REQSEQ from
                    // BILLNO, the swiping-card flag, JE from BCZFJE and ZFHYE from DQJE.
                    CRMBalancePayInfo crmBalancePayInfo = new CRMBalancePayInfo();
                    crmBalancePayInfo.setKH(entity.getHYKH());
                    crmBalancePayInfo.setREQSEQ(entity.getBILLNO());
                    crmBalancePayInfo.setSwipingCard(entity.getSwipingCard());
                    crmBalancePayInfo.setJE(ObjectUtil.toDouble(entity.getBCZFJE()));
                    crmBalancePayInfo.setZFHYE(ObjectUtil.toDouble(entity.getDQJE()));
                    // The saved amount is BCZFJE from the reply. The same value feeds JE, the card
                    // record and, inside handleShareData, the Bftje check.
                    PayResult payResult = PayResult.newPayResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_HY_PAY", ObjectUtil.toDouble(entity.getBCZFJE()), JsonConverter.toJson(crmBalancePayInfo));
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));

                    // Runs after savePayResult, so the share entry can read the deal method and
                    // the pay method id and name from the saved PayInfo.
                    return handleShareData(req.saleOrderNo, req.money, entity, payInfo);
                }
        ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("支付中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        // Copies exactly the fields doGetPayResult reads: sale order, unpaid
                        // amount, trade number, money and pay method.
                        PayStateReq stateReq = new PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        stateReq.payMethod = req.payMethod;
                        callPayFail(new ReGetStateCaller(DgMemberPay.this, stateReq), t, req);
                    }
                });
    }

    @Override
    protected void doRefund(RefundReq req) {
        // The refund is keyed by saleOrderNo, the new tradeNo and payOriginTradeNo of the payment
        // being reversed, and goodsList is sent with it.
        presenter.refund(req.saleOrderNo, req.tradeNo, req.payOriginTradeNo, req.money, req.goodsList).to(entity -> {
                    CRMBalancePayInfo crmBalancePayInfo = new CRMBalancePayInfo();
                    crmBalancePayInfo.setKH(entity.getHYKH());
                    crmBalancePayInfo.setREQSEQ(entity.getBILLNO());
                    crmBalancePayInfo.setSwipingCard(entity.getSwipingCard());
                    // JE is made negative whatever sign the reply uses: a BCZFJE of 12.5 or -12.5
                    // both give -12.5. The card record below keeps BCZFJE as returned.
                    crmBalancePayInfo.setJE(-Math.abs(ObjectUtil.toDouble(entity.getBCZFJE())));
                    crmBalancePayInfo.setZFHYE(ObjectUtil.toDouble(entity.getDQJE()));
                    // The refund result saves req.money, not the reply's amount, and links
                    // payOriginMethod. No share data is built for refunds.
                    PayResult payResult = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_HY_PAY", req.payOriginMethod, req.money, JsonConverter.toJson(crmBalancePayInfo));
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }
        ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("退款中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        // Includes payOriginTradeNo and payOriginMethod because doGetRefundResult
                        // needs payOriginMethod for newRefundResult.
                        RefundStateReq stateReq = new RefundStateReq(req.saleOrderNo,
                                req.unpaidMoney, req.tradeNo, req.money, req.payOriginTradeNo,
                                req.payOriginMethod);
                        stateReq.payMethod = req.payMethod;
                        callPayFail(new ReGetStateCaller(DgMemberPay.this, stateReq), t, req);
                    }
                });
    }

    @Override
    protected void doGetPayResult(PayStateReq req) {
        // Status is looked up by tradeNo alone. The mapping mirrors doPay, including the BCZFJE
        // amount and handleShareData, so a payment confirmed by this query is stored the same way
        // as one confirmed directly.
        presenter.getPayState(req.tradeNo).to(entity -> {
                    CRMBalancePayInfo crmBalancePayInfo = new CRMBalancePayInfo();
                    crmBalancePayInfo.setKH(entity.getHYKH());
                    crmBalancePayInfo.setREQSEQ(entity.getBILLNO());
                    crmBalancePayInfo.setSwipingCard(entity.getSwipingCard());
                    crmBalancePayInfo.setJE(ObjectUtil.toDouble(entity.getBCZFJE()));
                    crmBalancePayInfo.setZFHYE(ObjectUtil.toDouble(entity.getDQJE()));
                    PayResult payResult = PayResult.newPayResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_HY_PAY", ObjectUtil.toDouble(entity.getBCZFJE()), JsonConverter.toJson(crmBalancePayInfo));
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return handleShareData(req.saleOrderNo, req.money, entity, payInfo);
                }
        ).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<PayInfo>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                uiView.showLoading("获取支付状态中");
            }

            @Override
            public void onXNext(PayInfo payInfo) {
                callPaySuccess(payInfo);
            }

            @Override
            public void onXError(Throwable t) {
                // The same request is reused for the next retry.
                callPayFail(new ReGetStateCaller(DgMemberPay.this, req), t, req);
            }
        });
    }

    @Override
    protected void doGetRefundResult(RefundStateReq req) {
        // Mirrors doRefund: JE is made negative, req.money is the amount, and no share data is
        // built.
        presenter.getRefundState(req.tradeNo).to(entity -> {
                    CRMBalancePayInfo crmBalancePayInfo = new CRMBalancePayInfo();
                    crmBalancePayInfo.setKH(entity.getHYKH());
                    crmBalancePayInfo.setREQSEQ(entity.getBILLNO());
                    crmBalancePayInfo.setSwipingCard(entity.getSwipingCard());
                    crmBalancePayInfo.setJE(-Math.abs(ObjectUtil.toDouble(entity.getBCZFJE())));
                    crmBalancePayInfo.setZFHYE(ObjectUtil.toDouble(entity.getDQJE()));
                    PayResult payResult = PayResult.newRefundResult(req.tradeNo, req.saleOrderNo,
                            req.unpaidMoney,
                            DateUtils.getCurrentTime(),
                            entity.getBILLNO(),
                            "DG_HY_PAY", req.payOriginMethod, req.money, JsonConverter.toJson(crmBalancePayInfo));
                    payResult.setPayMethod(req.payMethod);
                    PayInfo payInfo = savePayResult(payResult);
                    payInfo.setCardRecordList(List.of(
                            new CardRecordDTO(payInfo.getDealMethod(),
                                    entity.getHYKH(),
                                    ObjectUtil.toDouble(entity.getBCZFJE()),
                                    ObjectUtil.toDouble(entity.getDQJE()))));
                    return payInfo;
                }
        ).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        uiView.showLoading("获取退款状态中");
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo);
                    }

                    @Override
                    public void onXError(Throwable t) {
                        callPayFail(new ReGetStateCaller(DgMemberPay.this, req), t, req);
                    }
                });
    }

    /**
     * Returns payInfo unchanged unless the reply has isShare() true and a non-empty disGoods list;
     * only then is a one-entry share list attached. It is called only from the pay and pay-status
     * paths.
     */
    private PayInfo handleShareData(String saleOrderNo, double payMoney,
                                    SzMemberPayResultEntity entity, PayInfo payInfo) {
        if (entity.isShare() && ObjectUtil.isNotEmpty(entity.getDisGoods())) {
            // The share entry's XH is the highest pay-record xh stored for this merchant and sale
            // order, read after savePayResult has already run.
            int maxXh = DB.get().saleOrderDao().getMaxPayRecordXh(CTX.get().getMerId(), saleOrderNo);

            TicketShareEntity ticketShareEntity = new TicketShareEntity();
            ticketShareEntity.setId(entity.getHYKH());
            // Flje and Ksyje both get the requested payMoney as text; for example, 100.0 becomes
            // "100.0".
            ticketShareEntity.setFlje(String.valueOf(payMoney));
            ticketShareEntity.setKsyje(String.valueOf(payMoney));
            // Bftje is set only when payMoney minus BCZFJE is above zero. Example: payMoney 100
            // and BCZFJE 80 give 20, so Bftje holds BCZFJE as text; payMoney 80 and BCZFJE 80 give
            // 0, so Bftje stays null.
            ticketShareEntity.setBftje(
                    MathUtil.subtract(2, payMoney, entity.getBCZFJE()).doubleValue() > 0 ?
                            String.valueOf(entity.getBCZFJE())
                            : null
            );
            ticketShareEntity.setDisGoods(entity.getDisGoods());
            // The deal method and the pay method id and name come from the PayInfo returned by
            // savePayResult, and FKID is the reply's BILLNO.
            ticketShareEntity.setCLFS(payInfo.getDealMethod());
            ticketShareEntity.setFKFS_ID(payInfo.getPayMethodId());
            ticketShareEntity.setFKFSMC(payInfo.getPayMethodName());
            ticketShareEntity.setFKID(entity.getBILLNO());
            //自定义的xh
            ticketShareEntity.setXH(String.valueOf(maxXh));
            // List.of gives an immutable one-entry list holding the entity built above.
            payInfo.setShareList(List.of(ticketShareEntity));
        }

        return payInfo;
    }

    /**
     * isSwipeCard and smsCode go straight to presenter.pay along with barcode and goodsList, and
     * payMethod is recorded on the result.
     */
    public static class PayReq extends BasePayReq {
        public boolean isSwipeCard;
        public PayMethod payMethod;
        public String barcode;
        public String smsCode;
        public List<ShoppingGoods> goodsList;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * payMethod is set on the refund result as given, and goodsList is sent with the refund.
     */
    public static class RefundReq extends BaseRefundReq {
        public PayMethod payMethod;
        public List<ShoppingGoods> goodsList;

        public RefundReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money,
                         String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }

    /**
     * Built by doPay on failure. payMethod is the method doGetPayResult records.
     */
    public static class PayStateReq extends BasePayStateReq {
        public PayMethod payMethod;

        public PayStateReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }

    /**
     * Built by doRefund on failure, holding the original payment's trade number and record.
     * payMethod is recorded as given.
     */
    public static class RefundStateReq extends BaseRefundStateReq {
        public PayMethod payMethod;

        public RefundStateReq(String saleOrderNo, double unpaidMoney, String tradeNo,
                              double money, String payOriginTradeNo, PayRecord payOriginMethod) {
            super(saleOrderNo, unpaidMoney, tradeNo, money, payOriginTradeNo, payOriginMethod);
        }
    }
}
