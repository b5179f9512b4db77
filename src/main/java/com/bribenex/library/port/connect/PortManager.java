/*
 * Process-wide registry of connected ports, keyed by port type and target. Each connect method
 * builds a PortControl for one kind of link and hands it to connect. connect takes any earlier
 * port under the same key out of the map, disconnects it, connects the new one and stores it. A
 * Bluetooth port that is still linked under the same key is returned as is instead. disconnectAll
 * empties the map and disconnects every stored port.
 */
package com.bribenex.library.port.connect;

import android.content.Context;

import com.bribenex.library.port.connect.enumerate.PortType;
import com.bribenex.library.port.connect.exception.PortException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建并连接端口，记下连接过的端口以便 {@link #disconnectAll()} 全部断开。
 */
public class PortManager {
    private static final PortManager INSTANCE = new PortManager();
    /**
     * Every access synchronizes on the map itself. Connecting and disconnecting happen outside the
     * lock, so a slow link does not hold up other callers.
     */
    private final Map<String, PortControl> ports = new HashMap<>();

    public static PortManager get() {
        return INSTANCE;
    }

    public PortControl connectNetPort(String ip, int port) throws PortException {
        return connect(ip + ":" + port, new PortControl(PortType.Ethernet, ip, port));
    }

    public PortControl connectBTPort(String macAddress) throws PortException {
        return connect(macAddress, new PortControl(PortType.Bluetooth, macAddress));
    }

    public PortControl connectSerialPort(String devicePath, int baudRate) throws PortException {
        return connect(devicePath, new PortControl(PortType.Serial, baudRate, devicePath));
    }

    /**
     * 连接USB设备，没有权限时不弹出授权申请
     */
    public PortControl connectUSBPortNoAutoRequestPermission(Context context, String vendorId, String productId) throws PortException {
        PortControl control = new PortControl(PortType.USB, context, productId, vendorId);
        control.setAutoRequestPermission(false);
        // The USB target is vendorId:productId, giving keys such as USB:1234:5678.
        return connect(vendorId + ":" + productId, control);
    }

    /**
     * @param target 连接目标，与端口类型一起标识端口
     */
    private PortControl connect(String target, PortControl control) throws PortException {
        // Joins the enum name to the target, so the same target string under two port types gives
        // two separate entries.
        String key = control.getPortType() + ":" + target;
        PortControl linked;
        synchronized (ports) {
            // 经典蓝牙打印后延迟断开，期间再次连接同一设备时复用原连接
            linked = ports.get(key);
            if (control.getPortType() == PortType.Bluetooth && linked != null && linked.isLinked()) {
                return linked;
            }
            // The old entry is removed while the lock is held, so a concurrent caller for the same
            // key no longer finds it.
            ports.remove(key);
        }
        if (linked != null) {
            try {
                // A failure to close the old port is only printed; the new connection is still
                // attempted.
                linked.disconnect();
            } catch (PortException e) {
                e.printStackTrace();
            }
        }
        // If connecting throws, the exception reaches the caller and nothing is stored, because
        // the old entry is already gone.
        control.connect();
        synchronized (ports) {
            ports.put(key, control);
        }
        return control;
    }

    public void disconnectAll() {
        ArrayList<PortControl> list;
        synchronized (ports) {
            // The ports are copied and the map is cleared under the lock, then each is
            // disconnected outside it. A port that fails to close is printed and does not stop the
            // rest.
            list = new ArrayList<>(ports.values());
            ports.clear();
        }
        for (PortControl control : list) {
            try {
                control.disconnect();
            } catch (PortException e) {
                e.printStackTrace();
            }
        }
    }
}
