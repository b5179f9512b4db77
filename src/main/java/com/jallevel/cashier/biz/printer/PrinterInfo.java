/*
 * Holds one resolved printer with its link, use, copy count and paper spec. PrintHelper.getPrinter
 * fills it through attach or its setters and caches it.
 */
package com.jallevel.cashier.biz.printer;

import com.jallevel.cashier.common.printer.common.LinkMethod;
import com.jallevel.cashier.common.printer.common.Printer;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;

import java.io.Serializable;

public class PrinterInfo implements Serializable {
    private Printer printer;    //打印机
    private LinkMethod link;    //连接方式
    private int deviceUse;  //设备用途
    private int printNum;   //打印联数
    private String spec;//打印规格

    /**
     * Copies fields from a DeviceLink, building the link from target name, target, target2 and
     * link way; the printer itself is left unset for the caller.
     */
    public void attach(DeviceLink printerConfig) {
        setLink(new LinkMethod(printerConfig.getLink_target_name(), printerConfig.getLink_target(), printerConfig.getLink_target2(), printerConfig.getLink_way()));
        setDeviceUse(printerConfig.getUse());
        setPrintNum(printerConfig.getPrint_num());
        setSpec(printerConfig.getPaper_spec());
    }

    public Printer getPrinter() {
        return printer;
    }

    public void setPrinter(Printer printer) {
        this.printer = printer;
    }

    public LinkMethod getLink() {
        return link;
    }

    public void setLink(LinkMethod link) {
        this.link = link;
    }

    public int getDeviceUse() {
        return deviceUse;
    }

    public void setDeviceUse(int deviceUse) {
        this.deviceUse = deviceUse;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
