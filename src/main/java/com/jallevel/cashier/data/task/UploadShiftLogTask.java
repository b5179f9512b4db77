/*
 * Uploads shift logs as a single batch while the network is connected. getTaskDataList fetches one
 * page of logs that have a start time, an upload status of 0 or 1 and an end time within the last
 * 15 days, and wraps them as one element so runEvent sends them in a single call. removeTaskData
 * then sets each log's upload status and writes the batch back.
 */
package com.jallevel.cashier.data.task;

import android.text.TextUtils;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.presenter.ShiftPresenter;
import com.jallevel.cashier.data.db.entity.other.ShiftLog;
import com.jallevel.cashier.data.db.entity.other.ShiftLog_;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.http.util.NetUtil;
import com.bribenex.room.operator.api.RoomOperator;
import com.bribenex.room.operator.api.type.OrderByType;

import java.util.Collections;
import java.util.List;

public class UploadShiftLogTask extends ProcessTask<List<ShiftLog>> {

    private final ShiftPresenter presenter;

    public UploadShiftLogTask() {
        this.presenter = new ShiftPresenter();
    }

    @Override
    protected boolean isCanStartTask() {
        return NetUtil.isConnected();
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.CONTINUITY;
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(List<ShiftLog> data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<List<ShiftLog>> getTaskDataList() {
        // Cutoff 15 days back in "yyyy-MM-dd HH:mm:ss"; this format orders the same way as text
        // and as time, so the greaterOrEqual string comparison works as a date bound.
        String startTime = DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss", DateUtils.getDayTimeStamp(-15));
        List<ShiftLog> shiftLogList = RoomOperator.op(ShiftLog.class)
                .query()
                .notNull(ShiftLog_.jbtime_s)
                .in(ShiftLog_.upload, 0, 1)
                .greaterOrEqual(ShiftLog_.jbtime_e, startTime)
                .build()
                .orderBy(ShiftLog_.jbtime_s, OrderByType.desc)
                .page(5, 1)
                .find();
        // An empty result becomes an empty task list rather than a list holding one empty batch,
        // so runEvent is never called with nothing to upload.
        if (ObjectUtil.isEmpty(shiftLogList)) {
            return Collections.emptyList();
        }
        // One batch containing every fetched log, so runEvent uploads them together.
        return List.of(shiftLogList);
    }

    @Override
    protected boolean runEvent(List<ShiftLog> shiftLogList) throws Throwable {
        try {
            presenter.uploadShiftLog(shiftLogList).toSyncSubscribe(true);
            return true;
        } catch (Throwable e) {
            // The failure is logged and false is returned, and the logs keep their status.
            Log.errorEvent("上传交班日志记录Error", e.toString());
        }
        return false;
    }

    @Override
    protected void removeTaskData(List<ShiftLog> data) {
        // A log missing its start or end time gets status 1, which the in(0, 1) filter still
        // matches; a log with both gets 2, which the filter excludes.
        for (ShiftLog shiftLog : data) {
            if (TextUtils.isEmpty(shiftLog.getJbtime_s()) || TextUtils.isEmpty(shiftLog.getJbtime_e())) {
                shiftLog.setUpload(1);
            } else {
                shiftLog.setUpload(2);
            }
        }
        RoomOperator.op(ShiftLog.class).update(data);
    }
}
