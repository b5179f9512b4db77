/*
 * Builds the print job for count-card purchases and write-offs. print configures spec, copy count
 * and callback from the PrinterInfo, then appends a purchase ticket when a recharge is present and
 * a write-off ticket when a write-off is present, in that order, each ended by addFinish. The
 * purchase ticket shows either a single card's item and counts or a package's item table, then the
 * payments and an optional invoice QR. The write-off ticket lists one block per redeemed item.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.text.TextUtils;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.NumCardPrintBo;
import com.jallevel.cashier.data.cloud.model.member.NumCardHx;
import com.jallevel.cashier.data.cloud.model.member.NumCardPackage;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

public class NumCardPrint extends BasicPrint<NumCardPrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printer, NumCardPrintBo bo) {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printer.getSpec()));
        printParams.setPrintNum(printer.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printer));

        // Both parts are optional and independent; when both are set, one job holds two tickets.
        if(bo.getRecharge() != null){
            printRechargeTicket(printer, bo.getRecharge(), printParams);
        }
        if(bo.getWriteOff() != null){
            printWriteOffTicket(printer, bo.getWriteOff(), printParams);
        }

        return printParams;
    }

    /**
     * 打印次卡充值
     * */
    private void printRechargeTicket(PrinterInfo printer, NumCardPrintBo.Recharge recharge, PrintParams printParams){
        printParams.add("欢迎光临", 1, false, Align.CENTER);
        printParams.addRow(String.format("订单号:  %s", recharge.getOrder().getIdKey()));
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("会员卡号:  %s", recharge.getOrder().getMemberCardNo()));
        // A single card takes precedence: the package branch is reached only when getNumCard() is
        // null. When both are null, no item lines are printed.
        if(recharge.getNumCard() != null){
            printParams.addRow(String.format("购买项目:  %s", recharge.getNumCard().getItemName()));
            printParams.addRow(String.format("购买次数:  %s次", recharge.getNumCard().getQuantity()));
            // A null gift quantity prints as 0.
            printParams.addRow(String.format("赠送次数:  %s次", ObjectUtil.getValueOrDefault(recharge.getNumCard().getGiftQuantity(), "0")));
        }else if(recharge.getNumCardPackage() != null){
            printParams.addRow(String.format("购买项目:  %s", recharge.getNumCardPackage().getCardName()));
            printParams.addSplitLine(0, true);
            // With an empty item list, only the package name and a split line appear.
            if(ObjectUtil.isNotEmpty(recharge.getNumCardPackage().getItems())){
                // These are relative column widths, 1:2:1:1, so the name column gets twice the
                // share of each of the others; the header and the item rows share the same array
                // so their columns line up.
                float[] spaceWidth = new float[]{1, 2, 1, 1};
                printParams.addRow(0, spaceWidth, "编码", "名称", "类型", "总次数");
                for(NumCardPackage.Item item : recharge.getNumCardPackage().getItems()){
                    // The last column combines the purchased and gift quantities with
                    // MathUtil.add, passes the result through replaceEndZero, and maps the type
                    // code to its display name through MType.NumCardType.
                    printParams.addRow(0, spaceWidth, item.getItemCode(), item.getItemName(), MType.NumCardType.getName(item.getItemType()), MathUtil.replaceEndZero(MathUtil.add(-1, item.getQuantity(), item.getGiftQuantity())));
                }
            }
        }

        printParams.addSplitLine(0, true);
        printParams.addRow("支付方式:");
        // Payment rows come from the locally stored PayRecord entities, not from a DTO list.
        for (PayRecord payRecord : recharge.getPaidList()) {
            printParams.addRow(String.format("%s　:%s", payRecord.getFkfs_name(), payRecord.getJe()));
        }
        // The printed total is payMoney, while the invoice below is keyed on actualMoney.
        printParams.addRow(String.format("付款金额:  %s", MathUtil.formatNum(recharge.getOrder().getPayMoney())));

        printParams.addSplitLine(0, true);

        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()), String.format("工号: %s", CTX.get().getUserId()));
        printParams.addRow(String.format("时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        // The shift row has no serial number, unlike the member recharge receipt.
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()));

        printParams.addSplitLine(0, true);
        printParams.addNextRow();
        String ticketNumUrl = null;
        // The invoice URL is requested only when actualMoney is above zero; a zero-amount order
        // leaves it null, and no QR code or invoicing note is printed.
        if(recharge.getOrder().getActualMoney() > 0){
            ticketNumUrl = CTX.get().getInvoiceUrl(recharge.getOrder().getIdKey(), ObjectUtil.toString(recharge.getOrder().getActualMoney()));
        }
        if (!TextUtils.isEmpty(ticketNumUrl)){
            printParams.addNextRow();
            addQRCodeByESC(printer, ticketNumUrl, printParams);
            printParams.addRow("开票日期以开具当天为准", 0, false, Align.CENTER);
        }
        addFinish(printer, printParams);
    }

    /**
     * 打印次卡核销
     * */
    private void printWriteOffTicket(PrinterInfo printer, NumCardPrintBo.WriteOff writeOff, PrintParams printParams){
        printParams.add("欢迎光临", 1, false, Align.CENTER);
        printParams.addRow(String.format("订单号:  %s", writeOff.getOrderNo()));
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("会员卡号:  %s", writeOff.getMember().getHykh()));
        printParams.addSplitLine(0, true);

        // Each write-off record prints its card number, item, the count used now, and the
        // remaining paid and gift counts, followed by a split line; an empty list leaves only the
        // header and footer.
        if(ObjectUtil.isNotEmpty(writeOff.getNumCardHxList())){
            for(NumCardHx numCardHx : writeOff.getNumCardHxList()){
                printParams.addRow(String.format("次卡编号:  %s", numCardHx.getsCardNo()));
                printParams.addRow(String.format("核销项目:  %s(%s)", numCardHx.getItemName(), numCardHx.getItemNo()));
                printParams.addRow(String.format("核销次数:  %s次", MathUtil.replaceEndZero(numCardHx.getCurUseCount())));
                printParams.addRow(String.format("剩余次数:  %s次", MathUtil.replaceEndZero(numCardHx.getItemRemainTime())));
                printParams.addRow(String.format("剩余赠送次数:  %s次", MathUtil.replaceEndZero(numCardHx.getItemGiveRemainTime())));
                printParams.addSplitLine(0, true);
            }
        }

        // Write-off tickets end without an invoice QR code.
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()), String.format("工号: %s", CTX.get().getUserId()));
        printParams.addRow(String.format("时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()));

        addFinish(printer, printParams);
    }
}
