/*
 * Wraps one list of TicketShareEntity coupons in a serializable holder with a single getter and
 * setter. The list is null until set.
 */
package com.jallevel.cashier.data.cloud.model;

import java.io.Serializable;
import java.util.List;

public class TicketPayEntity implements Serializable {

    private List<TicketShareEntity> useCouponlist;

    public List<TicketShareEntity> getUseCouponlist() {
        return useCouponlist;
    }

    public void setUseCouponlist(List<TicketShareEntity> useCouponlist) {
        this.useCouponlist = useCouponlist;
    }
}
