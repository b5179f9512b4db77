/*
 * A singleton queue of kitchen print tasks built on ProcessTask. addTask joins a task and tries to
 * start processing, and runEvent handles each task in turn. runEvent splits the stall's Dev_id on
 * "|" into keys and loads the matching kitchen printers for the current merchant and store. It
 * then sends either a full-order ticket or per-dish tickets to each eligible printer over its link
 * way. Every outcome passes through handlePrintResult. That method logs the result, forwards each
 * success to the task callback, and reports only the first failure of a task.
 */
package com.jallevel.cashier.data.kitchenprint;

import com.jallevel.cashier.common.printer.common.PrintSender;
import com.jallevel.cashier.common.printer.common.PrinterUtil;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.catering.KitchenPrinter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.task.ProcessTask;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.LogUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

/**
 * 后厨打印管理类
 */
public final class KitchenPrintManager extends ProcessTask<KitchenPrintTask> {

    /**
     * Private so instances come only from get(). The value 200 is passed to ProcessTask as is.
     */
    private KitchenPrintManager() {
        super(200);
    }

    @Override
    protected List<KitchenPrintTask> getTaskDataList() {
        return null;
    }

    /**
     * Queues the task, then asks the base task to start processing if it is not already doing so.
     */
    public void addTask(KitchenPrintTask task) {
        super.joinOne(task);
        super.tryStart();
    }

    @Override
    protected boolean validateExists(KitchenPrintTask task, Object taskId) {
        // Tasks are matched by comparing getTaskId with the string form of the given id.
        return StringUtil.equalsValue(task.getTaskId(), ObjectUtil.toString(taskId));
    }

    @Override
    protected void removeTaskData(KitchenPrintTask data) {
    }

    @Override
    protected boolean runEvent(KitchenPrintTask task) throws Throwable {
        // 1、找到对应的后厨打印机
        List<KitchenPrinter> printerList = null;
        //2、开始打印小票
        List<String> keyList = StringUtil.splitToList(task.getStall().getDev_id(), "\\|");
        //防止无keyList数据
        if (ObjectUtil.isEmpty(keyList)) {
            // Without printer keys, the task is reported as state 2 (skipped) with no printer or
            // params. It still returns true, so it counts as handled.
            handlePrintResult(task, 0, null, null, 2, String.format("未配置档口编码为[%s]下的打印机", task.getStall().getDkbm()), false);
            return Boolean.TRUE;
        }
        // The keys split from Dev_id select the printers, limited to the current merchant and
        // store number.
        printerList = DB.get().cateringDao().findKitchenPrintList(
                CTX.get().getMerId(),
                CTX.get().getStoreNo(),
                keyList
        );
        for (KitchenPrinter printer : printerList) {
            // A printer is used when at least one type flag is 1 and at least one copy count is
            // above 0. A task without dish printing gets one full-order copy. Otherwise, type1
            // prints per-dish tickets with prn_type1_num copies and type2 prints the full order
            // with prn_type2_num copies, so a printer with both flags gets both kinds.
            if ((printer.getPrn_type1() == 1 || printer.getPrn_type2() == 1)
                    && (printer.getPrn_type1_num() > 0 || printer.getPrn_type2_num() > 0)) {
                if (!task.isContainsDishPrint()) {
                    handlePrint(printer, task, true, 1);
                } else {
                    if (printer.getPrn_type1() == 1) {
                        handlePrint(printer, task, false, printer.getPrn_type1_num());
                    }
                    if (printer.getPrn_type2() == 1) {
                        handlePrint(printer, task, true, printer.getPrn_type2_num());
                    }
                }
            }
        }
        // Returns true even when individual prints failed. Failures reach the task only through
        // its callback.
        return Boolean.TRUE;
    }

    /**
     * 处理打印
     *
     * @param printer       后厨打印机对象
     * @param isPrintFullOrder 是否打印全单
     * @param printNum      打印份数
     */
    private void handlePrint(KitchenPrinter printer, KitchenPrintTask task, boolean isPrintFullOrder, int printNum) {
        PrintParams printData = null;
        if (isPrintFullOrder) {
            // Ticket data is built by the task callback for the fixed 80 page spec. A null result
            // prints nothing and reports no result.
            printData = task.getCallback().getPrintData(TicketSpec.parse(pageSpec));
            if (printData != null) {
                printData.setPrintNum(printNum);
                print(printer, task, printData, 0);
            }
        } else {
            List<PrintParams> printDataList = task.getCallback().getOneDishPrintData(TicketSpec.parse(pageSpec));
            if (printDataList != null) {
                for (PrintParams item : printDataList) {
                    // Each per-dish ticket is sent separately with the same copy count.
                    item.setPrintNum(printNum);
                    print(printer, task, item, 0);
                }
            }
        }
    }

