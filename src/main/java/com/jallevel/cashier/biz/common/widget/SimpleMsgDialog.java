/*
 * Shows a titled message dialog with two buttons whose labels the caller supplies. start stores
 * the texts and callback on a new instance before it is shown, and initData copies them into the
 * title bar, message and buttons. Each button forwards the dialog to its own callback method.
 */
package com.jallevel.cashier.biz.common.widget;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogSimpleMsgBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;

/**
 * 描述：简单消息提示Dialog
 */

public class SimpleMsgDialog extends BasicBindingDialogFragment<DialogSimpleMsgBinding> {

    private String title, msg, leftText, rightText;
    private CallBack callBack;

    public static void start(FragmentManager fm, String title,
                             String msg,
                             String leftText, String rightText,
                             CallBack callBack) {
        SimpleMsgDialog dialog = new SimpleMsgDialog();
        dialog.title = title;
        dialog.msg = msg;
        dialog.leftText = leftText;
        dialog.rightText = rightText;
        dialog.callBack = callBack;
        dialog.show(fm);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_simple_msg);
    }

    @Override
    public void initData() {
        super.setSize(300, ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationbar.setTitle(title);
        navigationbar.setTitleTextViewShow(true);
        binding.tvMsg.setText(msg);
        binding.bvLeft.setText(leftText);
        binding.bvRight.setText(rightText);
    }

    @Override
    public void bindListener() {
        // Neither button closes the dialog itself, so leftClick and rightClick must dismiss it if
        // needed. With a null callback, both buttons only run the click check.
        binding.bvLeft.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callBack != null) callBack.leftClick(this);
        });

        binding.bvRight.setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callBack != null) callBack.rightClick(this);
        });
    }

    /**
     * The caller implements both methods, one for each button, and each one receives the dialog so
     * it can dismiss it.
     */
    public interface CallBack {

        void leftClick(SimpleMsgDialog dialog);

        void rightClick(SimpleMsgDialog dialog);
    }
}
