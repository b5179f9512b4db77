/*
 * Asks the cashier for an amount to wipe off the order. The amount is passed back only if it stays
 * within the order amount and within the limit carried by cashierAuth. initData reads that limit
 * once into maxSwipeZeroMoney and shows the effective cap. Confirm checks the entry with
 * isSwipeZeroPermission before calling the callback and closing.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.InputFilter;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuth;
import com.jallevel.cashier.biz.databinding.DialogCustomSwipeAmountBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;

public class CustomSwipeAmountDialog extends BasicBindingDialogFragment<DialogCustomSwipeAmountBinding> {

    public static void start(FragmentManager fragmentManager,
                             double cashPayMoney,
                             CashierAuth cashierAuth,
                             SimpleCallback<Double> callback) {
        CustomSwipeAmountDialog dialog = new CustomSwipeAmountDialog();
        dialog.orderMoney = cashPayMoney;
        dialog.cashierAuth = cashierAuth;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_custom_swipe_amount);
    }

    private double orderMoney;
    private CashierAuth cashierAuth;
    /**
     * A value of zero or less means no limit of its own, so only the order amount caps the entry.
     */
    private double maxSwipeZeroMoney;

    @Override
    public void initData() {
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        }
        else {
            super.setWidth(350);
        }

        navigationbar.setTitle("输入抹零金额");
        navigationbar.setTitleTextViewShow(true);
        // The auth value is formatted and parsed back to a double once, when the dialog opens.
        this.maxSwipeZeroMoney = ObjectUtil.toDouble(MathUtil.formatNum(cashierAuth.getValue()));

        binding.etAmount.setFilters(new InputFilter[]{ new DecimalInputFilter(8, 2) });
        binding.numInputView.applyInputTextView(binding.etAmount);

        // Shows the same cap that isSwipeZeroPermission enforces. With a limit of 5 on an order of
        // 3.7 it shows 3.7; without a positive limit it shows the order amount.
        binding.tvTip.setText(String.format("当前订单最多能抹￥%s元",
              this.maxSwipeZeroMoney > 0 ? Math.min(this.maxSwipeZeroMoney, this.orderMoney) : this.orderMoney));
    }

    @Override
    public void bindListener() {
        binding.bvConfirm.setOnClickListener(v -> {
            String amount = binding.etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                getUIView().showMsg("请输入抹零金额");
                return;
            }

            // An empty entry has already returned above, so only non-blank text reaches the
            // permission check.
            if (!this.isSwipeZeroPermission(ObjectUtil.toDouble(amount))) {
                return;
            }

            if (this.callback != null) {
                this.callback.onCompleted(ObjectUtil.toDouble(amount));
            }

            dismissAllowingStateLoss();
        });
    }

    private SimpleCallback<Double> callback;

    /**
     * Returns false and shows the cap when zeroMoney exceeds it. Without a positive limit the cap
     * is min(zeroMoney, orderMoney), which falls below zeroMoney only when the entry exceeds the
     * order. Example: entering 12 on an order of 10 gives a cap of 10 and is refused.
     */
    private boolean isSwipeZeroPermission(double zeroMoney) {

        double mostZeroMoney;
        if (this.maxSwipeZeroMoney > 0) {
            mostZeroMoney = Math.min(this.maxSwipeZeroMoney, this.orderMoney);
        }
        else {
            mostZeroMoney = Math.min(zeroMoney, this.orderMoney);
        }

        if (zeroMoney > mostZeroMoney) {
            getUIView().showMsg(String.format("您最多只能抹%s元", MathUtil.formatNum(mostZeroMoney)));
            return false;
        }
        else {
            return true;
        }
    }
}
