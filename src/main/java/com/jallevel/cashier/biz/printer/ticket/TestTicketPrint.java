/*
 * Prints a test slip that shows the printer's configuration: the link type name, the spec string
 * and the connection target, with the second target appended after a space when it is present. The
 * String data argument is not used; every value comes from PrinterInfo.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

public class TestTicketPrint extends BasicPrint<String> {

    @Override
    protected PrintParams print(PrinterInfo printerInfo, String data) {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printerInfo));
        printParams.add("小票测试打印", 1, false, Align.CENTER);
        printParams.addNextRow();
        // DeviceLinkWay.getName turns the link's way code into the label shown.
        printParams.addRow("连接类型："+ DeviceLinkWay.getName(printerInfo.getLink().getDeviceLinkWay()));
        printParams.addRow("指定小票规格："+printerInfo.getSpec());
        if(ObjectUtil.isEmpty(printerInfo.getLink().getTarget2())) {
            printParams.addRow("连接目标："+printerInfo.getLink().getTarget());
        }else{
            // getTarget2 goes through ObjectUtil.toString before it is joined to the first target.
            printParams.addRow("连接目标："+printerInfo.getLink().getTarget() + " " + ObjectUtil.toString(printerInfo.getLink().getTarget2()));
        }
        addFinish(printerInfo, printParams);
        return printParams;
    }



}
