/*
 * Base dialog without a title bar that runs the subclass's layout, data and listener hooks when
 * the dialog is created. It sizes its window from a width or side margins given in dp. Size
 * setters store the value and apply it immediately when a window exists, and onStart applies it
 * again on every show. It also finds the hosting FragmentActivity by walking the context chain and
 * lazily creates a UIView helper.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.util.DensityUtil;

/**
 * Dialog 基类：首次 show 时（onCreate）依次调用 initLayoutView、initData、bindListener
 */
public abstract class BasicDialog extends AppCompatDialog {

    private UIView uiView;
    // 宽度（dp），0 表示包裹内容
    private int width;
    // 左右边距（dp），-1 表示未设置
    private int marginLeftRight = -1;

    public BasicDialog(@NonNull Context context) {
        super(context);
    }

    public BasicDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // super.onCreate and the layout hook.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initLayoutView();
        initData();
        bindListener();
    }

    public abstract void initLayoutView();

    public abstract void initData();

    public abstract void bindListener();

    /**
     * 所在 Activity 的 FragmentManager
     */
    public FragmentManager getFragmentManager() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until a FragmentActivity is found. Returns null when the
        // chain ends without one, for example with a plain application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public UIView getUIView() {
        if (uiView == null) {
            uiView = new UIView(getContext());
        }
        return uiView;
    }

    public void setWidth(int width) {
        this.width = width;
        updateWindow();
    }

    public void setMarginLeftRight(int margin) {
        this.marginLeftRight = margin;
        updateWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateWindow();
    }

    private void updateWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Margin wins over width. With a 1080 px wide screen and a margin whose dp2px result is
        // 32, the width is 1080 - 64 = 1016; with neither set, the window wraps its content.
        if (marginLeftRight >= 0) {
            w = getContext().getResources().getDisplayMetrics().widthPixels - 2 * DensityUtil.dp2px(getContext(), marginLeftRight);
        } else if (width > 0) {
            w = DensityUtil.dp2px(getContext(), width);
        }
        window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
