/*
 * Wraps the backend ticket calls for a sale: query asks how much of a ticket applies to the
 * current goods, writeOff commits one ticket use, and the rest revoke, refund or list paper
 * coupons on an order. Each method returns an XObservable that posts a form to API.Url.webApi()
 * and throws SimpleException with the server message unless the result code is 1. query, writeOff,
 * refund and revoke place a hand-built JSON payload, with till identity read from CTX.get(),
 * inside an outer form naming the operation; the V2 calls and getPaperCouponList build data with
 * RequestData. Nothing is kept between calls.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.GoodsInfoEntity;
import com.jallevel.cashier.data.cloud.model.PaperCoupon;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketInfoEntity;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.PaperCouponRefundResult;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 后台票券接口
 */
public class BackstagePresenter {

    /**
     * 计算票券可用金额
     */
    public XObservable<List<TicketShareEntity>> query(TicketInfoEntity ticket_info,
                                                      List<ShoppingGoods> goodsList,
                                                      String payDealMethod){
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // Device, user, merchant and store identifiers are read from CTX.get() inside the
            // lambda, so they reflect the context when it runs; clfs carries payDealMethod and
            // dev_type is fixed to Android.
            JSONObject syInfo = new JSONObject();
            syInfo.put("syjh", CTX.get().getCashDevNo());
            syInfo.put("syyh", CTX.get().getUserId());
            syInfo.put("mer_id", CTX.get().getMerId());
            syInfo.put("lsdh", CTX.get().getStoreNo());
            syInfo.put("clfs", payDealMethod);
            syInfo.put("dev_type", "Android");
            params.put("sy_info", syInfo);

            // Each ShoppingGoods line is copied field by field into a GoodsMx; an empty goodsList
            // sends an empty goods_mx list, and a null one fails on size().
            List<GoodsInfoEntity.GoodsMx> goods_mx_list = new ArrayList<>();
            GoodsInfoEntity goods_info = new GoodsInfoEntity();
            for (int i = 0; i < goodsList.size(); i++) {
                ShoppingGoods item = goodsList.get(i);
                GoodsInfoEntity.GoodsMx goods_mx = new GoodsInfoEntity.GoodsMx();
                goods_mx.setSpbm(item.getSpbm());
                goods_mx.setXh(item.getXh());
                // getPlanDTO() must not return null because it is dereferenced directly; plan_id
                // is filled only when a joined plan exists and is otherwise left unset on the
                // line.
                if (item.getPlanDTO().getJoinedPlan() != null) {
                    goods_mx.setPlan_id(item.getPlanDTO().getJoinedPlan().getPlan().getPlan_id());
                }

                goods_mx.setSj(item.getSj());
                goods_mx.setYhj(item.getYhj());
                goods_mx.setSl(item.getSl());
                goods_mx.setSsje(item.getSsje());
                goods_mx.setLbbm(item.getLbbm());
                goods_mx.setCsbm(item.getCsbm());
                goods_mx.setPpbm(item.getPpbm());
                goods_mx_list.add(goods_mx);
            }
            goods_info.setGoods_mx(goods_mx_list);
            params.put("order_info", goods_info);
            // ticket_info is the caller's TicketInfoEntity object, serialized along with the other
            // two sections.
            params.put("ticket_info", ticket_info);
            // The three sections are serialized together into one JSON string and sent as the data
            // field of a second form whose code names the operation, CalculateTicketUseAmount.
            RequestParams p = new RequestParams();
            p.put("code", "CalculateTicketUseAmount");
            p.put("data", JsonConverter.toJson(params));
            // Tagged pay_biz but not oneShot, unlike writeOff; the data returned is the
            // TicketShareEntity list the server computed for ticket_info.
            XResult<List<TicketShareEntity>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(p)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TicketShareEntity>>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 核销
     */
    public XObservable<Boolean> writeOff(String id_key,
                                         String code,
                                         String amount,
                                         String payDealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            JSONObject syInfo = new JSONObject();
            syInfo.put("syjh", CTX.get().getCashDevNo());
            syInfo.put("syyh", CTX.get().getUserId());
            syInfo.put("mer_id", CTX.get().getMerId());
            syInfo.put("lsdh", CTX.get().getStoreNo());
            syInfo.put("clfs", payDealMethod);
            syInfo.put("dev_type", "Android");
            params.put("sy_info", syInfo);

            // commit_info names the order by id_key, the ticket by id and the amount by syje;
            // amount stays a String and is forwarded with no parsing or range check.
            JSONObject commitinfo = new JSONObject();
            commitinfo.put("id_key", id_key);
            commitinfo.put("id", code);
            commitinfo.put("syje", amount);
            params.put("commit_info", commitinfo);

            // Same two-level wrapping as query: params become the JSON data string of an outer
            // form whose code is TicketUse.
            RequestParams p = new RequestParams();
            p.put("code", "TicketUse");
            p.put("data", JsonConverter.toJson(params));
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(p)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // The String data in the response is discarded; reaching this line means code 1 came
            // back, so the method never yields false and failure shows only as the SimpleException
            // above.
            return true;
        });
    }

    /**
     * 退款
     */
    @Deprecated
    public XObservable<Boolean> refund(String originIdKey,
                                       String refundIdKey,
                                       List<String> couponNoList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // Differs from revoke only in this operation code; both send the same store, merchant,
            // user and device fields plus the original and new id_key.
            params.put("code", "SalesCouponRefund");
            RequestParams p = new RequestParams();
            p.put("lsdh", CTX.get().getStoreNo());
            p.put("MER_ID", CTX.get().getMerId());
            p.put("syyh", CTX.get().getUserId());
            p.put("syjh", CTX.get().getCashDevNo());
            p.put("oldid_key", originIdKey);
            p.put("id_key", refundIdKey);
            // This inner code key carries the coupon number list and is separate from the outer
            // code key that names the operation.
            p.put("code", couponNoList);
            params.put("data", JsonConverter.toJson(p));

            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 撤销
     */
    @Deprecated
    public XObservable<Boolean> revoke(String originIdKey,
                                       String refundIdKey,
                                       List<String> couponNoList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // Operation code SalesCouponCancel; the rest of the payload matches refund field for
            // field, including MER_ID in upper case where sy_info uses mer_id.
            params.put("code", "SalesCouponCancel");
            RequestParams p = new RequestParams();
            p.put("lsdh", CTX.get().getStoreNo());
            p.put("MER_ID", CTX.get().getMerId());
            p.put("syyh", CTX.get().getUserId());
            p.put("syjh", CTX.get().getCashDevNo());
            p.put("oldid_key", originIdKey);
            p.put("id_key", refundIdKey);
            p.put("code", couponNoList);
            params.put("data", JsonConverter.toJson(p));

            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 主动撤销已使用的纸质券
     */
    public XObservable<Boolean> revokeV2(String saleOrderNo, List<String> couponList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "Ticket/Revoked");

            RequestData data = new RequestData();
            // operSource is set with putRoot, the order number and coupon list with put; refundV2
            // builds the same three fields the same way, and getPaperCouponList the first two.
            data.putRoot("operSource", "1");
            data.put("id_key", saleOrderNo);
            data.put("selected_ticket", couponList);

            params.put("data", data.toString());
            // Marked oneShot and tagged pay_biz like refundV2; success yields true and the String
            // response data is ignored.
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 主动退款
     */
    public XObservable<PaperCouponRefundResult> refundV2(String saleOrderNo,
                                                         List<String> couponList) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "Ticket/Refund");

            RequestData data = new RequestData();
            data.putRoot("operSource", "1");
            data.put("id_key", saleOrderNo);
            data.put("selected_ticket", couponList);

            params.put("data", data.toString());
            // Unlike revokeV2, the response data is parsed into a PaperCouponRefundResult and
            // returned to the caller.
            XResult<PaperCouponRefundResult> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<PaperCouponRefundResult>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 获取订单的纸质券列表
     */
    public XObservable<List<PaperCoupon>> getPaperCouponList(String saleOrderNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "Ticket/List");

            RequestData data = new RequestData();
            data.putRoot("operSource", "1");
            data.put("id_key", saleOrderNo);

            params.put("data", data.toString());
            // Alone among this class's methods it sets a five-second timeout and omits the pay_biz
            // tag.
            XResult<List<PaperCoupon>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(5, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<List<PaperCoupon>>>() { });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }
}
