/*
 * Defines string codes that tag which kind of price or discount a figure came from, and maps each
 * code to a display label.
 */
package com.jallevel.cashier.data.calc.type;

import com.bribenex.library.basic.util.ObjectUtil;

public interface CalcType {
    /**
     * getName compares codes with case-sensitive String equals, so a label is found only for these
     * exact strings.
     */
    interface Price {
        /**
         * 会员折扣价
         */
        String HY_ZKJ = "zkj";
        /**
         * 会员价
         */
        String HYJ = "hyj";
        /**
         * 促销价
         */
        String CXJ = "cxj";
        /**
         * 满省
         */
        String JM = "jm";
        /**
         * 赠送
         */
        String GIVE = "give";
        /**
         * 折扣码
         */
        String ZKM = "zkm";
        /**
         * 整单打折
         */
        String ORDER_MANUAL_ZK = "order_manual_zk";
        /**
         * 手动优惠
         */
        String GOODS_MANUAL_ZK = "goods_manual_zk";

        /**
         * 无
         */
        String NONE = "none";

        /**
         * 返回价格类型名称
         *
         * @param type 类型
         * @return 名称
         */
        static String getName(String type) {
            // A switch on a null String throws NullPointerException, which is why the type passes
            // through getOrDefault with an empty default before the switch.
            String value = ObjectUtil.getOrDefault(type, "");
            switch (value) {
                case HY_ZKJ:
                    return "会员折扣";
                case HYJ:
                    return "会员价";
                case CXJ:
                    return "促销价";
                case JM:
                    return "满省";
                case GIVE:
                    return "赠送";
                case ZKM:
                    return "折扣码";
                case ORDER_MANUAL_ZK:
                    return "整单打折";
                case GOODS_MANUAL_ZK:
                    return "手动优惠";
                // Unlisted codes get an empty label, and NONE is one of them, so getName("none")
                // returns "".
                default:
                    return "";
            }
        }
    }
}
