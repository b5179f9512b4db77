/*
 * Describes one table region as a serializable bean with MER_ID, CWBM, REGION, REGION_NAME and the
 * pair CZRS_S and CZRS_E. Every field is a String, and each accessor just stores or returns it, so
 * empty or non-numeric values pass through unchanged.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;

public class TableRegion implements Serializable {

    private String MER_ID;
    private String CWBM;
    private String REGION;
    private String REGION_NAME;
    /**
     * Kept as Strings, so String.compareTo ranks "10" before "9"; parse both values to int for a
     * numeric comparison.
     */
    private String CZRS_S;
    private String CZRS_E;

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getCWBM() {
        return CWBM;
    }

    public void setCWBM(String CWBM) {
        this.CWBM = CWBM;
    }

    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    public String getREGION_NAME() {
        return REGION_NAME;
    }

    public void setREGION_NAME(String REGION_NAME) {
        this.REGION_NAME = REGION_NAME;
    }

    public String getCZRS_S() {
        return CZRS_S;
    }

    public void setCZRS_S(String CZRS_S) {
        this.CZRS_S = CZRS_S;
    }

    public String getCZRS_E() {
        return CZRS_E;
    }

    public void setCZRS_E(String CZRS_E) {
        this.CZRS_E = CZRS_E;
    }
}
