/*
 * Callback contract for FileDownloader, which reads getFile to choose the target path and writes
 * over any existing file there. Progress, success and failure all arrive through the main-thread
 * handler. The failure code is a string: either the HTTP status or "-1".
 */
package com.bribenex.library.http.download;

import java.io.File;

/**
 * 下载回调（主线程），下载内容写入构造时给出的文件
 */
public abstract class FileDownloadCallback {

    private final File file;

    public FileDownloadCallback(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public abstract void onSuccess(File response);

    /**
     * @param code HTTP状态码，网络错误时为-1
     */
    public abstract void onFailure(String message, String code);

    /**
     * @param total     文件总长度，未知时为-1
     * @param sumLength 已下载长度
     */
    public abstract void onDownloadProgress(long total, long sumLength);
}
