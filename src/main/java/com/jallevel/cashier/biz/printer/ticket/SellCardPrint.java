/*
 * Prints a stored-value card sale into one shared PrintParams. The sales slip lists card numbers,
 * payment methods, the paid amount, device and shift details, an optional invoice QR code and an
 * optional expense section. When the recharge gift carries coupons, one coupon slip per coupon
 * follows, each with a CODE_128 barcode. print creates the layout and passes it to both helpers in
 * turn, and every slip ends with its own addFinish call, so a sale with three coupons makes four
 * addFinish calls.
 */
package com.jallevel.cashier.biz.printer.ticket;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.jallevel.cashier.biz.printer.BasicPrint;
import com.jallevel.cashier.biz.printer.PrinterInfo;
import com.jallevel.cashier.biz.printer.bo.SellCardPrintBo;
import com.jallevel.cashier.common.utils.ZXingUtils;
import com.jallevel.cashier.data.cloud.model.ResultCoupon;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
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

import java.util.List;

public class SellCardPrint extends BasicPrint<SellCardPrintBo> {
    @Override
    protected PrintParams print(PrinterInfo printerInfo, SellCardPrintBo data)
    {
        PrintParams printParams = new PrintParams(TicketSpec.parse(printerInfo.getSpec()));
        printParams.setPrintNum(printerInfo.getPrintNum());
        printParams.setCallback( getPrintParamsCallback(printerInfo) );

        //打印储值卡小票
        printSellCardTicket(printerInfo,data,printParams);
        // Coupon slips are built only when getRechargeGift() is non-null and its coupon list is
        // non-empty; the same test guards the coupon-count row, so the count and the slips stay in
        // step.
        if(data.getRechargeGift()!=null && ObjectUtil.isNotEmpty(data.getRechargeGift().getCouponList())){
            printSellCardGiveTicket(printerInfo,data,printParams);
        }
        // No addFinish here, because each helper makes its own calls.
        return printParams;
    }


    @SuppressLint("DefaultLocale")
    private void printSellCardTicket(PrinterInfo printerInfo, SellCardPrintBo data,PrintParams printParams){
        printParams.add( "欢迎光临",1,false,Align.CENTER );
        printParams.addRow(String.format("连锁店:%s",SP.getStore().getCwmc()));
        printParams.addRow( "储值卡号:" );
        // Every card number gets its own row, and the total below is just the list size.
        for( SellCardPrintBo.CardListDTO card : data.getCardList() ) {
            printParams.addRow( card.getCardNo() );
        }
        printParams.addRow(String.format("总数量:%s",data.getCardList().size()));
        printParams.addSplitLine(0, true);

        printParams.addRow("支付方式:");
        List<PayListDTO> payList = data.getPayList();
        for ( PayListDTO playMethod : payList ) {
            // The gap before the colon is a full-width space, which aligns with the Chinese method
            // names.
            printParams.addRow(String.format("%s　:%s", playMethod.getFkfs_name(), playMethod.getJe()));
        }

        printParams.addRow(String.format("付款金额:  %s", data.getPayMoney()));
        if(data.getRechargeGift()!=null && ObjectUtil.isNotEmpty(data.getRechargeGift().getCouponList())){
            printParams.addRow(String.format("产生电子券:  %s张", data.getRechargeGift().getCouponList().size()));
        }

        printParams.addSplitLine(0, true);

        // Device number and user id share one row as two cells, with NEXT_LINE given as the
        // overflow mode.
        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE,
                String.format("机号: %s", CTX.get().getCashDevNo()),
                String.format("工号: %s", CTX.get().getUserId()));

        printParams.addRow( String.format("时间:%s",DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")));

        printParams.addRow(0, false, EllipsizeMode.NEXT_LINE,
                String.format("班次: %s ", CTX.get().getShiftNo()),
                String.format("流水号: %s ", SP.getSerialNo()));

        printParams.addRow(String.format("ID:%s", data.getId_key()));

        printParams.addSplitLine(0, true);

        printParams.addRow("储值卡付款金额不作为报销依据,如需退货请7日内办理，如换货请15内办理(特殊商品除外)");
        printParams.addNextRow();

        // The invoice link is built from the sale id and the paid amount as a string; when it
        // comes back empty, neither the QR code nor its date note is printed.
        String url = CTX.get().getInvoiceUrl(data.getId_key(), ObjectUtil.toString(data.getPayMoney()));
        if ( !StringUtil.isEmpty(url) ) {
            addQRCodeByESC(printerInfo,url,printParams);
            printParams.addRow("开票日期以开具当天为准",0,false,Align.CENTER);
        }

        // Six rows of spacing separate the slip body from the optional expense section.
        printParams.addNextRowSpace(6);
        // The expense section appears only when getExpense_id() is non-empty, and it repeats
        // cashier, time, device and store with the paid amount as the charge.
        if ( StringUtil.isNotEmpty(data.getExpense_id()) ) {
            printParams.add( "费用支付单",1,false,Align.CENTER );
            printParams.addSplitLine(0, true);
            printParams.addRow(String.format("收银员:%s",CTX.get().getUserName()));
            printParams.addRow( String.format("收费时间:%s",DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss") ));
            printParams.addRow(String.format("收银机号:%s",CTX.get().getCashDevNo()));
            printParams.addRow(String.format("连锁店:%s",SP.getStore().getCwmc()));
            printParams.addSplitLine(0, true);
            printParams.addRow(String.format("收费金额:  %s",data.getPayMoney()));
            printParams.addRow(String.format("费用ID:  %s",data.getExpense_id()));
        }

        addFinish(printerInfo, printParams);
    }

    @SuppressLint("DefaultLocale")
    private void printSellCardGiveTicket(PrinterInfo printerInfo, SellCardPrintBo data,PrintParams printParams) {
        // Repeats the caller's check, so the method does nothing when called without coupons.
        if (ObjectUtil.isEmpty(data.getRechargeGift()) || ObjectUtil.isEmpty(data.getRechargeGift().getCouponList())) {
            return;
        }
        for (ResultCoupon.CouponListDTO coupon : data.getRechargeGift().getCouponList()) {

            printParams.addRow(0, true,String.format("%s", coupon.getLjlx_name()));
            printParams.addSplitLine(0, true);
            // 生成条形码图片
            Bitmap bmp = ZXingUtils.encodeAsBitmap(coupon.getId(), BarcodeFormat.CODE_128, 380, 90);
            printParams.addNextRow();
            printParams.add(bmp,bmp.getWidth(),bmp.getHeight(),Align.CENTER );
            printParams.add(coupon.getId(), 0,true,Align.CENTER);
            printParams.addRow("");
            // The bitmap is recycled only after it has been added to the layout.
            bmp.recycle();
            // The face value goes on a single centered column at the larger size 1, followed by
            // the sale id in the same layout, so each coupon can be matched to its sale.
            printParams.addRow(1, true, new float[]{1}, Align.CENTER, EllipsizeMode.LINE,
                    String.format("%s元",MathUtil.formatNum(coupon.getFlje())));
            printParams.addRow(0, false, new float[]{1}, Align.CENTER, EllipsizeMode.LINE, data.getId_key());

            printParams.addSplitLine(0, true);
            printParams.addRow(0, true,"有效使用时间如下");
            printParams.addRow(String.format("从：%s",coupon.getKsrq()));
            printParams.addRow(String.format("到：%s",coupon.getJsrq()));
            printParams.addSplitLine(0, true);
            

            // Calling addFinish inside the loop ends each coupon as its own slip.
            addFinish(printerInfo, printParams);
        }
    }
}
