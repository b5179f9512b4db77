/*
 * Serializable response for a charge spread over several cards: two string totals at the top, and
 * each card's own outcome as an AngerPayItem in payCradList.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

/**
 * 挂账支付实体（多卡）
 */
public class AngerPayResultV3Entity implements Serializable {

    /**
     * 本次支付金额
     */
    private String bcje;

    /**
     * 实际支付金额
     */
    private String sjzfje;

    /**
     * Null until set; the getter returns the same list, so edits made by callers change this
     * entity.
     */
    private List<AngerPayItem> payCradList;

    public String getBcje() {
        return bcje;
    }

    public void setBcje(String bcje) {
        this.bcje = bcje;
    }

    public String getSjzfje() {
        return sjzfje;
    }

    public void setSjzfje(String sjzfje) {
        this.sjzfje = sjzfje;
    }

    public List<AngerPayItem> getPayCradList() {
        return payCradList;
    }

    public void setPayCradList(List<AngerPayItem> payCradList) {
        this.payCradList = payCradList;
    }
}
