/*
 * Builds the shift handover report. print wraps getShiftTicketContent with the printer's spec,
 * copy count, callback and addFinish; getShiftTicketContent is public and static, so it can fill
 * any PrintParams. Besides writing rows, it folds the items of every expense into the DTO's
 * payment and refund method lists the first time it runs. It then sets isCalc, so later calls with
 * the same DTO, such as reprints, print those lists unchanged instead of adding the amounts again.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.annotation.SuppressLint;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.data.cloud.model.ShiftSumResDto;
import com.jallevel.cashier.data.cloud.model.dto.ShiftReportDTO;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

public class ShiftPrint extends BasicPrint<ShiftReportDTO> {

    @Override
    protected PrintParams print(PrinterInfo printerInfo, ShiftReportDTO dto) {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printerInfo));
        getShiftTicketContent(printParams, dto);
        addFinish(printerInfo, printParams);
        return printParams;
    }


    @SuppressLint("DefaultLocale")
    public static PrintParams getShiftTicketContent(PrintParams printParams, ShiftReportDTO dto) {
        printParams.add("交班", 1, false, Align.CENTER);
        printParams.addRow(String.format("班次：%s", dto.getShiftNo()));
        printParams.addRow(String.format("交班时间：%s", DateUtils.getCurrentYMDHMS()));
        printParams.addRow(String.format("门店：%s", dto.getStoreName()));

        printParams.addRow(String.format("收银员：%s(%s)", dto.getCashierName(),dto.getCashierNo()));
        printParams.addSplitLine(0, true);
        printParams.addRow(0, true,"商品销售");
        printParams.addRow(String.format("销售金额：%s", dto.getSaleMoney()));
        printParams.addRow(String.format("退货金额：%s", dto.getRefundMoney()));
        printParams.addRow(String.format("销售收入：%s", dto.getSaleIncomeMoney()));

        // Each expense prints its own block of amount, refund and income; the per-method
        // aggregation below runs only while isCalc is still false.
        for (ShiftSumResDto expense:dto.getExpenseList()) {
            printParams.addSplitLine(0, true);
            printParams.addRow(0, true,expense.getExpense_name());
            printParams.addRow(String.format("销售金额：%s", expense.getJe()));
            printParams.addRow(String.format("退款金额：%s", expense.getTkje()));
            printParams.addRow(String.format("销售收入：%s", expense.getSumje()));
            // 收退款方式汇总只计算一次，重打时不再累加
            if (!dto.isCalc){
                for (ShiftSumResDto.ShiftSumResItemDto item:expense.getItems()) {
                    // Only positive getJe values count as collections; zero or negative amounts
                    // stay out of the payment list.
                    if (ObjectUtil.toDouble(item.getJe()) > 0){
                        List<ShiftReportDTO.PayMethod> payMethodList = dto.getPayMethodList();
                        ShiftReportDTO.PayMethod pay = null;
                        // A linear scan by name finds the existing entry for this payment method;
                        // with duplicate names the last match is used.
                        for (ShiftReportDTO.PayMethod p:payMethodList) {
                            if (p.getName().equals(item.getFkfs_name())){
                                pay = p;
                            }
                        }
                        if (pay == null){
                            payMethodList.add(new ShiftReportDTO.PayMethod(item.getFkfs_name(),item.getJe()));
                        }else {
                            // Amounts are stored as formatted strings, so each merge parses both,
                            // adds them as doubles and stores formatNum of the sum, e.g. an
                            // existing 10.5 plus an item's 4.5 stores the formatted 15.0.
                            pay.setMoney(MathUtil.formatNum(ObjectUtil.toDouble(pay.getMoney()) + ObjectUtil.toDouble(item.getJe())));
                        }
                    }
                    // Refunds use a non-zero test rather than a positive one, so negative getTkje
                    // values are also collected, into the separate refund list.
                    if (ObjectUtil.toDouble(item.getTkje()) != 0){
                        List<ShiftReportDTO.PayMethod> refundPayMethodList = dto.getRefundMethodList();
                        ShiftReportDTO.PayMethod pay = null;
                        for (ShiftReportDTO.PayMethod p:refundPayMethodList) {
                            if (p.getName().equals(item.getFkfs_name())){
                                pay = p;
                            }
                        }
                        if (pay == null){
                            refundPayMethodList.add(new ShiftReportDTO.PayMethod(item.getFkfs_name(),item.getTkje()));
                        }else {
                            pay.setMoney(MathUtil.formatNum(ObjectUtil.toDouble(pay.getMoney()) + ObjectUtil.toDouble(item.getTkje())));
                        }
                    }

                }
            }
        }
        // Set after the loop even when there are no expenses, so the aggregation happens at most
        // once per DTO.
        dto.isCalc = true;

        // Each detail section, collections here and refunds below, is skipped entirely when its
        // list is empty.
        if (ObjectUtil.isNotEmpty(dto.getPayMethodList())){
            printParams.addSplitLine(0, true);
            printParams.addRow(0, true,"收款明细");
            for (ShiftReportDTO.PayMethod pay:dto.getPayMethodList()) {
                printParams.addRow(String.format("%s：%s", pay.getName(), pay.getMoney()));
            }
        }

        if (ObjectUtil.isNotEmpty(dto.getRefundMethodList())){
            printParams.addSplitLine(0, true);
            printParams.addRow(0, true,"退款明细");
            for (ShiftReportDTO.PayMethod pay:dto.getRefundMethodList()) {
                printParams.addRow(String.format("%s：%s", pay.getName(),
                        pay.getMoney()));
            }
        }
        return printParams;
    }

}
