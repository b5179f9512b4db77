/*
 * A plain serializable data holder with 28 private fields, each exposed by a getter and setter
 * that read or assign it with no checks or derived values. Many field names are shared with
 * DisRecord (id_key, mer_id, xh, spbm, tm, csbm, lbbm, gzbm, ppbm, sl, jj, sj, yhj, yhlx).
 * However, yhlx is a String here but an Integer in DisRecord, so copying it between the two types
 * needs a conversion, while the shared numeric fields copy directly.
 */
package com.jallevel.cashier.data.db.entity.order;

import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

/**
 * 描述：未确认销售单商品明细
 */
@Description("未确认销售单商品明细")
public class NotConfirmGoods implements Serializable {

    private String mxid;
    private String id_key;
    /**
     * Boxed Long, so it can be null; code that unboxes it to a long must handle null or it will
     * throw NullPointerException.
     */
    private Long xh;
    private String spbm;
    private String csbm;
    private String gzbm;
    private String xslx;
    /**
     * Text here, unlike the Integer field of the same name in DisRecord.
     */
    private String yhlx;
    /**
     * The amounts sl, sj, yhj, ftl, jj, hsjj and ssje are primitive doubles. An unset one reads as
     * 0.0, so "not set" cannot be told apart from zero.
     */
    private double sl;
    private double sj;
    private double yhj;
    private double ftl;
    private double jj;
    private double hsjj;
    private double ssje;
    private String dept_id;
    private String lbbm;
    /**
     * Also a primitive double, so it defaults to 0.0 when never assigned.
     */
    private double bcjf;
    private String ppbm;
    private String plu;
    private String hjbh;
    private String tm;
    private String djh;
    private String memo1;
    private String memo2;
    private String mer_id;
    private String zbid;
    /**
     * The only boxed Double in the class. It can be null, which keeps "unset" distinct from 0.0,
     * so callers that unbox it must check for null first.
     */
    private Double jxs;

    /**
     * The zbid accessors come first although the field is declared near the end. Member order has
     * no effect on behaviour or on serialization.
     */
    public String getZbid() {
        return zbid;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }

    public String getMxid() {
        return mxid;
    }

    public void setMxid(String mxid) {
        this.mxid = mxid;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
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

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getGzbm() {
        return gzbm;
    }

    public void setGzbm(String gzbm) {
        this.gzbm = gzbm;
    }

    public String getXslx() {
        return xslx;
    }

    public void setXslx(String xslx) {
        this.xslx = xslx;
    }

    public String getYhlx() {
        return yhlx;
    }

    public void setYhlx(String yhlx) {
        this.yhlx = yhlx;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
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

    public double getFtl() {
        return ftl;
    }

    public void setFtl(double ftl) {
        this.ftl = ftl;
    }

    public double getJj() {
        return jj;
    }

    public void setJj(double jj) {
        this.jj = jj;
    }

    public double getHsjj() {
        return hsjj;
    }

    public void setHsjj(double hsjj) {
        this.hsjj = hsjj;
    }

    public double getSsje() {
        return ssje;
    }

    public void setSsje(double ssje) {
        this.ssje = ssje;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public double getBcjf() {
        return bcjf;
    }

    public void setBcjf(double bcjf) {
        this.bcjf = bcjf;
    }

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public String getHjbh() {
        return hjbh;
    }

    public void setHjbh(String hjbh) {
        this.hjbh = hjbh;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getDjh() {
        return djh;
    }

    public void setDjh(String djh) {
        this.djh = djh;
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

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public Double getJxs() {
        return jxs;
    }

    /**
     * Accepts null and stores it as given, with no substitution of 0.0.
     */
    public void setJxs(Double jxs) {
        this.jxs = jxs;
    }

}
