/*
 * Runs checkout as a full-screen dialog on the dialog_settle_pda layout, for both sales and
 * refunds, on top of the shared settle dialog base. onInitData builds three lists (payment
 * categories, the methods in the picked category, and payments already made) and fills the money
 * summary. onBindListener then attaches click handlers to those lists, so it needs onInitData to
 * have run first. Member login, whole-order discount and manual rounding-off all change the price
 * through getCalc(); tapping a payment method validates it asynchronously and then pays whatever
 * the money field holds.
 */
package com.jallevel.cashier.biz.checkout;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.adapter.PaidHolder;
import com.jallevel.cashier.biz.checkout.adapter.PayCateSelectAdapter;
import com.jallevel.cashier.biz.checkout.adapter.PaymentSelectHolder;
import com.jallevel.cashier.biz.checkout.dialog.CustomSwipeAmountDialog;
import com.jallevel.cashier.biz.checkout.dialog.OrderDiscountDialog;
import com.jallevel.cashier.biz.checkout.dialog.OrderGoodsDetailDialog;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.databinding.DialogSettlePdaBinding;
import com.jallevel.cashier.biz.member.widget.MemberViewV2;
import com.jallevel.cashier.common.window.InputNumberPopupWindow;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.EditTextUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StatusBarUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 收银（PDA布局）
 */
public class SettlePdaDialog extends BasicSettleDialog<DialogSettlePdaBinding> {

    /**
     * Opens the dialog for an existing settle handler, which already carries the order, member and
     * payment state.
     */
    public static void start(FragmentManager fm, SettleHandler settleHandler) {
        new SettlePdaDialog(settleHandler).showSingle(fm);
    }

    /**
     * Opens the dialog for an order with no member set; it passes null to the two-argument
     * constructor.
     */
    public static void start(FragmentManager fm, ShoppingOrder order) {
        new SettlePdaDialog(order, null).showSingle(fm);
    }

    public static void start(FragmentManager fm, ShoppingOrder order, ArraySet<String> memberSet) {
        new SettlePdaDialog(order, memberSet).showSingle(fm);
    }

    public SettlePdaDialog(ShoppingOrder order, ArraySet<String> memberSet) {
        super(order, memberSet);
    }

    public SettlePdaDialog(SettleHandler settleHandler) {
        super(settleHandler);
    }

    /**
     * Always returns true here, so tapping the money field always opens the number pad; because it
     * is protected, a subclass can override it to stop the amount from being edited.
     */
    protected boolean validateEditMoney() {
        return true;
    }

