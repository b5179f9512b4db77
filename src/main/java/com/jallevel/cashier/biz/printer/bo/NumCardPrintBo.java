/*
 * Carries one of two print payloads in a serializable holder. One is a Recharge with a card,
 * package, order and payment records; the other is a WriteOff with an order number, member and
 * NumCardHx list. isOpenCashBox looks only at the Recharge's payment records, so a holder that
 * carries just a WriteOff never opens the drawer. Each nested class is a plain holder with an
 * empty constructor and one that sets every field.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.member.NumCard;
import com.jallevel.cashier.data.cloud.model.member.NumCardHx;
import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.bribenex.library.basic.util.ObjectUtil;

import java.io.Serializable;
import java.util.List;

public class NumCardPrintBo implements Serializable {

    /**
     * May be null; isOpenCashBox then returns false without touching writeOff.
     */
    private Recharge recharge;

    /**
     * Never consulted by isOpenCashBox, so it has no effect on the cash drawer.
     */
    private WriteOff writeOff;

    /* 是否开启钱箱 */
    public boolean isOpenCashBox() {
        // These guards run before getPaidList is iterated, so a missing recharge, a null list or
        // an empty list all give false.
        if (ObjectUtil.isEmpty(this.recharge) || ObjectUtil.isEmpty(this.recharge.getPaidList())) {
            return false;
        }

        List<PayRecord> paidList = this.recharge.getPaidList();
        // Returns true at the first record whose clfs equals PayDealMethod.Cash. For example,
        // records paid by card and then by cash return true on the second. equals is called on the
        // constant, so a record with a null clfs compares false instead of throwing.
        for (PayRecord payRecord : paidList) {
            if (PayDealMethod.Cash.equals(payRecord.getClfs())) {
                return true;
            }
        }

        return false;
    }

    public Recharge getRecharge() {
        return recharge;
    }

    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }

    public WriteOff getWriteOff() {
        return writeOff;
    }

    public void setWriteOff(WriteOff writeOff) {
        this.writeOff = writeOff;
    }

    public static class Recharge implements Serializable {

        public Recharge() {
        }

        /**
         * Stores all four references as passed; a null paidList here later makes isOpenCashBox
         * return false.
         */
        public Recharge(NumCard numCard, NumCardPackage numCardPackage, ShoppingOrder order, List<PayRecord> paidList) {
            this.numCard = numCard;
            this.numCardPackage = numCardPackage;
            this.order = order;
            this.paidList = paidList;
        }

        private NumCard numCard;
        private NumCardPackage numCardPackage;
        private ShoppingOrder order;
        private List<PayRecord> paidList;

        public NumCard getNumCard() {
            return numCard;
        }

        public void setNumCard(NumCard numCard) {
            this.numCard = numCard;
        }

        public NumCardPackage getNumCardPackage() {
            return numCardPackage;
        }

        public void setNumCardPackage(NumCardPackage numCardPackage) {
            this.numCardPackage = numCardPackage;
        }

        public ShoppingOrder getOrder() {
            return order;
        }

        public void setOrder(ShoppingOrder order) {
            this.order = order;
        }

        public List<PayRecord> getPaidList() {
            return paidList;
        }

        public void setPaidList(List<PayRecord> paidList) {
            this.paidList = paidList;
        }
    }

    public static class WriteOff implements Serializable {

        public WriteOff() {
        }

        /**
         * Stores the given references unchanged; none of them affects the cash-drawer decision.
         */
        public WriteOff(String orderNo, MemberEntity member, List<NumCardHx> numCardHxList) {
            this.orderNo = orderNo;
            this.member = member;
            this.numCardHxList = numCardHxList;
        }

        private String orderNo;

        private MemberEntity member;

        private List<NumCardHx> numCardHxList;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public MemberEntity getMember() {
            return member;
        }

        public void setMember(MemberEntity member) {
            this.member = member;
        }

        public List<NumCardHx> getNumCardHxList() {
            return numCardHxList;
        }

        public void setNumCardHxList(List<NumCardHx> numCardHxList) {
            this.numCardHxList = numCardHxList;
        }
    }


}
