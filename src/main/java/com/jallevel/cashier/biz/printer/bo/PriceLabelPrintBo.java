/*
 * Serializable holder of the inputs for printing price labels: a LabelTemplate, a DeviceLink, a
 * list of LabelGoods, one current LabelGoods and a WeighingMode. It has only accessors; every
 * field is null until its setter is called.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.LabelGoods;
import com.jallevel.cashier.data.cloud.model.LabelTemplate;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;

import java.io.Serializable;
import java.util.List;

/**
 * 打印价格标签 参数模型
 */
public class PriceLabelPrintBo implements Serializable {

    /**
     * Null until set. NONE is an explicit enum value and is distinct from leaving this field null.
     */
    private WeighingMode weighingMode;

    /**
     * Held separately from goodsList; nothing here checks that it belongs to that list.
     */
    private LabelGoods currentGoods;

    private DeviceLink link;

    private List<LabelGoods> goodsList;

    private LabelTemplate template;

    public LabelGoods getCurrentGoods() {
        return currentGoods;
    }

    public void setCurrentGoods(LabelGoods currentGoods) {
        this.currentGoods = currentGoods;
    }

    public DeviceLink getLink() {
        return link;
    }

    public void setLink(DeviceLink link) {
        this.link = link;
    }

    public List<LabelGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<LabelGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public LabelTemplate getTemplate() {
        return template;
    }

    public void setTemplate(LabelTemplate template) {
        this.template = template;
    }

    public WeighingMode getWeighingMode() {
        return weighingMode;
    }

    public void setWeighingMode(WeighingMode weighingMode) {
        this.weighingMode = weighingMode;
    }

    /**
     * The constants carry no fields or methods; they only label the mode, declared in the order
     * shown.
     */
    public enum WeighingMode {
        ONE_CATTY,
        HALF_CATTY,
        FIFTY_GRAMS,
        NONE
    }
}