    /**
     * 小票打印
     *
     * @param printer 打印机对象
     * @param params        打印所需数据
     */
    private void print(KitchenPrinter printer, KitchenPrintTask task, PrintParams params, int tryCount) {
        // Null or empty params are reported as state 2 rather than as a failure.
        if (params != null && !params.isEmpty()) {
            if (AppContext.isDebug()) {
                LogUtil.dTag("KitchenPrintManager", params.toString());
            }
            try {
                // 连接方式：1 USB，2 网口，3 蓝牙
                switch (printer.getLink_way()) {
                    case DeviceLinkWay.NET_PORT:
                        PrintSender.get().netPortPrint(
                                printer.getLink_target(),
                                ObjectUtil.toInt(printer.getNet_port()),
                                PrinterUtil.combinationTicketData(params).toByteArray(),
                                params.getPrintNum()
                        );
                        break;
                    case DeviceLinkWay.BLUETOOTH:
                        PrintSender.get().bluetoothPrint(
                                printer.getLink_target(),
                                PrinterUtil.combinationTicketData(params).toByteArray(),
                                params.getPrintNum()
                        );
                        break;
                    case DeviceLinkWay.USB:
                        PrintSender.get().usbPrint(
                                printer.getLink_target(),
                                null,
                                PrinterUtil.combinationTicketData(params).toByteArray(),
                                params.getPrintNum()
                        );
                        break;
                    default:
                        String err = String.format(
                                "打印机配置错误,连接目标: %s",
                                printer.getLink_target_name()
                        );
                        throw new SimpleException(err);
                }
                //处理打印结果
                handlePrintResult(task, tryCount, printer, params, 1, "打印成功", false);
            } catch (Throwable error) {
                StringBuilder msg = new StringBuilder();
                // Network printers add host:port to the message. Other link ways show only the
                // link target, and the message starts with a newline.
                if (2 == printer.getLink_way()) {
                    msg.append("档口: ");
                    msg.append(String.format("%s[%s]", task.getStall().getDkbm(), task.getStall().getDkmc()));
                    msg.append("\n");
                    msg.append(DeviceLinkWay.getName(printer.getLink_way()));
                    msg.append(": ");
                    msg.append(printer.getDev_name());
                    msg.append(String.format("[%s] ", printer.getDev_id()));
                    msg.append(String.format(" %s:%s", printer.getLink_target(), printer.getNet_port()));
                    msg.append("\n");
                    msg.append("打印失败: ");
                    msg.append(error.getMessage());
                } else {
                    msg.append("\n");
                    msg.append("档口: ");
                    msg.append(String.format("%s[%s]", task.getStall().getDkbm(), task.getStall().getDkmc()));
                    msg.append("\n");
                    msg.append(DeviceLinkWay.getName(printer.getLink_way()));
                    msg.append(": ");
                    msg.append(printer.getDev_name());
                    msg.append(String.format("[%s] ", printer.getDev_id()));
                    msg.append(printer.getLink_target());
                    msg.append("\n");
                    msg.append("打印失败: ");
                    msg.append(error.getMessage());
                }
                handlePrintResult(task, tryCount, printer, params, 3, msg.toString(), true);
            }
        } else {
            handlePrintResult(task, tryCount, printer, params, 2, "没有打印数据内容", false);
        }
    }

    /**
     * 处理打印结果
     *
     * @param printParams 打印参数
     * @param state       状态值：1完成 2跳过(可忽略的错误) 3失败(需要处理)
     * @param msg         结果消息
     * @param isAllowReTry  是否允许重试
     */
    private void handlePrintResult(KitchenPrintTask task, int tryCount, KitchenPrinter printer, PrintParams printParams, int state, String msg, boolean isAllowReTry) {
        // Any tryCount above 0 tags the log line as a retry.
        String tryMsg = tryCount > 0 ? "[重试]" : "";
        LogUtil.d(String.format("后厨打印结果%s:%s", tryMsg, msg));
        //失败的，仅首次失败时通知
        if (state != 1) {
            if (task.getPrintFailCount() == 0) {
                invokeFail(task, msg);
            }
        } else {
            invokeSuccess(task.getCallback());
        }
    }

    /**
     * 保存打印日志
     * @param task  任务
     * @param printer   打印机实体
     * @param state 状态
     * @param msg   描述
     */
    private void savePrintLog(KitchenPrintTask task, KitchenPrinter printer, int state, String msg) {
        // Builds a log entity: items only for dish printing, the order number as id_key, and the
        // printer as "name[id]". The message is prefixed with the operation description when one
        // is present, and the operate time is formatted as the dtime.
        PrinterLogEntity entity = new PrinterLogEntity();
        if (task.isContainsDishPrint()) {
            entity.setItems(ObjectUtil.toT(task.getExtra()));
        }
        entity.setId_key(task.getOrderNo());
        entity.setMer_id(CTX.get().getMerId());
        entity.setPname(String.format("%s[%s]", printer.getDev_name(), printer.getDev_id()));
        entity.setR_state(String.valueOf(state));
        if (ObjectUtil.isNotEmpty(task.getOperateDesc())) {
            entity.setMsg(String.format("操作:%s  消息:%s", task.getOperateDesc(), msg));
        } else {
            entity.setMsg(msg);
        }
        entity.setCwbm(CTX.get().getStoreNo());
        entity.setDtime(DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss", task.getOperateTime()));
    }

    /**
     * 打印成功
     */
    private void invokeSuccess(KitchenPrintTask.Callback callback) {
        if (callback != null) {
            callback.onPrintSuccess();
        }
    }

    private void invokeFail(KitchenPrintTask task, String msg) {
        // The count is incremented first, so onPrintFail fires only on the step from 0 to 1.
        task.setPrintFailCount(task.getPrintFailCount() + 1);
        if (task.getCallback() != null && task.getPrintFailCount() == 1) {
            task.getCallback().onPrintFail(msg);
        }
    }

    /**
     * Double-checked locking on the volatile instance means at most one manager is created across
     * threads.
     */
    public static KitchenPrintManager get() {
        if (instance == null) {
            synchronized (KitchenPrintManager.class) {
                if (instance == null) {
                    instance = new KitchenPrintManager();
                }
            }
        }
        return instance;
    }

    private final int maxTryCount = -1;

    private static volatile KitchenPrintManager instance;

    /**
     * 小票规格
     */
    private static final String pageSpec = "80";
}
