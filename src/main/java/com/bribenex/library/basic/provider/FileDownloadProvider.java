/*
 * Abstract download source: a user sets one Callback, then calls startDownload, and subclasses
 * report through the protected callback field, which a later setCallback replaces.
 */
package com.bribenex.library.basic.provider;

import java.io.File;

/**
 * 文件下载提供者：由使用方（如升级弹窗）设置回调后调用 startDownload，子类实现具体下载并通过 callback 回报
 */
public abstract class FileDownloadProvider {

    protected Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public abstract void startDownload(String url);

    public abstract void cancelDownload();

    public interface Callback {
        void onSuccess(File file);

        void onFailure(String message, String code);

        void onDownloadProgress(long total, long sumLength);
    }
}
