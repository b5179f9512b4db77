/*
 * Shows a dialog with one text field. A static start method fills the private fields and shows the
 * dialog. initData copies those fields into the navigation title, the tip, the hint and the input.
 * The confirm button trims the text and applies the required check. It then dismisses the dialog
 * and passes the text to the callback.
 */
package com.jallevel.cashier.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.DialogInputBinding;
import com.bribenex.library.basic.basic.BasicBindingDialog;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;

/**
 * 单输入框 窗口
 */
public class InputDialog extends BasicBindingDialog<DialogInputBinding> {
    private String title;
    private String tip;
    private String inputHint;
    private String defaultInput;
    private boolean isRequired;

    private SimpleCallback<String> callback;

    /**
     * Full variant, where every text field and the required flag are supplied.
     */
    public static void start(Context context, String title, String tip, String inputHint, String defaultInput, boolean isRequired, SimpleCallback<String> callback) {
        InputDialog dialog = new InputDialog(context);
        dialog.title = title;
        dialog.tip = tip;
        dialog.inputHint = inputHint;
        dialog.defaultInput = defaultInput;
        dialog.isRequired = isRequired;
        dialog.callback = callback;
        dialog.show();
    }

    /**
     * Short variant that leaves tip, hint and default input null, so the tip is hidden and the
     * hint falls back to "请输入".
     */
    public static void start(Context context, String title, boolean isRequired, SimpleCallback<String> callback) {
        InputDialog dialog = new InputDialog(context);
        dialog.title = title;
        dialog.isRequired = isRequired;
        dialog.callback = callback;
        dialog.show();
    }

    private InputDialog(Context context) {
        super(context);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_input);
    }

    @Override
    public void initData() {
        binding.navigationBar.setTitle(title);
        binding.navigationBar.setTitleTextViewShow(true);
        // The tip row is shown only when tip is non-empty, so null or "" collapses it with GONE.
        binding.tvTip.setVisibility(ObjectUtil.isNotEmpty(tip) ? View.VISIBLE : View.GONE);
        binding.tvTip.setText(tip);
        binding.etInput.setHint(ObjectUtil.getValueOrDefault(inputHint, "请输入"));
        binding.etInput.setText(defaultInput);
        // Puts the cursor after any default text; a null default gives length 0.
        binding.etInput.setSelection(binding.etInput.getText().length());

        // In portrait the dialog keeps a margin of 15 on each side; otherwise it gets a fixed
        // width of 450.
        if (AppContext.isScreenPortrait()) {
            setMarginLeftRight(15);
        } else {
            setWidth(450);
        }
    }

    @Override
    public void bindListener() {
        binding.navigationBar.setRightImageViewClickListener(view -> dismiss());

        binding.bvCancel.setOnClickListener(view -> dismiss());

        binding.bvConfirm.setOnClickListener(view -> {
            FastClickCheck.check(view);
            String input = binding.etInput.getText().toString().trim();
            // Required and blank after trimming, for example "   ", keeps the dialog open. The
            // warning reuses the hint text, so without a custom hint it reads "请输入".
            if (isRequired && TextUtils.isEmpty(input)) {
                getUIView().showWarningMsg(binding.etInput.getHint().toString());
            } else {
                // The dialog closes before the callback runs. When the field is not required, the
                // callback may receive an empty string.
                dismiss();
                if (callback != null) callback.onCompleted(input);
            }
        });
    }
}
