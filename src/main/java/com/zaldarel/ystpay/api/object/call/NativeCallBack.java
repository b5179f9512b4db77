/*
 * Holds the fields of an incoming XML message with root element data and verifies its MD5
 * signature. Before calling checkSign, the caller must set both the sign field and the raw text
 * through setCheckSignXml, because the signature is recomputed only from that raw text, not from
 * the other fields. checkSign parses the text and collects each direct child element except sign
 * into a key-sorted map. It then joins them as key=value pairs, adds key= and the decoded private
 * key, hashes the result with MD5 and compares it to sign ignoring case. SUCCESS and FAIL are
 * constant XML bodies with result Y and N.
 */
package com.zaldarel.ystpay.api.object.call;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.mobile.axb.annotation.XmlRootElement;
import com.zaldarel.ystpay.api.security.MD5;
import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.utils.StringUtils;

import java.io.StringReader;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 功能：通用扫码返回
 */
@XmlRootElement(name = "data")
public class NativeCallBack {

	/**
	 * 功能：通知成功
	 */
	public static final String SUCCESS = "<xml><result>Y</result></xml>";
	/**
	 * 功能：通知 失败
	 */
	public static final String FAIL = "<xml><result>N</result></xml>";
	/**
	 * 功能：交易状态
	 */
	@XmlElement(name = "status")
	protected String status;
	/**
	 * 功能：请求类型
	 */
	@XmlElement(name = "request_type")
	protected String requestType;
	/**
	 * 功能：装机唯一序列号
	 */
	@XmlElement(name = "dsn")
	protected String deviceSN;
	/**
	 * 功能：请求序列
	 */
	@XmlElement(name = "req_seq")
	protected String requestSequence;
	/**
	 * 功能：交易序列号
	 */
	@XmlElement(name = "trans_seq")
	protected String transSequence;
	/**
	 * 功能：chan_trans_id
	 */
	@XmlElement(name = "chan_trans_id")
	protected String chanTransId;
	/**
	 * 功能：原始请求序列号
	 */
	@XmlElement(name = "ori_seq")
	protected String originalRequest;
	/**
	 * 功能：支付时间
	 */
	@XmlElement(name = "pay_time")
	protected String payTime;
	/**
	 * 功能：总费用
	 */
	@XmlElement(name = "total_fee")
	protected Integer totalFee;
	/**
	 * 功能：现金
	 */
	@XmlElement(name = "cash_fee")
	protected Integer cashFee;
	/**
	 * 功能：优惠券费用
	 */
	@XmlElement(name = "coupon_fee")
	protected Integer couponFee;
	/**
	 * 功能：商户优惠券费用
	 */
	@XmlElement(name = "merch_coupon_fee")
	protected Integer merchCouponFee;
	/**
	 * 功能：支付平台优惠券费用
	 */
	@XmlElement(name = "chan_coupon_fee")
	protected Integer chanCouponFee;
	/**
	 * 功能：渠道
	 */
	@XmlElement(name = "channel")
	protected String channel;
	/**
	 * 功能：promotion详情
	 */
	@XmlElement(name = "promotion_detail")
	protected String promotionDetail;
	/**
	 * 功能：签名
	 */
	@XmlElement(name = "sign")
	protected String sign;
	
	/**
	 * 功能：获取交易序列号
	 */
	public String getTransSequence() {
		return transSequence;
	}
	
	/**
	 * 功能：设置交易序列号
	 */
	public void setTransSequence(String transSequence) {
		this.transSequence = transSequence;
	}
	
	/**
	 * 功能：获取支付平台流水
	 */
	public String getChanTransId() {
		return chanTransId;
	}
	
	/**
	 * 功能：设置支付平台流水
	 */
	public void setChanTransId(String chanTransId) {
		this.chanTransId = chanTransId;
	}

	/**
	 * 功能：获取订单总费用
	 */
	public Integer getTotalFee() {
		// Integer, so this is null when total_fee was absent; the other fee getters behave the
		// same way.
		return totalFee;
	}
	
	/**
	 * 功能：设置订单总费用
	 */
	public void setTotalFee(Integer totalFee) {
		this.totalFee = totalFee;
	}
	
	/**
	 * 功能：获取订单现金金额
	 */
	public Integer getCashFee() {
		return cashFee;
	}
	
	/**
	 * 功能：设置订单现金金额
	 */
	public void setCashFee(Integer cashFee) {
		this.cashFee = cashFee;
	}
	
	/**
	 * 功能：获取订单优惠券金额
	 */
	public Integer getCouponFee() {
		return couponFee;
	}
	
	/**
	 * 功能：设置订单优惠券金额
	 */
	public void setCouponFee(Integer couponFee) {
		this.couponFee = couponFee;
	}
	
	/**
	 * 功能：获取使用的商户优惠券金额
	 */
	public Integer getMerchCouponFee() {
		return merchCouponFee;
	}
	
	/**
	 * 功能：设置使用的商户优惠券金额
	 */
	public void setMerchCouponFee(Integer merchCouponFee) {
		this.merchCouponFee = merchCouponFee;
	}
	
	/**
	 * 功能：获取使用的支付平台优惠券金额
	 */
	public Integer getChanCouponFee() {
		return chanCouponFee;
	}
	
