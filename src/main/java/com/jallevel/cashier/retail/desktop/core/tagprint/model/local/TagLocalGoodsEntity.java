/*
 * Extends the goods record with the bill code a row came from, a print count defaulting to 1, and
 * an id built from both codes.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.model.local;

import com.jallevel.cashier.data.db.entity.goods.Goods;

public class TagLocalGoodsEntity extends Goods {
    /**
     * 当前行对应的单据编码
     */
    private String dh;

    private double sjorzk;

    /**
     * 当前商品打印份数
     */
    private int printNum = 1;

    public double getSjorzk() {
        return sjorzk;
    }

    public void setSjorzk(double sjorzk) {
        this.sjorzk = sjorzk;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    /**
     * Formats as getSpbm() and getDh() joined by a dash, so spbm 1001 with dh CGD01 gives
     * "1001-CGD01". The presenter de-duplicates goods rows on this value.
     */
    public String getId() {
        return String.format("%s-%s", getSpbm(), getDh());
    }
}
