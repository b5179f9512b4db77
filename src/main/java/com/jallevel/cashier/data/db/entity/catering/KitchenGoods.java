/*
 * Holds one record as a Serializable bean: codes and keys, quantities, ordering numbers, a state
 * flag and a print flag, a receive time, and an attribute description. getAttrDesc(boolean)
 * derives that description from memo2 through DataUtil.getDishAttrDesc and caches it in attrDesc.
 * The first call that gets a non-null result fixes the text until attrDesc is reset through
 * setAttrDesc.
 */
package com.jallevel.cashier.data.db.entity.catering;

import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;
import java.util.Date;

@Description("餐饮订单商品")
public class KitchenGoods implements Serializable{
    /*
     商户编号
    */
    private String mer_id;
    /*
    菜品条码
    */
    private String id_key;
    /*
     单品序号
     */
    private Long xh;
    /*
     订单编号
     */
    private String rand_id;
    /*
     商品编号
    */
    private String spbm;
    /*
     商品名称
     */
    private String spmc;
    /*
     数量
     */
    private double sl;
    /*
     类别编号
     */
    private String lbbm;
    /*
     线上类别编号
     */
    private String online_lbbm;
    /*
     菜品备注
     */
    private String memo2;
    /*
     计量单位
     */
    private String jldw;
    /*
     份量
     */
    private double ftl;
    /*
     原序号
     */
    private Long oxh;
    /*
     排序号
     */
    private Long pxh;
    /*
     加菜/改菜
     1即将上菜 0已上菜 -1待定
     */
    private int dq_state = 1;
    /*
     是否被传菜打印过该菜品
     */
    private boolean is_printed = false;
    /*
     *下单识别码
    */
    private String orand_id;
    /**
     * sub_xh, like xh, oxh and pxh, is a boxed Long and can be null, while sl and ftl are
     * primitives that read as 0.0 when never set.
     */
    private Long sub_xh;
    private String bz;

    private Date receive_time;

    /**
     * Cache for getAttrDesc(boolean): null means not yet computed, and setAttrDesc can overwrite
     * or clear it.
     */
    private String attrDesc;

    /**
     * Once attrDesc is non-null it is returned as is, so isShowRow only matters on the first
     * successful call. After getAttrDesc(true) fills the cache, getAttrDesc(false) returns that
     * same text. setMemo2 does not clear the cache; call setAttrDesc(null) to force a rebuild.
     */
    public String getAttrDesc(boolean isShowRow) {
        if(attrDesc!=null){
            return attrDesc;
        }
        // If DataUtil returns null, nothing is cached, and the next call computes the text again.
        attrDesc=DataUtil.getDishAttrDesc(memo2,isShowRow);
        return attrDesc;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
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

    public String getRand_id() {
        return rand_id;
    }

    public void setRand_id(String rand_id) {
        this.rand_id = rand_id;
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

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getOnline_lbbm() {
        return online_lbbm;
    }

    public void setOnline_lbbm(String online_lbbm) {
        this.online_lbbm = online_lbbm;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public double getFtl() {
        return ftl;
    }

    public void setFtl(double ftl) {
        this.ftl = ftl;
    }

    public Long getOxh() {
        return oxh;
    }

    public void setOxh(Long oxh) {
        this.oxh = oxh;
    }

    public Long getPxh() {
        return pxh;
    }

    public void setPxh(Long pxh) {
        this.pxh = pxh;
    }

    public Long getSub_xh() {
        return sub_xh;
    }

    public void setSub_xh(Long sub_xh) {
        this.sub_xh = sub_xh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getOrand_id() {
        return orand_id;
    }

    public void setOrand_id(String orand_id) {
        this.orand_id = orand_id;
    }

    public int getDq_state() {
        return dq_state;
    }

    public void setDq_state(int dq_state) {
        this.dq_state = dq_state;
    }

    public boolean isIs_printed() {
        return is_printed;
    }

    public void setIs_printed(boolean is_printed) {
        this.is_printed = is_printed;
    }

    public Date getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(Date receive_time) {
        this.receive_time = receive_time;
    }

    /**
     * Returns only the cached value, which may be null; unlike getAttrDesc(boolean) it never
     * builds the text.
     */
    public String getAttrDesc() {
        return attrDesc;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }
}
