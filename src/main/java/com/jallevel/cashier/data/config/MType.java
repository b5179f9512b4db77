/*
 * Groups the cashier's integer and string code values into nested interfaces whose fields are
 * implicitly public static final, so they are compile-time constants that can serve as switch case
 * labels. Several groups add a static lookup that turns a code into a Chinese display label and
 * falls back to a default label for codes it does not list. The groups hold no state and need no
 * call order; each lookup reads only its argument.
 */
package com.jallevel.cashier.data.config;

import com.bribenex.library.basic.util.ObjectUtil;

public interface MType {

    interface NumCardType {
        int NORMAL = 1;
        int MONTH = 2;
        int QUARTER = 3;
        int YEAR = 4;
        int HALF_YEAR = 5;

        /**
         * Maps a card-type code to its label by exact match; any code outside 1 to 5, such as 0 or
         * 6, gets the default label.
         */
        static String getName(int type) {
            switch (type) {
                case NORMAL: return "普通";
                case MONTH: return "月卡";
                case QUARTER: return "季卡";
                case YEAR: return "年卡";
                case HALF_YEAR: return "半年卡";
                default: return "未知";
            }
        }
    }

    interface TJDState {
        int INPUT = 0;
        int AUDIT = 1;
        int EFFECTIVE = 2;
        int DEPRECATED = 3;

        /**
         * Label lookup for codes 0 to 3; for example, passing 2 returns the EFFECTIVE label and
         * passing 4 returns the default label.
         */
        static String getName(int state) {
            switch (state) {
                case INPUT: return "已输入";
                case AUDIT: return "已审核";
                case EFFECTIVE: return "已生效";
                case DEPRECATED: return "已作废";
                default: return "未知状态";
            }
        }
    }

    /**
     * The codes are not contiguous: 6 has no constant, so code that loops over a range must not
     * assume every value in 1 to 12 is named. WAKE_DISH and WAIT_WAKE here use 9 and 10, not the
     * values of the same names in DishWakeState.
     */
    interface KitTicketType {
        int PLACE_ORDER = 1;
        int TRANS_DISH = 2;
        int MAIN_ORDER = 3;
        int MAIN_CUSTOMER_ORDER = 4;
        int RETURN_DISH = 5;
        int DEMAND_DISH = 7;
        int RE_PRINT_ORDER = 8;
        int WAKE_DISH = 9;
        int WAIT_WAKE = 10;
        int DISH_MOVE = 11;
        int CHANGE_TABLE = 12;
    }

    interface MemberState {
        int MAKE = 0;
        int ISSUE = 1;
        int FREEZE = 2;
        int WRITE = 3;
        int TO_VOID = 4;

        /**
         * Unlike the other lookups, an unlisted state returns its own number as text rather than a
         * fixed label, so 7 yields "7".
         */
        static String getName(int state) {
            switch (state) {
                case MAKE: return "制卡";
                case ISSUE: return "发卡";
                case FREEZE: return "冻结";
                case WRITE: return "写卡";
                case TO_VOID: return "作废";
                default: return String.valueOf(state);
            }
        }
    }

    /**
     * Numbering starts at 2; 0 and 1 are not named here.
     */
    interface MemberCardType {
        int NORMAL = 2;
        int CANCELLATION = 3;
        int REPORTING_LOSS = 4;
    }

    interface DisType {
        int CHANGE_PRICE = 1;
        int DISCOUNTS = 2;
        int SALES_PROMOTION = 3;
        int REDUCE_MONEY = 4;
        int VIP_PRICE = 5;
        int DISCOUNT_LABEL = 6;
        int PAY_SHARE = 7;
        int VIP_LEVEL_DIS = 8;
    }

    interface CashierType {
        int RETAIL = 0;
        int CATERING = 1;
    }

    /**
     * Inside MType, and wherever this member type is imported, the simple name Boolean refers to
     * this interface, shadowing java.lang.Boolean.
     */
    interface Boolean {
        int TRUE = 1;
        int FALSE = 0;

        /**
         * The && short-circuits, so an empty value returns false without calling toInt. Only a
         * value that converts to 1 is true: "1" gives true, and "0" or "2" give false.
         */
        static boolean isTrue(String val) {
            return ObjectUtil.isNotEmpty(val) && ObjectUtil.toInt(val) == 1;
        }

        /**
         * Inverse encoding for storage: true becomes TRUE (1) and false becomes FALSE (0).
         */
        static int parse(boolean val) {
            return val ? 1 : 0;
        }
    }

    interface DevType {
        int None = 0;
        int SELF_CASHIER = 1;
        int RETAIL_PDA = 2;
        int RETAIL_DESKTOP = 3;
        int CATERING_PDA = 4;
        int CATERING_DESKTOP = 5;
        int CATERING_KDS = 6;
    }

    interface ScaleType {
        int NONE = 0;
        int SUN_MI = 1;
        int ACLAS = 2;
        int DA_HUA = 3;

