/*
 * Holds a coupon lookup result: a flow id, an amount string, three coupon lists and a write-off
 * flag. The three lists are coupons to be written off, coupons that can be chosen and coupons
 * already chosen. getTicketNum combines only the sizes of the selected and selectable lists,
 * treating a missing list as size 0; the pay list is never counted.
 */
package com.jallevel.cashier.data.cloud.model;

import com.bribenex.library.basic.util.MathUtil;

import java.io.Serializable;
import java.util.List;

public class SzTicketEntity implements Serializable {

    private String flowid;
    private String zyhje;
    /**
     * Not included in getTicketNum, so coupons only in this list do not change that count.
     */
    private List<CanTicketList> payticketlist; // 将要核销的优惠券列表
    private List<CanTicketList> selectable_ticketlist; // 可选用的优惠券列表
    private List<CanTicketList> selected_ticketlist; // 已选的优惠券列表

    /**
     * Defaults to false until setWriteOff is called.
     */
    private boolean writeOff; // 是否核销

    /**
     * Each list that is null contributes 0 instead of throwing, so the method still works on a
     * freshly built or partly filled object. The two sizes go to MathUtil.add with a leading 0,
     * and the intValue() of the result is returned.
     */
    public int getTicketNum() {
        Integer selectedCount = 0;
        if (selected_ticketlist != null) {
            selectedCount = selected_ticketlist.size();
        }
        Integer selectableCount = 0;
        if (selectable_ticketlist != null) {
            selectableCount = selectable_ticketlist.size();
        }
        return MathUtil.add(0, selectedCount, selectableCount).intValue();
    }

    public boolean isWriteOff() {
        return writeOff;
    }

    public void setWriteOff(boolean writeOff) {
        this.writeOff = writeOff;
    }

    public String getFlowid() {
        return flowid;
    }

    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }

    public String getZyhje() {
        return zyhje;
    }

    public void setZyhje(String zyhje) {
        this.zyhje = zyhje;
    }

    public List<CanTicketList> getPayticketlist() {
        return payticketlist;
    }

    public void setPayticketlist(List<CanTicketList> payticketlist) {
        this.payticketlist = payticketlist;
    }

    public List<CanTicketList> getSelectable_ticketlist() {
        return selectable_ticketlist;
    }

    public void setSelectable_ticketlist(List<CanTicketList> selectable_ticketlist) {
        this.selectable_ticketlist = selectable_ticketlist;
    }

    public List<CanTicketList> getSelected_ticketlist() {
        return selected_ticketlist;
    }

    public void setSelected_ticketlist(List<CanTicketList> selected_ticketlist) {
        this.selected_ticketlist = selected_ticketlist;
    }
}
