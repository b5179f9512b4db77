/*
 * Ticket validation message whose request_type is fixed to ticket_valid_request and whose reply
 * type is TicketValidResponse. It adds ticket_no, total_fee and prod_details to the base header.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.TicketValidResponse;

/**
 * 功能：券验证请求
 */
@XmlRootElement(name = "data")
public class TicketValidRequest extends BasicRequest<TicketValidResponse> {

	@XmlElement(name = "ticket_no")
	protected String ticketNo;
	/**
	 * Integer, so it stays null when unset, unlike the int refund_fee in RefundRequest.
	 */
	@XmlElement(name = "total_fee")
	protected Integer totalFee;
	/**
	 * A single string element; this class neither builds nor checks its content.
	 */
	@XmlElement(name = "prod_details")
	protected String prodDetails;
	
	
	public TicketValidRequest() {
		setRequestType("ticket_valid_request");
	}

	public Integer getTotalFee() {
		return totalFee;
	}
	
	
	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}


	public String getTicketNo() {
		return ticketNo;
	}


	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public String getProdDetails() {
		return prodDetails;
	}

	public void setProdDetails(String prodDetails) {
		this.prodDetails = prodDetails;
	}
	
	
}
