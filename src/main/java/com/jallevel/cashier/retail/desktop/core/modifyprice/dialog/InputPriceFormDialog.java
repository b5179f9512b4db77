/*
 * Collects two prices in one dialog: the inputViewSj field starts from salePrice and the
 * inputViewHyj field from memberPrice, and both are typed through the on-screen numInputView
 * rather than the system keyboard. The static start sets every field on a fresh instance before
 * showSingle, so initData and onClickConfirm can read them later. initData fills and focuses the
 * fields, and bindListener keeps numInputView aimed at whichever field gains focus. onClickConfirm
 * checks both values and hands them, formatted, to the Callback.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.dialog;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.DialogInputPriceFormBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;

public class InputPriceFormDialog extends BasicBindingDialogFragment<DialogInputPriceFormBinding> {
    private int defaultFocusIndex;
    private String title;
    private String tip;
    /**
     * Decimal places given to both DecimalInputFilter instances; nothing in this class changes it
     * from 2.
     */
    private int dotNum = 2;

    private String salePrice;
    private String memberPrice;
    private Callback callback;

    public static void start(FragmentManager fragmentManager, String title, String tip, int defaultFocusIndex, String salePrice, String memberPrice,
                             Callback callback) {
        InputPriceFormDialog dialog = new InputPriceFormDialog();
        dialog.title = title;
        dialog.tip = tip;
        dialog.defaultFocusIndex = defaultFocusIndex;
        dialog.salePrice = salePrice;
        dialog.memberPrice = memberPrice;
        dialog.callback = callback;
        dialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_input_price_form);
    }

    @Override
    public void initData() {
        navigationbar.setTitle(ObjectUtil.getValueOrDefault(title, "请输入"));
        navigationbar.setTitleTextViewShow(true);
        // Portrait screens keep a margin of 15 on each side; any other orientation gets a fixed
        // width of 350.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(350);
        }

        if (!TextUtils.isEmpty(tip)) {
            binding.tvTip.setText(String.format("* %s", tip));
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }

        // Turns off the system soft keyboard on focus, so digits come only from numInputView.
        binding.inputViewSj.getEditTextView().setShowSoftInputOnFocus(false);
        binding.inputViewHyj.getEditTextView().setShowSoftInputOnFocus(false);
        binding.inputViewSj.setText(MathUtil.formatNum(salePrice));
        binding.inputViewHyj.setText(MathUtil.formatNum(memberPrice));

        // A value of 0 focuses and selects all of inputViewSj; any other value, such as 1 or -1,
        // picks inputViewHyj.
        if (defaultFocusIndex == 0) {
            EditTextUtil.editSelectAllSetFocuse(binding.inputViewSj.getEditTextView());
            binding.numInputView.applyInputTextView(binding.inputViewSj.getEditTextView());
        } else {
            EditTextUtil.editSelectAllSetFocuse(binding.inputViewHyj.getEditTextView());
            binding.numInputView.applyInputTextView(binding.inputViewHyj.getEditTextView());
        }

        binding.numInputView.setKeyBoardType(KeyboardView.FLOAT_NUM);
        binding.inputViewSj.setFilters(new InputFilter[]{new DecimalInputFilter(7, dotNum)});
        binding.inputViewHyj.setFilters(new InputFilter[]{new DecimalInputFilter(7, dotNum)});

        binding.numInputView.updateKeyBoard();
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        // numInputView types into a single target field, so each focus gain re-targets it; without
        // these listeners, tapping the other field would leave the keys still writing into the
        // first one.
        binding.inputViewSj.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.numInputView.applyInputTextView(binding.inputViewSj.getEditTextView());
            }
        });
        binding.inputViewHyj.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.numInputView.applyInputTextView(binding.inputViewHyj.getEditTextView());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure: inputViewSj empty, inputViewHyj empty,
     * then inputViewHyj greater than inputViewSj. Equal values pass, so 9.9 and 9.9 are accepted,
     * while 10 against 9.9 shows the warning. A non-null tip replaces both empty-field messages.
     */
    public void onClickConfirm(View v) {
        FastClickCheck.check(v);
        String inputSj = binding.inputViewSj.getText().trim();
        if (TextUtils.isEmpty(inputSj)) {
            getUIView().showMsg(ObjectUtil.getValueOrDefault(tip, "请输入现售价"));
            return;
        }
        String inputHyj = binding.inputViewHyj.getText().trim();
        if (TextUtils.isEmpty(inputHyj)) {
            getUIView().showMsg(ObjectUtil.getValueOrDefault(tip, "请输入现会员价"));
            return;
        }
        if (ObjectUtil.toDouble(inputHyj) > ObjectUtil.toDouble(inputSj)) {
            getUIView().showWarningMsg("会员价不能大于零售价");
            return;
        }
        // With a callback, the dialog stays open and is passed to onResult, so the callback has to
        // dismiss it; the dialog closes itself only when no callback is set.
        if (callback != null) {
            callback.onResult(this, MathUtil.formatNum(inputSj), MathUtil.formatNum(inputHyj));
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Replaces the callback given to start; onClickConfirm reads whichever one is set when confirm
     * is tapped.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(DialogFragment dialog, String inputSj, String inputHyj);
    }
}
