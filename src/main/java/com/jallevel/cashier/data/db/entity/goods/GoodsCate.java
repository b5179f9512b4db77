/*
 * Category value object. It can be built empty or from a catering DishCate, and it reports a
 * numeric code type for the kind of category.
 */
package com.jallevel.cashier.data.db.entity.goods;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.entity.catering.DishCate;
import com.bribenex.room.operator.annotation.Description;

import java.io.Serializable;

@Description("商品类别")
public class GoodsCate implements Serializable {

    public GoodsCate() {
    }

    /**
     * Copies stru_lbbm into lbbm, stru_lbmc into lbmc and disp_xh into bzqsxyj. jfje stays null
     * and isHasChild stays false.
     */
    public GoodsCate(DishCate dishCate) {
        this.mer_id = dishCate.getMer_id();
        this.lbbm = dishCate.getStru_lbbm();
        this.lbmc = dishCate.getStru_lbmc();
        this.bzqsxyj = dishCate.getDisp_xh();
        this.isOften = dishCate.isOften();
    }

    private String mer_id;//商户编号
    private String lbbm;//类别编码 varchar
    private String lbmc;//类别名称 varchar
    private Long bzqsxyj;//布置起始行距
    private Double jfje;

    private boolean isHasChild;
    private boolean isOften;

    public int getCateCodeType() {
        // isOften takes precedence over the mode check: an often-used category gives 3 even in
        // catering mode. Otherwise the result is 2 when DataEnv.isCatering() is true, else 1.
        if (isOften)
            return 3;
        else
            return DataEnv.isCatering() ? 2 : 1;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    public Long getBzqsxyj() {
        return bzqsxyj;
    }

    public void setBzqsxyj(Long bzqsxyj) {
        this.bzqsxyj = bzqsxyj;
    }

    public Double getJfje() {
        return jfje;
    }

    public void setJfje(Double jfje) {
        this.jfje = jfje;
    }

    public boolean isHasChild() {
        return isHasChild;
    }

    /**
     * Takes the bean-style name hasChild but writes isHasChild, the field that isHasChild()
     * returns.
     */
    public void setHasChild(boolean hasChild) {
        isHasChild = hasChild;
    }

    public boolean isOften() {
        return isOften;
    }

    public void setOften(boolean often) {
        isOften = often;
    }
}