        /**
         * This static method is named name and takes an int, so it is called as
         * ScaleType.name(code). Code 0 has its own label, distinct from the default label for
         * unknown codes.
         */
        static String name(int type) {
            switch (type) {
                case NONE: return "不使用称";
                case SUN_MI: return "商米";
                case ACLAS: return "顶尖";
                case DA_HUA: return "大华";
                default: return "未知";
            }
        }
    }

    interface NotConfirmType {
        int CANCEL_ORDER = 1;
        int DELETE_ROW = 2;
        int ORDER_DIS = 3;
        int GOODS_DIS = 4;
        int HANG_ORDER = 5;
        int TAKE_ORDER = 6;
        int CHANGE_PRICE = 7;
        int CONFIRM_SCAN_PAY = 8;  // 确认扫码支付, 前台扫码的, 后台不知操作状态, 在此操作要重新查背后支付状态
        int FORCE_REFUND_TO_CASH = 9;
    }

    /**
     * NOT_UPLOAD is -1, so it sorts before NOT_PAY; code that compares states by order sees it as
     * the earliest stage.
     */
    interface SaleOrderState {
        int NOT_UPLOAD = -1;
        int NOT_PAY = 0;
        int PAYING = 1;
        int PAYED = 2;
        int REFUND = 3;
    }

    /**
     * The trailing notes record whether each search kind comes only from user input or can also be
     * triggered.
     */
    interface SearchGoodsType {
        int NAME = 0;       // 用户输入
        int BARCODE = 1;    // 用户触发或输入
        int GOODS_CODE = 2; // 用户触发或输入
        int PYM = 3;        // 用户输入
        int PRICE = 4;      // 用户输入
    }


    interface CateCodeType {
        int OFFLINE = 1;
        int ONLINE = 2;
        int OFTEN = 3;
    }


    interface OrderType {
        int PLACE_ORDER = 0;
        int BY_ORDER_REFUND = 1;
        int NOT_BY_ORDER_REFUND = 2;
    }


    interface CateringOrdType {
        int PRE_ORDER = 1;
        int SALE = 0;
    }

    /**
     * The method codes are strings, not ints; "1" has no constant and maps to the default label.
     */
    interface DeliveryMethod {
        String DINE_IN = "0";
        String DELIVERY = "2";
        String SHELF_TAKE = "3";
        /**
         * The switch runs directly on method, and a String switch on null throws
         * NullPointerException, so callers must pass a non-null code. The lookups further down
         * first pass the value through ObjectUtil.getOrDefault.
         */
        static String getName(String method) {
            switch (method) {
                case DINE_IN: return "堂食";
                case DELIVERY: return "配送";
                case SHELF_TAKE: return "自提";
                default: return "未知";
            }
        }

    }

    interface DishState {
        int NOT_OUT = 0;
        int OUTED = 1;
    }


    interface PrintState {
        int NORMAL = 1;
        int FAIL = 2;
        int ERROR = 3;
        static String getName(int state) {
            switch (state) {
                case NORMAL: return "正常";
                case FAIL: return "失败";
                case ERROR: return "异常";
                default: return "未知";
            }
        }
    }

    interface DeviceUse {
        int CASHIER = 1;
        int KITCHEN = 2;
        int DRINK_LABEL = 3;
        int PRICE_LABEL = 4;
        static String getName(int val) {
            switch (val) {
                case CASHIER: return "收银小票";
                case KITCHEN: return "后厨小票";
                case DRINK_LABEL: return "奶茶签";
                case PRICE_LABEL: return "价签";
                default: return "未知";
            }
        }
        /**
         * Only DRINK_LABEL (3) and PRICE_LABEL (4) count as labels; CASHIER and KITCHEN return
         * false.
         */
        static boolean isLabel(int val) {
            return val == DRINK_LABEL || val == PRICE_LABEL;
        }
    }


    /**
     * Table states run from 1 (FREE) to 5 (WAIT_CLEAR); 0 is not a named state.
     */
    interface TableState {
        int FREE = 1;
        int WAIT_ORDER = 2;
        int WAIT_PAY = 3;
        int PRE_PAYED = 4;
        int WAIT_CLEAR = 5;
    }

    interface TableType {
        int SCAT_SEAT = 1;
        int BOX = 2;
        int CARD_SEAT = 3;
        static String getName(int val) {
            switch (val) {
                case SCAT_SEAT: return "散座";
                case BOX: return "包房";
                case CARD_SEAT: return "卡座";
                default: return "未知";
            }
        }
    }
    interface BatchType {
        int PLACE_ORDER = 0;  // 加菜单
        int RETURN = 1;
    }

    interface BatchSource {
        int SCAN_ORDER = 1;
        int CASH_DEVICE = 2;
        /**
         * Lookup for where a batch came from: 1 and 2 have labels, and any other source gets the
         * default label.
         */
        static String getName(int source) {
            switch (source) {
                case SCAN_ORDER: return "点餐小程序";
                case CASH_DEVICE: return "前台设备";
                default: return "未知";
            }
        };
    }

    interface OrderState {
        int WAIT_PAY = 0;
        int PAYED = 1;
        int CANCEL = 2;
        /**
         * Order-state lookup for 0 to 2; any other value, negative ones included, gets the default
         * label.
         */
        static String getName(int val) {
            switch (val) {
                case WAIT_PAY: return "未支付";
                case PAYED: return "已支付";
                case CANCEL: return "已取消";
                default: return "未知";
            }
        }
    }


