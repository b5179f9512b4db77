/*
 * String keys for event-bus messages, grouped by feature: tips, the second screen, direct data
 * updates, the main screen, the cashier UI, catering, MQ, app updates and member recharge. Every
 * value is distinct, and a new key needs a distinct value too so topics stay apart. Some values
 * differ from their names, such as TO_TABLE_PLACE_ORDER ("to_table_order") and PRINT_KITCHEN
 * ("print_kitchen_ticket"), so search by value when tracing a message.
 */
package com.jallevel.cashier.data.config;

public interface EventBusType {
    // 通知更新数据
    String NOTIFY_TIP_NORMAL = "notify_tip_normal";
    String NOTIFY_TIP_ERROR = "notify_tip_error";

    // 打开第二屏
    String NOTIFY_OPEN_SEC_SCREEN = "notify_open_sec_screen";
    // 第二屏自动关闭
    String NOTIFY_EXIT_SEC_SELF = "notify_exit_sec_self";

    // 直接更新得数据
    String UPDATE_PEOPLE_COUNT = "update_people_count";
    /**
     * This and the next two keys belong to the direct-update group with UPDATE_PEOPLE_COUNT.
     */
    String UPDATE_MEMBER_INFO = "update_member_info";
    String UPDATE_MEMBER_FUNC_INFO = "update_member_func_info";
    String UPDATE_AD_DATA = "update_ad_data";

    // 更新挂单数量
    String UPDATE_HANG_ORDER_COUNT_UI = "update_hang_order_count_ui";

    // 固定退出当前销售页面数据的更新，跳转页面使用
    String UPDATE_ORDER_DETAIL_UI = "update_order_detail_ui";

    // 主屏的更新消息//////////////////////////////////////////////
    // 快速缴款更新结果
    String UPDATE_LSH_FINISH = "update_lsh_finish";
    // 班次结算进度
    String UPDATE_BC_FINISH = "update_bc_finish";

    // 收银台ui更新消息//////////////////////////////////////////////
    // 商品列表的点击
    String TO_ORDER_GOODS = "to_order_goods";

    // 将称重数据发送到第二屏
    String SEND_SCALE_GOODS = "send_scale_goods";
    /**
     * Sits in the weighing group with SEND_SCALE_GOODS.
     */
    String SCALE_ZERO = "scale_zero";

    // 配置页面时主屏更新商品列表ui
    String UPDATE_MENU_GOODS_CATE_LIST_UI = "update_menu_goods_cate_list_ui";

    // 售卖页面和点菜页面的一些共用的ui更新消息
    String UPDATE_GOODS_CATE_LIST_UI = "update_goods_cate_list_ui";
    /**
     * Shared by the sale and ordering pages, like UPDATE_GOODS_CATE_LIST_UI above.
     */
    String UPDATE_GOODS_LIST_UI = "update_goods_list_ui";

    // 暂存页面操作
    String UPDATE_SALE_ORDER_LIST_UI = "update_sale_order_list_ui";

    // 餐饮相关////////////////////////////////
    // 转到餐桌页面
    String TO_TABLE_LIST = "to_table_list";
    // 转到桌台点菜页面
    String TO_TABLE_PLACE_ORDER = "to_table_order";
    // 转台
    String CHANGE_TABLE = "change_table";
    // 更新桌台信息
    String UPDATE_TABLE_LIST = "update_table_list";
    // 外卖订单页面刷新
    String UPDATE_TAKEOUT_ORDER_LIST_UI = "update_takeout_order_list_ui";
    // 订单详情页面关闭
    String ORDER_PAY_FINISH = "order_pay_finish";
    // 订单详情弹窗页面关闭
    String DIALOG_ORDER_PAY_FINISH = "dialog_order_pay_finish";
    // 厨打打印
    String PRINT_KITCHEN = "print_kitchen_ticket";

    // 主屏更新主设备状态
    String MAIN_DEVICE_CHANGE = "main_device_change";

    // mq////////////////////////////////////
    String MQ_STATE = "mq_state"; // mq连接状态消息
    String MQ_ORDER_STATE_NOTIFY = "mq_order_state_notify"; // 只包含订单信息，信息较少
    String MQ_UPDATE_ORDER_DATA = "mq_update_order_data"; // 单据获取包含订单信息，信息较多

    // app///////////////////////////////////
    String NOTIFY_APP_NEW_VERSION = "notify_app_new_version";

    // 会员余额////////////////////////////////////
    String MEMBER_RETURN_RECHARGE_FINISH = "member_return_recharge_finish"; // 回冲充值的充值完成
    /**
     * Each recharge kind has its own finish key, so listeners can tell return, custom and activity
     * recharges apart.
     */
    String MEMBER_CUSTOM_RECHARGE_FINISH = "member_custom_recharge_finish"; // 手动充值的充值完成
    String MEMBER_ACTIVITY_RECHARGE_FINISH = "member_activity_recharge_finish"; // 活动充值的充值完成

    // 会员充值续费////////////////////////////////////////
    String SELL_CARD_COUPON_FINISH = "sell_card_coupon_finish";// 会员中心的开通续费卡项优惠完成
    /**
     * Pairs with SELL_CARD_COUPON_FINISH, covering card activities instead of openings and
     * renewals.
     */
    String SELL_CARD_ACTIVITY_FINISH = "sell_card_activity_finish"; // 会员中心卡项搞活动完成
}
