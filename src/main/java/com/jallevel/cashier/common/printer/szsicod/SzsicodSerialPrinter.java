/*
 * Locates a serial printer by checking the paths reported by SerialPortFinder against a one-entry
 * allow-list. It caches a link for the first matching path, with "38400" as the fixed second
 * target. Paper cutting uses the library's full-cut command from PrinterCmd.
 */
package com.jallevel.cashier.common.printer.szsicod;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.UniPrinter;
import com.bribenex.library.port.connect.serialport.SerialPortFinder;
import com.bribenex.library.printer.command.PrinterCmd;

import java.util.List;

/**
 * 深圳思迪
 */
public class SzsicodSerialPrinter extends UniPrinter {
    private static final List<String> supports = List.of(
            "/dev/ttyS1"
    );

    public static boolean isSupport(String path) {
        return supports.contains(path);
    }

    @Override
    public byte[] getCutPaperCommand(boolean fullCut) {
        return PrinterCmd.executePaperFullCut();
    }

    private final SerialPortFinder finder;
    private LinkMethod device;

    public SzsicodSerialPrinter() {
        finder = new SerialPortFinder();
    }

    @Override
    public LinkMethod getLink() {
        if (device != null) return device;

        // Paths are compared as exact strings, so only "/dev/ttyS1" matches. If that path is
        // absent, getLink returns null and scans again on the next call.
        for (String path : finder.getAllDevicesPath()) {
            if (!SzsicodSerialPrinter.supports.contains(path)) continue;
            device = new LinkMethod();
            device.setDeviceLinkWay(5);
            device.setName(this.getClass().getSimpleName());
            device.setTarget(path);
            device.setTarget2("38400");
            break;
        }
        return device;
    }

}
