/*
 * Prints a catering member balance-recharge receipt, preferring a cloud fee template and falling
 * back to a fixed local layout. print tries printByCloud only when the device parameter SYT_MODE
 * is "2". A null result from it, or any other mode, leads to printByLocal. Both paths set the copy
 * count and call addFinish before returning.
 */
package com.jallevel.cashier.biz.printer.ticket;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.RechargeCYPrintBo;
import com.jallevel.cashier.biz.printer.ticket.parse.FeeTemplateParse;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.dto.FeePrint;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员余额充值-餐饮
 */
public class MemberRechargeCYPrint extends BasicPrint<RechargeCYPrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printInfo, RechargeCYPrintBo bo) {
        PrintParams printParams = null;
        // The literal is compared first, so a missing SYT_MODE entry counts as not "2" and skips
        // the cloud path.
        if ("2".equals(CTX.get().getDevParamsMap().get("SYT_MODE"))) {
            // 小票按照收银通模板打印
            printParams = printByCloud(printInfo, bo);
        }
        // printByLocal never returns null, so print always hands back a layout.
        if (null == printParams) {
            // 没有可用的模板时，使用本地简化模板
            printParams = printByLocal(printInfo, bo);
        }

        return printParams;
    }

    private PrintParams printByLocal(PrinterInfo printInfo, RechargeCYPrintBo bo) {
        TicketSpec spec = TicketSpec.parse(printInfo.getSpec());
        PrintParams printParams = new PrintParams(spec);
        printParams.setPrintNum(printInfo.getPrintNum()); // 打印份数
        printParams.setCallback(getPrintParamsCallback(printInfo));

        printParams.add("充值凭证", 1, false, Align.CENTER);
        printParams.addRow(SP.getStore().getCwmc());
        printParams.addRow(String.format("客服电话:%s", SP.getStore().getTel()));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE,
                String.format("收银机号: %s", CTX.get().getCashDevNo()), String.format("收银员: %s", CTX.get().getUserName()));
        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        printParams.addRow(String.format("交易时间:%s", currentTime));

        printParams.addSplitLine(0, true);

        // The full-width space before each four-character label pads it to the width of the
        // five-character balance labels, so the colons line up.
        printParams.addRow(String.format("　会员卡号:  %s", bo.getMember().getHYKHShowText()));
        printParams.addRow(String.format("　会员姓名:  %s", bo.getMember().getXm()));

        // The pre-recharge balance comes from bo.getMoney(). The post-recharge balance is read
        // from the member's dqje at print time, so the member object must already carry the
        // updated balance.
        printParams.addRow(String.format("充值前余额:  %s", bo.getMoney()));
        printParams.addRow(String.format("　充值金额:  %s", bo.getPayMoney()));
        printParams.addRow(String.format("　赠送金额:  %s", bo.getGiftMoney()));
        printParams.addRow(String.format("　付款金额:  %s", bo.getPayMoney()));
        printParams.addRow(String.format("充值后余额:  %s", bo.getMember().getDqje()));
        printParams.addRow(String.format("　支付方式:  %s", bo.getPayMethod().getFkfsmc()));

        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("流水号:  %s", bo.getLSH()));

        addFinish(printInfo, printParams);
        return printParams;
    }


    private PrintParams printByCloud(PrinterInfo printInfo, RechargeCYPrintBo bo) {
        // The template data holds the serial number and the paid amount, one fee item labelled as
        // a recharge, and one pay item for the same amount.
        FeePrint fp = new FeePrint();
        fp.setSerialNo(bo.getLSH());
        fp.setActualMoney(bo.getPayMoney());
        List<FeePrint.FeeItem> feeItemList = new ArrayList<>();
        feeItemList.add(new FeePrint.FeeItem("充值", bo.getPayMoney()));
        fp.setFeeItemList(feeItemList);
        List<FeePrint.PayItem> payItemList = new ArrayList<>();
        payItemList.add(new FeePrint.PayItem(bo.getPayMethod().getClfs(), bo.getPayMethod().getFkfsmc(), bo.getPayMoney()));
        fp.setPayItemList(payItemList);
        // The card number is set only when a member is present; otherwise the template gets none.
        if (bo.getMember() != null) {
            fp.setMemberCardNo(bo.getMember().getHykh());
        }

        FeeTemplateParse parse = new FeeTemplateParse(printInfo, fp);
        PrintParams printParams = parse.parse();
        // Returning null here is what makes print fall back to the local layout.
        if (null == printParams) {
            return null;
        }
        printParams.setPrintNum(printInfo.getPrintNum()); // 打印份数
        addFinish(printInfo, printParams);

        return printParams;
    }
}
