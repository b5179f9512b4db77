/*
 * Empty serializable base type that response classes such as ScanpayResponse extend.
 */
package com.test;

import java.io.Serializable;

/**
 * 返回基本类.
 * </p>
 * 
 */
public abstract class BasicResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
