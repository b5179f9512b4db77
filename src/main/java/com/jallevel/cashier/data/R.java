package com.jallevel.cashier.data;

public final class R {
    /**
     * 防止R类被实例化
     */
    private R() {
    }

    public static final class mipmap {
        /**
         * 默认支付图标-微信
         */
        public static final int ic_default_pay_wechat = 2131689500;

        /**
         * 默认支付图标-支付宝
         */
        public static final int ic_default_pay_alipay = 2131689493;

        /**
         * 默认支付图标
         */
        public static final int ic_default_pay = 2131689492;

        /**
         * 默认支付图标-crm优惠券
         */
        public static final int ic_default_pay_crm_conpon = 2131689495;

        public static final int ic_default_pay_tickok_conpon = 2131689498;

        /**
         * 默认支付图标-储值卡
         */
        public static final int ic_default_pay_store_value = 2131689497;

        /**
         * 默认支付图标-会员余额
         */
        public static final int ic_default_pay_member_balance = 2131689496;

        /**
         * 默认支付图标-云闪付
         */
        public static final int ic_default_pay_cloud_flash = 2131689494;

        /**
         * 默认支付图标-会员vip卡
         */
        public static final int ic_default_pay_vip_card = 2131689499;

        private mipmap() {
        }
    }
}
