/*
 * When catering mode is on and the network is connected, counts the menu codes for the current
 * merchant at the current time of day. If any exist, it posts an event asking the menu category UI
 * to reload.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.http.util.NetUtil;

import java.util.List;

/**
 *  餐饮 点餐设置更新任务
 */

public class MenuUpdateTask extends ProcessTask<String> {

    @Override
    protected boolean isCanStartTask() {
        return DataEnv.isCatering() && NetUtil.isConnected();
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(String s) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<String> getTaskDataList() {
        return List.of("1");
    }

    @Override
    protected boolean runEvent(String s) throws Throwable {
        // Only the clock time is passed, so the count depends on the time of day, not on the date.
        String time = DateUtils.getCurrentTime("HH:mm:ss");
        long menuCodeCount = DB.get().cateringDao().getMenuCodeCount(CTX.get().getMerId(), time);
        if (menuCodeCount > 0) {
            //有点餐设置，需要更新点餐界面的数据
            EventBusUtil.post("update_menu_goods_cate_list_ui");
        }
        return true;
    }

    @Override
    protected void onTaskStart() {

    }


    @Override
    protected void removeTaskData(String s) {

    }
}
