/*
 * Recognizes a USB printer from a broad allow-list of vendor and product ID pairs, and chooses
 * between full and partial cut commands. getLink walks USBHelper's device list on each call until
 * a match is cached. For the first matching device it stores the device name and both IDs as the
 * link's targets.
 */
package com.jallevel.cashier.common.printer.szsicod;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.port.connect.helper.USBHelper;
import com.bribenex.library.port.connect.model.USBDeviceDTO;
import com.bribenex.library.printer.command.PrinterCmd;

import java.util.List;

/**
 * 深圳思迪 USB打印机
 */
public class SzsicodUsbPrinter extends UniPrinter {
    /**
     * Lookup uses exact string equality through List.contains, so the position of an entry in the
     * list does not affect matching.
     */
    private static final List<String> supports = List.of(
            //1155-22339
            "1155-22339",
            //1157-30017
            "1157-30017",
            //6790-30084
            "6790-30084",
            //3544-5120
            "3544-5120",
            //483-7540
            "483-7540",
            //8401-28680
            "8401-28680",
            //1659-8965
            "1659-8965",
            //10473-649
            "10473-649",
            //1046-20497
            "1046-20497",
            //7344-3
            "7344-3",
            //1155-41064
            "1155-41064",
            //1155-8193
            "1155-8193",
            //1155-8194
            "1155-8194",
            //1659-8963
            "1659-8963",
            //8401-28681
            "8401-28681",
            //1659-8963
            "1659-8963",
            //1027-24577
            "1027-24577",
            //3034-46880
            "3034-46880",
            //1027-24577
            "1027-24577",
            //9390-6162
            "9390-6162",
            //6790-29987
            "6790-29987",

            //12879-2
            "12879-2",
            //3034-46880
            "3034-46880",

            //1155-30016
            "1155-30016",
            //1155-22336
            "1155-22336"
    );

    public static boolean isSupport(String vendorId, String productId) {
        // For vendor 1155 and product 8193 the key is "1155-8193", which is in the list. Both IDs
        // must be rendered exactly as written in the list, with no padding or other formatting,
        // for the comparison to succeed.
        return supports.contains(String.format("%s-%s", vendorId, productId));
    }

    private LinkMethod device;

    @Override
    public LinkMethod getLink() {
        if (device != null) return device;

        for (USBDeviceDTO dto : USBHelper.get().getDeviceList()) {
            if (!isSupport(
                    ObjectUtil.toString(dto.getVendorId()),
                    ObjectUtil.toString(dto.getProductId()))) continue;
            // Only the first matching device is kept and later matches are ignored. The link is
            // then reused for the lifetime of this object.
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
        // A fullCut value of true selects PrinterCmd's full-cut command, and false selects its
        // partial-cut command.
        if (fullCut)
            return PrinterCmd.executePaperFullCut();

        else
            return PrinterCmd.executePaperPartialCut();
    }
}
