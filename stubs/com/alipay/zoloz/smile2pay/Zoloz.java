// Stand-in for the Alipay face pay SDK entry (com.alipay.zoloz.smile2pay), which is not served.
// Face pay is a billing service: this device has no Alipay face service, so device info is not
// available and every verification answers failure (code 1001, no face token, nothing paid).
package com.alipay.zoloz.smile2pay;

import android.content.Context;

import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;

import java.util.HashMap;
import java.util.Map;

public class Zoloz {

    private static final String NOT_AVAILABLE = "支付宝刷脸服务不可用";
    private static final Zoloz INSTANCE = new Zoloz();

    public static Zoloz getInstance(Context context) {
        return INSTANCE;
    }

    public void getMetaInfo(Map<String, Object> merchantInfo, MetaInfoCallback callback) {
        Map<String, Object> extInfo = new HashMap<>();
        extInfo.put("subMsg", NOT_AVAILABLE);
        callback.onMetaInfo(null, extInfo);
    }

    public void verify(String zimId, Map<String, Object> options, InstallCallback callback) {
        callback.onResponse(new Smile2PayResponse(1001, null, "NOT_AVAILABLE", NOT_AVAILABLE, null, null));
    }

    /**
     * @param command commandCode 0 exits the face pay screen
     */
    public void command(Map<String, Object> command) {
    }
}
