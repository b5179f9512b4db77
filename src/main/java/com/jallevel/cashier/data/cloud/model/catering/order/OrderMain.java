/*
 * Holds a main sales order with its amounts, state and the list of SubOrder entries it covers. It
 * also has two fields used only on the device: the selected table number and the tables not yet
 * ordered. The class has only getters and setters. Nothing here ties selectedTableNo to an entry
 * in tableSales or keeps notOrderTables apart from it, so callers must keep them consistent.
 */
package com.jallevel.cashier.data.cloud.model.catering.order;

import com.jallevel.cashier.data.cloud.model.catering.dto.SubOrderDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * (B_M_TABLE_SALES)
 * <p>
 * 主订单只有一个 (备注:如果有多个 那么商品数据只显示多个主订单首个的商品列表)
 */
public class OrderMain implements Serializable {
    private String ID;
    private String MER_ID; //	商户ID
    private Date DTIME; // 时间
    private String LSDH; // 本地流水单号
    private String BC; //	班次
    private String BS;
    private String SL; // 数量
    /**
     * Defaults to 0 when unset, the first of the listed codes.
     */
    private int R_STATE; //单据状态0未结算1已结账2未用餐
    private String BZ; //	备注
    /**
     * YSJE and SSJE are text, so they must be parsed before arithmetic, and they are null until
     * set.
     */
    private String YSJE; // 金额
    private String SSJE; // 实收金额

    /**
     * The list is stored and returned by reference and is null until setTableSales.
     */
    private List<SubOrder> tableSales;
    private String selectedTableNo;
    /**
     * Its SubOrderDTO entries may carry no SubOrder, in which case their getFinishState reports 0.
     */
    private List<SubOrderDTO> notOrderTables; // 未点单的工位位(本地使用)

    public String getSelectedTableNo() {
        return selectedTableNo;
    }

    public void setSelectedTableNo(String selectedTableNo) {
        this.selectedTableNo = selectedTableNo;
    }

    public List<SubOrderDTO> getNotOrderTables() {
        return notOrderTables;
    }

    public void setNotOrderTables(List<SubOrderDTO> notOrderTables) {
        this.notOrderTables = notOrderTables;
    }

    public String getYSJE() {
        return YSJE;
    }

    public void setYSJE(String YSJE) {
        this.YSJE = YSJE;
    }

    public String getSSJE() {
        return SSJE;
    }

    public void setSSJE(String SSJE) {
        this.SSJE = SSJE;
    }

    public String getMER_ID() {
        return MER_ID;
    }

    public void setMER_ID(String MER_ID) {
        this.MER_ID = MER_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Date getDTIME() {
        return DTIME;
    }

    public void setDTIME(Date DTIME) {
        this.DTIME = DTIME;
    }

    public String getLSDH() {
        return LSDH;
    }

    public void setLSDH(String LSDH) {
        this.LSDH = LSDH;
    }

    public String getBC() {
        return BC;
    }

    public void setBC(String BC) {
        this.BC = BC;
    }

    public String getBS() {
        return BS;
    }

    public void setBS(String BS) {
        this.BS = BS;
    }

    public String getSL() {
        return SL;
    }

    public void setSL(String SL) {
        this.SL = SL;
    }

    public int getR_STATE() {
        return R_STATE;
    }

    public void setR_STATE(int r_STATE) {
        R_STATE = r_STATE;
    }

    public String getBZ() {
        return BZ;
    }

    public void setBZ(String BZ) {
        this.BZ = BZ;
    }

    public List<SubOrder> getTableSales() {
        return tableSales;
    }

    public void setTableSales(List<SubOrder> tableSales) {
        this.tableSales = tableSales;
    }
}
