/*
 * Runs the full-screen self-checkout payment step for one ShoppingOrder on top of
 * BasicSettleDialog. It lists pay methods, shows and speaks the amount still owed, and sends each
 * chosen method to a method-specific dialog. Each dialog's callback builds a PayReq and hands it
 * to the pay object that the settle handler returns for the method's clfs. A hidden scan field
 * catches barcode-scanner input and starts mobile scan pay at once. Base-class hooks refresh the
 * totals after each payment or recalculation, an "order_pay_finish" event moves on to
 * SelfPaySuccessFragment, and all page changes go through the host activity's FragmentController.
 */
package com.jallevel.cashier.retail.desktop.core.self.checkout;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.BasicSettleDialog;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.voice.VoiceSpeaker;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.CardPay;
import com.jallevel.cashier.data.pay.CouponPay;
import com.jallevel.cashier.data.pay.DgCardPay;
import com.jallevel.cashier.data.pay.DgMemberPay;
import com.jallevel.cashier.data.pay.DongHangPay;
import com.jallevel.cashier.data.pay.KuaiShouCouponPay;
import com.jallevel.cashier.data.pay.MeiTuanCouponPay;
import com.jallevel.cashier.data.pay.SecPay;
import com.jallevel.cashier.data.pay.TiktokCouponPay;
import com.jallevel.cashier.data.pay.YKTPay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.self.checkout.adapter.SelfPaymentSelectHolder;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfCardPayDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfCouponPayDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfKuaiShouCouponPayDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfMeiTuanCouponPayDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfScanPayCodeDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfTiktokCouponPayDialog;
import com.jallevel.cashier.retail.desktop.core.self.checkout.dialog.SelfYiCardTongPayDialog;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSelfSettleBinding;
import com.bribenex.library.basic.basic.FragmentController;
import com.bribenex.library.basic.basic.IFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Self-checkout settle screen: a BasicSettleDialog that also acts as an IFragment, so it can be
 * driven by a FragmentController host like a page.
 */
public class SelfSettleFragment extends BasicSettleDialog<FragmentSelfSettleBinding> implements IFragment {

    /**
     * Host navigator, set in onAttach from the attaching Context; it stays null before attach,
     * which is why every navigation method checks it first.
     */
    protected FragmentController fragmentController;

    /**
     * Both arguments are passed unchanged to BasicSettleDialog, which owns the order and the set
     * of sku ids.
     */
    public SelfSettleFragment(ShoppingOrder shoppingOrder, ArraySet<String> skuIds) {
        super(shoppingOrder, skuIds);
    }

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        // Only "order_pay_finish" is handled here; any other event type falls through the switch
        // and is ignored.
        switch (event.getType()) {
            case "order_pay_finish": {
                // Replaces this screen with the success page for the same order object once the
                // whole order is paid.
                navigateTo(new SelfPaySuccessFragment(getOrder()));
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Asks for a MATCH_PARENT by MATCH_PARENT window so the dialog fills the screen, and does
        // so before the base onViewCreated runs.
        super.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        // Uses fragment_self_settle as the content, which supplies the binding fields used
        // throughout this class.
        setContentView(R.layout.fragment_self_settle);
    }

    /**
     * Pay-method list adapter; it is null until onInitData runs, and onBindListener and
     * updatePayMethodUI both dereference it, so both rely on onInitData having run first.
     */
    private SelfPaymentSelectHolder adapter;

    /**
     * Sets up the screen from the order calculation result: the adapter, labels, amount, voice
     * prompt and the member-level discount row.
     */
    @Override
    public void onInitData(OrderCalResultDTO result) {
        // Both the dialog and its window can be null here, so the background is set only when both
        // exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(com.jallevel.cashier.common.R.color.content_bg);
        }
        adapter = new SelfPaymentSelectHolder();
        binding.srvPay.setAdapter(adapter);
        updateUI();
        // Speaks the prefix clip, then MathUtil.replaceEndZero of getOrder().getJs(), then the
        // suffix clip, all played from assets.
        VoiceSpeaker.get().newBuilder()
                .prefix(new AudioItem("voice/settle_prefix.mp3",AudioSourceType.ASSETS_FD))
                .numString(MathUtil.replaceEndZero(getOrder().getJs()))
                .suffix(new AudioItem("voice/settle_suffix.mp3",AudioSourceType.ASSETS_FD))
                .buildAndSpeak();

        // A positive level discount shows both discount rows with the formatted amount; zero or a
        // negative value hides the outer contentDis container instead.
        if (result.getLevelDisTotalMoney() > 0) {
            binding.contentDis.setVisibility(View.VISIBLE);
            binding.contentVipDis.setVisibility(View.VISIBLE);
            binding.tvVipDis.setText(MathUtil.formatNum(result.getLevelDisTotalMoney()));
        } else {
            binding.contentDis.setVisibility(View.GONE);
        }
        // When a CRM ticket is attached to the order, the pay-method list is loaded again from the
        // settle handler.
        if (getOrder().getCrmTicket() != null) {
            updatePayMethodUI();
        }
        updateMoneyUI();
    }

