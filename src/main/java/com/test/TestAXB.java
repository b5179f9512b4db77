/*
 * Command-line check of the AXB unmarshaller. main takes the response class from a ScanpayRequest,
 * unmarshals the fixed XML from getXml into it and prints the total fee to standard error.
 * getDeviceauthResponse builds a LoginRequest with sample values, but main does not call it.
 */
package com.test;

import com.zaldarel.mobile.axb.AXBContext;
import com.zaldarel.mobile.axb.AXBException;

public class TestAXB {
	
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws AXBException {
		String xml = getXml();
		
		ScanpayRequest scanpayRequest = new ScanpayRequest();
		// Resolves to ScanpayResponse through the generic parameter rather than naming the class
		// directly.
		Class cls = scanpayRequest.getResponseClass();
		
		// getResponseClass is used here as a raw Class, so the unmarshalled object needs this
		// explicit cast.
		ScanpayResponse scanpayResponse = (ScanpayResponse)AXBContext.newInstace(cls).createUnmarshaller().unmarshal(xml);
		System.err.println(scanpayResponse.getTotalFee());
		
		System.out.println("TestAXB.main()");
	}
	
	public static BasicRequest1 getDeviceauthResponse(){ 
		LoginRequest bean = new LoginRequest();
		bean.setDeviceSN("ABCDEFABCDEFADEFDA12345DDEF33");
		bean.setRequestSequence("12343554646757897625432345");
		bean.setRequestType("device_auth_request");
		bean.setVersion(2.06f);
		return bean;
	}
	
	public static String getXml(){
		String xml = "" ;
		xml ="<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + 
			"<data>" +
	        	"<response_type>scan_pay_response</response_type>"  +
	        	 "<req_seq>17032914393965370979</req_seq>" +
	        	 "<res_seq>01703291439440147200</res_seq>" +
	        	 "<result>N</result>" +
	        	 "<code>E11003</code>" +
	        	 "<msg>交易失败，付款码无效，请重新扫码</msg>" +
	        	 "<server_time>2017-03-29 14:39:44:778</server_time>" +
	        	 "<dsn>94414200128B2DE397416AC9EDF9236E</dsn>" +
	        	 "<channel>W</channel>" +
	        	 "<channel_name>微支付</channel_name>" +
	        	 "<trans_seq>11703291439440147201</trans_seq>" +
	        	 "<status>F</status>" +
	        	 "<total_fee>1</total_fee>" +
	        "</data>" ;
		
		return xml;
	}
}
