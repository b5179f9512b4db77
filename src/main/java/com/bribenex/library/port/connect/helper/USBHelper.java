/*
 * Process-wide helper for USB devices. init stores the application context and UsbManager and
 * registers a receiver for this helper's own permission broadcast. Until init runs, every lookup
 * finds nothing, and so requestPermission does nothing. Lookups scan the current device list by
 * vendor and product id. Tasks given to addRun wait under a device key until that device's
 * permission broadcast arrives. They run only if access was granted, and are dropped either way.
 */
package com.bribenex.library.port.connect.helper;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.bribenex.library.port.connect.model.USBDeviceDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * USB设备列表及权限申请。申请权限前登记的任务在用户授权后执行。
 */
public class USBHelper {
    /**
     * The broadcast action the permission result arrives on. The intent built in requestPermission
     * and the receiver filter must use the same string.
     */
    private static final String ACTION_USB_PERMISSION = "com.bribenex.library.port.connect.USB_PERMISSION";
    private static final USBHelper INSTANCE = new USBHelper();

    private Context context;
    private UsbManager usbManager;
    /**
     * 等待授权的任务，key 为 vendorId:productId
     */
    private final Map<String, List<Runnable>> pendingRuns = new HashMap<>();

    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (device == null) return;
            List<Runnable> runs;
            synchronized (pendingRuns) {
                // The list is removed before the grant is checked, so a denial discards the
                // waiting tasks, and a later attempt needs addRun again.
                runs = pendingRuns.remove(key(device.getVendorId(), device.getProductId()));
            }
            // Tasks run outside the lock, on the thread that delivers the broadcast, which for
            // this registration is the main thread.
            if (runs == null || !intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) return;
            for (Runnable run : runs) {
                run.run();
            }
        }
    };

    public static USBHelper get() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the first call takes effect; later calls, even with another context, are ignored,
        // so the receiver is registered once.
        if (this.context != null) return;
        this.context = context.getApplicationContext();
        this.usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so only broadcasts sent from
            // within this app reach it.
            this.context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(permissionReceiver, filter);
        }
    }

    public List<USBDeviceDTO> getDeviceList() {
        List<USBDeviceDTO> list = new ArrayList<>();
        if (usbManager == null) return list;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            list.add(new USBDeviceDTO(device));
        }
        return list;
    }

    /**
     * 按厂商id和产品id查找设备，vendorId 为0时只比较产品id
     */
    public USBDeviceDTO getUsbDeviceDTO(int vendorId, int productId) {
        for (USBDeviceDTO dto : getDeviceList()) {
            // The first match wins. With vendorId 0 and two devices sharing a product id,
            // whichever is listed first is returned.
            if (dto.getProductId() == productId && (vendorId == 0 || dto.getVendorId() == vendorId)) {
                return dto;
            }
        }
        return null;
    }

    public boolean isHasPermission(int vendorId, int productId) {
        USBDeviceDTO dto = getUsbDeviceDTO(vendorId, productId);
        // Returns false both when the device is not attached and when access has not been granted.
        return dto != null && usbManager.hasPermission(dto.getDevice());
    }

    /**
     * 登记授权后要执行的任务
     */
    public void addRun(int vendorId, int productId, Runnable run) {
        // vendorId 为0时按找到的设备登记，授权广播带的是设备的实际id
        USBDeviceDTO dto = getUsbDeviceDTO(vendorId, productId);
        // For example, addRun(0, 5678, task) with device 1234:5678 attached stores the task under
        // 1234:5678, which matches the key built from the broadcast. With no such device it stays
        // under 0:5678.
        String key = dto == null ? key(vendorId, productId) : key(dto.getVendorId(), productId);
        synchronized (pendingRuns) {
            List<Runnable> runs = pendingRuns.get(key);
            if (runs == null) {
                runs = new ArrayList<>();
                pendingRuns.put(key, runs);
            }
            // Tasks accumulate, so registering twice for one device runs both after a single
            // grant.
            runs.add(run);
        }
    }

    public void requestPermission(int vendorId, int productId) {
        USBDeviceDTO dto = getUsbDeviceDTO(vendorId, productId);
        if (dto == null) return;
        // Setting the package makes the intent explicit, so the broadcast goes only to this app.
        Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        usbManager.requestPermission(dto.getDevice(), pendingIntent);
    }

    private static String key(int vendorId, int productId) {
        return vendorId + ":" + productId;
    }
}
