/*
 * Holds one cashier order as a mutable, serializable bean. It carries the goods, coupons, member,
 * amounts, refund details and links to the original sale, and other code reads and writes it
 * through getters and setters. Fastjson fills it from JSON, and the goods list also accepts the
 * key goodList. Most collection fields start as empty lists or maps, so callers can add to them
 * without a null check until a setter replaces them; originPayList is the exception and starts
 * null. Only isRefund and getMemberCardNo compute anything: one derives refund status from
 * orderType, the other refreshes the card number from the attached member.
 */
package com.jallevel.cashier.data.cloud.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.dto.PlanGiveDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @title: ShoppingOrder
 * @description: 购物订单实体类
 */
public class ShoppingOrder implements Serializable {

    private String foodBrandNo; // 餐饮品牌编号
    private String hangUpRemark; // 挂单备注
    private String tableNames; // 关联的台位名称
    private String lltIds; // 关联的台位标识

    private String memberCardNo; // 会员卡号
    private double totalNum; // 商品总件数
    private String idKey; // 每个订单的唯一标识

    private int js;
    private double shouldMoney; // 应收金额
    private double actualMoney; // 实收金额
    private double payMoney;
    private MemberEntity member; // 会员实体类
    // 商品详情列表（收款通知单没有）
    @JSONField(alternateNames = "goodList")
    private List<ShoppingGoods> goodsList = new ArrayList<>();
    /**
     * Starts as an empty list. A setter call with null replaces it, after which the getter returns
     * null.
     */
    private List<PaperCoupon> paperCouponList = new ArrayList<>();
    private String discountString; // （整单打折传下来的折扣ID串）
    private String remark; // 备注信息
    private String takeCateringNo; // 取餐号
    /**
     * The accessors are isFullRefund and setFullRefund, so getter-based serializers such as
     * Fastjson see this property as fullRefund, not isFullRefund. The same holds for
     * isSupportPartRefund, isPushKds and isErrorOrder.
     */
    private boolean isFullRefund;
    private List<CardRecordDTO> cardRecordList = new ArrayList<>();
    /**
     * Original sale record used alongside originPayList when this order refers back to an earlier
     * transaction; it is null until set.
     */
    private SaleMain originPayOrder;
    /**
     * Defaults to true, so a freshly built order reports that partial refunds are supported until
     * setSupportPartRefund(false) is called.
     */
    private boolean isSupportPartRefund = true; // 是否支持部分退款（返回参数）
    private double paidCRMBalanceMoney; // 已用CRM余额支付的金额
    private String orderTime; // 下单时间
    private double endCashAutoSwipeZeroMoney; // 结账时抹零金额
    private double manualSwipeZeroMoney; // 手动点抹零
    private OrderCalResultDTO orderCalResult;
    /**
     * Unlike the other lists it has no initializer, so getOriginPayList returns null until a list
     * is set.
     */
    private List<PayRecord> originPayList; // 原交易所有的支付方式
    /**
     * The default 0 is a non-refund order; isRefund is true only for 1 or 2.
     */
    private int orderType = 0; // 订单类型，1：储值退款。2：正常购物退货
    private String tableNo;
    private boolean isPushKds = false; // 是否此次要推送KDS
    /**
     * Starts empty and is exposed by reference, so additions through getUsedList change this
     * order's list directly.
     */
    private List<String> usedList = new ArrayList<>(); // 已经用了的券Id

    private List<TicketShareEntity> ticketShareList = new ArrayList<>();// 券列表
    private double thisPoint;
    private boolean isErrorOrder; // 异常订单
    private SzTicketEntity crmTicket;
    /**
     * The getter and setter use the concrete HashMap type, so a caller must pass a HashMap, not
     * any Map. The getter returns the live map.
     */
    private HashMap<String, List<PlanGiveDTO>> planGiveMap = new HashMap<>();

    /**
     * True only for orderType 1 or 2. The default 0 and any other value count as not a refund:
     * setOrderType(2) then isRefund() gives true, and setOrderType(3) gives false.
     */
    public boolean isRefund() {
        return orderType == 1 || orderType == 2;
    }

    /**
     * The getter has a side effect: when a member is attached, it copies member.getHykh() into
     * memberCardNo before returning. A value set earlier through setMemberCardNo is then
     * overwritten on the next read, even with null if the member's value is null. With no member,
     * the stored value comes back unchanged.
     */
    public String getMemberCardNo() {
        if (member != null) {
            memberCardNo = member.getHykh();
        }
        return memberCardNo;
    }

    public double getThisPoint() {
        return thisPoint;
    }

    public void setThisPoint(double thisPoint) {
        this.thisPoint = thisPoint;
    }

    public String getHangUpRemark() {
        return hangUpRemark;
    }

    public void setHangUpRemark(String hangUpRemark) {
        this.hangUpRemark = hangUpRemark;
    }

    public List<CardRecordDTO> getCardRecordList() {
        return cardRecordList;
    }

