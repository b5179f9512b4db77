/*
 * Fetches one sale record from the cloud web API by its id_key and, for reprints, attaches member
 * data from a second call. getReprintSaleData takes the merchant, store, user and device values
 * from CTX and passes them to getSaleData. It then maps the sale through a step that may call
 * getReprintMember synchronously. Both requests post a form to API.Url.webApi, with a code naming
 * the operation and a data payload. Any reply whose code is not 1 becomes a SimpleException.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ReprintMember;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

/**
 * @description: 查询云服务器销售数据
 */
public class CloudSaleDataPresenter {


    public XObservable<SaleMain> getReprintSaleData(String idKey) {
        return this.getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(), idKey)
                .to(saleMain -> {
                    if (ObjectUtil.isEmpty(saleMain.getHykh())) {
                        return saleMain;
                    }
                    // The member lookup uses the id_key from the returned sale, not the idKey
                    // argument. It blocks inside this mapping step through toSyncSubscribe(true),
                    // and runs only when hykh is non-empty.
                    ReprintMember reprintMember = getReprintMember(saleMain.getId_key()).toSyncSubscribe(true);
                    if (reprintMember == null) {
                        return saleMain;
                    }
                    MemberEntity memberEntity = new MemberEntity();
                    memberEntity.setHykh(reprintMember.getHykh());
                    // dqjf is filled from ljjf, not from a field of the same name.
                    memberEntity.setDqjf(reprintMember.getLjjf());
                    // dqje is taken from the first entry of the balance list only when that list
                    // is non-empty. With an empty list, setDqje is never called.
                    if (ObjectUtil.isNotEmpty(reprintMember.getMumberBalanceUse())) {
                        memberEntity.setDqje(reprintMember.getMumberBalanceUse().get(0).getYe());
                    }
                    saleMain.setMember(memberEntity);
                    return saleMain;
                });
    }

    /**
     * The payload is a JSON string that nests the id_key under an inner data object, e.g. {mer_id,
     * lsdh: shopNo, syyh: cashierNo, syjh: cashierDeviceNo, data: {id_key}}. That string is sent
     * as the form's data field.
     */
    public XObservable<SaleMain> getSaleData(String merId, String shopNo, String cashierNo, String cashierDeviceNo, String idKey) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "sales/order");
            RequestParams data = new RequestParams();
            data.put("mer_id", merId);
            data.put("lsdh", shopNo);
            data.put("syyh", cashierNo);
            data.put("syjh", cashierDeviceNo);
            RequestParams orderParam = new RequestParams();
            orderParam.put("id_key", idKey);
            data.put("data", orderParam);
            params.put("data", JsonConverter.toJson(data));
            XResult<SaleMain> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<SaleMain>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(ObjectUtil.getValueOrDefault(result.getError(), result.getMsg()));
            }
            // A successful reply without data is treated as an error, so a null sale is never
            // returned.
            if (result.getData() == null) {
                throw new SimpleException("未查到云服务器此笔销售数据");
            }
            return result.getData();
        });
    }

    public XObservable<ReprintMember> getReprintMember(String idKey) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "/sales/query/reprint");
            RequestData data = new RequestData();
            data.putData(idKey);
            params.put("data", data.toString());
            XResult<ReprintMember> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .request(new TypeReference<XResult<ReprintMember>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(ObjectUtil.getValueOrDefault(result.getError(), result.getMsg()));
            }
            // No null check is made on data here; getReprintSaleData checks the value it receives
            // for null and then keeps the sale unchanged.
            return result.getData();
        });
    }

}
