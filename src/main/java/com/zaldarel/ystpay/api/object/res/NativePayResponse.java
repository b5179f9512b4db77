/*
 * Response under root element data that adds status, trans_seq, receipts and pay_url strings to
 * BasicResponse. These four element names also appear in NativeQueryResponse, which adds amounts
 * and flags to them.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class NativePayResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "status")
    protected String status;
    
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    
    @XmlElement(name = "receipts")
    protected String receipts;
    
    @XmlElement(name = "pay_url")
    protected String payUrl;

    /**
     * The only constructor. Unlike ScanpayResponse, no constructor takes success, code and
     * message, so status is never filled from success here.
     */
    public NativePayResponse() {
    }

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

    public String getReceipts() {
        return receipts;
    }

    public void setReceipts(String receipts) {
        this.receipts = receipts;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
