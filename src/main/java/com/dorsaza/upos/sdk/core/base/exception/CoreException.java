/*
 * Checked exception that carries an error code and the name of the module it came from; the
 * one-argument constructor sets the module to "Core".
 */
package com.dorsaza.upos.sdk.core.base.exception;

import com.dorsaza.upos.sdk.SdkModule;

public class CoreException extends Exception implements SdkModule{
    private static final long serialVersionUID = 1L;
    /**
     * Computed per instance from the runtime class, so a subclass instance holds its own simple
     * name.
     */
    private final String moduleClassName = getClass().getSimpleName();
    private String errCode;
    private String errModule;
    
    public CoreException(String code){
        errModule = "Core";
        errCode = code;
    }
    
    public CoreException(String errModule, String code){
        errCode = code;
        this.errModule= errModule;
    }
    
    public String getErrCode(){
        return errCode;
    }
    
    public String getErrModule(){
        return errModule;
    }
}
