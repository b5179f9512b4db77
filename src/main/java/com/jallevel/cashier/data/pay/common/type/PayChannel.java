/*
 * Defines the payment channel codes as String constants. The first entries run from "0" (NONE) to
 * "10", plus "B". Most of the rest are lowercase words joined by underscores, such as crm_ticket
 * or tiktok_coupon. DDMF, DG_KB_PAY and DG_HY_PAY are upper case instead. Matching with equals is
 * case-sensitive, so "ddmf" matches nothing. Every value is distinct here. The digit codes overlap
 * with NetPayType and PayDealMethod, so a bare code cannot tell which of these sets it belongs to.
 */
package com.jallevel.cashier.data.pay.common.type;

/**
 * 支付通道
 */
public interface PayChannel {
    /**
     * 无
     */
    String NONE = "0";

    /**
     * 微信
     */
    String WECHAT = "1";

    /**
     * 支付宝
     */
    String ALIPAY = "2";

    /**
     * 易支付
     */
    String YI_PAY = "3";

    /**
     * 和宝付
     */
    String HE_BAO_PAY = "4";

    /**
     * 云闪付
     */
    String YUN_FLASH_PAY = "5";

    /**
     * QQ钱包
     */
    String QQ_WALLET = "6";

    /**
     * Uni万能支付钱包
     */
    String UNI_WALLET = "7";

    /**
     * 中邮微邮付
     */
    String ABC_SHOPKEEPER = "8";

    /**
     * 数字货币
     */
    String DIGITAL_CURRENCY = "9";

    /**
     * 工行融E联钱包
     */
    String ICBC_WALLET = "10";

    /**
     * 付至宝钱包
     */
    String YST_MEMBER = "B";

    /**
     * crm二维码
     */
    String CRM_TICKET = "crm_ticket";
    /**
     * crm 充值卡、储之卡
     */
    String QQW_CARD = "qqw_card";

    /**
     * 抖音卡券
     */
    String DDMF = "DDMF";


    /**
     * 拉卡拉收款
     */
    String DG_KB_PAY = "DG_KB_PAY";


    String DG_HY_PAY = "DG_HY_PAY";

    /**
     * 易card通
     */
    String YI_CARD_TONG = "yi_card_tong";

    /**
     * 愤怒韩剧卡
     */
    String ANGER_CARD = "anger_card";

    /**
     * 青岛前网银通道方式
     */
    String OTHER = "other";

    /**
     * 非自主开发的逸联卡前网
     */
    String UNION_BIZ_PDA = "union_biz_pda";

    /**
     * 非自主开发的农行银联前网
     */
    String ABC_BANK_PDA = "abc_bank_pda";

    /**
     * 返券
     */
    String BACK_COUPON = "back_coupon";

    /**
     * 预约券
     */
    String FORE_COUPON = "fore_coupon";

    /**
     * 快手卡券
     */
    String KUAI_SHOU_COUPON = "kuai_shou_coupon";

    /**
     * 美团卡券
     */
    String MEI_TUAN_COUPON = "mei_tuan_coupon";


    /**
     * TikTok卡券
     */
    String TIKTOK_COUPON = "tiktok_coupon";

}
