/*
 * Wraps the CRM ticket calls for a member's order: getAvailableTicketList fetches usable tickets,
 * writeOff redeems a batch of selected tickets in one request, and revoke and refund each act on
 * one ticket of an original order. Each call starts from DataUtil.getCommonParamsMap(), adds
 * order, member and crm_mode fields, and posts the JSON as the data of a form naming the
 * operation. A null XResult becomes a SimpleException with the DATA_ERROR message, and a code
 * other than 1 one with the server message.
 */
package com.jallevel.cashier.data.pay.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.cloud.model.TicketPayEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.pay.model.CouponUseInfo;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.dict.ResponseCode;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * CRM对接，后台P
 */
public class CrmTicketPresenter {
    /**
     * 交易方式为"41"时CRM模式为"4"，其余为"1"
     */
    public String getCRMMode(String dealMethod) {
        // "41" gives "4"; "40", " 41" or null give "1", because equals is called on the literal
        // and null is simply unequal.
        return "41".equals(dealMethod) ? "4" : "1";
    }

    /**
     * 获取票券列表
     */
    public XObservable<SzTicketEntity> getAvailableTicketList(String saleOrderNo,
                                                              String tradeNo,
                                                              String memberCardNo,
                                                              double shouldMoney,
                                                              double waitReceiveMoney,
                                                              List<ShoppingGoods> goodsList,
                                                              String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveMumberOrderTicket");
            // The common map from DataUtil is the base and order-specific keys are added on top,
            // so a key of the same name would replace the common value.
            JSONObject data = DataUtil.getCommonParamsMap();

            // tradeNo goes out as REQSEQ and saleOrderNo as ID_KEY; YSJE and SSJE carry
            // shouldMoney and waitReceiveMoney as raw doubles, with no MathUtil.toFen conversion
            // as in the face-pay amount.
            data.put("REQSEQ", tradeNo);
            data.put("ID_KEY", saleOrderNo);
            data.put("unitiveCode", memberCardNo);
            data.put("YSJE", shouldMoney);
            data.put("SSJE", waitReceiveMoney);
            data.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            data.put("crm_mode", getCRMMode(dealMethod));

            params.put("data", data.toJSONString());
            // Uses a five-second timeout and the pay_biz tag but not oneShot, unlike the three
            // calls below.
            XResult<SzTicketEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .tag("pay_biz")
                    .timeout(5, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<SzTicketEntity>>() { });
            // The null check comes before getCode so a missing response becomes a SimpleException
            // with the DATA_ERROR message rather than a NullPointerException.
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 核销，批量传入票券一次完成
     */
    public XObservable<TicketPayEntity> writeOff(String flowId,
                                                 List<String> ticketIds,
                                                 String saleOrderNo,
                                                 String memberCardNo,
                                                 double shouldMoney,
                                                 double actualMoney,
                                                 List<ShoppingGoods> goodsList,
                                                 String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveVerifyBatchTicketNew");

            JSONObject data = DataUtil.getCommonParamsMap();
            // The full ticketIds list is sent as SELECTED_TICKET, so every chosen ticket goes in
            // this single request; actualMoney fills SSJE where the list query used
            // waitReceiveMoney.
            data.put("FLOWID", flowId);
            data.put("ID_KEY", saleOrderNo);
            data.put("YSJE", shouldMoney);
            data.put("SSJE", actualMoney);
            data.put("unitiveCode", memberCardNo);
            data.put("GoodsDetails", DataUtil.getGoodsValidateList(goodsList));
            data.put("SELECTED_TICKET", ticketIds);
            data.put("crm_mode", getCRMMode(dealMethod));

            params.put("data", data.toJSONString());
            // Marked oneShot and tagged pay_biz, with no explicit timeout, unlike the list query.
            XResult<TicketPayEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<TicketPayEntity>>() { });
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    /**
     * 撤销，
     *
     * @param originIdKey   原订单号
     * @param tradeNo       交易号
     */
    public XObservable<Boolean> revoke(String originIdKey,
                                       String tradeNo,
                                       String ticketId,
                                       String memberCardNo,
                                       String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveRevokeTicket");
            JSONObject data = DataUtil.getCommonParamsMap();
            // ID_KEY names the original order and TKID_KEY the new trade, the same pairing refund
            // uses; only the operation code differs between the two payloads.
            data.put("ID_KEY", originIdKey);
            data.put("TKID_KEY", tradeNo);
            // List.of wraps the single ticket so the field keeps the list shape writeOff sends;
            // List.of throws NullPointerException on a null ticketId, before any request is made.
            data.put("SELECTED_TICKET", List.of(ticketId));
            data.put("unitiveCode", memberCardNo);
            data.put("crm_mode", getCRMMode(dealMethod));

            params.put("data", data.toJSONString());
            XResult<String> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<String>>() { });
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // The String data is ignored; true is returned only after code 1, so a failed revoke
            // never yields false.
            return true;
        });
    }

    /**
     * 退款，返回原订单使用的票券
     */
    public XObservable<List<CouponUseInfo>> refund(String originIdKey,
                                                   String tradeNo,
                                                   String ticketId,
                                                   String memberCardNo,
                                                   String dealMethod) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            params.put("code", "unitiveRefundTicket");
            JSONObject data = DataUtil.getCommonParamsMap();
            data.put("ID_KEY", originIdKey);
            data.put("TKID_KEY", tradeNo);
            data.put("SELECTED_TICKET", List.of(ticketId));
            data.put("unitiveCode", memberCardNo);
            data.put("crm_mode", getCRMMode(dealMethod));

            params.put("data", data.toJSONString());
            XResult<JSONObject> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .oneShot(true)
                    .tag("pay_biz")
                    .request(new TypeReference<XResult<JSONObject>>() { });
            if (result == null) {
                throw new SimpleException(ResponseCode.DATA_ERROR.getMessage());
            }
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // A code-1 reply must carry a data object, since it is read without a null check; its
            // ogiOrderTickets entry is converted into CouponUseInfo objects by
            // JsonConverter.toObjectList.
            JSONObject msg = result.getData();
            return JsonConverter.toObjectList(msg.get("ogiOrderTickets"), CouponUseInfo.class);
        });
    }
}
