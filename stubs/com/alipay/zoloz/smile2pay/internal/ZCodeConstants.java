// Stand-in for the Alipay face pay SDK's error codes (com.alipay.zoloz.smile2pay.internal), which
// are not served: the codes ZolozFeature reports and their messages.
package com.alipay.zoloz.smile2pay.internal;

public final class ZCodeConstants {

    public static final String FEATURE_ERROR = "FEATURE_ERROR";
    public static final String MODEL_LOADING_ERROR = "MODEL_LOADING_ERROR";
    public static final String AUTHTOKEN_VALIDATING_ERROR = "AUTHTOKEN_VALIDATING_ERROR";

    private ZCodeConstants() {
    }

    public static String getMessage(String code) {
        switch (code) {
            case MODEL_LOADING_ERROR:
                return "人脸模型加载失败";
            case AUTHTOKEN_VALIDATING_ERROR:
                return "人脸授权校验失败";
            default:
                return "人脸特征处理失败";
        }
    }
}
