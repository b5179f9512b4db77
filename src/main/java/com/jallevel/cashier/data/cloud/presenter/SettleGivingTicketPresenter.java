/*
 * Asks the web API which paper coupons a sale earns, sending the register context, the sold goods
 * and the payment groups in one request. getTicketInfo builds register info and an order part made
 * of a head, goods lines and payment lines. It wraps these as a JSON data string under the code
 * SettlementGivingTicket and waits for the reply inside the returned XObservable.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.PaperCoupon;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettleGivingTicketPresenter {
    /**
     * 取赠送的优惠券信息
     *
     * @param saleMain  销售主表
     * @param goodsList 商品
     * @return 优惠券信息
     */
    public XObservable<List<PaperCoupon>> getTicketInfo(SaleMain saleMain, List<ShoppingGoods> goodsList) {
        // Nothing is sent until the observable runs. The request is tagged pay_biz and given a
        // 4-second timeout.
        return XObservable.create(() -> {
            // Register identity is read from CTX when the request is built, with dev_type fixed to
            // Android.
            JSONObject sy_info = new JSONObject();
            sy_info.put("syjh", CTX.get().getCashDevNo());
            sy_info.put("syyh", CTX.get().getUserId());
            sy_info.put("mer_id", CTX.get().getMerId());
            sy_info.put("lsdh", CTX.get().getStoreNo());
            sy_info.put("dev_type", "Android");
            JSONArray goods_info = new JSONArray();

            for (ShoppingGoods shoppingGoods : goodsList) {
                JSONObject object = new JSONObject();
                object.put("spbm", shoppingGoods.getSpbm());
                object.put("xh", shoppingGoods.getXh());
                // getPlanDTO() is dereferenced for every item, so each goods item needs a plan
                // DTO. plan_id is added only when a plan has been joined.
                if (shoppingGoods.getPlanDTO().getJoinedPlan() != null)
                    object.put("plan_id", shoppingGoods.getPlanDTO().getJoinedPlan().getPlan().getPlan_id());
                object.put("sj", shoppingGoods.getSj());
                object.put("yhj", shoppingGoods.getYhj());
                object.put("sl", shoppingGoods.getSl());
                object.put("ssje", shoppingGoods.getSsje());
                object.put("lbbm", shoppingGoods.getLbbm());
                object.put("csbm", shoppingGoods.getCsbm());
                object.put("ppbm", shoppingGoods.getPpbm());
                goods_info.add(object);
            }

            // The order head holds the sale's member card, amount and id_key.
            JSONObject zb = new JSONObject();
            zb.put("hykh", saleMain.getHykh());
            zb.put("ssje", saleMain.getSsje());
            zb.put("id_key", saleMain.getId_key());
            JSONArray fkfs_mx = new JSONArray();
            // Adds one line per payment group with its id, name and amount. Both goodsList and
            // saleMain.getPayDetails() must be non-null because they are iterated.
            for (PayRecordGroup payRecordGroup : saleMain.getPayDetails()) {
                JSONObject object = new JSONObject();
                object.put("fkfs_id", payRecordGroup.getFkfs_id());
                object.put("fkfs_name", payRecordGroup.getPayname());
                object.put("je", payRecordGroup.getJe());
                fkfs_mx.add(object);
            }
            JSONObject d = new JSONObject();
            d.put("zb", zb);
            d.put("goods_mx", goods_info);
            d.put("fkfs_mx", fkfs_mx);

            RequestParams requestParams = new RequestParams();
            requestParams.put("sy_info", sy_info);
            requestParams.put("order_info", d);

            // The sy_info and order_info pair is serialized to JSON and sent as the data field
            // next to the operation code.
            RequestParams m = new RequestParams();
            m.put("code", "SettlementGivingTicket");
            m.put("data", JsonConverter.toJson(requestParams));
            XResult<List<PaperCoupon>> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(m)
                    .tag("pay_biz")
                    .timeout(4, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<List<PaperCoupon>>>() {
                    });
            // Any code other than 1 raises SimpleException with the server's msg. Otherwise the
            // coupon list is returned as received.
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

}
