/*
 * Queues Bluetooth writes onto one shared background thread: send returns at once, and the queued
 * task connects to the device by its MAC address through BleManager, then writes the same bytes
 * the requested number of times. Tasks run one after another in the order they were submitted, and
 * failures are only logged.
 */
package com.bribenex.library.bluetooth.core;

import com.bribenex.library.bluetooth.core.exception.BleException;
import com.bribenex.library.bluetooth.core.utils.BleLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 低功耗蓝牙发送队列：任务在一个线程中依次发送，失败只记日志
 */
public class BleQueueSender {
    /**
     * One worker thread serves the whole process, and it is a daemon, so pending sends do not keep
     * the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "BleQueueSender");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * @param copies 发送几份
     */
    public static void send(String mac, byte[] data, int copies) {
        EXECUTOR.execute(() -> {
            try {
                BleManager.Connection connection = BleManager.getInstance().connect(mac);
                // A copies value of zero or less still connects but writes nothing.
                for (int i = 0; i < copies; i++) {
                    connection.write(data);
                }
            } catch (BleException e) {
                BleLog.e(String.format("向%s发送失败(%s):%s", mac, e.getCode(), e.getMessage()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
