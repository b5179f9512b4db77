/*
 * Builds the pre-settlement slip for a table order as one PrintParams layout. It prints a centered
 * title, then store, device, cashier, print time and table names. Next comes one block per goods
 * line, then original, discount and receivable totals, the order's getJs count and its id. Every
 * value is read from the ShoppingOrder and the current cashier context. The layout takes its size
 * from the printer's spec string and the printer's configured copy count, and addFinish is called
 * last, before the layout goes back to BasicPrint.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.annotation.SuppressLint;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

public class PrePayPrint extends BasicPrint<ShoppingOrder> {
    /**
     * Each goods item yields two to four rows: its name, its getSpbm code in brackets when
     * present, its attribute description when present, and a two-column row with "(getSl x
     * getYhj)" on the left and getSsje on the right.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected PrintParams print(PrinterInfo printerInfo, ShoppingOrder order)
    {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback( getPrintParamsCallback(printerInfo) );

        printParams.add( "预结单",1,false,Align.CENTER );
        printParams.addRow( SP.getStore().getCwmc() );
        printParams.addRow( String.format("收银机号:%s   收银员:%s",CTX.get().getCashDevNo(),CTX.get().getUserName()));
        printParams.addRow( String.format("打印时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));

        printParams.addRow(String.format("餐桌:%s", order.getTableNames()));
        printParams.addSplitLine(0, true);

        List<ShoppingGoods> goodsList = order.getGoodsList();
        for ( ShoppingGoods goods : goodsList ) {
            //打印商品名，这里不加规格了，而是加上规格描述
            if (goods.getGive_is() == 1){
                printParams.addRow(String.format("[赠]%s", goods.getSpmc()));
            }else {
                printParams.addRow(goods.getSpmc());
            }
            if(ObjectUtil.isNotEmpty(goods.getSpbm())){
                printParams.addRow(String.format("[%s]", goods.getSpbm()));
            }
            //打印规格
            if(ObjectUtil.isNotEmpty(goods.getAttrDesc())) {
                printParams.addRow(String.format("规格: %s", goods.getAttrDesc()));
            }
            printParams.addRow(
                    String.format("(%s x %s)", MathUtil.formatNum(goods.getSl()) ,MathUtil.formatNum(goods.getYhj())),
                    MathUtil.formatNum(goods.getSsje()));
        }
        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("原总金额:  %s", MathUtil.formatNum(order.getShouldMoney())));
        // The discount is not read from the order but derived as getShouldMoney minus
        // getActualMoney through MathUtil.subtract, e.g. 120 original and 100.5 receivable print a
        // 19.5 discount.
        printParams.addRow(String.format("优惠金额:  %s", MathUtil.subtract(2, order.getShouldMoney(), order.getActualMoney())));
        printParams.addRow(String.format("应收金额:  %s", MathUtil.formatNum(order.getActualMoney())));
        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("总笔数:  %s", MathUtil.replaceEndZero(order.getJs())));
        printParams.addRow(String.format("流水号:  %s", order.getIdKey()));

        // addFinish runs after every content row, so whatever it appends comes last on the slip.
        addFinish(printerInfo,printParams);
        return printParams;
    }
}
