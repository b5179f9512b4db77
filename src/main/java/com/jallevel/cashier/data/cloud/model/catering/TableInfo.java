/*
 * Describes one table as a serializable bean: identifiers, type and state ints, seat counts, an
 * open time, a list of unionTables and an optional ReserveOrder. Every member is a plain getter or
 * setter. The class holds data only and does no checks between fields.
 */
package com.jallevel.cashier.data.cloud.model.catering;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class TableInfo implements Serializable {
    /**
     * Upper-case field names produce accessors such as getMER_ID and getR_STATE, so these property
     * names differ from the lower-case czh and jcrs used in ReserveOrder and UpdateOrderAttr.
     */
    private String MER_ID;
    private String CWBM;
    private String CZH;
    private int CZLX;
    private int R_STATE;
    private String CZNAME;
    private String REGION;
    private String PRICE;
    /**
     * CZRS_S and CZRS_E are ints here but Strings in TableRegion, so comparing the two needs a
     * parse, and that parse fails on null or non-numeric text.
     */
    private int CZRS_S;
    private int CZRS_E;
    private int JCRS;
    private String FWY;
    private int ENABLE;
    /**
     * A mutable Date, shared by reference with whoever sets or reads it.
     */
    private Date KTDTIME;
    /**
     * Typed as ArrayList rather than List, so setUnionTables accepts only ArrayList instances and
     * stores the one passed.
     */
    private ArrayList<String> unionTables;
    /**
     * Stays null unless set, so readers must check it before use.
     */
    private ReserveOrder reserve;

    public ReserveOrder getReserve() {
        return reserve;
    }

    public void setReserve(ReserveOrder reserve) {
        this.reserve = reserve;
    }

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

    public String getCZH() {
        return CZH;
    }

    public void setCZH(String CZH) {
        this.CZH = CZH;
    }

    public int getCZLX() {
        return CZLX;
    }

    public void setCZLX(int CZLX) {
        this.CZLX = CZLX;
    }

    public int getR_STATE() {
        return R_STATE;
    }

    /**
     * The parameter differs from the field only by case, so the assignment reaches the field
     * without this.
     */
    public void setR_STATE(int r_STATE) {
        R_STATE = r_STATE;
    }

    public String getCZNAME() {
        return CZNAME;
    }

    public void setCZNAME(String CZNAME) {
        this.CZNAME = CZNAME;
    }

    public String getREGION() {
        return REGION;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public void setCZRS_S(int CZRS_S) {
        this.CZRS_S = CZRS_S;
    }

    public int getCZRS_E() {
        return CZRS_E;
    }

    public void setCZRS_E(int CZRS_E) {
        this.CZRS_E = CZRS_E;
    }

    public int getJCRS() {
        return JCRS;
    }

    public void setJCRS(int JCRS) {
        this.JCRS = JCRS;
    }

    public int getCZRS_S() {
        return CZRS_S;
    }

    public String getFWY() {
        return FWY;
    }

    public void setFWY(String FWY) {
        this.FWY = FWY;
    }

    public int getENABLE() {
        return ENABLE;
    }

    public void setENABLE(int ENABLE) {
        this.ENABLE = ENABLE;
    }

    public Date getKTDTIME() {
        return KTDTIME;
    }

    public void setKTDTIME(Date KTDTIME) {
        this.KTDTIME = KTDTIME;
    }

    public ArrayList<String> getUnionTables() {
        return unionTables;
    }

    public void setUnionTables(ArrayList<String> unionTables) {
        this.unionTables = unionTables;
    }
}
