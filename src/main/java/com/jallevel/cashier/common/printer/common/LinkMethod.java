/*
 * Holds the settings needed to reach one printer: a display name, two text targets and a numeric
 * connection type. It is a Serializable value object with no logic, so it can travel in Intents or
 * be stored. Callers interpret target and target2 according to deviceLinkWay.
 */
package com.jallevel.cashier.common.printer.common;

import java.io.Serializable;

/**
 * 打印机连接方式
 */
public class LinkMethod implements Serializable {
    private String name;        //设备名称
    private String target;      //连接目标：USB 厂商id、IP、蓝牙地址、串口路径、内置打印机类型
    private String target2;     //连接目标2：USB 产品id、网口端口、串口波特率
    private int deviceLinkWay;  //连接方式 见 DeviceLinkWay

    /**
     * Leaves every field null or 0. A link way of 0 matches no DeviceLinkWay constant, so
     * DeviceLinkWay.getName reports "未知".
     */
    public LinkMethod() {
    }

    /**
     * Numeric values such as ports or baud rates are stored as text and must be parsed by the
     * caller.
     */
    public LinkMethod(String name, String target, String target2, int deviceLinkWay) {
        this.name = name;
        this.target = target;
        this.target2 = target2;
        this.deviceLinkWay = deviceLinkWay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget2() {
        return target2;
    }

    public void setTarget2(String target2) {
        this.target2 = target2;
    }

    public int getDeviceLinkWay() {
        return deviceLinkWay;
    }

    public void setDeviceLinkWay(int deviceLinkWay) {
        this.deviceLinkWay = deviceLinkWay;
    }
}
