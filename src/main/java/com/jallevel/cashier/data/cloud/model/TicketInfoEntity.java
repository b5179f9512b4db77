/*
 * Holds a coupon reply: an available amount, a use code and the ids of coupons already used, all
 * read and set through plain accessors. The use code is a string, so the values listed in the
 * comment above it are text, not numbers.
 */
package com.jallevel.cashier.data.cloud.model;

import java.util.List;

/**
 * @title:      TicketInfoEntity
 * @description: 优惠券返回信息实体类
 */
public class TicketInfoEntity {

    /**
     * 券的使用情况
     * 情况一 0=否 这时返回出来的是最新的信息，不做计算
     * 情况二 1=是 可以使用券，已经列出使用了哪些券，那么返回的都只会计算新增商品的价格
     * 情况三 2=营销优惠券，返回的是已经使用了的券，订单已经优惠完了，就不需要计算打折
     **/
    private String ksyje;//"可使用金额"
    private String use;// "0=否1=是2营销优惠券"
    /**
     * Has no initializer, so getUsed returns null until a list is set.
     */
    private List<String> used;

    public List<String> getUsed() {
        return used;
    }

    public void setUsed(List<String> used) {
        this.used = used;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getKsyje() {
        return ksyje;
    }

    public void setKsyje(String ksyje) {
        this.ksyje = ksyje;
    }
}
