/*
 * Numeric entry dialog whose only input is the on-screen KeyboardView or a scanner writing into
 * etInput. Each start variant sets the fields and shows the dialog. initData uses dotNum to choose
 * the keyboard layout and the input filter. Confirming happens through onClickConfirm, reached
 * from the layout's event binding or from a completed scan. When a callback is set, it receives
 * the text and the dialog and must dismiss the dialog itself; without one, the dialog closes
 * itself.
 */
package com.jallevel.cashier.common.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.DialogInputNumBinding;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.widget.DecimalInputFilter;
import com.bribenex.library.context.AppContext;

public class InputNumDialog extends BasicBindingDialogFragment<DialogInputNumBinding> {

    private String title;
    private String tip;
    private int tipImageResId; // 小贴士后面的图片
    private int dotNum;

    /**
     * tipImageResId stays 0 here, so the tip image is hidden.
     */
    public static void start(FragmentManager manager, String title, String tip, int dotNum, Callback callback) {
        InputNumDialog inputNumDialog = new InputNumDialog();
        inputNumDialog.title = title;
        inputNumDialog.tip = tip;
        inputNumDialog.dotNum = dotNum;
        inputNumDialog.callback = callback;
        inputNumDialog.show(manager);
    }

    public static void start(FragmentManager manager, String title, int dotNum, Callback callback) {
        InputNumDialog inputNumDialog = new InputNumDialog();
        inputNumDialog.title = title;
        inputNumDialog.tip = null;
        inputNumDialog.dotNum = dotNum;
        inputNumDialog.callback = callback;
        inputNumDialog.show(manager);
    }

    /**
     * dotNum 0 selects the integer-only keyboard.
     */
    public static void start(FragmentManager manager, String title, Callback callback) {
        InputNumDialog inputNumDialog = new InputNumDialog();
        inputNumDialog.title = title;
        inputNumDialog.tip = null;
        inputNumDialog.dotNum = 0;
        inputNumDialog.callback = callback;
        inputNumDialog.show(manager);
    }

    /**
     * Always integer input; a non-zero drawable id shows the image after the tip.
     */
    public static void startImageTip(FragmentManager manager, String title, String tip, @DrawableRes int tipImageResId, Callback callback) {
        InputNumDialog inputNumDialog = new InputNumDialog();
        inputNumDialog.title = title;
        inputNumDialog.tip = tip;
        inputNumDialog.dotNum = 0;
        inputNumDialog.tipImageResId = tipImageResId;
        inputNumDialog.callback = callback;
        inputNumDialog.show(manager);
    }

    /**
     * Set by every start variant or later through setCallback; when it is null, confirming only
     * dismisses the dialog.
     */
    private Callback callback;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_input_num);
    }

    @Override
    public void initData() {
        navigationbar.setTitleTextViewShow(true);

        // Portrait keeps a margin of 15 on each side; landscape uses a fixed width of 350.
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            super.setWidth(350);
        }
        navigationbar.setTitle(ObjectUtil.getValueOrDefault(title, "请输入"));
        // TYPE_NULL stops the system soft keyboard from opening for this field, leaving the custom
        // keyboard and the scanner as the only input.
        binding.etInput.setInputType(InputType.TYPE_NULL);

        if (!TextUtils.isEmpty(tip)) {
            // A tip of "满100可用" is displayed as "* 满100可用".
            binding.tvTip.setText("* " + tip);
            binding.tvTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }

        // 0 means no drawable was supplied, which is the case for every start variant except
        // startImageTip.
        if (tipImageResId != 0) {
            binding.ivTipImage.setVisibility(View.VISIBLE);
            binding.ivTipImage.setImageResource(tipImageResId);
        } else {
            binding.ivTipImage.setVisibility(View.GONE);
        }

        // 有小数位时用带小数点的键盘
        if (dotNum > 0) {
            binding.numInputView.setKeyBoardType(KeyboardView.FLOAT_NUM);
            // setFilters replaces any filters set before, so each branch leaves exactly one
            // DecimalInputFilter, with arguments that depend on whether decimals are allowed.
            binding.etInput.setFilters(new InputFilter[]{
                    new DecimalInputFilter(6, dotNum)});
        } else {
            binding.numInputView.setKeyBoardType(KeyboardView.ONLY_NUM);
            binding.etInput.setFilters(new InputFilter[]{
                    new DecimalInputFilter(30, 0)});
        }
        // The keyboard type and dotNum must be set before updateKeyBoard redraws the keys. After
        // that, the keyboard is linked to etInput so its key presses edit that field.
        binding.numInputView.setDotNum(dotNum);
        binding.numInputView.updateKeyBoard();
        binding.numInputView.applyInputTextView(binding.etInput);
    }

    @Override
    public void bindListener() {
        // Hands this dialog to the layout's binding as its event variable.
        binding.setEvent(this);

        // Watches etInput for scanner input and confirms as soon as the callback fires, whatever
        // the isCompleted flag says. Returning true asks the monitor to regain focus after a scan.
        ScanCodeUtil.create().setCallback(new ScanCodeUtil.Callback() {
            @Override
            public void onScanCodeSuccess(boolean isCompleted, String code) {
                onClickConfirm(binding.bvConfirm);
            }

            @Override
            public boolean isAutoRegainFocus() {
                return true;
            }
        }).monitor(binding.etInput);

    }

    public void onClickConfirm(View view) {
        FastClickCheck.check(view);
        String input = binding.etInput.getText().toString().trim();
        // Blank input shows the tip, or "请输入内容" when there is none, and keeps the dialog open.
        if (TextUtils.isEmpty(input)) {
            getUIView().showMsg(ObjectUtil.getValueOrDefault(tip, "请输入内容"));
            return;
        }
        // The callback receives the dialog so it can validate the input and choose whether to
        // close it.
        if (callback != null) callback.onResult(input, this);
        else dismissAllowingStateLoss();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(String input, InputNumDialog dialog);
    }
}
