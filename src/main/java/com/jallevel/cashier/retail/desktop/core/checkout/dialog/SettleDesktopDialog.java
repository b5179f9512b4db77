/*
 * Runs the desktop retail settle dialog. It shows the amount due, paid and unpaid, lets the
 * cashier pick a payment category and method, enter an amount, apply a whole-order discount or
 * manual rounding, and toggle receipt printing. onInitData builds the three list adapters and
 * fills the screen. onBindListener then hooks them up, so it needs onInitData to have run first. A
 * tapped method is checked by the settle handler before toPay is called. Recalculation and payment
 * results come back through onCalcFinish and onPaySuccess, and both end in updateMoneyUI.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.BasicSettleDialog;
import com.jallevel.cashier.biz.checkout.adapter.PaidHolder;
import com.jallevel.cashier.biz.checkout.adapter.PaymentSelectHolder;
import com.jallevel.cashier.biz.checkout.dialog.CustomSwipeAmountDialog;
import com.jallevel.cashier.biz.checkout.dialog.OrderDiscountDialog;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.adapter.PayCateSelectAdapter;
import com.jallevel.cashier.retail.desktop.databinding.DialogSettleDesktopRetailBinding;
import com.bribenex.library.basic.util.EditTextUtil;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class SettleDesktopDialog extends BasicSettleDialog<DialogSettleDesktopRetailBinding> {

    public static void start(FragmentManager fragmentActivity, SettleHandler handler) {
        new SettleDesktopDialog(handler).showSingle(fragmentActivity);
    }

    /**
     * Passes a null product id set to the base class.
     */
    public static void start(FragmentManager fragmentActivity, ShoppingOrder order) {
        new SettleDesktopDialog(order, null).showSingle(fragmentActivity);
    }

    public static void start(FragmentManager fragmentActivity, ShoppingOrder order, ArraySet<String> productIdArr) {
        new SettleDesktopDialog(order, productIdArr).showSingle(fragmentActivity);
    }

    public SettleDesktopDialog(ShoppingOrder order, ArraySet<String> productIdArr) {
        super(order, productIdArr);
    }

    public SettleDesktopDialog(SettleHandler handler) {
        super(handler);
    }

    /**
     * These three adapters stay null until onInitData creates them, and onBindListener and the
     * update methods use them afterwards.
     */
    private PayCateSelectAdapter payCateSelectAdapter;
    private PaymentSelectHolder paymentSelectHolder;
    private PaidHolder paidHolder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Margins and navigation bar visibility are set before calling super, so they are in place
        // before the base class continues its view setup.
        setMargin(90, 70);
        navigationbar.setVisibility(View.VISIBLE);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_settle_desktop_retail);
    }


    @Override
    public void onInitData(OrderCalResultDTO calResultDTO) {
        //NavigationBar
        navigationbar.setTitle(String.format("选择%s方式", getSettleHandler().isRefund() ? "退款" : "付款"));
        navigationbar.setTitleTextViewShow(true);

        payCateSelectAdapter = new PayCateSelectAdapter();
        binding.srvPayCate.setAdapter(payCateSelectAdapter);

        paymentSelectHolder = new PaymentSelectHolder();
        binding.srvPay.setAdapter(paymentSelectHolder);

        paidHolder = new PaidHolder();
        binding.srvPayed.setAdapter(paidHolder);

        //绑定输入框
        binding.numInputView.applyInputTextView(binding.etInputMoney);
        // Typed text is limited by a decimal filter built with 7 and 2, and numInputView's keypad
        // writes into this same field.
        binding.etInputMoney.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});

        updateUI();

        // The discount area is shown only when the member-level discount total is above zero. With
        // zero or a negative value, the whole contentDis container is hidden.
        if (calResultDTO.getLevelDisTotalMoney() > 0) {
            binding.contentDis.setVisibility(View.VISIBLE);
            binding.contentVipDis.setVisibility(View.VISIBLE);
            binding.tvVipDis.setText(MathUtil.formatNum(calResultDTO.getLevelDisTotalMoney()));
        } else {
            binding.contentDis.setVisibility(View.GONE);
        }

        // When the order carries a CRM ticket, the payment method lists are rebuilt again after
        // updateUI.
        if (getOrder().getCrmTicket() != null) {
            updatePayMethodUI();
        }

        updateMoneyUI();
    }

    /**
     * 绑定监听
     */
    @Override
    public void onBindListener() {
        binding.numInputView.setCallback(new KeyboardView.Callback() {
            @Override
            public boolean getCanInputKey() {
                // Each keypad key is allowed only if validateEditMoney agrees; that method returns
                // true here, so every key passes unless a subclass overrides it.
                return validateEditMoney();
            }

            @Override
            public void onInputValue(String value) {
            }
        });

        //整单折扣
        binding.bvOrderDiscount.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // A whole-order discount is refused once the order is in part-payment, so amounts
            // already paid are not recalculated.
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }
            // An existing manual rounding is reset by the discount, so the cashier must confirm
            // before the discount dialog opens.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("该操作将重置人工抹零，确认要继续吗?", null,
                        (dialogInterface, _view) -> {
                            dialogInterface.dismiss();
                            showOrderDiscountDialog();
                        });
            } else showOrderDiscountDialog();
        });

        //打印小票
        binding.switchPrintTicket.setOnClickSwitchButtonListener(v -> {
            FastClickCheck.check(v);

            // The listener flips the checked state itself and saves it with
            // SP.setSettlePrintTicket. updateUI reads it back with SP.isSettlePrintTicket the next
            // time the dialog opens.
            binding.switchPrintTicket.setChecked(!binding.switchPrintTicket.isChecked());
            SP.setSettlePrintTicket(binding.switchPrintTicket.isChecked());
        });

        //支付方式分类
        payCateSelectAdapter.setCallback(payCateList -> {
            // An empty selection is ignored, and only the first selected category is used to
            // reload the method list.
            if (ObjectUtil.isEmpty(payCateList)) return;
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(payCateList.get(0).getFkfs_lbbm()), true);
        });

        //支付方式
        paymentSelectHolder.setOnItemClickListener((data, position) -> onClickPayMethodItem(data));

        //添加现金支付
        binding.bvCash.setOnClickListener(v -> onClickPayMethodItem(getSettleHandler().getPayMethod().getPayMethodMap().get(PayDealMethod.Cash)));


        //人工抹零
        binding.bvSwipeZero.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (getSettleHandler().isPartPay()) {
                getUIView().showMsg("当前订单处于付款中，不能操作该功能");
                return;
            }

            // When rounding already exists, confirming runs swipeZero(0.00) first to clear it,
            // then starts the authorised rounding flow again.
            if (getOrder().getManualSwipeZeroMoney() > 0) {
                getUIView().showConfirmDialog("将取消当前抹零，确定要继续？", null,
                        (dialogInterface, _view) -> {
                            dialogInterface.dismiss();
                            getCalc().swipeZero(0.00).toSyncSubscribe(false);
                            toSwipeZero();
                        });
            } else toSwipeZero();
        });
    }

    @Override
    protected void onClickPayMethodItem(PayMethod _payMethod) {
        // A loading indicator covers the check. It is dismissed on the result, and on error the
        // message is shown in a dialog.
        getSettleHandler().validatePayMethod(_payMethod).bindLife(this).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading();
            }

            @Override
            public void onXNext(Boolean pass) {
                getUIView().dismissLoading();

                // The amount is read from the input field when the check finishes, not when the
                // method was tapped.
                String _payMoney = binding.etInputMoney.getText().toString().trim();
                // A free-order payment needs FREE_CHARGE_ORDER authorisation and then a
                // confirmation; any other method pays at once.
                if (PayDealMethod.Free_Order.equals(_payMethod.getClfs())) { //若支付方式是人工免单
                    //获取免单授权
                    CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.FREE_CHARGE_ORDER, auth -> {
                        double allowMoney = ObjectUtil.toDouble(_payMoney);
                        // A non-null authorisation value acts as a ceiling and a null value means
                        // no ceiling. For example, with value 100, an input of 150 is refused with
                        // a message, while 80 goes on to the confirmation and then toPay.
                        if (auth.getValue() != null && ObjectUtil.toDouble(auth.getValue()) < allowMoney) {
                            getUIView().showMsg(String.format("该授权最多只能对%s元内的订单进行免单", MathUtil.formatNum(auth.getValue())));
                            return;
                        }
                        getUIView().showConfirmDialog(String.format("免单金额为%s元，确定继续吗？", _payMoney), null, (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            toPay(_payMethod, _payMoney);
                        });
                    });
                } else {
                    toPay(_payMethod, _payMoney);
                }
            }

            @Override
            public void onXError(Throwable error) {
                getUIView().dismissLoading();
                getUIView().showMsgDialog(error.getMessage(), null);
            }
        });
    }

    /**
     * 显示整单折扣弹窗
     */
    private void showOrderDiscountDialog() {
        // The discount dialog gets actual money plus manual rounding, added to 2 decimals. For
        // example, actual 99.50 plus rounding 0.50 gives 100.00.
        OrderDiscountDialog.start(getChildFragmentManager(),
                MathUtil.add(2, getOrder().getActualMoney(), getOrder().getManualSwipeZeroMoney()).doubleValue(), d ->
                        getCalc().setOrderZk(d).bindLife(SettleDesktopDialog.this).toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                            @Override
                            public void onXSubscribe(Disposable d) {
                                getUIView().showLoading();
                            }

                            @Override
                            public void onXNext(ShoppingOrder shoppingOrder) {
                                getUIView().dismissLoading();
                            }

                            @Override
                            public void onXError(Throwable error) {
                                getUIView().dismissLoading();
                                getUIView().showMsgDialog(error.getMessage(), null);
                            }
                        }));
    }

    @Override
    protected void onCalcFinish(OrderGoodsTotalResult calResultDTO) {
        // After each recalculation the money fields are refreshed, and the goods list and totals
        // are pushed to the secondary screen.
        updateMoneyUI();
        SecScreeHelper.get().updateGoodsListUI(getSettleHandler().getGoodsList(), calResultDTO);
    }

    /**
     * Returning true lets the keypad accept every key; this is the hook used by getCanInputKey.
     */
    protected boolean validateEditMoney() {
        return true;
    }

    private void toSwipeZero() {
        // Manual rounding needs MANUAL_SWIPE_ZERO authorisation. The rounding dialog then gets the
        // actual money and the authorisation result, and the amount chosen there is applied with
        // swipeZero.
        CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.MANUAL_SWIPE_ZERO,
                auth -> CustomSwipeAmountDialog.start(getChildFragmentManager(), getOrder().getActualMoney(), auth,
                        d -> getCalc().swipeZero(d).toSyncSubscribe(false)));
    }

    /*************************************************************************************************/

    private void updateUI() {
        // In refund mode the operation area is hidden and the labels switch from paid wording to
        // refund wording (应退, 已退, 未退).
        if (getSettleHandler().isRefund()) {
            binding.contentOperate.setVisibility(View.GONE);

            binding.tvPayListTitle.setText("已退款信息");
            binding.tvShouldLabel.setText("应退：");
            binding.tvPaidLabel.setText("已退：");
            binding.tvNotPayLabel.setText("未退：");
        } else binding.contentOperate.setVisibility(View.VISIBLE);

        binding.switchPrintTicket.setEnableEffect(false);
        // The print-receipt row is shown only when DataEnv reports the retail edition.
        binding.contentPrintTicket.setVisibility(DataEnv.isRetail() ? View.VISIBLE : View.GONE);  //仅零售版显示打印小票
        binding.switchPrintTicket.setChecked(SP.isSettlePrintTicket());

        updatePayMethodUI();
        updateMoneyUI();
    }

    private void updatePayMethodUI() {
        // The category list is loaded first, and it decides how the method list is filled.
        payCateSelectAdapter.completeLoad(getSettleHandler().getPayMethod().getPayMethodCateList(), true);
        //更新支付列表UI
        if (payCateSelectAdapter.getItemCount() > 0) {
            binding.srvPayCate.setVisibility(View.VISIBLE);
            payCateSelectAdapter.setSelectedItem(0, false);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(payCateSelectAdapter.getData().get(0).getFkfs_lbbm()), true);
        } else {
            binding.srvPayCate.setVisibility(View.GONE);
            paymentSelectHolder.completeLoad(getSettleHandler().getPayMethod().getPayMethodList(), true);
        }
    }

    @Override
    protected double getInputPayMoney() {
        return ObjectUtil.toDouble(binding.etInputMoney.getText().toString().trim());
    }

    /**
     * 刷新金额UI
     */
    @Override
    protected void updateMoneyUI() {
        binding.tvShouldReceive.setText(MathUtil.formatNum(getOrder().getActualMoney()));
        binding.tvPaid.setText(MathUtil.formatNum(getOrder().getPayMoney()));

        binding.bvSwipeZero.setText(String.format("抹零%s", MathUtil.formatNum(getOrder().getManualSwipeZeroMoney())));

        // The unpaid amount comes from getWaitReceiveMoney in the base class. For example, 30 paid
        // against 100 due leaves 70.
        double notPayMoney = getWaitReceiveMoney();
        binding.tvNotPay.setText(MathUtil.formatNum(notPayMoney));

        // Every refresh overwrites the input field with the unpaid amount, so anything the cashier
        // had typed is replaced.
        binding.etInputMoney.setText(MathUtil.formatNum(notPayMoney));

        //填充支付信息
        paidHolder.completeLoad(getSettleHandler().getPaidList(),true);

        // Selecting all the text lets the next keypad entry replace the suggested amount instead
        // of appending to it.
        EditTextUtil.selectAll(binding.etInputMoney);
    }

    @Override
    protected void onPaySuccess(PayInfo _payInfo, double price) {
        // A CRM ticket payment rebuilds the method lists before the money refresh.
        if (PayDealMethod.Crm_Ticket.equals(_payInfo.getDealMethod())) {
            updatePayMethodUI();
        }

        updateMoneyUI();
    }

    /**
     * Left empty, so member changes do not alter this dialog's views.
     */
    @Override
    protected void updateMemberUI(MemberEntity member) {
    }
}
