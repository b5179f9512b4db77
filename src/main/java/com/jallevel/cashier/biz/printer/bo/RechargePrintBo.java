/*
 * Holds either a Recharge (a BalanceRechargeReq plus a member) or a Refund (a BalanceRecoilReq
 * plus a member) for a balance print. isOpenCashBox picks one payment list, checking the recharge
 * side first, and reports whether any entry has clfs "0". Each nested holder has an empty
 * constructor and one that sets both fields.
 */
package com.jallevel.cashier.biz.printer.bo;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.model.req.BalanceRechargeReq;
import com.jallevel.cashier.data.cloud.model.req.BalanceRecoilReq;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 会员充值打印 参数模型
 */
public class RechargePrintBo implements Serializable {

    private Recharge recharge;

    private Refund refund;

    /* 是否开启钱箱 */
    public boolean isOpenCashBox() {
        List<PayListDTO> payList = null;

        // The recharge side wins: if its request has a non-empty pay list, the refund is never
        // inspected even when it is also set. The refund list is used only when the recharge, its
        // request or its list is missing or empty.
        if (this.recharge != null && this.recharge.getRecharge() != null && ObjectUtil.isNotEmpty(this.recharge.getRecharge().getPayList())) {
            payList = this.recharge.getRecharge().getPayList();
        } else if (this.refund != null && this.refund.getRecoil() != null && ObjectUtil.isNotEmpty(this.refund.getRecoil().getPayList())) {
            payList = this.refund.getRecoil().getPayList();
        }

        // Neither side supplied a list, so there is nothing to scan and the drawer stays shut.
        if (ObjectUtil.isEmpty(payList)) {
            return false;
        }

        for (PayListDTO payListDTO : payList) {
            // Cash is matched as the string "0". For example, entries with clfs "3" and then "0"
            // return true on the second.
            if (StringUtil.equals(payListDTO.getClfs(), "0")) {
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

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public static class Recharge implements Serializable {

        public Recharge() {
        }

        public Recharge(BalanceRechargeReq recharge, MemberEntity member) {
            this.recharge = recharge;
            this.member = member;
        }

        private BalanceRechargeReq recharge;

        private MemberEntity member;

        public BalanceRechargeReq getRecharge() {
            return recharge;
        }

        public void setRecharge(BalanceRechargeReq recharge) {
            this.recharge = recharge;
        }

        public MemberEntity getMember() {
            return member;
        }

        public void setMember(MemberEntity member) {
            this.member = member;
        }
    }

    public static class Refund implements Serializable {

        public Refund() {
        }

        public Refund(BalanceRecoilReq recoil, MemberEntity member) {
            this.recoil = recoil;
            this.member = member;
        }

        private BalanceRecoilReq recoil;

        private MemberEntity member;

        public BalanceRecoilReq getRecoil() {
            return recoil;
        }

        public void setRecoil(BalanceRecoilReq recoil) {
            this.recoil = recoil;
        }

        public MemberEntity getMember() {
            return member;
        }

        public void setMember(MemberEntity member) {
            this.member = member;
        }
    }
}
