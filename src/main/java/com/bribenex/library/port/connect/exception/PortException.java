/*
 * Checked exception carrying only a message, declared by the port connect and disconnect calls.
 */
package com.bribenex.library.port.connect.exception;

/**
 * 端口连接、读写异常
 */
public class PortException extends Exception {
    public PortException(String message) {
        super(message);
    }
}
