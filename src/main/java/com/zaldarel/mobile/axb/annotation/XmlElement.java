/*
 * Field annotation naming the XML element a field maps to; runtime retention keeps it readable
 * through reflection.
 */
package com.zaldarel.mobile.axb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JAXB 元素注解：字段对应的xml元素名
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlElement {

	// Has no default, so every use must give the element name.
	String name();
}
