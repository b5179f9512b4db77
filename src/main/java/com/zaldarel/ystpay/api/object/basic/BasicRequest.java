/*
 * Abstract base for outgoing request messages. It holds the shared header fields, turns the object
 * into XML through AXB in toString, and finds the reply type from the generic argument its
 * subclass declares. Each subclass fixes request_type in its constructor through the protected
 * setter and adds its own annotated fields. The password and private key carry no XmlElement
 * annotation and are reached only through getters, with getDecodePrivateKey returning the decoded
 * key.
 */
package com.zaldarel.ystpay.api.object.basic;

import com.zaldarel.mobile.axb.AXBContext;
import com.zaldarel.mobile.axb.AXBException;
import com.zaldarel.mobile.axb.Marshaller;
import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.ystpay.config.YSTConfig;
import com.zaldarel.ystpay.utils.StringUtils;

import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;

/**
 * 功能：请求基础类
 */
public abstract class BasicRequest<T extends BasicResponse> implements Serializable {
	/**
	 * 功能：序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 功能：获取返回类类型（取自子类声明的泛型参数）
	 */
	@SuppressWarnings("unchecked")
	public Class<T> getResponseClass(){
		// getGenericSuperclass is read from the runtime class, so this works only when that class
		// directly extends a parameterized type whose first argument is the reply class. A
		// subclass of a concrete request would make this cast throw ClassCastException.
		ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
		return (Class<T>) type.getActualTypeArguments()[0];
	}
	
	/**
	 * 功能：构建返回类，失败时返回null
	 */
	public T getResponse(){
		try{
			// Needs a public no-argument constructor on the reply class. Any failure, including a
			// cast error from getResponseClass, is swallowed and yields null.
			return getResponseClass().newInstance();
		}catch(Exception e){
			return null;
		}
	}

	// 请求类型
	@XmlElement(name = "request_type")
	protected String requestType;
	// 请求序列号
	@XmlElement(name = "req_seq")
	protected String requestSequence;
	// 设备号
	@XmlElement(name = "dsn")
	protected String deviceSN;
	/**
	 * 接入方的AccessKey
	 */
	@XmlElement(name = "account")
	protected String account;
	/**
	 * 接入方的Secret
	 * 内部使用，不在请求报文中出现
	 */
	protected String password;
	/**
	 * 渠道
	 */
	@XmlElement(name = "channel")
	protected String channel;
	/**
	 * 接入方的私钥，用于签名及认证
	 * 内部使用，不在请求报文中出现
	 */
	protected String privateKey;

	/**
	 * 功能：请求类型
	 */
	public String getRequestType() {
		return requestType;
	}

	/**
	 * 功能：请求类型
	 */
	protected void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	/**
	 * 功能：请求序列号
	 */
	public String getRequestSequence() {
		return requestSequence;
	}

	/**
	 * 功能：请求序列号
	 */
	public void setRequestSequence(String requestSequence) {
		this.requestSequence = requestSequence;
	}

	/**
	 * 功能：设备号
	 */
	public String getDeviceSN() {
		return deviceSN;
	}

	/**
	 * 功能：设备号
	 */
	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}

	/**
	 * 功能：接入方的AccessKey
	 */
	public void setAccount(String account) {
		this.account = account;
	}
	/**
	 * 功能：接入方密钥
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	public String getAccount() {
		return account;
	}
	public String getPassword() {
		return password;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * 功能：私钥
	 */
	public String getPrivateKey() {
		return privateKey;
	}

	public String getDecodePrivateKey() {
		// Null, empty or whitespace-only keys skip decoding and are returned unchanged.
		if(StringUtils.isNotBlank(privateKey)){
			return YSTConfig.decodePrivateKey(privateKey);
		}
		return privateKey;
	}
	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}
	@Override
	public String toString() {
		try {
			// The AXB context is built for the concrete runtime class on each call, so subclass
			// fields are marshalled too. An AXBException becomes an empty string.
			Marshaller marshaller = AXBContext.newInstace(getClass()).createMarshaller();
			StringWriter xml = new StringWriter();
			marshaller.marshal(this, xml);
			return xml.toString();
		} catch (AXBException e) {
			return "";
		}
	}

}
