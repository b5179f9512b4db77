/*
 * Runs the full-screen counter checkout dialog on top of BasicSettleDialog. It shows the order's
 * amounts, a member panel, payment categories and methods, the list of payments already made, and,
 * when a CRM ticket pay method exists, an embedded coupon-pay fragment. onInitData builds the
 * three adapters and fills the screen, and onBindListener then wires clicks to them, so it relies
 * on onInitData having run first. Clicks go through SettleHandler validation or the calc
 * operations (member login, discount, swipe zero). The base class then calls back into
 * onCalcFinish and onPaySuccess, which both end in updateMoneyUI. Most editing actions are refused
 * while SettleHandler reports a part-paid order.
 */
package com.jallevel.cashier.biz.checkout;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.adapter.PaidHolder;
import com.jallevel.cashier.biz.checkout.adapter.PayCateSelectAdapter;
import com.jallevel.cashier.biz.checkout.adapter.PaymentSelectHolder;
import com.jallevel.cashier.biz.checkout.dialog.CustomSwipeAmountDialog;
import com.jallevel.cashier.biz.checkout.dialog.OrderDiscountDialog;
import com.jallevel.cashier.biz.checkout.fragment.CRMCouponPayFragment;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.databinding.DialogSettleDesktopBinding;
import com.jallevel.cashier.biz.member.widget.MemberViewV2;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.common.window.InputNumberPopupWindow;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.CrmCouponPay;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.util.EditTextUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.FragmentUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

// 柜台结算
public class SettleDesktopDialog extends BasicSettleDialog<DialogSettleDesktopBinding> {

    /**
     * Holds the payment categories; clicking one reloads paymentSelectHolder with the methods of
     * that category code (getFkfs_lbbm).
     */
    private PayCateSelectAdapter payCateSelectAdapter;
    private PaymentSelectHolder paymentSelectHolder;
    /**
     * Lists the order's recorded payments, reloaded from the database on every updateMoneyUI call.
     */
    private PaidHolder paidHolder;

    /**
     * Stays null for refunds or when no Crm_Ticket pay method is configured, so every use checks
     * it first; set back to null in onDestroy.
     */
    private CRMCouponPayFragment crmCouponPayFragment;
    /**
     * Lets the coupon fragment read the dialog's order and the handler's outstanding amount, and
     * hand back a chosen ticket for payment.
     */
    private CRMCouponPayFragment.Callback crmCouponPayFragmentCallback = new CRMCouponPayFragment.Callback() {
        @Override
        public ShoppingOrder getOrder() {
            return SettleDesktopDialog.this.getOrder();
        }

        @Override
        public double getWaitReceiveMoney() {
            return getSettleHandler().getWaitReceiveMoney();
        }

        @Override
        public void confirmPay(PayMethod payMethod, SzTicketEntity szTicketEntity, CanTicketList useSzTicket) {

            // Looks up the Pay by the method's deal code (getClfs); any implementation other than
            // CrmCouponPay is refused with a message and no request is sent.
            Pay pay = getSettleHandler().getPay(payMethod.getClfs());
            if (!pay.isPayType(CrmCouponPay.class)) {
                getUIView().showMsg("不支持当前支付");
                return;
            }

            // Must run before orderTemp.getCrmTicket() below, because the request's flowId is read
            // back from the ticket stored on the order here.
            getOrder().setCrmTicket(szTicketEntity);

            CrmCouponPay crmCouponPay = (CrmCouponPay) pay;
            ShoppingOrder orderTemp = getOrder();

            // Both amount arguments are the current outstanding money, and a fresh trade number is
            // generated on every confirmation.
            CrmCouponPay.PayReq payReq = new CrmCouponPay.PayReq(orderTemp.getIdKey(), getWaitReceiveMoney(), IdGenerator.getTradeNo(), getWaitReceiveMoney());

            payReq.memberCardNo = getOrder().getMemberCardNo();
            payReq.flowId = orderTemp.getCrmTicket().getFlowid();
            // List.of throws NullPointerException for a null element, so a null useSzTicket fails
            // here before pay is called.
            payReq.ticket = List.of(useSzTicket);
            payReq.shouldMoney = orderTemp.getShouldMoney();
            payReq.goodsList = orderTemp.getGoodsList();
            payReq.payMethod = payMethod;

            crmCouponPay.pay(payReq);
        }
    };

