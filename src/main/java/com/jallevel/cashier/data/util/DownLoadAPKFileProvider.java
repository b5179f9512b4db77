/*
 * Downloads a file from the given URL into the cache directory under a name made of the
 * millisecond time plus .apk. Success, failure and progress are passed unchanged to the callback
 * inherited from FileDownloadProvider. Each provider owns one FileDownloader, so cancelDownload
 * stops whatever that downloader is running.
 */
package com.jallevel.cashier.data.util;

import com.bribenex.library.basic.provider.FileDownloadProvider;
import com.bribenex.library.basic.util.FileUtil;
import com.bribenex.library.http.download.FileDownloadCallback;
import com.bribenex.library.http.download.FileDownloader;

import java.io.File;

public class DownLoadAPKFileProvider extends FileDownloadProvider {

    private final FileDownloader downloader = new FileDownloader();

    @Override
    public void startDownload(String apkUrl) {
        // 声明文件
        File file = new File(FileUtil.getCacheDir() + "/" + System.currentTimeMillis() + ".apk");

        downloader.download(apkUrl, new FileDownloadCallback(file) {
            @Override
            public void onSuccess(File response) {
                DownLoadAPKFileProvider.this.callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message, String code) {
                DownLoadAPKFileProvider.this.callback.onFailure(message, code);
            }

            @Override
            public void onDownloadProgress(long total, long sumLength) {
                DownLoadAPKFileProvider.this.callback.onDownloadProgress(total, sumLength);
            }
        });
    }

    @Override
    public void cancelDownload() {
        downloader.cancelDownload();
    }
}
