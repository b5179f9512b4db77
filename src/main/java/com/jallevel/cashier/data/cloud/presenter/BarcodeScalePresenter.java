/*
 * Exposes the back-office calls behind barcode scale syncing: paged store prices, paged main
 * goods, three incremental goods feeds and an online-status update. Each method fills a
 * RequestData and sends it through the inherited post with a route path and a TypeReference for
 * the response type. It throws a SimpleException with the server message unless the code is 1.
 * Paging is left to callers, who pass page numbers or a maxId and limit and make each next call
 * themselves.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.barcodescale.IncrementGoods;
import com.jallevel.cashier.data.cloud.model.barcodescale.MainGoods;
import com.jallevel.cashier.data.cloud.model.barcodescale.StoreGoodsPrice;
import com.jallevel.cashier.data.cloud.model.barcodescale.StoreIncrementGoods;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 电子秤相关接口
 */
public class BarcodeScalePresenter extends RouteProxyPresenter {

    /**
     * 获取门店商品价格
     * @param spbmList 商品编码列表
     * @param lsdh 门店编号
     * @param pageNo 页号
     * @param pageSize 页大小
     */
    public XObservable<StoreGoodsPrice> getStoreGoodsPrice(List<String> spbmList, String lsdh, Integer pageNo, Integer pageSize) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.put("spbmList", spbmList);
            // The store number lsdh is sent under the key cwbm here, while getStoreIncrementGoods
            // sends its store number under lsdh.
            data.put("cwbm", lsdh);
            // pageNo and pageSize are Integer objects, so null can be passed through; getMainGoods
            // takes primitive ints instead.
            data.put("currentPage", pageNo);
            data.put("pageSize", pageSize);

            XResult<StoreGoodsPrice> result = post("store_commodity/PriceInventory/List", data, new TypeReference<XResult<StoreGoodsPrice>>() {
            });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 获取后台商品信息
     * @param unifyCode 商品码
     * @param spbmList  商品编码列表
     * @param lbbm 类别编码
     * @param isPlu 是否获取plu商品
     * @param sxjjfs 筛选条件
     * @param pageNo 页码
     * @param pageSize 页大小
     */
    public XObservable<MainGoods> getMainGoods(String unifyCode, List<String> spbmList, String lbbm, Boolean isPlu, String sxjjfs, int pageNo, int pageSize) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            // All seven filters are passed straight through; this method applies no defaults and
            // no checks of its own.
            data.put("unifyCode", unifyCode);
            data.put("spbmList", spbmList);
            data.put("lbbm", lbbm);
            data.put("isPlu", isPlu);
            data.put("sxjjfs", sxjjfs);
            data.put("currentPage", pageNo);
            data.put("pageSize", pageSize);

            XResult<MainGoods> result = post("Commodity/List", data, new TypeReference<XResult<MainGoods>>() {
            });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 获取多条码商品
     * @param maxId 最大id
     * @param limit 每次限制条数
     * @param isPlu 是否获取plu商品
     */
    public XObservable<IncrementGoods> getIncrementMulCodeGoods(String maxId, int limit, boolean isPlu) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.put("limit", limit);
            data.put("maxId", maxId);
            data.put("isPlu", isPlu);

            // Same request shape as getCommodityIncrementGoods, but posted to the multi-barcode
            // route; the two feeds differ only by endpoint.
            XResult<IncrementGoods> result = post("Commodity/MultiBarCode/Incremental", data, new TypeReference<XResult<IncrementGoods>>() {});
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 获取后台商品信息(分页获取)
     * @param maxId 最大id
     * @param limit 每次限制条数
     * @param isPlu 是否获取plu商品
     */
    public XObservable<IncrementGoods> getCommodityIncrementGoods(String maxId, int limit, boolean isPlu) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.put("limit", limit);
            data.put("maxId", maxId);
            data.put("isPlu", isPlu);

            // maxId is passed as a String, and the caller supplies a new maxId for each further
            // batch.
            XResult<IncrementGoods> result = post("Commodity/Incremental", data, new TypeReference<XResult<IncrementGoods>>() {});
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 获取门店商品信息
     * @param maxId 最大id
     * @param limit 每次限制条数
     * @param isPlu 是否获取plu商品
     * @param lsdh 门店编号
     */
    public XObservable<StoreIncrementGoods> getStoreIncrementGoods(String lsdh, String maxId, int limit, boolean isPlu) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.put("limit", limit);
            data.put("maxId", maxId);
            // Adds the store number to the incremental request; the other two incremental calls
            // send no store key.
            data.put("lsdh", lsdh);
            data.put("isPlu", isPlu);

            XResult<StoreIncrementGoods> result = post("store_commodity/Increment", data, new TypeReference<XResult<StoreIncrementGoods>>() {});
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 同步电子秤台在线状态
     * @param barcodeScaleId 电子秤主键id
     * @param onlineStatus 在线状态
     */
    public XObservable<Boolean> syncState(String barcodeScaleId, String onlineStatus) {
        return XObservable.create(() -> {
            RequestData data = new RequestData();
            data.put("id", barcodeScaleId);
            data.put("onlineStatus", onlineStatus);

            // The response's data string is ignored. The method returns true on code 1 and
            // otherwise throws, so it never emits false.
            XResult<String> result = post("ElectronicScale/synch/online-status", data, new TypeReference<XResult<String>>() {});
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }
}
