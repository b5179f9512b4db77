/*
 * Fetches the preset remark texts for a goods code and a remark type from the cloud web API.
 * Inside the XObservable's run method, the code goes as cCode and the type as bzlx in a
 * RequestData JSON string, which is posted as a form with a route code. A null reply throws a
 * SimpleException with the DATA_ERROR message, and a code other than 1 throws with the server's
 * msg. Otherwise the reply's list of strings is returned.
 */
package com.jallevel.cashier.data.cloud.presenter.catering;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.List;

public class RemarkPresenter {

    public XObservable<List<String>> getRemarkList(String goodsCode, int remarkType) {

        return XObservable.create(new XObservableOnSubscribe<List<String>>() {
            @Override
            public List<String> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/remark/list");
                RequestData data = new RequestData();
                data.put("cCode", goodsCode);
                data.put("bzlx", remarkType);
                params.put("data", data.toString());
                XResult<List<String>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<List<String>>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // The list is returned exactly as parsed, without substituting an empty list when
                // the server sends no data.
                return result.getData();
            }
        });
    }
}
