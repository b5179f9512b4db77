/*
 * Calls the cloud web API with goods-related codes and keeps a local GoodsInventory table in step
 * with the server. updateAllGoodsInventoryData pages through getGoodsInventoryData and replaces
 * the whole table through RoomOperator once every page is read. verifyGoodsSoldOut and
 * validateSale each post one request with their own code. The first reports failure as an error,
 * while the second turns every failure into -1.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.VerifySoldOut;
import com.jallevel.cashier.data.cloud.model.catering.GoodsSaleOut;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.catering.GoodsInventory;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.RxWith;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.room.operator.api.RoomOperator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodsPresenter {

    /**
     * Success means only that the reply code is 1; the data string is ignored. Only this request
     * in the class sets a timeout, 5 seconds, and the whole goodsList travels inside the data
     * payload.
     */
    public XObservable<Boolean> verifyGoodsSoldOut(List<VerifySoldOut> goodsList) {
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "VerifySoldOutNumber");
                RequestData requestData = new RequestData();
                requestData.putData(goodsList);
                params.put("data", requestData.toString());
                XResult<String> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .timeout(5, TimeUnit.SECONDS)
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                return true;
            }
        });
    }

    public XObservable<Boolean> updateAllGoodsInventoryData() {
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                int currentPage = 1;
                int pageSize = 20;
                List<GoodsInventory> data;
                List<GoodsInventory> allData = new ArrayList<>();
                // The loop stops only at a page that ObjectUtil reports empty, so a short final
                // page still costs one more request. With 45 records, pages 1 to 3 return 20, 20
                // and 5, page 4 is empty, and 45 rows are saved.
                while (true) {
                    data = getGoodsInventoryData(currentPage, pageSize).toSyncSubscribe(true);
                    if (ObjectUtil.isEmpty(data)) {
                        break;
                    }
                    currentPage++;
                    allData.addAll(data);
                }
                // The table is cleared only after the loop finishes, then refilled in one save.
                // When the server has no rows, the table is left empty. All pages are held in
                // memory until this point.
                RoomOperator.op(GoodsInventory.class).deleteAll();
                if (!ObjectUtil.isEmpty(allData)) {
                    RoomOperator.op(GoodsInventory.class).save(allData);
                }
                return true;
            }
        });
    }

    /**
     * updateAllGoodsInventoryData starts pageNo at 1. The page number and size go inside the data
     * payload rather than as form fields.
     */
    public XObservable<List<GoodsInventory>> getGoodsInventoryData(int pageNo, int pageSize) {
        return XObservable.create(new XObservableOnSubscribe<List<GoodsInventory>>() {
            @Override
            public List<GoodsInventory> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "goods/sellout/list");
                RequestData requestData = new RequestData();
                requestData.put("currentPage", pageNo);
                requestData.put("pageSize", pageSize);
                params.put("data", requestData.toString());
                XResult<List<GoodsInventory>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<List<GoodsInventory>>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }


    /**
     * 验证销售商品
     */
    public XObservable<Integer> validateSale(String merId, String storeNo, String goodsCode) {
        // Returns sl from the GoodsSaleOut reply for this merchant, store and spbm, or -1.
        return XObservable.create(new XObservableOnSubscribe<Integer>() {
            @Override
            public Integer run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "GetStoreSoldOutStatus");
                RequestData requestData = new RequestData();
                requestData.put("mer_id", merId);
                requestData.put("lsdh", storeNo);
                requestData.put("spbm", goodsCode);
                params.put("data", requestData.toString());
                XResult<GoodsSaleOut> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<GoodsSaleOut>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // A successful reply without data also gives -1, so callers cannot tell it apart
                // from a failure.
                if (result.getData() == null) {
                    return -1;
                }
                return result.getData().getSl();
            }
        }).with(new RxWith<Integer>() {
            @Override
            public Observable<Integer> with(Observable<Integer> observable) {
                // onErrorReturn maps every error to -1 instead of passing it downstream, whether a
                // network failure, a null reply or a non-1 code. As a result, this observable
                // never signals an error from the request.
                return observable.onErrorReturn(new Function<Throwable, Integer>() {
                    @Override
                    public Integer apply(Throwable throwable) throws Throwable {
                        return -1;
                    }
                });
            }
        });
    }

}
