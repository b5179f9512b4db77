/*
 * Loads sale-card history from the server: a paged list of value changes for one card number, and
 * the details of one expense order. Each method wraps a single inherited post in an XObservable
 * and turns a non-success code into a SimpleException carrying the server message. Each also
 * raises an error when no data comes back, so subscribers get "nothing found" on the error path
 * rather than as an empty result.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.retail.desktop.core.expenses.model.ExpenseOrderDetailsEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.model.QrChangeDetailResultEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

public class SellCardDetailPresenter extends RouteProxyPresenter {

    /**
     * Fixed page size sent with every detail-list request; only currentPage comes from the caller.
     */
    private final int pageSize = 20;

    /**
     *
     * @param cardNo 卡号
     */
    public XObservable<QrChangeDetailResultEntity> getSellCardDetailList(String cardNo, int currentPage ) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("cardNo", cardNo);
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            XResult<QrChangeDetailResultEntity> result = post("/ValueCard/Change/Detail", params, new TypeReference<XResult<QrChangeDetailResultEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            // An empty rows list is treated as an error too. Asking for a page past the last one
            // therefore ends in the 未查询到明细数据 error instead of returning an empty page.
            if (result.getData() == null || result.getData().getRows() == null || result.getData().getRows().size() == 0) {
                throw new SimpleException("未查询到明细数据");
            }
            return result.getData();
        });
    }

    /**
     * 查看售卡详情
     */
    public XObservable<ExpenseOrderDetailsEntity> getSellCardDetail(String id_key) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("id_key", id_key);
            // zb_xh is sent as 1 on every call.
            params.put("zb_xh", 1);
            XResult<ExpenseOrderDetailsEntity> result = post("/Expense/Order/Details", params, new TypeReference<XResult<ExpenseOrderDetailsEntity>>() {
            });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                throw new SimpleException(result.getMsg());
            }
            if (result.getData() == null) {
                throw new SimpleException("未查询到明细数据");
            }
            return result.getData();
        });
    }
}
