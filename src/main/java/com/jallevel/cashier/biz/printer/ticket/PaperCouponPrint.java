/*
 * Prints a batch of paper coupons into one single-copy job with the SPEC_58 spec, regardless of
 * the printer's configured spec. After two leading blank rows, each coupon gets a slip with its
 * type name, a barcode of its id, its face value, the sale order number, its validity dates and
 * its remark, each slip closed by addFinish.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.graphics.Bitmap;

import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.PaperCouponPrintBo;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.cloud.model.PaperCoupon;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;
import com.bribenex.library.printer.enumerate.TicketSpec;
import com.bribenex.library.printer.utils.PrintParams;

/**
 * 纸卷打印
 */
public class PaperCouponPrint extends BasicPrint<PaperCouponPrintBo> {

    @Override
    protected PrintParams print(PrinterInfo printer, PaperCouponPrintBo bo) {
        PrintParams printParams = new PrintParams(TicketSpec.SPEC_58);
        printParams.setPrintNum(1);
        printParams.setCallback(getPrintParamsCallback(printer));
        printParams.addRow("");
        printParams.addRow("");
        for(PaperCoupon coupon : bo.getCouponList()){
            printParams.addRow(0, true, String.format("%s", coupon.getLjlxName()));
            printParams.addSplitLine(0, true);
            printParams.addNextRow();
            // The barcode is built from the coupon id at 360 by 110. When this returns null, the
            // image and its trailing blank row are skipped, but the rest of the slip still prints.
            Bitmap qrBitmap = ZXingUtils.getBarcodeBitmapOld(coupon.getId(), 360, 110);
            if (qrBitmap != null) {
                printParams.addNextRow();
                printParams.add(qrBitmap, qrBitmap.getWidth(), qrBitmap.getHeight(), Align.CENTER);
                // The bitmap is recycled right after being added, so nothing below may read it.
                qrBitmap.recycle();
                printParams.addRow("");
            }
            printParams.addRow(1, true, new float[]{1.0f}, Align.CENTER, EllipsizeMode.LINE, String.format("%s元", MathUtil.formatNum(coupon.getFlje())));
            // The same sale order number is printed on every slip in the batch.
            printParams.addRow(0, false, new float[]{1.0f}, Align.CENTER, EllipsizeMode.LINE, bo.getSaleOrderNo());
            printParams.addSplitLine(0, true);
            printParams.addRow(0, true, "有效使用时间如下");
            // Start and end dates are reformatted into the year-month-day pattern before printing.
            printParams.addRow(String.format("从：%s", DateUtils.formatDateStr("yyyy年MM月dd日", coupon.getKsrq())));
            printParams.addRow(String.format("到：%s", DateUtils.formatDateStr("yyyy年MM月dd日", coupon.getJsrq())));
            printParams.addSplitLine(0, true);
            // A null remark prints as an empty row, so the slip layout stays the same.
            printParams.addRow(ObjectUtil.getOrDefault(coupon.getLjlxBz(), ""));
            addFinish(printer, printParams);
        }
        return printParams;
    }
}
