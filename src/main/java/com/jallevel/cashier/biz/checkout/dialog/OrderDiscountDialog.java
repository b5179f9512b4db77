/*
 * Lets the cashier discount a whole order either by a discount figure or by typing the final
 * amount, and reports the resulting amount through Callback. start runs an authorization check
 * first and only builds and shows the dialog from inside that check's callback, handing over the
 * granted CashierAuth whose minimum rate initData copies into minDisRate. The radio group switches
 * the keypad, hint and minimum-limit text between the two modes. The confirm button checks the
 * input against that minimum, then dismisses the dialog and passes the amount on.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.auth.CashierAuth;
import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.databinding.DialogOrderZkBinding;
import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;

/**
 * 整单打折
 */
public class OrderDiscountDialog extends BasicBindingDialogFragment<DialogOrderZkBinding> {
    /**
     * Total the discount is applied to; the money-mode minimum and the upper bound on a typed
     * amount both come from it.
     */
    private double orderMoney;

    public interface Callback {
        /**
         * Receives a money amount in both modes, never the discount figure itself.
         */
        void onResult(double dis);
    }

    private Callback callback;

    /**
     * Lower bound on the discount, read from the granted permission in initData; used both for the
     * limit text and for refusing inputs below it.
     */
    private float minDisRate = 0;
    private CashierAuth permission;

    public static void start(FragmentManager fm, double orderMoney, Callback callback) {
        // The dialog is created only inside this callback, so permission is assigned before
        // showSingle and before initData reads it.
        CashierAuthCheck.check(fm, CashierAuthCheck.AuthKey.ORDER_DISCOUNT,authority->{
            OrderDiscountDialog dialog = new OrderDiscountDialog();
            dialog.orderMoney = orderMoney;
            dialog.callback = callback;
            dialog.permission = authority;
            dialog.showSingle(fm);
        });
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_order_zk);
    }

    @Override
    public void initData() {
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(400);
        }

        navigationbar.setTitle("整单打折");
        navigationbar.setTitleTextViewShow(true);

        // The on-screen keypad writes into etValue and the system keyboard is suppressed for it,
        // so input comes from the keypad.
        binding.numKeyboard.applyInputTextView(binding.etValue);
        EditTextUtil.disableShowInput(binding.etValue);

        this.minDisRate = permission.getMinDisRate();
    }

    @Override
    public void bindListener() {
        binding.rgDiscountMethod.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_by_discount) {
                // Discount mode uses a digits-only keypad, money mode a decimal one.
                binding.numKeyboard.setKeyBoardType(KeyboardView.ONLY_NUM);
                binding.numKeyboard.updateKeyBoard();
                binding.etValue.setHint("请输入折扣");
                binding.tvMinDiscount.setText(String.format("最低打折折扣:%s折", DataUtil.convertDiscountShowText(minDisRate)));
            } else if(checkedId == R.id.rb_by_money) {
                binding.numKeyboard.setKeyBoardType(KeyboardView.FLOAT_NUM);
                binding.numKeyboard.updateKeyBoard();
                binding.etValue.setHint("请输入打折金额");
                binding.tvMinDiscount.setText(String.format("最低打折金额:%s元", MathUtil.multiply(2,orderMoney,minDisRate).toPlainString()));
            }
        });

        // Checking the default after the listener is registered fires it once, so the keypad type,
        // hint and limit text are set for discount mode on first show.
        binding.rbByDiscount.setChecked(true);

        binding.bvConfirm.setOnClickListener(view -> {
            String value = binding.etValue.getText().toString();
            if (TextUtils.isEmpty(value)) {
                getUIView().showWarningMsg(binding.rbByDiscount.isChecked() ? "请输入折扣" : "请输入打折金额");
                return;
            }

            double resultAmount = 0;
            if (binding.rbByDiscount.isChecked()) {
                // Any figure above 100 is refused before it is converted.
                if (ObjectUtil.toFloat(value) > 100) {
                    getUIView().showWarningMsg("请输入正确的折扣");
                    return;
                }

                // The entry is converted with convertDiscount onto the same scale as minDisRate
                // before the comparison.
                if (DataUtil.convertDiscount(value) < minDisRate) {
                    getUIView().showWarningMsg(String.format("您当前最低只能打%s折", DataUtil.convertDiscountShowText(minDisRate)));
                    return;
                }

               resultAmount = MathUtil.multiply(2, orderMoney, DataUtil.convertDiscount(value)).doubleValue();
            } else {
                // Money mode compares the typed amount with the minimum amount derived from the
                // order total and minDisRate; for an order of 100 with a minimum of 80, typing 75
                // is refused, 90 passes, and 120 is refused by the next check as above the total.
                float minMoney=MathUtil.multiply(2,orderMoney,minDisRate).floatValue();
                if (ObjectUtil.toFloat(value) < minMoney) {
                    getUIView().showWarningMsg(String.format("您当前最低只能打折到%s元", MathUtil.formatNum(minMoney)));
                    return;
                }
                resultAmount = MathUtil.scaleNum(2, value).doubleValue();
                if (resultAmount > orderMoney) {
                    getUIView().showWarningMsg("请输入正确的打折金额");
                    return;
                }
            }

            // Dismisses before notifying, so the callback runs once the dialog is already closing.
            dismissAllowingStateLoss();

            if (callback != null) {
                callback.onResult(resultAmount);
            }
        });

    }

}
