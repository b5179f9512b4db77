/*
 * Handles member balance top-up: listing recharge activities, recharging through an activity,
 * paging coupon types and paging past recharge orders. Custom recharge and order refund are passed
 * straight to a MemberBalancePresenter created in the constructor. The two paged lists keep
 * separate page counters on this instance. Each request goes through the inherited post, and any
 * code other than WEB_API_SUCCESS is raised as a SimpleException with the server message.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.DataRows;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.req.BalanceRechargeReq;
import com.jallevel.cashier.data.cloud.model.req.BalanceRecoilReq;
import com.jallevel.cashier.data.cloud.presenter.member.MemberBalancePresenter;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.BalanceTopUpActivityResultEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.CouponTypeEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.MemberRechargeOrderEntity;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

/**
 * 会员充值
 */
public class MemberRechargePresenter extends RouteProxyPresenter {
    /**
     * Owned by this presenter. customBalanceRecharge and billRecoil return its observables
     * unchanged.
     */
    private final MemberBalancePresenter balancePresenter;
    private final int pageSize;
    /**
     * The last coupon-type page that loaded successfully. It starts at 1 and moves only after a
     * non-null response, so a failed call leaves it where it was.
     */
    private int currentPage = 1;
    /**
     * The order-list counterpart of currentPage, moved only by getBalanceRechargeOrder.
     */
    private int orderCurrentPage = 1;

    public MemberRechargePresenter() {
        balancePresenter = new MemberBalancePresenter();
        pageSize = 20;
    }

    //-----------------------------充值-----------------------------

    /**
     * 获取充值活动列表
     */
    public XObservable<List<BalanceTopUpActivityResultEntity>> getRechargeActivityList(String cardNo) {
        return XObservable.create(() -> {
            RequestParams params = new RequestParams();
            // lsdh is filled with the store number from CTX rather than a ticket number, and
            // appChannel is fixed at "2".
            params.put("lsdh", CTX.get().getStoreNo());
            params.put("hykh", cardNo);
            params.put("appChannel", "2");
            XResult<List<BalanceTopUpActivityResultEntity>> result = post("/SceneActivity/rechargeActivity/List", params,
                    new TypeReference<XResult<List<BalanceTopUpActivityResultEntity>>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }

    /**
     * 活动充值
     */
    public XObservable<ResultCoupon> activityBalanceRecharge(BalanceRechargeReq rechargeReq) {
        // Uses the post overload whose first argument is "pay_biz", unlike the other calls here,
        // and sends rechargeReq as the body as it is.
        return XObservable.create(() -> {
            XResult<ResultCoupon> result = post("pay_biz", "/SceneActivity/Balance/recharge", rechargeReq,
                    new TypeReference<XResult<ResultCoupon>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            return result.getData();
        });
    }

    public XObservable<List<CouponTypeEntity>> getTicketTypeList(String cardNo, boolean isReset) {
        return XObservable.create(() -> {
            // Example: after pages 1 and 2 have loaded, currentPage is 2, so isReset false asks
            // for page 3 and isReset true asks for page 1. A fresh presenter holds 1, so a first
            // call with isReset false would request page 2.
            int page = isReset ? 1 : currentPage + 1;
            RequestParams params = new RequestParams();
            params.put("r_state", "0");
            params.put("ljlx_name", cardNo);
            // r_state, ljlx_lx and expiredFiltration are fixed filters, while the card number goes
            // into ljlx_name.
            params.put("ljlx_lx", "0,2");
            params.put("expiredFiltration", true);//过滤过期券
            params.put("currentPage", page);
            params.put("pageSize", pageSize);
            XResult<DataRows<List<CouponTypeEntity>>> result = post("/Ticket/Type/List", params,
                    new TypeReference<XResult<DataRows<List<CouponTypeEntity>>>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            // A null data block counts as a failure even when the code is a success. It is checked
            // before the counter moves, so that page is not recorded as loaded.
            if (result.getData() == null) throw new SimpleException("数据为空");
            currentPage = page;
            // Returns only this page's rows. Merging them with earlier pages is left to the
            // caller.
            return result.getData().getRows();
        });
    }

    public XObservable<ResultCoupon> customBalanceRecharge(BalanceRechargeReq rechargeReq) {
        return balancePresenter.customBalanceRecharge(rechargeReq);
    }

    //-----------------------------充值订单-----------------------------

    /**
     * 获取充值订单
     */
    public XObservable<List<MemberRechargeOrderEntity>> getBalanceRechargeOrder(String cardNo, boolean isReset) {
        return XObservable.create(() -> {
            // Follows the same paging rule as getTicketTypeList but uses orderCurrentPage, so
            // order paging and coupon paging never move each other's counters.
            int page = isReset ? 1 : orderCurrentPage + 1;
            RequestParams params = new RequestParams();
            params.put("cardNo", cardNo);
            params.put("filtrationRefund", true);//过滤已退款
            params.put("currentPage", page);
            params.put("pageSize", pageSize);
            XResult<DataRows<List<MemberRechargeOrderEntity>>> result = post("/mumber/balance/recharge/order", params,
                    new TypeReference<XResult<DataRows<List<MemberRechargeOrderEntity>>>>() {
                    });
            if (result.getCode() != API.Code.WEB_API_SUCCESS) throw new SimpleException(result.getMsg());
            // A missing data block throws before orderCurrentPage advances, so the next call
            // retries the same page.
            if (result.getData() == null) throw new SimpleException("无订单数据");
            orderCurrentPage = page;
            return result.getData().getRows();
        });
    }

    /**
     * 按订单退款
     */
    public XObservable<Boolean> billRecoil(BalanceRecoilReq recoilReq) {
        return balancePresenter.billRecoil(recoilReq);
    }
}
