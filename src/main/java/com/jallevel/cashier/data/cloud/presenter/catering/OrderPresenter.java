/*
 * Wraps the restaurant order calls to the cloud web API as XObservables whose run method performs
 * the request: kitchen order lists, placing and refunding batches, order search and details,
 * per-dish price and gift changes, urging, and call state. Most methods build RequestParams with a
 * code naming the server route and a data JSON string from RequestData, post it with Requester to
 * API.Url.webApi(), and unwrap an XResult. A null reply throws a SimpleException with the
 * DATA_ERROR message, and any code other than 1 throws with the server's msg, so failures reach
 * subscribers as errors rather than as false. No state is kept between calls.
 */
package com.jallevel.cashier.data.cloud.presenter.catering;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RequestData;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.catering.DemandDish;
import com.jallevel.cashier.data.cloud.model.catering.GetOrder;
import com.jallevel.cashier.data.cloud.model.catering.Page;
import com.jallevel.cashier.data.cloud.model.catering.UpdateOrderAttr;
import com.jallevel.cashier.data.cloud.model.catering.dto.DishWakeStateDTO;
import com.jallevel.cashier.data.cloud.model.catering.dto.KitchenOrderDTO;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderBatch;
import com.jallevel.cashier.data.cloud.model.catering.order.OrderMain;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The superclass is used here only through get in getKitchenOrder; every other method builds its
 * own Requester.
 */
public class OrderPresenter extends RouteProxyPresenter {

