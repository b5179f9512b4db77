/*
 * Immutable result of one port operation. It holds an outcome code, optional error text, and the
 * counts of bytes written and read. In AbsPort's results only the count for the operation
 * performed is non-zero, and the text is null on success.
 */
package com.bribenex.library.port.connect.model;

import com.bribenex.library.port.connect.enumerate.ErrorCode;

/**
 * 端口操作的返回结果
 */
public class ReturnMessage {
    private final ErrorCode errorCode;
    /**
     * Free text; AbsPort fills it from an IOException message or with a fixed notice when the port
     * is closed or the link has ended.
     */
    private final String errorStrings;
    private final int writeByteCount;
    private final int readByteCount;

    public ReturnMessage(ErrorCode errorCode, String errorStrings, int writeByteCount, int readByteCount) {
        this.errorCode = errorCode;
        this.errorStrings = errorStrings;
        this.writeByteCount = writeByteCount;
        this.readByteCount = readByteCount;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorStrings() {
        return errorStrings;
    }

    public int getWriteByteCount() {
        return writeByteCount;
    }

    public int getReadByteCount() {
        return readByteCount;
    }
}
