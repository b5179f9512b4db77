/*
 * Builds a receipt-printer layout for either a goods deposit or a goods pickup, chosen by the
 * business object's take flag. print creates a PrintParams from the printer's spec, copy count and
 * callback, then passes it to one of two builders that append rows in ticket order and end with
 * addFinish. The two layouts share the header, member, item table and footer rows, and only the
 * deposit ticket adds a barcode. Both read the store name from SP and the machine, user and shift
 * from CTX.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.DepositPrintBo;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.cloud.common.InputCache;
import com.jallevel.cashier.data.cloud.model.DepositGoods;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

/**
 * 寄存
 */
public class DepositPrint extends BasicPrint<DepositPrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printInfo, DepositPrintBo bo) {
        TicketSpec spec = TicketSpec.parse(printInfo.getSpec());
        PrintParams printParams = new PrintParams(spec);
        printParams.setPrintNum(printInfo.getPrintNum()); // 打印份数
        printParams.setCallback(getPrintParamsCallback(printInfo));

        // Take requests get the pickup layout and return early, so the deposit builder never runs
        // for them.
        if (bo.isTake()) {
            printTakeGoodsTicket(printInfo, bo, printParams);
            return printParams;
        }
        printDepositTicket(printInfo, bo, printParams);
        return printParams;
    }

    /**
     * 打印寄存小票
     */
    private void printDepositTicket(PrinterInfo printInfo, DepositPrintBo bo, PrintParams printParams) {
        // The sales order number comes from the first deposit entry only, so the list must hold at
        // least one entry or get(0) throws.
        String sourceOrderKey = bo.getDepositList().get(0).getItem().getId_key();
        printParams.add("寄存", 1, false, Align.CENTER);
        printParams.addRow(String.format("寄存单号:  %s", bo.getOrderNo()));
        printParams.addRow(String.format("销售单号:  %s", sourceOrderKey));
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);

        // getMember() is dereferenced without a check, so a member is required for this ticket.
        printParams.addRow(String.format("会员卡号:  %s", bo.getMember().getHykh()));
        printParams.addSplitLine(0, true);

        printParams.addRow(0, "名称/条码", "规格", "寄存数量");
        printParams.addSplitLine(0, true);
        // Each entry prints two rows: the name alone, then barcode, spec and the entered deposit
        // quantity, with "-" given as the default for a missing barcode or spec.
        for (InputCache<DepositGoods, Double> depositGoods : bo.getDepositList()) {
            printParams.addRow(depositGoods.getItem().getSpmc());
            printParams.addRow(
                    ObjectUtil.getOrDefault(depositGoods.getItem().getTm(), "-"),
                    ObjectUtil.getOrDefault(depositGoods.getItem().getGgxh(), "-"),
                    MathUtil.replaceEndZero(depositGoods.getInput()));
        }
        printParams.addSplitLine(0, true);
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()),
                String.format("工号: %s", CTX.get().getUserId()));
        // The printed time is when the ticket is built, not when the deposit was recorded.
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        printParams.addRow(String.format("时间:%s", currentTime));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()));

        // Encodes the deposit order number as a CODE_128 image of 380 by 90. When this returns
        // null the whole barcode block is skipped and the ticket still prints.
        Bitmap barCodeBitmap = ZXingUtils.encodeAsBitmap(
                bo.getOrderNo(),
                BarcodeFormat.CODE_128,
                380,
                90
        );
        if (barCodeBitmap != null) {
            // A fresh row keeps the image off the shift line, and the empty row after the caption
            // leaves space before the finish section.
            printParams.addNextRow();
            printParams.add(barCodeBitmap, barCodeBitmap.getWidth(), barCodeBitmap.getHeight(), Align.CENTER);
            // The caption under the barcode is the deposit order number the barcode holds.
            printParams.add(bo.getOrderNo(), 0, true, Align.CENTER);
            printParams.addRow("");
        }

        addFinish(printInfo, printParams);
    }

    /**
     * 打印取货小票
     */
    private void printTakeGoodsTicket(PrinterInfo printInfo, DepositPrintBo bo, PrintParams printParams) {
        // Same rule as the deposit ticket: the list must be non-empty, and its first entry
        // supplies the sales order number.
        String sourceOrderKey = bo.getDepositList().get(0).getItem().getId_key();
        printParams.add("取货", 1, false, Align.CENTER);
        printParams.addRow(String.format("取货单号:  %s", bo.getOrderNo()));
        printParams.addRow(String.format("销售单号:  %s", sourceOrderKey));
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("会员卡号:  %s", bo.getMember().getHykh()));
        printParams.addSplitLine(0, true);

        printParams.addRow(0, "名称/条码", "规格", "取货数量");
        printParams.addSplitLine(0, true);
        for (InputCache<DepositGoods, Double> entry : bo.getDepositList()) {
            printParams.addRow(entry.getItem().getSpmc());

            printParams.addRow(
                    ObjectUtil.getOrDefault(entry.getItem().getTm(), "-"),
                    ObjectUtil.getOrDefault(entry.getItem().getGgxh(), "-"),
                    MathUtil.replaceEndZero(entry.getInput()));
        }
        printParams.addSplitLine(0, true);
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()),
                String.format("工号: %s", CTX.get().getUserId()));
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        printParams.addRow(String.format("时间:%s", currentTime));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()));
        // Unlike the deposit ticket, no barcode is added before finishing.
        addFinish(printInfo, printParams);
    }

}
