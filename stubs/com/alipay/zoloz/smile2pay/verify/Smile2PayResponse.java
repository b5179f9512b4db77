// Stand-in for the Alipay face pay SDK (com.alipay.zoloz.smile2pay.verify), which is not served:
// the result of a face verification or feature call. 1000 means success.
package com.alipay.zoloz.smile2pay.verify;

import java.util.Map;

public class Smile2PayResponse {

    private final int code;
    private final String msg;
    private final String subCode;
    private final String subMsg;
    private final String faceToken;
    private final Map extInfo;

    public Smile2PayResponse(int code, String msg, String subCode, String subMsg, String faceToken, Map extInfo) {
        this.code = code;
        this.msg = msg;
        this.subCode = subCode;
        this.subMsg = subMsg;
        this.faceToken = faceToken;
        this.extInfo = extInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public Map getExtInfo() {
        return extInfo;
    }

    @Override
    public String toString() {
        return "Smile2PayResponse{code=" + code + ", subCode=" + subCode + ", subMsg=" + subMsg + "}";
    }
}
