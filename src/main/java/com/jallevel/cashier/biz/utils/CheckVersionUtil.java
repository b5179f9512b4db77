/*
 * Runs an app-update check and, when a result arrives, shows an update dialog for it. checkVersion
 * builds a fresh CheckVersionPresenter on each call, binds the request to the given LifecycleOwner
 * and subscribes asynchronously. The optional UIView gets loading and error feedback, and the
 * optional errorRunnable runs only on failure. showUpdateDialog is public, so a caller that
 * already holds an UpdateApkEntity can open the dialog without a network check.
 */
package com.jallevel.cashier.biz.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.cloud.presenter.CheckVersionPresenter;
import com.jallevel.cashier.data.util.DownLoadAPKFileProvider;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.dialog.UpdateDialog;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description 检查更新工具类
 */
public final class CheckVersionUtil {

    /**
     * 检查更新
     */
    public static void checkVersion(LifecycleOwner owner, UIView uiView, Context context, String type, Runnable errorRunnable) {
        CheckVersionPresenter checkVersionPresenter = new CheckVersionPresenter();
        checkVersionPresenter
                .checkVersion(type)
                .bindLife(owner).toAsyncSubscribe(new XSubscribe<UpdateApkEntity>() {

            @Override
            public void onXSubscribe(Disposable disposable) {
                // The loading indicator is shown when the subscription starts and is dismissed in
                // both onXNext and onXError; a null UIView turns off all UI feedback.
                if (uiView != null) {
                    uiView.showLoading();
                }
            }

            @Override
            public void onXNext(UpdateApkEntity updateApkEntity) {
                if (uiView != null) {
                    uiView.dismissLoading();
                }
                // Every emitted entity opens a dialog; no version comparison happens in this
                // method.
                showUpdateDialog(context, updateApkEntity);
            }

            @Override
            public void onXError(Throwable throwable) {
                if (uiView != null) {
                    uiView.dismissLoading();
                    uiView.showErrorMsg(throwable.getMessage());
                }
                // Runs after loading is dismissed and the message is shown; a null runnable is
                // skipped.
                if (errorRunnable != null) {
                    errorRunnable.run();
                }
            }
        });
    }

    /**
     * 显示升级弹框
     */
    public static void showUpdateDialog(Context context, UpdateApkEntity updateApkEntity) {
        UpdateDialog updateDialog = new UpdateDialog(context);
        updateDialog.setForceUpdate(updateApkEntity.getForce());
        updateDialog.setVersionName(updateApkEntity.getVersion());
        // The description entries are joined with newline separators into one remark text.
        updateDialog.setUpdateRemark(StringUtil.concatBySplit(updateApkEntity.getDescs(), "\n"));
        updateDialog.setDownLoadLink(updateApkEntity.getDownUrl());
        updateDialog.setFileDownloadProvider(new DownLoadAPKFileProvider());
        updateDialog.show();
    }
}
