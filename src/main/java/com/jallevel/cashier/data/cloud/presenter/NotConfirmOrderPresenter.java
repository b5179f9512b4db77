/*
 * Uploads a batch of unconfirmed sales to the web API, tagged with the merchant, store, user and
 * register ids from CTX, and emits true once the server answers with code 1.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.order.NotConfirmSale;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

public class NotConfirmOrderPresenter {
    public XObservable<Boolean> upload(List<NotConfirmSale> notConfirmSaleList){
        return XObservable.create(() -> {
            RequestParams truePostParams = new RequestParams();
            truePostParams.put("code", "/sales/nopayment-order/upload");
            RequestParams postParams = new RequestParams();
            postParams.put("mer_id", CTX.get().getMerId());
            postParams.put("lsdh", CTX.get().getStoreNo());
            postParams.put("syyh", CTX.get().getUserId());
            postParams.put("syjh", CTX.get().getCashDevNo());
            postParams.put("data", notConfirmSaleList);
            // The inner map, list included, is serialized to one JSON string under data. Any code
            // other than 1 throws with the server message, so true means only an accepted upload.
            truePostParams.put("data", JsonConverter.toJson(postParams));
            XResult<String> result = Requester.create().url(API.Url.webApi())
                    .postForm(truePostParams)
                    .request(new TypeReference<XResult<String>>() {});
            if(result.getCode() != 1){
                throw new SimpleException(result.getMsg());
            }
            return true;
        });
    }
}
