/*
 * Response under root element data that adds status, trans_seq and signature_info strings to
 * BasicResponse, with the same fields and element names as MinipayResponse. Only the implicit
 * no-argument constructor exists, so status is never derived from success and stays null until
 * set.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class JspayResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    /**
     * Kept as an unparsed string, exactly as set.
     */
    @XmlElement(name = "signature_info")
    protected String signatureInfo;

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

    public String getSignatureInfo() {
        return signatureInfo;
    }

    public void setSignatureInfo(String signatureInfo) {
        this.signatureInfo = signatureInfo;
    }
}
