/*
 * Builds the print parameters for a cashier receipt by walking the template's content blocks in
 * their listed order and appending rows to one shared PrintParams. parse first adds the banner,
 * table-number and remark rows, then sends each block, by its lx code, to a private builder for
 * goods, stored-value cards, members, payments or coupons, or to the base-class helpers for QR
 * codes, barcodes and common formats. Every builder reads the inherited printInfo and template
 * fields. getText turns template data keys into display strings from the sale record, store
 * settings, member and current user, and addMemberData relies on it. Rows appear on paper in the
 * order these calls add them.
 */
package com.jallevel.cashier.biz.printer.ticket.parse;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.biz.printer.ticket.CashierPrint;
import com.jallevel.cashier.data.cloud.model.TicketShareEntity;
import com.jallevel.cashier.data.cloud.model.dto.TicketFormatDTO;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.order.PayRecordGroup;
import com.jallevel.cashier.data.db.entity.order.SaleGoods;
import com.jallevel.cashier.data.dto.CardRecordDTO;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.model.ColumnItem;
import com.bribenex.library.printer.utils.PrintParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银条模板解析
 */
public class TicketTemplateParse extends TemplateParse<OrderPrintBo> {

    public TicketTemplateParse(PrinterInfo printInfo, OrderPrintBo printConfig) {
        super(printInfo, printConfig);
    }

    /**
     * Returns null when the base class cannot create the params, so callers must handle a null
     * result. Otherwise it returns the params with the header rows followed by every template
     * block.
     */
    @Override
    public PrintParams parse() {
        PrintParams params = super.createPrintParams("收银条");
        if (params == null) {
            return null;
        }

        // Only reprints and unconfirmed (deleted) orders get a centered bold banner. Other types,
        // including PLACE_ORDER, start directly with the optional rows below.
        switch (printInfo.getType()) {
            case OrderPrintBo.Type.REPRINT:
                // 重打印
                params.addRow(1, true, new float[]{1f}, Align.CENTER, EllipsizeMode.LINE, "重打印");
                break;
            case OrderPrintBo.Type.DEL_ORDER:
                // 未确认销售单
                params.addRow(1, true, new float[]{1f}, Align.CENTER, EllipsizeMode.LINE, "未确认销售单");
                break;

        }

        // The table number is printed only when nts1 is non-empty. For example, "A12" prints as
        // "餐牌号: A12" at font size 1.
        if (!TextUtils.isEmpty(printInfo.getSaleMain().getNts1())) {
            // 餐牌号
            params.addRow(1, String.format("餐牌号: %s", printInfo.getSaleMain().getNts1()));
        }

        if (ObjectUtil.isNotEmpty(printInfo.getSaleMain().getBz())) {
            params.addRow(String.format("备注:%s", printInfo.getSaleMain().getBz()));
        }

        // A null lx is mapped to "", which falls through to parseCommonFormat. Unrecognised block
        // types are therefore handed to the base class rather than dropped.
        for (TicketFormatDTO.Content content : template.getContent()) {
            switch (ObjectUtil.getOrDefault(content.getLx(), "")) {
                case "6":
                    // 打印二维码
                    if (printInfo.getType() == OrderPrintBo.Type.PLACE_ORDER
                            || printInfo.getType() == OrderPrintBo.Type.REPRINT) {
                        // 开具电子发票二维码
                        if (printInfo.getSaleMain().getSsje() >= 0) {
                            // The invoice QR is printed only when placing an order or reprinting,
                            // and only when the received amount is not negative. A refund with
                            // ssje -5 therefore gets no QR code.
                            super.addInvoiceQRCodeData(params, content, printInfo.getSaleMain().getId_key(),
                                    ObjectUtil.toString(printInfo.getSaleMain().getSsje()));
                        }
                    }


                    break;
                case "2":
                    // 商品列表
                    addGoodsListData(params, content);
                    break;
                case "8":
                    // 储值卡记录
                    addSoreValueCardFeeListData(params, content);
                    break;
                case "10":
                    // 会员信息
                    addMemberData(params, content);
                    break;
                case "9":
                    // 付款列表
                    addPayListData(params, content);
                    break;
                case "11":
                    // 券列表
                    addCouponListData(params, content);
                    break;
                case "14":
                    // 条形码
                    if (ObjectUtil.isNotEmpty(content.getNameContent())) {
                        // 收银条逻辑，条形码只支持内容为id_key
                        super.addBarcode(params, content, printInfo.getSaleMain().getId_key());
                    }
                    break;
                default:
                    super.parseCommonFormat(params, content);
                    break;
            }
        }

        return params;
    }

