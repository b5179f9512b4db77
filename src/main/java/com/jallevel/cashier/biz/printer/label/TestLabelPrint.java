/*
 * Prints a fixed test label sized from the bo's width and height. It sends the same setup sequence
 * as the price label, the text "标签测试打印" at double size, one copy and a buzzer command. The
 * commands are then flattened to bytes and finished with addFinish.
 */
package com.jallevel.cashier.biz.printer.label;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.TestLabelPrintBo;
import com.bribenex.library.printer.command.gprinter.EscCommand;
import com.bribenex.library.printer.command.gprinter.LabelCommand;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.Vector;

public class TestLabelPrint extends BasicPrint<TestLabelPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo printerInfo, TestLabelPrintBo bo) {
        PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printerInfo));
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addSize(bo.getWidth(), bo.getHeight());
        labelCommand.addGap(3);
        labelCommand.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addDensity(LabelCommand.DENSITY.DNESITY4); //打印标签浓度
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addCls();
        // The text starts at x 0, y 10 rather than at the origin, so its top edge is kept off the
        // very edge of the label.
        labelCommand.addText(0, 10, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, "标签测试打印");
        // One copy per label command; the printer's print count is applied through printParams.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        // Each boxed Byte is copied in order into a plain array, because printParams takes raw
        // command bytes.
        Vector<Byte> datas = labelCommand.getCommand();
        //获取指令
        byte[] command = new byte[datas.size()];
        for (int j = 0; j < datas.size(); j++) {
            command[j] = datas.get(j);
        }
        printParams.add(command);
        // addFinish is called after the label bytes are added, so whatever it appends comes after
        // the print command.
        addFinish(printerInfo, printParams);
        return printParams;
    }
}
