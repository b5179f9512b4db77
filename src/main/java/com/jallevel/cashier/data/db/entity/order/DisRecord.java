/*
 * A plain serializable data holder for one row of the qtsy_yhlist table, with 21 private fields,
 * each read and assigned by a getter and setter that do no checks. DisRecord_ reads these getters
 * to bind the row's values into SQL statements, in the column order it declares.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 描述：销售订单优惠记录
 */
@Description("销售订单优惠记录")
public class DisRecord implements Serializable {
    /**
     * Together with id_key and mer_id, ranid forms the composite key that DisRecord_ uses to match
     * a row on delete and update, so all three identify the record.
     */
    private String ranid;
    private String id_key;
    private String mer_id;
    /**
     * Boxed Long, so it can be null. On insert, a null xh falls back to the column's default or to
     * SQL NULL instead of being written as 0.
     */
    private Long xh;
    private String spbm;
    private String tm;
    private String csbm;
    private String lbbm;
    private String gzbm;
    private String ppbm;
    /**
     * The five amounts from sl through yhje are primitive doubles, so an unset one holds 0.0
     * rather than null. They are always bound as numbers, with no default fallback.
     */
    private double sl;
    private double jj;
    private double sj;
    private double yhj;
    private double yhje;
    /**
     * Boxed Integer, so null is possible. On insert it is widened to a long for binding, and null
     * takes the same default-or-NULL path as xh.
     */
    private Integer yhlx;
    private String yhlxmemo;
    private String yhdh;
    private String memo1;
    private String memo2;
    private String memo3;

    public String getRanid() {
        return ranid;
    }

    /**
     * Changing ranid, id_key or mer_id on a record that is already stored changes which row a
     * later update or delete will match, because those binders read the key from the current
     * object.
     */
    public void setRanid(String ranid) {
        this.ranid = ranid;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getGzbm() {
        return gzbm;
    }

    public void setGzbm(String gzbm) {
        this.gzbm = gzbm;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getJj() {
        return jj;
    }

    public void setJj(double jj) {
        this.jj = jj;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public double getYhj() {
        return yhj;
    }

    public void setYhj(double yhj) {
        this.yhj = yhj;
    }

    public double getYhje() {
        return yhje;
    }

    public void setYhje(double yhje) {
        this.yhje = yhje;
    }

    public Integer getYhlx() {
        return yhlx;
    }

    public void setYhlx(Integer yhlx) {
        this.yhlx = yhlx;
    }

    public String getYhlxmemo() {
        return yhlxmemo;
    }

    public void setYhlxmemo(String yhlxmemo) {
        this.yhlxmemo = yhlxmemo;
    }

    public String getYhdh() {
        return yhdh;
    }

    public void setYhdh(String yhdh) {
        this.yhdh = yhdh;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getMemo3() {
        return memo3;
    }

    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }
}
