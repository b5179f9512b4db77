/*
 * Extends the shared pay request fields with a terminal identifier and a terminal parameter
 * string, bound to the element names terminal_id and terminal_params; both are stored as given
 * with no checks.
 */
package com.zaldarel.ystpay.api.object.req.basic;

import com.zaldarel.mobile.axb.annotation.XmlElement;
import com.zaldarel.ystpay.api.object.basic.BasicResponse;

/**
 * Abstract; a concrete scan request fixes T.
 */
public abstract class BasicScanPayRequest<T extends BasicResponse> extends BasicPayRequest<T> {

    private static final long serialVersionUID = 1L;
    
    @XmlElement(name = "terminal_id")
    protected String terminalID;
    
    @XmlElement(name = "terminal_params")
    protected String terminalParams;

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTerminalParams() {
        return terminalParams;
    }

    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }
}
