/*
 * Carries a single TIME string, read and written through getTIME and setTIME.
 */
package com.jallevel.cashier.data.cloud.model;

public class MyTimeEntity {
    private String TIME;

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }
}
