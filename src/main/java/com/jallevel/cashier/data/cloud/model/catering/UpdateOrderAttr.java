/*
 * Carries id, id_key, czh and jcrs for one order update. All four values are set at construction
 * and can be changed later through setters.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;

public class UpdateOrderAttr implements Serializable {
    private String id;
    private String id_key;
    private String czh;
    private int jcrs;

    /**
     * The only constructor takes all four values, so the class has no no-argument constructor and
     * every instance starts with each field supplied. Null Strings are accepted as given.
     */
    public UpdateOrderAttr(String id, String id_key, String czh, int jcrs) {
        this.id = id;
        this.id_key = id_key;
        this.czh = czh;
        this.jcrs = jcrs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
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