    /**
     * Wires the hidden scan field, the back button and pay-method clicks; the adapter must already
     * exist, because it is created in onInitData.
     */
    @Override
    public void onBindListener() {
        // The text input type followed by a numeric raw input type, together with
        // disableShowInput, let the field take scanner keystrokes without showing the soft
        // keyboard.
        binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etCode.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        EditTextUtil.disableShowInput(binding.etCode);
        // Scanner input clears itself after each read, repeat scans within 1500 ms are limited,
        // and the field keeps the input type set above.
        ScanCodeUtil.create()
                .setAutoClearValue(true)
                .setLimitFreqTime(1500L)
                .setAutoChangeInputType(false)
                .setCallback(new ScanCodeUtil.Callback() {
                    @Override
                    public void onScanCodeSuccess(boolean anewer, String result) {
                        // Scans are ignored while the settle handler is in refund mode.
                        if (getSettleHandler().isRefund()) return;
                        double payMoney = getInputPayMoney();
                        double waitReceiveMoney = getSettleHandler().getWaitReceiveMoney();
                        // Clamps the amount to what is still owed. For example, with 30 owed, an
                        // input of 0 or 45 becomes 30, while an input of 20 stays 20.
                        if (payMoney <= 0 || payMoney > waitReceiveMoney) {
                            payMoney = waitReceiveMoney;
                        }
                        getSettleHandler().toMobileScanPay(result, payMoney);
                    }

                    @Override
                    public boolean isShowToUser() {
                        // Scans are handled only while this screen is visible to the user.
                        return SelfSettleFragment.this.isUserVisible();
                    }

                    @Override
                    public boolean isAutoRegainFocus() {
                        // Focus returns to the scan field, so the next scan still lands here.
                        return true;
                    }
                })
                .monitor(binding.etCode);
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        // The adapter's callback passes the clicked PayMethod as its first argument; the int
        // argument is not needed here.
        adapter.setOnItemClickListener((s, integer) -> onClickPayMethodItem(s));
    }

    @Override
    protected void onUserVisible(boolean show) {
        super.onUserVisible(show);
        if (show) {
            // Gives focus back to the scan field each time the screen becomes visible again, for
            // example after a pay dialog closes.
            binding.etCode.requestFocus();
        }
    }

    @Override
    protected void onCalcFinish(OrderGoodsTotalResult lastResult) {
        // After the order is recalculated, only the amount views need refreshing.
        updateMoneyUI();
    }

