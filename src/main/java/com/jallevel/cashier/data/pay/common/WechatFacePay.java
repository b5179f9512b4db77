/*
 * Runs a WeChat face payment against the WeChat face-pay service app, leaving the payment, status
 * and refund requests to subclasses. doPay first checks that the app is installed and recent
 * enough, then builds init data from the face-pay agent. It either initializes the service or,
 * when it is already connected, goes straight to fetching raw data. The raw data goes to the
 * subclass's getFaceAuth off the main thread. The returned auth starts the face camera, and a face
 * code from it is handed to the abstract doPay overload. Every failure ends in callPayFail, a user
 * cancel ends in userStopPay, and destroy quits the face UI.
 */
package com.jallevel.cashier.data.pay.common;

import android.os.RemoteException;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.FacePayAgent;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.model.WxFaceInvokeAuth;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信刷脸支付
 *
 * @param <PR>  支付请求参数
 * @param <RR>  退款请求参数
 * @param <PSR> 同步获取支付状态请求参数
 * @param <RSR> 同步获取退款状态请求参数
 */
public abstract class WechatFacePay<PR extends BasePayReq, RR extends BaseRefundReq,
        PSR extends BasePayStateReq, RSR extends BaseRefundStateReq> extends Pay<PR, RR, PSR, RSR> {

    public WechatFacePay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodSupportList) {
        super(lifecycleOwner, uiView, payMethodSupportList);
    }

    /**
     * Closes the face-pay screen when the owning Pay is destroyed; exitFacePay does nothing if the
     * service is not connected.
     */
    @Override
    protected void destroy() {
        exitFacePay();
    }

    @Override
    protected abstract void doGetPayResult(PSR payStateReq);

    @Override
    protected abstract void doRefund(RR refundReq);

    @Override
    protected abstract void doGetRefundResult(RSR refundStateReq);

    /**
     * The flow is final, so subclasses only supply the auth lookup and the final payment call.
     * Each step is chained from the callback of the one before it.
     */
    @Override
    protected final void doPay(final PR req) {
        XObservable.create(() -> {
            // Throwing inside XObservable.create sends the message to onXError, which turns it
            // into callPayFail for this request.
            if (!AppUtil.isAppInstalled("com.tencent.wxpayface")) {
                throw new SimpleException("未安装微信刷脸服务应用");
            } else if (AppUtil.getAppVersionCode("com.tencent.wxpayface") < 2032118) {
                throw new SimpleException("请升级微信刷脸服务应用版本,至少为2.32.118版本");
            }
            // With no agent configured, ip and port are put into the map as null rather than left
            // out.
            FacePayAgent facePayAgent = CTX.get().getFacePayAgent();
            Map<String, Object> data = new HashMap<>();
            data.put("ip", facePayAgent != null ? facePayAgent.getHost() : null);                // 服务端ip
            data.put("port", facePayAgent != null ? facePayAgent.getPort() : null);                    // 服务端端口
            data.put("perform_mode", "NORMAL_PRFORM");
            return data;
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<Map<String, Object>>() {
            @Override
            public void onXSubscribe(Disposable d) {
                uiView.showLoading("请稍等");
            }

            @Override
            public void onXNext(Map<String, Object> data) {
                // An already connected service is reused, which skips initWxpayface and goes
                // straight to fetching raw data.
                if (WxPayFace.getInstance().isServiceConnected()) {
                    getFaceRawData(req);
                } else {
                    initWechatFacePay(data, req);
                }
            }

            @Override
            public void onXError(Throwable e) {
                callPayFail(null, e, req);
            }
        });
    }

    /**
     * Initializes the face-pay service with the ip/port map. An empty response or any return_code
     * other than SUCCESS fails the payment with return_msg; success goes on to fetch raw data.
     */
    private void initWechatFacePay(Map<String, Object> data, PR req) {
        WxPayFace.getInstance().initWxpayface(AppContext.get(), data, new IWxPayfaceCallback() {
            @Override
            public void response(Map info) {
                Log.payBiz(req.saleOrderNo, req.tradeNo, "initWxpayface-response", JsonConverter.toJson(info));
                if (ObjectUtil.isEmpty(info)) {
                    callPayFail(null, "未获取到微信刷脸初始化结果", req);
                    return;
                }
                String return_code = ObjectUtil.toString(info.get("return_code"));
                String return_msg = ObjectUtil.toString(info.get("return_msg"));
                if (!"SUCCESS".equals(return_code)) {
                    // 提交失败
                    Log.payBiz(req.saleOrderNo, req.tradeNo, return_msg, JsonConverter.toJson(info));
                    callPayFail(null, return_msg, req);
                } else {
                    getFaceRawData(req);
                }
            }
        });
    }

    /**
     * Requests the face raw data. On failure the message joins return_msg with the translated
     * err_code. For example, return_msg "FAIL" with an empty err_code gives "FAIL: ".
     */
    private void getFaceRawData(PR req) {
        WxPayFace.getInstance().getWxpayfaceRawdata(new IWxPayfaceCallback() {
            @Override
            public void response(Map info) {
                Log.payBiz(req.saleOrderNo, req.tradeNo, "getWxpayfaceRawdata-response", JsonConverter.toJson(info));
                if (ObjectUtil.isEmpty(info)) {
                    callPayFail(null, "未获取到微信刷脸RawData", req);
                    return;
                }
                String return_code = ObjectUtil.toString(info.get("return_code"));
                String return_msg = ObjectUtil.toString(info.get("return_msg"));
                String rawData = ObjectUtil.toString(info.get("rawdata"));
                String err_code = ObjectUtil.toString(info.get("err_code"));
                if (!"SUCCESS".equals(return_code)) {
                    // 提交失败
                    Log.payBiz(req.saleOrderNo, req.tradeNo, return_msg, JsonConverter.toJson(info));
                    callPayFail(null, String.format("%s: %s", return_msg, getErrorMsg(err_code)), req);
                } else {
                    // Starts the auth request chain from the UI thread, passing the raw data on.
                    UIThread.runOnUiThread(() -> callGetFaceAuth(req, rawData));
                }
            }
        });
    }

    /**
     * Called on a background thread inside callGetFaceAuth. The result's return_code must be
     * SUCCESS, or its return_msg becomes the pay failure.
     */
    protected abstract WxFaceInvokeAuth getFaceAuth(PR req, String rawData);

    private void callGetFaceAuth(PR req, String rawData) {
        XObservable.create(() -> {
            WxFaceInvokeAuth data = getFaceAuth(req, rawData);
            Log.payBiz(req.saleOrderNo, req.tradeNo, "getWxpayfaceRawdata-getCacheFaceAuth");
            if (!"SUCCESS".equals(data.getReturn_code())) {
                throw new SimpleException(data.getReturn_msg());
            }
            return data;
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<WxFaceInvokeAuth>() {
            @Override
            public void onXSubscribe(Disposable d) {
                // The loading text differs only on a desktop that has a second display, where the
                // face screen is shown there.
                if (DataEnv.isDesktop()) {
                    if (MultiScreenUtil.get().getSecDisplay() != null) {
                        uiView.showLoading("人脸识别中");
                    } else {
                        uiView.showLoading("启动人脸识别中");
                    }
                } else {
                    uiView.showLoading("启动人脸识别中");
                }
            }

            @Override
            public void onXNext(WxFaceInvokeAuth data) {
                startFaceCamera(data, req);
            }

            @Override
            public void onXError(Throwable e) {
                callPayFail(null, e, req);
            }
        });
    }

    /**
     * Builds the getWxpayfaceCode request from the backend auth and this order. The amount is
     * converted to fen, so 12.50 becomes 1250. openid, ignore_update_pay_result and overlay_option
     * are sent as null entries.
     */
    private void startFaceCamera(WxFaceInvokeAuth data, PR req) {
        Map<String, Object> reqData = new HashMap<>();
        reqData.put("appid", data.getAppid());                      // 调用接口的app_id
        reqData.put("mch_id", data.getMch_id());                      // 调用接口的商户id
        reqData.put("sub_appid", data.getSub_appid());                  // 子商户app_id
        reqData.put("sub_mch_id", data.getSub_mch_id());                // 子商户ID
        reqData.put("store_id", CTX.get().getStoreNo());                  // 门店编号
        reqData.put("openid", null);
        reqData.put("out_trade_no", req.tradeNo); //商户自定义单号
        reqData.put("total_fee", MathUtil.toFen(req.money));    // 本次扣款金额（单位：分）
        reqData.put("face_authtype", "FACEPAY");

        //刷脸认证信息，由后台根据rawdata获取
        reqData.put("authinfo", data.getAuthinfo());

        reqData.put("ask_ret_page", "0");
        reqData.put("face_code_type", "1");

        reqData.put("ignore_update_pay_result", null);
        reqData.put("overlay_option", null);
        // screen_index is "4" only on a desktop with a second display; in every other case it is
        // "0".
        if (DataEnv.isDesktop()) {
            if (MultiScreenUtil.get().getSecDisplay() != null) {
                reqData.put("screen_index", "4"); // 有副屏时刷脸界面显示在副屏上
            } else {
                reqData.put("screen_index", "0");
            }
        } else {
            reqData.put("screen_index", "0");
        }
        WxPayFace.getInstance().getWxpayfaceCode(reqData, new IWxPayfaceCallback() {

            @Override
            public void response(Map info) {
                Log.payBiz(req.saleOrderNo, req.tradeNo, "getWxpayfaceCode-response", JsonConverter.toJson(info));
                if (ObjectUtil.isEmpty(info)) {
                    callPayFail(null, "未获取到微信人脸识别结果", req);
                    return;
                }
                String return_code = ObjectUtil.toString(info.get("return_code"));
                String return_msg = ObjectUtil.toString(info.get("return_msg"));
                String err_code = ObjectUtil.toString(info.get("err_code"));
                String face_code = ObjectUtil.toString(info.get("face_code"));
                String openid = ObjectUtil.toString(info.get("openid"));
                String sub_openid = ObjectUtil.toString(info.get("sub_openid"));

                // A user cancel goes to userStopPay without calling exitFacePay, while any other
                // non-SUCCESS result quits the face UI before failing the payment.
                if ("USER_CANCEL".equals(return_code)) {
                    userStopPay(String.format("%s: %s", return_msg, getErrorMsg(err_code)), req);
                } else if (!"SUCCESS".equals(return_code)) {
                    // 提交失败
                    exitFacePay();
                    callPayFail(null, String.format("%s: %s", return_msg, getErrorMsg(err_code)), req);
                } else {
                    // The face code, the trans_seq from the auth result and both openids are
                    // handed to the subclass on the UI thread.
                    UIThread.runOnUiThread(() -> doPay(req, face_code, data.getTrans_seq(), openid, sub_openid));
                }
            }
        });
    }

    /**
     * A null code becomes "" before the switch, because switching on a null String would throw.
     * The two listed codes map to fixed texts, an empty code gives "", and any other code such as
     * "123" gives "123-未知错误".
     */
    private String getErrorMsg(String err_code) {
        switch (ObjectUtil.getOrDefault(err_code, "")) {
            case "271378620":
                return "刷脸服务未初始化，请调用初始化";
            case "271378621":
                return "刷脸服务初始化中，等待500ms左右重新调用init";
            default:
                if (ObjectUtil.isEmpty(err_code)) {
                    return "";
                } else {
                    return String.format("%s-%s", err_code, "未知错误");
                }
        }
    }

    /**
     * Subclass hook that submits the actual payment with the face code obtained from the face
     * camera.
     */
    protected abstract void doPay(PR req, String faceCode, String transSeq, String openId, String subOpenId);

    /**
     * Asks the service to close the face screen and only logs the response. It is skipped when the
     * service is not connected.
     */
    private void exitFacePay() {
        if (WxPayFace.getInstance().isServiceConnected()) {
            Map<String, Object> reqData = new HashMap<>();
            reqData.put("toast_text", "退出刷脸支付");//刷脸界面显示文字
            WxPayFace.getInstance().quitWxpayface(reqData, new IWxPayfaceCallback() {
                @Override
                public void response(Map map) throws RemoteException {
                    Log.payBiz(null, "退出微信刷脸支付", "quitWxpayface-response: " + JsonConverter.toJson(map));
                }
            });
        }
    }

}
