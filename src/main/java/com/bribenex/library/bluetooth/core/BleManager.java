/*
 * Keeps one shared manager that opens and caches a GATT connection per MAC address and writes data
 * to the first writable characteristic found on the device. init must run first, because it
 * supplies the Context and BluetoothAdapter that connect uses. connect blocks the calling thread
 * while it waits for the connection, service discovery and any retries. Connection turns the
 * asynchronous BluetoothGattCallback events into a latch for opening and a semaphore for each
 * packet write. Cached connections stay open until disconnectAllDevice closes them all.
 */
package com.bribenex.library.bluetooth.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.bribenex.library.bluetooth.core.exception.BleException;
import com.bribenex.library.bluetooth.core.exception.OtherException;
import com.bribenex.library.bluetooth.core.exception.TimeoutException;
import com.bribenex.library.bluetooth.core.utils.BleLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 低功耗蓝牙连接管理：按配置的超时及重连次数连接设备，连接保留到 {@link #disconnectAllDevice()}
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Number of retries after the first attempt; 0 means a single attempt.
     */
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    /**
     * Keyed by MAC address and guarded by synchronizing on the map itself.
     */
    private final Map<String, Connection> connections = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public BleManager enableLog(boolean enable) {
        BleLog.isPrint = enable;
        return this;
    }

    /**
     * @param count    连接失败后重连的次数
     * @param interval 重连间隔，毫秒
     */
    public BleManager setReConnectCount(int count, long interval) {
        // Negative counts are clamped to 0, which means one attempt with no retry.
        this.reConnectCount = Math.max(count, 0);
        this.reConnectInterval = interval;
        return this;
    }

    /**
     * @param time 连接超时，毫秒
     */
    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    public void init(Application application) {
        this.context = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    /**
     * 取得设备的连接，未连接时连接设备并找到可写入的特征，失败按设置重连
     */
    Connection connect(String mac) throws BleException {
        synchronized (connections) {
            Connection connection = connections.get(mac);
            // A cached connection is reused only while it is connected; a dropped one is closed
            // and replaced below.
            if (connection != null && connection.connected) {
                return connection;
            }
            if (connection != null) {
                connection.close();
            }
        }
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            throw new OtherException("蓝牙不可用");
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        BleException error = null;
        // Makes reConnectCount + 1 attempts, sleeping reConnectInterval before each retry. A count
        // of 2 with 5000 ms makes 3 attempts and adds up to 10 s of sleep on top of each attempt's
        // own timeout.
        for (int i = 0; i <= reConnectCount; i++) {
            try {
                if (i > 0) {
                    Thread.sleep(reConnectInterval);
                }
                Connection connection = new Connection();
                connection.open(context, device, connectOverTime);
                synchronized (connections) {
                    connections.put(mac, connection);
                }
                return connection;
            } catch (BleException e) {
                BleLog.w(String.format("连接%s失败(%s):%s", mac, i, e.getMessage()));
                error = e;
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the failure is reported as a BleException.
                Thread.currentThread().interrupt();
                throw new OtherException("连接已中断");
            }
        }
        // The loop always runs at least once, so this rethrows the last attempt's error.
        throw error;
    }

    public void disconnectAllDevice() {
        List<Connection> list;
        synchronized (connections) {
            // The map is copied and cleared under the lock, and closing happens outside it, so
            // GATT teardown does not hold the lock other connect calls need.
            list = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (Connection connection : list) {
            connection.close();
        }
    }

    /**
     * 一台设备的 GATT 连接，写入时按20字节分包，每包等待写入完成
     */
    static class Connection extends BluetoothGattCallback {
        private static final int PACKET_SIZE = 20;
        private static final long WRITE_TIMEOUT = 3000;
        /**
         * Released once: either by service discovery, or by a failed or dropped connection.
         */
        private final CountDownLatch ready = new CountDownLatch(1);
        /**
         * Gets one permit per write callback. A disconnect also adds a permit, so a waiting write
         * wakes up instead of sitting out the full timeout.
         */
        private final Semaphore written = new Semaphore(0);
        private BluetoothGatt gatt;
        private BluetoothGattCharacteristic characteristic;
        /**
         * Volatile because the GATT callbacks set it on a different thread from the one calling
         * open and write.
         */
        private volatile boolean connected;

        void open(Context context, BluetoothDevice device, long timeout) throws BleException, InterruptedException {
            gatt = device.connectGatt(context, false, this);
            try {
                // Waits until services are discovered or the connection fails. A null gatt or a
                // timeout closes the connection and reports TimeoutException.
                if (gatt == null || !ready.await(timeout, TimeUnit.MILLISECONDS)) {
                    close();
                    throw new TimeoutException();
                }
            } catch (InterruptedException e) {
                close();
                throw e;
            }
            // The latch also opens on failure, so success is confirmed here: the device must be
            // connected and have a writable characteristic.
            if (!connected || characteristic == null) {
                close();
                throw new OtherException("未找到可写入的蓝牙服务");
            }
        }

        void write(byte[] data) throws BleException, InterruptedException {
            // Data is split into PACKET_SIZE chunks sent one at a time: 45 bytes go out as 20, 20
            // and 5, each waiting up to WRITE_TIMEOUT for its callback.
            for (int i = 0; i < data.length; i += PACKET_SIZE) {
                characteristic.setValue(Arrays.copyOfRange(data, i, Math.min(i + PACKET_SIZE, data.length)));
                // A disconnect seen between packets ends the write here.
                if (!connected || !gatt.writeCharacteristic(characteristic)) {
                    throw new OtherException("蓝牙写入失败");
                }
                if (!written.tryAcquire(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    throw new TimeoutException();
                }
            }
        }

        void close() {
            connected = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                gatt.discoverServices();
            } else {
                connected = false;
                ready.countDown();
                written.release();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    // Keeps the first characteristic, in service order, that supports writing with
                    // or without a response.
                    if (characteristic == null && (c.getProperties() & writable) != 0) {
                        characteristic = c;
                    }
                }
            }
            ready.countDown();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            written.release();
        }
    }
}
