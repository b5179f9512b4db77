/*
 * Builds and runs one blocking HTTP call. The fluent setters store the url, parameters, files,
 * tag, one-shot flag and timeout; then request or requestXML calls execute on the calling thread
 * and converts the body text to the requested type. A body is sent, and the method becomes POST,
 * only when form parameters or files were set; otherwise the call is a GET. Every failure, whether
 * from transport, status, an empty body or parsing, surfaces as HttpException.
 */
package com.bribenex.library.http.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.exception.HttpException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.model.UploadFile;
import com.bribenex.library.http.util.Utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * 一次同步请求：url、表单/文件、超时、tag，返回结果转为指定类型。
 * 失败时抛出HttpException：网络错误和超时以原IO异常为cause，HTTP错误码为code
 */
public class Requester {

    private String url;
    private RequestParams params;
    private RequestParams queryParams;
    private List<UploadFile> files;
    private Object tag;
    private boolean oneShot;
    private long timeoutMillis;

    public static Requester create() {
        return new Requester();
    }

    public Requester url(String url) {
        this.url = url;
        return this;
    }

    /**
     * @param params 作为查询参数拼接到url
     */
    public Requester url(String url, RequestParams params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.addQueryParameter(entry.getKey(), toText(entry.getValue()));
            }
        }
        this.url = builder.build().toString();
        // Kept only so that the logging tag has parameters when no form body was set.
        this.queryParams = params;
        return this;
    }

    public Requester postForm(RequestParams params) {
        this.params = params;
        return this;
    }

    /**
     * 以multipart提交文件（及postForm的参数）
     */
    public Requester uploadFile(List<UploadFile> files) {
        this.files = files;
        return this;
    }

    /**
     * 请求的tag，日志按tag分类
     */
    public Requester tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 请求体只发送一次：连接失败时不自动重发（支付类请求防止重复提交）
     */
    public Requester oneShot(boolean oneShot) {
        this.oneShot = oneShot;
        return this;
    }

    /**
     * 本次请求的连接、读、写超时
     */
    public Requester timeout(long timeout, TimeUnit unit) {
        // A timeout of zero or less leaves the shared client's timeouts in place.
        this.timeoutMillis = unit.toMillis(timeout);
        return this;
    }

    /**
     * 返回的JSON转为type
     */
    public <T> T request(TypeReference<T> type) {
        return convert(execute(), type);
    }

    /**
     * 返回的XML转为JSON（{根节点名: 文本或子节点}）后再转为type
     */
    public <T> T requestXML(TypeReference<T> type) {
        // For example, <r><a>1</a><a>2</a><b>x</b></r> becomes {"r":{"a":["1","2"],"b":"x"}}. Only
        // the XML parsing and walking inside the try are turned into DATA_ERROR; errors from
        // execute and convert pass through as they are.
        String xml = execute();
        JSONObject json = new JSONObject();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            json.put(root.getNodeName(), toJson(root));
        } catch (Exception e) {
            throw new HttpException(ResponseCode.DATA_ERROR.getCode(), ResponseCode.DATA_ERROR.getMessage(), e);
        }
        return convert(json.toJSONString(), type);
    }

    private String execute() {
        OkHttpClient client = RequestClient.get().client();
        if (timeoutMillis > 0) {
            // newBuilder derives a client that shares the base client's connection pool and
            // dispatcher, so a per-call timeout needs no new pool.
            client = client.newBuilder()
                    .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
        }
        // The tag holds the form params, or the query params when there are no form params, or
        // else an empty map; a caller's tag is keyed by its own class.
        Request.Builder builder = new Request.Builder().url(url).tag(ParamsTag.class, new ParamsTag(params != null ? params : queryParams));
        if (tag != null) {
            builder.tag(tag);
        }
        RequestBody body = body();
        if (body != null) {
            builder.post(body);
        }
        // The response is closed when the try ends; HttpException is not an IOException, so the
        // ones thrown here are not rewrapped.
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), String.format("服务器响应异常：%s %s", response.code(), response.message()));
            }
            ResponseBody responseBody = response.body();
            // An empty string counts as no body, so a 200 with no content fails with BODY_NULL.
            String text = responseBody == null ? null : responseBody.string();
            if (text == null || text.isEmpty()) {
                throw new HttpException(ResponseCode.BODY_NULL.getCode(), ResponseCode.BODY_NULL.getMessage());
            }
            return text;
        } catch (IOException e) {
            // Transport errors, including a failure while reading the body, keep code -1 and carry
            // the original exception as the cause.
            throw new HttpException(Utils.isTimeout(e) ? "网络连接超时" : ResponseCode.NET_ERROR.getMessage(), e);
        }
    }

    private RequestBody body() {
        RequestBody body;
        // Files take precedence: params become plain parts placed before the file parts, and each
        // file is sent as application/octet-stream with its path's last segment as the filename.
        if (files != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() != null) {
                        multipart.addFormDataPart(entry.getKey(), toText(entry.getValue()));
                    }
                }
            }
            for (UploadFile file : files) {
                File f = new File(file.getPath());
                multipart.addFormDataPart(file.getName(), f.getName(),
                        RequestBody.create(f, MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        } else if (params != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), toText(entry.getValue()));
                }
            }
            body = form.build();
        } else {
            return null;
        }
        if (!oneShot) {
            return body;
        }
        // The wrapper delegates everything except isOneShot, which tells OkHttp not to transmit
        // this body a second time.
        RequestBody origin = body;
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return origin.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return origin.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                origin.writeTo(sink);
            }

            @Override
            public boolean isOneShot() {
                return true;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(String text, TypeReference<T> type) {
        // A String type gets the raw text unparsed, as with TypeReference<String>; anything else
        // goes through fastjson, and parse failures become DATA_ERROR.
        if (type.getType() == String.class) {
            return (T) text;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (RuntimeException e) {
            throw new HttpException(ResponseCode.DATA_ERROR.getCode(), ResponseCode.DATA_ERROR.getMessage(), e);
        }
    }

    private static String toText(Object value) {
        // Values whose class Utils.isEntity accepts are sent as JSON text; all others use
        // String.valueOf.
        return Utils.isEntity(value.getClass()) ? JsonConverter.toJson(value) : String.valueOf(value);
    }

    /**
     * 只有文本的节点转为文本，有子节点的转为JSONObject，同名子节点转为JSONArray
     */
    private static Object toJson(Element element) {
        JSONObject json = new JSONObject();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Text, comment and other non-element children are skipped here, and attributes are
            // never read.
            if (!(node instanceof Element)) {
                continue;
            }
            String name = node.getNodeName();
            Object value = toJson((Element) node);
            Object old = json.get(name);
            // The first occurrence of a name is stored as is, a second turns the entry into an
            // array of both, and later ones are appended to that array.
            if (old == null) {
                json.put(name, value);
            } else if (old instanceof JSONArray) {
                ((JSONArray) old).add(value);
            } else {
                JSONArray array = new JSONArray();
                array.add(old);
                array.add(value);
                json.put(name, array);
            }
        }
        // An element with no child elements yields its text content, so <b/> becomes an empty
        // string.
        return json.isEmpty() ? element.getTextContent() : json;
    }
}
