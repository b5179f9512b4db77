/*
 * Detects a USB receipt printer by matching each attached device's vendor and product IDs against
 * a fixed allow-list, and builds a link description from the first match. It also supplies a fixed
 * cut-paper byte sequence. getLink scans the device list from USBHelper only until a match is
 * found; after that it returns the cached result without scanning again.
 */
package com.jallevel.cashier.common.printer.posiflex;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;

import java.util.List;

/**
 * 崧诚 USB打印机
 */
public class PosiflexUsbPrinter extends UniPrinter {
    /**
     * Each entry is a decimal "vendorId-productId" string matched exactly, so vendor 1155 with
     * product 22304 matches "1155-22304".
     */
    private static final List<String> supports = List.of(
            "1155-22304",
            "1659-8965"
    );

    public static boolean isSupport(String vendorId, String productId) {
        return supports.contains(String.format("%s-%s", vendorId, productId));
    }

    private LinkMethod device;

    @Override
    public LinkMethod getLink() {
        // A found device is reused on every call. When nothing matched, device stays null and the
        // next call scans the device list again.
        if (device != null) return device;

        for (USBDeviceDTO dto : USBHelper.get().getDeviceList()) {
            if (!isSupport(
                    ObjectUtil.toString(dto.getVendorId()),
                    ObjectUtil.toString(dto.getProductId()))) continue;
            device = new LinkMethod();
            device.setDeviceLinkWay(1);
            device.setName(dto.getName());
            device.setTarget(ObjectUtil.toString(dto.getVendorId()));
            device.setTarget2(ObjectUtil.toString(dto.getProductId()));
            break;
        }
        return device;
    }

    @Override
    public byte[] getCutPaperCommand(boolean fullCut) {
        //ASCII  GS     V     B n
        return new byte[]{0x1D, 0x56, 0x42, 0x32};
    }
}
