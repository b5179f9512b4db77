/*
 * Prints the customer receipt through the parent class, then may append a kitchen ticket to the
 * same print job. The kitchen part is added only when the order data carries a kitchen order that
 * is not a refund and kitchen printing is enabled in the catering config. It lists the store,
 * device, cashier, print time and optional food brand number, then one row per dish with its
 * quantity, plus spec and remark lines, and closes with its own finish step.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.text.TextUtils;

import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;
import com.bribenex.library.printer.utils.PrintParams;

public class CateringCashierPrint extends CashierPrint {

    @Override
    protected PrintParams print(PrinterInfo printerInfo, OrderPrintBo data) {
        // Super always returns a non-null ticket, so the early returns below print the plain
        // receipt unchanged.
        PrintParams print = super.print(printerInfo, data);
        if (data.getKitchenOrder() == null) return print;
        if (data.getKitchenOrder().isRefund()) return print;
        if (!SP.getCateringConfig().isKitchenPrint()) return print; // 判断是否启用了厨房单打印
        ShoppingOrder value = data.getKitchenOrder();
        print.add("厨品单", 1, false, Align.CENTER);
        print.addRow(new String[]{SP.getStore().getCwmc()});
        print.addRow(new String[]{String.format("收银机号:%s   收银员:%s", CTX.get().getCashDevNo(), CTX.get().getUserName())});
        print.addRow(new String[]{String.format("打印时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"))});

        if (!TextUtils.isEmpty(value.getFoodBrandNo())) {
            print.addRow(1, new String[]{String.format("餐牌号:%s", value.getFoodBrandNo())});
        }
        print.addSplitLine(0, true);
        // An 80 mm spec gives 1 and any other spec gives 0. This value is the first argument of
        // every row below, so both layouts share one code path.
        int printType = print.getSpec() == TicketSpec.SPEC_80 ? 1 : 0;

        // 商品列表
        print.addRow(printType, new float[]{6, 1.6f}
        ,new ColumnItem("菜品"),new ColumnItem("数量", Align.RIGHT));
        print.addSplitLine(0, true);
        for (ShoppingGoods sc : value.getGoodsList()) {
            // For a combo, only its sub-items are printed, each prefixed with the combo name and
            // carrying its own quantity. The combo row itself is not printed.
            if (ObjectUtil.isNotEmpty(sc.getSubCommodity())) {
                // 组合商品，逐个打印子商品
                for (CombEntity item : sc.getSubCommodity()) {
                    print.addRow(printType, new float[]{6, 1.6f}
                    ,new ColumnItem(String.format("[%s]%s", sc.getSpmc(), item.getSpmc())), new ColumnItem(String.format("x%s", MathUtil.replaceEndZero(item.getSl())), Align.RIGHT));
                }
            } else {
                // 非组合商品
                print.addRow(printType, new float[]{6, 1.6f}
                ,new ColumnItem(sc.getSpmc()), new ColumnItem(String.format("x%s", MathUtil.replaceEndZero(sc.getSl())), Align.RIGHT));
            }
            // 规格：规格信息
            if (ObjectUtil.isNotEmpty(sc.getAttrDesc())) {
                print.addRow(printType, new String[]{String.format("  规格:%s", sc.getAttrDesc())});
            }
            // 摘要：备注信息
            if (ObjectUtil.isNotEmpty(sc.getBZ())) {
                print.addRow(printType, new String[]{String.format("  备注:%s", sc.getBZ())});
            }
        }
        print.addSplitLine(0, true);
        // 打印摘要
        if (ObjectUtil.isNotEmpty(value.getRemark())) {
            print.addRow(printType, new String[]{String.format("订单备注:%s", value.getRemark())});
            print.addSplitLine(0, true);
        }
        // The receipt part was already finished by super, so this second call closes the kitchen
        // section.
        addFinish(printerInfo, print);
        return print;
    }
}
