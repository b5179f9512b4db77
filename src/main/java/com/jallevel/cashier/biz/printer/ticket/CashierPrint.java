package com.jallevel.cashier.biz.printer.ticket;

import android.text.TextUtils;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.biz.printer.label.DrinkLabelPrint;
import com.jallevel.cashier.biz.printer.ticket.parse.TicketTemplateParse;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.cloud.model.DisGoods;
import com.jallevel.cashier.data.cloud.model.LocalTicketTemplate;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.dto.PlanGiveDTO;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.crash.CrashHandler;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;
import com.zaldarel.ystpay.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the customer receipt from the cloud template or the local string template, then for sale
 * tickets also prints a drink label on a separate device.
 */
public class CashierPrint extends BasicPrint<OrderPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo printerInfo, OrderPrintBo data) {
        PrintParams print = null;
        // Cloud templates are used only when SYT_MODE is "2". A null result from the cloud parse
        // falls through to the local template, so the method never returns null.
        if ("2".equals(CTX.get().getDevParamsMap().get("SYT_MODE"))) {
            print = printByCloud(printerInfo, data);
        }
        if (print == null) {
            print = printByLocal(printerInfo, data);
        }
        // 奶茶标签打印
        if (data.getType() == OrderPrintBo.Type.PLACE_ORDER) {
            final DeviceLink deviceLink = CTX.get().getDeviceLink(MType.DeviceUse.DRINK_LABEL);
            if (deviceLink != null && deviceLink.isIs_enabled()) {
                try {
                    DrinkLabelPrint drinkLabelPrint = new DrinkLabelPrint();
                    drinkLabelPrint.toPrint(data, MType.DeviceUse.DRINK_LABEL).toSyncSubscribe(true);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.errorEvent("打印奶茶签出错", CrashHandler.getInstance().saveExceptionLog(AppContext.get(), e));
                    ToastUtil.showError(String.format("打印标签:%s", e.getMessage()));
                }
            }
        }
        return print;
    }


    /**
     * 小票的打印模板---云端
     *
     * @param printerInfo 打印机信息
     * @param data
     * @return PrintParams
     * @Title: printByCloud
     */
    private PrintParams printByCloud(PrinterInfo printerInfo, OrderPrintBo data) {
        TicketTemplateParse ticketTemplateParse = new TicketTemplateParse(printerInfo, data);
        ticketTemplateParse.setCallback(getPrintParamsCallback(printerInfo));
        final PrintParams print = ticketTemplateParse.parse();
        if (print == null) return null;
        // 小票打印份数
        if (data.getType() == OrderPrintBo.Type.DEL_ORDER) {
            print.setPrintNum(Math.max(1, ObjectUtil.toInt(CTX.get().getDevParamsMap().get("PRNWQRCS"))));
        } else {
            print.setPrintNum(data.getType() == OrderPrintBo.Type.PLACE_ORDER ? printerInfo.getPrintNum() : 1);
        }
        addPlanGiveTicketData(print, data);
        addFinish(printerInfo, print);
        return print;
    }

    /**
     * 小票打印---本地
     * 模板类型：String
     *
     * @param printerInfo 打印机信息
     * @param data 打印参数
     * @return PrintParams
     * @Title: printByLocal
     */
    private PrintParams printByLocal(PrinterInfo printerInfo, OrderPrintBo data) {
        // Fills the local string template by plain text substitution. Each placeholder such as
        // "spmc" or "sl" is replaced wherever it appears, so template text containing those
        // letters is also rewritten.
        final PrintParams print = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        data.setLocalPrintFormat(LocalTicketTemplate.get());
        // 小票打印份数
        if (data.getType() == OrderPrintBo.Type.DEL_ORDER) {
            print.setPrintNum(Math.max(1, ObjectUtil.toInt(CTX.get().getDevParamsMap().get("PRNWQRCS"))));
        } else {
            print.setPrintNum(data.getType() == OrderPrintBo.Type.PLACE_ORDER ? printerInfo.getPrintNum() : 1);
        }
        print.setCallback(getPrintParamsCallback(printerInfo));
        // Types 1 and 3 get a centred banner line above the header. Other types start directly
        // with the header.
        switch (data.getType()) {
            case OrderPrintBo.Type.REPRINT:
                // 重打印
                print.addRow(1, false, new float[]{1}, Align.CENTER, EllipsizeMode.LINE, "重打印");
                print.addNextRow();
                break;
            case OrderPrintBo.Type.DEL_ORDER:
                // 未确认销售单
                print.addRow(1, false, new float[]{1}, Align.CENTER, EllipsizeMode.LINE, "未确认销售单");
                print.addNextRow();
                break;
        }
        // 头部信息
        String header = data.getLocalPrintFormat().getHeader();
        if (!TextUtils.isEmpty(header)) {
            print.add(getLocalCashierTicketHeaderOrFooter(header, data.getSaleMain()));
        }

        // 餐牌号
        if (!TextUtils.isEmpty(data.getSaleMain().getNts1())){
            print.addRow(1, new String[]{String.format("餐牌号: %s", data.getSaleMain().getNts1())});
            print.addSplitLine(0, true);
        }

        // Counts only the goods rows actually printed. The footer's "zbs" placeholder shows this
        // count.
        int currIndex = 0; // 用于商品行计数
        // 小票明细
        String details = data.getLocalPrintFormat().getGoodsDetail();
        if (!TextUtils.isEmpty(details) && ObjectUtil.isNotEmpty(data.getSaleMain().getGoodsDetails())) {
            final int len = data.getLocalPrintFormat().getLength();
            final boolean isTiaoma = StringUtil.equals(CTX.get().getDevParamsMap().get("SYTPRNSPBM"), "1");
            for (SaleGoods item : data.getSaleMain().getGoodsDetails()) {
                // When SYTPRNSPBM is "1", the "tm" placeholder is filled with spbm. Otherwise it
                // is filled from the item's tm value.
                final String spbm = isTiaoma ? item.getSpbm() : ObjectUtil.getOrDefault(DataUtil.getValue(item.getTm()), "");
                String tempStr = details.replace("spbm", ObjectUtil.getOrDefault(item.getSpbm(), ""))
                        .replace("tm", ObjectUtil.getOrDefault(spbm, ""));
                final String hs = DataUtil.getDishAttrDesc(item.getMemo2(), false);
                // With no spec text, "spgg" and its line break are removed together, so no blank
                // line is left.
                if (!TextUtils.isEmpty(hs)) {
                    tempStr = tempStr.replace("spgg", String.format("规格: %s", hs));
                } else {
                    tempStr = tempStr.replace("spgg\n", "");
                }

                // Writes back onto the item so the length checks below never see a null name.
                item.setSpmc(StringUtil.defaultIfEmpty(item.getSpmc(), ""));

                // Names are cut to the template length only when it is positive. The "[赠]" gift
                // prefix is added after the cut, so gift lines can exceed that length.
                if (len > 0 && item.getSpmc().length() > len) {
                    if (item.getGive_is() == 1) {
                        tempStr = tempStr.replace("spmc",
                                String.format("[赠]%s", item.getSpmc().substring(0, len)));
                    } else {
                        tempStr = tempStr.replace("spmc",
                                ObjectUtil.getOrDefault(item.getSpmc().substring(0, len), ""));
                    }
                } else {
                    if (item.getGive_is() == 1) {
                        tempStr = tempStr.replace("spmc",
                                String.format("[赠]%s", item.getSpmc()));
                    } else {
                        tempStr = tempStr.replace("spmc", ObjectUtil.getOrDefault(item.getSpmc(), ""));
                    }
                }

                // Rows with xslx "1" are neither printed nor counted.
                if (!"1".equals(item.getXslx())) {
                    String je = MathUtil.formatNum(item.getSsje());
                    String yhj = MathUtil.formatNum(item.getYhj());
                    currIndex += 1;
                    String sj = MathUtil.formatNum(item.getSj());
                    tempStr = tempStr.replace("sl", String.valueOf(item.getSl()))
                            .replace("yhj", yhj)
                            .replace("sj", sj)
                            .replace("je", je);

                    // Only measured, never printed. For example "(2 x 3.50)" is 10 wide, leaving
                    // 20 columns, so an amount "7.0" gets 17 leading spaces.
                    final String repSj = "(" + item.getSl() + " x " + yhj + ")";

                    final StringBuffer buffer = new StringBuffer();
                    buffer.append(tempStr);

                    concatText(buffer, 30 - getTextLength(repSj), 0, String.valueOf(item.getSsje()));
                    print.add(buffer.append("\n").toString());
                }
            }
        }

        addAllocTotalData(print, data.getSaleMain().getGoodsDetails(), data.getTicketShareList());

        if (!TextUtils.isEmpty(data.getSaleMain().getHykh()) || data.getMember() != null) {
            print.addSplitLine(0, true);
            if (data.getMember() != null) {
                print.addRow(new String[]{String.format("会员卡号: %s", ObjectUtil.getValueOrDefault(data.getMember().getOut_cardno(), data.getMember().getHYKHShowText()))});
                print.addRow(new String[]{String.format("会员余额: %s", MathUtil.formatNum(data.getMember().getDqje()))});
            } else {
                print.addRow(new String[]{String.format("会员卡号: %s", data.getSaleMain().getHykh())});
            }

            print.addRow(new String[]{String.format("本次积分: %s", data.getSaleMain().getBcjf())});
            print.addRow(new String[]{"积分实际到账以系统查询结果记录为准"});
        }
        if (ObjectUtil.isNotEmpty(data.getSaleMain().getPayListDetails())) {
            print.addSplitLine(0, true);
            print.addRow(0, true, new String[]{"付款方式"});
            for (PayRecord pr : data.getSaleMain().getPayListDetails()) {
                print.addRow(new String[]{String.format("%s: %s", pr.getFkfs_name(), pr.getJe())});
            }
        }

        if (ObjectUtil.isNotEmpty(data.getCardRecordList())) {
            print.addSplitLine(0, true);
            print.addRow(new String[]{"储值卡使用明细"});
            final float weight[] = {2f, 1f, 1f};
            print.addRow(0, weight, new String[]{"卡号", "消费", "余额"});
            final List<String> list = new ArrayList<>();
            for (CardRecordDTO dto : data.getCardRecordList()) {
                list.clear();
                list.add(String.format("%s", dto.getCardNo()));
                list.add(MathUtil.formatNum(dto.getPayMoney()));
                list.add(MathUtil.formatNum(dto.getBalance()));
                print.addRow(0, weight, list.toArray(new String[]{}));
            }
        }

        // 打印尾信息
        String footer = data.getLocalPrintFormat().getFooter();
        if (!TextUtils.isEmpty(footer)) {
            footer = getLocalCashierTicketHeaderOrFooter(footer, data.getSaleMain())
                    .replace("zbs", String.valueOf(currIndex))
                    .replace("付款方式", String.valueOf(""));
            print.add(footer);
        }

        // 发票信息
        String invoiceStr = null;
        // An invoice QR code is added only for type 0 or 1 tickets with a positive paid amount,
        // and only if an invoice URL comes back.
        if ((data.getType() == OrderPrintBo.Type.PLACE_ORDER || data.getType() == OrderPrintBo.Type.REPRINT)
                && data.getSaleMain().getSsje() > 0) {
            invoiceStr = CTX.get().getInvoiceUrl(data.getSaleMain().getId_key(),
                    ObjectUtil.toString(data.getSaleMain().getSsje()));
        }
        if (!TextUtils.isEmpty(invoiceStr)) {
            print.addNextRow();
            addQRCodeByESC(printerInfo, invoiceStr, print);
            print.addRow(0, false, new float[]{1}, Align.CENTER, EllipsizeMode.LINE,
                    "开票日期以开具当天为准");
        }

        // 计划赠送小票
        addPlanGiveTicketData(print, data);

        addFinish(printerInfo, print);
        return print;
    }

    private void addPlanGiveTicketData(PrintParams print, OrderPrintBo data) {
        // 计划赠送小票
        if (data.getPlanGiveMap() == null || data.getPlanGiveMap().isEmpty()) return;
        print.addNextRowSpace(1);
        for (List<PlanGiveDTO> list : data.getPlanGiveMap().values()) {
            if (ObjectUtil.isEmpty(list)) continue;
            for (PlanGiveDTO item : list) {
                if (TextUtils.isEmpty(item.getTemplate())) continue;
                print.addRow(new String[]{item.getTemplate()
                        .replace("#je", MathUtil.formatNum(item.getRuleMoney()))
                        .replace("#cs", MathUtil.replaceEndZero(item.getGiveNum()))
                });
            }
        }
    }

    /**
     * Sums discount amounts per goods name and payment method. Matches need the same spbm and xh,
     * and the sums are added with 2 decimals. Example: two 1.5 shares on one item for the same
     * method print as 3.00.
     */
    public static void addAllocTotalData(PrintParams print, List<SaleGoods> goodsDetails, List<TicketShareEntity> shareList) {
        if (ObjectUtil.isEmpty(goodsDetails) || ObjectUtil.isEmpty(shareList)) return;
        Map<String, String> stringMap = new HashMap<>();
        for (TicketShareEntity item : shareList) {
            if (ObjectUtil.isEmpty(item.getDisGoods())) continue;

            for (DisGoods item1 : item.getDisGoods()) {
                for (SaleGoods item2 : goodsDetails) {
                    if (StringUtil.equals(item1.getSpbm(), item2.getSpbm())
                            && StringUtil.equalsValue(item1.getXh(), String.valueOf(item2.getXh()))) {
                        String key = item2.getSpmc() + "\u0001" + item.getFKFSMC();
                        if (stringMap.get(key) == null) {
                            stringMap.put(key, item1.getDisAmount());
                        } else {
                            Object value = stringMap.get(key);
                            stringMap.put(key, MathUtil.add(2, value, item1.getDisAmount()).toString());
                        }
                    }
                }
            }
        }
        // Added whenever both lists are non-empty, even if nothing matched.
        print.addSplitLine(0, true);
        Set<String> keys = stringMap.keySet();
        // HashMap iteration, so item order on the ticket is not fixed.
        for (String key : keys) {
            // The key is split back on its separator character. Only the first two pieces are
            // printed.
            String[] keySro = key.split("\u0001");
            if (keySro.length > 1) {
                print.addRow(new String[]{keySro[0]});
                print.addRow(new String[]{String.format("%s抵扣: %s", keySro[1], stringMap.get(key))});
            }
        }
    }

    /**
     * 本地格式化单据模板内容
     *
     * @param string  待格式化字符描述
     * @param saleMain saleMain
     * @return 格式化后的字符
     */
    private String getLocalCashierTicketHeaderOrFooter(String string, SaleMain saleMain) {
        String header = string.replace("cwbm", StringUtil.defaultIfEmpty(saleMain.getLsdh(), ""))
                .replace("cwmc", StringUtil.defaultIfEmpty(SP.getStore().getCwmc(), ""))
                .replace("syjh", StringUtil.defaultIfEmpty(saleMain.getSyjh(), ""))
                .replace("shmc", StringUtil.defaultIfEmpty(SP.getCashierDev().getSyjmc(), ""))
                .replace("syyh", StringUtil.defaultIfEmpty(saleMain.getSyyh(), ""))
                .replace("idkey", StringUtil.defaultIfEmpty(saleMain.getId_key(), ""))
                .replace("lsh", StringUtil.defaultIfEmpty(saleMain.getId_key(), ""))
                .replace("bc", StringUtil.defaultIfEmpty(saleMain.getBc(), ""))
                .replace("dtime", StringUtil.defaultIfEmpty(saleMain.getDtime(), ""))
                .replace("ssje", MathUtil.formatNum(saleMain.getSsje()))
                .replace("zbje", String.valueOf(saleMain.getZbje()))
                .replace("bz", !TextUtils.isEmpty(saleMain.getBz())?
                        String.format("备注:%s", saleMain.getBz()):"");


        // The discount is the amount due minus the paid amount. For example 100 due and 88 paid
        // gives 12. If nothing is over-paid-down, the original amount shows the paid amount and
        // the discount is "0.00".
        if (saleMain.getYsje() > saleMain.getSsje()) {
            header = header.replace("yzje", MathUtil.formatNum(saleMain.getYsje()))
                    .replace("yhje", MathUtil.formatNum(saleMain.getYsje() - saleMain.getSsje()));
        } else {
            header = header.replace("yzje", MathUtil.formatNum(saleMain.getSsje()))
                    .replace("yhje", "0.00");

        }
        return header;
    }

    /**
     * 拼接字符
     *
     * @param buffer     拼接目标
     * @param len        总长度
     * @param align      位置：0右对齐，1居中，2左对齐
     * @param value      填充值
     */
    private void concatText(StringBuffer buffer, int len, int align, String value) {
        // Pads the value to len display columns. A negative or zero gap adds no spaces. Centring
        // puts half the gap on each side. An align other than 0, 1 or 2 appends nothing.
        int valLen = getTextLength(value);
        int splitLen = len - valLen;
        StringBuilder temp = new StringBuilder();
        if (align == 1) {
            splitLen = splitLen / 2;
        }
        for (int i = 0; i < splitLen; i++) {
            temp.append(" ");
        }

        if (align == 0) {
            buffer.append(temp).append(value);
        } else if (align == 1) {
            buffer.append(temp).append(value).append(temp);
        } else if (align == 2) {
            buffer.append(value).append(temp);
        }
    }

    /**
     * 计算字符串长度
     */
    private int getTextLength(String text) {
        // Display width: code points 0–255 count 1 and anything else counts 2. For example "餐牌A"
        // is 5.
        int length = 0;
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        for (int i = 0; i < text.length(); i++) {
            int ascii = Character.codePointAt(text, i);
            if (ascii >= 0 && ascii <= 255){
                length++;
            } else {
                length += 2;
            }
        }
        return length;
    }
}
