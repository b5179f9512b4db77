/*
 * Wraps each table operation of the catering web API in an XObservable whose run() does the work,
 * so calling a method only builds the observable and sends nothing. Every run() fills
 * RequestParams with a route under "code" and the text of a RequestData under "data", posts it as
 * a form to API.Url.webApi(), and decodes the reply into an XResult with a fastjson TypeReference.
 * A null reply, or a code other than API.Code.WEB_API_SUCCESS, is thrown as a SimpleException;
 * otherwise the reply's data, or true, is returned. The class has no fields, so calls share no
 * state and need no particular order.
 */
package com.jallevel.cashier.data.cloud.presenter.catering;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.catering.BatchOperateTableResult;
import com.jallevel.cashier.data.cloud.model.catering.Page;
import com.jallevel.cashier.data.cloud.model.catering.TableInfo;
import com.jallevel.cashier.data.cloud.model.catering.TableRegion;
import com.jallevel.cashier.data.cloud.model.catering.dto.KitchenOrderDTO;
import com.jallevel.cashier.data.cloud.model.catering.dto.OpenTableDTO;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.config.MConfig;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class TablePresenter {

    // 获取餐桌列表
    public XObservable<List<TableInfo>> getTableList(final String regionId, final Integer tableState, final Integer pageNo, final Integer pageSize) {
        // Filters by region and table state and pages the list; only the rows of the returned Page
        // reach the caller, so totals and page counts are dropped.
        return XObservable.create(new XObservableOnSubscribe<List<TableInfo>>() {

            @Override
            public List<TableInfo> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table");

                RequestData data = new RequestData();
                data.put("region", regionId);
                data.put("r_state", tableState);// 餐桌状态
                // A null pageSize falls back to MConfig.PageSize.TABLE, so a call with pageNo 2
                // and pageSize null asks for page 2 with 40 tables; pageNo itself is sent as
                // given, null included.
                data.put("pageSize", pageSize != null ? pageSize : MConfig.PageSize.TABLE); // 分页大小
                data.put("currentPage", pageNo); // 当前页
                // The request data travels as the text of RequestData in one form field next to
                // the route code, and every method in this class posts the same way.
                params.put("data", data.toString());

                XResult<Page<TableInfo>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<Page<TableInfo>>>() {});
                // A null reply carries no server message, so the generic DATA_ERROR text from
                // ResponseCode is used instead.
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                // Any code other than 1 fails with the message the server returned, so errors
                // surface through the observable and not as a return value.
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData().getRows();
            }
        });
    }

    // 获取餐桌区域列表
    public XObservable<List<TableRegion>> getTableRegionList(final String regionId) {
        // Fetches the regions for one regionId and returns the reply's list directly, with no
        // paging.
        return XObservable.create(new XObservableOnSubscribe<List<TableRegion>>() {

            @Override
            public List<TableRegion> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/region");

                RequestData data = new RequestData();
                data.put("region", regionId);
                params.put("data", data.toString());

                XResult<List<TableRegion>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<List<TableRegion>>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }

    // 批量开台
    public XObservable<BatchOperateTableResult> openTable(final List<OpenTableDTO> openTableList) {
        // Opens all tables in openTableList with one request under the key czh_list and returns
        // the server's BatchOperateTableResult unchanged; the list is sent as given, so an empty
        // list still makes a request.
        return XObservable.create(new XObservableOnSubscribe<BatchOperateTableResult>() {

            @Override
            public BatchOperateTableResult run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/open/batch");

                RequestData data = new RequestData();
                data.put("czh_list", openTableList);
                params.put("data", data.toString());

                // 开台操作
                XResult<BatchOperateTableResult> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<BatchOperateTableResult>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }

    // 批量清台
    public XObservable<BatchOperateTableResult> clearTable(final List<String> tableIdList) {
        // Clears tables in one request; it reuses the czh_list key of openTable, but here the list
        // holds table ids as strings instead of OpenTableDTO objects.
        return XObservable.create(new XObservableOnSubscribe<BatchOperateTableResult>() {

            @Override
            public BatchOperateTableResult run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/clear/batch");

                RequestData data = new RequestData();
                data.put("czh_list", tableIdList);
                params.put("data", data.toString());

                XResult<BatchOperateTableResult> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<BatchOperateTableResult>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }

    // 换台
    public XObservable<Boolean> changeTable(final String oldTableNo, final String newTableNo) {
        // Sends oldTableNo and newTableNo as old_czh and new_czh on the swap route; the reply's
        // string data is not read.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {

            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/swap");

                RequestData data = new RequestData();
                data.put("old_czh", oldTableNo);
                data.put("new_czh", newTableNo);
                params.put("data", data.toString());

                XResult<String> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<String>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                // Success always yields true and failure always throws, so false is never emitted.
                return true;
            }
        });
    }

    // 合台
    public XObservable<Boolean> mergeTable(final String mainOrderNo, final List<String> tableNoList) {
        // Sends mainOrderNo as id and the whole tableNoList as czh in one merge request.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {

            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/merge");

                RequestData data = new RequestData();
                data.put("id", mainOrderNo);
                data.put("czh", tableNoList);
                params.put("data", data.toString());

                XResult<Boolean> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<Boolean>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                // The Boolean in the reply is not read; true only means the call came back with
                // code 1.
                return true;
            }
        });
    }

    // 并台
    public XObservable<List<KitchenOrder>> moveDish(final String moveTableNo, final String orderTableNo) {
        // Sends moveTableNo as diningTableNo and orderTableNo as combineDiningTableNo on the
        // combine route, and returns the kitchen orders held in the reply's KitchenOrderDTO.
        return XObservable.create(new XObservableOnSubscribe<List<KitchenOrder>>() {

            @Override
            public List<KitchenOrder> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/combine");

                RequestData data = new RequestData();
                data.put("diningTableNo", moveTableNo);// 并入的餐桌编号
                data.put("combineDiningTableNo", orderTableNo);// 被并入的餐桌编号
                params.put("data", data.toString());

                XResult<KitchenOrderDTO> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<KitchenOrderDTO>>() {});
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != API.Code.WEB_API_SUCCESS) {
                    throw new SimpleException(result.getMsg());
                }
                // A reply with no data or no order list yields an empty list, so on success
                // subscribers always get a non-null list.
                if (result.getData() != null && result.getData().getOrderList() != null) {
                    return result.getData().getOrderList();
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }
}
