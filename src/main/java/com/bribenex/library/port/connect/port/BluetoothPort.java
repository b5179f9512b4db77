/*
 * Opens a classic Bluetooth RFCOMM connection to the device address held in the port info and
 * hands the socket's streams to the shared port fields. mSocket is set only after connect and both
 * streams succeed, and portIsOpen reads that socket's live connection state; on failure the new
 * socket is closed and the error text is returned.
 */
package com.bribenex.library.port.connect.port;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;

import java.io.IOException;
import java.util.UUID;

/**
 * 经典蓝牙端口，通过SPP串口服务连接
 */
public class BluetoothPort extends AbsPort {
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord, so the remote device has to offer
     * a service record under it for connect to succeed.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket mSocket;

    public BluetoothPort(PortInfo portInfo) {
        super(portInfo);
    }

    @Override
    public ReturnMessage openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return message(ErrorCode.OpenPortFailed, "蓝牙不可用");
        }
        BluetoothSocket socket = null;
        try {
            socket = adapter.getRemoteDevice(mPortInfo.getBluetoothId()).createRfcommSocketToServiceRecord(SPP_UUID);
            // 搜索中会拖慢连接
            adapter.cancelDiscovery();
            socket.connect();
            mInputStream = socket.getInputStream();
            mOutputStream = socket.getOutputStream();
        } catch (IOException | SecurityException e) {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
            return message(ErrorCode.OpenPortFailed, e.getMessage());
        }
        mSocket = socket;
        mIsOpen = true;
        return message(ErrorCode.OpenPortSuccess, null);
    }

    @Override
    public ReturnMessage closePort() {
        ReturnMessage message = closeStreams(mSocket);
        mSocket = null;
        return message;
    }

    @Override
    public boolean portIsOpen() {
        return mSocket != null && mSocket.isConnected();
    }
}