    /**
     * Same as the three-argument overload with no discharge set, which passes null to the base
     * constructor.
     */
    public static void start(FragmentManager fragmentManager, ShoppingOrder shoppingOrder) {
        new SettleDesktopDialog(shoppingOrder, null)
                .showSingle(fragmentManager);
    }

    public static void start(FragmentManager fragmentManager, ShoppingOrder shoppingOrder, ArraySet<String> dischargeOriginOf) {
        new SettleDesktopDialog(shoppingOrder, dischargeOriginOf)
                .showSingle(fragmentManager);
    }

    /**
     * Reuses an existing SettleHandler instead of building one from an order.
     */
    public static void start(FragmentManager fragmentManager, SettleHandler settleHandler) {
        new SettleDesktopDialog(settleHandler)
                .showSingle(fragmentManager);
    }

    public SettleDesktopDialog(ShoppingOrder order, ArraySet<String> dischargeOriginOf) {
        super(order, dischargeOriginOf);
    }

    public SettleDesktopDialog(SettleHandler settleHandler) {
        super(settleHandler);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to be called before the window's content is installed, which is why
        // it runs ahead of super.onCreateView.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setSize(-1, -1);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // navigationbar comes from the base dialog; this full-screen layout has its own back
        // button (bvBack) instead.
        navigationbar.setVisibility(View.GONE);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_settle_desktop);
    }

    @Override
    public void onInitData(OrderCalResultDTO orderCalResult) {

        // The adapters are created here, not in a constructor, so onBindListener and the update
        // methods depend on this having run.
        payCateSelectAdapter = new PayCateSelectAdapter();
        binding.srvPayCate.setAdapter(payCateSelectAdapter);

        paymentSelectHolder = new PaymentSelectHolder();
        binding.srvPay.setAdapter(paymentSelectHolder);

        paidHolder = new PaidHolder();
        binding.srvPayed.setAdapter(paidHolder);

        // The pre-payment receipt button is only offered in catering mode.
        binding.tvPrintPre.setVisibility(DataEnv.isCatering() ? View.VISIBLE : View.GONE);

        binding.memberView.setFragmentManager(getChildFragmentManager());
        binding.memberView.applyMember(getSettleHandler().getMember());

        // The same amount field serves refunds and sales; only its label changes.
        binding.ivInputMoney.setLabelText(getOrder().isRefund() ? "退款金额" : "付款金额");
        binding.ivInputMoney.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        binding.ivInputSwipeZero.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});

        updateUI();
        updateCRMCouponListUI();
        MemberEntity member = getMember();
        // The tip appears only when a member is attached and the level discount is positive, e.g.
        // 12.5 shows "已会员等级打折优惠12.5元"; the text is set even when hidden.
        binding.tvMemberDisTip.setVisibility(member != null && orderCalResult.getLevelDisTotalMoney() > 0 ? View.VISIBLE : View.GONE);
        binding.tvMemberDisTip.setText(String.format("* 该订单已会员等级打折优惠%s元", MathUtil.formatNum(orderCalResult.getLevelDisTotalMoney())));

        if (DataEnv.isCatering()) {
            // Stored balance is shown only for catering with a logged-in member; retail always
            // hides it.
            binding.contentBalance.setVisibility(member == null ? View.GONE : View.VISIBLE);
            binding.tvCanBalance.setText(String.format("￥%s", MathUtil.formatNum(orderCalResult.getCanUseTotalCRMBalance())));
        } else {
            binding.contentBalance.setVisibility(View.GONE);
        }

        updateMoneyUI();
    }

    @Override
    public void onBindListener() {
        binding.memberView.setCallback(new MemberViewV2.Callback() {
            @Override
            public boolean isCanOperate() {
                // While the order is part-paid the member panel refuses login or logout, since
                // payments already made were computed against the current member.
                if (getSettleHandler().isPartPay()) {
                    getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                    return false;
                }
                return true;
            }

            @Override
            public void onLoginOrExitMember(MemberEntity member) {
                // The member is stored on the order before the async recalculation; the pay method
                // list and second screen refresh at once, while the coupon list only refreshes
                // once the recalculation succeeds.
                getOrder().setMember(member);
                getCalc().memberLoginOrLogout(member)
                        .bindLife(SettleDesktopDialog.this)
                        .toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                            @Override
                            public void onXSubscribe(Disposable d) {
                                getUIView().showLoading();
                            }

                            @Override
                            public void onXNext(ShoppingOrder shoppingOrder) {
                                getUIView().dismissLoading();
                                updateCRMCouponListUI();
                            }

                            @Override
                            public void onXError(Throwable throwable) {
                                getUIView().dismissLoading();
                            }
                        });
                updatePayMethodUI();
                SecScreeHelper.get().updateMemberUI(member);
            }
        });
        binding.tvOrderDiscount.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }

            // A whole-order discount resets any manual swipe zero, so the cashier must confirm
            // when one is already applied.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("该操作将重置人工抹零，确认要继续吗?", null, (d, v1) -> {
                    d.dismiss();
                    showOrderDiscountDialog();
                });
            } else {
                showOrderDiscountDialog();
            }
        });
        binding.tvPrintPre.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }

            printPrePayTicket();
        });
        binding.tvBackCouponPay.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Pays with the CRM ticket method and the typed amount; the map lookup yields null
            // when no such method is configured.
            toPay(getPayMethodMap().get(PayDealMethod.Crm_Ticket), binding.ivInputMoney.getText().trim());
        });
        binding.switchPrintTicket.setOnClickSwitchButtonListener(v -> {
            FastClickCheck.check(v);
            // The switch is flipped by hand and the new state persisted, so the next checkout
            // starts with the same choice; its built-in toggle effect is turned off in updateUI.
            binding.switchPrintTicket.setChecked(!binding.switchPrintTicket.isChecked());
            SP.setSettlePrintTicket(binding.switchPrintTicket.isChecked());
        });
        payCateSelectAdapter.setOnItemClickListener((item, position) -> paymentSelectHolder
                .completeLoad(getSettleHandler().getPayMethod().getPayMethodList(item.getFkfs_lbbm()), true));
        // All method clicks go through onClickPayMethodItem, which validates before paying.
        paymentSelectHolder.setOnItemClickListener((item, position) -> onClickPayMethodItem(item));
        binding.bvBack.setOnClickListener(v -> {
            FastClickCheck.check(v);
            exitPage();
        });
        binding.ivInputMoney.getEditTextView().setOnClickListener(v -> {
            FastClickCheck.check(v);
            // Always true here; it is protected so a subclass can block the keypad.
            if (!validateEditMoney()) return;

            // Opens a numeric keypad that writes straight into the amount field, with decimals
            // allowed.
            new InputNumberPopupWindow(getContext())
                    .setEditText(binding.ivInputMoney.getEditTextView())
                    .setCanInputDecimal(true)
                    .showAsDropDown(binding.ivInputMoney);
        });
        binding.ivInputSwipeZero.getEditTextView().setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }

            // An existing manual swipe zero is first cleared synchronously to 0.0, so the new
            // value replaces it instead of stacking on it.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("将取消当前抹零，确定要继续？", null, (d, v1) -> {
                    d.dismiss();
                    getCalc().swipeZero(0.0).toSyncSubscribe(false);

                    toSwipeZero();
                });
            } else {
                toSwipeZero();
            }
        });
    }

    private void showOrderDiscountDialog() {
        // The dialog is given the amount before any manual swipe zero, added at two decimal
        // places: actual 98.50 plus zero 0.50 gives 99.00, so the discount is figured on the
        // unzeroed total.
        OrderDiscountDialog.start(getChildFragmentManager(), MathUtil.add(2, getOrder().getActualMoney(), getOrder().getManualSwipeZeroMoney()).doubleValue(), consume -> getCalc().setOrderZk(consume)
                .bindLife(SettleDesktopDialog.this)
                .toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ShoppingOrder shoppingOrder) {
                        getUIView().dismissLoading();
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        getUIView().dismissLoading();
                        // Recalculation errors are shown in a dialog with the exception message
                        // rather than as a short toast.
                        getUIView().showMsgDialog(throwable.getMessage(), null);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Drops the fragment and the anonymous callback, which holds a reference to this dialog,
        // before the base teardown.
        crmCouponPayFragment = null;
        crmCouponPayFragmentCallback = null;
        super.onDestroy();
    }

    private void toSwipeZero() {
        // Swipe zero needs the MANUAL_SWIPE_ZERO authorisation; the amount dialog gets the granted
        // ticket and the order's actual money, and applies the value synchronously.
        CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.MANUAL_SWIPE_ZERO, ticket -> {
            CustomSwipeAmountDialog.start(getChildFragmentManager(), getOrder().getActualMoney(), ticket, consume -> getCalc()
                    .swipeZero(consume)
                    .toSyncSubscribe(false));
        });
    }

    private void updateUI() {

        // Refunds hide swipe zero and the operation area and relabel the totals as refunded, to
        // refund, and not yet refunded.
        if (getSettleHandler().isRefund()) {
            binding.ivInputSwipeZero.setVisibility(View.GONE);
            binding.contentOperate.setVisibility(View.GONE);
            binding.tvPayListTitle.setText("已退款列表");
            binding.tvShouldReceiveTitle.setText("应退");
            binding.tvPaidTitle.setText("已退");
            binding.tvNotPayTitle.setText("未退");
        } else {
            // Swipe zero is offered only in desktop or catering mode.
            binding.ivInputSwipeZero.setVisibility((DataEnv.isDesktop() || DataEnv.isCatering()) ? View.VISIBLE : View.GONE);
            binding.contentOperate.setVisibility(View.VISIBLE);

            binding.goodsListView.setCanShowDisFlag(true);

            // The coupon fragment is created and attached into content_crm_coupon only for sales
            // that have a Crm_Ticket pay method.
            PayMethod payMethod = getPayMethodMap().get(PayDealMethod.Crm_Ticket);
            if (payMethod != null) {
                crmCouponPayFragment = CRMCouponPayFragment.init(payMethod, crmCouponPayFragmentCallback);
                FragmentUtil.add(getChildFragmentManager(), crmCouponPayFragment, R.id.content_crm_coupon);
            }
        }
        binding.switchPrintTicket.setEnableEffect(false);
        // The print-receipt switch is shown only in retail mode, though its saved state is loaded
        // in every mode.
        binding.contentPrintTicket.setVisibility(DataEnv.isRetail() ? View.VISIBLE : View.GONE);


        binding.switchPrintTicket.setChecked(SP.isSettlePrintTicket());

        updatePayMethodUI();

        updateMoneyUI();

        binding.goodsListView.updateUI(getSettleHandler().getGoodsList());
    }

    /**
     * The first category is treated as selected by default; with no categories the bar is hidden
     * and the flat method list is shown instead.
     */
    private void updatePayMethodUI() {
        payCateSelectAdapter.completeLoad(getSettleHandler().getPayMethod().getPayMethodCateList(), true);
        if (payCateSelectAdapter.getItemCount() > 0) {
            binding.srvPayCate.setVisibility(View.VISIBLE);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(payCateSelectAdapter.getData().get(0).getFkfs_lbbm()), true);
        } else {
            binding.srvPayCate.setVisibility(View.GONE);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(), true);
        }
    }

    private void updateCRMCouponListUI() {
        // isAdded guards the window between creating the fragment and the fragment manager
        // attaching it.
        if (crmCouponPayFragment != null && crmCouponPayFragment.isAdded()) {
            crmCouponPayFragment.updateUI(getOrder().getCrmTicket());
        }
    }

    @Override
    protected double getInputPayMoney() {
        return ObjectUtil.toDouble(binding.ivInputMoney.getText().trim());
    }

    @Override
    protected void onCalcFinish(OrderGoodsTotalResult orderGoodsTotalResult) {
        // Called by the base after each recalculation; the goods list goes to both this screen and
        // the customer-facing second screen.
        updateMoneyUI();
        binding.goodsListView.updateUI(getSettleHandler().getGoodsList());
        SecScreeHelper.get().updateGoodsListUI(getSettleHandler().getGoodsList(), orderGoodsTotalResult);
    }

    protected boolean validateEditMoney() {
        return true;
    }

    @Override
    protected void updateMemberUI(MemberEntity member) {
        binding.memberView.updateUI(member);
    }

    @Override
    protected void updateMoneyUI() {

        binding.tvShouldReceive.setText(String.format("￥%s", MathUtil.formatNum(getOrder().getActualMoney())));
        binding.tvPaid.setText(String.format("￥%s", MathUtil.formatNum(getOrder().getPayMoney())));
        binding.ivInputSwipeZero.setText(MathUtil.formatNum(getOrder().getManualSwipeZeroMoney()));

        // Read once so the label and the input field show the same value.
        double waitReceiveMoney = getWaitReceiveMoney();
        binding.tvNotPay.setText(String.format("￥%s", MathUtil.formatNum(waitReceiveMoney)));
        binding.ivInputMoney.setText(MathUtil.formatNum(waitReceiveMoney));
        EditTextUtil.selectAll(binding.ivInputMoney.getEditTextView());

        // Queries the database on the calling thread, filtered by merchant id and the order's key.
        paidHolder.completeLoad(DB.get().saleOrderDao().findOrderPaidList(CTX.get().getMerId(), getOrder().getIdKey()), true);
    }

    @Override
    protected void onClickPayMethodItem(PayMethod item) {
        // The method is validated asynchronously first; the typed amount is read only after
        // validation succeeds, so edits made while loading count.
        getSettleHandler().validatePayMethod(item).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean next) {
                getUIView().dismissLoading();
                final String moneyTxt = binding.ivInputMoney.getText().trim();
                // Ordinary methods pay at once; a free order needs FREE_CHARGE_ORDER authorisation
                // and a confirmation.
                if (!PayDealMethod.Free_Order.equals(item.getClfs())) {
                    toPay(item, moneyTxt);
                } else {
                    CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.FREE_CHARGE_ORDER, ticket -> {
                        double yhje = ObjectUtil.toDouble(moneyTxt);
                        // 有最多优惠限制
                        if (ticket.getValue() != null && ObjectUtil.toDouble(ticket.getValue()) < yhje) {

                            getUIView().showMsg(String.format("该授权最多只能对%s元内的订单进行免单", MathUtil.formatNum(ticket.getValue())));
                            return;
                        }
                        getUIView().showConfirmDialog(String.format("免单金额为%s元，确定继续吗？", MathUtil.formatNum(yhje)), null, (d, v) -> {
                            d.dismiss();
                            toPay(item, moneyTxt);
                        });
                    });
                }
            }

            @Override
            public void onXError(Throwable throwable) {
                getUIView().dismissLoading();
                getUIView().showMsgDialog(throwable.getMessage(), null);
            }
        });
    }

    @Override
    protected void onPaySuccess(PayInfo payInfo, double change) {
        // 是会员支付，刷新下余额
        if (PayDealMethod.Crm_Stored.equals(payInfo.getDealMethod())) {
            if (getSettleHandler().getMember() != null && getSettleHandler().getMember().getDqje() <= 0) {
                updatePayMethodUI();
            }
        }

        // 是CRM优惠券支付
        if (PayDealMethod.Crm_Ticket.equals(payInfo.getDealMethod())) {
            updateCRMCouponListUI();
        }

        // Runs after every successful payment, refreshing totals, the amount field and the paid
        // list.
        updateMoneyUI();
    }
}
