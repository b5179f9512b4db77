/*
 * Turns an order into one label per sold goods line, each drawn with label commands on a 40 by 30
 * page. Each label shows a greeting with the member's masked phone or a welcome text, the pickup
 * number, the goods name with an optional attribute description, the print time and a fixed tip.
 * The same LabelCommand is reused for every goods line, so each pass clears it first, and each
 * label's bytes are appended to one PrintParams that is returned at the end. addFinish from
 * BasicPrint runs after each goods line is added.
 */
package com.jallevel.cashier.biz.printer.label;

import android.text.TextUtils;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.printer.command.gprinter.EscCommand;
import com.bribenex.library.printer.command.gprinter.LabelCommand;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.Vector;

public class DrinkLabelPrint extends BasicPrint<OrderPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo setting, OrderPrintBo tag) {
        String qch = tag.getSaleMain().getQch();
        MemberEntity member = tag.getSaleMain().getMember();

        PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
        LabelCommand tsc = new LabelCommand();
        for (SaleGoods goods : tag.getSaleMain().getGoodsDetails()) {
            // The builder is shared across iterations, so without this every label would resend
            // the commands of all earlier labels.
            tsc.clrCommand();
            tsc.addSize(40, 30);
            tsc.addGap(3);
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);
            tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
            tsc.addTear(EscCommand.ENABLE.ON);
            tsc.addCls();

            // 会员手机号（打码）或欢迎语
            if (member != null && !TextUtils.isEmpty(member.getLxdh())) {
                tsc.addText(0, 5, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, String.format("Hi,%s",
                                RegexUtil.replaceWithStar(member.getLxdh())));
            } else {
                tsc.addText(0, 5, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "欢迎光临");
            }
            // 取餐号
            if (!TextUtils.isEmpty(qch)) {
                // Printed at double width and height; y 40 leaves room for the greeting line at y
                // 5.
                tsc.addText(0, 40, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, qch);
            }
            // 商品名称
            if (!TextUtils.isEmpty(goods.getMemo2())) {
                tsc.addText(0, 95, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goods.getSpmc());
                tsc.addText(0, 130, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, DataUtil.getDishAttrDesc(goods.getMemo2()
                                , false));
            } else {
                tsc.addText(0, 105, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, goods.getSpmc());
            }
            // 打印时间
            tsc.addText(0, 165, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            // 提示语
            tsc.addText(0, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "建议尽快享用,这样更美味哦");

            // Print label
            int num = 1;
            // When sxjjfs is "1" or "2", one copy is printed per unit of quantity, truncated by
            // the int cast, so 2.0 gives 2 and 1.5 gives 1. Any other value prints one copy.
            if ("2".equals(goods.getSxjjfs()) || "1".equals(goods.getSxjjfs())) {
                num = (int) goods.getSl();
            }
            tsc.addPrint(1, num);
            // Open the buzzer
            tsc.addSound(2, 100);
            // Unboxes the command bytes one by one into the array that PrintParams takes.
            Vector<Byte> vector = tsc.getCommand();
            byte[] bytes = new byte[vector.size()];
            for (int i =0;i<vector.size();i++) {
                bytes[i] = vector.get(i);
            }
            printParams.add(bytes);
            addFinish(setting, printParams);
        }
        return printParams;
    }
}
