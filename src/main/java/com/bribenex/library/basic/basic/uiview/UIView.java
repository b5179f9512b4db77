/*
 * Facade tied to one Context over a lazily created Loading dialog, ToastUtil messages and
 * PromptDialog builders. The loading overloads fall back to defaultIsShowLoadingClose and pass 0
 * seconds. Each dismissLoading variant that takes a message shows a result through showResult
 * instead of closing at once. Dialog titles default to "提示".
 */
package com.bribenex.library.basic.basic.uiview;

import android.content.Context;

import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.basic.widget.Loading;

/**
 * 界面提示：加载框、Toast 消息、提示/确认对话框
 */
public class UIView {

    private final Context context;
    /**
     * Created on first show; dismissLoading() without a message does nothing if none exists yet.
     */
    private Loading loading;
    // 加载框默认是否显示关闭按钮
    private boolean defaultIsShowLoadingClose = true;

    public UIView(Context context) {
        this.context = context;
    }

    public void setDefaultIsShowLoadingClose(boolean defaultIsShowLoadingClose) {
        this.defaultIsShowLoadingClose = defaultIsShowLoadingClose;
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        showLoading(message, defaultIsShowLoadingClose);
    }

    public void showLoading(String message, boolean isShowClose) {
        // Passes 0 seconds, unlike the countdown overload.
        getLoading().show(message, isShowClose, 0);
    }

    /**
     * 带倒计时（秒）的加载框
     */
    public void showLoading(String message, int seconds) {
        getLoading().show(message, defaultIsShowLoadingClose, seconds);
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * 加载框显示失败信息后关闭
     */
    public void dismissLoading(String message) {
        // The one-argument form reports the message as a failure.
        dismissLoading(message, false, null);
    }

    /**
     * 加载框显示结果后关闭
     */
    public void dismissLoading(String message, boolean isSuccess) {
        dismissLoading(message, isSuccess, null);
    }

    /**
     * 加载框显示结果，关闭后执行 callback
     */
    public void dismissLoading(String message, boolean isSuccess, Runnable callback) {
        // getLoading creates the dialog if needed, so a result can show even without an earlier
        // showLoading.
        getLoading().showResult(message, isSuccess, callback);
    }

    private Loading getLoading() {
        if (loading == null) {
            loading = new Loading(context);
        }
        return loading;
    }

    public void showMsg(String message) {
        ToastUtil.show(message);
    }

    public void showWarningMsg(String message) {
        ToastUtil.showWarning(message);
    }

    public void showErrorMsg(String message) {
        ToastUtil.showError(message);
    }

    public void showErrorMsg(Throwable e) {
        // ToastUtil.getErrorText picks the text and is given e.toString() as a fallback.
        ToastUtil.showError(ToastUtil.getErrorText(e, e.toString()));
    }

    public void showMsgDialog(String message) {
        showMsgDialog(null, message, null);
    }

    public void showMsgDialog(String message, PromptDialog.OnDialogClickListener listener) {
        showMsgDialog(null, message, listener);
    }

    /**
     * 只有一个"确定"按钮的提示框，listener 为空时点击关闭
     */
    public void showMsgDialog(String title, String message, PromptDialog.OnDialogClickListener listener) {
        // A null title becomes "提示"; a null listener is passed on to PromptDialog unchanged.
        new PromptDialog.Builder(context)
                .setTitle(title == null ? "提示" : title)
                .setMessage(message)
                .setRightBtn("确定", listener)
                .create().show();
    }

    public void showSuccessDialog(String message) {
        // Same single-button box with the title "成功".
        showMsgDialog("成功", message, null);
    }

    public void showConfirmDialog(String message, PromptDialog.OnDialogClickListener cancelListener,
                                  PromptDialog.OnDialogClickListener confirmListener) {
        showConfirmDialog(null, message, cancelListener, confirmListener);
    }

    /**
     * "取消"/"确定"确认框，listener 为空时点击关闭
     */
    public void showConfirmDialog(String title, String message, PromptDialog.OnDialogClickListener cancelListener,
                                  PromptDialog.OnDialogClickListener confirmListener) {
        new PromptDialog.Builder(context)
                .setTitle(title == null ? "提示" : title)
                .setMessage(message)
                .setLeftBtn("取消", cancelListener)
                .setRightBtn("确定", confirmListener)
                .create().show();
    }
}
