/*
 * Wraps the cashier's Douyin group-buy coupon calls to the web API, with one method per server
 * route. Each method builds its request inside an XObservable.create lambda and posts a form to
 * API.Url.webApi(). Any result code other than 1 is treated as failure and throws SimpleException
 * with the server's message. The current methods put the route in a "code" form field and a
 * RequestData string in "data". The deprecated ones instead fill a RequestParams map with merchant
 * and store numbers read from CTX and serialize it with JsonConverter. The class has no instance
 * fields, so calls share no state beyond CTX.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.cloud.model.tiktok.TiktokCheckEntity;
import com.jallevel.cashier.data.cloud.model.tiktok.TiktokCheckPrepareEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.TiktokCoupon;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

public class TiktokPresenter {

    //查询抖音订单记录,并返回抖音待核销列表
    public XObservable<TiktokCoupon> query(String saleOrderNo, String code, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "DouYin/unitiveLocalLivingCoupon/Query");

            RequestData request = new RequestData();
            // id_key carries the sale order number, the same key that writeOff, revoke and
            // getPayState send for the order.
            request.put("id_key", saleOrderNo );
            request.put("code", code);
            // GoodsDetails is built from the cart lines by DataUtil.getGoodsValidateList, the same
            // conversion used by writeOff, checkPrepare, couponCheck and
            // queryOrderUseTiktokCoupon.
            request.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            requestParams.put("data", request.toString());

            // Tagged "pay_biz" like every call in this class. The lookup does not set
            // oneShot(true), while writeOff, revoke and getPayState do.
            XResult<TiktokCoupon> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TiktokCoupon>>() {
                    });

            // Only code 1 counts as success. Any other value, including 0 or a negative, throws
            // SimpleException carrying the server's message.
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // The payload is returned without a null check, unlike getPayState.
            return result.getData();
        });
    }

    //上传核销码
    public XObservable<TicketShareEntity> writeOff(String saleOrderNo, String verifyToken, double unpaidMoney, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "DouYin/unitiveLocalLivingCoupon/Verify");

            RequestData request = new RequestData();
            request.put("id_key", saleOrderNo );
            // getPayState takes a verify token under this same key, so the token passed here is
            // what lets the caller ask for this verification's status.
            request.put("verify_token", verifyToken);
            // unpaid_amount is sent as the raw double, not through MathUtil.toFen as the
            // deprecated methods do with their amount.
            request.put("unpaid_amount", unpaidMoney);
            request.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            requestParams.put("data", request.toString());

            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });

            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }

    //第三方团购券撤销
    public XObservable<Boolean> revoke(String saleOrderNo, String couponNo) {
        // Only the sale order number and the coupon id are sent, with no goods list, unlike query
        // and writeOff.
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("code", "DouYin/unitiveLocalLivingCoupon/Revoke");

            RequestData request = new RequestData();
            request.put("id_key", saleOrderNo );
            request.put("id", couponNo);
            requestParams.put("data", request.toString());

            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });

            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // The TicketShareEntity payload is parsed but ignored. Success is reported only as
            // true, and failure only by the thrown exception.
            return true;
        });
    }

    //查询团购券核销结果
    public XObservable<TicketShareEntity> getPayState(String saleOrderNo, String verifyToken) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            // Sends the same id_key and verify_token keys as writeOff, without amount or goods.
            requestParams.put("code", "DouYin/unitiveLocalLivingCoupon/Verify/Status");

            RequestData request = new RequestData();
            request.put("verify_token", verifyToken);
            request.put("id_key", saleOrderNo );
            requestParams.put("data", request.toString());

            XResult<TicketShareEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestParams)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketShareEntity>>() {
                    });

            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // Unlike writeOff, a code-1 answer with no payload is also treated as failure, so this
            // method only returns a non-null entity.
            if (result.getData() == null)
                throw new SimpleException("未获取到结果");
            return result.getData();
        });
    }


    //预核销抖音码，返回第一条可核销的团购券
    @Deprecated
    public XObservable<TiktokCheckPrepareEntity> checkPrepare(String code, String account, String idkey, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            // Deprecated route: merchant id and store number are read from CTX when the lambda
            // runs, and all fields go into one flat map with upper-case keys.
            requestParams.put("MER_ID", CTX.get().getMerId());
            requestParams.put("LSDH", CTX.get().getStoreNo());
            requestParams.put("CODE", code);
            // AMOUNT is converted from the account string with MathUtil.toFen, whereas
            // prepareAndCheck forwards its Amount string unchanged.
            requestParams.put("AMOUNT", MathUtil.toFen(account));
            requestParams.put("idkey", idkey);
            requestParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            RequestParams requestDataParam = new RequestParams();
            requestDataParam.put("code", "tiktok/coupon/check_prepare");
            // The field map is serialized with JsonConverter and nested as a string under "data",
            // beside the route in "code".
            requestDataParam.put("data", JsonConverter.toJson(requestParams));
            XResult<List<TiktokCheckPrepareEntity>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestDataParam)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TiktokCheckPrepareEntity>>>() {
                    });
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // A null or empty list is rejected, so get(0) below cannot fail. Only the first entry
            // is returned and any others are dropped.
            if (result.getData() == null || result.getData().isEmpty())
                throw new SimpleException("数据返回为空");
            return result.getData().get(0);
        });
    }

    //抖音券核销
    @Deprecated
    public XObservable<TicketShareEntity> couponCheck(String verify_token, List<String> encrypted_codes, List<ShoppingGoods> goodsList, String code, String account, String idkey) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("MER_ID", CTX.get().getMerId());
            requestParams.put("LSDH", CTX.get().getStoreNo());
            requestParams.put("CODE", code);
            requestParams.put("AMOUNT", MathUtil.toFen(account));
            requestParams.put("idkey", idkey);
            requestParams.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));

            RequestParams requestDataParam = new RequestParams();
            requestDataParam.put("code", "tiktok/coupon/check");
            requestDataParam.put("data", JsonConverter.toJson(requestParams));
            XResult<List<TicketShareEntity>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestDataParam)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TicketShareEntity>>>() {
                    });
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // Same empty-list guard and first-entry pick as checkPrepare.
            if (result.getData() == null || result.getData().size() == 0)
                throw new SimpleException("数据返回为空");
            return result.getData().get(0);
        });
    }

    //撤销抖音团购券核销
    @Deprecated
    public XObservable<String> revoke(String tradeNo, String verify_id, String certificate_id) {
        // This three-string overload differs from revoke(saleOrderNo, couponNo) by arity alone, so
        // callers pick the route by how many arguments they pass.
        return XObservable.create(() -> {
            RequestParams requestDataParam = new RequestParams();
            requestDataParam.put("MER_ID", CTX.get().getMerId());
            requestDataParam.put("LSDH", CTX.get().getStoreNo());
            requestDataParam.put("idkey", tradeNo);
            // syjh and syyh are filled from CTX's cash device number and user id. The other
            // deprecated calls send only merchant and store.
            requestDataParam.put("syjh", CTX.get().getCashDevNo());
            requestDataParam.put("syyh", CTX.get().getUserId());
            requestDataParam.put("verify_id", verify_id);
            requestDataParam.put("certificate_id", certificate_id);

            RequestParams params = new RequestParams();
            params.put("code", "tiktok/coupon/revoke");
            params.put("data", JsonConverter.toJson(requestDataParam));

            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // Returns the server's string payload without a null check.
            return result.getData();
        });
    }

    //抖音code核销
    @Deprecated
    public XObservable<TiktokCheckEntity.DataDTO> prepareAndCheck(String code, String Amount) {
        return XObservable.create(() -> {
            RequestParams requestParams = new RequestParams();
            requestParams.put("MER_ID", CTX.get().getMerId());
            requestParams.put("LSDH", CTX.get().getStoreNo());
            // Keys here are mixed-case ("code", "Amount"), unlike the upper-case CODE and AMOUNT
            // of checkPrepare, and the amount string is passed through unconverted.
            requestParams.put("code", code);
            requestParams.put("Amount", Amount);

            RequestParams requestDataParam = new RequestParams();
            requestDataParam.put("code", "tiktok/coupon/prepareAndcheck");
            requestDataParam.put("data", JsonConverter.toJson(requestParams));
            XResult<TiktokCheckEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(requestDataParam)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TiktokCheckEntity>>() {
                    });
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            if (result.getData() == null)
                throw new SimpleException("数据返回为空");
            // The response has two layers: TiktokCheckEntity's own getData() is unwrapped and
            // returned, and only the outer payload is null-checked.
            return result.getData().getData();
        });
    }

    //根据抖音码查询订单是否已核销,并返回抖音待核销的团购券列表
    @Deprecated
    public XObservable<List<TicketShareEntity>> queryOrderUseTiktokCoupon(String code, List<ShoppingGoods> goodsList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("LSDH", CTX.get().getStoreNo());
            params.put("CODE", code);
            params.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            RequestParams newParam = new RequestParams();
            // Unlike the other deprecated routes, this name has no tiktok/ prefix. It is sent
            // verbatim.
            newParam.put("code", "QueryMumberOrderUseTiktokCoupon");
            newParam.put("data", JsonConverter.toJson(params));
            XResult<List<TicketShareEntity>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(newParam)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TicketShareEntity>>>() {
                    });
            if (result.getCode() != 1)
                throw new SimpleException(result.getMsg());
            // The list is returned as the server sent it, with no null or empty check.
            return result.getData();
        });
    }
}
