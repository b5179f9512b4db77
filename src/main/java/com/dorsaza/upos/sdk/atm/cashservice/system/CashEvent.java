/*
 * Event object for cash service notifications. EventObject rejects a null source by throwing
 * IllegalArgumentException.
 */
package com.dorsaza.upos.sdk.atm.cashservice.system;

import java.util.EventObject;

/**
 * 现金服务事件，事件源为 CNMD050
 */
public class CashEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    public CashEvent(Object source) {
        super(source);
    }
}