    /**
     * CHILD is 0, separate from the two group kinds, which tell placed-order groups from
     * returned-goods groups.
     */
    interface GoodsItemType {
        int CHILD = 0;
        int PLACE_ORDER_GROUP = 1;
        int RETURN_GOODS_GROUP = 2;
    }


    interface SearchBy {
        int ORDER_NO = 1;
        int TABLE_NO = 2;
        int TABLE_NAME = 3;
    }

    interface PriceMethod {
        String WEIGH = "0"; // 称重
        String NUM = "1";   // 计数
        String NORMAL = "2"; // 普通
        /**
         * The switch runs on ObjectUtil.getOrDefault(val, "") rather than on val itself. A value
         * matching no case leaves the switch without returning, reaches the final return and gets
         * the default label.
         */
        static String getName(String val) {
            switch (ObjectUtil.getOrDefault(val, "")) {
                case WEIGH: return "称重";
                case NUM: return "计数";
                case NORMAL: return "普通";
            }
            return "未知";
        }
    }

    interface GoodsType {
        String NORMAL = "1";
        String BINDING = "3";
        String AUTO_TRANSFER = "4";
        /**
         * Same fallback pattern as PriceMethod. The codes are "1", "3" and "4", so "2" gets the
         * default label.
         */
        static String getName(String val) {
            switch (ObjectUtil.getOrDefault(val, "")) {
                case NORMAL: return "普通商品";
                case BINDING: return "捆绑组合";
                case AUTO_TRANSFER: return "自动转货";
            }
            return "未知";
        }
    }


    /**
     * The codes are two-digit strings compared as text, so "1" does not match "01" and gets the
     * default label.
     */
    interface BusinessMethod {
        String JX = "01";
        String DX = "02";
        String ZG = "03";
        String ZD = "06";
        String LY = "10";
        String ZL = "20";

        /**
         * Exact text match on six codes; any other value falls through to the final return.
         */
        static String getName(String val) {
            switch (ObjectUtil.getOrDefault(val, "")) {
                case JX: return "经销";
                case DX: return "代销";
                case ZG: return "专柜";
                case ZD: return "总代";
                case LY: return "联营";
                case ZL: return "租赁";
            }
            return "未知";
        }
    }


    interface ReserveStatus {
        int NOT_ARRIVE_STORE = 0;
        int ARRIVED_STORE = 1;
        int RETURN = 2;
    }

    interface RemarkType {
        int TABLE = 1;
        int GOODS = 2;
        int ORDER = 3;
    }

    /**
     * Values 1 and 2 are independent of the KitTicketType ticket codes that use the same names.
     */
    interface DishWakeState {
        int WAKE_DISH = 1;
        int WAIT_WAKE = 2;
    }

    /**
     * Position and Method are separate codes, one choosing which digit is affected and one
     * choosing how it is rounded; NONE (0) keeps the amount unchanged.
     */
    interface SwipeZero {
        interface Position {
            int YUAN = 1;
            int JIAO = 2;
            int FEN = 3;
        }
        interface Method {
            int NONE = 0;  // 不抹零
            int ROUNDING = 1; // 四舍五入
            int ONLY_SHE = 2;  // 只舍
            int ONLY_ENTER = 3; // 只入
        }
    }

    /**
     * Template codes are strings. LabelType has no constant for "12", and the font and picture
     * style values are style-name tokens rather than numbers.
     */
    interface TicketTemplate {

        /*********************标签***********************************/

        interface LabelType {
            //单行文本
            String ALONE_ROW = "0";

            //多行文本
            String MUL_ROW = "1";

            //商品信息
            String GOODS_DETAIL = "2";

            //分割线
            String SPLIT_LINE = "3";

            //空行
            String EMPTY_ROW = "4";

            //自定义文本
            String CUSTOM_TEXT = "5";

            //发票二维码
            String INVOICE_QR_CODE = "6";

            //LOGO
            String LOGO = "7";

            //储值卡消费-会员信息
            String STORED_CARD_COST = "8";

            //支付方式
            String PAY_METHOD = "9";

            //会员信息
            String MEMBER = "10";

            //电子券打印
            String ELE_VOUCHER = "11";


            //自定义二维码
            String CUSTOM_QRCODE = "13";

            //交易条码
            String TRADE_BARCODE = "14";

        }


//      【标签】03.文本样式
        interface FontBold {
            //不加粗
            String NORMAL = "content_fontweightno";

            //加粗
            String BOLD = "content_fontweightblod";
        }

//      【标签】03.文本样式
        interface FontSize {
            //小字体
            String SMALL = "fontSize12";

            //中字体
            String MEDIUM = "fontSize14";

            //大字体
            String LARGE = "fontSize16";
        }


        //图片大小
        interface PicSize {
            //小
            String SMALL = "picSize0";

            //中
            String MEDIUM = "picSize1";

            //大
            String LARGE = "picSize2";

            //偏长
            String LONG = "picSize3";

            //低
            String LOW = "picSize4";
        }


    }
}
