/*
 * Sends SQL statements and stored-procedure calls to the cloud server and turns the replies into
 * booleans or typed lists. Each public method builds a form with the merchant id and an os value
 * of Android, posts it with Requester inside XObservable.create, and raises SimpleException when
 * the reply signals failure. execSql and the two procedure calls read a reply whose string entry
 * holds nested JSON with a content entry. execQuerySql instead reads an XResult envelope. The
 * shorter overloads only supply default timeouts in seconds: 10 for execSql, 30 for queries and 20
 * for procedures.
 */
package com.jallevel.cashier.data.cloud.presenter;

import android.os.Build;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.FunctionEntity;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 直接执行SQL语句
 *
 */
public class CloudSqlPresenter {

    /**
     * 根据SQL语法增、删、改（INSERT、UPDATE、DELETE）
     *
     * @param merId 商户id
     */
    public <T> XObservable<Boolean> execSql(String merId, String sql) {
        return this.execSql(merId, sql, 10);
    }

    public <T> XObservable<Boolean> execSql(String merId, String sql, long timeout) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("yz", "dgsy" + DateUtils.getCurrentTime("yyyyMMddHHmmss"));
            params.put("mode", "2");
            // The statement is wrapped in <sql> tags and sent without URL encoding, unlike in
            // execQuerySql.
            params.put("tsql", String.format("<sql>%s</sql>", sql));
            params.put("merid", merId);
            params.put("os", "Android");
            String xml = Requester.create()
                    .url(API.Url.submitBySql())
                    .postForm(params)
                    .timeout(timeout, TimeUnit.SECONDS)
                    .requestXML(new TypeReference<String>() {
                    });
            // The reply is unwrapped in two steps. First, the parsed reply's string entry must
            // itself parse as a JSON object. Second, its content must be exactly the string "1"; a
            // numeric 1 parsed by fastjson is an Integer and would not equal it. Each failed step
            // reports the raw text of that level.
            JSONObject original = JsonConverter.toJSONObject(xml);
            if (original == null) {
                throw new SimpleException(String.format("执行失败：%s", xml));
            }
            JSONObject json = JsonConverter.toJSONObject(original.get("string"));
            if (json == null) {
                throw new SimpleException(String.format("执行失败：%s", original.getString("string")));
            }
            if (!"1".equals(json.get("content"))) {
                throw new SimpleException(String.format("执行失败：%s", json.get("content")));
            }
            return true;
        });
    }


    /**
     * @param merId            商户id
     * @param resultDataClass  返回的数据结果对象，fastjson库自动反序列化
     */
    public <T> XObservable<List<T>> execQuerySql(String merId, Class<T> resultDataClass, String sql) {
        return execQuerySql(merId, resultDataClass, sql, 30);
    }

    /**
     * 远程SQL执行
     */
    public <T> XObservable<List<T>> execQuerySql(String merId, Class<T> resultDataClass, String sql, long timeout) {

        return XObservable.create(new XObservableOnSubscribe<List<T>>() {
            @Override
            public List<T> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "JCommitSql");
                params.put("mode", "2");
                params.put("merid", merId);
                params.put("os", "Android");
                params.put("yz", "dgsy" + DateUtils.getCurrentTime("yyyyMMddHHmmss"));
                // The URLEncoder overload taking a Charset exists only from API level 33. Older
                // devices use the one-argument form, which encodes with the platform default
                // charset.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
                {
                    params.put("tsql", URLEncoder.encode(sql, StandardCharsets.UTF_8));

                }else
                {
                    params.put("tsql", URLEncoder.encode(sql));

                }

                XResult<String> xResult = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .timeout(timeout, TimeUnit.SECONDS)
                        .request(new TypeReference<XResult<String>>() {
                        });

                // Here msg is passed before error to getValueOrDefault, the reverse of the order
                // used in CloudSaleDataPresenter.
                if (xResult.getCode() != 1) {
                    throw new SimpleException(
                            ObjectUtil.getValueOrDefault(xResult.getMsg(), xResult.getError())
                    );
                }
                // A successful reply without data yields an empty list rather than an error.
                // Otherwise JsonConverter.toObjectList converts the data string into a list of
                // resultDataClass.
                if (xResult.getData() == null) {
                    return new ArrayList<>();
                }
                return JsonConverter.toObjectList(
                        xResult.getData(),
                        resultDataClass
                );
            }
        });
    }

    /**
     * @param merId            商户id
     * @param resultDataClass  返回的数据结果对象，fastjson库自动反序列化
     * @param functionEntity   函数相关数据
     *
     */
    public <T> XObservable<List<T>> execProc(String merId, Class<T> resultDataClass, FunctionEntity functionEntity) {
        return execProc(merId, resultDataClass, functionEntity, 20);
    }

    public <T> XObservable<List<T>> execProc(String merId, Class<T> resultDataClass, FunctionEntity functionEntity, long timeout) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("merid", merId);
            params.put("inputdata", JsonConverter.toJson(functionEntity));
            params.put("os", "Android");
            String xml = Requester.create()
                    .url(API.Url.proc())
                    .postForm(params)
                    .timeout(timeout, TimeUnit.SECONDS)
                    .requestXML(new TypeReference<String>() {
                    });
            return this.parse(xml, resultDataClass);
        });
    }

    /**
     * Differs from execProc only in two ways: it posts to API.Url.procMulti, and it uses a fixed
     * 20-second timeout with no overload to change it. The reply goes through the same parse step,
     * with resultDataClass used for every row.
     */
    public <T> XObservable<List<T>> execProcMultiResult(String merId, Class<T> resultDataClass, FunctionEntity functionEntity) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("merid", merId);
            params.put("inputdata", JsonConverter.toJson(functionEntity));
            params.put("os", "Android");
            String xml = Requester.create()
                    .url(API.Url.procMulti())
                    .postForm(params)
                    .timeout(20, TimeUnit.SECONDS)
                    .requestXML(new TypeReference<String>() {
                    });
            return this.parse(xml, resultDataClass);
        });
    }

    /**
     * Unwraps a procedure reply level by level: the parsed reply's string entry, then its content
     * object, whose code must be 1, then the data array. fastjson's getIntValue yields 0 for a
     * missing code, so a content without a code fails with its msg or a default text.
     */
    private <T> List<T> parse(String xml, Class<T> resultDataClass) {
        JSONObject original = JsonConverter.toJSONObject(xml);
        if (original == null) {
            throw new SimpleException(String.format("执行失败：%s", xml));
        }
        JSONObject json = JsonConverter.toJSONObject(original.get("string"));
        if (json == null) {
            throw new SimpleException(String.format("执行失败：%s", original.getString("string")));
        }
        JSONObject content = JsonConverter.toJSONObject(json.get("content"));
        if (content == null) {
            throw new SimpleException(String.format("执行失败：%s", json.getString("content")));
        }
        if (content.getIntValue("code") != 1) {
            throw new SimpleException(
                    ObjectUtil.getValueOrDefault(content.getString("msg"), "执行失败")
            );
        }
        // A null result from toJSONArray is an error, while an empty array becomes an empty list.
        JSONArray array = JsonConverter.toJSONArray(content.get("data"));
        if (array == null) {
            throw new SimpleException("执行失败：无返回数据");
        }
        // Errors can also arrive inside the data. If the first element is an object with an error
        // key, e.g. [{"error":"timeout"}], its text is thrown. Error keys in later elements are
        // not checked.
        if (!array.isEmpty() && array.get(0) instanceof JSONObject && array.getJSONObject(0).containsKey("error")) {
            throw new SimpleException(array.getJSONObject(0).getString("error"));
        }
        return JsonConverter.toObjectList(array, resultDataClass);
    }


}
