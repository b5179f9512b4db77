/*
 * Wraps the server's PriceAdjustment endpoints in XObservable calls that list, audit, take effect,
 * void, create and edit price adjustment orders and their goods, and apply a direct price change.
 * Each method passes XObservable.create a lambda that builds RequestParams or a CreateTjdReq and
 * calls the inherited post with an endpoint path and a TypeReference for the XResult shape. When
 * the result code is not API.Code.WEB_API_SUCCESS, the lambda throws a SimpleException carrying
 * the server message. saveTJDGoods composes createTJD or addTJDGoods by subscribing to them
 * synchronously inside its own lambda. takeEffect and directModifyPrice add a follow-up step that
 * asks TaskStarter to refresh base data and then waits two seconds before emitting true.
 */
package com.jallevel.cashier.retail.desktop.core.modifyprice.cloud;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.task.TaskStarter;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.CreateTjdReq;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TJDPage;
import com.jallevel.cashier.retail.desktop.core.modifyprice.cloud.mode.TjdGoodsPage;
import com.jallevel.cashier.retail.desktop.core.modifyprice.dto.PriceFormDTO;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Declares no fields of its own, so each method builds a fresh request every time its lambda runs
 * and carries no state between calls beyond what RouteProxyPresenter holds.
 */
public class TJDPresenter extends RouteProxyPresenter {

