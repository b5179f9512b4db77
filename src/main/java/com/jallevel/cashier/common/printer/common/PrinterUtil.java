/*
 * Provides two static printer helpers. One wraps a ticket's command list with a reset at the front
 * and a partial cut at the end. The other walks the attached USB devices and asks for permission
 * on each model that the IMaSung, Posiflex, SunMi or Szsicod printer classes accept.
 */
package com.jallevel.cashier.common.printer.common;

import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;
import com.bribenex.library.printer.command.PrinterCmdUtil;
import com.bribenex.library.printer.utils.PrintParams;
import com.jallevel.cashier.common.printer.imasung.IMaSungUsbPrinter;
import com.jallevel.cashier.common.printer.posiflex.PosiflexUsbPrinter;
import com.jallevel.cashier.common.printer.sunmi.SunMiUsbPrinter;
import com.jallevel.cashier.common.printer.szsicod.SzsicodUsbPrinter;

public class PrinterUtil {

    /**
     * 组合小票指令：开头初始化打印机，结尾走纸并切纸
     */
    public static PrintParams combinationTicketData(PrintParams params) {
        // Inserting at index 0 puts the reset ahead of every existing command. The same params
        // object is changed and returned, so calling this twice adds two resets and two cuts.
        params.add(0, PrinterCmdUtil.resetPrinter());
        params.add(PrinterCmdUtil.feedPaperCutPartial());
        return params;
    }

    /**
     * USB授权白名单：已插入的、支持的USB打印机若未授权，则申请授权
     */
    public static void setUsbAuthWhiteList() {
        for (USBDeviceDTO dto : USBHelper.get().getDeviceList()) {
            // The support checks take the vendor and product IDs as decimal strings. For example,
            // vendor ID 1155 is checked as "1155".
            String vendor = String.valueOf(dto.getVendorId());
            String product = String.valueOf(dto.getProductId());
            boolean isSupport = IMaSungUsbPrinter.isSupport(vendor, product)
                    || PosiflexUsbPrinter.isSupport(vendor, product)
                    || SunMiUsbPrinter.isSupport(vendor, product)
                    || SzsicodUsbPrinter.isSupport(vendor, product);
            // A permission request is sent only for supported devices that lack permission, so
            // unrelated USB devices are never prompted for.
            if (isSupport && !USBHelper.get().isHasPermission(dto.getVendorId(), dto.getProductId())) {
                USBHelper.get().requestPermission(dto.getVendorId(), dto.getProductId());
            }
        }
    }
}
