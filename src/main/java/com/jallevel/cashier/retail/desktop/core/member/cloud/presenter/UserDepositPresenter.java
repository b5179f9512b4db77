/*
 * Handles member goods storage: depositing goods, taking them out, and querying pending goods,
 * take lists, take records and storage history. The two write methods build a request from
 * InputCache entries, each pairing a DepositGoods with an entered quantity. They stamp the request
 * with the store and cash-device numbers from CTX and a locally generated trade number, and return
 * that number once the server accepts the request. The query methods post RequestParams to the
 * StorageArticles endpoints. Every method converts a non-success code into a SimpleException
 * carrying the server message.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.DataRows;
import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.DepositOrderNo;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.DepositRecord;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.TakeGoodsRecord;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.DepositReq;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.req.GetDepositReq;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能描述：会员寄存
 */
public class UserDepositPresenter extends RouteProxyPresenter {

    /**
     * 寄存项
     *
     * @param hykh              会员卡号
     * @param depositGoodsCaches 寄存商品
     * @return 寄存编号
     */
    public XObservable<String> depositItem(String hykh, Collection<InputCache<DepositGoods, Double>> depositGoodsCaches) {
        return XObservable.create(() -> {

            // An empty selection is rejected before any trade number is generated or any request
            // is posted.
            if (ObjectUtil.isEmpty(depositGoodsCaches)) {
                throw new SimpleException("请选择寄存项");
            }

            DepositReq depositReq = new DepositReq();
            // sav_key is generated here, not by the server. This value, not the response data, is
            // what depositItem returns on success.
            depositReq.setSav_key(IdGenerator.getTradeNo());
            depositReq.setHykh(hykh);
            // lsdh is filled from the current store number and syjh from the cash device number,
            // both read from CTX.
            depositReq.setLsdh(CTX.get().getStoreNo());
            depositReq.setSyjh(CTX.get().getCashDevNo());
            // The items list starts empty so the loop below can append to it through getItems.
            depositReq.setItems(new ArrayList<>());

            for (InputCache<DepositGoods, Double> cache : depositGoodsCaches) {

                // id_key comes from the first entry, in the collection's iteration order, whose
                // goods have a non-empty id_key. For entries with id_key "", "A" and "B", the
                // request gets "A". If no entry has one, no non-empty value is set.
                if (TextUtils.isEmpty(depositReq.getId_key())) {
                    depositReq.setId_key(cache.getItem().getId_key());
                }

                DepositReq.Item item = new DepositReq.Item();
                item.setSpbm(cache.getItem().getSpbm());
                // The quantity is the cache's entered input. Every other item field is copied from
                // the DepositGoods the cache wraps.
                item.setSl(cache.getInput());
                item.setXh(cache.getItem().getXh());
                item.setTm(cache.getItem().getTm());
                item.setSpmc(cache.getItem().getSpmc());
                item.setGgxh(cache.getItem().getGgxh());
                item.setJldw(cache.getItem().getJldw());
                depositReq.getItems().add(item);
            }

            XResult<String> xResult = post("StorageArticles/Customer/GoodsInStock", depositReq, new TypeReference<XResult<String>>() {
            });

            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            // The caller receives the locally generated deposit number even though the server also
            // returns a String.
            return depositReq.getSav_key();
        });
    }

    /**
     * 取货寄存项
     *
     * @param hykh            会员卡号
     * @param depositGoodsCaches 取货商品 包含 项目编码 数量 寄存id
     * @return 取货编号
     */
    public XObservable<String> getDepositItem(String hykh, Collection<InputCache<DepositGoods, Double>> depositGoodsCaches) {
        return XObservable.create(() -> {

            if (ObjectUtil.isEmpty(depositGoodsCaches)) {
                throw new SimpleException("请选择取货项");
            }

            GetDepositReq getDepositReq = new GetDepositReq();
            // mov_key is generated locally and returned on success, in the same way depositItem
            // handles sav_key.
            getDepositReq.setMov_key(IdGenerator.getTradeNo());
            getDepositReq.setHykh(hykh);
            getDepositReq.setLsdh(CTX.get().getStoreNo());
            getDepositReq.setSyjh(CTX.get().getCashDevNo());
            getDepositReq.setItems(new ArrayList<>());

            for (InputCache<DepositGoods, Double> cache : depositGoodsCaches) {

                GetDepositReq.Item item = new GetDepositReq.Item();
                // Unlike depositItem, each item carries its own id_key and sav_key, so one take
                // request can hold entries with different keys. The goods' xh is sent under the
                // key sav_xh.
                item.setId_key(cache.getItem().getId_key());
                item.setSav_key(cache.getItem().getSav_key());
                item.setSav_xh(cache.getItem().getXh());
                item.setSpbm(cache.getItem().getSpbm());
                // The quantity taken is the entered input, not the stored quantity of the
                // DepositGoods.
                item.setSl(cache.getInput());
                getDepositReq.getItems().add(item);
            }

            XResult<String> xResult = post("StorageArticles/Customer/TakeGoods", getDepositReq, new TypeReference<XResult<String>>() {
            });

            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            return getDepositReq.getMov_key();
        });
    }

