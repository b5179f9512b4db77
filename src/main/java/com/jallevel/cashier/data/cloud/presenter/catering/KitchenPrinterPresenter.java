/*
 * Sends an edited kitchen printer to the cloud web API and reports the outcome as an XObservable
 * of Boolean. All the work happens in the observable's run method. The printer is serialized to
 * JSON, posted as a form together with a route code, and the XResult reply is checked. A missing
 * reply or any code other than 1 becomes a SimpleException rather than a false value.
 */
package com.jallevel.cashier.data.cloud.presenter.catering;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

public class KitchenPrinterPresenter {

    public XObservable<Boolean> updateKitchenPrinter(KitchenPrinter printer) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "catering/UpdatePrinter");
                // The printer object itself is serialized as the data field instead of being
                // wrapped in RequestData, so the server receives the printer's own field names.
                params.put("data", JsonConverter.toJson(printer));
                XResult<String> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<String>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // The reply's data string is not used; reaching this line only means the server
                // answered with code 1.
                return true;
            }
        });
    }
}
