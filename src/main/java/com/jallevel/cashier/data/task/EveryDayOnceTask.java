/*
 * Runs daily housekeeping as a ProcessTask with one placeholder work item. It runs only when at
 * least a day has passed since the time stored in SPUtil. It checks for a new app version when a
 * store id is set, deletes local sale orders, shift logs and error orders older than 45 days, and
 * in catering mode deletes kitchen data older than 1 day. Each cleanup catches and logs its own
 * errors, so a failure in one does not skip those after it.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.UpdateApkEntity;
import com.jallevel.cashier.data.cloud.presenter.CheckVersionPresenter;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods_;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder_;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle;
import com.jallevel.cashier.data.db.entity.catering.MQOrderHandle_;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder;
import com.jallevel.cashier.data.db.entity.local.ErrorOrder_;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.order.DisRecord_;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup_;
import com.jallevel.cashier.data.db.entity.order.PayRecord_;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods;
import com.jallevel.cashier.data.db.entity.order.SaleCombGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleGoods_;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.order.SaleMain_;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.db.entity.other.ShiftLog_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.room.operator.api.RoomOperator;

import java.util.Date;
import java.util.List;

/**
 *  每天执行一次
 */

public class EveryDayOnceTask extends ProcessTask<String> {

    /**
     * Preference key for the last start time in epoch millis. A missing value reads as 0L, far
     * enough in the past for the first gate check to pass.
     */
    private final String LAST_CLEAR_TIME_KEY = "last_clear_time";
    private final CheckVersionPresenter checkVersionPresenter = new CheckVersionPresenter();

    /**
     * Store id for the version check. While it is blank the check is skipped, so setSid must be
     * called before the task runs for the check to happen.
     */
    private String sid;

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    protected boolean isCanStartTask() {
        long lastTime = SPUtil.getLong(LAST_CLEAR_TIME_KEY, 0L);
        //超过1天以上，才执行每天执行一次的任务
        return DateUtils.getBetweenDateTotalDay(lastTime, DateUtils.getCurrentTime()) >= 1;
    }

    @Override
    protected void onTaskStart() {
        // The time is saved when the task starts rather than after runEvent, so the one-day wait
        // counts from the start of the last run however that run ended.
        SPUtil.put(LAST_CLEAR_TIME_KEY, DateUtils.getCurrentTime());
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(String s) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<String> getTaskDataList() {
        // One placeholder item gives a single runEvent per start, and runEvent never reads its
        // value.
        return List.of("1");
    }

    @Override
    protected boolean runEvent(String s) {
        //检查版本
        if (StringUtil.isNotBlank(sid)) {
            checkVersion();
        }
        // Both cleanups use a 45-day cutoff. The sale-order cleanup also keeps every order of the
        // current shift, whatever its age.
        clearLocalSaleOrderData(45);
        clearLocalShiftLogData(45);
        //清理异常订单
        clearErrorOrderData(45);
        if(DataEnv.isCatering()){
            //餐饮-清理后厨数据
            clearLocalKitchenData(1);
        }
        return true;
    }

    @Override
    protected void removeTaskData(String s) {

    }


    private void checkVersion() {
        // Only a non-null result is broadcast, under notify_app_new_version, with the entity as
        // payload.
        UpdateApkEntity newVersion = checkVersionPresenter.checkVersion(sid).toSyncSubscribe(false);
        if (newVersion != null) {
            EventBusUtil.post("notify_app_new_version", newVersion);
        }
    }

    /**
     * 清理本地异常订单历史数据
     */
    private void clearErrorOrderData(int number) {
        // The cutoff is DateUtils.getDayTimeStamp of the current time shifted by -number days,
        // compared as epoch millis with create_time. Because the test is lessOrEqual, rows exactly
        // at the cutoff are deleted too.
        long cleanTime = DateUtils.getDayTimeStamp(DateUtils.getCurrentTime(), -number);
        try {
            RoomOperator.op(ErrorOrder.class).deleteBuilder()
                    .lessOrEqual(ErrorOrder_.create_time, cleanTime)
                    .delete();
        } catch (Throwable e) {
            Log.errorEvent("清理本地异常订单历史数据Error", e.toString());
        }
    }

    private void clearLocalShiftLogData(int number) {
        // Shift times are stored as text, so the cutoff is formatted as yyyy-MM-dd HH:mm:ss. In
        // that fixed-width format string order equals time order, which lets less() act as a date
        // comparison.
        String time = DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss",
                DateUtils.getDayTimeStamp(-number));
        try {
            // Only closed shifts go: both times must be set, so a shift with a null jbtime_e is
            // kept however old its start.
            RoomOperator.op(ShiftLog.class).deleteBuilder()
                    .notNull(ShiftLog_.jbtime_s)
                    .notNull(ShiftLog_.jbtime_e)
                    .less(ShiftLog_.jbtime_e, time)
                    .delete();
        } catch (Throwable e) {
            Log.errorEvent("清理本地交班日志记录数据Error", e.toString());
        }
    }

