/*
 * Ticket query message whose request_type is fixed to ticket_query_valid_request and whose reply
 * type is TicketQueryResponse. It sends ticket_no and ori_seq.
 */
package com.zaldarel.ystpay.api.object.req;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.object.basic.BasicRequest;
import com.zaldarel.ystpay.api.object.res.TicketQueryResponse;

/**
 * 功能：券查询请求
 */
@XmlRootElement(name = "data")
public class TicketQueryRequest extends BasicRequest<TicketQueryResponse> {

	@XmlElement(name = "ticket_no")
	protected String ticketNo;
	/**
	 * The Java field behind ori_seq is named originalRequest here, while most request types name
	 * it originalSequence.
	 */
	@XmlElement(name ="ori_seq")
	protected String originalRequest;
	
	
	public TicketQueryRequest() {
		setRequestType("ticket_query_valid_request");
	}

	public String getTicketNo() {
		return ticketNo;
	}
	
	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public String getOriginalRequest() {
		return originalRequest;
	}

	public void setOriginalRequest(String originalRequest) {
		this.originalRequest = originalRequest;
	}
	
}
