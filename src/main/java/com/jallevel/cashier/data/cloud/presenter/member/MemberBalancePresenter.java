/*
 * Sends member balance recharges and reversals through the proxy request inherited from
 * RouteProxyPresenter, posting to "ErpApiProxy/Post" with a backend path and the request object,
 * tagged "pay_biz" and marked oneShot. saveBalanceBagMoney fills a BalanceRechargeReq from the
 * order, the member and the current CTX (shift, store, cash device, user) and then runs
 * customBalanceRecharge synchronously inside its own observable. A reply counts as success only
 * when its code is 1; any other code has its message thrown as a SimpleException.
 */
package com.jallevel.cashier.data.cloud.presenter.member;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.model.req.BalanceRechargeReq;
import com.jallevel.cashier.data.cloud.model.req.BalanceRecoilReq;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;

public class MemberBalancePresenter extends RouteProxyPresenter {

    /**
     * 余额包充值本地化处理
     */
    public XObservable<Boolean> saveBalanceBagMoney(final String saleOrderNo, final String reqId, final String memberNo, final double money) {
        // The amount is used twice: as the request amount and as the single balance-bag payment
        // entry built below, both taken from money.
        return XObservable.create(() -> {
            BalanceRechargeReq req = new BalanceRechargeReq();
            req.setId_key(saleOrderNo);
            req.setReq_id(reqId);
            req.setHykh(memberNo);
            req.setAmount(money);
            req.setBc(CTX.get().getShiftNo());
            req.setLsdh(CTX.get().getStoreNo());
            req.setSyjh(CTX.get().getCashDevNo());
            req.setYyy(CTX.get().getUserId());
            req.setChannel_source("1");
            req.setLx("1"); // 柜台
            req.setRechargeType(BalanceRechargeReq.Type.CUSTOM);

            PayListDTO dto = new PayListDTO();
            dto.setFkfs_id("yeb");
            dto.setFkfs_name(PayMethodId.getName("yeb"));
            dto.setJe(ObjectUtil.toString(money));
            req.setPayList(List.of(dto));

            // 同步执行充值
            customBalanceRecharge(req).toSyncSubscribe(true);
            // Reached only after toSyncSubscribe(true) has returned, so true is emitted after the
            // nested recharge call.
            return true;
        });
    }

    // 余额包本地本地充值
    public XObservable<ResultCoupon> customBalanceRecharge(final BalanceRechargeReq req) {
        return XObservable.create(() -> {
            // 调用cloud
            XResult<ResultCoupon> result = request("ErpApiProxy/Post", "/mumber/balance/recharge", req)
                    .tag("pay_biz")
                    .oneShot(true)
                    .request(new TypeReference<XResult<ResultCoupon>>(){});
            // 1 is the same value as API.Code.WEB_API_SUCCESS, written here as a literal.
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            return result.getData();
        });
    }

    // 余额包本地回冲
    public XObservable<Boolean> billRecoil(final BalanceRecoilReq req) {
        return XObservable.create(() -> {
            // 调用cloud
            XResult<String> result = request("ErpApiProxy/Post","/mumber/balance/expenses/bill-recoil", req)
                    .tag("pay_biz")
                    .oneShot(true)
                    .request(new TypeReference<XResult<String>>(){});
            if (result.getCode() != 1) {
                throw new SimpleException(result.getMsg());
            }
            // The string data of the reply is not read; true only reports that the code was 1.
            return true;
        });
    }
}
