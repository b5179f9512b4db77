/*
 * Downloads one URL into the callback's file. The request is enqueued on the shared RequestClient
 * client, so the body is read on that client's dispatcher thread, and every result is posted to
 * the main thread. Only the latest call is kept, so cancelDownload stops the most recent download.
 */
package com.bribenex.library.http.download;

import android.os.Handler;
import android.os.Looper;

import com.bribenex.library.http.request.RequestClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在请求线程池中下载，进度和结果回到主线程
 */
public class FileDownloader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call call;

    public void download(String url, FileDownloadCallback callback) {
        call = RequestClient.get().client().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A canceled call reports nothing, which keeps cancelDownload silent.
                if (!call.isCanceled()) {
                    handler.post(() -> callback.onFailure(String.format("下载失败：%s", e.getMessage()), "-1"));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // An unsuccessful status or a missing body reports the HTTP status code as the
                    // failure code.
                    if (!response.isSuccessful() || body == null) {
                        handler.post(() -> callback.onFailure(String.format("下载失败：%s", response.message()), String.valueOf(response.code())));
                        return;
                    }
                    File file = callback.getFile();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    // This is -1 when the server sends no length, and it is passed through to
                    // onDownloadProgress as is.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // The running total is copied into an effectively final local for the
                            // lambda, and progress is posted after each read of at most 8192
                            // bytes; for example, 20000 bytes read in full buffers gives 8192,
                            // 16384 and then 20000.
                            long finalSum = sum;
                            handler.post(() -> callback.onDownloadProgress(total, finalSum));
                        }
                    }
                    handler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    // IO errors during copying go through onFailure, so a download canceled
                    // mid-copy also reports nothing.
                    onFailure(call, e);
                }
            }
        });
    }

    public void cancelDownload() {
        if (call != null) {
            call.cancel();
        }
    }
}
