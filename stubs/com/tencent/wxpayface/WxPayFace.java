// Stand-in for the WeChat face pay SDK (com.tencent.wxpayface), which is not served.
// Face pay is a billing service: this device has no WeChat face service, so it is never
// connected and every call answers return_code "ERROR" (not available, nothing paid).
package com.tencent.wxpayface;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WxPayFace {

    private static final WxPayFace INSTANCE = new WxPayFace();

    public static WxPayFace getInstance() {
        return INSTANCE;
    }

    public boolean isServiceConnected() {
        return false;
    }

    public void initWxpayface(Context context, Map<String, Object> info, IWxPayfaceCallback callback) {
        answer(callback);
    }

    public void getWxpayfaceRawdata(IWxPayfaceCallback callback) {
        answer(callback);
    }

    public void getWxpayfaceCode(Map<String, Object> info, IWxPayfaceCallback callback) {
        answer(callback);
    }

    public void quitWxpayface(Map<String, Object> info, IWxPayfaceCallback callback) {
        answer(callback);
    }

    private static void answer(IWxPayfaceCallback callback) {
        Map<String, Object> info = new HashMap<>();
        info.put("return_code", "ERROR");
        info.put("return_msg", "微信刷脸服务不可用");
        try {
            callback.response(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
