/*
 * Wraps one table, given by number and name, for the ordering screens, either around a SubOrder or
 * with a locally held people count. getPeopleCount prefers the SubOrder's JCRS when one is
 * attached and falls back to the local field. setPeopleCount writes both, so the two stay in step
 * only through that setter. Which constructor is used decides which of peopleCount,
 * notConfirmPeopleCount and maxPeopleCount start filled.
 */
package com.jallevel.cashier.data.cloud.model.catering.dto;

import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.catering.order.SubOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubOrderDTO implements Serializable {

    private String tableNo;
    private String tableName;
    private int peopleCount;
    private SubOrder subOrder;
    private boolean isSelected;  //用户点击样式 本地使用
    private List<ShoppingGoods> addGoodsList = new ArrayList<>(); // 本地使用
    private Integer notConfirmPeopleCount;       // 用户点单时   但是不确定     用这个字段保存值(本地使用)
    private String notConfirmTableRemark;       // 用户点单时   但是不确定     用这个桌名字段保存保存数据 本用于 搜索(本地使用)
    /**
     * Keeps -1 when the SubOrder constructor is used, since only the other two constructors set
     * it.
     */
    private int maxPeopleCount = -1; // 最大就餐人数
    private boolean isChecked; // 本地使用

    /**
     * Leaves peopleCount at 0 and notConfirmPeopleCount null.
     */
    public SubOrderDTO(String tableNo, String tableName, int maxPeopleCount) {
        this.tableNo = tableNo;
        this.tableName = tableName;
        this.maxPeopleCount = maxPeopleCount;
    }

    /**
     * Seeds notConfirmPeopleCount with the same count, e.g. 4 diners gives peopleCount 4 and
     * notConfirmPeopleCount 4.
     */
    public SubOrderDTO(String tableNo, String tableName, int peopleCount, int maxPeopleCount) {
        this.tableNo = tableNo;
        this.tableName = tableName;
        this.peopleCount = peopleCount;
        this.notConfirmPeopleCount = peopleCount;
        this.maxPeopleCount = maxPeopleCount;
    }

    /**
     * A null subOrder leaves notConfirmPeopleCount null; otherwise it starts from the SubOrder's
     * JCRS.
     */
    public SubOrderDTO(String tableNo, String tableName, SubOrder subOrder) {
        this.tableNo = tableNo;
        this.tableName = tableName;
        this.subOrder = subOrder;
        if (subOrder != null) {
            notConfirmPeopleCount = subOrder.getJCRS();
        }
    }

    /**
     * Without a SubOrder it returns 0, so a table with no order reads the same as one in state 0.
     */
    public int getFinishState() { // 台位订单完成状态  完成:1  未完成:0 未用餐:2
        if (subOrder == null) {
            return 0;
        }
        return subOrder.getR_STATE();
    }

    /**
     * Example: built with peopleCount 4, then given a SubOrder whose JCRS is 6, this returns 6 and
     * the local 4 is ignored.
     */
    public int getPeopleCount() {
        if (subOrder != null) {
            return subOrder.getJCRS();
        }
        return peopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        if (subOrder != null) {
            subOrder.setJCRS(peopleCount);
        }
        this.peopleCount = peopleCount;
    }

    public int getMaxPeopleCount() {
        return maxPeopleCount;
    }

    public void setMaxPeopleCount(int maxPeopleCount) {
        this.maxPeopleCount = maxPeopleCount;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public SubOrder getSubOrder() {
        return subOrder;
    }

    /**
     * Replacing the SubOrder does not touch peopleCount or notConfirmPeopleCount, so afterwards
     * they may disagree with the new SubOrder's JCRS.
     */
    public void setSubOrder(SubOrder subOrder) {
        this.subOrder = subOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<ShoppingGoods> getAddGoodsList() {
        return addGoodsList;
    }

    public void setAddGoodsList(List<ShoppingGoods> addGoodsList) {
        this.addGoodsList = addGoodsList;
    }

    public Integer getNotConfirmPeopleCount() {
        return notConfirmPeopleCount;
    }

    public void setNotConfirmPeopleCount(Integer notConfirmPeopleCount) {
        this.notConfirmPeopleCount = notConfirmPeopleCount;
    }

    public String getNotConfirmTableRemark() {
        return notConfirmTableRemark;
    }

    public void setNotConfirmTableRemark(String notConfirmTableRemark) {
        this.notConfirmTableRemark = notConfirmTableRemark;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
