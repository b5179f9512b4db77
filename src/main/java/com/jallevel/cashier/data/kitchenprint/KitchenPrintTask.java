/*
 * Holds one kitchen ticket job for a single stall: order, shop, ticket type, description, the dish
 * records in extra, a failure counter, and a Callback that produces print data and receives the
 * outcome. The stall and the creation time are final and are fixed when the object is built.
 */
package com.jallevel.cashier.data.kitchenprint;

import com.jallevel.cashier.data.db.entity.catering.Stall;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 后厨打印任务, 一个档口一个任务
 */
@Getter
@Setter
public class KitchenPrintTask {

    // 出单档口
    private final Stall stall;

    // 任务ID, 用于排队去重, 可为空
    private String taskId;

    // 订单号
    private String orderNo;

    // 门店编号
    private String shopNo;

    // 厨单类型, 见 MType.KitTicketType
    private int type;

    // 操作描述
    private String operateDesc;

    // 任务创建时间
    private final long operateTime = System.currentTimeMillis();

    // 打印的菜品记录(List<PrinterLogEntity.Item>)
    private Object extra;

    // 打印失败次数
    private int printFailCount;

    private Callback callback;

    public KitchenPrintTask(Stall stall) {
        this.stall = stall;
    }

    /**
     * 含菜品的厨单才能按一菜一单打印
     */
    public boolean isContainsDishPrint() {
        // A non-null extra means dish records are attached, so one-dish-per-ticket printing is
        // possible.
        return extra != null;
    }

    public interface Callback {

        /**
         * 整单打印数据
         */
        PrintParams getPrintData(TicketSpec spec);

        /**
         * 一菜一单打印数据, 不支持时返回 null
         */
        default List<PrintParams> getOneDishPrintData(TicketSpec spec) {
            // Returning null by default marks per-dish output as unsupported for this job.
            return null;
        }

        default void onPrintSuccess() {
        }

        default void onPrintFail(String msg) {
        }
    }
}
