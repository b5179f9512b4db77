/*
 * Shows a one-field input dialog and passes the trimmed text to a callback when confirm is
 * pressed. start stores the title, label and callback on a new instance before showing it, and
 * initData later reads them.
 */
package com.jallevel.cashier.biz.common.widget;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogSimpleInputBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;

/**
 * 描述：简单输入Dialog
 */

public class SimpleInputDialog extends BasicBindingDialogFragment<DialogSimpleInputBinding> {

    private String title;
    private String labelText;
    private CallBack callBack;

    public static void start(FragmentManager fm, String title, String labelText, CallBack callBack) {
        SimpleInputDialog dialog = new SimpleInputDialog();
        dialog.title = title;
        dialog.labelText = labelText;
        dialog.callBack = callBack;
        dialog.show(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_simple_input);
    }

    @Override
    public void initData() {
        // The width is fixed at 300 and the height wraps the content.
        super.setSize(300, ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationbar.setTitle(title);
        navigationbar.setTitleTextViewShow(true);

        binding.inputView.setLabelText(labelText);
    }

    @Override
    public void bindListener() {
        // The dialog is not dismissed here. The callback gets the dialog and decides whether to
        // close it, for example after checking that the text is not empty. With no callback,
        // confirm does nothing.
        binding.bvConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);
            String text = binding.inputView.getEditTextView().getText().toString().trim();

            if (callBack != null) {
                callBack.actualInput(this, text);
            }
        });
    }

    /**
     * Implemented by the caller to receive the confirmed text together with the dialog that
     * produced it.
     */
    public interface CallBack {

        void actualInput (SimpleInputDialog dialog, String text);

    }
}
