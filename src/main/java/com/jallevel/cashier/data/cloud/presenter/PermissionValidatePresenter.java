/*
 * Asks the web API for a permission record by merchant id, permission id and code through the
 * GetRoleByID route, and emits the returned SysUserPermission.
 */
package com.jallevel.cashier.data.cloud.presenter;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.db.entity.system.SysUserPermission;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;

public class PermissionValidatePresenter {
    public XObservable<SysUserPermission> getPermission(String merId, String permissionId, String code){
        return XObservable.create(new XObservableOnSubscribe<SysUserPermission>() {
            @Override
            public SysUserPermission run() throws Throwable {
                final RequestParams params = new RequestParams();
                params.put("code", "GetRoleByID");
                RequestParams postParams = new RequestParams();
                postParams.put("mer_id", merId);
                postParams.put("limit_id", permissionId);
                postParams.put("code", code);
                // The three values travel as one JSON string under data, next to the route under
                // code; the inner map's own code key is separate from the outer one.
                params.put("data", JsonConverter.toJson(postParams));
                XResult<SysUserPermission> result = Requester.create().url(API.Url.webApi())
                        .postForm(params)
                        .request(new TypeReference<XResult<SysUserPermission>>() {});
                // A code other than 1 throws with the server message. On success the data is
                // returned unchecked and may be null.
                if(result.getCode() != 1){
                    throw new SimpleException(result.getMsg());
                }
                return result.getData();

            }
        });
    }
}
