/*
 * Shows a fixed-width numeric keypad popup that writes into a caller-supplied TextView and, on
 * confirm, hands the entered value to a callback as a Double. Each setter returns this, so
 * configuration can be chained.
 */
package com.jallevel.cashier.common.window;

import android.content.Context;
import android.widget.TextView;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.PopupInputNumberBinding;
import com.jallevel.cashier.common.widget.KeyboardView;
import com.bribenex.library.basic.basic.BasicBindingPopupWindow;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.ObjectUtil;

public class InputNumberPopupWindow extends BasicBindingPopupWindow<PopupInputNumberBinding> {

    private SimpleCallback<Double> callback;

    public InputNumberPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.popup_input_number);
    }

    @Override
    public void initData() {
        // The width is given in dp (350), and tapping outside the popup closes it.
        setDPWidth(350);
        setTouchOutDismiss(true);
    }

    @Override
    public void bindListener() {
        binding.bvCancel.setOnClickListener(v -> dismiss());
        binding.bvConfirm.setOnClickListener(v -> {
            // The popup closes before the callback runs. With no callback set, confirm only closes
            // the popup.
            dismiss();

            if (callback != null) {
                callback.onCompleted(ObjectUtil.toDouble(binding.numInputView.getCurrentValue()));
            }
        });
    }

    public InputNumberPopupWindow setEditText(TextView view) {
        binding.numInputView.applyInputTextView(view);
        return this;
    }

    public InputNumberPopupWindow setCanInputDecimal(boolean canInputDecimal) {
        // Switches between a digits-only and a decimal keyboard. updateKeyBoard is called right
        // after so the keys on screen reflect the new type.
        binding.numInputView.setKeyBoardType(canInputDecimal ? KeyboardView.FLOAT_NUM : KeyboardView.ONLY_NUM);
        binding.numInputView.updateKeyBoard();

        return this;
    }

    public InputNumberPopupWindow setCallback(SimpleCallback<Double> callback) {
        this.callback = callback;
        return this;
    }
}