    /**
     * 获取未取寄存商品列表
     *
     * @param hykh 会员卡号
     * @param idKey 单号
     */
    public XObservable<List<DepositGoods>> getWaitDepositGoodsList(String hykh, String idKey) {
        return XObservable.create(() -> {
            RequestParams param = new RequestParams();
            param.put("hykh", hykh);
            // idKey goes out under the server's key id_key, alongside the member card number.
            param.put("id_key", idKey);

            XResult<List<DepositGoods>> xResult = post("StorageArticles/Customer/GetGoodsListByOrder", param, new TypeReference<XResult<List<DepositGoods>>>() {
            });
            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            return xResult.getData();
        });
    }

    /**
     * 根据寄存编号获取可退货列表
     *
     * @param hykh 会员卡号
     * @param tqOrder 寄存编号
     */
    public XObservable<List<DepositGoods>> getTakeGoodsList(String hykh, String tqOrder) {
        return XObservable.create(() -> {
            RequestParams param = new RequestParams();
            param.put("sav_key", tqOrder);
            param.put("hykh", hykh);

            //type类型 1获取可退货项目 ,2获取取货项目
            param.put("type", 1);

            // This endpoint is shared with getTakeGoodsRecordList; only the type value and the
            // expected response type differ. The TypeReference therefore has to match the type
            // that was sent.
            XResult<List<DepositGoods>> xResult = post("StorageArticles/Customer/GetTakeListByKey", param, new TypeReference<XResult<List<DepositGoods>>>() {
            });
            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            return xResult.getData();
        });
    }

    /**
     * 获取取货记录
     *
     * @param hykh 会员卡号
     * @param id_key 取货编号
     * @param sav_key 寄存编号
     * @param spbm 商品编码
     * @param xh 商品序号
     */
    public XObservable<List<TakeGoodsRecord>> getTakeGoodsRecordList(String hykh, String id_key, String sav_key, String spbm, Integer xh) {
        return XObservable.create(() -> {
            RequestParams param = new RequestParams();
            param.put("id_key", id_key);
            param.put("sav_key", sav_key);
            param.put("hykh", hykh);
            param.put("spbm", spbm);
            // xh is an Integer and is put as given, so a null value reaches the request unchanged.
            param.put("xh", xh);
            //type类型 1获取可退货项目 ,2获取取货项目
            param.put("type", 2);

            XResult<List<TakeGoodsRecord>> xResult = post("StorageArticles/Customer/GetTakeListByKey", param, new TypeReference<XResult<List<TakeGoodsRecord>>>() {
            });
            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            return xResult.getData();
        });
    }

    /**
     * 获取取货订单号列表
     *
     * @param hykh 会员卡号
     */
    public XObservable<List<DepositOrderNo>> getTakeOrderNoList(String hykh) {
        return XObservable.create(() -> {
            RequestParams param = new RequestParams();
            param.put("hykh", hykh);

            // Returns the server's data list as-is, with no null-to-empty substitution.
            XResult<List<DepositOrderNo>> xResult = post("StorageArticles/Customer/GetTakeGoodsList", param, new TypeReference<XResult<List<DepositOrderNo>>>() {
            });
            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            return xResult.getData();
        });
    }

    /**
     * 获取寄存记录
     *
     * @param hykh 会员卡号
     * @param name 名称
     * @param sav_key 寄存单号
     * @param id_key 取货订单号
     * @param startTime 查询开始日期
     * @param endTime 查询结束日期
     * @param currentPage 第几页
     * @param pageSize 每页多少条
     * @return 寄存记录显示实体
     */
    public XObservable<List<DepositRecord>> getDepositRecordList(String hykh, String name, String sav_key, String id_key, String startTime, String endTime, int currentPage, int pageSize) {
        return XObservable.create(() -> {
            RequestParams param = new RequestParams();
            param.put("hykh", hykh);
            // name, sav_key and id_key are each passed through ObjectUtil.getValueOrDefault with a
            // null default before being put.
            param.put("name", ObjectUtil.getValueOrDefault(name, null));
            param.put("sav_key", ObjectUtil.getValueOrDefault(sav_key, null));
            param.put("id_key", ObjectUtil.getValueOrDefault(id_key, null));
            if (ObjectUtil.isNotEmpty(startTime)) {
                // A date-only startTime gets " 00:00:00" appended and endTime below gets "
                // 23:59:59". Equal start and end days therefore span that whole day: a value D
                // becomes D 00:00:00 to D 23:59:59. An empty value leaves its key out of the
                // request entirely.
                param.put("startTime", String.format("%s 00:00:00", startTime));
            }
            if (ObjectUtil.isNotEmpty(endTime)) {
                param.put("endTime", String.format("%s 23:59:59", endTime));
            }
            param.put("currentPage", currentPage);
            param.put("pageSize", pageSize);

            XResult<DataRows<List<DepositRecord>>> xResult = post("StorageArticles/Customer/GetTakeGoodsDetail", param, new TypeReference<XResult<DataRows<List<DepositRecord>>>>() {
            });

            if (xResult.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(xResult.getMsg());
            }

            // An empty data object yields an empty list. Otherwise the rows of the page are
            // returned and any other DataRows content is dropped.
            if (ObjectUtil.isEmpty(xResult.getData())) {
                return new ArrayList<>();
            }

            return xResult.getData().getRows();
        });
    }
}
