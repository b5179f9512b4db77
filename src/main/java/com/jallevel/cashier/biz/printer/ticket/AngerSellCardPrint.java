/*
 * Prints the receipt for selling a stored-value card as a fee payment. When the device parameter
 * SYT_MODE is "2", a cloud fee template is tried first. If that mode is not set, or the template
 * yields null, a fixed local layout is used instead. The local layout has two parts: a sales
 * receipt with the goods, totals, payment method, operator details, a notice and an optional
 * invoice QR code, followed by a fee slip listing the fee and the card numbers.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.AngerSellCardPrintBo;
import com.jallevel.cashier.biz.printer.ticket.parse.FeeTemplateParse;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.dto.FeePrint;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.List;

public class AngerSellCardPrint extends BasicPrint<AngerSellCardPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo printerInfo, AngerSellCardPrintBo bo) {
        PrintParams printParams = null;
        // A missing SYT_MODE entry gives null, which does not equal "2", so local printing is
        // used.
        String sytMode = CTX.get().getDevParamsMap().get("SYT_MODE");
        if("2".equals(sytMode)){ //云打印
            printParams = printByCloud(printerInfo, bo);
        }
        // A null here covers both a non-cloud mode and a cloud template parse that returned
        // nothing, so a receipt is still produced.
        if(printParams==null){ //本地打印
            printParams = printByLocal(printerInfo, bo);
        }
        return printParams;
    }

    private PrintParams printByLocal(PrinterInfo printerInfo, AngerSellCardPrintBo bo){
        // The paper spec comes from the printer's own setting, and TicketSpec.parse turns it into
        // the row layout width.
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printerInfo));

        //标题
        printParams.add("欢迎光临", 1, false, Align.CENTER);
        //连锁店
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        //标题
        printParams.addRow("编码/名称", "数量", "小计");
        printParams.addSplitLine(0, true);
        //商品相关
        if(ObjectUtil.isNotEmpty(bo.getGoods())){
            printParams.addRow(bo.getGoods().getSpmc());
            // The goods row is optional. When present it always shows quantity 1 with payMoney as
            // the subtotal.
            printParams.addRow(bo.getGoods().getSpbm(), "1", bo.getPayMoney());
            printParams.addSplitLine(0, true);
        }
        //合计
        printParams.addRow(String.format("应付金额:%s", bo.getPayMoney()));
        printParams.addRow(String.format("实付金额:%s", bo.getPayMoney()));
        printParams.addRow(String.format("找　补　:%s", "0"));
        printParams.addSplitLine(0, true);

        //付款方式
        printParams.addRow(String.format("%s　:%s", bo.getQtsyFkfs().getFkfsmc(), bo.getPayMoney()));

        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("总数量:%s", 1));

        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE,
                String.format("机号: %s", CTX.get().getCashDevNo()),
                String.format("工号: %s", CTX.get().getUserId())
        );
        printParams.addRow(String.format("时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE,
                String.format("班次: %s ", CTX.get().getShiftNo()),
                String.format("流水号: %s ", SP.getSerialNo())
        );
        printParams.addRow(String.format("ID:%s", bo.getIdKey()));
        printParams.addSplitLine(0, true);
        printParams.addRow("储值卡付款金额不作为报销依据,如需退货请7日内办理，如换货请15内办理(特殊商品除外)");
        printParams.addNextRow();

        // An invoice URL is built from idKey and payMoney. The QR code and its note are printed
        // only when the URL is non-empty.
        String invoiceUrl = CTX.get().getInvoiceUrl(bo.getIdKey(), bo.getPayMoney());
        if(!StringUtil.isEmpty(invoiceUrl)){
            addQRCodeByESC(printerInfo, invoiceUrl, printParams);
            printParams.addRow("开票日期以开具当天为准", 0, false, Align.CENTER);
        }
        // Six blank rows separate the sales receipt from the fee slip that follows on the same
        // ticket.
        printParams.addNextRow(6);
        printParams.add("费用支付单", 1, false, Align.CENTER);
        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("收银员:%s", CTX.get().getUserName()));
        printParams.addRow(String.format("收费时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        printParams.addRow(String.format("收银机号:%s", CTX.get().getCashDevNo()));
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));

        printParams.addSplitLine(0, true);

        printParams.addRow(String.format("费用项目:  %s", bo.getExpensesEntity().getEXPENSE_NAME()));
        printParams.addRow(String.format("收费金额:  %s", bo.getPayMoney()));
        printParams.addRow(String.format("费用ID:  %s", bo.getExpensesEntity().getEXPENSE_ID()));
        printParams.addRow("储值卡号:");
        // Each card from the card entity is printed on its own row under the card number heading.
        for (AngerSellCardEntity.LstCardDTO card : bo.getCardEntity().getLstCard()) {
            printParams.addRow(card.getStrCardNo());
        }

        printParams.addNextRow();
        printParams.addRow(String.format("流水号:  %s", bo.getCardEntity().getStrId()));

        addFinish(printerInfo, printParams);
        return printParams;
    }

    /**
     * Fills a FeePrint with idKey as both the invoice key and the serial number, one fee item only
     * when goods are present, and a single pay item for the full payMoney. A null result from
     * FeeTemplateParse is passed back so that the caller falls back to local printing. The print
     * count and addFinish are applied only on success.
     */
    private PrintParams printByCloud(PrinterInfo printerInfo, AngerSellCardPrintBo bo){
        FeePrint print = new FeePrint();
        print.setInvoiceIdKey(bo.getIdKey());
        print.setSerialNo(bo.getIdKey());
        print.setActualMoney(bo.getPayMoney());
        if(ObjectUtil.isNotEmpty(bo.getGoods())){
            print.setFeeItemList(List.of(new FeePrint.FeeItem(bo.getGoods().getSpmc(), bo.getPayMoney())));
        }
        print.setPayItemList(List.of(
                new FeePrint.PayItem(bo.getQtsyFkfs().getClfs(), bo.getQtsyFkfs().getFkfsmc(), bo.getPayMoney())
        ));

        FeeTemplateParse parse = new FeeTemplateParse(printerInfo, print);
        parse.setCallback(getPrintParamsCallback(printerInfo));
        PrintParams printParams = parse.parse();
        if(printParams==null){
            return null;
        }
        printParams.setPrintNum(printerInfo.getPrintNum());
        addFinish(printerInfo, printParams);
        return printParams;
    }
}
