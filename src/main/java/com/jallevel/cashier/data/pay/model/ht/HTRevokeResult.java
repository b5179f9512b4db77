/*
 * Carries one list of CanTicketList entries under REVOCATION_TICKETLIST, as a Serializable bean
 * with a plain getter and setter and no checks or copying.
 */
package com.jallevel.cashier.data.pay.model.ht;

import com.jallevel.cashier.data.cloud.model.CanTicketList;

import java.io.Serializable;
import java.util.List;

public class HTRevokeResult implements Serializable {

    private List<CanTicketList> REVOCATION_TICKETLIST;

    public List<CanTicketList> getREVOCATION_TICKETLIST() {
        return REVOCATION_TICKETLIST;
    }

    public void setREVOCATION_TICKETLIST(List<CanTicketList> REVOCATION_TICKETLIST) {
        this.REVOCATION_TICKETLIST = REVOCATION_TICKETLIST;
    }
}
