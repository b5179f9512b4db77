/*
 * Calls the web API for Meituan coupon handling: a prepare step, the verification itself, and a
 * revoke. Each method builds an inner parameter map holding the merchant and store from CTX. It
 * serializes that map to JSON under "data", adds a route string under "code", posts it as a form
 * tagged "pay_biz", and turns the XResult into a value. Any result code other than 1 is thrown as
 * a SimpleException with the server message. Prepare and check both send the cart lines as
 * GoodsDetails in the same shape.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.GoodsInfoEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.cloud.model.tiktok.TiktokCheckPrepareEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;

public class MeiTuanPresenter {

    /**
     * 美团-验劵预处理
     * @param receipt_code 美团返回code
     * @param account 金额
     * @param idkey 金额传送参数
     * @param goodsList 商品信息
     * @return TiktokCheckPrepareEntity
     */
    public XObservable<TiktokCheckPrepareEntity> couponPrepare(String receipt_code , String account, String idkey, List<ShoppingGoods> goodsList){
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("LSDH", CTX.get().getStoreNo());
            params.put("receipt_code", receipt_code);
            // The amount string is sent through MathUtil.toFen rather than as given.
            params.put("AMOUNT", MathUtil.toFen(account));
            params.put("idkey", idkey);

            /// 商品信息赋值
            List<GoodsInfoEntity.GoodsDetail> detailList = new ArrayList<>();
            // Copies each cart line field by field into a GoodsDetail. Every ShoppingGoods must
            // return a non-null getPlanDTO(), and an empty list sends an empty GoodsDetails array.
            for (int i = 0; i < goodsList.size(); i++) {
                ShoppingGoods shoppingGoods = goodsList.get(i);
                GoodsInfoEntity.GoodsDetail detail = new GoodsInfoEntity.GoodsDetail();
                detail.setSPBM(shoppingGoods.getSpbm());
                detail.setXH(shoppingGoods.getXh());
                // PLAN_ID is set only when the line has joined a plan; otherwise the detail leaves
                // it unset.
                if(shoppingGoods.getPlanDTO().getJoinedPlan() != null){
                    detail.setPLAN_ID(shoppingGoods.getPlanDTO().getJoinedPlan().getPlan().getPlan_id());
                }
                detail.setSJ(shoppingGoods.getSj());
                detail.setYHJ(shoppingGoods.getYhj());
                detail.setSL(shoppingGoods.getSl());
                detail.setSSJE(shoppingGoods.getSsje());
                detail.setLBBM(shoppingGoods.getLbbm());
                detail.setCSBM(shoppingGoods.getCsbm());
                detail.setPPBM(shoppingGoods.getPpbm());
                detailList.add(detail);
            }
            params.put("GoodsDetails", detailList);

            // The server expects a two-level form: the route under code, and the whole inner map,
            // goods included, as one JSON string under data.
            final RequestParams params1 = new RequestParams();
            params1.put("code", "meituan/coupon/CouponPrepare");
            params1.put("data", JsonConverter.toJson(params));
            XResult<List<TiktokCheckPrepareEntity>> result = Requester.create().url(API.Url.webApi())
                    .postForm(params1)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TiktokCheckPrepareEntity>>>() {
                    });
            // Any code other than 1 fails with the server's own message.
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // A success with no rows is still an error. Only the first row is returned and any
            // extra rows are ignored.
            if (result.getData() == null || result.getData().size() == 0) {
                throw new SimpleException("数据返回为空");
            }
            return result.getData().get(0);

        });
    }

    /**
     * 美团验劵
     * @param receipt_code 美团返回code
     * @param goodsList 商品信息
     * @param code 美团验证码
     * @param account 金额
     * @param idkey 金额传送参数
     * @return TicketShareEntity
     */
    public XObservable<TicketShareEntity> couponCheck(String receipt_code,List<ShoppingGoods> goodsList,String code , String account, String idkey){
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("LSDH", CTX.get().getStoreNo());
            // Unlike prepare, this request also sends count fixed at 1 and the given code under
            // CODE, alongside receipt_code, amount and idkey.
            params.put("count", 1);
            params.put("receipt_code", receipt_code);
            params.put("CODE", code);
            params.put("AMOUNT", MathUtil.toFen(account));
            params.put("idkey", idkey);

            /// 商品信息赋值
            List<GoodsInfoEntity.GoodsDetail> detailList = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                ShoppingGoods shoppingGoods = goodsList.get(i);
                GoodsInfoEntity.GoodsDetail detail = new GoodsInfoEntity.GoodsDetail();
                detail.setSPBM(shoppingGoods.getSpbm());
                detail.setXH(shoppingGoods.getXh());
                if(shoppingGoods.getPlanDTO().getJoinedPlan() != null){
                    detail.setPLAN_ID(shoppingGoods.getPlanDTO().getJoinedPlan().getPlan().getPlan_id());
                }
                detail.setSJ(shoppingGoods.getSj());
                detail.setYHJ(shoppingGoods.getYhj());
                detail.setSL(shoppingGoods.getSl());
                detail.setSSJE(shoppingGoods.getSsje());
                detail.setLBBM(shoppingGoods.getLbbm());
                detail.setCSBM(shoppingGoods.getCsbm());
                detail.setPPBM(shoppingGoods.getPpbm());
                detailList.add(detail);
            }
            params.put("GoodsDetails", detailList);

            final RequestParams params1 = new RequestParams();
            params1.put("code", "meituan/coupon/ExaminationPaper");
            params1.put("data", JsonConverter.toJson(params));
            // oneShot(true) is set here and on revoke, but not on the prepare request.
            XResult<List<TicketShareEntity>> result = Requester.create().url(API.Url.webApi())
                    .postForm(params1)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<List<TicketShareEntity>>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            if (result.getData() == null || result.getData().size() == 0) {
                throw new SimpleException("数据返回为空");
            }
            return result.getData().get(0);

        });
    }


    /**
     * 美团撤销
     */
    public XObservable<String> revoke(String receipt_code,String app_deal_id){
        return XObservable.create(() -> {
            // Only the merchant, store, receipt_code and app_deal_id are sent; no goods or amount.
            RequestParams params = new RequestParams();
            params.put("MER_ID", CTX.get().getMerId());
            params.put("LSDH", CTX.get().getStoreNo());
            params.put("receipt_code", receipt_code);
            params.put("app_deal_id", app_deal_id);

            final RequestParams params1 = new RequestParams();
            params1.put("code", "meituan/coupon/revoke");
            params1.put("data", JsonConverter.toJson(params));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(params1)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // Returns the data string as delivered, with no null check, unlike the two coupon
            // calls, which require a non-empty list.
            return result.getData();

        });
    }
}
