/*
 * Uploads paid sales of the current merchant while the network is connected. getTaskDataList
 * fetches one page of SaleMain rows whose upload is null or 0 and whose pay_state is 2, newest
 * dtime first, and runEvent uploads one sale at a time through SaleUploadUtil. A sale that keeps
 * failing for 24 hours or more is marked with upload state 2, which drops it from the query.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.db.entity.order.SaleMain_;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.SaleUploadUtil;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.List;

public class UploadSaleDataTask extends ProcessTask<SaleMain> {

    /**
     * Captured in onTaskStart, so the query uses the merchant that was current when the task
     * started.
     */
    private String merId;

    @Override
    protected boolean isCanStartTask() {
        return NetUtil.isConnected();
    }

    @Override
    protected void onTaskStart() {
        super.setTaskMode(TaskMode.CONTINUITY);
        this.merId = CTX.get().getMerId();
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(SaleMain data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<SaleMain> getTaskDataList() {
        return RoomOperator.op(SaleMain.class)
                .query()
                .equal(SaleMain_.mer_id, this.merId)
                .and(SaleMain_.upload.isNull().or(SaleMain_.upload.equal(0L)))
                .equal(SaleMain_.pay_state, 2L)
                .build()
                .orderBy(SaleMain_.dtime, OrderByType.desc)
                .page(3, 1)
                .find();
    }

    @Override
    protected boolean runEvent(SaleMain data) {
        try {
            SaleUploadUtil.uploadSaleData(data, true)
                    .toSyncSubscribe(true);
            return true;
        } catch (Throwable e) {
            Log.errorEvent("上传销售数据任务Error", String.format("订单号: %s , 错误: %s", data.getId_key(), e));
            // Age in whole hours from the sale's dtime to now; e.g. 30 hours passes the check
            // below and 5 hours does not.
            long hours = DateUtils.getBetweenDateTotalHour(DateUtils.convertTime(data.getDtime(), "yyyy-MM-dd HH:mm:ss", null), System.currentTimeMillis());
            if (hours >= 24) {
                //超过24小时然后就不再上传
                DB.get().saleOrderDao().updateSaleUploadState(data.getMer_id(), data.getLsdh(), data.getId_key(), 2);
                // Returning true after marking the sale as 2 ends its handling as if the upload
                // had succeeded.
                return true;
            }
            // Younger failed sales wait 10 seconds before runEvent returns false; an interrupt
            // during the wait is rethrown as a RuntimeException.
            try {
                Thread.sleep(10000L);
            } catch (InterruptedException ex) {
                throw new RuntimeException(ex);
            }
        }
        return false;
    }

    @Override
    protected void removeTaskData(SaleMain saleMain) {
    }
}
