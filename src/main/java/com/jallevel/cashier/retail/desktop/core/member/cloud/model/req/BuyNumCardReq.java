/*
 * Request to buy a digital-card package for a member. It names the member account, card item and
 * package, and carries the receipt, register, clerk, shift and channel details. The payments are
 * listed as PayItem entries.
 */
package com.jallevel.cashier.retail.desktop.core.member.cloud.model.req;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 购买数字卡请求
 */
@Getter
@Setter
public class BuyNumCardReq implements Serializable {
    private String unitiveCode;     //会员账号
    private String itemCode;        //数字卡项目编号
    private String packageNo;       //套餐编号
    private String lsdh;            //流水单号
    private double sj;              //实收金额
    private String syjh;            //收银机号
    private String yyy;             //营业员
    private String source;          //来源
    private String bc;              //班次
    private String channel_source;  //渠道来源
    private boolean generateExpense;
    private String id_key;
    /**
     * The payments for this purchase, one PayItem per entry.
     */
    private List<PayItem> payList;

    @Getter
    @Setter
    public static class PayItem implements Serializable {
        private String fkfs_id;
        private String fkfs_name;
        private double je;
        private String fkid;
        private String netpaymode;
        private String clfs;
        private String memo1;
        private String memo2;
    }
}
