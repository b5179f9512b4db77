/*
 * Runs an Alipay face payment as a chain of stages. First, a background step checks that the face
 * service app is installed, rewrites the alipay_net.conf agent file and fetches merchant data.
 * Next, Zoloz getMetaInfo reads the device info, a background getFaceAuth call gets
 * pre-authorization, and Zoloz verify runs the camera. On success, the face token goes to the
 * subclass's abstract doPay on the UI thread. A failure at any stage ends the chain through
 * callPayFail or userStopPay. Subclasses supply the server calls for merchant, auth, payment,
 * refund and status queries.
 */
package com.jallevel.cashier.data.pay.common;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.smile2pay.InstallCallback;
import com.alipay.zoloz.smile2pay.Zoloz;
import com.alipay.zoloz.smile2pay.verify.Smile2PayResponse;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.FacePayAgent;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.model.AliFaceCamera;
import com.jallevel.cashier.data.pay.model.AliFaceInvokeAuth;
import com.jallevel.cashier.data.pay.model.AliFaceMerchant;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.AppUtil;
import com.bribenex.library.basic.util.FileUtil;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝刷脸支付
 *
 * @param <PR>  支付请求参数
 * @param <RR>  退款请求参数
 * @param <PSR> 支付状态查询请求参数
 * @param <RSR> 退款状态查询请求参数
 */
public abstract class AliFacePay<PR extends BasePayReq, RR extends BaseRefundReq, PSR extends BasePayStateReq, RSR extends BaseRefundStateReq> extends Pay<PR, RR, PSR, RSR> {


    /**
     * Compared with AliFaceInvokeAuth.getCode() in callGetFaceAuth; a response with any other code
     * is turned into a SimpleException there.
     */
    protected final String SUCCESS = "CODE_SUCCESS";

