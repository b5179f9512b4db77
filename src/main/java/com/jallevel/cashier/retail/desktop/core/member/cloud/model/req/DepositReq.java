/*
 * Request to deposit goods for a member card under deposit number sav_key. It is tied to the
 * source order, register and receipt, and lists the goods as Item lines.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 寄存请求
 */
@Getter
@Setter
public class DepositReq implements Serializable {
    private String sav_key;     //寄存单号
    private String id_key;      //来源订单
    private String hykh;        //会员卡号
    private String syjh;        //收银机号
    private String lsdh;        //小票号
    /**
     * Each Item describes one goods line to deposit.
     */
    private List<Item> items;

    @Getter
    @Setter
    public static class Item implements Serializable {
        private Integer xh;
        private String spbm;
        private String tm;
        private String spmc;
        private String ggxh;
        private String jldw;
        private double sl;
    }
}
