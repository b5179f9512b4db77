/*
 * Holds one table's part of an order: the table number, name and id, the FWY value, the diner
 * count, the state and the list of OrderBatch entries for that table. SubOrderDTO reads JCRS
 * through getPeopleCount and R_STATE through getFinishState. Its setPeopleCount writes JCRS back
 * here.
 */
package com.jallevel.cashier.data.cloud.model.catering.order;

import java.io.Serializable;
import java.util.List;

/**
 * 子订单可多个
 */
public class SubOrder implements Serializable {

    private String ID;
    private String ID_KEY;  // 订单编码
    private String MER_ID; // 商户ID
    private String CZH; //	餐位
    private String FWY; // 服务员

    /**
     * 0 until set; SubOrderDTO's getPeopleCount returns this value whenever a SubOrder is
     * attached.
     */
    private int JCRS; //就餐人数
    /**
     * Left unset it is 0, which SubOrderDTO.getFinishState passes straight through.
     */
    private int R_STATE; //单据状态0未结算1已结账2未用餐
    private String LLT_ID; // 餐位ID
    private String remark; // 订单备注

    /**
     * Null until set; each OrderBatch converts its own goods lazily through getConvertGoodsList.
     */
    private List<OrderBatch> lotOrders;
    private String CZNAME;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getLLT_ID() {
        return LLT_ID;
    }

    public void setLLT_ID(String LLT_ID) {
        this.LLT_ID = LLT_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID_KEY() {
        return ID_KEY;
    }

    public void setID_KEY(String ID_KEY) {
        this.ID_KEY = ID_KEY;
    }

    public String getCZH() {
        return CZH;
    }

    public void setCZH(String CZH) {
        this.CZH = CZH;
    }

    public String getFWY() {
        return FWY;
    }

    public void setFWY(String FWY) {
        this.FWY = FWY;
    }

    public int getJCRS() {
        return JCRS;
    }

    public void setJCRS(int JCRS) {
        this.JCRS = JCRS;
    }

    public int getR_STATE() {
        return R_STATE;
    }

    public void setR_STATE(int r_STATE) {
        R_STATE = r_STATE;
    }

    public String getCZNAME() {
        return CZNAME;
    }

    public void setCZNAME(String CZNAME) {
        this.CZNAME = CZNAME;
    }

    public List<OrderBatch> getLotOrders() {
        return lotOrders;
    }

    public void setLotOrders(List<OrderBatch> lotOrders) {
        this.lotOrders = lotOrders;
    }
}