    /**
     * Lists the payment categories; a click on a category reloads paymentSelectHolder with the
     * methods of that category.
     */
    private PayCateSelectAdapter payCateSelectAdapter;
    /**
     * Shows the payment methods that can be picked. Its contents are replaced on each category
     * click and on each updatePayMethodUI call.
     */
    private PaymentSelectHolder paymentSelectHolder;
    /**
     * Shows payments already recorded for this order, read from the local database in
     * updateMoneyUI.
     */
    private PaidHolder paidHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests a full-width, full-height size before the base class builds the view, so the
        // checkout fills the screen.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout has its own back button (bvBack), so the base class navigation bar is hidden.
        navigationbar.setVisibility(View.GONE);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_settle_pda);
    }

    @Override
    public void onInitData(OrderCalResultDTO result) {
        // When the system bars are visible, padding is added to the top of the content so the
        // status bar does not cover it.
        if (!AppContext.isHideBar()) {
            StatusBarUtil.setPaddingTop(getContext(), binding.contentRoot);
        }
        // The three adapters must exist before updateUI runs below, because updatePayMethodUI and
        // updateMoneyUI fill them directly.
        payCateSelectAdapter = new PayCateSelectAdapter();
        binding.srvPayCate.setAdapter(payCateSelectAdapter);
        paymentSelectHolder = new PaymentSelectHolder();
        binding.srvPay.setAdapter(paymentSelectHolder);
        paidHolder = new PaidHolder();
        binding.srvPayed.setAdapter(paidHolder);
        binding.bvPrintPre.setVisibility(DataEnv.isCatering() ? View.VISIBLE : View.GONE);
        binding.memberView.setFragmentManager(getChildFragmentManager());
        binding.memberView.applyMember(getSettleHandler().getMember());
        // The label switches between refund amount and payment amount depending on whether the
        // order is a refund.
        binding.ivInputMoney.setLabelText(getOrder().isRefund() ? "退款金额" : "付款金额");
        binding.ivInputMoney.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        // The rounding-off field gets a narrower DecimalInputFilter than the payment field: 5
        // instead of 7 as the first limit, with the same 2.
        binding.ivInputSwipeZero.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        updateUI();
        MemberEntity member = getMember();
        // The member level discount note shows only when a member is attached and that discount is
        // above zero; its text is set either way.
        binding.tvMemberDisTip.setVisibility(member != null && result.getLevelDisTotalMoney() > 0 ? View.VISIBLE : View.GONE);
        binding.tvMemberDisTip.setText(String.format("* 该订单已会员等级打折优惠%s元", MathUtil.formatNum(result.getLevelDisTotalMoney())));
        // The stored balance block only appears in catering mode, and then only while a member is
        // logged in.
        if (DataEnv.isCatering()) {
            binding.contentBalance.setVisibility(member != null ? View.VISIBLE : View.GONE);
            binding.tvCanBalance.setText(String.format("￥%s", MathUtil.formatNum(result.getCanUseTotalCRMBalance())));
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
                // While an order is part paid, member login and logout are refused with a message.
                // The discount, pre-bill print and rounding-off handlers below use the same guard.
                if (getSettleHandler().isPartPay()) {
                    getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                    return false;
                }
                return true;
            }

            @Override
            public void onLoginOrExitMember(MemberEntity member) {
                //订单重新计算
                getCalc().memberLoginOrLogout(member).bindLife(SettlePdaDialog.this)
                        .toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                            @Override
                            public void onXSubscribe(Disposable d) {
                                getUIView().showLoading();
                            }

                            @Override
                            public void onXNext(ShoppingOrder data) {
                                getUIView().dismissLoading();
                            }

                            @Override
                            public void onXError(Throwable e) {
                                getUIView().dismissLoading();
                            }
                        });
                // Runs right after the recalculation is started rather than in its callbacks, so
                // the payment methods are rebuilt from the handler's state at that moment.
                updatePayMethodUI();
            }
        });

        //整单折扣
        binding.bvOrderDiscount.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }
            // A whole-order discount resets any manual rounding-off, so the user must confirm
            // first when rounding is above zero.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("该操作将重置人工抹零，确认要继续吗?", null, (di, v1) -> {
                    di.dismiss();
                    showOrderDiscountDialog();
                });
                return;
            }
            showOrderDiscountDialog();
        });

        //打印预结单
        binding.bvPrintPre.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }
            printPrePayTicket();
        });
        //是否打印小票
        binding.switchPrintTicket.setOnClickSwitchButtonListener(v -> {
            FastClickCheck.check(v);
            // updateUI turns off the switch's own toggle effect, so this handler flips the checked
            // state itself and saves the new value to preferences.
            binding.switchPrintTicket.setChecked(!binding.switchPrintTicket.isChecked());
            SP.setSettlePrintTicket(binding.switchPrintTicket.isChecked());
        });

        //点击通道分类
        payCateSelectAdapter.setOnItemClickListener((item, information) -> {
            // Reloads the method list with the methods of the clicked category only.
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(item.getFkfs_lbbm()), true);
        });
        //点击支付方式
        paymentSelectHolder.setOnItemClickListener((item, information) -> {
            onClickPayMethodItem(item);
        });
        //返回
        binding.bvBack.setOnClickListener(v -> {
            FastClickCheck.check(v);
            exitPage();
        });

        binding.bvGoodsDetail.setOnClickListener(v -> {
            FastClickCheck.check(v);
            OrderGoodsDetailDialog.start(getChildFragmentManager(), getSettleHandler().getGoodsList());
        });

        // Selects all of the current amount before opening the number pad, so typed digits replace
        // the pre-filled unpaid amount instead of adding to it.
        binding.ivInputMoney.getEditTextView().setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (!validateEditMoney()) {
                return;
            }
            EditTextUtil.selectAll(binding.ivInputMoney.getEditTextView());
            new InputNumberPopupWindow(getContext()).setEditText(binding.ivInputMoney.getEditTextView())
                    .setCanInputDecimal(true).showAsDropDown(binding.ivInputMoney);
        });
        binding.ivInputSwipeZero.getEditTextView().setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }
            // With rounding-off already applied, the user must confirm cancelling it. The rounding
            // is then reset to 0 synchronously before the new rounding dialog opens, so that
            // dialog starts from the actual money without the old rounding.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("将取消当前抹零，确定要继续？", null, (di, v2) -> {
                    di.dismiss();
                    getCalc().swipeZero(0.0).toSyncSubscribe(false);
                    toSwipeZero();
                });
                return;
            }
            toSwipeZero();
        });
    }

    private void showOrderDiscountDialog() {
        // The discount dialog gets the actual money plus the current manual rounding-off, which is
        // the amount before rounding. For example, 98.00 actual with 0.50 rounded off opens the
        // dialog with 98.50. Failures close the loading indicator and show the error message.
        OrderDiscountDialog.start(getChildFragmentManager(), MathUtil.add(2, getOrder().getActualMoney(), getOrder().getManualSwipeZeroMoney()).doubleValue(), discount -> {
            getCalc().setOrderZk(discount).bindLife(this).toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                @Override
                public void onXSubscribe(Disposable d) {
                    getUIView().showLoading();
                }

                @Override
                public void onXNext(ShoppingOrder data) {
                    getUIView().dismissLoading();
                }

                @Override
                public void onXError(Throwable e) {
                    getUIView().dismissLoading();
                    getUIView().showMsgDialog(e.getMessage(), null);
                }
            });
        });
    }

    @Override
    protected void onCalcFinish(OrderGoodsTotalResult orderGoodsTotalResult) {
        // Any finished order calculation redraws the amounts, the pre-filled payment amount and
        // the paid list.
        updateMoneyUI();
    }

    private void toSwipeZero() {
        // The rounding-off dialog opens only after the cashier passes the manual rounding-off
        // permission check. The entered amount is applied to the order synchronously.
        CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.MANUAL_SWIPE_ZERO, cashierAuth -> {
            CustomSwipeAmountDialog.start(getChildFragmentManager(), getOrder().getActualMoney(), cashierAuth, inputMoney -> {
                getCalc().swipeZero(inputMoney).toSyncSubscribe(false);
            });
        });
    }

    private void updateUI() {
        // Refunds hide member, rounding-off, discount and pre-bill controls and relabel the
        // summary for refunding. Sales show member and discount, show rounding-off only in desktop
        // or catering mode, and show pre-bill only in catering mode.
        if (getSettleHandler().isRefund()) {
            binding.contentMember.setVisibility(View.GONE);
            binding.ivInputSwipeZero.setVisibility(View.GONE);
            binding.bvOrderDiscount.setVisibility(View.GONE);
            binding.bvPrintPre.setVisibility(View.GONE);

            binding.tvPayListTitle.setText("已退款列表");
            binding.tvShouldReceiveTitle.setText("应退");
            binding.tvPaidTitle.setText("已退");
            binding.tvNotPayTitle.setText("未退");
        } else {
            binding.contentMember.setVisibility(View.VISIBLE);
            binding.ivInputSwipeZero.setVisibility(DataEnv.isDesktop() || DataEnv.isCatering() ? View.VISIBLE : View.GONE);
            binding.bvOrderDiscount.setVisibility(View.VISIBLE);
            binding.bvPrintPre.setVisibility(DataEnv.isCatering() ? View.VISIBLE : View.GONE);
        }
        //打印小票
        binding.switchPrintTicket.setEnableEffect(false);
        // The print-ticket switch is shown only in retail mode, but its checked state is loaded
        // from preferences in every mode.
        binding.contentPrintTicket.setVisibility(DataEnv.isRetail() ? View.VISIBLE : View.GONE);
        binding.switchPrintTicket.setChecked(SP.isSettlePrintTicket());
        updatePayMethodUI();
        updateMoneyUI();
    }

    private void updatePayMethodUI() {
        //分类加载
        payCateSelectAdapter.completeLoad(getSettleHandler().getPayMethod().getPayMethodCateList(), true);
        // When categories exist, the first one is treated as selected and its methods are loaded.
        // When there are none, the category strip is hidden and the handler's full method list is
        // shown instead.
        if (payCateSelectAdapter.getItemCount() > 0) {
            binding.srvPayCate.setVisibility(View.VISIBLE);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(payCateSelectAdapter.getData().get(0).getFkfs_lbbm()), true);
        } else {
            binding.srvPayCate.setVisibility(View.GONE);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(), true);
        }
    }

    @Override
    protected double getInputPayMoney() {
        return ObjectUtil.toDouble(binding.ivInputMoney.getText());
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
        // The unpaid amount is shown in the summary and also pre-filled as the amount to pay, so a
        // single tap on a method pays the remainder. For example, 100 due with 30 paid pre-fills
        // 70 when getWaitReceiveMoney gives that difference.
        double notPayMoney = getWaitReceiveMoney();
        binding.tvNotPay.setText(String.format("￥%s", MathUtil.formatNum(notPayMoney)));
        binding.ivInputMoney.setText(MathUtil.formatNum(notPayMoney));
        EditTextUtil.selectAll(binding.ivInputMoney.getEditTextView());
        //已支付条目
        paidHolder.completeLoad(DB.get().saleOrderDao().findOrderPaidList(CTX.get().getMerId(), getOrder().getIdKey()), true);
        binding.contentPaid.setVisibility(paidHolder.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onClickPayMethodItem(final PayMethod payMethod) {
        // Validates the method asynchronously with a loading indicator. On failure, the error
        // message is shown in a dialog and no payment is made.
        getSettleHandler().validatePayMethod(payMethod)
                .bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(Boolean data) {
                        getUIView().dismissLoading();
                        // The raw trimmed text of the money field is passed on as the amount, not
                        // the parsed value from getInputPayMoney.
                        String inputMoney = binding.ivInputMoney.getText().trim();
                        // Any method other than free order pays at once; a free order needs the
                        // free-charge permission and a confirmation.
                        if (!PayDealMethod.Free_Order.equals(payMethod.getClfs())) {
                            toPay(payMethod, inputMoney);
                            return;
                        }
                        CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.FREE_CHARGE_ORDER, cashierAuth -> {
                            double amountAuth = ObjectUtil.toDouble(inputMoney);
                            // A non-null permission value caps the free order amount; a null value
                            // means no cap. For example, a cap of 100 rejects 120.50 but accepts
                            // exactly 100, because only a strictly smaller cap fails.
                            if (cashierAuth.getValue() != null) {
                                double maxSettleTotal = ObjectUtil.toDouble(cashierAuth.getValue());
                                if (maxSettleTotal < amountAuth) {
                                    getUIView().showMsg(String.format("该授权最多只能对%s元内的订单进行免单", MathUtil.formatNum(cashierAuth.getValue())));
                                    return;
                                }
                            }
                            getUIView().showConfirmDialog(String.format("免单金额为%s元，确定继续吗？", inputMoney), null, (di, v1) -> {
                                di.dismiss();
                                toPay(payMethod, inputMoney);
                            });
                        });
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showMsgDialog(e.getMessage(), null);
                    }
                });
    }

    @Override
    protected void onPaySuccess(PayInfo payInfo, double payMoney) {
        // After a stored balance payment, the payment methods are rebuilt if the member's balance
        // has reached zero or below, so the list reflects the emptied balance.
        if (PayDealMethod.Crm_Stored.equals(payInfo.getDealMethod())) {
            //余额支付
            if (getSettleHandler().getMember() != null && getSettleHandler().getMember().getDqje() <= 0) {
                //当前余额已完全支付，通道更新
                updatePayMethodUI();
            }
        }
        // Runs after every successful payment, so the paid list, unpaid amount and pre-filled
        // input move on to the next remainder.
        updateMoneyUI();
    }

}
