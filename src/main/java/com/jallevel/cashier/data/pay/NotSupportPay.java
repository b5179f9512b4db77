/*
 * Acts as the Pay for methods that cannot be handled. Each of the four operations fails at once
 * through callPayFail, with a fixed message and no re-query caller. The message given to the
 * constructor is kept only for getMessage and is not used by those failures.
 */
package com.jallevel.cashier.data.pay;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.req.BasePayReq;
import com.jallevel.cashier.data.pay.common.req.BasePayStateReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.req.BaseRefundStateReq;
import com.bribenex.library.basic.basic.uiview.UIView;

/**
 * 不支持的支付方式
 */
public class NotSupportPay extends Pay<BasePayReq, BaseRefundReq, BasePayStateReq, BaseRefundStateReq> {

    /**
     * Set once in the constructor and returned by getMessage; the failure messages below are fixed
     * strings instead.
     */
    private String message;

    public NotSupportPay(String message, LifecycleOwner lifecycleOwner, UIView uiView, ArrayMap<String, PayMethod> payMethodMap) {
        super(lifecycleOwner, uiView, payMethodMap);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Nothing to release, since this class holds no presenter.
     */
    @Override
    protected void destroy() {

    }

    @Override
    protected void doPay(BasePayReq req) {
        callPayFail(null,"不支持当前支付", req);
    }

    @Override
    protected void doRefund(BaseRefundReq req) {
        callPayFail(null,"不支持当前退款", req);
    }

    @Override
    protected void doGetPayResult(BasePayStateReq req) {
        callPayFail(null,"不支持当前付款状态查询", req);
    }

    @Override
    protected void doGetRefundResult(BaseRefundStateReq req) {
        callPayFail(null,"不支持当前退款状态查询", req);
    }
}
