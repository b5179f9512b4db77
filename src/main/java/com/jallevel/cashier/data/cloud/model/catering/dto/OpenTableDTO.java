/*
 * Serializable pair of a string czh and an int jcrs, both set by the only constructor, so an
 * instance can't be made without giving both values.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import java.io.Serializable;

public class OpenTableDTO implements Serializable {

    private String czh;
    private int jcrs;

    public OpenTableDTO(String czh, int jcrs) {
        this.czh = czh;
        this.jcrs = jcrs;
    }

    public String getCzh() {
        return czh;
    }

    public void setCzh(String czh) {
        this.czh = czh;
    }

    public int getJcrs() {
        return jcrs;
    }

    public void setJcrs(int jcrs) {
        this.jcrs = jcrs;
    }
}
