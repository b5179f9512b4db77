/*
 * Finds a USB printer in the attached device list by product ID and caches a link description
 * built from the first matching device. The lookup pairs a fixed vendor part "0" with each
 * device's product ID, so only product 30016 decides the match. The stored target still carries
 * the device's real vendor ID.
 */
package com.jallevel.cashier.common.printer.sunmi;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;

import java.util.List;

/**
 * 商米 USB口
 */
public class SunMiUsbPrinter extends UniPrinter {
    private static final List<String> supports = List.of(
            "0-30016"
    );

    public static boolean isSupport(String vendorId, String productId) {
        return supports.contains(String.format("%s-%s", vendorId, productId));
    }

    private LinkMethod device;

    @Override
    public LinkMethod getLink() {
        // A cached link is returned directly. A null result caches nothing, so the scan repeats on
        // the next call.
        if (device != null) return device;

        for (USBDeviceDTO dto : USBHelper.get().getDeviceList()) {
            if (!isSupport(
                    "0",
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
}
