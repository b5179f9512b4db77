/*
 * The kinds of link a port can use. PortManager puts the enum name at the start of its keys.
 */
package com.bribenex.library.port.connect.enumerate;

/**
 * 端口类型
 */
public enum PortType {
    Serial,
    USB,
    Ethernet,
    Bluetooth
}
