/*
 * Asks the web API for the newest release of a software id and returns it only when its version
 * code is above the running app's. Every other outcome throws a SimpleException: an empty id, an
 * error code, null data, or an equal or lower version. Subscribers therefore receive an update as
 * a value and anything else as an error.
 */
package com.jallevel.cashier.data.cloud.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.jallevel.cashier.data.cloud.common.XResult;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.config.API;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DeviceUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.model.RequestParams;
import com.bribenex.library.http.request.Requester;
import com.bribenex.library.simplerx.XObservable;

import java.util.concurrent.TimeUnit;

public class CheckVersionPresenter {

    /**
     * 检查最大版本
     * @param softwareUuid 软件编码
     */
    public XObservable<UpdateApkEntity> checkVersion(String softwareUuid) {
        return XObservable.create(() -> {
            if (TextUtils.isEmpty(softwareUuid)) {
                throw new SimpleException("暂无新版本");
            }

            RequestParams params = new RequestParams();
            params.put("code", "/Software/VersionMax");

            RequestParams data = new RequestParams();
            data.put("s_id", softwareUuid);
            data.put("mer_id", CTX.get().getMerId());
            // The data is nested as a RequestParams object rather than as a JSON string as in the
            // other presenters.
            params.put("data", data);

            XResult<UpdateApkEntity> result = Requester.create()
                    .url(API.Url.webApi())
                    .postForm(params)
                    .timeout(3L, TimeUnit.SECONDS)
                    .request(new TypeReference<XResult<UpdateApkEntity>>() {});

            if (result.getCode() != 1) {
                // When the message is absent, the result's error text is used instead.
                throw new SimpleException(ObjectUtil.getValueOrDefault(result.getMsg(), result.getError()));
            } else {
                // With an installed version code of 42, a response of 43 is returned, while 42 or
                // 41 falls through to the "no new version" error.
                if (result.getData() != null && result.getData().getVersionCode() > DeviceUtil.getAppVersionCode()) {
                    return result.getData();
                }
            }
            throw new SimpleException("暂无新版本");
        });
    }
}