    /**
     * Fetches one page of kitchen orders for an order key and an optional time window. pageNo and
     * pageSize are sent unchanged as PageIndex and PageSize, so whether paging starts at 0 or 1 is
     * decided by the server.
     */
    public XObservable<List<KitchenOrder>> getKitchenOrderList(String idKey, Date startTime, Date endTime, int pageNo, int pageSize) {

        return XObservable.create(new XObservableOnSubscribe<List<KitchenOrder>>() {
            @Override
            public List<KitchenOrder> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "catering/orderList");
                RequestData data = new RequestData();
                data.put("id_key", idKey);
                // Each bound is formatted with the pattern yyyy-MM-dd HH:mm:ss; a null start or
                // end is sent as a null value instead of a formatted string.
                data.put("startDTIME", startTime == null ? null : DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", startTime));
                data.put("endDTIME", endTime == null ? null : DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", endTime));
                data.put("PageIndex", pageNo);
                data.put("PageSize", pageSize);
                params.put("data", data.toString());
                XResult<List<KitchenOrder>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<List<KitchenOrder>>>() {
                        });
                // A null reply carries no server message, so the generic DATA_ERROR text is shown
                // instead.
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                // Code 1 is the only success code; any other value, for example 0, fails with
                // whatever msg the server returned.
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // The list is returned exactly as parsed, without substituting an empty list.
                return result.getData();
            }
        });
    }

    /**
     * Loads a single kitchen order by order key and batch id (ran_id) through the inherited get.
     * That call takes a route and plain params directly, not the code and data envelope used by
     * the other methods here.
     */
    public XObservable<KitchenOrder> getKitchenOrder(String idKey, String batchId) {

        return XObservable.create(new XObservableOnSubscribe<KitchenOrder>() {
            @Override
            public KitchenOrder run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("id_key", idKey);
                params.put("ran_id", batchId);
                XResult<KitchenOrder> result = get("Catering/Order/Multiple", params, new TypeReference<XResult<KitchenOrder>>() {
                });
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();
            }
        });
    }

    /**
     * Cancels an order by its number, which is sent in the data's id field. The result is true
     * only after a code-1 reply; a failure arrives as an error and never as false.
     */
    public XObservable<Boolean> cancelOrder(String orderNo) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/cancel");
                RequestData data = new RequestData();
                data.put("id", orderNo);
                params.put("data", data.toString());
                XResult<Boolean> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<Boolean>>() {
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

    /**
     * Submits one or more order batches against an existing main order and returns the kitchen
     * orders that the server reports for them.
     */
    public XObservable<List<KitchenOrder>> placeOrder(String mainOrderId, String remark, List<OrderBatch> orderBatch) {

        return XObservable.create(new XObservableOnSubscribe<List<KitchenOrder>>() {
            @Override
            public List<KitchenOrder> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/lot_add");
                RequestData data = new RequestData();
                data.put("id", mainOrderId);
                // TextUtils.isEmpty treats null and "" alike, so a blank remark is always sent as
                // null.
                data.put("remark", TextUtils.isEmpty(remark) ? null : remark);
                // The batch list is put in as objects and is serialized with the rest of data when
                // toString builds the data field.
                data.put("orderBatch", orderBatch);
                params.put("data", data.toString());
                XResult<KitchenOrderDTO> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<KitchenOrderDTO>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // A code-1 reply is not enough here. If data is null or its order list is empty
                // according to ObjectUtil.isEmpty, the call fails with a message saying the client
                // received no order result.
                if (result.getData() == null || ObjectUtil.isEmpty(result.getData().getOrderList())) {
                    throw new SimpleException("客户端未收到下单结果");
                }
                return result.getData().getOrderList();
            }
        });
    }

    /**
     * Refunds the dishes in the given batches of a main order. It uses the same id and orderBatch
     * shape as placeOrder but has no remark, and the reply's data is ignored.
     */
    public XObservable<Boolean> returnDish(String mainOrderId, List<OrderBatch> orderBatch) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/lot_refund");
                RequestData data = new RequestData();
                data.put("id", mainOrderId);
                data.put("orderBatch", orderBatch);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }


    /**
     * Searches orders one page at a time with the page size fixed at 8. The keyword goes under a
     * different field depending on searchBy, while dates, state and page are sent as given.
     */
    public XObservable<List<OrderMain>> getOrderList(String keyword, int searchBy, String startDate, String endDate, Integer ordState, Integer pageNo) {

        return XObservable.create(new XObservableOnSubscribe<List<OrderMain>>() {
            @Override
            public List<OrderMain> run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/list");
                RequestData data = new RequestData();
                // Only ORDER_NO, TABLE_NO and TABLE_NAME place the keyword. Any other searchBy
                // leaves the keyword out, so the search runs on dates, state and page alone.
                switch (searchBy) {
                    case MType.SearchBy.ORDER_NO:
                        data.put("id_key", keyword);
                        break;
                    case MType.SearchBy.TABLE_NO:
                        data.put("czh", keyword);
                        break;
                    case MType.SearchBy.TABLE_NAME:
                        data.put("czname", keyword);
                        break;
                }
                data.put("sdate", startDate);
                data.put("edate", endDate);
                // ordState and pageNo are Integer, so a caller can send null for either one.
                data.put("ord_state", ordState);
                data.put("pageSize", 8);
                data.put("currentPage", pageNo);
                params.put("data", data.toString());
                XResult<Page<OrderMain>> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<Page<OrderMain>>>() {
                        });
                if (result == null) {
                    throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
                }
                if (result.getCode() != 1) {
                    throw new SimpleException(result.getMsg());
                }
                // Only the rows of the Page are returned; the other page fields in the reply are
                // dropped.
                return result.getData().getRows();
            }
        });
    }

    /**
     * Fetches the full detail of one main order, sending both the order id and the table id (czh).
     */
    public XObservable<OrderMain> getOrderDetail(String mainOrderId, String tableId) {
        return XObservable.create(new XObservableOnSubscribe<OrderMain>() {
            @Override
            public OrderMain run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/details");
                RequestData data = new RequestData();
                data.put("id", mainOrderId);
                data.put("czh", tableId);
                params.put("data", data.toString());
                XResult<OrderMain> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<OrderMain>>() {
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
     * Takes the same id and czh as getOrderDetail but posts to the catering table order route, and
     * yields a GetOrder instead of an OrderMain.
     */
    public XObservable<GetOrder> getOrder(String mainOrderId, String tableId) {

        return XObservable.create(new XObservableOnSubscribe<GetOrder>() {
            @Override
            public GetOrder run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/table/order");
                RequestData data = new RequestData();
                data.put("id", mainOrderId);
                data.put("czh", tableId);
                params.put("data", data.toString());
                XResult<GetOrder> result = Requester.create()
                        .url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<GetOrder>>() {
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
     * Sends all the given order attribute updates under items in a single request; an empty list
     * is still posted.
     */
    public XObservable<Boolean> updateServiceItem(List<UpdateOrderAttr> updateOrderAttrs) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/table/service_items");
                RequestData data = new RequestData();
                data.put("items", updateOrderAttrs);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }

    /**
     * Marks quantity num of one sold goods line as given. The line is identified by spbm, id_key,
     * ran_id and xh from goodsInfo, which must therefore not be null.
     */
    public XObservable<Boolean> giveGoods(SaleGoods goodsInfo, double num) {
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/update/give");
                RequestData data = new RequestData();
                data.put("spbm", goodsInfo.getSpbm());
                data.put("id_key", goodsInfo.getId_key());
                data.put("ran_id", goodsInfo.getRAN_ID());
                data.put("xh", goodsInfo.getXh());
                // num is a double sent as sl, so a fractional quantity passes through unchanged.
                data.put("sl", num);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }

    /**
     * Changes the price of one goods line, identified by the same four fields as giveGoods. The
     * quantity goes as sl, and the caller's amount string and type are passed through without
     * checks.
     */
    public XObservable<Boolean> changeGoodsPrice(SaleGoods goodsInfo, String amount, int type, double num) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/update/price");
                RequestData data = new RequestData();
                data.put("spbm", goodsInfo.getSpbm());
                data.put("id_key", goodsInfo.getId_key());
                data.put("ran_id", goodsInfo.getRAN_ID());
                data.put("xh", goodsInfo.getXh());
                data.put("sl", num);
                data.put("amount", amount);
                data.put("type", type);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }

    /**
     * The DemandDish is handed whole to RequestData.putData instead of being split into keys, so
     * its own fields make up the data body.
     */
    public XObservable<Boolean> demandDish(DemandDish demandDish) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                RequestParams params = new RequestParams();
                params.put("code", "v2/sales/advance/urging/dish");
                RequestData data = new RequestData();
                data.putData(demandDish);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }

    /**
     * Sets the call state for a set of dishes in one order. A single DishWakeStateDTO carries the
     * order id, id_key and the state, holds one Dish entry per goods item, and is sent inside a
     * one-element list.
     */
    public XObservable<Boolean> setDishWakeState(String mainOrderId, String idKey, int dishWakeState, List<ShoppingGoods> dishList) {

        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                List<DishWakeStateDTO> dishWakeStateDTO = new ArrayList<>();
                DishWakeStateDTO wakeStateDTO = new DishWakeStateDTO();
                // The DTO is added to the list before its fields are set; the list holds that same
                // object, so the later setters still reach the request.
                dishWakeStateDTO.add(wakeStateDTO);
                wakeStateDTO.setId(mainOrderId);
                wakeStateDTO.setId_key(idKey);
                wakeStateDTO.setDq_state(dishWakeState);
                // The dish list starts empty and is filled below. dishList must not be null
                // because it is iterated; an empty dishList sends a DTO with no dishes.
                wakeStateDTO.setDish(new ArrayList<>());
                for (ShoppingGoods goods : dishList) {
                    DishWakeStateDTO.Dish dish = new DishWakeStateDTO.Dish();
                    dish.setRan_id(goods.getRAN_ID());
                    // xh is converted to a string here, so a number 3 becomes "3", whereas
                    // giveGoods sends the SaleGoods xh as it is.
                    dish.setXh(String.valueOf(goods.getXh()));
                    dish.setLbbm(goods.getLbbm());
                    dish.setSpbm(goods.getSpbm());
                    wakeStateDTO.getDish().add(dish);
                }
                RequestParams params = new RequestParams();
                params.put("code", "v2/catering/equalcall");
                RequestData data = new RequestData();
                // The whole list, not the single DTO, is passed to putData.
                data.putData(dishWakeStateDTO);
                params.put("data", data.toString());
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
                return true;
            }
        });
    }
}