    public void setCardRecordList(List<CardRecordDTO> cardRecordList) {
        this.cardRecordList = cardRecordList;
    }

    public SaleMain getOriginPayOrder() {
        return originPayOrder;
    }

    public void setOriginPayOrder(SaleMain originPayOrder) {
        this.originPayOrder = originPayOrder;
    }

    public String getFoodBrandNo() {
        return foodBrandNo;
    }

    public void setFoodBrandNo(String foodBrandNo) {
        this.foodBrandNo = foodBrandNo;
    }

    public String getTableNames() {
        return tableNames;
    }

    public void setTableNames(String tableNames) {
        this.tableNames = tableNames;
    }

    public String getLltIds() {
        return lltIds;
    }

    public void setLltIds(String lltIds) {
        this.lltIds = lltIds;
    }


    /**
     * The stored value survives a read only while member is null. Otherwise getMemberCardNo
     * replaces it with the member's value.
     */
    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isFullRefund() {
        return isFullRefund;
    }

    public void setFullRefund(boolean fullRefund) {
        isFullRefund = fullRefund;
    }

    public boolean isSupportPartRefund() {
        return isSupportPartRefund;
    }

    public void setSupportPartRefund(boolean supportPartRefund) {
        isSupportPartRefund = supportPartRefund;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTakeCateringNo() {
        return takeCateringNo;
    }

    public void setTakeCateringNo(String takeCateringNo) {
        this.takeCateringNo = takeCateringNo;
    }

    public MemberEntity getMember() {
        return member;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public String getIdKey() {
        return idKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public int getJs() {
        return js;
    }

    public void setJs(int js) {
        this.js = js;
    }

    public double getShouldMoney() {
        return shouldMoney;
    }

    public void setShouldMoney(double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public String getDiscountString() {
        return discountString;
    }

    public void setDiscountString(String discountString) {
        this.discountString = discountString;
    }

    public List<ShoppingGoods> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up in this
     * order. Passing null makes getGoodsList return null.
     */
    public void setGoodsList(List<ShoppingGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public boolean isPushKds() {
        return isPushKds;
    }

    public void setPushKds(boolean pushKds) {
        isPushKds = pushKds;
    }

    public List<String> getUsedList() {
        return usedList;
    }

    /**
     * Replaces the initial empty list; null is stored as given.
     */
    public void setUsedList(List<String> usedList) {
        this.usedList = usedList;
    }

    public List<TicketShareEntity> getTicketShareList() {
        return ticketShareList;
    }

    /**
     * Replaces the initial empty list. The new list is shared with the caller, not copied.
     */
    public void setTicketShareList(List<TicketShareEntity> ticketShareList) {
        this.ticketShareList = ticketShareList;
    }

    public double getEndCashAutoSwipeZeroMoney() {
        return endCashAutoSwipeZeroMoney;
    }

    public void setEndCashAutoSwipeZeroMoney(double endCashAutoSwipeZeroMoney) {
        this.endCashAutoSwipeZeroMoney = endCashAutoSwipeZeroMoney;
    }

    public double getManualSwipeZeroMoney() {
        return manualSwipeZeroMoney;
    }

    public void setManualSwipeZeroMoney(double manualSwipeZeroMoney) {
        this.manualSwipeZeroMoney = manualSwipeZeroMoney;
    }

    public OrderCalResultDTO getOrderCalResult() {
        return orderCalResult;
    }

    public void setOrderCalResult(OrderCalResultDTO orderCalResult) {
        this.orderCalResult = orderCalResult;
    }

    public double getPaidCRMBalanceMoney() {
        return paidCRMBalanceMoney;
    }

    public void setPaidCRMBalanceMoney(double paidCRMBalanceMoney) {
        this.paidCRMBalanceMoney = paidCRMBalanceMoney;
    }

    public SzTicketEntity getCrmTicket() {
        return crmTicket;
    }

    public void setCrmTicket(SzTicketEntity crmTicket) {
        this.crmTicket = crmTicket;
    }

    /**
     * Returns the live map, so entries added by callers are stored in this order.
     */
    public HashMap<String, List<PlanGiveDTO>> getPlanGiveMap() {
        return planGiveMap;
    }

    public void setPlanGiveMap(HashMap<String, List<PlanGiveDTO>> planGiveMap) {
        this.planGiveMap = planGiveMap;
    }

    /**
     * May return null, since this list has no default.
     */
    public List<PayRecord> getOriginPayList() {
        return originPayList;
    }

    public void setOriginPayList(List<PayRecord> originPayList) {
        this.originPayList = originPayList;
    }

    /**
     * Returns the live list, which is empty by default.
     */
    public List<PaperCoupon> getPaperCouponList() {
        return paperCouponList;
    }

    public void setPaperCouponList(List<PaperCoupon> paperCouponList) {
        this.paperCouponList = paperCouponList;
    }

    public boolean isErrorOrder() {
        return isErrorOrder;
    }

    public void setErrorOrder(boolean errorOrder) {
        isErrorOrder = errorOrder;
    }
}
