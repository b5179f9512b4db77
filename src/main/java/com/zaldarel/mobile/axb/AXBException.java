/*
 * Checked exception thrown by both converters, carrying a message, the underlying parser,
 * reflection or I/O cause, or both.
 */
package com.zaldarel.mobile.axb;

/**
 * 
 * @description: axb异常类
 */
public class AXBException extends Exception {
    private static final long serialVersionUID = 1L;

    public AXBException(String message) {
        super(message);
    }
    
    public AXBException(Throwable cause) {
        super(cause);
    }
    public AXBException(String message,Throwable cause) {
        super(message, cause);
    }
    
}