    /**
     * 调价单列表
     *
     * @param tjdh        调价单号
     * @param sdate       开始时间
     * @param edate       结束时间
     * @param currentPage 当前页号
     * @param pageSize    每页大小
     * @param rState      状态
     */
    public XObservable<TJDPage> getTJDList(String tjdh, String lb, String sdate, String edate, int currentPage, int pageSize, Integer rState) {
        // Only the two date bounds are conditional; the other filters are put on every call, even
        // when null, and lb travels under the key lsdh.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("tjdh", ObjectUtil.getValueOrDefault(tjdh, null));
            params.put("lsdh", lb);
            // Date-only inputs are widened to whole days: a start of D becomes "D 00:00:00" and an
            // end of D becomes "D 23:59:59", so a one-day range covers the full day, while an
            // empty or null date sends no bound at all.
            if (!TextUtils.isEmpty(sdate)) {
                params.put("sdate", String.format("%s 00:00:00", sdate));
            }
            if (!TextUtils.isEmpty(edate)) {
                params.put("edate", String.format("%s 23:59:59", edate));
            }
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("r_state", rState);
            XResult<TJDPage> result = post("PriceAdjustment/list", params, new TypeReference<XResult<TJDPage>>() {
            });
            // A non-success code is thrown from the lambda as a SimpleException with the server's
            // message instead of returning a page; every method below applies the same check.
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 审核调价单
     *
     * @param tjdhList 调价单号
     */
    public XObservable<Boolean> audit(List<String> tjdhList) {
        return XObservable.create(() -> {
            // A null or empty selection fails before any request is built.
            if (ObjectUtil.isEmpty(tjdhList)) {
                throw new SimpleException("请选择调价单号");
            }
            RequestParams params = new RequestParams();
            // Several orders go in one request: StringUtil.concatBySplit joins the numbers with
            // "|" as the separator, and the result is put under the single key tjdh.
            String tjdh = StringUtil.concatBySplit(tjdhList, "|");
            params.put("tjdh", tjdh);
            XResult<String> result = post("PriceAdjustment/audit", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            // The server's data string is ignored, and success is reported only as true.
            return true;
        });
    }

    /**
     * 生效调价单
     *
     * @param tjdhList 调价单号
     */
    public XObservable<Boolean> takeEffect(List<String> tjdhList) {
        return XObservable.create(() -> {
            if (ObjectUtil.isEmpty(tjdhList)) {
                throw new SimpleException("请选择调价单号");
            }
            RequestParams params = new RequestParams();
            String tjdh = StringUtil.concatBySplit(tjdhList, "|");
            params.put("tjdh", tjdh);
            // Uses the same joined-number request as audit but sends it to
            // PriceAdjustment/atakeeffect.
            XResult<String> result = post("PriceAdjustment/atakeeffect", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        }).to(p -> {
            // Because a failed request throws before this point, this step follows only a
            // successful one. It asks TaskStarter to refresh base data and then holds the result
            // for two seconds, so subscribers see true no earlier than that.
            TaskStarter.get().notifyUpdateBaseDataTask();
            // An interrupt or any other Throwable from the sleep is swallowed, and true is still
            // returned.
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (Throwable ignore) {
            }
            return true;
        });
    }

    /**
     * 作废调价单
     *
     * @param tjdhList 调价单号
     */
    public XObservable<Boolean> toVoid(List<String> tjdhList) {
        return XObservable.create(() -> {
            if (ObjectUtil.isEmpty(tjdhList)) {
                throw new SimpleException("请选择调价单号");
            }
            RequestParams params = new RequestParams();
            String tjdh = StringUtil.concatBySplit(tjdhList, "|");
            params.put("tjdh", tjdh);
            // Voiding sends the same joined-number request as audit and takeEffect but triggers no
            // base-data refresh.
            XResult<String> result = post("PriceAdjustment/cancel", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 调价单商品删除
     *
     * @param tjdh        调价单号
     * @param selectSPBMs 选中的商品编码
     */
    public XObservable<Boolean> deleteTjdGoods(String tjdh, List<String> selectSPBMs) {
        return XObservable.create(() -> {
            // Both an order number and at least one goods code are required, and either check
            // fails before the request is built.
            if (ObjectUtil.isEmpty(tjdh)) {
                throw new SimpleException("请选择调价单号");
            }
            if (ObjectUtil.isEmpty(selectSPBMs)) {
                throw new SimpleException("请选择调价单商品");
            }

            RequestParams params = new RequestParams();
            params.put("tjdh", tjdh);

            // Unlike the order-level calls, the goods codes are put as the List itself rather than
            // as a "|"-joined string.
            params.put("spbm", selectSPBMs);

            XResult<String> result = post("PriceAdjustment/BillCommodityDelete", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 保存商品到调价单
     * 如果调价单号为空，则创建调价单
     *
     * @param tjdh 调价单号
     */
    public XObservable<String> saveTJDGoods(String cwbm, String tjtime, String tjdh, List<Goods> goodsList) {
        return XObservable.create(() -> {
            // An empty or null tjdh means no order exists yet, so createTJD is run through
            // toSyncSubscribe(true) and its data string is returned as the order number. Otherwise
            // the goods are appended to the given order and that same tjdh is returned.
            if (TextUtils.isEmpty(tjdh)) {
                return createTJD(cwbm, tjtime, goodsList).toSyncSubscribe(true);
            } else {
                // The boolean from addTJDGoods is discarded, so a failure surfaces only through
                // its exception.
                addTJDGoods(tjdh, goodsList).toSyncSubscribe(true);
            }
            return tjdh;
        });
    }

    /**
     * Creates an order with only the sale price and member price switched on: is_sj and is_hyj are
     * set to "1", and every other flag keeps the "0" default from CreateTjdReq. Returns the
     * server's data string.
     */
    public XObservable<String> createTJD(String cwbm, String tjtime, List<Goods> goodsList) {
        return XObservable.create(() -> {
            // tjtime is required for a new order, while cwbm is sent without a check.
            if (TextUtils.isEmpty(tjtime)) {
                throw new SimpleException("请输入生效时间");
            }
            CreateTjdReq req = new CreateTjdReq();
            req.setIs_sj("1");
            req.setIs_hyj("1");
            req.setCwbm(cwbm);
            req.setTjtime(tjtime);
            List<CreateTjdReq.Item> items = new ArrayList<>();
            // Each goods contributes spbm, tm, sj and hyj. Each price goes to ObjectUtil.toString
            // with "0.00" as the fallback, so a goods whose sj is null is sent with sj "0.00".
            for (Goods goods : goodsList) {
                CreateTjdReq.Item item = new CreateTjdReq.Item();
                item.setSpbm(goods.getSpbm());
                item.setTm(goods.getTm());
                item.setSj(ObjectUtil.toString(goods.getSj(), "0.00"));
                item.setHyj(ObjectUtil.toString(goods.getHyj(), "0.00"));
                items.add(item);
            }
            req.setItems(items);
            // The CreateTjdReq object itself is passed to post here, not RequestParams.
            XResult<String> result = post("PriceAdjustment/add", req, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * Appends goods to an existing order. The items are built exactly as in createTJD and sent
     * under items next to tjdh; only the goods list is checked, not tjdh.
     */
    public XObservable<Boolean> addTJDGoods(String tjdh, List<Goods> goodsList) {
        return XObservable.create(() -> {
            if (ObjectUtil.isEmpty(goodsList)) {
                throw new SimpleException("调价单添加的商品不能为空");
            }
            RequestParams params = new RequestParams();
            params.put("tjdh", tjdh);

            List<CreateTjdReq.Item> items = new ArrayList<>();
            for (Goods goods : goodsList) {
                CreateTjdReq.Item item = new CreateTjdReq.Item();
                item.setSpbm(goods.getSpbm());
                item.setTm(goods.getTm());
                item.setSj(ObjectUtil.toString(goods.getSj(), "0.00"));
                item.setHyj(ObjectUtil.toString(goods.getHyj(), "0.00"));
                items.add(item);
            }
            params.put("items", items);
            XResult<String> result = post("PriceAdjustment/BillCommodityAdd", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 更新调价单的商品价格
     *
     * @param tjdh    调价单号
     * @param tjtime  调价时间
     * @param updates 待调价数据
     */
    public XObservable<Boolean> updateTJDPrice(String tjdh, String tjtime, List<PriceFormDTO<TjdGoodsPage.Item>> updates) {
        // tjtime is required and is sent with every update, alongside the order number.
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(tjtime)) {
                throw new SimpleException("请输入生效时间");
            }
            RequestParams params = new RequestParams();
            params.put("tjdh", tjdh);
            params.put("tjtime", tjtime);

            List<CreateTjdReq.Item> items = new ArrayList<>();
            // For each form row, a price entered in the form wins; when it is empty, the row's
            // current value from the goods page is sent again. For example, salePrice "12.50" with
            // a null memberPrice on a row whose hyj is "9.00" sends sj "12.50" and hyj "9.00".
            for (PriceFormDTO<TjdGoodsPage.Item> update : updates) {
                CreateTjdReq.Item item = new CreateTjdReq.Item();
                item.setSpbm(update.getGoodsInfo().getSpbm());
                item.setTm(update.getGoodsInfo().getTm());
                if (ObjectUtil.isNotEmpty(update.getSalePrice())) {
                    item.setSj(update.getSalePrice());
                } else {
                    item.setSj(update.getGoodsInfo().getSj());
                }

                if (ObjectUtil.isNotEmpty(update.getMemberPrice())) {
                    item.setHyj(update.getMemberPrice());
                } else {
                    item.setHyj(update.getGoodsInfo().getHyj());
                }
                items.add(item);
            }
            params.put("items", items);
            XResult<String> result = post("PriceAdjustment/BillCommodityUpdate", params, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * 调价单商品列表
     *
     * @param tjdh        调价单号
     * @param currentPage 当前页
     * @param pageSize    页大小
     */
    public XObservable<TjdGoodsPage> getTjdGoodsList(String tjdh, int currentPage, int pageSize, Boolean isPlu) {
        // isPlu is a Boolean and may be null; it is sent as given, alongside the paging values.
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("tjdh", tjdh);
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("isPlu", isPlu);
            XResult<TjdGoodsPage> result = post("PriceAdjustment/bill/commoditys_list", params, new TypeReference<XResult<TjdGoodsPage>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 直接调价
     *
     * @param goods 商品信息
     */
    public XObservable<Boolean> directModifyPrice(String cwbm, List<PriceFormDTO<Goods>> goods) {
        // Builds the same CreateTjdReq as createTJD but without tjtime and posts it to
        // PriceAdjustment/directAdd, so no order number comes back.
        return XObservable.create(() -> {
            CreateTjdReq req = new CreateTjdReq();

            req.setCwbm(cwbm);
            req.setIs_sj("1");
            req.setIs_hyj("1");

            List<CreateTjdReq.Item> items = new ArrayList<>();
            for (PriceFormDTO<Goods> formDTO : goods) {
                CreateTjdReq.Item item = new CreateTjdReq.Item();
                item.setSpbm(formDTO.getGoodsInfo().getSpbm());
                item.setTm(formDTO.getGoodsInfo().getTm());
                // Each price falls back to the goods' current value converted by
                // ObjectUtil.toString, rather than to "0.00" as in createTJD.
                item.setSj(ObjectUtil.toString(formDTO.getSalePrice(), ObjectUtil.toString(formDTO.getGoodsInfo().getSj())));
                item.setHyj(ObjectUtil.toString(formDTO.getMemberPrice(), ObjectUtil.toString(formDTO.getGoodsInfo().getHyj())));
                items.add(item);
            }
            req.setItems(items);
            XResult<String> result = post("PriceAdjustment/directAdd", req, new TypeReference<XResult<String>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        }).to(p -> {
            // Applies the same refresh-and-wait step as takeEffect, after a successful direct
            // change.
            TaskStarter.get().notifyUpdateBaseDataTask();
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (Throwable ignore) {
            }
            return true;
        });
    }
}
