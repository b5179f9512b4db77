/*
 * Process-wide holder of one OkHttpClient, which client() builds lazily from Config and which is
 * dropped whenever the executor or the interceptor list changes, so the next client() call
 * rebuilds it. Requester and FileDownloader both take their client from here. A logging
 * interceptor is always added last, and it reads the log callback on each request, so changing the
 * callback needs no rebuild.
 */
package com.bribenex.library.http.request;

import com.bribenex.library.http.converter.JsonConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局OkHttpClient，配置改变后下次使用时重建
 */
public final class RequestClient {

    private static final RequestClient INSTANCE = new RequestClient();

    private final Config config = new Config();
    private OkHttpClient client;

    private RequestClient() {
    }

    public static RequestClient get() {
        return INSTANCE;
    }

    public Config config() {
        return config;
    }

    /**
     * Synchronized together with reset, so a rebuild and a config change never interleave; calls
     * already made keep using the old client.
     */
    public synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (config.executorService != null) {
                builder.dispatcher(new Dispatcher(config.executorService));
            }
            // Config interceptors run in the order they were added, and the logging one runs after
            // them, so it logs the request as they modified it.
            for (Interceptor interceptor : config.interceptors) {
                builder.addInterceptor(interceptor);
            }
            builder.addInterceptor(this::log);
            client = builder.build();
        }
        return client;
    }

    private synchronized void reset() {
        client = null;
    }

    private Response log(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        LogCallback callback = config.logCallback;
        ParamsTag paramsTag = request.tag(ParamsTag.class);
        // Requests without a ParamsTag, such as downloads, get an empty one; any non-zero level
        // skips logging and passes the request straight through.
        if (callback == null || callback.ignoreLevel(request, paramsTag == null ? new ParamsTag(null) : paramsTag) != 0) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder();
        log.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        if (callback.isLogHeader()) {
            log.append(request.headers());
        }
        if (paramsTag != null && !paramsTag.map().isEmpty()) {
            log.append("params: ").append(JsonConverter.toJson(paramsTag.map())).append('\n');
        }
        // The request part is reported before the call, so it appears even if the call never
        // returns; the full log goes to log afterwards.
        callback.onRequestLog(request, log.toString());
        long start = System.currentTimeMillis();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Failures are logged with the elapsed time and then rethrown unchanged.
            log.append("<-- 失败 (").append(System.currentTimeMillis() - start).append("ms): ").append(e);
            callback.log(request, log.toString());
            throw e;
        }
        log.append("<-- ").append(response.code()).append(" (").append(System.currentTimeMillis() - start).append("ms)\n");
        if (callback.isLogHeader()) {
            log.append(response.headers());
        }
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Only text, JSON or XML bodies are logged; for example, application/json; charset=utf-8
        // matches through its subtype. peekBody copies up to 1 MiB and leaves the body unread for
        // the caller.
        if (type != null && ("text".equals(type.type()) || type.subtype().contains("json") || type.subtype().contains("xml"))) {
            log.append(response.peekBody(1024 * 1024).string());
        }
        callback.log(request, log.toString());
        return response;
    }

    public final class Config {

        private ExecutorService executorService;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private LogCallback logCallback;

        /**
         * 异步请求（下载）使用的线程池
         */
        public Config setExecutorService(ExecutorService executorService) {
            this.executorService = executorService;
            reset();
            return this;
        }

        public Config addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            reset();
            return this;
        }

        /**
         * This setter does not call reset, because the interceptor reads logCallback on each
         * request.
         */
        public Config logCallback(LogCallback logCallback) {
            this.logCallback = logCallback;
            return this;
        }
    }
}
