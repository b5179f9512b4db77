/*
 * Takes WeChat face payments through the YST SDK and hands refunds and state queries to a YSTPay
 * instance it builds and owns. getFaceAuth trades raw face data for SDK credentials and a trans
 * sequence, and doPay sends a face token, a trans sequence and the cart as one unified payment.
 * Both first call initYST, so the SDK is set up from the current store before each request. The
 * payment callback is set on both objects, and a failed payment passes a YSTPay state request so
 * its state can be queried again by trade number.
 */
package com.jallevel.cashier.data.pay;

import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.YstDisGoods;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.pay.common.PayCallback;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.WechatFacePay;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.model.WxFaceInvokeAuth;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.zaldarel.ystpay.api.YSTPayClient;
import com.zaldarel.ystpay.api.object.req.FaceInitRequest;
import com.zaldarel.ystpay.api.object.req.FacepayRequest;
import com.zaldarel.ystpay.api.object.res.FaceInitResponse;
import com.zaldarel.ystpay.api.object.res.ScanpayResponse;
import com.zaldarel.ystpay.config.YSTConfig;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信人脸支付，通过赢商通接口
 */
public class WxYSTFacePay extends WechatFacePay<WxYSTFacePay.PayReq , BaseRefundReq, YSTPay.PayStateReq, BaseRefundStateReq> {

    /**
     * Handles refunds and state queries. It is made in the constructor and set to null in destroy,
     * so no delegating method may run after destroy.
     */
    private YSTPay ystPay;

