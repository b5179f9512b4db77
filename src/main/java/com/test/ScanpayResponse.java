/*
 * Response bound to a root element named data, mapping its total_fee element onto an Integer
 * amount that callers read through the getter.
 */
package com.test;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;

/**
 * 扫码支付返回.
 * </p>
 * 
 */
@XmlRootElement(name = "data")
public class ScanpayResponse extends BasicResponse {

    private static final long serialVersionUID = 1L;

    // 交易金额
    @XmlElement(name = "total_fee")
    protected Integer totalFee;

    /**
     * The value is boxed, so it can be null, and unboxing a null amount throws
     * NullPointerException.
     */
    public Integer getTotalFee() {
        return totalFee;
    }
}
