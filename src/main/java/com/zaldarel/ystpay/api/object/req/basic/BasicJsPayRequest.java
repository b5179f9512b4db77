/*
 * Adds four string fields to the shared pay fields inherited from BasicPayRequest, for request
 * types that bind T as their response type. The element names openid, subopen_id, app_id and
 * notify_ver are what must match, not the Java names.
 */
package com.zaldarel.ystpay.api.object.req.basic;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

/**
 * Abstract, so only concrete subclasses are created, and they fix T to the response class.
 */
public abstract class BasicJsPayRequest<T extends BasicResponse> extends BasicPayRequest<T> {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "openid")
    protected String openid;
    
    @XmlElement(name = "subopen_id")
    protected String subOpenid;
    
    @XmlElement(name = "app_id")
    protected String appID;
    
    @XmlElement(name = "notify_ver")
    protected String notifyVer;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getSubOpenid() {
        return subOpenid;
    }

    public void setSubOpenid(String subOpenid) {
        this.subOpenid = subOpenid;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getNotifyVer() {
        return notifyVer;
    }

    public void setNotifyVer(String notifyVer) {
        this.notifyVer = notifyVer;
    }
}