    /**
     * Resolves one template data key to its printed text. An unknown key, or a known key whose
     * source is null, ends as "". The keys csdzq, bcjf and vipyh return null instead when there is
     * nothing to show, which addMemberData uses to drop the whole label row.
     */
    @Override
    protected String getText(String key) {
        String value = null;
        // A null key becomes "", matches no case, and yields "".
        switch (ObjectUtil.getOrDefault(key, "")) {
            case "dytime":
                // 打印时间
                value = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                break;
            case "bc":
                // 班次
                value = printInfo.getSaleMain().getBc();
                break;
            case "bs":
                // 笔数
                value = String.valueOf(printInfo.getSaleMain().getBs());
                break;
            case "jyh":
                // 交易号
                value = printInfo.getSaleMain().getId_key();
                break;
            case "lsh":
                // 流水号
                value = String.valueOf(printInfo.getSaleMain().getLsh());
                break;
            // Prints the paper-coupon count with a 张 suffix. For example, three coupons give "3张".
            // An empty list returns null so the line is omitted.
            case "csdzq":
                // 纸质券张数
                if (ObjectUtil.isNotEmpty(((OrderPrintBo) printInfo).getPaperCouponList())) {
                    value = String.format("%s张", ((OrderPrintBo) printInfo).getPaperCouponList().size());
                } else {
                    // 无数据时不打印该项
                    return null;
                }
                break;
            case "tel":
                // 门店电话
                value = SP.getStore().getTel();
                break;

            case "sfje":
                // 收款金额
                value = String.valueOf(printInfo.getSaleMain().getSsje());
                break;

            // The discount total is the receivable amount minus the received amount. For example,
            // ysje 100 and ssje 85.5 give 14.5.
            case "yhhj":
                // 优惠合计
                value = MathUtil.subtract(2, printInfo.getSaleMain().getYsje(), printInfo.getSaleMain().getSsje()).toPlainString();
                break;

            case "yfje":
                // 应付金额
                value = String.valueOf(printInfo.getSaleMain().getYsje());
                break;

            case "zbje":
                // 找补金额
                value = String.valueOf(printInfo.getSaleMain().getZbje());
                break;
            // Only positive points are printed. Zero or negative points return null so the row is
            // skipped.
            case "bcjf":
                // 本次积分
                if (printInfo.getSaleMain().getBcjf() > 0) {
                    value = MathUtil.replaceEndZero(printInfo.getSaleMain().getBcjf());
                } else {
                    // 无积分时不打印该项
                    return null;
                }
                break;

            case "cwbm":
                // 财务编码
                value = printInfo.getSaleMain().getLsdh();
                break;
            case "cwmc":
                // 财务名称
                value = SP.getStore().getCwmc();
                break;
            case "cwdd":
                // 财务地址
                value = SP.getStore().getCwdd();
                break;

            case "syyh":
                value = printInfo.getSaleMain().getSyyh();
                break;
            case "syjh":
                value = printInfo.getSaleMain().getSyjh();

                break;
            // Prints the member-level discount only when it is above zero. Otherwise it returns
            // null and the row is omitted.
            case "vipyh":
                // 等级折扣金额
                if (printInfo.getMemberLevelDisMoney() > 0) {
                    value = MathUtil.formatNum(printInfo.getMemberLevelDisMoney());
                } else {
                    // 无折扣时不打印该项
                    return null;
                }
                break;
            // With no member, this key and the ones below return "" rather than null. The label
            // row is still printed, with an empty value.
            case "hyye":
                // 会员余额
                if (printInfo.getMember() != null) {
                    value = MathUtil.replaceEndZero(printInfo.getMember().getDqje());
                } else {
                    value = "";
                }
                break;
            case "ljjf":
                // 累积积分
                if (printInfo.getMember() != null) {
                    value = MathUtil.replaceEndZero(printInfo.getMember().getDqjf());
                } else {
                    value = "";
                }
                break;
            case "hymc":
                // 会员姓名
                if (printInfo.getMember() != null) {
                    value = printInfo.getMember().getXm();
                } else {
                    value = "";
                }
                break;
            // For a member, the external card number is passed with the member card number as the
            // default. Without a member, the card number stored on the sale is used, or "" if that
            // is empty.
            case "hykh":
                // 会员卡号， 会员信息为空，取销售单关联会员卡号
                if (printInfo.getMember() != null) {
                    value = ObjectUtil.getValueOrDefault(printInfo.getMember().getOut_cardno(), printInfo.getMember().getHykh());
                } else {
                    if (ObjectUtil.isNotEmpty(printInfo.getSaleMain().getHykh())) {
                        value = printInfo.getSaleMain().getHykh();
                    } else {
                        value = "";
                    }
                }
                break;
            case "syymc":
                // 收银员名称
                value = CTX.get().getUserName();
                break;
            default:
                break;
        }

        // Converts any remaining null value to "", so the only null results are the early returns
        // above.
        return ObjectUtil.getOrDefault(value, "");
    }

