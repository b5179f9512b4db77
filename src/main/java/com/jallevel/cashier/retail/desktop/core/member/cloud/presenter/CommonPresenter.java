/*
 * Sends and checks SMS verification codes through the web API. Each method builds a form with code
 * set to the remote action name, data set to the RequestData text, and sign set by getSign. It
 * posts that form to API.Url.webApi() and turns any result code other than WEB_API_SUCCESS into a
 * SimpleException carrying the server message. Input checks throw inside the XObservable.create
 * lambda, and the class keeps no state between the two calls.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.security.EncryptUtil;
import com.bribenex.library.simplerx.XObservable;

import java.nio.charset.StandardCharsets;

/**
 * 通用接口
 */
public class CommonPresenter extends RouteProxyPresenter {

    /**
     * An empty phone is rejected before any request is made. flag is fixed at "11" and type
     * carries actionType as text. The method returns true only on success, and every failure
     * surfaces as an exception.
     */
    public XObservable<Boolean> sendValidateCode(String phone, int actionType) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(phone)) throw new SimpleException("请输入手机号");
            RequestParams params = new RequestParams();
            params.put("code", "CRYGetConnSendSms");
            RequestData requestData = new RequestData();
            requestData.put("phone", phone);
            requestData.put("flag", "11");
            requestData.put("type", String.valueOf(actionType));
            params.put("data", requestData.toString());
            // The sign is computed over the JSON of whatever RequestData returns for "data". This
            // is a separate step from the string placed in the data parameter on the line above.
            params.put("sign", getSign(JsonConverter.toJson(requestData.get("data"))));
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * Checks phone first and then code, so when both are empty the phone message is the one
     * reported. The code is sent under the key smsCode.
     */
    public XObservable<Boolean> validateCode(String phone, String code, int actionType) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(phone)) throw new SimpleException("手机号不能为空");
            if (TextUtils.isEmpty(code)) throw new SimpleException("验证码不能为空");
            RequestParams params = new RequestParams();
            params.put("code", "CRYCommonSmsCheck");
            RequestData requestData = new RequestData();
            requestData.put("phone", phone);
            requestData.put("smsCode", code);
            requestData.put("type", String.valueOf(actionType));
            params.put("data", requestData.toString());
            params.put("sign", getSign(JsonConverter.toJson(requestData.get("data"))));
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return true;
        });
    }

    /**
     * 转签名
     */
    private String getSign(String data) {
        // The key text comes from a fixed pattern with today's date inserted as yyyyMMdd, so the
        // same data signs differently on different calendar days.
        String aesKey = String.format("dgsy%s000000000000", DateUtils.getCurrentTime("yyyyMMdd"));
        // Encrypts the platform-default bytes of data with AES/ECB/PKCS7Padding and a null fourth
        // argument, then turns the Base64 result bytes into a UTF-8 string.
        return new String(EncryptUtil.encryptAES2Base64(data.getBytes(), aesKey.getBytes(), "AES/ECB/PKCS7Padding", null), StandardCharsets.UTF_8);
    }
}
