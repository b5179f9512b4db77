/*
 * Lays out a consumption ticket for a catering order. The single print method builds a PrintParams
 * from the printer spec, copy count and callback. It then appends the title, store and cashier
 * lines and the times, followed by an optional buyer block, the source and table lines, the
 * remarks, the dish table and a quantity total, and ends with addFinish. Most blocks print only
 * when their fields are non-empty, and split lines separate the sections.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.text.TextUtils;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.catering.KitchenGoods;
import com.jallevel.cashier.data.db.entity.catering.KitchenOrder;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;
import com.bribenex.library.printer.utils.PrintParams;

import java.math.BigDecimal;

public class KitchenPrint extends BasicPrint<KitchenOrder> {

    @Override
    protected PrintParams print(PrinterInfo printInfo, KitchenOrder order) {
        TicketSpec spec = TicketSpec.parse(printInfo.getSpec());
        PrintParams printParams = new PrintParams(spec);
        printParams.setPrintNum(printInfo.getPrintNum()); // 打印份数
        printParams.setCallback(getPrintParamsCallback(printInfo));

        // Passed as the start index for the dish header, item and detail rows: 1 on the SPEC_80
        // spec and 0 on any other. The header rows and the total row do not use it.
        int startIndex = 0;
        if (printParams.getSpec() == TicketSpec.SPEC_80) {
            startIndex = 1;
        }

        // The reservation title needs both times present and psfs equal to "2" or "3". For
        // example, a 45-minute result prints "顾客消费单(预订)", while 29 minutes, a missing time or any
        // other psfs prints the plain title.
        if (order.getQcdtime() != null && order.getDtime() != null &&
                ("2".equals(order.getPsfs()) || "3".equals(order.getPsfs()))) {
            // 两个时间相差不少于30分钟时，按预订打印
            long min = DateUtils.getBetweenDateTotalMin(order.getDtime().getTime(), order.getQcdtime().getTime());
            if (min >= 30) {
                printParams.add("顾客消费单(预订)", 1, false, Align.CENTER);
            } else {
                printParams.add("顾客消费单", 1, false, Align.CENTER);
            }
        } else {
            printParams.add("顾客消费单", 1, false, Align.CENTER);
        }
        printParams.addRow(SP.getStore().getCwmc());
        if (ObjectUtil.isNotEmpty(order.getMid())) {
            printParams.addRow(String.format("交易号:%s", order.getMid()));
        }
        printParams.addRow(String.format("收银员: %s(%s)", CTX.get().getUserName(), CTX.get().getUserId()));

        // pcdtime wins and is formatted as month-day and time. orderTime is used only when pcdtime
        // is empty, and it is printed as stored.
        if (ObjectUtil.isNotEmpty(order.getPcdtime())) {
            printParams.addRow(String.format("下单时间:%s", DateUtils.formatDate("MM-dd HH:mm:ss", order.getPcdtime())));
        } else if (ObjectUtil.isNotEmpty(order.getOrderTime())) {
            printParams.addRow(String.format("下单时间:%s", order.getOrderTime()));
        }

        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        printParams.addRow(String.format("打印时间:%s", currentTime));

        printParams.addSplitLine(0, true);

        // 第三方的收货信息
        if (order.getBuyerUserInfo() != null &&
                (ObjectUtil.isNotEmpty(order.getBuyerUserInfo().getShr()) ||
                        ObjectUtil.isNotEmpty(order.getBuyerUserInfo().getLxdh()) ||
                        ObjectUtil.isNotEmpty(order.getBuyerUserInfo().getDjh()) ||
                        ObjectUtil.isNotEmpty(order.getBuyerUserInfo().getShdz()))) {
            printParams.addRow(String.format("收货人: %s", ObjectUtil.getValueOrDefault(order.getBuyerUserInfo().getShr(), "")));
            printParams.addRow(String.format("路路通订单号: %s", ObjectUtil.getValueOrDefault(order.getBuyerUserInfo().getDjh(), "")));
            printParams.addRow(String.format("联系电话: %s", ObjectUtil.getValueOrDefault(order.getBuyerUserInfo().getLxdh(), "")));
            printParams.addRow(String.format("收货地址: %s", ObjectUtil.getValueOrDefault(order.getBuyerUserInfo().getShdz(), "")));
            printParams.addSplitLine(0, true);
        }

        // An empty or "0" psfs counts as offline dine-in. Other values combine source and
        // psfs_desc, and no line prints when both are empty.
        if (TextUtils.isEmpty(order.getPsfs()) || "0".equals(order.getPsfs())) {
            printParams.addRow(1, "来源:线下-堂食");
        } else {
            if (ObjectUtil.isNotEmpty(order.getSource()) && ObjectUtil.isNotEmpty(order.getPsfs_desc())) {
                printParams.addRow(1, String.format("来源:%s-%s", order.getSource(), order.getPsfs_desc()));
            } else if (ObjectUtil.isNotEmpty(order.getSource())) {
                printParams.addRow(1, String.format("来源:%s", order.getSource()));
            } else if (ObjectUtil.isNotEmpty(order.getPsfs_desc())) {
                printParams.addRow(1, String.format("配送方式:%s", order.getPsfs_desc()));
            }
        }

        // Table lines are checked only when psfs is exactly "0", so an empty psfs prints the
        // dine-in source but no table.
        if ("0".equals(order.getPsfs())) {
            if (ObjectUtil.isNotEmpty(order.getCzname()) && ObjectUtil.isNotEmpty(order.getCzh())) {
                printParams.addRow(1, String.format("餐桌:%s(%s)", order.getCzname(), order.getCzh()));
            } else if (ObjectUtil.isNotEmpty(order.getCzname())) {
                printParams.addRow(1, String.format("餐桌:%s", order.getCzname()));
            } else if (ObjectUtil.isNotEmpty(order.getCzh())) {
                printParams.addRow(1, String.format("餐桌号:%s", order.getCzh()));
            }
        }

        // A qch of "0" is treated as no pickup number and skipped.
        if (ObjectUtil.isNotEmpty(order.getQch()) && !"0".equals(order.getQch())) {
            printParams.addRow(1, String.format("取餐号:%s", order.getQch()));
        }
        if (!TextUtils.isEmpty(order.getNts1())) {
            printParams.addRow(1, String.format("餐牌号:%s", order.getNts1()));
        }
        printParams.addSplitLine(0, true);

        // Records whether any remark printed, so the closing split line is added only after a
        // non-empty remark section.
        boolean hasRemark = false;
        if (ObjectUtil.isNotEmpty(order.getOrd_bz())) {
            printParams.addRow(String.format("订单备注:%s", order.getOrd_bz()));
            hasRemark = true;
        }
        if (ObjectUtil.isNotEmpty(order.getBz())) {
            printParams.addRow(String.format("桌台备注:%s", order.getBz()));
            hasRemark = true;
        }
        if (hasRemark) {
            printParams.addSplitLine(0, true);
        }

        // Column layout values shared by the dish header and every item row, so names and
        // right-aligned quantities line up.
        float[] out = {6, 1.6f};
        BigDecimal total = BigDecimal.ZERO;
        printParams.addRow(startIndex, out, new ColumnItem("菜品"),
                new ColumnItem("数量", Align.RIGHT));
        for (KitchenGoods goods : order.getGoodsDetails()) {
            // total sums every item's sl. For quantities 2 and 1.5 it ends at 3.5, which is shown
            // in the right-aligned total line.
            total = MathUtil.add(-1, total, goods.getSl());
            printParams.addRow(startIndex, out, new ColumnItem(goods.getSpmc()),
                    new ColumnItem(String.format("x%s",
                            MathUtil.replaceEndZero(goods.getSl())), Align.RIGHT));
            // Spec and remark lines follow their dish with a two-space indent and print only when
            // non-empty.
            if (ObjectUtil.isNotEmpty(goods.getAttrDesc())) {
                printParams.addRow(startIndex, String.format("  规格:%s", goods.getAttrDesc()));
            }
            if (ObjectUtil.isNotEmpty(goods.getBz())) {
                printParams.addRow(startIndex, String.format("  备注:%s", goods.getBz()));
            }
        }

        // One row of space separates the dish list from the total.
        printParams.addNextRowSpace(1);
        printParams.addRow(new ColumnItem(
                String.format("合计: %s", MathUtil.replaceEndZero(total.toPlainString())), Align.RIGHT));
        addFinish(printInfo, printParams);

        return printParams;
    }
}
