/*
 * Serializable holder that getGoodsUpdatePreData fills for the goods edit form. csbm and lbbm come
 * from the server defaults when no goods is given, and the manufacturer and category are then
 * looked up from those codes. manufacturer, goodsCate, combGoods and combGoodsNum stay null when a
 * code is empty or no local row matches.
 */
package com.jallevel.cashier.retail.desktop.core.goods.cloud.model;

import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.jallevel.cashier.data.db.entity.goods.Manufacturer;

import java.io.Serializable;

public class GoodsUpdatePreData implements Serializable {
    /**
     * combGoods and combGoodsNum are set together, only for binding goods whose CombGoods row
     * exists. The number has trailing zeros trimmed.
     */
    private Goods combGoods;
    private String combGoodsNum;
    private GoodsCate goodsCate;
    private Manufacturer manufacturer;
    /**
     * csbm and lbbm are read only on the path where no goods was supplied. When editing an
     * existing goods, its own codes are used instead.
     */
    private String csbm;
    private String lbbm;

    public Goods getCombGoods() {
        return combGoods;
    }

    public void setCombGoods(Goods combGoods) {
        this.combGoods = combGoods;
    }

    public String getCombGoodsNum() {
        return combGoodsNum;
    }

    public void setCombGoodsNum(String combGoodsNum) {
        this.combGoodsNum = combGoodsNum;
    }

    public GoodsCate getGoodsCate() {
        return goodsCate;
    }

    public void setGoodsCate(GoodsCate goodsCate) {
        this.goodsCate = goodsCate;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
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
}
