/*
 * Gathers the payment method codes as String constants and maps some of them to display icons. The
 * digit codes do not follow declaration order; for example He_Bao is "6" while Cloud_Flash is "4".
 * Every value here is distinct, so any code matches at most one constant. getIcon is the only
 * behaviour: it reads nothing but its argument and returns an R.mipmap resource id.
 */
package com.jallevel.cashier.data.pay.common.type;

import com.jallevel.cashier.data.R;

/**
 * 支付方式
 */
public interface PayDealMethod {
    /**
     * 现金
     */
    String Cash = "0";
    /**
     * 支付宝
     */
    String Alipay = "1";
    /**
     * 微信
     */
    String Wechat = "2";
    /**
     * 储值卡
     */
    String Vip_Card = "3";
    /**
     * 和宝付
     */
    String He_Bao = "6";
    /**
     * 银通宝
     */
    String Yi = "5";
    /**
     * 云闪付
     */
    String Cloud_Flash = "4";
    /**
     * 银行卡
     */
    String Bank_Card = "7";
    /**
     * 逸联卡
     */
    String Les_Ykt = "18";
    /**
     * 逸点电子券
     */
    String Ele_Voucher = "8";
    /**
     * 付至宝钱包（会员号支付）
     */
    String Yst_Vip_Card = "19";
    /**
     * 翼支付api调用
     */
    String Api_Pickup_Card = "10";
    /**
     * 翼支付api调用卡券
     */
    String Api_Ele_Gift_Voucher = "11";
    /**
     * 其他扫码
     */
    String Other_Scan_Code = "12";
    /**
     * 储值卡动态码
     */
    String Vip_Card_Dynamic = "16";
    /**
     * 储值卡公众号
     */
    String Vip_Card_Gzh = "17";
    /**
     * pos二次确认支付
     */
    String Pos_Extent = "21";
    /**
     * 付至宝api调用储值卡
     */
    String Api_Vip_Card = "9";
    /**
     * 银联组件调用
     */
    String Union_Sdk = "31";
    /**
     * crm 储值卡
     */
    String Crm_Stored = "23";
    /**
     * crm 赠送卡
     */
    String Crm_Card = "24";
    /**
     * crm 计次卡
     */
    String Crm_Ticket = "25";
    /**
     * Tik_tok卡
     */
    String TickTok_Coupon = "32";
    /**
     * crm 计时卡
     */
    String Crm_Vip_Sec_Card = "27";
    /**
     * crm 账号计时卡
     */
    String Crm_Acc_Card = "28";
    /**
     * dd 自己的顺序卡
     */
    String Dd_Sec = "29";
    /**
     * api购票
     */
    String Dd_Api_Ticket = "34";

    /**
     * api 计次卡
     */
    String Dd_Api_Phy_Ticket = "36";

    /**
     * api 时间段卡
     */
    String Dd_Api_Phy_Card = "35";

    /**
     * 返券
     */
    String Back_Coupon = "20";

    /**
     * 预约充值的优惠券
     */
    String Fore_Coupon = "22";

    /**
     * 免费订单
     */
    String Free_Order = "30";

    /**
     * crm现金卡
     */
    String Dd_Coupon = "41";

    /**
     * anger 提货卡
     */
    String Anger_Pickup_Card = "26";

    /**
     * anger 附加卡
     */
    String Anger_Extra_Card = "33";

    /**
     * 快手卡券
     */
    String Kuai_Shou_Coupon = "42";

    /**
     * 美团卡券
     */
    String Mei_Tuan_Coupon = "37";

    /**
     * 押金
     */
    String Deposit = "38";

    /**
     * 东航支付
     */
    String DongHang = "40";

    /**
     * 面容支付
     */
    String Face = "15";

    /**
     * 获取支付方式图标
     */
    static int getIcon(String payDealMethod) {
        // Tests the argument against eight method codes in turn, calling equals on the constant,
        // so a null argument fails every test instead of throwing. Because the eight codes differ,
        // at most one branch can match, and the order of the checks does not change the result.
        // For example, "2" (Wechat) returns ic_default_pay_wechat and "25" (Crm_Ticket) returns
        // ic_default_pay_crm_conpon.
        if (PayDealMethod.Wechat.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_wechat;
        } else if (PayDealMethod.Crm_Ticket.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_crm_conpon;
        } else if (PayDealMethod.TickTok_Coupon.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_tickok_conpon;
        } else if (PayDealMethod.Crm_Stored.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_member_balance;
        } else if (PayDealMethod.Vip_Card.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_vip_card;
        } else if (PayDealMethod.Crm_Card.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_store_value;
        } else if (PayDealMethod.Cloud_Flash.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_cloud_flash;
        } else if (PayDealMethod.Alipay.equals(payDealMethod)) {
            return R.mipmap.ic_default_pay_alipay;
        } else {
            // Every other code falls back to the generic ic_default_pay icon, including "0"
            // (Cash), unknown strings and null. A new method needs its own branch above to get a
            // distinct icon.
            return R.mipmap.ic_default_pay;
        }

    }
}
