/*
 * Response under root element data that adds three strings to BasicResponse: status, trans_seq and
 * pay_info. Unlike the face and scan responses it has no constructor that sets status from
 * success, so status stays null until setStatus is called.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class H5payResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    /**
     * Held as an opaque string; nothing here parses it.
     */
    @XmlElement(name = "pay_info")
    protected String payInfo;

    public String getTransSequence() {
        return transSequence;
    }

    public void setTransSequence(String transSequence) {
        this.transSequence = transSequence;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
