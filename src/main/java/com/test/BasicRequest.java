/*
 * Base for XML-marshalled request beans whose type parameter names the matching response class.
 * getResponseClass reads that parameter from the subclass's generic superclass, and getResponse
 * instantiates it. toString marshals the whole object with an AXBContext built for its runtime
 * class. Subclasses set requestType through the protected setter, as ScanpayRequest does in its
 * constructor.
 */
package com.test;

import com.zaldarel.mobile.axb.AXBContext;
import com.zaldarel.mobile.axb.AXBException;
import com.zaldarel.mobile.axb.Marshaller;
import com.zaldarel.mobile.axb.annotation.XmlElement;

import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求基本类.
 * </p>
 * 
 */
public abstract class BasicRequest<T extends BasicResponse> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "request_type")
    private String requestType;
    @XmlElement(name = "req_seq")
    private String requestSequence;
    @XmlElement(name = "dsn")
    private String deviceSN;

    @XmlElement(name = "channel")
    private String channel;

    private String account;
    private String password;

    /**
     * Works only on a class that directly extends BasicRequest with a concrete type argument. For
     * ScanpayRequest it yields ScanpayResponse; a deeper subclass or a raw extension fails the
     * ParameterizedType cast.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Class<T> getResponseClass() {
        Type type = getClass().getGenericSuperclass();
        Type trueType = ((ParameterizedType) type).getActualTypeArguments()[0];
        return (Class) trueType;
    }

    /**
     * Needs a no-argument constructor on the response class; any failure, including a failed cast
     * in getResponseClass, returns null.
     */
    public T getResponse() {
        try {
            return getResponseClass().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public String getRequestType() {
        return requestType;
    }

    protected void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestSequence() {
        return requestSequence;
    }

    public void setRequestSequence(String requestSequence) {
        this.requestSequence = requestSequence;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setAccount(String account) {
        this.account = account;
    }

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

    @Override
    public String toString() {
        // Returns "" when marshalling throws AXBException.
        try {
            AXBContext ctx = AXBContext.newInstace(this.getClass());
            Marshaller marshaller = ctx.createMarshaller();

            StringWriter writer = new StringWriter();
            marshaller.marshal(this, writer);
            return writer.toString();
        } catch (AXBException e) {
        }
        return "";
    }
}
