/*
 * Requests a list of ShiftSumResDto for a bc, lsdh, syyh and syjh through the request helper
 * inherited from RouteProxyPresenter. It uses the ErpApiProxy/Post route with the
 * /Expense/Shift/Sum path.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShiftSumResDto;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;

public class ExpensePresenter extends RouteProxyPresenter {

    public XObservable<ArrayList<ShiftSumResDto>> getExpenseShiftSum(String bc, String lsdh, String syyh, String syjh) {
        // The parameters are built once when the method is called, outside the create callback,
        // which only sends them. A non-1 code throws with msg, and a null data list is returned as
        // is.
        RequestParams params = new RequestParams();
        params.put("bc", bc);
        params.put("lsdh", lsdh);
        params.put("syyh", syyh);
        params.put("syjh", syjh);
        return XObservable.create(() -> {
            XResult<ArrayList<ShiftSumResDto>> result = this.request("ErpApiProxy/Post", "/Expense/Shift/Sum", params)
                    .tag("request")
                    .oneShot(true)
                    .request(new TypeReference<XResult<ArrayList<ShiftSumResDto>>>() {
                    });
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

}
