/*
 * Builds print parameters for a fee ticket from a stored ticket template. parse loads the template
 * through the base class and then walks its content blocks. It renders fee item lines, pay method
 * lines, member details and an invoice QR code itself, and passes every other block type to the
 * shared formatter. Labelled field values come from getText, which reads the fee print data and
 * the current context.
 */
package com.jallevel.cashier.biz.printer.ticket.parse;

import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.data.cloud.model.dto.TicketFormatDTO;
import com.jallevel.cashier.data.dto.FeePrint;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.printer.utils.PrintParams;

import java.util.ArrayList;
import java.util.List;

public class FeeTemplateParse extends TemplateParse<FeePrint> {
    public FeeTemplateParse(PrinterInfo printer, FeePrint print) {
        super(printer, print);
    }

    @Override
    public PrintParams parse() {
        PrintParams params = super.createPrintParams("费用");
        // No template is stored for this merchant and store, so nothing is built and the caller
        // gets null.
        if (params == null) return null;

        for (TicketFormatDTO.Content content : template.getContent()) {
            // A null block type becomes the empty string and falls to the default branch, so it is
            // handled by the shared formatter.
            switch (ObjectUtil.getOrDefault(content.getLx(), "")) {
                case "2":
                    addGoodsListData(params, content);
                    break;
                case "6":
                    super.addInvoiceQRCodeData(params, content, printInfo.getInvoiceIdKey(), printInfo.getActualMoney());
                    break;
                case "9":
                    addPayListData(params, content);
                    break;
                case "10":
                    addMemberData(params, content);
                    break;
                default:
                    super.parseCommonFormat(params, content);
            }
        }
        return params;
    }

    private void addMemberData(PrintParams params, TicketFormatDTO.Content content) {
        // Member rows appear only when the fee has a member card number; the label list then
        // decides which fields are printed.
        if (ObjectUtil.isEmpty(printInfo.getMemberCardNo())) return;

        if (ObjectUtil.isEmpty(content.getNameContent())) return;
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            String text = getText(label.getDataname());
            // Only the member card field can return null here. Any other field, including unknown
            // names, returns at least an empty string, so its row is still printed with the label
            // prefix.
            if (text == null) continue;
            final int fontSize = getFontSize(content.getFontSize());
            final boolean isBold = isBoldFont(content.getFontBlod());
            params.addRow(fontSize, isBold, String.format("%s: %s", label.getLabelname(), text));
        }
    }

    private void addPayListData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(printInfo.getPayItemList())) return;
        if (ObjectUtil.isEmpty(content.getNameContent())) return;

        // The label texts are not read here; a non-empty label list only enables the block and
        // supplies its font. Each pay item becomes one row formatted as method name, colon,
        // amount.
        for (FeePrint.PayItem payItem : printInfo.getPayItemList()) {
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()),
                    String.format("%s: %s", payItem.getPayMethodName(), payItem.getPayMoney()));
        }
    }

    private void addGoodsListData(PrintParams params, TicketFormatDTO.Content content) {
        if (ObjectUtil.isEmpty(content.getNameContent())) return;

        List<String> header = new ArrayList<>();
        for (TicketFormatDTO.Label label : content.getNameContent()) {
            header.add(label.getLabelname());
        }
        // The header row is printed even when there are no fee items; each fee item then adds a
        // two-column row of name and amount under it.
        params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), header.toArray(new String[0]));

        if (ObjectUtil.isEmpty(printInfo.getFeeItemList())) return;
        for (FeePrint.FeeItem item : printInfo.getFeeItemList()) {
            params.addRow(getFontSize(content.getFontSize()), isBoldFont(content.getFontBlod()), item.getFeeName(), item.getFeeMoney());
        }
    }



    @Override
    protected String getText(String dataName) {
        String text = null;
        // Unrecognised field names leave text null, which the final default turns into an empty
        // string.
        switch (ObjectUtil.getOrDefault(dataName, "")) {
            case "sftime":
                // The print time is the clock time when the template is parsed, not a time taken
                // from the fee record.
                text = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                break;
            case "lsh":
                text = printInfo.getSerialNo();
                break;
            case "cwbm":
                text = CTX.get().getStoreNo();
                break;
            case "hykh":
                text = RegexUtil.replaceWithStar(printInfo.getMemberCardNo());
                // no card number means the row is skipped
                if (text == null) return null;
                break;
            case "syjh":
                text = CTX.get().getCashDevNo();
                break;
            case "syyh":
                text = CTX.get().getUserId();
                break;
        }
        return ObjectUtil.getOrDefault(text, "");
    }
}