    public WxYSTFacePay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> mPayMethodMap) {
        super(lifecycleOwner, uiView, mPayMethodMap);
        this.ystPay = new YSTPay(lifecycleOwner, uiView, mPayMethodMap);
    }

    @Override
    protected void destroy() {
        super.destroy();
        ystPay.destroy();
        ystPay = null;
    }

    @Override
    public void setPayCallback(PayCallback payCallback) {
        super.setPayCallback(payCallback);
        // Set on the delegate as well, so results of delegated refunds and queries reach the same
        // callback as face payments.
        ystPay.setPayCallback(payCallback);
    }

    @Override
    protected void doPay(final PayReq req, final String faceToken, final String transSeq, String faceOpenId, String faceSubOpen) {
        // The body runs off the caller's thread; every SimpleException thrown inside, including
        // from initYST, ends in onXError.
        XObservable.create(()->{
            initYST();
            // 商品
            List<YstDisGoods> list=new ArrayList<>();
            // A null or empty goods list still sends a serialized empty list as the product
            // details.
            if(ObjectUtil.isNotEmpty(req.goodsList)){
                for(ShoppingGoods s:req.goodsList){
                    YstDisGoods g=new YstDisGoods();
                    g.setGoodsId(s.getTm());
                    g.setGoodsName(s.getSpmc());
                    g.setPrice(ObjectUtil.toString(s.getYhj()));
                    g.setQuantity(ObjectUtil.toString(s.getSl()));
                    g.setGoodsFee(ObjectUtil.toString(s.getSsje()));
                    list.add(g);
                }
            }
            FacepayRequest request = new FacepayRequest();
            request.setAuthToken(faceToken);
            request.setTransSeq(transSeq);
            // The amount goes from yuan to whole fen, so 12.34 is sent as 1234.
            request.setTotalFee(ObjectUtil.toInt(MathUtil.toFen(req.money)));
            request.setTerminalID(Build.SERIAL);
            request.setAccount(CTX.get().getCashDevNo());
            request.setChannel("W");
            // The trade number is sent as the sequence, so a state query by trade number finds it,
            // while transSeq ties the payment to the face session.
            request.setRequestSequence(req.tradeNo);
            request.setProdDetails(JsonConverter.toJson(list));
            Log.payBiz(req.saleOrderNo, req.tradeNo, "赢商通SDK微信人脸支付-Request", JsonConverter.toJson(request));
            ScanpayResponse response = YSTPayClient.executeUnitivePay(request);
            Log.payBiz(req.saleOrderNo, req.tradeNo, "赢商通SDK微信人脸支付-Response", JsonConverter.toJson(response));
            if(response==null) throw new SimpleException("赢商通SDK微信人脸支付未返回结果");
            // Only result "Y" together with status "S" counts as paid; any other pair, even "Y"
            // with another status, throws and goes to the failure path.
            if("Y".equals(response.getResult()) && "S".equals(response.getStatus())){ // 成功
                // The SDK's transaction sequence and channel are stored with the result, and
                // req.money is recorded as the amount paid.
                return savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney, DateUtils.getCurrentTime(), response.getTransSequence(), response.getChannel(), req.money, null));
            }else{
                String err=String.format("支付失败：%s" ,response.getMessage());
                throw new SimpleException(err);
            }
        })
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<PayInfo>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        uiView.showLoading();
                    }

                    @Override
                    public void onXNext(PayInfo payInfo) {
                        callPaySuccess(payInfo); // 通知成功
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // Built from the same order number, trade number and amounts, so the
                        // failure handler can query this payment again through doGetPayResult.
                        YSTPay.PayStateReq payStateReq = new YSTPay.PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                        callPayFail(new ReGetStateCaller(WxYSTFacePay.this, payStateReq), e, req);
                    }
                });
    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        ystPay.doRefund(req);
    }

    @Override
    protected void doGetPayResult(YSTPay.PayStateReq req) {
        ystPay.doGetPayResult(req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        ystPay.doGetRefundResult(req);
    }

    @Override
    protected WxFaceInvokeAuth getFaceAuth(PayReq req, String rawData) {
        initYST();
        Store store = CTX.get().getStore();
        if(ObjectUtil.isEmpty(store.getWx_appid())) throw new SimpleException("未配置微信刷脸AppId");
        if(ObjectUtil.isEmpty(store.getWx_sub_mch())) throw new SimpleException("未配置子商户号");
        FaceInitRequest initRequest=new FaceInitRequest();
        initRequest.setInitData(rawData);
        initRequest.setAccount(CTX.get().getCashDevNo());
        initRequest.setChannel("W");
        // A random sequence is used because this init call is not tied to the trade number.
        initRequest.setRequestSequence(IdGenerator.getRandomId());
        FaceInitResponse response = YSTPayClient.executeUnitivePay(initRequest);
        Log.payBiz(req.saleOrderNo, req.tradeNo, "获取赢商通微信人脸凭证-返回结果", JsonConverter.toJson(response));
        if(response==null) throw new SimpleException("未获取到微信人脸凭证");
        if(!"Y".equals(response.getResult())) throw new SimpleException(String.format("获取微信人脸凭证失败: %s", response.getMessage()));
        // The init data must parse to a non-empty JSON object, not just be a non-empty string.
        if(ObjectUtil.isEmpty(JsonConverter.toJSONObject(response.getInitData()))) throw new SimpleException("未获取到微信人脸凭证");
        WxFaceInvokeAuth auth = new WxFaceInvokeAuth();
        // Set here because every failure case above has already thrown.
        auth.setReturn_code("SUCCESS");
        auth.setAuthinfo(response.getInitData()); // 通过SDK得到的凭证
        auth.setAppid(store.getWx_appid());
        auth.setMch_id(store.getWx_id_mch());
        auth.setSub_appid(store.getWx_sub_appid());
        auth.setSub_mch_id(store.getWx_sub_mch()); // 微信子商户号
        // This trans sequence comes from the SDK reply and is what ties the later face payment to
        // this session.
        auth.setTrans_seq(response.getTransSeq());
        return auth;
    }

    /**
     * Reads the server URL and private key from the current store on every call, so a change to
     * the store takes effect on the next request. Any error from the SDK init is rethrown as a
     * SimpleException with its message.
     */
    private void initYST() {
        Store store = CTX.get().getStore();
        if(ObjectUtil.isEmpty(store.getYst_serverUrl()) || ObjectUtil.isEmpty(store.getYst_privateKey())) throw new SimpleException("未配置赢商通服务地址或私钥");
        try {
            YSTConfig.initYST(store.getYst_serverUrl(), store.getYst_privateKey());
        } catch (Throwable e) {
            String err=String.format("初始化赢商通参数失败,请检查配置参数: %s" , e.getMessage());
            throw new SimpleException(err);
        }
    }

    public static class PayReq extends BasePayReq {
        public List<ShoppingGoods> goodsList;   // 商品列表
        /**
         * Not read anywhere in this class.
         */
        public int bizType=OrderBizType.GOODS_SALE; // 业务类型，默认0

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
