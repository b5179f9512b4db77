/*
 * Serializable row describing one usable coupon, with nine string fields. Despite the List in its
 * name, an instance holds a single entry, and a list is formed by collecting instances. Every
 * value is kept as a string and none is parsed here, so any ordering or arithmetic on these values
 * needs a conversion first.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;

/**
 * 查询可用优惠券
 * */
public class CanTicketList implements Serializable {
    /**
     * ID is also a string, so two tickets count as the same only when the text matches exactly.
     */
    private String ID;
    private String LJLX_NAME;
    private String LJLX_MZ;
    private String BZ;
    private String KSRQ;
    private String JSRQ;
    private String LJ_SYJE;
    private String BCYHJE;
    private String DQYHJE;

    public String getDQYHJE() {
        return DQYHJE;
    }

    public void setDQYHJE(String DQYHJE) {
        this.DQYHJE = DQYHJE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLJLX_NAME() {
        return LJLX_NAME;
    }

    public void setLJLX_NAME(String LJLX_NAME) {
        this.LJLX_NAME = LJLX_NAME;
    }

    public String getLJLX_MZ() {
        return LJLX_MZ;
    }

    public void setLJLX_MZ(String LJLX_MZ) {
        this.LJLX_MZ = LJLX_MZ;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public String getKSRQ() {
        return KSRQ;
    }

    public void setKSRQ(String KSRQ) {
        this.KSRQ = KSRQ;
    }

    public String getJSRQ() {
        return JSRQ;
    }

    public void setJSRQ(String JSRQ) {
        this.JSRQ = JSRQ;
    }

    public String getLJ_SYJE() {
        return LJ_SYJE;
    }

    public void setLJ_SYJE(String LJ_SYJE) {
        this.LJ_SYJE = LJ_SYJE;
    }

    public String getBCYHJE() {
        return BCYHJE;
    }

    public void setBCYHJE(String BCYHJE) {
        this.BCYHJE = BCYHJE;
    }
}
