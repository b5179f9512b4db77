/*
 * Refreshes catering goods inventory from the server at most every two hours while the device is
 * online, then posts an event so the goods list UI redraws.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.presenter.GoodsPresenter;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.SPUtil;
import com.bribenex.library.http.util.NetUtil;

import java.util.List;

/**
 *  餐饮 商品库存更新
 *  每2小时更新一次
 */

public class GoodsInventoryUpdateTask extends ProcessTask<String> {

    private final String SP_LAST_TIME = "goods_inventory_update_last_time";
    private final int INTERVAL_HOUR = 2;
    private GoodsPresenter goodsPresenter;

    @Override
    protected boolean isCanStartTask() {
        if (!DataEnv.isCatering() || !NetUtil.isConnected()) {
            return false;
        }
        // The last start time is kept in preferences. A missing value reads as 0, so the first run
        // passes the two-hour gate.
        long lastTime = SPUtil.getLong(SP_LAST_TIME, 0L);
        //每2小时轮询
        return DateUtils.getBetweenDateTotalHour(lastTime, System.currentTimeMillis()) >= INTERVAL_HOUR;
    }

    @Override
    protected void onTaskStart() {
        SPUtil.put(SP_LAST_TIME, System.currentTimeMillis());
        // The presenter is created lazily here, and runEvent dereferences it, so runEvent depends
        // on onTaskStart having run first.
        if (goodsPresenter == null) {
            goodsPresenter = new GoodsPresenter();
        }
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
        try {
            // The UI event is posted only after the update returns without throwing. A failure is
            // logged and reported as false instead.
            goodsPresenter.updateAllGoodsInventoryData().toSyncSubscribe(true);
            //更新商品界面库存
            EventBusUtil.post("update_goods_list_ui");
            return true;
        } catch (Throwable e) {
            Log.errorEvent("餐饮商品库存更新任务Error", e.toString());
            return false;
        }
    }

    @Override
    protected void removeTaskData(String s) {

    }
}