    private void clearLocalKitchenData(int number) {
        Date date = new Date(DateUtils.getDayTimeStamp(DateUtils.getCurrentTime(), -number));
        try {
            // Handle records are deleted first, outside the transaction below. Their row count is
            // used only for the log line.
            long handleCount = RoomOperator.op(MQOrderHandle.class).deleteBuilder()
                    .lessOrEqual(MQOrderHandle_.handle_time, date.getTime())
                    .deleteAndReturnRowCount();
            Integer orderCount = RoomOperator.runInTx(() -> {
                int i = 0;
                do {
                    // Each pass fetches one page of transferred orders (is_transfer 1) at or
                    // before the cutoff. The rows found are deleted before the next pass, so
                    // re-querying the same page walks through every match until the query returns
                    // empty.
                    List<KitchenOrder> list = RoomOperator.op(KitchenOrder.class).query()
                            .lessOrEqual(KitchenOrder_.qcdtime, date.getTime())
                            .equal(KitchenOrder_.is_transfer, 1L)
                            .build()
                            .page(3, 1)
                            .find();
                    if (ObjectUtil.isEmpty(list)) {
                        break;
                    }
                    // Goods belong to an order through the pair mer_id and id_key, so they are
                    // deleted by that pair before the orders themselves.
                    for (KitchenOrder order : list) {
                        RoomOperator.op(KitchenGoods.class).deleteBuilder()
                                .equal(KitchenGoods_.mer_id, order.getMer_id())
                                .equal(KitchenGoods_.id_key, order.getId_key())
                                .delete();
                    }
                    i += RoomOperator.op(KitchenOrder.class).delete(list);
                } while (true);
                return i;
            });
            Log.event("清理本地后厨订单相关数据", String.format("清理数量:order = %s , orderHandle = %s ", orderCount,handleCount));
        } catch (Throwable e) {
            Log.errorEvent("清理本地后厨订单数据Error", e.toString());
        }
    }

    /**
     * 清理本地历史销售订单数据
     */
    private void clearLocalSaleOrderData(int number) {
        // Orders whose bc equals the current shift number are excluded, so nothing from the open
        // shift is deleted even when older than the cutoff.
        String shiftNo = CTX.get().getShiftNo();
        String time = DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss",
                DateUtils.getDayTimeStamp(-number));
        int i = 0;
        try {
            while (true) {
                List<SaleMain> list = RoomOperator.op(SaleMain.class).query()
                        .notEqual(SaleMain_.bc, shiftNo)
                        .lessOrEqual(SaleMain_.dtime, time)
                        .build()
                        .page(3, 1)
                        .find();
                if (ObjectUtil.isEmpty(list)) {
                    break;
                }
                for (SaleMain saleMain : list) {
                    // Each order gets its own runInTx call. Goods, SaleCombGoods, discount,
                    // payment-group and payment rows matching mer_id and id_key are removed before
                    // the SaleMain row.
                    RoomOperator.runInTx(() -> {
                        RoomOperator.op(SaleGoods.class).deleteBuilder()
                                .equal(SaleGoods_.mer_id, saleMain.getMer_id())
                                .equal(SaleGoods_.id_key, saleMain.getId_key())
                                .delete();
                        RoomOperator.op(SaleCombGoods.class).deleteBuilder()
                                .equal(SaleCombGoods_.mer_id, saleMain.getMer_id())
                                .equal(SaleCombGoods_.id_key, saleMain.getId_key())
                                .delete();
                        RoomOperator.op(DisRecord.class).deleteBuilder()
                                .equal(DisRecord_.mer_id, saleMain.getMer_id())
                                .equal(DisRecord_.id_key, saleMain.getId_key())
                                .delete();
                        RoomOperator.op(PayRecordGroup.class).deleteBuilder()
                                .equal(PayRecordGroup_.mer_id, saleMain.getMer_id())
                                .equal(PayRecordGroup_.id_key, saleMain.getId_key())
                                .delete();
                        RoomOperator.op(PayRecord.class).deleteBuilder()
                                .equal(PayRecord_.mer_id, saleMain.getMer_id())
                                .equal(PayRecord_.id_key, saleMain.getId_key())
                                .delete();
                        RoomOperator.op(SaleMain.class).delete(saleMain);
                    });
                    // i counts orders, not child rows. If any delete throws, the outer catch ends
                    // the loop and logs only the error, not the count.
                    i++;
                }
            }
            Log.event("清理本地销售订单数据", String.format("清理完成，总共清理%s条", i));
        } catch (Throwable e) {
            Log.errorEvent("清理本地销售订单数据Error", e.toString());
        }
    }

}
