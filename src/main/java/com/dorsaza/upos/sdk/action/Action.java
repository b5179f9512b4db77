/*
 * Base for device operations. A subclass sets mRet inside execute, and the caller reads it back
 * through getRet once execute returns.
 */
package com.dorsaza.upos.sdk.action;

import com.dorsaza.upos.sdk.exception.CallServiceException;

/**
 * 一次对终端服务的操作：execute 执行，结果留在 mRet 由 getRet 取回
 */
public abstract class Action {

    /**
     * Stays null until a subclass assigns it.
     */
    protected Object mRet;

    public abstract void execute(String token) throws CallServiceException;

    public Object getRet() {
        return mRet;
    }
}
