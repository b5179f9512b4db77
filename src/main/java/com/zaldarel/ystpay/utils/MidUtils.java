/*
 * Converts between objects and XML text through AXBContext. marshal writes the object into a
 * StringWriter using a context built from the given class. unmarshal parses text back into the
 * requested type. Each call builds a new context, and AXBException is passed on to the caller.
 */
package com.zaldarel.ystpay.utils;

import com.zaldarel.mobile.axb.AXBContext;
import com.zaldarel.mobile.axb.AXBException;

import java.io.StringWriter;

/**
 * 报文与对象的转换
 */
public class MidUtils {

	/**
	 * 对象转xml
	 *
	 * @param clazz 带XmlRootElement注解的类
	 */
	public static String marshal(Object object, Class<?> clazz) throws AXBException {
		StringWriter writer = new StringWriter();
		AXBContext.newInstace(clazz).createMarshaller().marshal(object, writer);
		return writer.toString();
	}

	/**
	 * xml转对象
	 */
	@SuppressWarnings("unchecked")
	public static <T> T unmarshal(String xml, Class<T> clazz) throws AXBException {
		// The cast is unchecked, so a type mismatch shows up as a ClassCastException where the
		// caller assigns the result.
		return (T) AXBContext.newInstace(clazz).createUnmarshaller().unmarshal(xml);
	}
}
