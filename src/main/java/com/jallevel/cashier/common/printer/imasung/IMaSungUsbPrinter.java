/*
 * Recognizes a USB printer among attached devices by a fixed list of vendor-product pairs and
 * supplies its link and cut commands to UniPrinter. getLink scans USBHelper's device list and
 * caches the first match.
 */
package com.jallevel.cashier.common.printer.imasung;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;

import java.util.List;

public class IMaSungUsbPrinter extends UniPrinter {

    /**
     * Each entry uses the same vendor-product form that isSupport builds.
     */
    private static final List<String> supports = List.of(
            "1305-8211",
            "1305-8213",
            "1305-8215"
    );

    public static boolean isSupport(String vendor, String product) {
        // For example, vendor "1305" and product "8213" give "1305-8213", which is in the list.
        return supports.contains(String.format("%s-%s", vendor, product));
    }


    private LinkMethod device;


    @Override
    public LinkMethod getLink() {
        // A found device is cached. When nothing matches, null is returned and the scan repeats on
        // the next call.
        if (device != null) return device;
        List<USBDeviceDTO> list = USBHelper.get().getDeviceList();
        for (USBDeviceDTO bean : list) {
            if (!IMaSungUsbPrinter.isSupport(
                    ObjectUtil.toString(bean.getVendorId()),
                    ObjectUtil.toString(bean.getProductId())
            )) continue;
            device = new LinkMethod();
            device.setDeviceLinkWay(1);
            device.setName(bean.getName());
            device.setTarget(ObjectUtil.toString(bean.getVendorId()));
            device.setTarget2(ObjectUtil.toString(bean.getProductId()));
            break;
        }
        return device;
    }

    /**
     * @param all 是否全部切割(否为半切)
     */
    @Override
    public byte[] getCutPaperCommand(boolean all) {
        return all ? new byte[]{0x1B, 0x69} : new byte[]{0x1B, 0x6D};
    }

}
