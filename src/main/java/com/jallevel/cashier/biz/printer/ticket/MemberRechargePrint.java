/*
 * Builds the print job for a member balance recharge and for a recharge refund, appending every
 * ticket in turn to one PrintParams. print takes the paper spec, copy count and callback from the
 * PrinterInfo. It then appends a recharge receipt, then one coupon slip per issued coupon when the
 * recharge result carries coupons, and then a refund receipt when a refund is present. Each
 * receipt and each coupon slip ends with its own addFinish call. Store name, device number,
 * operator, shift and serial number are read from the shared SP and CTX state when the ticket is
 * built.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.RechargePrintBo;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.cloud.model.req.BalanceRechargeReq;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

public class MemberRechargePrint extends BasicPrint<RechargePrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printer, RechargePrintBo bo) {
        // The spec string configured on the printer decides the paper width used for every row
        // added below.
        PrintParams printParams = new PrintParams(TicketSpec.parse(printer.getSpec()));
        printParams.setPrintNum(printer.getPrintNum());
        printParams.setCallback(getPrintParamsCallback(printer));

        // A bo may carry both a recharge and a refund; both tickets then go into the same job,
        // with the recharge first.
        if (bo.getRecharge() != null) {
            printRechargeTicket(printer, bo.getRecharge(), printParams);
            // Coupon slips are appended only after the receipt, and only when the recharge result
            // exists and its coupon list is non-empty.
            if (bo.getRecharge().getRecharge().getRechargeResult() != null && ObjectUtil.isNotEmpty(bo.getRecharge().getRecharge().getRechargeResult().getCouponList())) {
                printRechargeGiveTicket(printer, bo.getRecharge().getRecharge(), printParams);
            }
        }
        if(bo.getRefund() != null){
            printRefundTicket(printer, bo.getRefund(), printParams);
        }

        return printParams;
    }

    private void printRechargeTicket(PrinterInfo printer, RechargePrintBo.Recharge bo, PrintParams printParams) {
        printParams.add("欢迎光临", 1, false, Align.CENTER);
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("会员卡号:  %s", bo.getMember().getHykh()));
        double payAmount = 0;
        // For ACTIVITY recharges the printed amount is rechargeAmount; otherwise it is amount.
        // This single value drives the balance lines, the payment total and the invoice QR amount.
        if (bo.getRecharge().getRechargeType() == BalanceRechargeReq.Type.ACTIVITY) {
            payAmount = bo.getRecharge().getRechargeAmount();
        } else {
            payAmount = bo.getRecharge().getAmount();
        }
        printParams.addRow(String.format("充前余额:  %s", bo.getMember().getDqbjye()));
        printParams.addRow(String.format("充值金额:  %s", payAmount));
        // The balance after recharge is the amount plus the member's balance before it, summed
        // with MathUtil.addNoScale; a recharge of 100 on a balance of 50 yields 150 here.
        printParams.addRow(String.format("充后余额:  %s", MathUtil.addNoScale(payAmount, bo.getMember().getDqbjye())));
        // The gift-balance and point lines below follow the same pattern: the before value comes
        // from the member, this recharge's value from rechargeGift, and the after value is their
        // sum.
        printParams.addRow(String.format("充前赠送金额:  %s", bo.getMember().getDqzsye()));
        printParams.addRow(String.format("本次赠送金额:  %s", bo.getRecharge().getRechargeGift().getAmount()));
        printParams.addRow(String.format("充后赠送金额:  %s", MathUtil.addNoScale(bo.getMember().getDqzsye(), bo.getRecharge().getRechargeGift().getAmount())));
        printParams.addRow(String.format("充前积分:  %s", bo.getMember().getDqjf()));
        printParams.addRow(String.format("赠送积分:  %s", bo.getRecharge().getRechargeGift().getPoint()));
        printParams.addRow(String.format("充后积分:  %s", MathUtil.addNoScale(bo.getMember().getDqjf(), bo.getRecharge().getRechargeGift().getPoint())));
        printParams.addSplitLine(0, true);
        printParams.addRow("支付方式:");
        // One row per payment method with its name and amount; the full-width space sits before
        // the colon.
        for (PayListDTO payRecord : bo.getRecharge().getPayList()) {
            printParams.addRow(String.format("%s　:%s", payRecord.getFkfs_name(), payRecord.getJe()));
        }
        // The total printed is payAmount, not the sum of the payment rows above.
        printParams.addRow(String.format("付款金额:  %s", payAmount));
        // This uses the same condition as print, so the coupon count shown matches the number of
        // coupon slips appended after this receipt.
        if (bo.getRecharge().getRechargeResult() != null && ObjectUtil.isNotEmpty(bo.getRecharge().getRechargeResult().getCouponList())) {
            printParams.addRow(String.format("产生电子券:  %s张", bo.getRecharge().getRechargeResult().getCouponList().size()));
        }
        printParams.addSplitLine(0, true);

        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()), String.format("工号: %s", CTX.get().getUserId()));
        // The time is taken when the ticket is built, not from the recharge record.
        printParams.addRow(String.format("时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()), String.format("流水号: %s ", SP.getSerialNo()));
        printParams.addRow(String.format("ID:%s", bo.getRecharge().getId_key()));

        printParams.addSplitLine(0, true);
        printParams.addNextRow();
        // The invoice URL is keyed by the recharge record key and the printed amount; an empty
        // result skips both the QR code and the invoicing note.
        String invoiceUrl = CTX.get().getInvoiceUrl(bo.getRecharge().getId_key(), ObjectUtil.toString(payAmount));
        if (!StringUtil.isEmpty(invoiceUrl)){
            addQRCodeByESC(printer, invoiceUrl, printParams);
            printParams.addRow("开票日期以开具当天为准", 0, false, Align.CENTER);
        }
        addFinish(printer, printParams);
    }

    /**
     * 打印赠送券
     */
    private void printRechargeGiveTicket(PrinterInfo printer, BalanceRechargeReq order, PrintParams printParams) {
        // Each coupon gets its own slip, closed by its own addFinish, so the number of slips
        // equals the size of the coupon list.
        for (ResultCoupon.CouponListDTO couponListDTO : order.getRechargeResult().getCouponList()) {
            printParams.addRow(0, true, String.format("%s", couponListDTO.getLjlx_name()));
            printParams.addSplitLine(0, true);
            // The coupon id is encoded as a CODE_128 linear barcode of 380 by 90, despite the
            // variable name.
            Bitmap qrBitmap = ZXingUtils.encodeAsBitmap(couponListDTO.getId(), BarcodeFormat.CODE_128, 380, 90);
            printParams.addNextRow();
            printParams.add(qrBitmap, qrBitmap.getWidth(), qrBitmap.getHeight(), Align.CENTER);
            printParams.add(couponListDTO.getId(), 0, true, Align.CENTER);
            printParams.addRow("");
            // Recycling right after the bitmap is added releases its pixel memory, so any later
            // code that reads qrBitmap must be placed above this line.
            qrBitmap.recycle();
            // The face value is printed large and bold in one centered column, followed by the
            // recharge record key as the reference number.
            printParams.addRow(1, true, new float[]{1.0f}, Align.CENTER, EllipsizeMode.LINE, String.format("%s元", MathUtil.formatNum(couponListDTO.getFlje())));
            printParams.addRow(0, false, new float[]{1.0f}, Align.CENTER, EllipsizeMode.LINE, order.getId_key());
            printParams.addSplitLine(0, true);
            printParams.addRow(0, true, "有效使用时间如下");
            printParams.addRow(String.format("从：%s", couponListDTO.getKsrq()));
            printParams.addRow(String.format("到：%s", couponListDTO.getJsrq()));
            printParams.addSplitLine(0, true);
            addFinish(printer, printParams);
        }
    }

    /**
     * Lays out the refund receipt with the same header, labels and footer as the recharge receipt,
     * but takes the amount, payments and key from the recoil record.
     */
    private void printRefundTicket(PrinterInfo printer,RechargePrintBo.Refund bo,PrintParams printParams){
        printParams.add("欢迎光临", 1, false, Align.CENTER);
        printParams.addRow(String.format("连锁店:%s", SP.getStore().getCwmc()));
        printParams.addSplitLine(0, true);
        printParams.addRow(String.format("会员卡号:  %s", bo.getMember().getHykh()));

        // The recoil amount fills the amount, payment-total and invoice lines, and the after
        // balance is this amount plus the member's balance before it.
        double payAmount = bo.getRecoil().getAmount();
        printParams.addRow(String.format("充前余额:  %s", bo.getMember().getDqbjye()));
        printParams.addRow(String.format("充值金额:  %s", payAmount));
        printParams.addRow(String.format("充后余额:  %s", MathUtil.addNoScale(payAmount, bo.getMember().getDqbjye())));

        printParams.addSplitLine(0, true);
        printParams.addRow("支付方式:");
        for (PayListDTO payRecord : bo.getRecoil().getPayList()) {
            printParams.addRow(String.format("%s　:%s", payRecord.getFkfs_name(), payRecord.getJe()));
        }
        printParams.addRow(String.format("付款金额:  %s", bo.getRecoil().getAmount()));
        printParams.addSplitLine(0, true);

        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("机号: %s", CTX.get().getCashDevNo()), String.format("工号: %s", CTX.get().getUserId()));
        printParams.addRow(String.format("时间:%s", DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE, String.format("班次: %s ", CTX.get().getShiftNo()), String.format("流水号: %s ", SP.getSerialNo()));
        // The refund record key (tkid_key) appears as the ID and also keys the invoice URL below.
        printParams.addRow(String.format("ID:%s", bo.getRecoil().getTkid_key()));

        printParams.addSplitLine(0, true);
        printParams.addNextRow();
        String invoiceUrl = CTX.get().getInvoiceUrl(bo.getRecoil().getTkid_key(), ObjectUtil.toString(payAmount));
        if (!StringUtil.isEmpty(invoiceUrl)){
            addQRCodeByESC(printer, invoiceUrl, printParams);
            printParams.addRow("开票日期以开具当天为准", 0, false, Align.CENTER);
        }
        addFinish(printer, printParams);
    }
}
