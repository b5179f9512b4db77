/*
 * Serializable bean pairing ZYHJE, kept as a String rather than a number, with a list of
 * CanTicketList entries; the getters and setters store and return the values as given, with no
 * parsing or validation.
 */
package com.jallevel.cashier.data.pay.model.ht;

import com.jallevel.cashier.data.cloud.model.CanTicketList;

import java.io.Serializable;
import java.util.List;

/**
 * HT核销成功之后返回的数据
 */
public class HTTicketPayResult implements Serializable {

    private String ZYHJE;   /* 总优惠金额 */
    private List<CanTicketList> USED_TICKETLIST;   /* 已使用的票券 */

    public String getZYHJE() {
        return ZYHJE;
    }

    public void setZYHJE(String ZYHJE) {
        this.ZYHJE = ZYHJE;
    }

    public List<CanTicketList> getUSED_TICKETLIST() {
        return USED_TICKETLIST;
    }

    public void setUSED_TICKETLIST(List<CanTicketList> USED_TICKETLIST) {
        this.USED_TICKETLIST = USED_TICKETLIST;
    }
}
