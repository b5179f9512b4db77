/*
 * Holds one product row: text codes, boxed Double and Long values, and an inventoryNum string used
 * to report stock. Stock is kept as text so that null or empty can mean the count was never
 * synced. The two stock readers treat that case differently: isSoldOut answers false and
 * parseInventoryNum answers -1f.
 */
package com.jallevel.cashier.data.db.entity.goods;

import android.text.TextUtils;

import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("商品")
public class Goods implements Serializable {

    private String spbm;//商品编码 varchar
    private String mer_id;//商户编号
    private String tm;//商品条码 varchar
    private String spmc;//商品名称 varchar
    private String ggxh;
    private String jldw;
    private String lbbm;
    private String csbm;
    private String ppbm;
    private String splx;
    private String spzt;
    private String gzbm;
    private String jyfs;
    private String pym;
    /**
     * Numeric fields are boxed, so a value absent from the data stays null instead of 0. Unboxing
     * one without a null check throws NullPointerException.
     */
    private Double sj;
    private Double sddz_sj;
    private Double kl;
    private Double wsjj;
    private Double hsjj;
    private Double jxs;
    private Double hyj;
    private String bzgg;
    private String sxjjfs;
    private String is_xs;
    private String sccd;
    private String sphh;
    private String zdsp;
    private String wssc;
    private String isqtzk;
    private String isqtgj;
    private String stru_lbbm;
    private Long bzqts;

    //util
    private String inventoryNum;


    /**
     * @desc : 根据库存量判断商品是否卖完
     */
    public boolean isSoldOut() {
        // Unsynced stock (null or empty) counts as not sold out; otherwise any value at or below
        // zero is sold out. Examples: "0" and "-2" give true, "3.5" gives false, and "" gives
        // false.
        return !TextUtils.isEmpty(inventoryNum)
                && ObjectUtil.toDouble(inventoryNum) <= 0;
    }

    /**
     * @desc : 解析库存量
     * @return: -1: 未同步 ; 其他:真实库存量
     */
    public float parseInventoryNum() {
        //未同步库存量，软件中库存量为-1
        if (TextUtils.isEmpty(inventoryNum))
            return -1f;

        // Reached only for non-empty text, which ObjectUtil.toFloat converts: "2.5" returns 2.5f.
        // A stored "-1" also returns -1f, so it reads the same as unsynced.
        return ObjectUtil.toFloat(inventoryNum);
    }

    public String getSpbm() {
        return spbm;
    }

    public void setSpbm(String spbm) {
        this.spbm = spbm;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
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

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getGgxh() {
        return ggxh;
    }

    public void setGgxh(String ggxh) {
        this.ggxh = ggxh;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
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

    public String getPpbm() {
        return ppbm;
    }

    public void setPpbm(String ppbm) {
        this.ppbm = ppbm;
    }

    public String getSplx() {
        return splx;
    }

    public void setSplx(String splx) {
        this.splx = splx;
    }

    public String getSpzt() {
        return spzt;
    }

    public void setSpzt(String spzt) {
        this.spzt = spzt;
    }

    public String getGzbm() {
        return gzbm;
    }

    public void setGzbm(String gzbm) {
        this.gzbm = gzbm;
    }

    public String getJyfs() {
        return jyfs;
    }

    public void setJyfs(String jyfs) {
        this.jyfs = jyfs;
    }

    /**
     * May return null when the value was never set, as with every boxed getter here.
     */
    public Double getSj() {
        return sj;
    }

    public void setSj(Double sj) {
        this.sj = sj;
    }

    public Double getSddz_sj() {
        return sddz_sj;
    }

    public void setSddz_sj(Double sddz_sj) {
        this.sddz_sj = sddz_sj;
    }

    public Double getKl() {
        return kl;
    }

    public void setKl(Double kl) {
        this.kl = kl;
    }

    public Double getWsjj() {
        return wsjj;
    }

    public void setWsjj(Double wsjj) {
        this.wsjj = wsjj;
    }

    public Double getHsjj() {
        return hsjj;
    }

    public void setHsjj(Double hsjj) {
        this.hsjj = hsjj;
    }

    public Double getJxs() {
        return jxs;
    }

    public void setJxs(Double jxs) {
        this.jxs = jxs;
    }

    public Double getHyj() {
        return hyj;
    }

    public void setHyj(Double hyj) {
        this.hyj = hyj;
    }

    public String getBzgg() {
        return bzgg;
    }

    public void setBzgg(String bzgg) {
        this.bzgg = bzgg;
    }

    public String getSxjjfs() {
        return sxjjfs;
    }

    public void setSxjjfs(String sxjjfs) {
        this.sxjjfs = sxjjfs;
    }

    public String getIs_xs() {
        return is_xs;
    }

    public void setIs_xs(String is_xs) {
        this.is_xs = is_xs;
    }

    public String getSccd() {
        return sccd;
    }

    public void setSccd(String sccd) {
        this.sccd = sccd;
    }

    public String getSphh() {
        return sphh;
    }

    public void setSphh(String sphh) {
        this.sphh = sphh;
    }

    public String getZdsp() {
        return zdsp;
    }

    public void setZdsp(String zdsp) {
        this.zdsp = zdsp;
    }

    public String getWssc() {
        return wssc;
    }

    public void setWssc(String wssc) {
        this.wssc = wssc;
    }

    public String getIsqtzk() {
        return isqtzk;
    }

    public void setIsqtzk(String isqtzk) {
        this.isqtzk = isqtzk;
    }

    public String getIsqtgj() {
        return isqtgj;
    }

    public void setIsqtgj(String isqtgj) {
        this.isqtgj = isqtgj;
    }

    public String getStru_lbbm() {
        return stru_lbbm;
    }

    public void setStru_lbbm(String stru_lbbm) {
        this.stru_lbbm = stru_lbbm;
    }

    public Long getBzqts() {
        return bzqts;
    }

    public void setBzqts(Long bzqts) {
        this.bzqts = bzqts;
    }

    /**
     * Returns the raw text unparsed; use parseInventoryNum for a number.
     */
    public String getInventoryNum() {
        return inventoryNum;
    }

    /**
     * Setting null or empty returns the item to the unsynced state: isSoldOut then gives false and
     * parseInventoryNum gives -1f.
     */
    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

}
