/*
 * Sends HT group-purchase ticket operations to the web API: choosing a ticket for a flow,
 * verifying a batch of tickets against a sale, and revoking or refunding a single ticket. Each
 * method wraps one form POST in an XObservable. The "code" field names the remote operation, and
 * "data" carries a JSON string built from DataUtil's common parameters plus the method's own
 * fields. The call is tagged "pay_biz". A result code of 1 yields the payload, and any other code
 * becomes a SimpleException carrying the server message.
 */
package com.jallevel.cashier.data.pay.presenter.ht;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.ht.HTRevokeResult;
import com.jallevel.cashier.data.pay.model.ht.HTTicketPayResult;
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 *  HT 团购券
 */

public class HTCrmTicketPresenter extends CrmTicketPresenter {

    /**
     * Selects a ticket by flow, choose type and id, which go out as FLOWID, CHOOSETYPE and ID. It
     * is the one call in this class that does not mark its request oneShot.
     */
    public XObservable<SzTicketEntity> chooseCrmTicket(String flowId, String chooseType, String id) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveChooseTicket");
            JSONObject map = DataUtil.getCommonParamsMap();
            map.put("FLOWID", flowId);
            map.put("CHOOSETYPE", chooseType);
            map.put("ID", id);
            params.put("data", map.toJSONString());

            // Posts the form to API.Url.webApi(). The anonymous TypeReference subclass keeps the
            // full generic type XResult<SzTicketEntity>, so fastjson can build the nested entity
            // instead of a plain map.
            XResult<SzTicketEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<SzTicketEntity>>() {
                    });
            // Only code 1 counts as success and returns getData(). Every other code is raised as a
            // SimpleException built from getMsg().
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Verifies several tickets in one request. saleOrderNo goes out as ID_KEY, the member card
     * number as unitiveCode, and the chosen ticket ids as the SELECTED_TICKET list.
     */
    public XObservable<HTTicketPayResult> writeOffByHT(String flowId, List<String> ticketIds, String saleOrderNo,
                                                       String memberCardNo, double shouldMoney, double actualMoney, List<ShoppingGoods> goodsList, String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveVerifyBatchTicket");
            JSONObject map = DataUtil.getCommonParamsMap();
            map.put("FLOWID", flowId);
            map.put("ID_KEY", saleOrderNo);
            // Both amounts are put as doubles, so they serialize as JSON numbers: YSJE carries
            // shouldMoney and SSJE carries actualMoney.
            map.put("YSJE", shouldMoney);
            map.put("SSJE", actualMoney);
            map.put("unitiveCode", memberCardNo);
            map.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            map.put("SELECTED_TICKET", ticketIds);
            // getCRMMode is inherited from CrmTicketPresenter, so the mapping from dealMethod to
            // crm_mode lives in the parent class and is shared by write-off, revoke and refund.
            map.put("crm_mode", getCRMMode(dealMethod));
            params.put("data", map.toJSONString());
            XResult<HTTicketPayResult> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<HTTicketPayResult>>() {
                    });
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Revokes one ticket, sending originIdKey as ID_KEY and tradeNo as TKID_KEY. refundByHT builds
     * the same payload and differs only in the operation code.
     */
    public XObservable<HTRevokeResult> revokeByHT(String originIdKey, String tradeNo, String ticketId, String memberCardNo,String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveRevokeTicket");
            JSONObject map = DataUtil.getCommonParamsMap();
            map.put("ID_KEY", originIdKey);
            map.put("TKID_KEY", tradeNo);
            // The single id is wrapped in a one-element list so SELECTED_TICKET keeps the same
            // list shape as in writeOffByHT. List.of throws NullPointerException if ticketId is
            // null.
            map.put("SELECTED_TICKET", List.of(ticketId));
            map.put("unitiveCode", memberCardNo);
            map.put("crm_mode", getCRMMode(dealMethod));
            params.put("data", map.toJSONString());
            XResult<HTRevokeResult> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<HTRevokeResult>>() {
                    });
            // A null result is turned into a SimpleException with the DATA_ERROR message before
            // getCode() is read.
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }

    /**
     * Sent as unitiveRefundTicket, with the same fields and the same HTRevokeResult reply type as
     * revokeByHT.
     */
    public XObservable<HTRevokeResult> refundByHT(String originIdKey, String tradeNo, String ticketId, String memberCardNo, String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveRefundTicket");
            JSONObject map = DataUtil.getCommonParamsMap();
            map.put("ID_KEY", originIdKey);
            map.put("TKID_KEY", tradeNo);
            map.put("SELECTED_TICKET", List.of(ticketId));
            map.put("unitiveCode", memberCardNo);
            map.put("crm_mode", getCRMMode(dealMethod));
            params.put("data", map.toJSONString());
            XResult<HTRevokeResult> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<HTRevokeResult>>() {
                    });
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() == 1) {
                return result.getData();
            } else {
                throw new SimpleException(result.getMsg());
            }
        });
    }
}
