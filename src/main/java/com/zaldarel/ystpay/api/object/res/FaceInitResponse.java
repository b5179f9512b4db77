/*
 * Response under root element data that adds two strings to BasicResponse, init_data and
 * trans_seq, read and written through plain getters and setters with no checks.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

@XmlRootElement(name = "data")
public class FaceInitResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "init_data")
    protected String initData;
    
    /**
     * Same trans_seq element name as the pay responses in this package.
     */
    @XmlElement(name = "trans_seq")
    protected String transSeq;

    public String getInitData() {
        return initData;
    }

    public void setInitData(String initData) {
        this.initData = initData;
    }

    public String getTransSeq() {
        return transSeq;
    }

    public void setTransSeq(String transSeq) {
        this.transSeq = transSeq;
    }
}
