/*
 * Prints payment-card transaction details for an order. For each pay record in the sale's pay list
 * whose getFkid has an entry in getSecPayRecordMap, it adds a header row, the user id, the
 * record's amount, the balance after the transaction and the transaction number, then three blank
 * rows. Records without a map entry are skipped, so an order with none gets only what addFinish
 * adds.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.model.SecMember;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

public class SecPayPrint extends BasicPrint<OrderPrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printerInfo, OrderPrintBo data) {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        // The copy count is fixed at 1 here instead of the printer's configured getPrintNum.
        printParams.setPrintNum(1);
        printParams.setCallback(getPrintParamsCallback(printerInfo));
        List<PayRecord> sccdList = data.getSaleMain().getPayListDetails();
        for (PayRecord pr : sccdList) {
            // The map is keyed by getFkid, the same value printed below as the transaction number.
            SecMember cardPayInfo = data.getSecPayRecordMap().get(pr.getFkid());
            if (cardPayInfo == null) {
                continue;
            }
            printParams.addRow("多点秒付接口");
            printParams.addRow(String.format("ID号：%s",cardPayInfo.getUser_id()));
            printParams.addRow(String.format("交易金额：%s",pr.getJe()));
            printParams.addRow(String.format("交易后余额：%s",cardPayInfo.getBalance()));
            printParams.addRow(String.format("交易号：%s\n",pr.getFkid()));
            // The three blank rows separate consecutive records.
            printParams.addNextRow();
            printParams.addNextRow();
            printParams.addNextRow();
        }

        addFinish(printerInfo, printParams);
        return printParams;
    }
}
