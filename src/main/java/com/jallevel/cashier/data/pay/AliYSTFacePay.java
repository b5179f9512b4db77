/*
 * Takes Alipay face payments through the YSTPayClient SDK, using merchant and server settings from
 * the current store. getMerchant builds the face SDK merchant from the store fields. getFaceAuth
 * sends metaInfo to the SDK and returns the zim id and client data, keeping the returned
 * transaction sequence as extra; doPay later sends that extra, together with the face token, as
 * the payment's transaction sequence. Refunds and state queries are handed to an inner YSTPay that
 * shares the lifecycle owner, view, pay methods and callback. initYST runs before each SDK call,
 * so the store's server address and key are read fresh every time.
 */
package com.jallevel.cashier.data.pay;

import android.os.Build;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.YstDisGoods;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.db.entity.system.Store;
import com.jallevel.cashier.data.pay.common.AliFacePay;
import com.jallevel.cashier.data.pay.common.PayCallback;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayResult;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.model.AliFaceInvokeAuth;
import com.jallevel.cashier.data.pay.model.AliFaceMerchant;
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

public class AliYSTFacePay extends AliFacePay<AliYSTFacePay.PayReq, BaseRefundReq, YSTPay.PayStateReq, BaseRefundStateReq> {

    /**
     * Handles refunds and result queries; it must receive the same callback as this class, which
     * setPayCallback ensures.
     */
    private YSTPay ystPay;

    public AliYSTFacePay(LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethods) {
        super(lifecycleOwner, uiView, payMethods);
        this.ystPay = new YSTPay(lifecycleOwner, uiView, payMethods);
    }

    @Override
    protected void destroy() {
        super.destroy();
        // The delegate is destroyed too, because it holds its own lifecycle-bound work.
        this.ystPay.destroy();
        this.ystPay = null;
    }

    /**
     * Without forwarding, results of delegated refunds and queries would reach no callback.
     */
    @Override
    public void setPayCallback(PayCallback payCallback) {
        super.setPayCallback(payCallback);
        this.ystPay.setPayCallback(payCallback);
    }

    @Override
    protected void doPay(PayReq req, String faceToken, Object extra) {
        // The blocking SDK call and the save run inside the observable, and any exception thrown
        // here ends up in onXError.
        XObservable.create(() -> {
            initYST();
            List<YstDisGoods> disGoodsList = new ArrayList<>();
            // A null or empty goods list leaves disGoodsList empty, so the request still carries
            // an empty product detail list.
            if (ObjectUtil.isNotEmpty(req.goodsList)) {
                for (ShoppingGoods goods : req.goodsList) {
                    YstDisGoods disGoods = new YstDisGoods();
                    disGoods.setGoodsId(goods.getTm());
                    disGoods.setGoodsName(goods.getSpmc());
                    // Numeric goods fields are turned into strings with ObjectUtil.toString before
                    // they go into the product details.
                    disGoods.setPrice(ObjectUtil.toString(goods.getYhj()));
                    disGoods.setQuantity(ObjectUtil.toString(goods.getSl()));
                    disGoods.setGoodsFee(ObjectUtil.toString(goods.getSsje()));
                    disGoodsList.add(disGoods);
                }
            }
            FacepayRequest facepayRequest = new FacepayRequest();
            facepayRequest.setAuthToken(faceToken);
            // extra is expected to hold the transaction sequence that getFaceAuth stored as the
            // auth extra.
            facepayRequest.setTransSeq(ObjectUtil.toString(extra));
            // The amount is converted with MathUtil.toFen and then to an int, because the SDK
            // takes an integer total.
            facepayRequest.setTotalFee(ObjectUtil.toInt(MathUtil.toFen(req.money)));
            // The terminal id is the same Build.SERIAL that getMerchant sends as the device
            // number.
            facepayRequest.setTerminalID(Build.SERIAL);
            facepayRequest.setAccount(CTX.get().getCashDevNo());
            facepayRequest.setChannel("A");
            // The trade number is sent as the sequence, so a state query by trade number finds it.
            facepayRequest.setRequestSequence(req.tradeNo);
            facepayRequest.setProdDetails(JsonConverter.toJson(disGoodsList));
            Log.payBiz(req.saleOrderNo, req.tradeNo, "赢商通SDK支付宝人脸支付-Request", JsonConverter.toJson(facepayRequest));
            ScanpayResponse response = YSTPayClient.executeUnitivePay(facepayRequest);
            Log.payBiz(req.saleOrderNo, req.tradeNo, "赢商通SDK支付宝人脸支付-Response", JsonConverter.toJson(response));
            // A missing response and a non-success response both throw, so both lead to a retry
            // caller for a state query.
            if (response == null) {
                throw new SimpleException("赢商通SDK支付宝人脸支付未返回结果");
            } else {
                // Success needs result "Y" and status "S" together; any other pair is treated as a
                // failure.
                if (!"Y".equals(response.getResult()) || !"S".equals(response.getStatus())) {
                    throw new SimpleException(String.format("支付失败：%s", response.getMessage()));
                }
            }
            // The order id saved with the result is the transaction sequence from the SDK
            // response.
            return savePayResult(PayResult.newPayResult(req.tradeNo, req.saleOrderNo, req.unpaidMoney,
                    DateUtils.getCurrentTime(), response.getTransSequence(), response.getChannel(),
                    req.money, null));
        })
        .bindLife(this.lifecycleOwner)
        .toAsyncSubscribe(new XSubscribe<PayInfo>() {

            @Override
            public void onXSubscribe(Disposable d) {
                uiView.showLoading();
            }

            @Override
            public void onXNext(PayInfo data) {
                callPaySuccess(data);
            }

            @Override
            public void onXError(Throwable e) {
                // Uses the same tradeNo that was sent as the request sequence, so the delegated
                // query can find the trade.
                YSTPay.PayStateReq reStateReq = new YSTPay.PayStateReq(req.saleOrderNo, req.unpaidMoney, req.tradeNo, req.money);
                callPayFail(new ReGetStateCaller(AliYSTFacePay.this, reStateReq), e, req);
            }
        });
    }

