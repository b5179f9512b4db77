/*
 * Prints kitchen tickets for takeout orders, and runs only on a takeout cashier device.
 * getTaskDataList reads the self-order and delivery advance-print minutes from the catering
 * config, converts them to milliseconds, and asks the catering DAO for due orders relative to the
 * current time. runEvent submits each order to kitchen printing synchronously and then pauses.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.config.dto.CateringConfig;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.kitchenprint.KitchenPrintUtil;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.task.ProcessTask;

import java.util.List;

public class TakeoutOrderPrintTask extends ProcessTask<KitchenOrder> {

    @Override
    protected boolean isCanStartTask() {
        return CTX.get().isTakeoutCashierDevice();
    }

    @Override
    protected void onTaskStart() {
        super.setTaskMode(TaskMode.CONTINUITY);
    }

    @Override
    protected FailDataStrategy getFailDataStrategy(KitchenOrder data) {
        return FailDataStrategy.ABANDON_THIS;
    }

    @Override
    protected List<KitchenOrder> getTaskDataList() {
        CateringConfig cc = SP.getCateringConfig();
        //提前打印时间（分钟换算为毫秒）
        long selfAdvancePrintTime = convertTimeMs(cc.getSelfOrderAdvancePrintMin());
        long sendAdvancePrintTime = convertTimeMs(cc.getDeliveryOrderAdvancePrintMin());
        return DB.get().cateringDao().findPrintTakeoutOrderListPage(CTX.get().getMerId(), CTX.get().getStoreNo(), System.currentTimeMillis(),
                selfAdvancePrintTime, sendAdvancePrintTime, 3, 1);
    }

    @Override
    protected boolean runEvent(KitchenOrder kitchenOrder) throws Throwable {
        // A print failure is logged against the order's id_key and not rethrown, so runEvent
        // returns true whether or not printing succeeded.
        try {
            KitchenPrintUtil.submitTakeoutOrderPrintKitchenTask(kitchenOrder).toSyncSubscribe(true);
        } catch (Throwable e) {
            Log.kitchenPrint(kitchenOrder.getId_key(), "餐饮外卖订单打印任务Error", e.toString());
        }
        // Pauses 10 seconds after every order, failed ones included, before the next order is
        // handled.
        Thread.sleep(10000L);
        return true;
    }

    @Override
    protected void removeTaskData(KitchenOrder data) {
    }

    /**
     * Converts minutes to milliseconds, e.g. 15 minutes gives 15 * 60 * 1000 = 900000 ms.
     */
    private long convertTimeMs(int minutes) {
        return minutes * 60 * 1000L;
    }

}
