/*
 * Opens a plain TCP connection to the IP and port in the port info and hands its streams to the
 * shared port fields. mSocket is set only after connect and both streams succeed; on failure the
 * new socket is closed and the IOException text is returned.
 */
package com.bribenex.library.port.connect.port;

import com.bribenex.library.port.connect.enumerate.ErrorCode;
import com.bribenex.library.port.connect.model.PortInfo;
import com.bribenex.library.port.connect.model.ReturnMessage;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 网口：TCP连接打印机等设备的端口（打印机一般为9100）
 */
public class EthernetPort extends AbsPort {
    /**
     * Connect timeout in milliseconds; a host that does not answer within 3 s fails openPort with
     * the IOException message.
     */
    private static final int CONNECT_TIMEOUT = 3000;
    private Socket mSocket;

    public EthernetPort(PortInfo portInfo) {
        super(portInfo);
    }

    @Override
    public ReturnMessage openPort() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(mPortInfo.getEthernetIP(), mPortInfo.getEthernetPort()), CONNECT_TIMEOUT);
            mInputStream = socket.getInputStream();
            mOutputStream = socket.getOutputStream();
        } catch (IOException e) {
            try {
                socket.close();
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
        // isClosed is checked too, because a Java Socket keeps reporting isConnected as true after
        // it has been closed.
        return mSocket != null && mSocket.isConnected() && !mSocket.isClosed();
    }
}
