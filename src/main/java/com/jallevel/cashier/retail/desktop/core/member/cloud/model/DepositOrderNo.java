/*
 * Wraps a single sav_key string in a Serializable holder with a plain getter and setter.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model;

import java.io.Serializable;

public class DepositOrderNo implements Serializable {
    private String sav_key;

    public String getSav_key() {
        return sav_key;
    }

    public void setSav_key(String sav_key) {
        this.sav_key = sav_key;
    }
}
