/*
 * Prints a top-up receipt for a member's balance bag. It returns null, and so prints nothing, when
 * there is no member, no payment details, or no payment whose method id is YEB. Otherwise it
 * prints the store title, cashier, card number, masked name, top-up amount, resulting balance and
 * current time, then calls addFinish.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

/**
 * 余额包充值小票打印
 */
public class BalanceBagSavePrint extends BasicPrint<OrderPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo printerInfo, OrderPrintBo bo) {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        // The print count is fixed at 1 here, regardless of the printer's configured count.
        printParams.setPrintNum(1);
        printParams.setCallback(getPrintParamsCallback(printerInfo));

        //余额包储值信息验证
        if(bo.getMember()==null){
            return null;
        }

        if(ObjectUtil.isEmpty(bo.getSaleMain().getPayListDetails())){
            return null;
        }

        PayRecord savePay = null; //充值付款方式
        // Only the first payment with method id YEB is used; any later YEB records are ignored.
        for (PayRecord pay : bo.getSaleMain().getPayListDetails()) {
            if(PayMethodId.YEB.equals(pay.getFkfs_id())){
                savePay = pay;
                break;
            }
        }
        if(savePay==null){
            return null;
        }

        printParams.addRow(0, true, String.format("%s充值小票", CTX.get().getStore().getCwmc()));

        printParams.addRow(String.format("收银员: %s", bo.getSaleMain().getSyyh()));
        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("卡号: %s", bo.getMember().getHykh()));
        printParams.addRow(String.format("姓名: %s", RegexUtil.replaceWithStar(bo.getMember().getXm())));

        // The amount is taken as an absolute value at 2 places, so a record with je of -50 prints
        // 50.00.
        printParams.addRow(String.format("充值金额: %s",
                MathUtil.scaleNum(2, savePay.getJe()).abs().toPlainString()));

        // The balance is computed as dqje plus the absolute top-up amount at 2 places; for
        // example, dqje 20 and je -50 give 70.00.
        printParams.addRow(String.format("卡余额: %s",
                MathUtil.add(2, bo.getMember().getDqje(), Math.abs(savePay.getJe())).toPlainString()));
        printParams.addRow(String.format("充值时间: %s", DateUtils.getCurrentYMDHMS()));
        printParams.addSplitLine(0, true);

        if(printParams.isEmpty()){
            return null;
        }

        addFinish(printerInfo, printParams);
        return printParams;
    }
}
