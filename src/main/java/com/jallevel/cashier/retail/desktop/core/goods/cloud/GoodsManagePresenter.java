/*
 * Wraps the goods-management server calls in XObservable pipelines. Most methods build a
 * RequestParams or request object, send it through the inherited post with a TypeReference so the
 * reply parses as an XResult, and turn any unaccepted result code into a SimpleException that
 * carries the server message. Some steps also work with local data. updateGoodsSaleState writes
 * the new sale flag to the goods DAO only after a success code. getGoodsUpdatePreData resolves the
 * manufacturer, category and combination rows from Room tables. addOrUpdateGoods and publishGoods
 * ask TaskStarter to refresh base data, then wait two seconds before emitting. The class declares
 * no fields of its own.
 */
package com.jallevel.cashier.retail.desktop.core.goods.cloud;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.CombGoods;
import com.jallevel.cashier.data.db.entity.goods.CombGoods_;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate_;
import com.jallevel.cashier.data.db.entity.goods.Goods_;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer_;
import com.jallevel.cashier.data.task.TaskStarter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.model.AddOrUpdateGoodsReq;
import com.jallevel.cashier.retail.desktop.core.goods.cloud.model.GoodsUpdatePreData;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsManagePresenter extends RouteProxyPresenter {

    /**
     * Builds one item per entry in goodsCode, and every item carries the same saleNo and isSale.
     * For example, codes [A, B] with isSale true post two items that differ only in spbm. The
     * local DAO update uses the current merchant from CTX and runs only on a success code, so a
     * rejected post leaves the local rows unchanged.
     */
    public XObservable<Boolean> updateGoodsSaleState(String saleNo, List<String> goodsCode, boolean isSale) {
        return XObservable.create(()->{
            // An empty or null code list fails here, before any request is built.
            if (ObjectUtil.isEmpty(goodsCode))
                throw new SimpleException("请选择修改商品");

            List<ArrayMap<String,Object>> params = new ArrayList<>();
            for (String s : goodsCode) {
                ArrayMap<String,Object> item = new ArrayMap<>();
                item.put("spbm",s);
                item.put("is_sales",isSale);
                item.put("lsdh",saleNo);
                params.add(item);
            }
            RequestParams requestParams = new RequestParams();
            requestParams.put("items", params);

            XResult<String> result = post("store_commodity/sales_state/update", requestParams, new TypeReference<XResult<String>>() {});
            if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                DB.get().goodsDao().updateGoodsSaleState(CTX.get().getMerId(), goodsCode, isSale);
            } else {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }

    /**
     * len is sent as sxjjfs. A success reply with empty data is still treated as a failure, so
     * subscribers only ever receive a non-empty barcode.
     */
    public XObservable<String> generatorBarcode(String len) {
        return XObservable.create(()->{
            if (TextUtils.isEmpty(len))
                throw new SimpleException("请选择商品计价方式");

            RequestParams params = new RequestParams();
            params.put("sxjjfs", len);
            XResult<String> result = post("Commodity/GenerateBarcode", params, new TypeReference<XResult<String>>() {});
            if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                if (TextUtils.isEmpty(result.getData()))
                    throw new SimpleException("生成条码为空");

                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Code 2 is checked first and returns the barcode that was passed in. The success code returns
     * an empty string. Callers can therefore tell the two accepted outcomes apart by whether the
     * result is empty, and any other code becomes an error.
     */
    public XObservable<String> validateBarcode(String spbm, String lsdh, String barcode, String jjfs) {
        return XObservable.create(()->{
            RequestParams params = new RequestParams();
            params.put("spbm", spbm);
            params.put("lsdh", lsdh);
            params.put("tm", barcode);
            params.put("sxjjfs", jjfs);
            XResult<String> result = post("Commodity/CheckBarcode", params, new TypeReference<XResult<String>>() {});
            if (result.getCode() == 2) {
                return barcode;
            } else if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                return "";
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * The first stage chooses where the codes come from. With no goods, it posts with null params
     * to get server defaults, which supply csbm and lbbm. With goods, it starts from an empty
     * GoodsUpdatePreData and later takes the codes from goods itself. The second stage fills in
     * the related local rows for merId in both cases.
     */
    public XObservable<GoodsUpdatePreData> getGoodsUpdatePreData(String merId, Goods goods) {
        return XObservable.create(()->{
            if (goods == null) {
                XResult<GoodsUpdatePreData> result = post("Commodity/GetDefaultClassAndFactory", null, new TypeReference<XResult<GoodsUpdatePreData>>(){});
                if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                    return result.getData();
                } else {
                    throw new SimpleException(result.getMsg());
                }
            } else {
                return new GoodsUpdatePreData();
            }
        }).to(out->{
            // The same field choice is repeated for lbbm below. A goods with an empty csbm
            // therefore skips the manufacturer lookup and leaves it null.
            String csbm = goods != null ? goods.getCsbm() : out.getCsbm();
            if (ObjectUtil.isNotEmpty(csbm)) {
                // Only manufacturers with r_state 1 for this merchant match. findFirst gives the
                // first match, and can give null when no row qualifies.
                out.setManufacturer(
                        RoomOperator.op(Manufacturer.class).query()
                                .equal(Manufacturer_.mer_id, merId)
                                .equal(Manufacturer_.r_state, 1L)
                                .equal(Manufacturer_.csbm, csbm)
                                .build().findFirst()
                );
            }

            String lbbm = goods != null ? goods.getLbbm() : out.getLbbm();
            if (ObjectUtil.isNotEmpty(lbbm)) {
                // Unlike the manufacturer query, the category lookup has no r_state filter.
                out.setGoodsCate(
                        RoomOperator.op(GoodsCate.class).query()
                                .equal(GoodsCate_.mer_id, merId)
                                .equal(GoodsCate_.lbbm, lbbm)
                                .build().findFirst()
                );
            }

            // Applies only when an existing goods has the BINDING type. The CombGoods row whose
            // spbm_z equals this goods' spbm names the child through spbm_m. That child Goods and
            // the row's quantity, trimmed by MathUtil.replaceEndZero, are set together. If no
            // CombGoods row exists, neither is set.
            if (goods != null && MType.GoodsType.BINDING.equals(goods.getSplx())) {
                CombGoods comb = RoomOperator.op(CombGoods.class).query()
                                .equal(CombGoods_.mer_id, goods.getMer_id())
                                .equal(CombGoods_.spbm_z, goods.getSpbm())
                                .build().findFirst();

                if (comb != null) {
                    out.setCombGoods(
                            RoomOperator.op(Goods.class).query()
                                    .equal(Goods_.mer_id, comb.getMer_id())
                                    .equal(Goods_.spbm, comb.getSpbm_m())
                                    .build().findFirst()
                    );
                    out.setCombGoodsNum(MathUtil.replaceEndZero(comb.getSl()));
                }
            }

            return out;
        });
    }

    /**
     * Checks run in a fixed order, and the first missing field throws its own message. Because of
     * that, a form missing both barcode and name reports only the barcode. The post is made only
     * after every check passes.
     */
    public XObservable<String> addOrUpdateGoods(AddOrUpdateGoodsReq data) {
        return XObservable.create(()->{
            if (TextUtils.isEmpty(data.getTm()))
                throw new SimpleException("请输入条码");

            if (TextUtils.isEmpty(data.getLbbm()))
                throw new SimpleException("请选择商品类别");

            if (TextUtils.isEmpty(data.getSplx()))
                throw new SimpleException("请选择商品类型");

            // Binding goods need a non-empty combination list, and every Comb in it must have a
            // non-empty sl. The spbm of each entry is not checked.
            if (MType.GoodsType.BINDING.equals(data.getSplx())) {
                if (ObjectUtil.isEmpty(data.getCombination()))
                    throw new SimpleException("请选择捆绑组合子商品");

                for (AddOrUpdateGoodsReq.Comb s : data.getCombination()) {
                    if (TextUtils.isEmpty(s.getSl())) {
                        throw new SimpleException("请输入包装数量");
                    }
                }
            }

            if (TextUtils.isEmpty(data.getSpmc()))
                throw new SimpleException("请输入商品名称");

            if (TextUtils.isEmpty(data.getSxjjfs()))
                throw new SimpleException("请选择计价方式");

            if (TextUtils.isEmpty(data.getCsbm()))
                throw new SimpleException("请选择厂商");

            if (TextUtils.isEmpty(data.getJyfs()))
                throw new SimpleException("请选择经营方式");

            // getOrDefault keeps the string switch from throwing NullPointerException on null. kl
            // is required only for the LY and ZL business methods, and falls through with no check
            // for other values.
            switch (ObjectUtil.getOrDefault(data.getJyfs(), "")) {
                case MType.BusinessMethod.LY:
                case MType.BusinessMethod.ZL:
                    if (TextUtils.isEmpty(data.getKl()))
                        throw new SimpleException("请输入商品扣率");
            }

            if (TextUtils.isEmpty(data.getHsjj()))
                throw new SimpleException("请输入含税进价");

            if (TextUtils.isEmpty(data.getSj()))
                throw new SimpleException("请输入零售价");

            // The request object is posted whole as the body. As in validateBarcode, code 2
            // returns the submitted tm and success returns an empty string, and the next stage
            // relies on that difference.
            XResult<String> result = post("Commodity/SaveAndUpdateCommodity", data, new TypeReference<XResult<String>>() {});
            if (result.getCode() == 2) {
                return data.getTm();
            } else if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                return "";
            } else {
                throw new SimpleException(result.getMsg());
            }
        }).to(barcode->{
            // Only the empty result, which is the success-code path, triggers the base-data
            // refresh and the two-second sleep. The sleep blocks whichever thread runs this stage,
            // and an interruption is swallowed without restoring the flag.
            if (TextUtils.isEmpty(barcode)) {
                TaskStarter.get().notifyUpdateBaseDataTask();
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (Throwable ignored) { }
            }
            return barcode;
        });
    }

    /**
     * A failure code stops the chain, so the refresh and the two-second wait happen only after a
     * successful publish. The emitted value is always true.
     */
    public XObservable<Boolean> publishGoods(String lsdh, String syyh, String tm) {
        return XObservable.create(()-> {
            RequestParams params = new RequestParams();
            params.put("lsdh", lsdh);
            params.put("syyh", syyh);
            params.put("tm", tm);

            XResult<String> result = post("Commodity/SaveDistributeStore", params, new TypeReference<XResult<String>>() {});
            if (result.getCode() == API.Code.WEB_API_SUCCESS) {
                return true;
            } else {
                throw new SimpleException(result.getMsg());
            }
        }).to(b->{
            TaskStarter.get().notifyUpdateBaseDataTask();
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (Throwable ignored) { }
            return b;
        });
    }
}
