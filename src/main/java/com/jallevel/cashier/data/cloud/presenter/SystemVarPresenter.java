/*
 * Reads the environment variable "new_khzx_cfg_login" through the inherited route-proxy request
 * and emits its value as a string. Only the first returned entry's var_value is used. An empty
 * list yields "0", and a response code other than 1 raises a SimpleException with the server's
 * message.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.RouteProxyPresenter;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.SysVar;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.simplerx.XObservable;

import java.util.ArrayList;

public class SystemVarPresenter extends RouteProxyPresenter {
    public SystemVarPresenter() {
    }

    public XObservable<String> isPhoneLogin() {
        RequestParams params = new RequestParams();
        params.put("var_id", "new_khzx_cfg_login");

        return XObservable.create(() -> {
            // The call goes through the "ErpApiProxy/Post" route to "/System/EnvVar", tagged
            // "pay_biz" and marked oneShot.
            XResult<ArrayList<SysVar>> xResult = request("ErpApiProxy/Post", "/System/EnvVar", params)
                    .tag("pay_biz")
                    .oneShot(true)
                    .request(new TypeReference<XResult<ArrayList<SysVar>>>() {
                    });
            if (xResult.getCode() != 1) {
                throw new SimpleException(xResult.getMsg());
            }
            ArrayList<SysVar> datas = xResult.getData();
            if (datas.size() > 0) {
                return datas.get(0).getVar_value();
            }
            return "0";
        });
    }
}