    public AliFacePay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethods) {
        super(lifecycleOwner, uiView, payMethods);
    }


    /**
     * Sends the Zoloz exit command, so a face session still running on the device is closed when
     * this payment object is torn down.
     */
    @Override
    protected void destroy() {
        exitFacePay();
    }


    /**
     * Entry point of the face chain, and final, so subclasses join only through the abstract
     * hooks. The lambda runs asynchronously under the lifecycle binding, and the loading dialog
     * appears on subscribe. An exception thrown inside, such as the missing-app error or one from
     * getMerchant, reaches callPayFail with the throwable.
     */
    @Override
    protected final void doPay(PR pr) {

        XObservable.create(() -> {

            if (!AppUtil.isAppInstalled("com.alipay.zoloz.smile")) {
                throw new SimpleException("系统未安装支付宝刷脸服务应用");
            }

            // The file is deleted first so an agent from an earlier run never lingers. It is
            // rewritten only when CTX holds a FacePayAgent, so with no agent the file stays
            // absent.
            File config = new File(AppContext.get().getFilesDir().getAbsolutePath(), "alipay_net.conf");
            FileUtil.delete(config);

            FacePayAgent agent = CTX.get().getFacePayAgent();
            if (agent != null) {
                FileUtil.saveTextFile(JsonConverter.toJson(agent), config, false);
            }

            AliFaceMerchant aliFaceMerchant = getMerchant(pr);

            Log.payBiz(pr.saleOrderNo,
                    pr.tradeNo,
                    "getMerchant-response",
                    JsonConverter.toJson(aliFaceMerchant));

            return aliFaceMerchant;
        })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<AliFaceMerchant>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading("请稍等");
                    }

                    @Override
                    public void onXNext(AliFaceMerchant data) {
                        // Only a merchant that was fetched and logged moves on to the device-info
                        // step.
                        getFaceDeviceInfo(data, pr);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(null, e, pr);
                    }
                });

    }


    /**
     * Sends the merchant, converted to a JSON object, to getMetaInfo and handles the answer in its
     * callback. An empty metaInfo fails the payment: the message is extInfo's subMsg when extInfo
     * is non-empty, otherwise a generic message. A non-empty metaInfo moves to the auth step,
     * which is posted to the UI thread, where it subscribes and shows its loading dialog.
     */
    private void getFaceDeviceInfo(AliFaceMerchant merchant, PR pr) {

        Zoloz.getInstance(AppContext.get())
                .getMetaInfo(JsonConverter.toJSONObject(merchant), (metaInfo, extInfo) -> {

                    Log.payBiz(pr.saleOrderNo,
                            pr.tradeNo,
                            "getMetaInfo-response",
                            String.format("metaInfo = %s , extInfo = %s", metaInfo, JsonConverter.toJson(extInfo)));

                    if (ObjectUtil.isEmpty(metaInfo)) {

                        Log.event("获取刷脸设备信息失败", String.format("orderNo = %s , extInfo = %s", pr.saleOrderNo, JsonConverter.toJson(extInfo)));

                        if (ObjectUtil.isNotEmpty(extInfo)) {
                            callPayFail(null, ObjectUtil.toString(extInfo.get("subMsg")), pr);
                        } else {
                            callPayFail(null, "获取刷脸设备信息失败", pr);
                        }

                    } else {

                        UIThread.runOnUiThread(() -> callGetFaceAuth(metaInfo, pr));
                    }
                });
    }


    /**
     * Runs getFaceAuth off the UI thread, passing the device metaInfo. Only CODE_SUCCESS lets the
     * auth result through to the camera step; any other code throws, so onXError fails the payment
     * with that message.
     */
    private void callGetFaceAuth(String metaInfo, PR pr) {

        XObservable.create(() -> {

            AliFaceInvokeAuth aliFaceInvokeAuth = getFaceAuth(pr, metaInfo);

            Log.payBiz(pr.saleOrderNo,
                    pr.tradeNo,
                    "getFaceAuth-response",
                    JsonConverter.toJson(aliFaceInvokeAuth));

            if (SUCCESS.equals(aliFaceInvokeAuth.getCode())) {
                return aliFaceInvokeAuth;
            } else {

                // Example: a sub message "Y" with sub code "Z" gives "Y(Z)", which is appended to
                // every error text below.
                String msg_sub = String.format("%s(%s)", aliFaceInvokeAuth.getRet_message_sub(), aliFaceInvokeAuth.getRet_code_sub());

                switch (aliFaceInvokeAuth.getCode()) {

                    // For the three known codes the text is msg, a fixed hint, then msg_sub.
                    // Example: BIZ_ERROR with msg "X" gives "X: 请检查业务参数准确性 , Y(Z)".
                    case "INVALID_PARAMETER": {
                        String error = String.format("%s: %s , %s", aliFaceInvokeAuth.getMsg(), "请检查参数是否有误", msg_sub);
                        throw new SimpleException(error);
                    }
                    case "BIZ_ERROR": {
                        String error = String.format("%s: %s , %s", aliFaceInvokeAuth.getMsg(), "请检查业务参数准确性", msg_sub);
                        throw new SimpleException(error);
                    }
                    case "SYSTEM_ERROR": {
                        String error = String.format("%s: %s , %s", aliFaceInvokeAuth.getMsg(), "请检查网络环境", msg_sub);
                        throw new SimpleException(error);
                    }
                    // Unknown codes get no hint, only msg and msg_sub.
                    default: {
                        String error = String.format("%s , %s", aliFaceInvokeAuth.getMsg(), msg_sub);
                        throw new SimpleException(error);
                    }
                }
            }

        }).bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<AliFaceInvokeAuth>() {
                    @Override
                    public void onXSubscribe(Disposable d) {

                        // Only a desktop with a secondary display shows "人脸识别中"; every other case
                        // shows "启动人脸识别中".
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
                    public void onXNext(AliFaceInvokeAuth data) {
                        // The zim id and init client data drive the camera; extra is carried
                        // unchanged to the final doPay.
                        startFaceCamera(pr, data.getZim_id(), data.getZim_init_client_data(), data.getExtra());
                    }

                    @Override
                    public void onXError(Throwable e) {
                        callPayFail(null, e, pr);
                    }
                });
    }


    /**
     * Builds the verify options from a default AliFaceCamera serialized to JSON, then adds the
     * auth step's init client data under "zim.init.resp". The result arrives in the
     * InstallCallback.
     */
    private void startFaceCamera(PR pr, String zimId, String zimInitClientData, Object extra) {

        JSONObject options = JsonConverter.toJSONObject(new AliFaceCamera());
        options.put("zim.init.resp", zimInitClientData);

        Zoloz.getInstance(AppContext.get()).verify(zimId, options, new InstallCallback() {
            @Override
            public void onResponse(Smile2PayResponse result) {

                Log.payBiz(pr.saleOrderNo,
                        pr.tradeNo,
                        "verify-response",
                        JsonConverter.toJson(result));

                if (result == null) {
                    callPayFail(null, "未获取到支付宝人脸识别结果", pr);

                } else {

                    // 1000 is the only code that leads on to payment; every other code is logged
                    // as a recognition failure and then mapped below.
                    if (result.getCode() != 1000) {

                        Log.event(String.format("识别人脸失败 orderNo: %s", pr.saleOrderNo), JsonConverter.toJson(result));

                        // 1003 and 1005 (user quit, or chose another payment method) go to
                        // userStopPay instead of a failure. 1004 fails as a timeout. Any other
                        // code also sends the exit command before failing with subMsg.
                        switch (result.getCode()) {
                            case 1003:
                                userStopPay(String.format("用户选择了退出刷脸: %s", result.getSubMsg()), pr);
                                break;
                            case 1005:
                                userStopPay(String.format("用户选用其他支付方式: %s", result.getSubMsg()), pr);
                                break;
                            case 1004:
                                callPayFail(null, String.format("刷脸超时: %s", result.getSubMsg()), pr);
                                break;
                            default:
                                exitFacePay();
                                callPayFail(null, result.getSubMsg(), pr);
                                break;
                        }
                    } else {

                        // Even with code 1000, an empty face token fails the payment as "no face
                        // recognized".
                        if (ObjectUtil.isEmpty(result.getFaceToken())) {

                            callPayFail(null, "未识别到人脸", pr);

                        } else {

                            // The token and the extra from the auth step go to the subclass's
                            // payment call, posted to the UI thread.
                            UIThread.runOnUiThread(() -> doPay(pr, result.getFaceToken(), extra));
                        }
                    }
                }
            }
        });
    }


    /**
     * Called on the background thread inside doPay. An exception thrown here fails the payment
     * through callPayFail; the returned value is logged and passed to getMetaInfo as JSON.
     */
    protected abstract AliFaceMerchant getMerchant(PR pr);

    /**
     * 人脸预授权
     */
    protected abstract AliFaceInvokeAuth getFaceAuth(PR pr, String metaInfo);

    /**
     * 人脸支付
     */
    protected abstract void doPay(PR pr, String faceToken, Object extra);


    /**
     * Refund and the two status queries have no face step; each is left wholly to the subclass.
     */
    protected abstract void doRefund(RR refundRequest);

    protected abstract void doGetPayResult(PSR pr);

    protected abstract void doGetRefundResult(RSR refundReq);


    /**
     * Sends a two-slot command map with commandCode 0 to Zoloz and logs it without an order
     * number. It is called from destroy and from the fallback branch of the verify result.
     */
    private void exitFacePay() {
        Map<String, Object> commandMap = new HashMap<>(2);
        commandMap.put("commandCode", 0);
        Zoloz.getInstance(AppContext.get()).command(commandMap);
        Log.payBiz(null, "退出支付宝刷脸支付", "exitFacePay");
    }

}