    /**
     * Refunds run entirely in the delegate and report through the shared callback.
     */
    @Override
    protected void doRefund(BaseRefundReq req) {
        this.ystPay.doRefund(req);
    }

    @Override
    protected void doGetPayResult(YSTPay.PayStateReq req) {
        this.ystPay.doGetPayResult(req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        this.ystPay.doGetRefundResult(req);
    }

    /**
     * Only the Alipay merchant id is required; partner id and app id are copied as they are.
     */
    @Override
    protected AliFaceMerchant getMerchant(PayReq req) {
        Store store = CTX.get().getStore();
        if (ObjectUtil.isEmpty(store.getZfb_id_merch())) {
            throw new SimpleException("当前未配置支付宝商户id");
        }
        AliFaceMerchant merchant = new AliFaceMerchant();
        merchant.setMerchantId(store.getZfb_id_merch());
        merchant.setPartnerId(store.getZfb_id_part());
        merchant.setAppId(store.getZfb_appid());
        merchant.setDeviceNum(Build.SERIAL);
        return merchant;
    }

    @Override
    protected AliFaceInvokeAuth getFaceAuth(PayReq req, String metaInfo) {
        // initYST runs first, so a missing server address or key fails before any request is
        // built.
        initYST();
        FaceInitRequest faceInitRequest = new FaceInitRequest();
        faceInitRequest.setInitData(metaInfo);
        faceInitRequest.setAccount(CTX.get().getCashDevNo());
        faceInitRequest.setChannel("A");
        // A fresh random id is used as the sequence of each auth request.
        faceInitRequest.setRequestSequence(IdGenerator.getRandomId());
        FaceInitResponse response = YSTPayClient.executeUnitivePay(faceInitRequest);
        Log.payBiz(req.saleOrderNo, req.tradeNo, "获取赢商通支付宝人脸凭证-返回结果", JsonConverter.toJson(response));
        if (response == null) {
            throw new SimpleException("未获取到支付宝人脸凭证");
        }
        // Unlike a payment, only the result field is checked here, not the status.
        if (!"Y".equals(response.getResult())) {
            throw new SimpleException(String.format("获取支付宝人脸凭证失败: %s", response.getMessage()));
        }
        // initData arrives as a JSON string, and an empty parse gets the same error as a missing
        // response.
        JSONObject initData = JsonConverter.toJSONObject(response.getInitData());
        if (ObjectUtil.isEmpty(initData)) {
            throw new SimpleException("未获取到支付宝人脸凭证");
        }
        AliFaceInvokeAuth auth = new AliFaceInvokeAuth();
        // The code is set to success locally because every failure path above has already thrown.
        auth.setCode("CODE_SUCCESS");
        auth.setZim_id(initData.getString("zimId"));
        auth.setZim_init_client_data(initData.getString("zimInitClientData"));
        auth.setExtra(response.getTransSeq());
        return auth;
    }

    /**
     * Reads the store on each call; any Throwable from SDK setup is rethrown as a SimpleException
     * that keeps the original message.
     */
    private void initYST() {
        Store store = CTX.get().getStore();
        if (ObjectUtil.isEmpty(store.getYst_serverUrl()) || ObjectUtil.isEmpty(store.getYst_privateKey())) {
            throw new SimpleException("未配置赢商通服务地址或私钥");
        }
        try {
            YSTConfig.initYST(store.getYst_serverUrl(), store.getYst_privateKey());
        } catch (Throwable e) {
            throw new SimpleException(String.format("初始化赢商通参数失败,请检查配置参数: %s", e.getMessage()));
        }
    }

    /**
     * goodsList is converted to YST product details in doPay.
     */
    public static class PayReq extends BasePayReq {

        public List<ShoppingGoods> goodsList;
        public int bizType = OrderBizType.GOODS_SALE;

        public PayReq(String saleOrderNo, double unpaidMoney, String tradeNo, double money) {
            super(saleOrderNo, unpaidMoney, tradeNo, money);
        }
    }
}
