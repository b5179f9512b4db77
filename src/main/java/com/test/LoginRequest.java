/*
 * Request bean marshalled under a data root element. It adds store_no and a float version to the
 * fields inherited from BasicRequest1; TestAXB.getDeviceauthResponse fills one in.
 */
package com.test;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;

/**
 * 设备认证.
 * </p>
 * 
 */
@XmlRootElement(name = "data")
public class LoginRequest extends BasicRequest1 {

    @XmlElement(name = "store_no")
    private String storeNO;
    @XmlElement(name = "version")
    private float version;

    public String getStoreNO() {
        return storeNO;
    }

    public void setStoreNO(String storeNO) {
        this.storeNO = storeNO;
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
    }

}