    private void updateUI() {
        // Builds the item-count label, drawing the count at 18sp in the text color between the two
        // fixed text pieces.
        binding.tvShouldLabel.setText(
                new SpanUtil()
                        .append("共")
                        .append(String.valueOf(getOrder().getJs()))
                        .setFontSize(DensityUtil.sp2px(18))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.text))
                        .append("件商品")
                        .create()
        );
        // Loads the pay-method list and then the amount views, so the first render shows both.
        updatePayMethodUI();
        updateMoneyUI();
    }

    private void updatePayMethodUI() {
        // Reloads the adapter with the settle handler's current method list; the true argument is
        // passed on to completeLoad as given.
        adapter.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(), true);
    }

    @Override
    protected double getInputPayMoney() {
        // No partial amount can be typed on this screen, so any input amount equals the full
        // amount still to be received.
        return getWaitReceiveMoney();
    }

    /**
     * Member updates make no change to this screen.
     */
    @Override
    protected void updateMemberUI(MemberEntity member) {

    }

    @Override
    protected void updateMoneyUI() {
        // Shows the amount still owed, with the currency sign at 17sp, followed by the formatted
        // number.
        binding.tvShouldReceive.setText(
                new SpanUtil()
                        .append("￥")
                        .setFontSize(DensityUtil.sp2px(17))
                        .append(MathUtil.formatNum(getWaitReceiveMoney()))
                        .create()
        );
        // The amount already paid is shown only once something has been paid; at zero the view is
        // hidden.
        if (getOrder().getPayMoney() > 0) {
            binding.tvPayedMoney.setVisibility(View.VISIBLE);
            binding.tvPayedMoney.setText(String.format("已支付\u2000%s", MathUtil.formatNum(getOrder().getPayMoney())));
        } else {
            binding.tvPayedMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the chosen method with the settle handler, bound to this screen's lifecycle, and
     * shows loading until the result arrives; a free order needs an extra authorization step
     * first.
     */
    @Override
    protected void onClickPayMethodItem(PayMethod payMethod) {
        getSettleHandler().validatePayMethod(payMethod).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                // The loading indicator appears when the subscription starts and is dismissed in
                // both onXNext and onXError.
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean aBoolean) {
                getUIView().dismissLoading();
                // Takes the amount owed as a string at the moment validation succeeds; this
                // snapshot is what gets paid, even if the amount changes while the dialogs are
                // open.
                String receiveMoneyStr = String.valueOf(getWaitReceiveMoney());
                // Any method whose clfs is not Free_Order goes straight to toPay with the full
                // amount.
                if (!PayDealMethod.Free_Order.equals(payMethod.getClfs())) {
                    toPay(payMethod, receiveMoneyStr);
                    return;
                }
                // 免单需授权校验
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.FREE_CHARGE_ORDER, true, cashierAuth -> {
                    // An authorization value caps the free-order amount. For example, a value of
                    // "50" against 62.5 owed shows the limit message and stops, while a null value
                    // means no cap is applied.
                    double payAmount = ObjectUtil.toDouble(receiveMoneyStr);
                    if (cashierAuth.getValue() != null
                            && ObjectUtil.toDouble(cashierAuth.getValue()) < payAmount) {
                        getUIView().showMsg(String.format("该授权最多只能对%s元内的订单进行免单", MathUtil.formatNum(cashierAuth.getValue())));
                        return;
                    }
                    // The confirmation text and the payment both use the receiveMoneyStr snapshot
                    // taken when validation succeeded.
                    getUIView().showConfirmDialog(
                            String.format("免单金额为%s元，确定继续吗？", MathUtil.formatNum(payAmount)),
                            null, (dialog, v) -> {
                                // The confirm dialog is closed before paying, so it is gone when
                                // the payment flow starts.
                                dialog.dismiss();
                                toPay(payMethod, receiveMoneyStr);
                            });
                });
            }

            @Override
            public void onXError(Throwable throwable) {
                // A failed validation shows the error message in a dialog, and the payment does
                // not start.
                getUIView().dismissLoading();
                getUIView().showMsgDialog(throwable.getMessage(), null);
            }
        });
    }

    @Override
    protected void onPaySuccess(PayInfo payInfo, double successMoney) {
        // A CRM ticket payment reloads the pay-method list, and every successful payment refreshes
        // the amounts.
        if (PayDealMethod.Crm_Ticket.equals(payInfo.getDealMethod())) {
            updatePayMethodUI();
        }
        updateMoneyUI();
    }

    @Override
    protected void onRevokePayFinish() {
        // Only plays the revoked-payment voice clip; all other revoke handling is left to the base
        // class.
        App.play("voice/revoked_order_pay.mp3");
    }

    @Override
    protected void closeUI() {
        // When payMoney has reached actualMoney (for example 100 paid against 100), the screen
        // stays put; otherwise it goes back.
        if (getOrder().getPayMoney() >= getOrder().getActualMoney()) return;
        goBack();
    }

    @Override
    protected void showScanPay(PayMethod payMethod, double payMoney, PayRecord used) {
        // Every scan-type flow plays a voice prompt first, then opens SelfScanPayCodeDialog with
        // the method's clfs and the amount.
        App.play("voice/please_pay_code_to_scan.mp3");
        SelfScanPayCodeDialog.start(getChildFragmentManager(), payMethod.getClfs(), payMoney, payCode -> {
            // The scanned code is paid through the same mobile scan path that the hidden scan
            // field uses, for the amount given here.
            getSettleHandler().toMobileScanPay(payCode, payMoney);
        });
    }

    @Override
    protected void showCrmBalancePay(PayMethod payMethod, double payMoney, PayRecord used) {
        App.play("voice/please_pay_code_to_scan.mp3");
        SelfScanPayCodeDialog.start(getChildFragmentManager(), payMethod.getClfs(), payMoney, payCode -> {
            // The cast expects getPay to return a DgMemberPay for this clfs; any other type throws
            // ClassCastException.
            DgMemberPay pay = (DgMemberPay) getSettleHandler().getPay(payMethod.getClfs());
            // Like every PayReq in this class, it takes the order id key, the amount the handler
            // still has to receive, a fresh trade number from IdGenerator, and the amount for this
            // payment.
            DgMemberPay.PayReq data = new DgMemberPay.PayReq(
                    getOrder().getIdKey(),
                    getSettleHandler().getWaitReceiveMoney(),
                    IdGenerator.getTradeNo(),
                    payMoney
            );
            data.barcode = payCode;
            // A scanned member code is used here, so there is no SMS code and no card swipe.
            data.smsCode = null;
            data.isSwipeCard = false;
            data.goodsList = getSettleHandler().getGoodsList();
            data.payMethod = payMethod;
            pay.pay(data);
        });
    }

    @Override
    protected void showCrmCardPay(PayMethod payMethod, double payMoney, PayRecord used) {
        App.play("voice/please_pay_code_to_scan.mp3");
        SelfScanPayCodeDialog.start(getChildFragmentManager(), payMethod.getClfs(), payMoney, payCode -> {
            DgCardPay pay = (DgCardPay) getSettleHandler().getPay(payMethod.getClfs());
            DgCardPay.PayReq data = new DgCardPay.PayReq(
                    getOrder().getIdKey(),
                    getSettleHandler().getWaitReceiveMoney(),
                    IdGenerator.getTradeNo(),
                    payMoney
            );
            data.barcode = payCode;
            data.goodsList = getSettleHandler().getGoodsList();
            data.payMethod = payMethod;
            pay.pay(data);
        });
    }

    @Override
    protected void showSecPay(PayMethod payMethod, double payMoney, PayRecord secondFailedRecord) {
        App.play("voice/please_pay_code_to_scan.mp3");
        SelfScanPayCodeDialog.start(getChildFragmentManager(), payMethod.getClfs(), payMoney, payCode -> {
            SecPay pay = (SecPay) getSettleHandler().getPay(payMethod.getClfs());
            // The pay object gets the handler's sec-pay record map before pay is called, so it
            // works from the handler's current records.
            pay.setSecPayRecordMap(getSettleHandler().getSecPayRecordMap());
            SecPay.PayReq data = new SecPay.PayReq(
                    getOrder().getIdKey(),
                    getSettleHandler().getWaitReceiveMoney(),
                    IdGenerator.getTradeNo(),
                    payMoney
            );
            data.barcode = payCode;
            data.payMethod = payMethod;
            pay.pay(data);
        });
    }

    @Override
    protected void showStoredValueCardPay(PayMethod payMethod, double payMoney, PayRecord used) {
        App.play("voice/please_swipe_goods_card.mp3");
        // Card number and password come from SelfCardPayDialog, which is given the goods list
        // through DataUtil.getGoodsValidateList.
        SelfCardPayDialog.start(
                getChildFragmentManager(),
                payMethod.getFkfsmc(),
                payMoney,
                DataUtil.getGoodsValidateList(getSettleHandler().getGoodsList()),
                (cardNo, password, payAmount) -> {
                    // The request uses the payAmount returned by the dialog, not the payMoney
                    // passed in.
                    CardPay pay = (CardPay) getSettleHandler().getPay(payMethod.getClfs());
                    CardPay.PayReq data = new CardPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.cardNo = cardNo;
                    data.password = password;
                    data.goodsList = getSettleHandler().getGoodsList();
                    data.payMethod = payMethod;
                    pay.pay(data);
                }
        );
    }

    @Override
    protected void showYiCardTongPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_swipe_card.mp3");
        SelfYiCardTongPayDialog.start(
                getChildFragmentManager(),
                payMethod.getFkfsmc(),
                payMoney,
                (cardNo, beforeDisMoney, discountPrice, payAmount, balance) -> {
                    // All card data for this request, such as the balance, the discount values and
                    // the pre-discount amount, come from the dialog callback; orderPrice is the
                    // order's actualMoney.
                    YKTPay payObj = (YKTPay) getSettleHandler().getPay(payMethod.getClfs());
                    YKTPay.PayReq data = new YKTPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.payMethod = payMethod;
                    data.cardNo = cardNo;
                    data.balance = balance;
                    data.orderPrice = getOrder().getActualMoney();
                    data.discountPrice = discountPrice;
                    data.beforeDisMoney = beforeDisMoney;
                    data.goodsList = getSettleHandler().getGoodsList();
                    payObj.pay(data);
                }
        );
    }

    @Override
    protected void showDongHangPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_pay_code_to_scan.mp3");
        // Same scan flow as the other code payments, but this request takes the code in its
        // payCode field rather than in barcode.
        SelfScanPayCodeDialog.start(getChildFragmentManager(), payMethod.getClfs(), payMoney, payCode -> {
            DongHangPay pay = (DongHangPay) getSettleHandler().getPay(payMethod.getClfs());
            DongHangPay.PayReq data = new DongHangPay.PayReq(
                    getOrder().getIdKey(),
                    getSettleHandler().getWaitReceiveMoney(),
                    IdGenerator.getTradeNo(),
                    payMoney
            );
            data.payCode = payCode;
            data.payMethod = payMethod;
            pay.pay(data);
        });
    }

    @Override
    protected void showCouponPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_coupon_code_to_scan.mp3");
        // The coupon dialog is given the order's used list and the goods list, and returns the
        // share info, coupon number, deal method and amount that the request carries.
        SelfCouponPayDialog.start(getChildFragmentManager(),
                payMethod.getClfs(), payMoney, getOrder().getUsedList(), getSettleHandler().getGoodsList(),
                (ticketShareInfo, couponNo, payDealMethod, payAmount) -> {
                    CouponPay pay = (CouponPay) getSettleHandler().getPay(payMethod.getClfs());
                    CouponPay.PayReq data = new CouponPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.ticketShareInfo = ticketShareInfo;
                    data.couponNo = couponNo;
                    data.payDealMethod = payDealMethod;
                    data.goodsList = getSettleHandler().getGoodsList();
                    pay.pay(data);
                }
        );
    }

    @Override
    protected void showMeiTuanCouponPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_coupon_code_to_scan.mp3");
        // This dialog is started with the order id key rather than the method's clfs; clfs is used
        // only to look up the pay object.
        SelfMeiTuanCouponPayDialog.start(getChildFragmentManager(), getOrder().getIdKey(), payMoney, getSettleHandler().getGoodsList(),
                (info, couponNo, payAmount) -> {
                    MeiTuanCouponPay pay = (MeiTuanCouponPay) getSettleHandler().getPay(payMethod.getClfs());
                    MeiTuanCouponPay.PayReq data = new MeiTuanCouponPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.couponNo = couponNo;
                    // erpCouponNo comes from the id of the info object returned by the dialog,
                    // next to the scanned coupon number.
                    data.erpCouponNo = info.getId();
                    data.goodsList = getSettleHandler().getGoodsList();
                    pay.pay(data);
                });
    }

    @Override
    protected void showTiktokCouponPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_coupon_code_to_scan.mp3");
        // The request carries only the verify token from the dialog's info object, plus the goods
        // list.
        SelfTiktokCouponPayDialog.start(getChildFragmentManager(), getOrder().getIdKey(), payMoney, getSettleHandler().getGoodsList(),
                (info, extra, payAmount) -> {
                    TiktokCouponPay pay = (TiktokCouponPay) getSettleHandler().getPay(payMethod.getClfs());
                    TiktokCouponPay.PayReq data = new TiktokCouponPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.verifyToken = info.getVerifyToken();
                    data.goodsList = getSettleHandler().getGoodsList();
                    pay.pay(data);
                });
    }

    @Override
    protected void showKuaiShouCouponPay(PayMethod payMethod, double payMoney, PayRecord last) {
        App.play("voice/please_coupon_code_to_scan.mp3");
        // Built the same way as the Tiktok flow: the verify token comes from the dialog's info
        // object.
        SelfKuaiShouCouponPayDialog.start(getChildFragmentManager(), getOrder().getIdKey(), payMoney, getSettleHandler().getGoodsList(),
                (info, extra, payAmount) -> {
                    KuaiShouCouponPay pay = (KuaiShouCouponPay) getSettleHandler().getPay(payMethod.getClfs());
                    KuaiShouCouponPay.PayReq data = new KuaiShouCouponPay.PayReq(
                            getOrder().getIdKey(),
                            getSettleHandler().getWaitReceiveMoney(),
                            IdGenerator.getTradeNo(),
                            payAmount
                    );
                    data.verifyToken = info.getVerifyToken();
                    data.goodsList = getSettleHandler().getGoodsList();
                    pay.pay(data);
                });
    }

    @Override
    protected void showAngerCardPay(PayMethod payMethod, double payMoney, PayRecord last) {
        // Plays the card-number prompt, then leaves the flow itself to the base class.
        App.play("voice/please_scan_or_input_card_no.mp3");
        super.showAngerCardPay(payMethod, payMoney, last);
    }

    @Override
    protected void showCrmCouponPay(PayMethod payMethod, double payMoney, PayRecord last) {
        // The coupon prompt is played only when a member is attached to the order; the base flow
        // runs either way.
        if (getOrder().getMember() != null) {
            App.play("voice/please_choose_crm_coupon.mp3");
        }
        super.showCrmCouponPay(payMethod, payMoney, last);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentController makes attach fail at once, so
        // navigation never runs without a controller.
        if (!(context instanceof FragmentController)) {
            throw new ClassCastException("Host Activity must implement FragmentController");
        }
        fragmentController = (FragmentController) context;
    }

    @Override
    public boolean onBackPressed() {
        // Back always leaves through exitPage, and returning true marks the event as handled.
        exitPage();
        return true;
    }

    @Override
    public void navigateTo(Class<? extends IFragment> fragmentClass) {
        // Same as the two-argument form with a null bundle.
        navigateTo(fragmentClass, null);
    }

    @Override
    public void navigateTo(Class<? extends IFragment> fragmentClass, Bundle bundle) {
        // Calls made before onAttach, while the controller is still null, are silently dropped;
        // the same guard holds for every navigation method below.
        if (fragmentController != null) {
            fragmentController.navigateTo(fragmentClass, bundle);
        }
    }

    @Override
    public void navigateTo(IFragment fragment) {
        if (fragmentController != null) {
            fragmentController.navigateTo(fragment);
        }
    }

    @Override
    public void goBack() {
        if (fragmentController != null) {
            fragmentController.goBack();
        }
    }

    @Override
    public void goHome() {
        if (fragmentController != null) {
            fragmentController.goHome();
        }
    }

    @Override
    protected boolean isSecScreenCashier() {
        // Always reports true to the base class.
        return true;
    }
}
