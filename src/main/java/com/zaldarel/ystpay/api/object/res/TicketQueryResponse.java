/*
 * Maps an XML document with root element data to and from a Java object through the axb
 * annotations on the class and its fields. Each annotated field is bound to one snake_case
 * element, and the getters and setters only read or assign that field, with no conversion or
 * checks. The three fee fields are Integer wrappers, so each holds null until a value is set.
 */
package com.zaldarel.ystpay.api.object.res;

import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

import com.zaldarel.mobile.axb.annotation.XmlElement;

@XmlRootElement(name = "data")
public class TicketQueryResponse extends BasicResponse {
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "ticket_name")
    protected String ticketName;
    /**
     * The element name in the annotation, not the Java field name, decides which XML tag is read:
     * trans_seq fills transSequence.
     */
    @XmlElement(name = "trans_seq")
    protected String transSequence;
    /**
     * Amounts are kept exactly as given, with no rounding and no unit conversion.
     */
    @XmlElement(name = "total_fee")
    protected Integer totalFee;
    @XmlElement(name = "ticket_fee")
    protected Integer ticketFee;
    @XmlElement(name = "deduction_fee")
    protected Integer deductionFee;


    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTransSequence() {
        return transSequence;
    }

    public void setTransSequence(String transSequence) {
        this.transSequence = transSequence;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getTicketFee() {
        return ticketFee;
    }

    public void setTicketFee(Integer ticketFee) {
        this.ticketFee = ticketFee;
    }

    public Integer getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(Integer deductionFee) {
        this.deductionFee = deductionFee;
    }

}
