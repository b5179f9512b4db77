/*
 * Single entry point that schedules the app's background data tasks. The private constructor
 * registers this Runnable on a TimerTask to run every minute; start sets the daily task's token
 * and starts the timer, and each tick calls tryStart on every task that applies to the current
 * environment. The notify methods start single tasks at once, outside the timer, and stop halts
 * the timer and every task; start and stop are synchronized against each other.
 */
package com.jallevel.cashier.data.task;

import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.db.update.UpdateBaseDataTask;
import com.bribenex.library.basic.task.Task;
import com.bribenex.library.basic.task.TimerTask;
import com.bribenex.library.basic.util.LogUtil;

import java.util.concurrent.TimeUnit;

public final class TaskStarter implements Runnable {

    private final TimerTask timerTask = new TimerTask();
    private final UploadSaleDataTask uploadSaleDataTask = new UploadSaleDataTask();
    private final UpdateBaseDataTask updateBaseDataTask = new UpdateBaseDataTask();
    private final GoodsInventoryUpdateTask goodsInventoryUpdateTask = new GoodsInventoryUpdateTask();
    private final EveryDayOnceTask everyDayOnceTask = new EveryDayOnceTask();
    private final TakeoutOrderPrintTask takeoutOrderPrintTask = new TakeoutOrderPrintTask();
    private final MenuUpdateTask menuUpdateTask = new MenuUpdateTask();
    private final UploadShiftLogTask uploadShiftLogTask = new UploadShiftLogTask();
    private final UploadNotConfirmOrderTask uploadNotConfirmOrderTask = new UploadNotConfirmOrderTask();

    /**
     * Registering in the constructor means the one-minute schedule is added exactly once for the
     * single instance.
     */
    private TaskStarter() {
        this.timerTask.add(1, TimeUnit.MINUTES, new Task(this));
    }

    /**
     * Holder class: the instance is created on the first call to get(), and class initialization
     * makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final TaskStarter instance = new TaskStarter();
    }

    public static TaskStarter get() {
        return InstanceHolder.instance;
    }

    public void start() {
        start(null);
    }

    /**
     * The token is handed to EveryDayOnceTask before the timer starts, so the first tick already
     * sees it; start() with no argument passes null.
     */
    public synchronized void start(String token) {
        this.everyDayOnceTask.setSid(token);
        this.timerTask.start();
    }

    public void notifyUpdateBaseDataTask() {
        this.updateBaseDataTask.tryStart();
    }

    public void notifyUploadNotConfirmOrderTask() {
        this.uploadNotConfirmOrderTask.tryStart();
    }

    public void notifyPrintKitchenTicket() {
        this.takeoutOrderPrintTask.tryStart();
    }

    public synchronized void stop() {
        this.timerTask.stop();
        this.uploadSaleDataTask.stop();
        this.updateBaseDataTask.stop();
        this.goodsInventoryUpdateTask.stop();
        this.everyDayOnceTask.stop();
        this.takeoutOrderPrintTask.stop();
        this.menuUpdateTask.stop();
        this.uploadShiftLogTask.stop();
        this.uploadNotConfirmOrderTask.stop();

        LogUtil.dTag("testtt", "===========已停止数据同步任务===========");
    }

    @Override
    public void run() {
        LogUtil.dTag("testtt", "===========数据同步任务执行中==========");
        this.uploadSaleDataTask.tryStart();
        this.updateBaseDataTask.tryStart();
        this.everyDayOnceTask.tryStart();
        this.uploadShiftLogTask.tryStart();
        this.uploadNotConfirmOrderTask.tryStart();
        // The inventory task runs only in catering mode, and takeout printing and menu updates
        // need both catering mode and a desktop device.
        if (DataEnv.isCatering()) {
            this.goodsInventoryUpdateTask.tryStart();
            if (DataEnv.isDesktop()) {
                this.takeoutOrderPrintTask.tryStart();
                this.menuUpdateTask.tryStart();
            }
        }
    }
}
