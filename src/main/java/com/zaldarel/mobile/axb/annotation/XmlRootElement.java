/*
 * Runtime annotation for classes that carries a root element name, which defaults to "Root" when
 * none is given.
 */
package com.zaldarel.mobile.axb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JAXB ROOT注解
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlRootElement {

	String name() default "Root";
}
