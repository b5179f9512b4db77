/*
 * Turns catering order actions (a cancelled order, a takeout order, reprint or dish operations, a
 * table change, merging tables) into kitchen tickets and queues them on the KitchenPrintManager
 * singleton. Each public submit method returns an XObservable whose run body groups the order's
 * dishes by stall through the catering DAO, using the merchant and store from CTX, and then calls
 * one exec method per stall. Each exec method builds a KitchenPrintTask for its stall, with a
 * callback that lays out the ticket as PrintParams for whatever paper spec is asked for, and adds
 * it to the queue. Any validation failure is thrown as a SimpleException.
 */
package com.jallevel.cashier.data.kitchenprint;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.catering.dto.SubOrderDTO;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.jallevel.cashier.data.helper.OrderHelper;
import com.jallevel.cashier.data.mq.model.ChangeTableNotify;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.CateringOrderUtil;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;
import com.bribenex.library.printer.utils.PrintParams;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XObservableOnSubscribe;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no state; everything a task needs is captured by the callback
 * built in each exec method.
 */
public final class KitchenPrintUtil {

    //region  外部调用方法

    /**
     * 获取取消订单后，厨单打印任务
     */

    public static XObservable<Boolean> submitCancelOrderPrintKitchenTask(OrderHelper orderHelper) {
        // Submits one ticket job per sub-order of the cancelled order and runs each one
        // synchronously. A failed sub-order is shown as an error toast through onXError and is not
        // returned to the caller; the outer result is true once the loop finishes.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                for (SubOrderDTO subOrderDto : orderHelper.getSubOrderList()) {
                    // Each sub-order is converted together with the main order, so each
                    // sub-order's own dish list is printed under the main order's header data.
                    KitchenOrder kitchenOrder = CateringOrderUtil.convertKitchenOrder(orderHelper.getOrderMain(), subOrderDto.getSubOrder());
                    // Passes a null taskId, so no duplicate check is made, and type 5 (退菜 in the
                    // type list below). Notify tips are on, so the dish names are posted as a
                    // success or failure tip.
                    submitPrintKitchenTask("取消订单", null, 5, kitchenOrder, kitchenOrder.getGoodsDetails(), true)
                            .toSyncSubscribe(new XSubscribe<Boolean>() {
                                @Override
                                public void onXNext(Boolean data) {
                                }

                                @Override
                                public void onXError(Throwable e) {
                                    // getErrorText is given e.toString() to fall back on when it
                                    // finds no message.
                                    ToastUtil.showError(ToastUtil.getErrorText(e, e.toString()));
                                }
                            });
                }
                return true;
            }
        });
    }

    /**
     * 外卖订单厨单打印任务（同一外卖订单已在队列中时不重复提交）
     */
    public static XObservable<Boolean> submitTakeoutOrderPrintKitchenTask(final KitchenOrder takeoutOrder) {
        return XObservable.create(() -> {
            // Builds the queue key from the order's id_key; for example, order "A1" gives
            // "takeout_A1".
            String taskId = getTakeoutTaskId(takeoutOrder.getId_key());
            // An order that is already queued counts as success here, whereas
            // submitPrintKitchenTask throws for a duplicate id. Checking first means a repeated
            // takeout push is skipped quietly.
            if (KitchenPrintManager.get().isExists(taskId)) {
                return true;
            }
            // Type 1 (厨单) with no notify tip; the ticket is queued synchronously inside this
            // observable's run.
            submitPrintKitchenTask("外卖订单打印", taskId, 1, takeoutOrder, takeoutOrder.getGoodsDetails(), false)
                    .toSyncSubscribe(true);
            return true;
        });
    }

    /**
     * 获取打印厨单任务（用来补打、传菜、叫起、督菜、等叫、退菜）
     *
     * @param operateDesc     操作描述
     * @param taskId          任务ID
     * @param kitchenTicketType  厨单打印类型 1：厨单 2：传菜 3：传菜清单 4：顾客消费单 5：退菜 7：催菜 8：补打 9：叫起 10：等叫
     * @param kitchenOrder    厨单来源订单
     * @param dishList        需要打印的菜品列表
     * @param isNotifyTip     是否需要“消息通知”界面提示
     * @return 厨单打印任务
     */
    public static XObservable<Boolean> submitPrintKitchenTask(String operateDesc, String taskId, int kitchenTicketType,
                                                              KitchenOrder kitchenOrder, List<KitchenGoods> dishList, boolean isNotifyTip) {
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                // The duplicate check applies only to a non-empty taskId; tasks with a null or
                // empty id can be queued any number of times.
                if (ObjectUtil.isNotEmpty(taskId) && KitchenPrintManager.get().isExists(taskId)) {
                    throw new SimpleException("当前后厨打印任务正在排队处理中，请稍后");
                }
                //找到对应档口分组
                ArrayMap<Stall, List<KitchenGoods>> stallDishMap = DB.get().cateringDao().getStallValidDishMap(
                        CTX.get().getMerId(), CTX.get().getStoreNo(), dishList);
                // The DAO keeps only dishes that map to a valid stall. An empty map, for example
                // from an empty dishList or from dishes without a stall, fails the whole call
                // before anything is queued.
                if (stallDishMap.isEmpty()) {
                    throw new SimpleException("未找到可打印的档口");
                }
                //进行打印（一个档口打印一个厨单）
                for (int i = 0; i < stallDishMap.size(); i++) {
                    // ArrayMap is walked by index with keyAt/valueAt, and each stall gets its own
                    // task holding only its own dishes. If the exec call throws for one stall, the
                    // stalls before it stay queued and the ones after it are skipped.
                    execSubmitPrintKitchenTask(operateDesc, taskId, kitchenTicketType, kitchenOrder, stallDishMap.keyAt(i), stallDishMap.valueAt(i), isNotifyTip);
                }
                return true;
            }
        });
    }


    /**
     * 获取转台厨单打印任务
     *
     * @param kitchenOrder       订单信息
     * @param changeTableNotify 转台数据
     * @return 厨单打印任务
     */
    public static XObservable<Boolean> submitChangeTableKitchenTask(KitchenOrder kitchenOrder, ChangeTableNotify changeTableNotify) {
        // Uses the same stall grouping as dish printing but throws away the dish lists: each stall
        // with at least one valid dish in the order gets a single table-change notice.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                //找到对应档口分组
                ArrayMap<Stall, List<KitchenGoods>> stallDishMap = DB.get().cateringDao().getStallValidDishMap(
                        CTX.get().getMerId(), CTX.get().getStoreNo(), kitchenOrder.getGoodsDetails());
                if (stallDishMap.isEmpty()) {
                    throw new SimpleException("未找到可打印的档口");
                }
                //进行打印（一个档口打印一个厨单）
                for (int i = 0; i < stallDishMap.size(); i++) {
                    // Only the stall key is passed; the notice carries table names and no dishes.
                    execSubmitChangeTableKitchenTask(kitchenOrder, stallDishMap.keyAt(i), changeTableNotify);
                }
                return true;
            }
        });
    }

    /**
     * 获取整单菜品移动厨单打印任务
     *
     * @param oldKitchenOrder  原订单信息
     * @param newKitchenOrder 整单菜品移动后订单信息
     * @return 厨单打印任务
     */
    public static XObservable<Boolean> submitDishMoveKitchenTask(KitchenOrder oldKitchenOrder, KitchenOrder newKitchenOrder) {
        // Stalls come from the old order's dishes, because those are the stalls already working on
        // the merged table's food.
        return XObservable.create(new XObservableOnSubscribe<Boolean>() {
            @Override
            public Boolean run() throws Throwable {
                //找到对应档口分组
                ArrayMap<Stall, List<KitchenGoods>> stallDishMap = DB.get().cateringDao().getStallValidDishMap(
                        CTX.get().getMerId(), CTX.get().getStoreNo(), oldKitchenOrder.getGoodsDetails());
                if (stallDishMap.isEmpty()) {
                    throw new SimpleException("未找到可打印的档口");
                }
                //进行打印（一个档口打印一个厨单）
                for (int i = 0; i < stallDishMap.size(); i++) {
                    execSubmitDishMoveKitchenTask(oldKitchenOrder, stallDishMap.keyAt(i), newKitchenOrder);
                }
                return true;
            }
        });
    }

    //endregion

    //region 内部调用方法

    private static void execSubmitPrintKitchenTask(String operateDesc, String taskId, int kitchenTicketType,
                                                   KitchenOrder kitchenOrder, Stall stall, List<KitchenGoods> dishList, boolean isNotifyTip) {
        // These checks run per stall, after the grouping has already succeeded, so a null order is
        // caught here and not earlier.
        if (kitchenOrder == null) {
            throw new SimpleException("订单数据不能为空");
        }
        if (stall == null) {
            throw new SimpleException("未找到可出单的档口");
        }
        // Covers both a null and an empty list for this stall.
        if (ObjectUtil.isEmpty(dishList)) {
            throw new SimpleException("没有找到可打印的菜品");
        }
        // The task is bound to a single stall; the order number, task id, description, type and
        // shop number set next identify it in the queue and in the logs.
        KitchenPrintTask printTask = new KitchenPrintTask(stall);
        printTask.setOrderNo(kitchenOrder.getId_key());
        // May be null; KitchenPrintManager.isExists relies on this id for duplicate checks.
        printTask.setTaskId(taskId);
        printTask.setOperateDesc(operateDesc);
        printTask.setType(kitchenTicketType);
        printTask.setShopNo(kitchenOrder.getLsdh());
        // Records each dish's xh and rand_id as a PrinterLogEntity.Item so the printed dishes can
        // be identified later.
        List<PrinterLogEntity.Item> extra = new ArrayList<>();
        printTask.setExtra(extra);
        // Filled only when isNotifyTip is true. Both callbacks use "is non-empty" as their signal
        // that a tip should be posted.
        StringBuilder notifyDishContent = new StringBuilder();

        for (KitchenGoods dish : dishList) {
            extra.add(new PrinterLogEntity.Item(dish.getXh(), dish.getRand_id()));
            if (isNotifyTip) {
                // Each name is followed by "、"; the trailing separator is cut off before the tip
                // is posted.
                notifyDishContent.append(dish.getSpmc()).append("、");
            }
        }

        printTask.setCallback(new KitchenPrintTask.Callback() {
            @Override
            public PrintParams getPrintData(TicketSpec spec) {
                PrintParams printParams = new PrintParams(spec);
                addHeadPrintData(stall, printParams, kitchenTicketType, kitchenOrder);
                //拼接菜品表头
                addDishHeadPrintData(printParams);
                for (KitchenGoods dishInfo : dishList) {
                    addOneDishPrintData(printParams, kitchenTicketType, dishInfo);
                }
                return printParams;
            }

            @Override
            public List<PrintParams> getOneDishPrintData(TicketSpec spec) {
                List<PrintParams> printParamsGroup = new ArrayList<>();
                for (KitchenGoods dishInfo : dishList) {
                    PrintParams params = new PrintParams(spec);
                    addHeadPrintData(stall, params, kitchenTicketType, kitchenOrder);
                    addDishHeadPrintData(params);
                    addOneDishPrintData(params, kitchenTicketType, dishInfo);
                    printParamsGroup.add(params);
                }
                return printParamsGroup;
            }

            @Override
            public void onPrintSuccess() {
                // Only takeout orders or orders with source "线上" have their printed state stored,
                // and only for this stall's dishes. The takeout list is then told to refresh.
                if (kitchenOrder.isTakeout() || "线上".equals(kitchenOrder.getSource())) {
                    //外卖或线上订单：更新厨打状态并刷新外卖订单列表
                    DB.get().cateringDao().updateKitchenPrintedState(kitchenOrder, dishList);
                    EventBusUtil.post("update_takeout_order_list_ui");
                }
                if (notifyDishContent.length() > 0) {
                    // The substring drops the trailing "、"; for example, "鱼、汤、" becomes "鱼、汤".
                    EventBusUtil.post("notify_tip_normal", String.format("打印成功:\n%s", notifyDishContent.substring(0, notifyDishContent.length() - 1)));
                }
                // Logs the operation and the full JSON of the dish list under the order's id_key.
                Log.kitchenPrint(kitchenOrder.getId_key(), "onPrintSuccess", String.format("操作:%s  打印菜品:%s", operateDesc, JsonConverter.toJson(dishList)));
            }

            @Override
            public void onPrintFail(String msg) {
                if (notifyDishContent.length() > 0) {
                    // Same trimming as on success; the error tip adds the order's id_key and the
                    // printer message.
                    String title = notifyDishContent.substring(0, notifyDishContent.length() - 1);
                    EventBusUtil.post("notify_tip_error", String.format("打印失败:\n订单交易号：%s\n%s\n\n%s", kitchenOrder.getId_key(), title, msg));
                }
                Log.kitchenPrint(kitchenOrder.getId_key(), "onPrintFail", String.format("操作:%s  消息:%s,打印菜品:%s", operateDesc, msg, JsonConverter.toJson(dishList)));
            }
        });

        //添加到打印队列
        KitchenPrintManager.get().addTask(printTask);

        // Logged when the task is queued, not when it is printed; the print result is logged from
        // the callbacks.
        Log.kitchenPrint(kitchenOrder.getId_key(), "execSubmitPrintKitchenTask-success",
                "kitchenTicketType = " + kitchenTicketType + " , 菜品：" + JsonConverter.toJson(dishList));
    }


    /**
     * Builds a single table-change notice for one stall; no dish lines and no notify tip are
     * involved.
     */
    private static void execSubmitChangeTableKitchenTask(KitchenOrder kitchenOrder, Stall stall, ChangeTableNotify changeTableNotify) {

        if (stall == null) {
            throw new SimpleException("未找到可出单的档口");
        }
        KitchenPrintTask printTask = new KitchenPrintTask(stall);
        printTask.setOperateDesc("通知:转台(换桌)");
        printTask.setType(MType.KitTicketType.CHANGE_TABLE);
        printTask.setShopNo(kitchenOrder.getLsdh());
        printTask.setOrderNo(kitchenOrder.getId_key());
        printTask.setCallback(spec -> {
            // Set to 1 for SPEC_80 paper and 0 for any other spec; it is passed as the first
            // addRow argument for the table rows below.
            int lessSpecial = spec == TicketSpec.SPEC_80 ? 1 : 0;

            PrintParams printParams = new PrintParams(spec);
            printParams.add("转台", 1, true, Align.CENTER);
            printParams.addSplitLine(0, true);

            // The transaction number and order time rows are skipped when empty, so a ticket may
            // start straight with the print time.
            if (ObjectUtil.isNotEmpty(kitchenOrder.getMid())) {
                printParams.addRow(String.format("交易号:%s", kitchenOrder.getMid()));
            }
            if (ObjectUtil.isNotEmpty(kitchenOrder.getOrderTime())) {
                printParams.addRow(String.format("下单时间:%s", kitchenOrder.getOrderTime()));
            }
            printParams.addRow(String.format("打印时间:%s", DateUtils.getCurrentTime("MM-dd HH:mm:ss")));
            printParams.addSplitLine(0, true);

            // Prints the old and new table names from the notification, joined by an arrow row.
            printParams.addRow(lessSpecial, String.format("原餐桌:%s", changeTableNotify.getOld_czhname()));
            printParams.addRow(lessSpecial, "===>");
            printParams.addRow(lessSpecial, String.format("现餐桌:%s", changeTableNotify.getNew_czhname()));
            return printParams;
        });

        //添加到打印队列
        KitchenPrintManager.get().addTask(printTask);

        // Reuses the dish-print log tag, so searches by that tag also return table-change entries.
        Log.kitchenPrint(kitchenOrder.getId_key(), "execSubmitPrintKitchenTask-success", String.format("转台: %s", JsonConverter.toJson(changeTableNotify)));
    }

    /**
     * Builds a merge-tables notice for one stall, showing the old order's transaction data and
     * both table names.
     */
    private static void execSubmitDishMoveKitchenTask(KitchenOrder oldKitchenOrder, Stall stall, KitchenOrder newKitchenOrder) {
        if (stall == null) {
            throw new SimpleException("未找到可出单的档口");
        }

        KitchenPrintTask printTask = new KitchenPrintTask(stall);
        printTask.setOperateDesc("通知:合台(整桌菜品)");
        printTask.setType(MType.KitTicketType.DISH_MOVE);
        printTask.setShopNo(oldKitchenOrder.getLsdh());
        printTask.setOrderNo(oldKitchenOrder.getId_key());
        printTask.setCallback(spec -> {
            int lessSpecial = spec == TicketSpec.SPEC_80 ? 1 : 0;

            PrintParams printParams = new PrintParams(spec);
            printParams.add("合台", 1, true, Align.CENTER);
            printParams.addSplitLine(0, true);

            if (ObjectUtil.isNotEmpty(oldKitchenOrder.getMid())) {
                printParams.addRow(String.format("交易号:%s", oldKitchenOrder.getMid()));
            }
            if (ObjectUtil.isNotEmpty(oldKitchenOrder.getOrderTime())) {
                printParams.addRow(String.format("下单时间:%s", oldKitchenOrder.getOrderTime()));
            }
            printParams.addRow(String.format("打印时间:%s", DateUtils.getCurrentTime("MM-dd HH:mm:ss")));
            printParams.addSplitLine(0, true);

            // The merged-from name comes from the old order and the merged-to name from the new
            // order's czname.
            printParams.addRow(lessSpecial, String.format("被合台餐桌:%s", oldKitchenOrder.getCzname()));
            printParams.addRow(lessSpecial, "===>");
            printParams.addRow(lessSpecial, String.format("合台后餐桌:%s", newKitchenOrder.getCzname()));
            return printParams;
        });

        //添加到打印队列
        KitchenPrintManager.get().addTask(printTask);

        // Logged under the old order's id_key, since that is the order whose stalls get the
        // notice.
        Log.kitchenPrint(oldKitchenOrder.getId_key(), "execSubmitPrintKitchenTask-success", "合台");
    }

    /**
     * 拼接订单信息
     */
    private static void addHeadPrintData(Stall stall, PrintParams printParams, int kitchenTicketType, KitchenOrder kitchenOrder) {
        // Set to 1 for SPEC_80 and 0 otherwise; used for the order and table note rows at the end.
        int lessSpecial = printParams.getSpec() == TicketSpec.SPEC_80 ? 1 : 0;
        //打印的标题
        String printTitle;
        // Maps the ticket type to the title. Any type not listed, including the plain kitchen
        // ticket, prints "厨单".
        switch (kitchenTicketType) {
            case MType.KitTicketType.TRANS_DISH:
                printTitle = "传菜";
                break;
            case MType.KitTicketType.MAIN_ORDER:
                printTitle = "传菜清单";
                break;
            case MType.KitTicketType.MAIN_CUSTOMER_ORDER:
                printTitle = "顾客消费单";
                break;
            case MType.KitTicketType.RETURN_DISH:
                printTitle = "退菜";
                break;
            case MType.KitTicketType.DEMAND_DISH:
                printTitle = "催菜";
                break;
            case MType.KitTicketType.RE_PRINT_ORDER:
                printTitle = "厨单-补打";
                break;
            case MType.KitTicketType.WAKE_DISH:
                printTitle = "叫起";
                break;
            case MType.KitTicketType.WAIT_WAKE:
                printTitle = "等叫";
                break;
            default:
                printTitle = "厨单";
                break;
        }
        //配送订单的取餐时间比下单时间晚30分钟及以上时，标记为预订
        if (kitchenOrder.getQcdtime() != null && kitchenOrder.getDtime() != null
                && (MType.DeliveryMethod.DELIVERY.equals(kitchenOrder.getPsfs()) || MType.DeliveryMethod.SHELF_TAKE.equals(kitchenOrder.getPsfs()))
                && DateUtils.getBetweenDateTotalMin(kitchenOrder.getDtime().getTime(), kitchenOrder.getQcdtime().getTime()) >= 30) {
            // Both times must be present and the delivery method must be DELIVERY or SHELF_TAKE.
            // With a gap of 30 minutes or more the title gets a suffix, for example "厨单(预订)"; a
            // 29-minute gap leaves the title unchanged.
            printParams.add(String.format("%s(预订)", printTitle), 1, true, Align.CENTER);
        } else {
            printParams.add(printTitle, 1, true, Align.CENTER);
        }
        // The stall name is always printed so that tickets from different stalls of the same order
        // can be told apart.
        printParams.addRow(1, String.format("档口: %s", stall.getDkmc()));

        if (ObjectUtil.isNotEmpty(kitchenOrder.getMid())) {
            printParams.addRow(String.format("交易号:%s", kitchenOrder.getMid()));
        }
        printParams.addRow(String.format("打印时间:%s", DateUtils.getCurrentTime("MM-dd HH:mm:ss")));
        printParams.addSplitLine(0, true);
        //打印订单类型
        if (TextUtils.isEmpty(kitchenOrder.getPsfs()) || MType.DeliveryMethod.DINE_IN.equals(kitchenOrder.getPsfs())) {
            // An empty delivery method is treated as dine-in. Otherwise the first matching branch
            // wins: source with method text, source alone, method text alone. If none of them
            // matches, no source row is printed.
            printParams.addRow(1, "来源:线下-堂食");
        } else if (ObjectUtil.isNotEmpty(kitchenOrder.getSource()) && ObjectUtil.isNotEmpty(kitchenOrder.getPsfs_desc())) {
            printParams.addRow(1, String.format("来源:%s-%s", kitchenOrder.getSource(), kitchenOrder.getPsfs_desc()));
        } else if (ObjectUtil.isNotEmpty(kitchenOrder.getSource())) {
            printParams.addRow(1, String.format("来源:%s", kitchenOrder.getSource()));
        } else if (ObjectUtil.isNotEmpty(kitchenOrder.getPsfs_desc())) {
            printParams.addRow(1, String.format("配送方式:%s", kitchenOrder.getPsfs_desc()));
        }
        // A table row needs psfs to equal DINE_IN exactly. An order with an empty psfs is labelled
        // 堂食 above but still gets no table row.
        if (MType.DeliveryMethod.DINE_IN.equals(kitchenOrder.getPsfs())) { //堂食订单才有餐桌
            // Prefers name plus number, then name alone, then number alone.
            if (ObjectUtil.isNotEmpty(kitchenOrder.getCzname()) && ObjectUtil.isNotEmpty(kitchenOrder.getCzh())) {
                printParams.addRow(1, String.format("餐桌:%s(%s)", kitchenOrder.getCzname(), kitchenOrder.getCzh()));
            } else if (ObjectUtil.isNotEmpty(kitchenOrder.getCzname())) {
                printParams.addRow(1, String.format("餐桌:%s", kitchenOrder.getCzname()));
            } else if (ObjectUtil.isNotEmpty(kitchenOrder.getCzh())) {
                printParams.addRow(1, String.format("餐桌号:%s", kitchenOrder.getCzh()));
            }
        }
        // A pick-up number of "0" is treated the same as having none.
        if (ObjectUtil.isNotEmpty(kitchenOrder.getQch()) && !"0".equals(kitchenOrder.getQch())) {
            printParams.addRow(1, String.format("取餐号:%s", kitchenOrder.getQch()));
        }
        if (!TextUtils.isEmpty(kitchenOrder.getNts1())) {
            printParams.addRow(1, String.format("餐牌号:%s", kitchenOrder.getNts1()));
        }

        printParams.addSplitLine(0, true);

        // Each note is followed by its own split line, so an order with both notes gets two extra
        // separators.
        if (ObjectUtil.isNotEmpty(kitchenOrder.getOrd_bz())) {
            printParams.addRow(lessSpecial, String.format("订单备注:%s", kitchenOrder.getOrd_bz()));
            printParams.addSplitLine(0, true);
        }
        if (ObjectUtil.isNotEmpty(kitchenOrder.getBz())) {
            printParams.addRow(lessSpecial, String.format("桌台备注:%s", kitchenOrder.getBz()));
            printParams.addSplitLine(0, true);
        }
    }

    /**
     * 拼接菜品表头
     */
    private static void addDishHeadPrintData(PrintParams printParams) {
        // Uses the same 6:1.6 column ratio as the dish rows, so the "菜品"/"数量" headings line up
        // with the names and quantities below.
        printParams.addRow(printParams.getSpec() == TicketSpec.SPEC_80 ? 1 : 0, new float[]{6f, 1.6f},
                new ColumnItem("菜品"), new ColumnItem("数量", Align.RIGHT));
        printParams.addSplitLine(0, true);
    }

    /**
     * 拼接一个菜品
     *
     * @param printParams       小票打印数据
     * @param kitchenTicketType 厨单打印类型 1：厨单 2：传菜 3：传菜清单 4：顾客消费单 5：退菜 7：催菜 8：补打 9：叫起 10：等叫
     * @param dish              需要打印的菜品
     */
    private static void addOneDishPrintData(PrintParams printParams, int kitchenTicketType, KitchenGoods dish) {
        int lessSpecial = printParams.getSpec() == TicketSpec.SPEC_80 ? 1 : 0;
        // Must stay equal to the header's widths in addDishHeadPrintData.
        float[] columnWidthPercent = new float[]{6f, 1.6f};

        // A return ticket shows only quantity and unit, with no returned-count prefix and no wait
        // tag.
        if (kitchenTicketType == MType.KitTicketType.RETURN_DISH) { //退菜
            printParams.addRow(lessSpecial, columnWidthPercent,
                    new ColumnItem(dish.getSpmc()), new ColumnItem(String.format("%s%s", MathUtil.replaceEndZero(dish.getSl()), ObjectUtil.getOrDefault(dish.getJldw(), "")), Align.RIGHT));
        } else {
            String slRemark;
            // When part of the dish has been returned, the quantity reads "(退{ftl}){sl}{unit}",
            // with both numbers formatted by MathUtil.replaceEndZero. A null unit becomes an empty
            // string.
            if (dish.getFtl() > 0) {
                slRemark = String.format("(退%s)%s%s", MathUtil.replaceEndZero(dish.getFtl()), MathUtil.replaceEndZero(dish.getSl()), ObjectUtil.getOrDefault(dish.getJldw(), ""));
            } else {
                slRemark = String.format("%s%s", MathUtil.replaceEndZero(dish.getSl()), ObjectUtil.getOrDefault(dish.getJldw(), ""));
            }
            String spmc = dish.getSpmc();
            // The wait tag is added only on plain kitchen tickets and on the pass list; reprint,
            // urge and other tickets show the plain name.
            if (kitchenTicketType == MType.KitTicketType.PLACE_ORDER || kitchenTicketType == MType.KitTicketType.MAIN_ORDER) {
                //厨单或传菜清单打印时，加上是否等叫标识
                if (dish.getDq_state() == MType.DishWakeState.WAIT_WAKE) {
                    spmc = String.format("[等叫]%s", dish.getSpmc());
                }
            }
            printParams.addRow(lessSpecial, columnWidthPercent,
                    new ColumnItem(spmc), new ColumnItem(slRemark, Align.RIGHT));
        }
        // The dish note and the attribute text each take their own row, and each is printed only
        // when non-empty.
        if (ObjectUtil.isNotEmpty(dish.getBz())) {
            printParams.addRow(lessSpecial, String.format("备注:%s", dish.getBz()));
        }
        if (ObjectUtil.isNotEmpty(dish.getAttrDesc(false))) {
            printParams.addRow(lessSpecial, dish.getAttrDesc(false));
        }
    }

    /**
     * The key format used by submitTakeoutOrderPrintKitchenTask; whatever id is used to check or
     * queue a takeout order must be built the same way, or the duplicate check misses it.
     */
    public static String getTakeoutTaskId(String orderNo) {
        return String.format("takeout_%s", orderNo);
    }

    //endregion

}
