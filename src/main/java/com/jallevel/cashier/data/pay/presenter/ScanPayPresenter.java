/*
 * Builds and sends scan-to-pay requests to one web API endpoint. A "code" form field picks the
 * server operation, and the business fields travel as a JSON string in the "data" field. pay
 * submits the scanned code and, if the socket times out, falls back to pollingGetPayState, which
 * calls getPayState repeatedly with a delay and turns the returned state into a result or an
 * exception. refund, getState and getPayState follow the same pattern: build the params, post,
 * accept only code 1, and otherwise throw SimpleException with the server message. State "1" is
 * the only success state in pay, refund and the polling loop.
 */
package com.jallevel.cashier.data.pay.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.BandOrderStateEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.common.type.NetPayType;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.NetLogUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.exception.HttpException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.http.util.Utils;
import com.bribenex.library.simplerx.XObservable;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ScanPayPresenter {

    /**
     * Returns true only for the listed NetPayType values. A null or empty payment returns false
     * before the switch, which matters because switching on a null String throws
     * NullPointerException.
     */
    public static boolean isSupportPay(String payment) {
        if (TextUtils.isEmpty(payment)) return false;
        switch (payment) {
            case NetPayType.Yst:
            case NetPayType.Union_Biz:
            case NetPayType.TongLian:
            case NetPayType.HaoMaQi:
            case NetPayType.NongHangBQCS:
            case NetPayType.ShanXiBank:
            case NetPayType.PostalBank:
            case NetPayType.HongYuanNongHang:
            case NetPayType.NewTongLian:
            case NetPayType.NewIcbc:
            case NetPayType.NewNongHangOnline:
            case NetPayType.QQW:
            case NetPayType.YZF:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the order state only when the server answers code 1 with state "1"; any other answer
     * becomes a SimpleException. A socket timeout is not reported as a failure: it is turned into
     * a blocking poll of the pay state instead.
     */
    public XObservable<BandOrderStateEntity> pay(final int payBusinessType, final String merId, final String shopNo,
                                                 final String cashierNo, final String cashierDeviceNo,
                                                 final String money, final String qrNo, final String tradeNo,
                                                 final String saleOrderIdKey, final List<ShoppingGoods> goodsList) {
        return XObservable.<BandOrderStateEntity>create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "ZGYLQrPay");
            RequestParams data = new RequestParams();
            data.put("payBusinessType", payBusinessType);
            data.put("saleOrderIdKey", saleOrderIdKey);
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", cashierNo);
            data.put("syjh", cashierDeviceNo);
            data.put("amount", MathUtil.toFen(money));
            data.put("qrNo", qrNo);
            data.put("id_key", tradeNo);
            // Goods are passed through DataUtil.getGoodsValidateList before they go into the
            // request.
            data.put("goodsDetails", DataUtil.getGoodsValidateList(goodsList));
            // The whole data map becomes one JSON string under "data", so the server receives only
            // "code" and "data" as form fields.
            params.put("data", JsonConverter.toJson(data));
            try {
                // A 20-second timeout bounds the submit; if it expires, the catch block below
                // takes over with polling.
                XResult<BandOrderStateEntity> result = Requester.create().url(API.Url.webApi())
                        .timeout(20L, TimeUnit.SECONDS)
                        .postForm(params)
                        .oneShot(true)
                        .tag("pay_biz")
                        .request(new TypeReference<XResult<BandOrderStateEntity>>() {});
                // Code 1 only means the request was handled; the payment itself counts as done
                // only when state is "1".
                if (result.getCode() == 1) {
                    if ("1".equals(result.getData().getState())) {
                        // Success is logged with the sale order key and the server's order id
                        // before the data is returned.
                        Log.payBiz(saleOrderIdKey, result.getData().getOrder_id(),
                                String.format("ScanPayPresenter进入pay -> %s：money = %s", "付款", money), null);
                        return result.getData();
                    } else {
                        throw new SimpleException("未获取到顾客付款成功的结果");
                    }
                } else {
                    Throwable e = new SimpleException(result.getMsg());
                    throw e;
                }
            } catch (Throwable e) {
                if (Utils.isSocketIOTimeout(e)) {//连接超时
                    // Polls with a 3-second request timeout, up to 10 tries, 3000 ms apart, and
                    // reports exhaustion as the system wait time being exceeded.
                    // toSyncSubscribe(true) blocks here and returns the polled state or throws its
                    // error. At most this is ten requests of up to 3 s each plus nine 3-second
                    // delays, roughly 57 s.
                    return pollingGetPayState(3, payBusinessType, merId, shopNo, cashierNo,
                            cashierDeviceNo, tradeNo, 10, 3 * 1000, false)
                            .toSyncSubscribe(true);
                }
                throw e;
            }
        }).with(observable -> observable
                .doOnError(throwable -> NetLogUtil.save("扫码付-doOnError", saleOrderIdKey, MathUtil.toYuan(money, 2).toPlainString(), 2))
                .doOnSubscribe(disposable -> NetLogUtil.save("扫码付-doOnSubscribe", saleOrderIdKey, MathUtil.toYuan(money, 2).toPlainString()))
        );
    }


    /**
     * Calls getPayState up to maxTryCount times, sleeping delay milliseconds between attempts, and
     * blocks the subscribing thread while it does so. State "1" returns the data at once; state
     * "2" means still pending and the loop goes on; "-1" or any other state stops the loop.
     * Timeouts are retried, but two in a row stop it. isManualReGetPayState only changes the
     * message reported when every attempt stayed pending.
     */
    public XObservable<BandOrderStateEntity> pollingGetPayState(final Integer timeout, final int payBusinessType, final String merId,
                                                                final String shopNo, final String syyh, final String syjh,
                                                                final String tradeNo, final int maxTryCount, final int delay,
                                                                final boolean isManualReGetPayState) {
        return XObservable.<BandOrderStateEntity>create(() -> {
            // Holds the outcome of the latest failed or pending attempt. It stays null if
            // maxTryCount is 0 or less, which leads to the generic failure at the end.
            Throwable throwable = null;
            for (int i = 0; i < maxTryCount; i++) {
                try {
                    XResult<BandOrderStateEntity> result = getPayState(timeout, payBusinessType, merId, shopNo, syyh, syjh, tradeNo).toSyncSubscribe(true);
                    if ("1".equals(result.getData().getState())) {
                        return result.getData();
                    } else if ("-1".equals(result.getData().getState())) {
                        // State "-1" ends polling at once, carrying the server message or the
                        // state name.
                        throwable = new SimpleException(ObjectUtil.getValueOrDefault(result.getMsg(), result.getData().getStateName(false)));
                        break;
                    } else if (!"2".equals(result.getData().getState())) {
                        throwable = new SimpleException(ObjectUtil.getValueOrDefault(result.getMsg(), result.getData().getStateName(false)));
                        break;
                    } else {
                        // Type 1 marks "still pending". It is overwritten on each pending answer
                        // and, if the loop runs out, becomes the wait-exceeded HttpException
                        // below.
                        throwable = new SimpleException(1, null, ObjectUtil.getValueOrDefault(result.getMsg(), result.getData().getStateName(false)));
                    }
                } catch (Throwable e) {
                    // Only the immediately preceding outcome is kept, so a pending answer between
                    // two timeouts separates them and polling continues.
                    Throwable lastThrowable = throwable;
                    throwable = e;
                    // two timeouts in a row are reported as a network timeout
                    if (Utils.isTimeout(throwable) && Utils.isTimeout(lastThrowable)) {
                        // Type -1 marks the network-timeout case that is mapped at the end.
                        throwable = new SimpleException(-1, null, throwable.getMessage());
                        break;
                    } else if (Utils.isTimeout(throwable)) {
                        // A single timeout is retried after the usual delay, skipping the sleep on
                        // the last attempt. If that last attempt times out, the raw timeout is
                        // what gets thrown.
                        if (i < maxTryCount - 1) TimeUnit.MILLISECONDS.sleep(delay);
                        continue;
                    }
                    // Any other error, such as a non-1 code from getPayState, stops polling and is
                    // rethrown unchanged.
                    break;
                }
                // There is no sleep after the final attempt, so exhaustion is reported without an
                // extra wait.
                if (i < (maxTryCount - 1)) {
                    TimeUnit.MILLISECONDS.sleep(delay);
                }
            }
            // Example with maxTryCount 10: ten "2" answers end with type 1 and an HttpException
            // wrapping a SocketTimeoutException. A timeout on attempt 4 followed by another on
            // attempt 5 ends with type -1 and "网络连接超时".
            if (SimpleException.isType(throwable, 1)) {
                throw new HttpException(isManualReGetPayState ? "等待顾客支付中" : "已超过系统支付等待时间",
                        new SocketTimeoutException("未收到顾客支付成功的消息"));
            } else if (SimpleException.isType(throwable, -1)) {
                throw new HttpException("网络连接超时",
                        new SocketTimeoutException("未收到顾客支付成功的消息"));
            } else {
                // Terminal-state and non-timeout errors pass through as they are; the fallback
                // message is used only when no attempt ran.
                throw throwable == null ? new SimpleException("未获取到付款结果") : throwable;
            }
        });
    }

    /**
     * Refunds a double amount converted by MathUtil.toFen. orderTradeNo fills both id_key and
     * saleOrderIdKey, and refundTradeNo goes in tkid_key. Succeeds only on code 1 with state "1".
     * No timeout is set here and there is no polling fallback, so a timeout surfaces as an error.
     */
    public XObservable<BandOrderStateEntity> refund(final int payBusinessType, final String merId, final String shopNo,
                                                    final String cashierNo, final String cashierDeviceNo,
                                                    final double money, final String orderId, final String orderTradeNo,
                                                    final String refundTradeNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "ZGYLRefund");
            Map<String, Object> data = new HashMap<>();
            data.put("payBusinessType", payBusinessType);
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", cashierNo);
            data.put("syjh", cashierDeviceNo);
            data.put("amount", MathUtil.toFen(money));
            data.put("order_id", orderId);
            data.put("id_key", orderTradeNo);
            data.put("saleOrderIdKey", orderTradeNo);
            data.put("tkid_key", refundTradeNo);
            params.put("data", JsonConverter.toJson(data));
            XResult<BandOrderStateEntity> result = Requester.create().url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .oneShot(true)
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {});
            if (result.getCode() == 1) {
                if ("1".equals(result.getData().getState())) {
                    return result.getData();
                } else {
                    throw new SimpleException("未获取到顾客退款成功的结果");
                }
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Same as getPayState below except for the "ZGYLQueryState" operation code. It returns the
     * whole XResult, so callers get both the message and the data.
     */
    public XObservable<XResult<BandOrderStateEntity>> getState(final Integer timeout, final int payBusinessType, final String merId,
                                                               final String shopNo, final String cashierNo,
                                                               final String cashierDeviceNo, final String orderTradeNo) {

        return XObservable.<XResult<BandOrderStateEntity>>create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "ZGYLQueryState");
            Map<String, Object> data = new HashMap<>();
            data.put("payBusinessType", payBusinessType);
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", cashierNo);
            data.put("syjh", cashierDeviceNo);
            data.put("id_key", orderTradeNo);
            params.put("data", JsonConverter.toJson(data));
            Requester requester = Requester.create().url(API.Url.webApi())
                    .postForm(params).tag("pay_biz");
            // A null timeout leaves the Requester default in place.
            if (timeout != null) requester.timeout(timeout, TimeUnit.SECONDS);
            XResult<BandOrderStateEntity> result = requester
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {});
            if (result.getCode() == 1) {
                // A code-1 answer without data is treated as a failure, so callers can read
                // getData() without a null check.
                if (result.getData() == null) throw new SimpleException("未获取到结果");
                return result;
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * This is the query pollingGetPayState sends on each attempt; its exceptions, including
     * timeouts, drive the retry rules there.
     */
    public XObservable<XResult<BandOrderStateEntity>> getPayState(final Integer timeout, int payBusinessType, String merId, String shopNo, String syyh, String syjh, String tradeNo) {
        return XObservable.<XResult<BandOrderStateEntity>>create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "PayStateQuery");
            Map<String, Object> data = new HashMap<>();
            data.put("payBusinessType", payBusinessType);
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", syyh);
            data.put("syjh", syjh);
            data.put("id_key", tradeNo);
            params.put("data", JsonConverter.toJson(data));
            Requester requester = Requester.create().url(API.Url.webApi())
                    .postForm(params).tag("pay_biz");
            if (timeout != null) requester.timeout(timeout, TimeUnit.SECONDS);
            XResult<BandOrderStateEntity> result = requester
                    .request(new TypeReference<XResult<BandOrderStateEntity>>() {});
            if (result.getCode() == 1) {
                if (result.getData() == null) throw new SimpleException("未获取到结果");
                return result;
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

}