	/**
	 * 功能：设置使用的支付平台优惠券金额
	 */
	public void setChanCouponFee(Integer chanCouponFee) {
		this.chanCouponFee = chanCouponFee;
	}
	
	/**
	 * 功能：获取交易状态
	 */
	public String getStatus() {
		return status;
	}
	
	/**
	 * 功能：设置交易状态
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * 功能：获取支付完成时间
	 */
	public String getPayTime() {
		return payTime;
	}
	
	/**
	 * 功能：设置支付完成时间
	 */
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	
	/**
	 * 功能：获取渠道
	 */
	public String getChannel() {
		return channel;
	}
	
	/**
	 * 功能：设置渠道
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	/**
	 * 功能：获取通知类型
	 */
	public String getRequestType() {
		return requestType;
	}
	
	/**
	 * 功能：设置通知类型
	 */
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	/**
	 * 功能：获取商户订单号
	 */
	public String getRequestSequence() {
		return requestSequence;
	}

	/**
	 * 功能：设置商户订单号
	 */
	public void setRequestSequence(String requestSequence) {
		this.requestSequence = requestSequence;
	}

	/**
	 * 功能：获取装机唯一序列号
	 */
	public String getDeviceSN() {
		return deviceSN;
	}

	/**
	 * 功能：设置装机唯一序列号
	 */
	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}

	/**
	 * 功能：获取原始请求序列号
	 */
	public String getOriginalRequest() {
		return originalRequest;
	}
	
	/**
	 * 功能：设置原始请求序列号
	 */
	public void setOriginalRequest(String originalRequest) {
		this.originalRequest = originalRequest;
	}
	
	/**
	 * 功能：获取优惠信息
	 */
	public String getPromotionDetail() {
		return promotionDetail;
	}
	
	/**
	 * 功能：设置优惠信息
	 */
	public void setPromotionDetail(String promotionDetail) {
		this.promotionDetail = promotionDetail;
	}

	// 用于签名校验的原始xml内容，需手动赋值
	private String checkSignXml;
	
	/**
	 * 功能：赋值签名xml内容
	 */
	public void setCheckSignXml(String checkSignXml){
		// Must hold the full message text as received. Fields changed on this object afterwards
		// have no effect on checkSign, which reads only this text.
		this.checkSignXml = checkSignXml;
	}
	
	/**
	 * 功能：使用默认私钥校验签名内容
	 */
	public boolean checkSign(){
		// Uses the key constant from YSTConfig, which checkSign(String) decodes just like a key
		// passed in.
		return checkSign(YSTConfig.PRIVATEKEY);
	}
	
	/**
	 * 功能：校验签名内容
	 */
	public boolean checkSign(String privateKey){
		try{
			//待验签名为空直接返回
			if(StringUtils.isBlank(checkSignXml) || StringUtils.isBlank(sign)){
				// Without the raw text or the received sign there is nothing to compare, so the
				// check fails rather than passes.
				return false;
			}
			//参与签名的map
			Map<String, String> map = new TreeMap<String, String>();
			// The settings below turn off external entities, external DTD loading, XInclude and
			// entity expansion. A feature the parser does not support is skipped by
			// setFactoryFeature.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			setFactoryFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
			setFactoryFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
			setFactoryFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
			setFactoryFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// 不解析外部实体
			builder.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			// A malformed document throws here, and the catch below turns that into false.
			Document document = builder.parse(new InputSource(new StringReader(checkSignXml)));
			if(document==null)
				return false;
			// 获取根节点
			Element root = document.getDocumentElement();
			if(root==null)
				return false;
			// 获得根节点下的nodelist
			NodeList list = root.getChildNodes();
			// A root with no child nodes carries no signed fields, so it is rejected.
			if(list==null || list.getLength()<1)
				return false;
			for (int i = 0; i < list.getLength(); i++) {
				Node n = list.item(i);
				// Only element children count, so whitespace text between tags is skipped. The
				// sign element is left out because it is the value being checked.
				if (n.getNodeType() == Node.ELEMENT_NODE && !StringUtils.equals(n.getNodeName(),"sign")) {
					// getTextContent includes the text of nested elements, and an empty element
					// adds an empty value. A repeated element name keeps only its last value.
					map.put(n.getNodeName(), n.getTextContent());
				}
			}

			/* map 已按照key 排序，构造待验签名。 */

			StringBuilder source = new StringBuilder();

			// Keys come out in ascending string order. For children status=S and req_seq=R1, the
			// source becomes req_seq=R1&status=S&.
			for (String key : new TreeSet<String>(map.keySet())) {
				source.append(key).append("=").append(map.get(key)).append("&");
			}

			// The decoded key goes last, so with key K the example gives
			// req_seq=R1&status=S&key=K. That whole string is what gets hashed.
			source.append("key=").append(YSTConfig.decodePrivateKey(privateKey));
			//校验
			return StringUtils.equalsIgnoreCase(sign, MD5.getMD5(source.toString()));
		}catch(Exception e){
			// Any failure, including errors from key decoding or hashing, counts as a failed
			// check.
			return false;
		}
	}

	/**
	 * Lets an unsupported feature be ignored, so the remaining settings are still applied and a
	 * parser is still built.
	 */
	private static void setFactoryFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			// 解析器不支持该特性时忽略
		}
	}
}
