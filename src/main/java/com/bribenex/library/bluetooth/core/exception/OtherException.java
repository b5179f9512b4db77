/*
 * Failure type that always passes code 102 and the caller's description to BleException.
 */
package com.bribenex.library.bluetooth.core.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(102, description);
    }
}
