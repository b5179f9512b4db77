/*
 * Serializable request body that addOrUpdateGoods posts whole to the goods save endpoint. Before
 * sending, that method requires tm, lbbm, splx, spmc, sxjjfs, csbm, jyfs, hsjj and sj. It also
 * requires kl when jyfs is LY or ZL, and a non-empty combination list when splx is BINDING. The
 * remaining fields are passed through unchecked, and addOrUpdateGoods returns the tm value when
 * the server answers with code 2.
 */
package com.jallevel.cashier.retail.desktop.core.goods.cloud.model;

import java.io.Serializable;
import java.util.List;

public class AddOrUpdateGoodsReq implements Serializable {

    private String lsdh;
    private String syyh;
    private String tm;		    // 商品条码
    private String spmc;	    // 商品名称
    private String jldw;        // 计量单位
    private String ggxh;        // 规格型号
    private String lbbm;        // 类别编码
    private String csbm;        // 厂商编码
    /**
     * The presenter compares splx to MType.GoodsType.BINDING rather than a literal, so that
     * constant must keep matching the value the form writes here.
     */
    private String splx;        // 商品类型（3为捆绑）
    private String sphh;        // 商品货号
    private String jyfs;        // 经营方式
    private String sj;          // 零售价格
    private String hsjj;        // 含税进价
    private String hyj;         // 会员价
    private String bzqts;       // 保质期天数
    private String sxjjfs;      // 商品时效计价方式
    /**
     * kl is checked only for emptiness and only for the LY and ZL business methods. The string is
     * never parsed here.
     */
    private String kl;          // 商品扣率

    /**
     * spbm and the lsdh and syyh fields are sent as set but are never validated before the post.
     */
    private String spbm;
    /**
     * The combination list matters only for binding goods. For other types it is posted as given,
     * including when it is null.
     */
    private List<Comb> combination;

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getLsdh() {
        return lsdh;
    }

    public void setLsdh(String lsdh) {
        this.lsdh = lsdh;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getCsbm() {
        return csbm;
    }

    public void setCsbm(String csbm) {
        this.csbm = csbm;
    }

    public String getSplx() {
        return splx;
    }

    public void setSplx(String splx) {
        this.splx = splx;
    }

    public String getSphh() {
        return sphh;
    }

    public void setSphh(String sphh) {
        this.sphh = sphh;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getHsjj() {
        return hsjj;
    }

    public void setHsjj(String hsjj) {
        this.hsjj = hsjj;
    }

    public String getHyj() {
        return hyj;
    }

    public void setHyj(String hyj) {
        this.hyj = hyj;
    }

    public String getBzqts() {
        return bzqts;
    }

    public void setBzqts(String bzqts) {
        this.bzqts = bzqts;
    }

    public String getSxjjfs() {
        return sxjjfs;
    }

    public void setSxjjfs(String sxjjfs) {
        this.sxjjfs = sxjjfs;
    }

    public String getSyyh() {
        return syyh;
    }

    public void setSyyh(String syyh) {
        this.syyh = syyh;
    }

    public String getKl() {
        return kl;
    }

    public void setKl(String kl) {
        this.kl = kl;
    }

    public List<Comb> getCombination() {
        return combination;
    }

    public void setCombination(List<Comb> combination) {
        this.combination = combination;
    }

    /**
     * One child entry of a binding combination. The presenter checks sl only for emptiness, so a
     * non-numeric quantity still reaches the server.
     */
    public static class Comb implements Serializable {
        private String spbm;
        private String sl;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }
    }
}
