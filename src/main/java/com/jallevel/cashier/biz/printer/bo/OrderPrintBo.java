/*
 * Gathers what a sale print needs: a SaleMain and a LocalTicketTemplate, plus a member, ticket
 * shares, paper coupons, card records, a member-level discount amount, a kitchen order, and maps
 * of SecMember and PlanGiveDTO lists. type picks the print kind from the Type constants and starts
 * as PLACE_ORDER. isOpenCashBox combines type with isHasCash, which scans the sale's payment
 * details for cash. The template field is reachable through two accessor pairs that share it.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.LocalTicketTemplate;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.PaperCoupon;
import com.jallevel.cashier.data.cloud.model.SecMember;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.dto.PlanGiveDTO;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 订单打印
 */
public class OrderPrintBo implements Serializable {

    /**
     * Starts as PLACE_ORDER, so an instance built without setType is treated as a new order and
     * can open the drawer.
     */
    private int type = Type.PLACE_ORDER;

    public OrderPrintBo() {
    }

    /**
     * Leaves type at PLACE_ORDER; call setType afterwards for a reprint, refund or deletion.
     */
    public OrderPrintBo(SaleMain saleMain, LocalTicketTemplate localTicketTemplate) {
        this.saleMain = saleMain;
        this.localTicketTemplate = localTicketTemplate;
    }

    public boolean isOpenCashBox() {
        // Only PLACE_ORDER and REFUND look at the payments. REPRINT, DEL_ORDER and any other int
        // return false even when cash was paid; for example, type 1 with a cash record gives
        // false.
        if (getType() == Type.PLACE_ORDER || getType() == Type.REFUND) {
            return isHasCash();
        }
        return false;
    }

    public boolean isHasCash() {
        // A null saleMain or a null or empty payment list means no cash, checked before the list
        // is iterated.
        if (saleMain == null || ObjectUtil.isEmpty(saleMain.getPayListDetails())) {
            return false;
        }
        List<PayRecord> payRecordList = saleMain.getPayListDetails();
        // Stops at the first record whose clfs equals PayDealMethod.Cash; calling equals on the
        // constant keeps a null clfs from throwing.
        for (PayRecord payRecord : payRecordList) {
            if (PayDealMethod.Cash.equals(payRecord.getClfs())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打印类型
     */
    public interface Type {
        /**
         * These are plain int constants. setType accepts any int without checking it, and values
         * outside these four never open the drawer.
         */
        int PLACE_ORDER = 0;
        int REPRINT = 1;
        int REFUND = 2;
        int DEL_ORDER = 3;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Map from a String key to a SecMember; it stays null until set, and nothing in this class
     * reads it.
     */
    private HashMap<String, SecMember> secPayRecordMap;

    public HashMap<String, SecMember> getSecPayRecordMap() {
        return secPayRecordMap;
    }

    public void setSecPayRecordMap(HashMap<String, SecMember> secPayRecordMap) {
        this.secPayRecordMap = secPayRecordMap;
    }

    private SaleMain saleMain;

    public void setSaleMain(SaleMain saleMain) {
        this.saleMain = saleMain;
    }

    private MemberEntity member;

    public MemberEntity getMember() {
        return member;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    /**
     * Writes the same field as setLocalTicketTemplate, so whichever setter runs last decides the
     * template. getLocalPrintFormat and getLocalTicketTemplate return the same object.
     */
    public void setLocalPrintFormat(LocalTicketTemplate localTicketTemplate) {
        this.localTicketTemplate = localTicketTemplate;
    }

    private LocalTicketTemplate localTicketTemplate;

    public SaleMain getSaleMain() {
        return saleMain;
    }

    public LocalTicketTemplate getLocalPrintFormat() {
        return localTicketTemplate;
    }

    public LocalTicketTemplate getLocalTicketTemplate() {
        return localTicketTemplate;
    }

    public void setLocalTicketTemplate(LocalTicketTemplate localTicketTemplate) {
        this.localTicketTemplate = localTicketTemplate;
    }

    private List<TicketShareEntity> ticketShareList;

    public List<TicketShareEntity> getTicketShareList() {
        return ticketShareList;
    }

    public void setTicketShareList(List<TicketShareEntity> ticketShareList) {
        this.ticketShareList = ticketShareList;
    }

    private List<PaperCoupon> paperCouponList;

    public List<PaperCoupon> getPaperCouponList() {
        return paperCouponList;
    }

    public void setPaperCouponList(List<PaperCoupon> paperCouponList) {
        this.paperCouponList = paperCouponList;
    }

    private List<CardRecordDTO> cardRecordList;

    public List<CardRecordDTO> getCardRecordList() {
        return cardRecordList;
    }

    public void setCardRecordList(List<CardRecordDTO> cardRecordList) {
        this.cardRecordList = cardRecordList;
    }

    /**
     * A primitive double, so it reads 0.0 when never set rather than null.
     */
    private double memberLevelDisMoney;

    public double getMemberLevelDisMoney() {
        return memberLevelDisMoney;
    }

    public void setMemberLevelDisMoney(double memberLevelDisMoney) {
        this.memberLevelDisMoney = memberLevelDisMoney;
    }

    private ShoppingOrder kitchenOrder;

    public ShoppingOrder getKitchenOrder() {
        return kitchenOrder;
    }

    public void setKitchenOrder(ShoppingOrder kitchenOrder) {
        this.kitchenOrder = kitchenOrder;
    }

    private HashMap<String, List<PlanGiveDTO>> planGiveMap;

    public HashMap<String, List<PlanGiveDTO>> getPlanGiveMap() {
        return planGiveMap;
    }

    public void setPlanGiveMap(HashMap<String, List<PlanGiveDTO>> planGiveMap) {
        this.planGiveMap = planGiveMap;
    }
}
