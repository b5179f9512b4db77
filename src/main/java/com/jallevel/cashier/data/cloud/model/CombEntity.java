/*
 * Serializable description of one component of a combination item. It is built either from an
 * existing order's combination detail or from a goods record plus its combination spec. Both
 * constructors fill fields through the setters; they differ in how unitNum is found, since the
 * order detail holds a total quantity, while the spec's quantity is used directly.
 */
package com.jallevel.cashier.data.cloud.model;

import com.jallevel.cashier.data.db.entity.goods.CombGoods;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;

/**
 * 组合商品拆分实体
 */
public class CombEntity implements Serializable {

    private String spbm;
    private String spmc;

    /**
     * 单位组合商品所含数量
     */
    private double unitNum;

    private double sl;
    private String stru_lbbm;

    /**
     * 售价
     */
    private double sj;

    /**
     * 计量单位
     */
    private String jldw;


    /**
     * Leaves every field at its default: null for strings and 0.0 for doubles.
     */
    public CombEntity(){

    }

    /**
     * 由订单中的组合商品明细生成
     * @param mxGroup
     * @param originOrderGoodsNum 原订单组合商品数量
     */
    public CombEntity(SaleCombGoods mxGroup, double originOrderGoodsNum) {
        setSpbm(mxGroup.getSpbm());
        setSpmc(mxGroup.getSpbm_dy_spmc());
        setSl(mxGroup.getSl());
        // Divides the detail's sl by originOrderGoodsNum, passing 2 as the first argument to
        // MathUtil.divide, to get the quantity per combination; for example, sl 6 over an order
        // quantity of 3 gives 2.
        setUnitNum(MathUtil.divide(2,mxGroup.getSl(),originOrderGoodsNum).doubleValue());
        setSj(mxGroup.getSj());
    }

    /**
     * 生成组合商品构成数据
     *
     * @param bmzxSpb
     * @param specification 组合构成
     */
    public CombEntity(Goods bmzxSpb, CombGoods specification) {
        setSpbm(bmzxSpb.getSpbm());
        setSpmc(bmzxSpb.getSpmc());
        // Here sl and unitNum both take the spec's quantity, so for a spec of 3 each one becomes
        // 3.
        setSl(specification.getSl());
        // stru_lbbm and jldw are filled only by this constructor, so instances built from order
        // details leave them null.
        setStru_lbbm(bmzxSpb.getStru_lbbm());
        setUnitNum(specification.getSl());
        setJldw(DataUtil.getValue(bmzxSpb.getJldw()));
        setSj(ObjectUtil.toDouble(bmzxSpb.getSj()));
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public double getUnitNum() {
        return unitNum;
    }

    public void setUnitNum(double unitNum) {
        this.unitNum = unitNum;
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public String getStru_lbbm() {
        return stru_lbbm;
    }

    public void setStru_lbbm(String stru_lbbm) {
        this.stru_lbbm = stru_lbbm;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }
}
