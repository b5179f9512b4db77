/*
 * Groups integer codes shared by the retail screens as nested constant interfaces. Some of them
 * add a static getName that maps a code to its Chinese display label.
 */
package com.jallevel.cashier.retail.desktop.config;

import com.jallevel.cashier.data.config.MType;

/**
 * 零售类型，所有零售公用的类型均可添加在这里
 */
public interface RetailType {
    interface NumCardType extends MType.NumCardType {
        /**
         * Delegates to the MType lookup, so labels for card types match the shared data layer.
         */
        static String getName(int numCardType) {
            return MType.NumCardType.getName(numCardType);
        }
    }

    /**
     * 收银模式
     */
    interface CashierMode {
        int TOUCH = 0;//触屏模式
        int HALF_TOUCH = 1;//半触屏模式
        int SCAN = 2;//扫码模式

        /**
         * Codes outside 0 to 2 return the "unknown" label rather than throwing.
         */
        public static String getName(int mode) {
            switch (mode) {
                case TOUCH:
                    return "触屏模式";
                case HALF_TOUCH:
                    return "半触屏模式";
                case SCAN:
                    return "扫码模式";
                default:
                    return "未知";
            }
        }
    }

    /**
     * 凭证code类型
     */
    interface ValidateCodeType{
        int MEMBER_LOGIN = 0;//会员登录
        int MEMBER_EDIT = 1;//会员编辑(电子凭证)
        int MEMBER_CARD_LOSS = 2;//会员卡挂失
        int MEMBER_CARD_UN_LOSS = 3;//会员卡解挂失
        int MEMBER_CARD_CHANGE = 4;//会员卡换卡
        int MEMBER_BIND_CARD = 5;//会员绑卡
    }
}