    /**
     * Prints one "label: value" row per configured label. It does nothing when there is no member
     * or no labels, and skips labels whose getText result is null.
     */
    private void addMemberData(PrintParams params, TicketFormatDTO.Content content) {
        if (printInfo.getMember() == null) {
            return;
        } else if (ObjectUtil.isEmpty(content.getNameContent())) {
            return;
        }

        // 获取会员数据
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            // getText may return null for keys such as bcjf or vipyh when there is no data. Those
            // labels are skipped rather than printed empty.
            String value = getText(label.getDataname());
            if (value == null) {
                continue;
            }

            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), String.format("%s: %s", label.getLabelname(), value));
        }
    }

    private void addCouponListData(PrintParams params, TicketFormatDTO.Content content) {
        // Prints a table of coupons only when the block has labels and the order has ticket-share
        // records.
        if (ObjectUtil.isEmpty(content.getNameContent()) || ObjectUtil.isEmpty(((OrderPrintBo) printInfo).getTicketShareList())) {
            return;
        }

        // 筛选优惠券
        List<TicketShareEntity> dataList = new ArrayList<>();
        // Keeps only ticket shares whose CLFS is one of the listed codes. A null CLFS is mapped to
        // "" and is never kept.
        for (TicketShareEntity item : ((OrderPrintBo) printInfo).getTicketShareList()) {
            switch (ObjectUtil.getOrDefault(item.getCLFS(), "")) {
                case "20":
                case "22":
                case "25":
                case "32":
                case "37":
                    dataList.add(item);
                    break;
            }
        }

        // If no record passes the filter, nothing is printed, not even the blank line or the
        // header.
        if (ObjectUtil.isEmpty(dataList)) {
            return;
        }

        params.addNextRow();

        // 添加表头
        List<String> rowData = new ArrayList<>();
        // The header row has one column per label, holding the label text. Each data row below
        // adds exactly one cell per label, so the column counts match.
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            rowData.add(label.getLabelname());
        }
        params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), rowData.toArray(new String[]{}));

        // 添加数据
        for (TicketShareEntity item : dataList) {
            // The same list is cleared and refilled for each coupon. toArray copies it into a new
            // array for each row.
            rowData.clear();
            for (TicketFormatDTO.Label label : content.getNameContent()) {
                // A null field value, or a data name with no case here, prints as "-" so the
                // columns stay aligned.
                switch (ObjectUtil.getOrDefault(label.getDataname(), "")) {
                    case "dzqh":
                        // 优惠券编号
                        rowData.add(ObjectUtil.getOrDefault(item.getId(), "-"));
                        break;
                    case "mz":
                        // 票面金额
                        rowData.add(ObjectUtil.getOrDefault(item.getFlje(), "-"));
                        break;
                    case "syje":
                        // 剩余金额
                        rowData.add(ObjectUtil.getOrDefault(item.getKsyje(), "-"));
                        break;
                    default:
                        rowData.add("-");
                        break;
                }
            }
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), rowData.toArray(new String[]{}));
        }
    }

    private void addSoreValueCardFeeListData(PrintParams params, TicketFormatDTO.Content content) {
        // Prints a table of stored-value card records only when there are both labels and card
        // records.
        if (ObjectUtil.isEmpty(content.getNameContent()) || ObjectUtil.isEmpty(((OrderPrintBo) printInfo).getCardRecordList())) {
            return;
        }

        params.addNextRow();

        // 添加表头
        List<String> rowData = new ArrayList<>();
        // One width per label. The card-number column gets 1.4 against 1 for the others, so labels
        // card/balance/amount give widths 1.4, 1, 1.
        float[] colWidths = new float[content.getNameContent().size()];
        for (int i = 0; i < content.getNameContent().size(); i++) {
            TicketFormatDTO.Label label = content.getNameContent().get(i);
            rowData.add(label.getLabelname());
            if ("czkh".equals(label.getDataname())) {
                // 卡号设置宽一点
                colWidths[i] = 1.4f;
            } else {
                colWidths[i] = 1f;
            }
        }
        // The same colWidths array is passed for the header and every data row, so the columns
        // line up.
        params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), colWidths, Align.LEFT, EllipsizeMode.LINE, rowData.toArray(new String[]{}));

        // 添加数据
        for (CardRecordDTO item : ((OrderPrintBo) printInfo).getCardRecordList()) {
            rowData.clear();
            for (TicketFormatDTO.Label label : content.getNameContent()) {
                // Any data name other than the three card fields prints as "-", keeping one cell
                // per label.
                switch (ObjectUtil.getOrDefault(label.getDataname(), "")) {
                    case "czkh":
                        // 卡号
                        rowData.add(item.getCardNo());
                        break;
                    case "czk_ye":
                        // 余额
                        rowData.add(String.valueOf(item.getBalance()));
                        break;
                    case "czk_xfje":
                        // 本次金额
                        rowData.add(MathUtil.formatNum(item.getPayMoney()));
                        break;
                    default:
                        rowData.add("-");
                        break;
                }
            }
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), colWidths, Align.LEFT, EllipsizeMode.LINE, rowData.toArray(new String[]{}));
        }
    }

    private void addPayListData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) {
            return;
        }

        // When fkfs_lx is "1", grouped payment totals are printed. Any other value, including
        // null, prints the individual payment records.
        if ("1".equals(template.getFkfs_lx())) {
            // 付款方式【*】
            if (ObjectUtil.isNotEmpty(printInfo.getSaleMain().getPayDetails())) {
                for (PayRecordGroup record : printInfo.getSaleMain().getPayDetails()) {
                    // When placing an order or reprinting, groups with an amount of 0 or less are
                    // hidden. For other print types, every group is printed.
                    if ((printInfo.getType() == OrderPrintBo.Type.PLACE_ORDER || printInfo.getType() == OrderPrintBo.Type.REPRINT)
                            && ObjectUtil.toDouble(record.getJe()) <= 0) {
                        // 收银或重打印时，不显示金额小于等于0的付款方式
                        continue;
                    }

                    params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                            String.format("%s: %s", record.getPayname(), record.getJe()));
                }
            }
        } else {
            // 付款列表【*】
            if (ObjectUtil.isNotEmpty(printInfo.getSaleMain().getPayListDetails())) {
                // Individual records are printed one "name: amount" row each, with no amount
                // filter.
                for (PayRecord record : printInfo.getSaleMain().getPayListDetails()) {
                    params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                            String.format("%s: %s", record.getFkfs_name(), record.getJe()));
                }
            }
        }
    }

    /**
     * 添加商品列表数据
     */
    private void addGoodsListData(PrintParams params, TicketFormatDTO.Content content) {
        // A goods block with no labels prints nothing. An empty goods list still prints the header
        // and the split line.
        if (ObjectUtil.isEmpty(content.getNameContent())) {
            return;
        }

        // 添加表头
        params.addNextRow();

        // rowData is used first for the header columns and then refilled for each goods row.
        List<ColumnItem> rowData = new ArrayList<>();
        // bigItemArr marks name/code/barcode keys that get width 2 when they stay columns.
        // mixItemArr holds the keys printed on a line of their own above each goods row.
        ArraySet<String> bigItemArr = new ArraySet<>();
        ArraySet<String> mixItemArr = new ArraySet<>();
        // 需要合并显示的列
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            switch (ObjectUtil.getOrDefault(label.getDataname(), "")) {
                case "spmc":
                case "spbm":
                case "tm":
                    mixItemArr.add(label.getDataname());
                    bigItemArr.add(label.getDataname());
                    break;
            }
        }
        // If the remaining columns fit on one row without the merge, one key is moved back into
        // the columns. On 58 mm paper, labels spmc, sl, je give 2 other columns (2 ≤ 2), so spmc
        // becomes a width-2 column. spmc, sl, sj, je give 3, so spmc stays on its own line.
        if (!mixItemArr.isEmpty()) {
            // 有需要合并列的才处理
            int nextSize = 0;
            for (TicketFormatDTO.Label label : content.getNameContent()) {
                if (!mixItemArr.contains(label.getDataname())) {
                    nextSize++;
                }
            }
            if (params.getSpec() == TicketSpec.SPEC_58) {
                // 一行3列的情况
                if (nextSize <= 2) {
                    // removeAt(0) drops the entry at index 0 of the ArraySet. ArraySet orders its
                    // entries by hash code, so which key is dropped does not follow label order.
                    mixItemArr.removeAt(0);
                }
            } else {
                // 一行5列的情况
                if (nextSize <= 4) {
                    mixItemArr.removeAt(0);
                }
            }
        }
        List<Float> columnWidths = new ArrayList<>();
        int index = 0;
        // Merged labels are written into the header with addText, separated by "/". Each other
        // label becomes one header column with width 2 if it is a big item, else 1.
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            if (mixItemArr.contains(label.getDataname())) {
                index++;
                // 表头合并
                if (index > 1) {
                    addText(params, content, "/", false);
                }
                addText(params, content, label.getLabelname(), false);
            } else {
                rowData.add(new ColumnItem(label.getLabelname(), isBoldFont(content.getFontBlod())));
                columnWidths.add(bigItemArr.contains(label.getDataname()) ? 2f : 1f);
            }
        }
        // 设置列宽
        float[] colWidths = new float[columnWidths.size()];
        for (int i = 0; i < columnWidths.size(); i++) {
            colWidths[i] = columnWidths.get(i);
        }
        params.addRow(getFontSize(content.getFontSize()), colWidths, rowData.toArray(new ColumnItem[]{}));

        // 添加分隔线
        params.addSplitLine(0, true);

        if (ObjectUtil.isNotEmpty(printInfo.getSaleMain().getGoodsDetails())) {
            // is_xh "1" lets the sequence number be prefixed to the first merged line. xhStr is
            // the number plus a space, for example "3 ".
            boolean hasXh = "1".equals(template.getIs_xh());
            for (SaleGoods item : printInfo.getSaleMain().getGoodsDetails()) {
                rowData.clear();
                // Goods with sales type "1" are skipped entirely and add no row.
                if ("1".equals(item.getXslx())) {
                    // 销售类型为1的商品不打印
                    continue;
                }
                // 是否有加序号
                boolean isAddXh = false;
                String xhStr = String.format("%s ", item.getXh());
                for (int i = 0; i < content.getNameContent().size(); i++) {
                    TicketFormatDTO.Label label = content.getNameContent().get(i);
                    // 序号是否加在当前字段
                    boolean isAddXhField = false;
                    // 判断序号是否有需要加
                    if (mixItemArr.contains(label.getDataname()) && !isAddXh) {
                        if (hasXh) {
                            isAddXh = true;
                            isAddXhField = true;
                        }
                    }
                    switch (ObjectUtil.getOrDefault(label.getDataname(), "")) {
                        case "tm":
                            //  商品条码
                            if (mixItemArr.contains(label.getDataname())) {
                                params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                                        String.format("%s%s", isAddXhField ? xhStr : "", item.getTm()));
                            } else {
                                rowData.add(new ColumnItem(item.getTm(), isBoldFont(content.getFontBlod())));
                            }
                            break;

                        case "spbm":
                            // 商品编码
                            if (mixItemArr.contains(label.getDataname())) {
                                params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                                        String.format("%s%s", isAddXhField ? xhStr : "", item.getSpbm()));
                            } else {
                                rowData.add(new ColumnItem(item.getSpbm(), isBoldFont(content.getFontBlod())));
                            }
                            break;
                        // Dish attributes derived from memo2 are appended in brackets, giving for
                        // example "name[attr]". is_spmchh "1" selects SINGLE_LINE, anything else
                        // LINE.
                        case "spmc":
                            // 菜品属性
                            String cpsx = DataUtil.getDishAttrDesc(item.getMemo2(), false);
                            // 商品名称
                            if (mixItemArr.contains(label.getDataname())) {
                                if (!TextUtils.isEmpty(cpsx)) {
                                    params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                                            "1".equals(template.getIs_spmchh()) ? EllipsizeMode.SINGLE_LINE : EllipsizeMode.LINE,
                                            String.format("%s%s[%s]", isAddXhField ? xhStr : "", item.getSpmc(), cpsx));
                                } else {
                                    params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                                            "1".equals(template.getIs_spmchh()) ? EllipsizeMode.SINGLE_LINE : EllipsizeMode.LINE,
                                            String.format("%s%s", isAddXhField ? xhStr : "", item.getSpmc()));
                                }
                            } else {
                                if (!TextUtils.isEmpty(cpsx)) {
                                    rowData.add(new ColumnItem(String.format("%s[%s]", item.getSpmc(), cpsx), isBoldFont(content.getFontBlod()),
                                            "1".equals(template.getIs_spmchh()) ? EllipsizeMode.SINGLE_LINE : EllipsizeMode.LINE));
                                } else {
                                    rowData.add(new ColumnItem(item.getSpmc(), isBoldFont(content.getFontBlod()),
                                            "1".equals(template.getIs_spmchh()) ? EllipsizeMode.SINGLE_LINE : EllipsizeMode.LINE));
                                }
                            }
                            break;
                        case "sl":
                            String slStr = MathUtil.replaceEndZero(item.getSl());
                            rowData.add(new ColumnItem(slStr, isBoldFont(content.getFontBlod())));
                            break;
                        case "je":
                            String jeStr = ObjectUtil.toString(item.getSsje());
                            rowData.add(new ColumnItem(jeStr, isBoldFont(content.getFontBlod())));
                            break;
                        case "sj":
                            String sjStr = ObjectUtil.toString(item.getSj());
                            rowData.add(new ColumnItem(sjStr, isBoldFont(content.getFontBlod())));
                            break;
                        // The original amount is unit price times quantity. For example, sj 12.5
                        // and sl 2 give 25.
                        case "yje":
                            String yeStr = MathUtil.multiply(2, item.getSj(), item.getSl()).toPlainString();
                            rowData.add(new ColumnItem(yeStr, isBoldFont(content.getFontBlod())));
                            break;
                        case "yhj":
                            String yhjStr = ObjectUtil.toString(item.getYhj());
                            rowData.add(new ColumnItem(yhjStr, isBoldFont(content.getFontBlod())));
                            break;
                        case "yhje":
                            // The discount is the original amount minus the received amount. For
                            // example, sj 12.5, sl 2 and ssje 22 give 3.
                            BigDecimal biSj = MathUtil.multiply(-1, item.getSj(), item.getSl());
                            String yhjeStr = MathUtil.subtract(2, biSj, item.getSsje()).toPlainString();
                            rowData.add(new ColumnItem(yhjeStr, isBoldFont(content.getFontBlod())));
                            break;

                        // Unknown data names add "-" so the row still has one cell per header
                        // column.
                        default:
                            rowData.add(new ColumnItem("-", isBoldFont(content.getFontBlod())));
                            break;
                    }
                }
                // When no merged line took the sequence number, it is prefixed to the first
                // column's text. For example, number 2 and a first cell "1" print "2 1". An empty
                // row gets no prefix.
                if (!isAddXh) {
                    // 没有添加序号的
                    if (!ObjectUtil.isEmpty(rowData)) {
                        // 序号加在第一列
                        rowData.get(0).setText(String.format("%s%s", xhStr, rowData.get(0).getText()));
                    }
                }

                // Uses the header's colWidths, so each goods row lines up with the header columns.
                params.addRow(getFontSize(content.getFontSize()), colWidths, rowData.toArray(new ColumnItem[]{}));
            }

            // 分配合计
            CashierPrint.addAllocTotalData(params, printInfo.getSaleMain().getGoodsDetails(), ((OrderPrintBo) printInfo).getTicketShareList());
        }
    }
}
