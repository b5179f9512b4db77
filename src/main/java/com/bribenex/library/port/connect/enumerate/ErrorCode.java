/*
 * Outcome codes carried in ReturnMessage: a success and a failure for each of open, close, write
 * and read, plus one unknown error.
 */
package com.bribenex.library.port.connect.enumerate;

/**
 * 端口操作结果
 */
public enum ErrorCode {
    OpenPortSuccess,
    OpenPortFailed,
    ClosePortSuccess,
    ClosePortFailed,
    WriteDataSuccess,
    WriteDataFailed,
    ReadDataSuccess,
    ReadDataFailed,
    UnknownError
}
